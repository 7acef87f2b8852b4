/*
 * Concrete binding for the all-groups list item layout, a constraint layout with guidelines, group
 * image and name, snippet, save, more-info, join and contact-leader controls. Construction
 * collects the seventeen views into an index array via the id table, casts each to its view type
 * for the base constructor, clears the root's tag and requests a rebind. No variables are handled,
 * so the only state is a dirty-flag long guarded by synchronizing on the binding, and
 * executeBindings merely clears it.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class ItemAllGroupsBindingImpl extends ItemAllGroupsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 follow the order of this list; slot 0 is the root, which mapBindings finds
        // without an id entry.
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.group_image, 4);
        sViewsWithIds.put(R.id.group_name, 5);
        sViewsWithIds.put(R.id.snippet, 6);
        sViewsWithIds.put(R.id.save_group, 7);
        sViewsWithIds.put(R.id.save_group_icon, 8);
        sViewsWithIds.put(R.id.save_group_text, 9);
        sViewsWithIds.put(R.id.about, 10);
        sViewsWithIds.put(R.id.more_info_layout, 11);
        sViewsWithIds.put(R.id.more_info_button, 12);
        sViewsWithIds.put(R.id.more_info_chevron, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.join_button, 15);
        sViewsWithIds.put(R.id.contact_leader_button, 16);
    }

    public ItemAllGroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus the sixteen ids above; the count must grow if an id is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemAllGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered for the base constructor, not by slot, and each cast must match
        // the view under that id: bindings[4] is group_image as an ImageView and bindings[14] is
        // divider as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.allGroupsItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, so the binding counts as pending only until
                // the first executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
