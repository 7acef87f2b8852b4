/*
 * Declares the data-binding form of the profile_fragment layout: typed fields for its views plus
 * one bindable EndUser variable, profile. The constructor only stores references. Reading mProfile
 * happens in getProfile here, while setting it is left to setProfile, which a concrete subclass
 * implements. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.profile_fragment, and every bind ends in the base bind, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutMeLayout;

  @NonNull
  public final TextView aboutMeTitle;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView birthdateLabel;

  @NonNull
  public final TextView birthdateText;

  @NonNull
  public final TextView blankHeader2Title;

  @NonNull
  public final RelativeLayout blankHeaderLayout;

  @NonNull
  public final RelativeLayout blankHeaderLayout2;

  @NonNull
  public final RelativeLayout blankHeaderLayout3;

  @NonNull
  public final RelativeLayout deleteButtonLayout;

  /**
   * Buttons such as this one are only exposed; this class attaches no click handling to any of
   * them.
   */
  @NonNull
  public final Button deleteProfileButton;

  @NonNull
  public final TextView editHeaderTitle;

  /**
   * Divider fields are typed as plain View, so any view class in the layout fits them.
   */
  @NonNull
  public final View editTableInputDivider;

  @NonNull
  public final ImageView editTableInputHelp;

  /**
   * The EditText fields (email, firstName, headline, lastName, phone, street, zipCode) are exposed
   * as is. Nothing in this class reads or writes their text, and the profile variable is not
   * linked to them here.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailInputLabel;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final Button factsLogoutButton;

  @NonNull
  public final RelativeLayout factsLogoutButtonLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final View firstNameInputDivider;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final RelativeLayout firstNameLayout;

  @NonNull
  public final EditText headline;

  @NonNull
  public final TextView headlineInputLabel;

  @NonNull
  public final RelativeLayout headlineLayout;

  @NonNull
  public final View interestsButtonDivider;

  @NonNull
  public final Button interestsInlineButton;

  @NonNull
  public final RelativeLayout interestsLayout;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameInputLabel;

  @NonNull
  public final RelativeLayout lastNameLayout;

  @NonNull
  public final RelativeLayout nameHeaderLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout personalInfoLayout;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView phoneHelpIcon;

  @NonNull
  public final TextView phoneInputLabel;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView presonalInfoTitle;

  @NonNull
  public final ImageView profileCoverPhoto;

  /**
   * Typed as CircularImageView from an outside library rather than a platform view, so this class
   * needs that library to compile.
   */
  @NonNull
  public final CircularImageView profilePicture;

  @NonNull
  public final Button profileSaveButton;

  @NonNull
  public final RelativeLayout progressSpinner;

  @NonNull
  public final Button resetPasscodeButton;

  @NonNull
  public final RelativeLayout resetPasscodeLayout;

  @NonNull
  public final EditText street;

  @NonNull
  public final TextView streetInputLabel;

  @NonNull
  public final RelativeLayout streetLayout;

  @NonNull
  public final EditText zipCode;

  @NonNull
  public final RelativeLayout zipCodeLayout;

  @NonNull
  public final TextView zipInputLabel;

  @Bindable
  protected EndUser mProfile;

  /**
   * Many parameters share a type, such as the RelativeLayout and TextView groups. A caller that
   * passes two of them in swapped positions still compiles but binds the wrong view, so the order
   * must match the list exactly.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutMeLayout, TextView aboutMeTitle, TextView addressTitle,
      TextView birthdateLabel, TextView birthdateText, TextView blankHeader2Title,
      RelativeLayout blankHeaderLayout, RelativeLayout blankHeaderLayout2,
      RelativeLayout blankHeaderLayout3, RelativeLayout deleteButtonLayout, Button deleteProfileButton,
      TextView editHeaderTitle, View editTableInputDivider, ImageView editTableInputHelp,
      EditText email, TextView emailInputLabel, RelativeLayout emailLayout, Button factsLogoutButton,
      RelativeLayout factsLogoutButtonLayout, EditText firstName, View firstNameInputDivider,
      TextView firstNameLabel, RelativeLayout firstNameLayout, EditText headline,
      TextView headlineInputLabel, RelativeLayout headlineLayout, View interestsButtonDivider,
      Button interestsInlineButton, RelativeLayout interestsLayout, EditText lastName,
      TextView lastNameInputLabel, RelativeLayout lastNameLayout, RelativeLayout nameHeaderLayout,
      RelativeLayout parentLayout, RelativeLayout personalInfoLayout, EditText phone,
      ImageView phoneHelpIcon, TextView phoneInputLabel, RelativeLayout phoneLayout,
      TextView presonalInfoTitle, ImageView profileCoverPhoto, CircularImageView profilePicture,
      Button profileSaveButton, RelativeLayout progressSpinner, Button resetPasscodeButton,
      RelativeLayout resetPasscodeLayout, EditText street, TextView streetInputLabel,
      RelativeLayout streetLayout, EditText zipCode, RelativeLayout zipCodeLayout,
      TextView zipInputLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMeLayout = aboutMeLayout;
    this.aboutMeTitle = aboutMeTitle;
    this.addressTitle = addressTitle;
    this.birthdateLabel = birthdateLabel;
    this.birthdateText = birthdateText;
    this.blankHeader2Title = blankHeader2Title;
    this.blankHeaderLayout = blankHeaderLayout;
    this.blankHeaderLayout2 = blankHeaderLayout2;
    this.blankHeaderLayout3 = blankHeaderLayout3;
    this.deleteButtonLayout = deleteButtonLayout;
    this.deleteProfileButton = deleteProfileButton;
    this.editHeaderTitle = editHeaderTitle;
    this.editTableInputDivider = editTableInputDivider;
    this.editTableInputHelp = editTableInputHelp;
    this.email = email;
    this.emailInputLabel = emailInputLabel;
    this.emailLayout = emailLayout;
    this.factsLogoutButton = factsLogoutButton;
    this.factsLogoutButtonLayout = factsLogoutButtonLayout;
    this.firstName = firstName;
    this.firstNameInputDivider = firstNameInputDivider;
    this.firstNameLabel = firstNameLabel;
    this.firstNameLayout = firstNameLayout;
    this.headline = headline;
    this.headlineInputLabel = headlineInputLabel;
    this.headlineLayout = headlineLayout;
    this.interestsButtonDivider = interestsButtonDivider;
    this.interestsInlineButton = interestsInlineButton;
    this.interestsLayout = interestsLayout;
    this.lastName = lastName;
    this.lastNameInputLabel = lastNameInputLabel;
    this.lastNameLayout = lastNameLayout;
    this.nameHeaderLayout = nameHeaderLayout;
    this.parentLayout = parentLayout;
    this.personalInfoLayout = personalInfoLayout;
    this.phone = phone;
    this.phoneHelpIcon = phoneHelpIcon;
    this.phoneInputLabel = phoneInputLabel;
    this.phoneLayout = phoneLayout;
    this.presonalInfoTitle = presonalInfoTitle;
    this.profileCoverPhoto = profileCoverPhoto;
    this.profilePicture = profilePicture;
    this.profileSaveButton = profileSaveButton;
    this.progressSpinner = progressSpinner;
    this.resetPasscodeButton = resetPasscodeButton;
    this.resetPasscodeLayout = resetPasscodeLayout;
    this.street = street;
    this.streetInputLabel = streetInputLabel;
    this.streetLayout = streetLayout;
    this.zipCode = zipCode;
    this.zipCodeLayout = zipCodeLayout;
    this.zipInputLabel = zipInputLabel;
  }

  /**
   * Returns whatever was last stored in mProfile, so it is null until a profile has been set.
   */
  @Nullable
  public EndUser getProfile() {
    return mProfile;
  }

  public abstract void setProfile(@Nullable EndUser profile);

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the result comes from the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.profile_fragment under root and binds the result with the
    // given component, attaching only if attachToRoot is true.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id alongside the view, and its result is cast to this
    // type.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
