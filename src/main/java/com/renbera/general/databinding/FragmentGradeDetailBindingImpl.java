/*
 * Concrete binding for fragment_grade_detail that binds no variables, so its work is to find the
 * views once and run a rebind cycle with nothing to update. The constructor calls mapBindings to
 * walk the tree into a 19-slot array, with sViewsWithIds placing each view that has an id in its
 * slot, then hands slots 1 to 18 to the parent constructor. mDirtyFlags, read and written under
 * synchronized(this), is the only mutable state. invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.renbera.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class FragmentGradeDetailBindingImpl extends FragmentGradeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so
        // the 18 ids use slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assigment_name, 1);
        sViewsWithIds.put(R.id.grade_average, 2);
        sViewsWithIds.put(R.id.points_label, 3);
        sViewsWithIds.put(R.id.points_value, 4);
        sViewsWithIds.put(R.id.max_label, 5);
        sViewsWithIds.put(R.id.max_value, 6);
        sViewsWithIds.put(R.id.due_label, 7);
        sViewsWithIds.put(R.id.due_value, 8);
        sViewsWithIds.put(R.id.curve_label, 9);
        sViewsWithIds.put(R.id.curve_value, 10);
        sViewsWithIds.put(R.id.bonus_label, 11);
        sViewsWithIds.put(R.id.bonus_value, 12);
        sViewsWithIds.put(R.id.notes_label, 13);
        sViewsWithIds.put(R.id.notes_value, 14);
        sViewsWithIds.put(R.id.standards_label, 15);
        sViewsWithIds.put(R.id.group2, 16);
        sViewsWithIds.put(R.id.group3, 17);
        sViewsWithIds.put(R.id.rv_standard_grades, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentGradeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots means one root plus the 18 ids above; the count must exceed the highest slot
        // index. For example, R.id.rv_standard_grades lands in bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGradeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched. Slots are passed in the
        // parent's parameter order, not slot order: bindings[1] becomes assigmentName, then
        // bindings[11] becomes bonusLabel and bindings[12] becomes bonusValue.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root LinearLayout, whose view tag is cleared once mapping has read it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later lookup on that view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; this call replaces
        // that with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. requestRebind is called outside the
                // lock, so scheduling a pass never holds the monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero from invalidateAll until the next executeBindings. Reading
            // them under the same lock as those writers gives a consistent answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet any id and value is reported as set, and nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to act on, so no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so a pass only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
