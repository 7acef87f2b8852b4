/*
 * Binds the group detail screen's twenty views to FragmentGroupDetailBinding: image, save control,
 * name, snippet, leader, join and contact buttons, and the about and additional-details sections.
 * mapBindings fills a twenty-slot array, with slot 0 the ScrollView root and slots 1 to 19
 * assigned by the id table. The private constructor casts those slots into the superclass
 * constructor's parameters. After that only mDirtyFlags changes: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class FragmentGroupDetailBindingImpl extends FragmentGroupDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table, starting at 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.all_groups_item_layout, 1);
        // The three guideline ids are mapped too, so their Guideline objects reach the superclass
        // like the visible views.
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.group_image, 5);
        sViewsWithIds.put(R.id.save_group, 6);
        sViewsWithIds.put(R.id.save_group_icon, 7);
        sViewsWithIds.put(R.id.save_group_text, 8);
        sViewsWithIds.put(R.id.group_name, 9);
        sViewsWithIds.put(R.id.snippet, 10);
        sViewsWithIds.put(R.id.group_leader, 11);
        sViewsWithIds.put(R.id.group_detail_buttons, 12);
        sViewsWithIds.put(R.id.join_button, 13);
        sViewsWithIds.put(R.id.contact_leader_button, 14);
        sViewsWithIds.put(R.id.more_info_layout, 15);
        sViewsWithIds.put(R.id.about_title, 16);
        sViewsWithIds.put(R.id.about_text, 17);
        sViewsWithIds.put(R.id.additional_details_title, 18);
        // additional_details takes slot 19, the last, so mapBindings is called with 20.
        sViewsWithIds.put(R.id.additional_details, 19);
    }

    public FragmentGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is that of the superclass constructor, not slot order: slot 17 (about_text)
        // goes first and slot 0, the ScrollView, eighth. Each Button, ImageView and TextView
        // parameter shares its type with at least one other, so a slot put in the wrong position
        // compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // groupDetailLayout is assigned by the superclass constructor. Its plain tag is cleared
        // here, and setRootTag then records this binding on root.
        this.groupDetailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 sets the single dirty bit and overwrites the all-ones value left by the
                // field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including that all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions run, so after this the views keep whatever the layout and callers
            // gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
