/*
 * Declares the binding for one school-announcement list row: six non-null views handed in by a
 * subclass constructor, plus a bindable announcement model read back through the getter. The
 * abstract setter is where a concrete subclass stores the model and pushes its values into the
 * views. The inflate overloads build the row from the list_item_school_announcement layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Each overload without a component argument forwards to its deprecated sibling, passing
 * DataBindingUtil's default component.
 */
package com.renbera.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ListItemSchoolAnnouncementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView announcementIcon;
    @NonNull
    public final android.widget.LinearLayout announcementLayout;
    @NonNull
    public final android.widget.TextView announcementText;
    @NonNull
    public final android.widget.TextView beginDate;
    @NonNull
    public final android.widget.TextView schoolName;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Holds the last model passed to the setter and may be null; the getter returns it unchanged,
     * and subclasses read it during a bind pass.
     */
    @Bindable
    protected com.renbera.modules.factsfamily.api.model.SchoolAnnouncement mSchoolAnnouncement;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view is stored exactly as
     * passed, so the caller must supply the views found in the layout.
     */
    protected ListItemSchoolAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView announcementIcon
        , android.widget.LinearLayout announcementLayout
        , android.widget.TextView announcementText
        , android.widget.TextView beginDate
        , android.widget.TextView schoolName
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementIcon = announcementIcon;
        this.announcementLayout = announcementLayout;
        this.announcementText = announcementText;
        this.beginDate = beginDate;
        this.schoolName = schoolName;
        this.title = title;
    }

    /**
     * The subclass in this package stores the model, marks it dirty and requests a rebind; null is
     * accepted and later clears the four bound texts.
     */
    public abstract void setSchoolAnnouncement(@Nullable com.renbera.modules.factsfamily.api.model.SchoolAnnouncement SchoolAnnouncement);
    @Nullable
    public com.renbera.modules.factsfamily.api.model.SchoolAnnouncement getSchoolAnnouncement() {
        return mSchoolAnnouncement;
    }

    @NonNull
    public static ListItemSchoolAnnouncementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated row is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSchoolAnnouncementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes list_item_school_announcement resolves to this binding type, and any
        // other type throws ClassCastException.
        return (ListItemSchoolAnnouncementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_school_announcement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemSchoolAnnouncementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSchoolAnnouncementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is inflated detached and its root layout params are not
        // resolved against a parent.
        return (ListItemSchoolAnnouncementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_school_announcement, null, false, bindingComponent);
    }
    public static ListItemSchoolAnnouncementBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSchoolAnnouncementBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from list_item_school_announcement, using the same cast as
        // the inflate path.
        return (ListItemSchoolAnnouncementBinding)bind(bindingComponent, view, R.layout.list_item_school_announcement);
    }
}
