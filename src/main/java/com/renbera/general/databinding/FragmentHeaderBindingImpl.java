/*
 * Binds a header layout to a FeatureViewModel so that the featureTitle text view follows the
 * model's title LiveData. The public constructor maps the inflated view tree into a nine-slot
 * array, passes the typed views to the parent class, then marks everything dirty. setModel,
 * invalidateAll and title changes reported through onFieldChange each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes the current title into the text view. The flag table at the end of the class names each
 * bit.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.general.R;

public class FragmentHeaderBindingImpl extends FragmentHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array. Slot 0 (the root LinearLayout)
     * and slot 1 (featureTitle) are not listed here; they are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_header, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.calendar_event_filter_button, 4);
        sViewsWithIds.put(R.id.navigation_button, 5);
        sViewsWithIds.put(R.id.unread_message_icon, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.header_image, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Object Fields
    private long mDirtyFlags = -1L;
    public FragmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 covers indexes 0 through 8, which the casts in the private constructor
        // use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used for the title LiveData at
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the lookup tags on the two tagged views once they have been mapped.
        this.featureTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, with every bit set; invalidateAll narrows it to 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings tests the combined mask 0x7, so
                // any one of the three bits forces a full rebind.
                mDirtyFlags = 0x4L;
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

    /**
     * Only variable id 9 is accepted and cast to FeatureViewModel, so a value of another type
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.renbera.general.viewmodels.FeatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.renbera.general.viewmodels.FeatureViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit under the lock; the rebind itself runs later.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable 9 changed before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed slot; executeBindings registers it for the title
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitle, int fieldId) {
        // Only fieldId 0 sets the title bit and returns true; any other field id reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change that arrives during the
        // bind sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTitle = null;
        com.renbera.general.viewmodels.FeatureViewModel model = mModel;

        // Any of the three bits forces a fresh read. For example, setModel after construction
        // leaves 0x4 | 0x2 = 0x6, and 0x6 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Moves observer slot 0 to the current title LiveData, or detaches it when the
                // model is null, so the title of a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGet = modelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // null reaches the adapter when the model, its title or the title's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureTitle, modelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
