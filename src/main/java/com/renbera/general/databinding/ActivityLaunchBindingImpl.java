/*
 * Holds typed references to the launch screen's views and runs a binding cycle that carries no
 * data. The public constructor has mapBindings walk the inflated tree into an 11-slot array, with
 * sViewsWithIds giving each view id its slot. The private constructor then casts those slots into
 * the superclass constructor's parameters. mDirtyFlags is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings: invalidate sets it, the scheduled rebind clears it, and
 * no view content changes because nothing is bound.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class ActivityLaunchBindingImpl extends ActivityLaunchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 10 and slot 0 is kept for the root, so mapBindings is called with a size
        // of 11, the highest slot plus one.
        sViewsWithIds.put(R.id.InnerRelativeLayoutTop, 1);
        sViewsWithIds.put(R.id.developmentBannerBG, 2);
        sViewsWithIds.put(R.id.developmentBannerTop, 3);
        sViewsWithIds.put(R.id.developmentBannerBottom, 4);
        sViewsWithIds.put(R.id.setup_timeout_container, 5);
        sViewsWithIds.put(R.id.timed_out_title, 6);
        sViewsWithIds.put(R.id.timed_out_message, 7);
        sViewsWithIds.put(R.id.setup_timeout_retry_button, 8);
        sViewsWithIds.put(R.id.InnerRelativeLayout, 9);
        sViewsWithIds.put(R.id.poweredByVersion, 10);
    }

    public ActivityLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 9 goes first and
        // slot 0, the root, sixth. Adding a view id means a new slot, a larger size in mapBindings
        // and a matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mainBootscreenRoot.setTag(null);
        // Records this binding on root so that DataBindingUtil.getBinding(root) can find it later
        // without mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it also replaces the all-ones value from
                // the field initializer, which runs after super() returns but before this
                // constructor's body.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing, so no call changes what the views show.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: hasPendingBindings turns false and the views
            // stay as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
