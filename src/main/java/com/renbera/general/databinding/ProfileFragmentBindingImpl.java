/*
 * Keeps a profile form's eight text fields and an observable EndUser model in sync in both
 * directions. Two things set bits in mDirtyFlags and request a rebind: setProfile, and property
 * changes that the model reports through onFieldChange. executeBindings later takes and clears
 * those bits under the object lock, calls only the getters whose bits are set, and pushes the
 * values into the matching views. In the other direction, text watchers are attached during the
 * first full pass and call one InverseBindingListener per field, which copies the view's text back
 * through the matching setter. The constructor has to end with invalidateAll, or the watchers are
 * never attached.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has only an ID to a fixed slot in the bindings array, from 9 up to 52.
     * Slots 0 to 8 are left for the root and the eight bound views, which is why mapBindings is
     * asked for 53 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers must match the constructor's casts: profile_cover_photo goes to slot 9,
        // and the constructor casts bindings[9] to ImageView.
        sViewsWithIds.put(R.id.profile_cover_photo, 9);
        sViewsWithIds.put(R.id.profile_picture, 10);
        sViewsWithIds.put(R.id.name_header_layout, 11);
        sViewsWithIds.put(R.id.edit_header_title, 12);
        sViewsWithIds.put(R.id.first_name_layout, 13);
        sViewsWithIds.put(R.id.first_name_label, 14);
        sViewsWithIds.put(R.id.edit_table_input_help, 15);
        sViewsWithIds.put(R.id.first_name_input_divider, 16);
        sViewsWithIds.put(R.id.last_name_layout, 17);
        sViewsWithIds.put(R.id.last_name_input_label, 18);
        sViewsWithIds.put(R.id.about_me_layout, 19);
        sViewsWithIds.put(R.id.about_me_title, 20);
        sViewsWithIds.put(R.id.headline_layout, 21);
        sViewsWithIds.put(R.id.headline_input_label, 22);
        sViewsWithIds.put(R.id.interests_layout, 23);
        sViewsWithIds.put(R.id.interests_button_divider, 24);
        sViewsWithIds.put(R.id.interests_inline_button, 25);
        sViewsWithIds.put(R.id.personal_info_layout, 26);
        sViewsWithIds.put(R.id.presonal_info_title, 27);
        sViewsWithIds.put(R.id.parent_layout, 28);
        sViewsWithIds.put(R.id.birthdate_label, 29);
        sViewsWithIds.put(R.id.edit_table_input_divider, 30);
        sViewsWithIds.put(R.id.phone_layout, 31);
        sViewsWithIds.put(R.id.phone_input_label, 32);
        sViewsWithIds.put(R.id.phone_help_icon, 33);
        sViewsWithIds.put(R.id.email_layout, 34);
        sViewsWithIds.put(R.id.email_input_label, 35);
        sViewsWithIds.put(R.id.address_title, 36);
        sViewsWithIds.put(R.id.street_layout, 37);
        sViewsWithIds.put(R.id.street_input_label, 38);
        sViewsWithIds.put(R.id.zip_code_layout, 39);
        sViewsWithIds.put(R.id.zip_input_label, 40);
        sViewsWithIds.put(R.id.blank_header_layout_3, 41);
        sViewsWithIds.put(R.id.facts_logout_button_layout, 42);
        sViewsWithIds.put(R.id.facts_logout_button, 43);
        sViewsWithIds.put(R.id.blank_header_layout, 44);
        sViewsWithIds.put(R.id.reset_passcode_layout, 45);
        sViewsWithIds.put(R.id.reset_passcode_button, 46);
        sViewsWithIds.put(R.id.blank_header_layout_2, 47);
        sViewsWithIds.put(R.id.blank_header2_title, 48);
        sViewsWithIds.put(R.id.delete_button_layout, 49);
        sViewsWithIds.put(R.id.delete_profile_button, 50);
        sViewsWithIds.put(R.id.profile_save_button, 51);
        // Slot 52 is the highest, so the array size passed to mapBindings is 52 + 1 = 53.
        sViewsWithIds.put(R.id.progress_spinner, 52);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener birthdateTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the watcher on birthdateText sees an edit and copies the view's text into the
        // profile's birth date. mProfile is read once into a local, so the null check and the
        // setter act on the same object even if setProfile swaps the profile meanwhile. With no
        // profile set, the edit reaches no model and is dropped.
        @Override
        public void onChange() {
            // Inverse of profile.getBirthDate()
            //         is profile.setBirthDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthdateText);
            // localize variables for thread safety
            // profile
            com.renbera.general.api.model.EndUser profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profile.setBirthDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the email view, feeding edits into setEmail. It fires only
        // after executeBindings has attached it during a pass with flag 0x200 set.
        @Override
        public void onChange() {
            // Inverse of profile.getEmail()
            //         is profile.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // profile
            com.renbera.general.api.model.EndUser profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profile.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the first-name view: its text goes to setFirstName, and the
        // edit is dropped while mProfile is null.
        @Override
        public void onChange() {
            // Inverse of profile.getFirstName()
            //         is profile.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // profile
            com.renbera.general.api.model.EndUser profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profile.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener headlineandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the headline view, copying its text into setHeadline on the
        // profile held at the moment of the edit.
        @Override
        public void onChange() {
            // Inverse of profile.getHeadline()
            //         is profile.setHeadline((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(headline);
            // localize variables for thread safety
            // profile
            com.renbera.general.api.model.EndUser profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profile.setHeadline(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the last-name view, copying its text into setLastName.
        @Override
        public void onChange() {
            // Inverse of profile.getLastName()
            //         is profile.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // profile
            com.renbera.general.api.model.EndUser profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profile.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the phone view, whose text is written through
        // setPhoneNumber.
        @Override
        public void onChange() {
            // Inverse of profile.getPhoneNumber()
            //         is profile.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // profile
            com.renbera.general.api.model.EndUser profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profile.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener streetandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the street view, whose text is written through
        // setStreetAddress.
        @Override
        public void onChange() {
            // Inverse of profile.getStreetAddress()
            //         is profile.setStreetAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(street);
            // localize variables for thread safety
            // profile
            com.renbera.general.api.model.EndUser profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profile.setStreetAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener zipCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the zipCode view, whose text is written through
        // setPostalCode, the only pairing where view and property names differ in this way.
        @Override
        public void onChange() {
            // Inverse of profile.getPostalCode()
            //         is profile.setPostalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCode);
            // localize variables for thread safety
            // profile
            com.renbera.general.api.model.EndUser profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profile.setPostalCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root's tree once and fills a 53-slot array. The root and the eight
     * bound views go into slots 0 to 8, and the ID-only views go into the slots listed in
     * sViewsWithIds.
     */
    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single profile registration at
        // slot 0. The remaining arguments hand each slot, cast to its view type, to the superclass
        // fields in their declared order; for example, slot 4 is the birth-date TextView and slot
        // 10 the circular profile picture.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.Button) bindings[50]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.Button) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[10]
            , (android.widget.Button) bindings[51]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.Button) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the tags that located the bound views during mapping; the fields keep referencing
        // the views.
        this.birthdateText.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.headline.setTag(null);
        this.lastName.setTag(null);
        // Slot 0 holds the root FrameLayout, which is kept here because the superclass takes no
        // field for it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phone.setTag(null);
        this.street.setTag(null);
        this.zipCode.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last so that
        // the first pass sees every field assigned.
        setRootTag(root);
        // Schedules the first full pass, which both fills the eight fields and attaches their text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 on its own passes every mask in
                // executeBindings, because each mask includes that bit, so one pass rewrites all
                // eight texts and re-attaches the watchers. It also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x200. The read happens under the
            // same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 13, so callers can tell the variable doesn't belong
        // to this layout. A value of the wrong type for id 13 fails with a ClassCastException.
        boolean variableSet = true;
        // 13: profile
        if (13 == variableId) {
            setProfile((com.renbera.general.api.model.EndUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.renbera.general.api.model.EndUser Profile) {
        // Moves the property listener in slot 0 from the old profile to the new one, so later
        // changes on the new object reach onFieldChange. Passing null just removes the listener.
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0 is part of every field mask, so a new profile refreshes all eight views. It
            // does not include 0x200, so the watchers are left as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable 13, the profile, changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the profile, is registered, so any other id returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((com.renbera.general.api.model.EndUser) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by the profile to one dirty bit, as in the flag mapping, and
     * returns true so the caller schedules a rebind. Unknown ids return false and are ignored.
     * Example: an email change with field id 4 sets 0x40; the next pass then passes only the 0x241
     * checks and rewrites only the email view.
     */
    private boolean onChangeProfile(com.renbera.general.api.model.EndUser Profile, int fieldId) {
        // all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // firstName
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // lastName
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // headline
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // birthDate
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // phoneNumber
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // email
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // streetAddress
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // postalCode
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. Any bit raised while the views are
        // being written lands in mDirtyFlags again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileEmail = null;
        // mProfile is read once for the whole pass. With a null profile, every string stays null
        // and each dirty view is given null text.
        com.renbera.general.api.model.EndUser profile = mProfile;
        java.lang.String profileFirstName = null;
        java.lang.String profileBirthDate = null;
        java.lang.String profileHeadline = null;
        java.lang.String profileStreetAddress = null;
        java.lang.String profilePostalCode = null;
        java.lang.String profilePhoneNumber = null;
        java.lang.String profileLastName = null;

        // 0x3ff covers bits 0 through 9, which is every flag in the mapping; zero means there is
        // nothing to read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask combines the full-pass bit, the field bit and the profile bit. For
            // example, 0x241 = 0x200 + 0x40 + 0x1, so the email getter runs on a full pass, an
            // email change or a new profile, and on no other change.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (profile != null) {
                        // read profile.getEmail()
                        profileEmail = profile.getEmail();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (profile != null) {
                        // read profile.getFirstName()
                        profileFirstName = profile.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (profile != null) {
                        // read profile.getBirthDate()
                        profileBirthDate = profile.getBirthDate();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (profile != null) {
                        // read profile.getHeadline()
                        profileHeadline = profile.getHeadline();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (profile != null) {
                        // read profile.getStreetAddress()
                        profileStreetAddress = profile.getStreetAddress();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (profile != null) {
                        // read profile.getPostalCode()
                        profilePostalCode = profile.getPostalCode();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (profile != null) {
                        // read profile.getPhoneNumber()
                        profilePhoneNumber = profile.getPhoneNumber();
                    }
            }
            // 0x205 = 0x200 + 0x4 + 0x1, so the last name is read only for a full pass, a
            // last-name change or a profile swap.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (profile != null) {
                        // read profile.getLastName()
                        profileLastName = profile.getLastName();
                    }
            }
        }
        // Views are written under the same masks as the reads, so no view is ever set from a
        // string that was skipped and left null.
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdateText, profileBirthDate);
        }
        // Watchers are attached only on a full pass, not on profile swaps. The listeners read
        // mProfile when they fire, so they follow later profiles without being re-attached.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdateTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.headline, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, headlineandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.street, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText skips the write when the view already shows the same
        // text, which keeps the freshly attached watcher from echoing a value straight back to the
        // model.
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, profileEmail);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, profileFirstName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, profileHeadline);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, profileLastName);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, profilePhoneNumber);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, profileStreetAddress);
        }
        // 0x301 = 0x200 + 0x100 + 0x1: the postal code is shown in zipCode after a full pass, a
        // postal-code change or a new profile.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCode, profilePostalCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): profile.firstName
        flag 2 (0x4L): profile.lastName
        flag 3 (0x8L): profile.headline
        flag 4 (0x10L): profile.birthDate
        flag 5 (0x20L): profile.phoneNumber
        flag 6 (0x40L): profile.email
        flag 7 (0x80L): profile.streetAddress
        flag 8 (0x100L): profile.postalCode
        flag 9 (0x200L): null
    flag mapping end*/
}
