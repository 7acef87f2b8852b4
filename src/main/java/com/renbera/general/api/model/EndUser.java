/*
 * User profile that is read from and written to JSON by Gson and bound to layouts through data
 * binding. The @Expose flags pick which fields take part in each direction when Gson honours only
 * exposed fields. The two visibility getters turn the phone-verified and passcode flags into View
 * visibility constants for bound views. validateEndUser and profileIsComplete apply the same
 * required-field rule: first name, last name and email.
 */
package com.renbera.general.api.model;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The class-level adapter makes Gson use EndUserDeserializer for this type instead of mapping
 * fields by reflection.
 */
@JsonAdapter(EndUserDeserializer.class)
public class EndUser extends BaseObservable {

	/**
	 * Written out to JSON but never read from it, so appId has to be set locally.
	 */
	@Expose(deserialize = false)
	@SerializedName("app_id")
	private String appId;
	@Expose
	@SerializedName("first_name")
	private String firstName;
	@Expose
	@SerializedName("last_name")
	private String lastName;
	@Expose
	@SerializedName("phone")
	private String phoneNumber;
	@Expose
	@SerializedName("email")
	private String email;
	@Expose
	@SerializedName("id")
	private String endUserId;
	@Expose
	@SerializedName("street_one")
	private String streetAddress;
	@Expose
	@SerializedName("postal_code")
	private String postalCode;
	private String coverPhotoUrl;
	private String profilePhotoUrl;
	@Expose
	@SerializedName("identifier")
	private String deviceId;
	@Expose
	@SerializedName("cover_photo")
	private boolean hasCoverPhoto;
	@Expose
	@SerializedName("profile_photo")
	private boolean hasProfilePhoto;
	/**
	 * Read from JSON but never written back out.
	 */
	@Expose(serialize = false)
	@SerializedName("firebase_token")
	private String firebaseToken;
	private String fireBaseUser;
	/**
	 * Boxed so the value can stay null when absent; getHelpIconVisibility treats null the same as
	 * false.
	 */
	@Expose
	@SerializedName("phone_verified")
	private Boolean phoneVerified;
	@Expose
	@SerializedName("has_passcode")
	private boolean hasPasscode;
	@Expose
	@SerializedName("birthdate")
	private String birthDate;
	@Expose
	@SerializedName("headline")
	private String headline;

	private Bitmap selectedProfilePhoto;
	private Bitmap selectedCoverPhoto;


	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	@Bindable
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	@Bindable
	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	@Bindable
	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@Bindable
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEndUserId() {
		return endUserId;
	}

	public void setEndUserId(String endUserId) {
		this.endUserId = endUserId;
	}

	@Bindable
	public String getStreetAddress() {
		return streetAddress;
	}

	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}

	@Bindable
	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getCoverPhotoUrl() {
		return coverPhotoUrl;
	}

	public void setCoverPhotoUrl(String coverPhotoUrl) {
		this.coverPhotoUrl = coverPhotoUrl;
	}

	public String getProfilePhotoUrl() {
		return profilePhotoUrl;
	}

	public void setProfilePhotoUrl(String profilePhotoUrl) {
		this.profilePhotoUrl = profilePhotoUrl;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public boolean isHasCoverPhoto() {
		return hasCoverPhoto;
	}

	public void setHasCoverPhoto(boolean hasCoverPhoto) {
		this.hasCoverPhoto = hasCoverPhoto;
	}

	public boolean isHasProfilePhoto() {
		return hasProfilePhoto;
	}

	public void setHasProfilePhoto(boolean hasProfilePhoto) {
		this.hasProfilePhoto = hasProfilePhoto;
	}

	public String getFirebaseToken() {
		return firebaseToken;
	}

	public void setFirebaseToken(String firebaseToken) {
		this.firebaseToken = firebaseToken;
	}

	public String getFireBaseUser() {
		return fireBaseUser;
	}

	public void setFireBaseUser(String fireBaseUser) {
		this.fireBaseUser = fireBaseUser;
	}

	/**
	 * Returns the boxed value, so callers can get null and must not unbox it without a check.
	 */
	public Boolean isPhoneVerified() {
		return this.phoneVerified;
	}

	public void setPhoneVerified(Boolean phoneVerified) {
		this.phoneVerified = phoneVerified;
	}

	public boolean isHasPasscode() {
		return hasPasscode;
	}

	public void setHasPasscode(boolean hasPasscode) {
		this.hasPasscode = hasPasscode;
	}

	@Bindable
	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	@Bindable
	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public Bitmap getSelectedProfilePhoto() {
		return selectedProfilePhoto;
	}

	public void setSelectedProfilePhoto(Bitmap selectedProfilePhoto) {
		this.selectedProfilePhoto = selectedProfilePhoto;
	}

	public Bitmap getSelectedCoverPhoto() {
		return selectedCoverPhoto;
	}

	public void setSelectedCoverPhoto(Bitmap selectedCoverPhoto) {
		this.selectedCoverPhoto = selectedCoverPhoto;
	}

	@Bindable
	public int getHelpIconVisibility() {
		// The icon hides only when phoneVerified is exactly true; for example, null or false gives
		// VISIBLE and true gives GONE.
		return (this.phoneVerified != null && this.phoneVerified.booleanValue()) ? View.GONE : View.VISIBLE;
	}

	@Bindable
	public int getResetPasscodeVisibility() {
		return hasPasscode ? View.VISIBLE : View.GONE;
	}


	/**
	 * Returns an empty string when the profile is complete. Otherwise it returns the header plus
	 * one bullet line for each missing field; for example, only email empty gives the header
	 * followed by "\n• Email address".
	 */
	public String validateEndUser() {
		String invalidFields = "The following fields are required:";
		if (this.profileIsComplete()) {
			return "";
		}
		// equalsIgnoreCase("") is only an emptiness test, so a value made of spaces still counts
		// as filled in.
		if (firstName == null || firstName.equalsIgnoreCase("")) {
			invalidFields += "\n• First name";
		}
		if (lastName == null || lastName.equalsIgnoreCase("")) {
			invalidFields += "\n• " + "Last name";
		}
		if (email == null || email.equalsIgnoreCase("")) {
			invalidFields += "\n• " + "Email address";
		}
		return invalidFields;
	}

	/**
	 * The profile is complete when first name, last name and email are all non-null and non-empty;
	 * the other fields play no part.
	 */
	public boolean profileIsComplete() {
		if (
				firstName == null
						|| firstName.equalsIgnoreCase("")
						|| lastName == null
						|| lastName.equalsIgnoreCase("")
						|| email == null
						|| email.equalsIgnoreCase("")
		) {
			return false;
		}
		return true;
	}

}
