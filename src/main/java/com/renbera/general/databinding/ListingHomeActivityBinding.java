/*
 * Exposes the two views of the listing_home_activity layout, a LockableViewPager and a TabLayout,
 * as non-null fields set in the constructor. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, either into an optional parent or detached. The bind overloads
 * wrap a view that is already inflated. Overloads without a component argument forward to their
 * deprecated siblings with DataBindingUtil's default component. The class is abstract, so the
 * object returned is always an instance of a subclass.
 */
package com.renbera.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ListingHomeActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.renbera.helpers.LockableViewPager listingHomePager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout listingHomeTabLayout;

    /**
     * Both views are stored as passed; no bindable variable is declared, so the binding only gives
     * typed access to the pager and tabs.
     */
    protected ListingHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renbera.helpers.LockableViewPager listingHomePager
        , com.google.android.material.tabs.TabLayout listingHomeTabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listingHomePager = listingHomePager;
        this.listingHomeTabLayout = listingHomeTabLayout;
    }

    @NonNull
    public static ListingHomeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListingHomeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes listing_home_activity resolves to this binding type, and any other type
        // throws ClassCastException.
        return (ListingHomeActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listing_home_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListingHomeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListingHomeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root layout params are not resolved
        // against a parent.
        return (ListingHomeActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listing_home_activity, null, false, bindingComponent);
    }
    public static ListingHomeActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListingHomeActivityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from listing_home_activity, using the same cast as the
        // inflate path.
        return (ListingHomeActivityBinding)bind(bindingComponent, view, R.layout.listing_home_activity);
    }
}
