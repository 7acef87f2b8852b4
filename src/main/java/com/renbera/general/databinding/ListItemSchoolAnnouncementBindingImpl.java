/*
 * Implements the school-announcement row binding. The constructor collects the layout's seven
 * views into an array, passes them to the parent and schedules a first bind.
 * setSchoolAnnouncement, or setVariable with id 15, stores the model, sets a dirty bit and
 * requests a rebind. executeBindings later snapshots and clears mDirtyFlags, reads text, title,
 * beginDate and schoolName from the model, and writes them into four TextViews. The setters and
 * the bind pass share the dirty bits, so the constructor's invalidateAll and every later read or
 * write of mDirtyFlags take the instance lock.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class ListItemSchoolAnnouncementBindingImpl extends ListItemSchoolAnnouncementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon and its layout get fixed slots 5 and 6 here, because no expression writes
        // to them; mapBindings fills slots 0 to 4 with the root and the four bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.announcement_icon, 5);
        sViewsWithIds.put(R.id.announcement_layout, 6);
    }
    /**
     * Root RelativeLayout taken from slot 0; it is kept so its tag can be reset.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemSchoolAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a seven-element array whose slots match the indices read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSchoolAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 schoolName, 2 title, 3 beginDate, 4 announcementText, 5 icon, 6 layout;
        // the local field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views and the root are reset to null, then setRootTag ties the root
        // view to this binding.
        this.announcementText.setTag(null);
        this.beginDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.schoolName.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The 0x2 flag makes the first executeBindings run even if no model is ever set, which
        // leaves all four TextViews with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1 bit, but 0x2 alone still passes the 0x3 mask, so
                // the next pass still reads the current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only id accepted here; any other id returns false and leaves the model
        // untouched, while a wrong object type throws ClassCastException.
        if (15 == variableId) {
            setSchoolAnnouncement((com.renbera.modules.factsfamily.api.model.SchoolAnnouncement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchoolAnnouncement(@Nullable com.renbera.modules.factsfamily.api.model.SchoolAnnouncement SchoolAnnouncement) {
        this.mSchoolAnnouncement = SchoolAnnouncement;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, and notifyPropertyChanged uses the same id 15 that
            // setVariable checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field-change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter that runs mid-pass sets a fresh
        // bit, which the next pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schoolAnnouncementText = null;
        java.lang.String schoolAnnouncementTitle = null;
        com.renbera.modules.factsfamily.api.model.SchoolAnnouncement schoolAnnouncement = mSchoolAnnouncement;
        java.lang.String schoolAnnouncementBeginDate = null;
        java.lang.String schoolAnnouncementSchoolName = null;

        // Either bit triggers the read; if the model is null, for example after
        // setSchoolAnnouncement(null) sets 0x1, all four strings stay null and the views are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (schoolAnnouncement != null) {
                    // read schoolAnnouncement.text
                    schoolAnnouncementText = schoolAnnouncement.text;
                    // read schoolAnnouncement.title
                    schoolAnnouncementTitle = schoolAnnouncement.title;
                    // read schoolAnnouncement.beginDate
                    schoolAnnouncementBeginDate = schoolAnnouncement.beginDate;
                    // read schoolAnnouncement.schoolName
                    schoolAnnouncementSchoolName = schoolAnnouncement.schoolName;
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when fresh values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementText, schoolAnnouncementText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beginDate, schoolAnnouncementBeginDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolName, schoolAnnouncementSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, schoolAnnouncementTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schoolAnnouncement
        flag 1 (0x2L): null
    flag mapping end*/
}
