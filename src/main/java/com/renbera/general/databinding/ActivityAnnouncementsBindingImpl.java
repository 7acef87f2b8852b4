/*
 * Concrete binding for the announcements layout that finds its seven views and tracks when they
 * need rebinding. A static block records the one included layout and the slot indexes of five
 * other views by id. mapBindings fills a seven-slot array, and the private constructor unpacks
 * that array into the base fields. A long of dirty flags, guarded by synchronizing on this, marks
 * pending work. invalidateAll sets the flags and requests a rebind, and executeBindings clears
 * them and then rebinds the included navigation content.
 */
package com.renbera.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.BR;

public class ActivityAnnouncementsBindingImpl extends ActivityAnnouncementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root drawer, 1 is the included navigation layout, and 2 to 6 are
        // the views listed below. setIncludes ties index 1 to nav_drawer_content placed inside the
        // view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"nav_drawer_content"},
            new int[] {1},
            new int[] {com.renbera.general.R.layout.nav_drawer_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renbera.general.R.id.header_container, 2);
        sViewsWithIds.put(com.renbera.general.R.id.tab_layout, 3);
        sViewsWithIds.put(com.renbera.general.R.id.school_tab, 4);
        sViewsWithIds.put(com.renbera.general.R.id.class_tab, 5);
        sViewsWithIds.put(com.renbera.general.R.id.pager, 6);
    }

    public ActivityAnnouncementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAnnouncementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included navigation
        // binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.renbera.general.databinding.NavDrawerContentBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // Clears the root's tag, which held layout information during inflation, before setRootTag
        // marks the root as belonging to this binding.
        this.navigationDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class, so a full pass is
                // requested without setting the navigation content flag.
                mDirtyFlags = 0x2L;
        }
        navigationContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first and the child binding second, so work
            // that is pending only in the child still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigationContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the navigation binding, matching the count of 1 passed to the
                // base constructor. Any other id reports no change.
                return onChangeNavigationContent((com.renbera.general.databinding.NavDrawerContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationContent(com.renbera.general.databinding.NavDrawerContentBinding NavigationContent, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true, which asks the base
        // class for a rebind. Other field ids are left to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings. This layout declares no variables, so this is the
        // only binding work done here.
        executeBindingsOn(navigationContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationContent
        flag 1 (0x2L): null
    flag mapping end*/
}
