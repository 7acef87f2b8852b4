/*
 * Shows and edits the signed-in user's profile by binding a ProfileViewModel's LiveData to a
 * data-bound layout and sending edits back through view model calls. Observers registered in
 * onCreate react to the profile, progress text, alerts, errors, toasts and a logout URL.
 * onCreateView wires the click listeners and photo views, and runs the view model's init once when
 * newInstance asked for it. A tap on the cover or profile picture offers gallery, camera or
 * removal. handlePictureOptions records which photo is being replaced, and onActivityResult
 * decodes, rotates and resizes the image, then stores it on both the view and the shared EndUser.
 * Save copies the text fields into that same EndUser before passing it to onSaveClick.
 */
package com.renbera.modules.profile.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.Observer;

import com.renbera.general.Constants;
import com.renbera.general.Log;
import com.renbera.general.LogUtils;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.ProfileFragmentBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.helpers.ImageUtil;
import com.renbera.modules.profile.TagsActivity;
import com.renbera.modules.profile.viewmodel.ProfileViewModel;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class ProfileFragment extends BaseFragment<ProfileViewModel, ProfileFragmentBinding>
{
    /**
     * Tag passed to Log.e when a stored birthdate cannot be parsed.
     */
    public static final String TAG = ProfileFragment.class.getSimpleName();
    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result; the
     * two only need to differ from each other.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int GALLERY_REQUEST = 1887;
    /**
     * Photo-type codes kept in currentPhotoType and passed to removePicture; removePicture and
     * onActivityResult treat any value other than COVER_PHOTO as the profile picture.
     */
    private static final int COVER_PHOTO = 1;
    private static final int PROFILE_PHOTO = 2;
    /**
     * Holds the most recent progress dialog only; each showProgressDialog call overwrites it, so
     * dismissDialogIfVisible can close only the latest one.
     */
    private ProgressDialog dialog;
    /**
     * True once the server profile reports a cover photo with a URL or the user picks one;
     * removePicture clears it, and it decides whether "Remove Picture" is offered.
     */
    private boolean hasCoverPhoto;
    private boolean hasProfilePhoto;
    /**
     * Set just before the gallery or camera is launched and read back in onActivityResult; reset
     * to 0, which matches neither type, after a successful load.
     */
    private int currentPhotoType;
    /**
     * Starts as an empty EndUser so the save, delete and photo code always has an object; each
     * non-null profile emission replaces it.
     */
    private EndUser profile = new EndUser();
    /**
     * Bitmaps picked locally but not yet confirmed by a new profile emission; the observer uses
     * them as Glide placeholders and then clears them.
     */
    private Bitmap selectedCoverPhoto;
    private Bitmap selectedProfilePhoto;
    private Uri photoUri;

    /**
     * Set by newInstance and consumed by the first onCreateView, so the view model's init runs at
     * most once per fragment instance.
     */
    private boolean isListing;

    public ProfileFragment()
    {
        super(true);
    }

    /**
     * Creates the fragment with a flag telling its first onCreateView to ask the view model to
     * load data.
     */
    public static ProfileFragment newInstance(boolean isListing)
    {
        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.isListing = isListing;
        return profileFragment;
    }

    @Override
    protected Class<? extends ProfileViewModel> getViewModelType()
    {
        return ProfileViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Observers are registered once per fragment instance with the fragment as lifecycle
        // owner, so LiveData delivers values only while the fragment is started, after its view
        // exists.
        initializeObservers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Reformats the phone number as it is typed, using the formatting rules of the device
        // locale.
        dataBinding.phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        initializeEventListeners();
        initializePhotos();

        if (isListing)
        {
            // Clearing the flag right after init keeps a later recreation of the view on the same
            // instance from reloading the profile.
            getViewModel().init();
            isListing = false;
        }

        return view;
    }

    /**
     * Connects every view model LiveData to the UI; the profile observer also rebuilds the photo
     * state and switches the screen between new-user and existing-user layouts.
     */
    private void initializeObservers()
    {
        getViewModel().profile.observe(this, profile ->
        {
            // A null emission is ignored, so the current profile and photos stay on screen.
            if (profile == null)
            {
                return;
            }
            this.profile = profile;

            dataBinding.setProfile(profile);

            // Both the flag and a non-empty URL are needed to load the cover; otherwise
            // removePicture resets it, so a profile with hasCoverPhoto true but an empty URL still
            // shows the placeholder.
            if (profile.isHasCoverPhoto() && StringUtils.isNotEmpty(profile.getCoverPhotoUrl()))
            {
                hasCoverPhoto = true;
                // The full URL is the images base URL, then "api/image/", then the relative path
                // from the profile; a path of "abc" gives the base URL followed by
                // "api/image/abc".
                String profilePhotoUrl = Constants.getImagesUrl() + "api/image/" +
                        profile.getCoverPhotoUrl();

                RequestBuilder<Drawable> glideRequest = GlideApp.with(this.getContext())
                        .load(profilePhotoUrl);
                // With no pending local pick the stock placeholder shows while loading; otherwise
                // the just-picked bitmap is shown until the server copy arrives, so the picture
                // does not flash back to the placeholder after a save.
                if (selectedCoverPhoto == null)
                {
                    glideRequest.placeholder(R.drawable.photo_placeholder)
                            .error(R.drawable.photo_placeholder)
                            .into(dataBinding.profileCoverPhoto);
                }
                else
                {
                    glideRequest.placeholder(new BitmapDrawable(getResources(), selectedCoverPhoto))
                            .error(R.drawable.photo_placeholder)
                            .into(dataBinding.profileCoverPhoto);
                }
            }
            else
            {
                removePicture(COVER_PHOTO);
            }

            // Same flow as the cover photo, for the circular profile picture.
            if (profile.isHasProfilePhoto() && StringUtils.isNotEmpty(profile.getProfilePhotoUrl()))
            {
                hasProfilePhoto = true;
                String profilePhotoUrl = Constants.getImagesUrl() + "api/image/" +
                        profile.getProfilePhotoUrl();

                RequestBuilder<Drawable> glideRequest = GlideApp.with(this.getContext())
                        .load(profilePhotoUrl);
                if (selectedProfilePhoto == null)
                {
                    glideRequest.placeholder(R.drawable.photo_placeholder)
                            .error(R.drawable.photo_placeholder)
                            .into(dataBinding.profilePicture);
                }
                else
                {
                    glideRequest.placeholder(new BitmapDrawable(getResources(), selectedProfilePhoto))
                            .error(R.drawable.photo_placeholder)
                            .into(dataBinding.profilePicture);
                }
            }
            else
            {
                removePicture(PROFILE_PHOTO);
            }

            // Pending picks are dropped after one emission, so later emissions fall back to the
            // stock placeholder while loading.
            this.selectedProfilePhoto = null;
            this.selectedCoverPhoto = null;

            //No end user ID means this is a new user...otherwise there will be an end user id
            if (StringUtils.isEmpty(this.profile.getEndUserId()))
            {
                // For a new user, the sections that need an existing account are hidden and the
                // save button is relabelled.
                dataBinding.aboutMeLayout.setVisibility(View.GONE);
                dataBinding.interestsLayout.setVisibility(View.GONE);
                dataBinding.headlineLayout.setVisibility(View.GONE);
                dataBinding.blankHeaderLayout.setVisibility(View.GONE);
                dataBinding.blankHeaderLayout2.setVisibility(View.GONE);

                dataBinding.profileSaveButton.setText(R.string.profile_new_button_label);
                dataBinding.deleteButtonLayout.setVisibility(View.GONE);
                dataBinding.resetPasscodeLayout.setVisibility(View.GONE);
                dataBinding.phoneHelpIcon.setVisibility(View.GONE);
            }
            else
            {
                dataBinding.aboutMeLayout.setVisibility(View.VISIBLE);
                dataBinding.interestsLayout.setVisibility(View.VISIBLE);
                dataBinding.headlineLayout.setVisibility(View.VISIBLE);
                dataBinding.blankHeaderLayout.setVisibility(View.VISIBLE);

                dataBinding.profileSaveButton.setText(R.string.profile_update_button_label);
                dataBinding.deleteButtonLayout.setVisibility(View.VISIBLE);

                // Reset-passcode and phone-help visibility come straight from View visibility
                // values computed by the EndUser.
                dataBinding.blankHeaderLayout2.setVisibility(this.profile.getResetPasscodeVisibility());
                dataBinding.resetPasscodeLayout.setVisibility(this.profile.getResetPasscodeVisibility());
                dataBinding.phoneHelpIcon.setVisibility(profile.getHelpIconVisibility());
            }
        });

        // A non-empty text opens a progress dialog and null dismisses it; an empty string does
        // neither, so the current dialog stays as it is.
        getViewModel().progressDialogText.observe(this, progressText ->
        {
            if (StringUtils.isNotEmpty(progressText))
            {
                showProgressDialog("", progressText);
            }
            else if (progressText == null)
            {
                dismissDialogIfVisible();
            }
        });

        getViewModel().selectedBirthDate.observe(this, birthDate -> dataBinding.birthdateText.setText(birthDate));

        getViewModel().alertMessage.observe(this, alertMessage -> showAlertDialog(alertMessage));

        getViewModel().errorMessage.observe(this, errorMessage -> showErrorDialog(errorMessage));

        // The view model controls whether Save can be pressed; showErrorDialog turns it back on
        // when its OK button is pressed.
        getViewModel().enableSaveButton.observe(this, enableSaveButton -> dataBinding.profileSaveButton.setEnabled(enableSaveButton));

        getViewModel().showFactsLogoutButton.observe(this, enableFactsLogout ->
        {
            if (enableFactsLogout)
            {
                dataBinding.factsLogoutButtonLayout.setVisibility(View.VISIBLE);
                dataBinding.blankHeaderLayout3.setVisibility(View.VISIBLE);
            }
            else
            {
                dataBinding.factsLogoutButtonLayout.setVisibility(View.GONE);
                dataBinding.blankHeaderLayout3.setVisibility(View.GONE);
            }
        });

        // The value is set back to null after it is shown, so re-observing does not show the toast
        // again; that null emission is skipped by the check.
        getViewModel().toastText.observe(this, toastText ->
        {
            if (toastText != null)
            {
                Toast.makeText(getContext(), toastText, Toast.LENGTH_SHORT).show();
                getViewModel().toastText.setValue(null);
            }
        });

        // Opens the logout URL in a viewer and then clears it, so a later re-delivery of the same
        // value does not open it a second time.
        getViewModel().logoutURL.observe(this, new Observer<String>()
        {
            @Override
            public void onChanged(String url)
            {
                if (StringUtils.isNotEmpty(url))
                {
                    startURLIntent(url);
                    getViewModel().logoutURL.setValue(null);
                }
            }
        });
    }

    private void startURLIntent(String url)
    {
        // ACTION_VIEW on the parsed URI lets the system pick the app, usually a browser, that
        // handles the URL.
        Intent urlIntent = new Intent(Intent.ACTION_VIEW);

        urlIntent.setData(Uri.parse(url));

        startActivity(urlIntent);
    }

    private void initializeEventListeners()
    {
        // Every text field is copied into the shared profile before it goes to the view model;
        // photos picked earlier were already set on this same object in onActivityResult. The
        // birthdate is read from its text view, which the selectedBirthDate observer fills.
        dataBinding.profileSaveButton.setOnClickListener(view ->
        {
            profile.setBirthDate(dataBinding.birthdateText.getText()
                .toString());
            profile.setFirstName(dataBinding.firstName.getText()
                .toString());
            profile.setLastName(dataBinding.lastName.getText()
                .toString());
            profile.setEmail(dataBinding.email.getText()
                .toString());
            profile.setHeadline(dataBinding.headline.getText()
                    .toString());
            profile.setPhoneNumber(dataBinding.phone.getText()
                    .toString());
            profile.setStreetAddress(dataBinding.street.getText()
                    .toString());
            profile.setPostalCode(dataBinding.zipCode.getText()
                    .toString());

            getViewModel().onSaveClick(profile);
        });

        dataBinding.deleteProfileButton.setOnClickListener(view ->
        {
            // The progress dialog is opened here, and closes only when the view model publishes
            // null progress text.
            showProgressDialog("", "Deleting Profile...");
            getViewModel().onDeleteClick(profile);
        });

        dataBinding.factsLogoutButton.setOnClickListener(view ->
                getViewModel().logOutFacts());

        // The help text goes through alertMessage, so the alertMessage observer shows it with
        // showAlertDialog.
        dataBinding.phoneHelpIcon.setOnClickListener(view -> getViewModel().alertMessage.setValue("Looks like your phone number is not verified. Make sure you have entered the correct mobile number and touch the Update Profile button to verify your phone number."));

        dataBinding.interestsInlineButton.setOnClickListener(view -> navigateToInterestsScreen());

        dataBinding.birthdateText.setOnClickListener(view -> onBirthdateClick());

        dataBinding.resetPasscodeButton.setOnClickListener(view ->
        {
            showProgressDialog("", "Submitting...");
            getViewModel().onResetPasscodeClick();
        });
    }

    private void navigateToInterestsScreen()
    {
        // The end user id goes to TagsActivity as an extra under a package-qualified key.
        Intent manageTagsIntent = new Intent(this.getContext(), TagsActivity.class);

        manageTagsIntent.putExtra("com.renbera.modules.profile.tags.endUserId", profile.getEndUserId());
        startActivity(manageTagsIntent);
    }

    private void showProgressDialog(String title, String message)
    {
        // Indeterminate and not cancelable, so the user cannot close it; only
        // dismissDialogIfVisible does.
        dialog = ProgressDialog.show(getContext(), title, message, true, false);
    }

    private void showAlertDialog(String message)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setMessage(message);
        alertDialog.setCancelable(true);

        // The OK button only closes the dialog; the dialog can also be closed with back because it
        // is cancelable.
        alertDialog.setPositiveButton(
                "OK",
                (dialog, id) ->
                {
                    dialog.cancel();
                });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    private void showErrorDialog(String message)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setMessage(message);
        alertDialog.setCancelable(true);

        alertDialog.setPositiveButton(
                "OK",
                (dialog, id) ->
                {
                    dialog.cancel();
                    // Re-enables Save only through the OK button; closing the dialog with back
                    // leaves the button as it was.
                    getViewModel().enableSaveButton.setValue(true);
                });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    private void dismissDialogIfVisible()
    {
        // Dismisses only a dialog that is still showing, and only while the host activity is not
        // finishing.
        if (dialog != null &&
                dialog.isShowing() && !getActivity()
                .isFinishing())
        {
            dialog.dismiss();
        }
    }

    /**
     * Opens the date picker on the stored birthdate, or on today if none is stored or it cannot be
     * parsed.
     */
    private void onBirthdateClick()
    {
        Calendar calendar = Calendar.getInstance();

        if (StringUtils.isEmpty(getViewModel().profile.getValue()
                                                            .getBirthDate()))
        {
            calendar.setTime(new Date());
            // Calendar.MONTH is zero-based, the same as DatePickerDialog, so no conversion is
            // needed; today is the latest date that can be picked.
            showDatePickerDialog(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.YEAR), new Date());
        }
        else
        {
            try
            {
                // Parses with the default locale's SHORT date style; with a US English locale that
                // style expects text such as 3/14/90, and a stored value in another form goes to
                // the catch block.
                java.text.DateFormat dateFormat =
                        java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT);

                calendar
                        .setTime(dateFormat.parse(getViewModel().profile.getValue()
                                .getBirthDate()));
            }
            catch (ParseException e)
            {
                Log.e(TAG, "ERROR: Parse exception setting birthdate");
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.profile");

                // After a parse failure the picker falls back to today instead of showing an
                // error.
                calendar.setTime(new Date());
            }
            showDatePickerDialog(calendar.get(calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH), calendar.get(Calendar.YEAR), new Date());
        }
    }

    /**
     * Builds a spinner-style date picker starting on the given date and limited to maxDate; the
     * chosen year, zero-based month and day go to the view model's onDateSet.
     */
    private void showDatePickerDialog(int month, int day, int year, Date maxDate)
    {
        android.app.DatePickerDialog dialog =
                new SupportedDatePickerDialog(this.getContext(),
                        R.style.SpinnerDatePickerDialogTheme,
                        (view, newyear, monthOfYear, dayOfMonth) ->
                        {
                            getViewModel().onDateSet(newyear, monthOfYear, dayOfMonth);
                        },
                        year, month, day);
        // Sets the date again after construction and then caps the picker at maxDate so a future
        // date cannot be chosen.
        dialog.updateDate(year, month, day);
        dialog.getDatePicker().setMaxDate(maxDate.getTime());

        dialog.show();
    }

    /**
     * Restores the photos when the view is built: a pending local bitmap comes first, then the
     * profile's stored URL, and otherwise the layout's own image stays. This path builds URLs from
     * getBaseUrl, not from the images URL used by the observer. Also attaches the tap handlers
     * that offer the photo options.
     */
    private void initializePhotos()
    {
        dataBinding.profilePicture.setBorderColor(Color.parseColor("#F5F5F5"));
        dataBinding.profilePicture.setBorderWidth(4);

        if (this.selectedCoverPhoto != null)
        {
            dataBinding.profileCoverPhoto.setImageBitmap(selectedCoverPhoto);
        }
        else if (profile != null && profile.getCoverPhotoUrl() != null && !profile.getCoverPhotoUrl()
                .equalsIgnoreCase(""))
        {
            String coverPhotoURL = Constants.getBaseUrl(getContext()) + "api/image/" + profile.getCoverPhotoUrl();

            GlideApp.with(this.getContext())
                    .load(coverPhotoURL)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(dataBinding.profileCoverPhoto);
        }

        dataBinding.profileCoverPhoto.setOnClickListener(view ->
        {
            hideKeyboard();
            String[] options;

            if (hasCoverPhoto)
            {
                // Item positions matter because handlePictureOptions switches on the index;
                // without a photo the list has three items, so tapping Cancel gives index 2, the
                // remove case, where the has-photo check stops the removal and only closes the
                // dialog.
                options = new String[]{"Select from gallery", "Take picture", "Remove Picture", "Cancel"};
            }
            else
            {
                options = new String[]{"Select from gallery", "Take picture", "Cancel"};
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Add a cover photo")
                    .setItems(options, (dialog, which) -> handlePictureOptions(dialog, which, COVER_PHOTO));

            builder.create();
            builder.show();
        });

        if (selectedProfilePhoto != null)
        {
            dataBinding.profilePicture.setImageBitmap(selectedProfilePhoto);
        }
        else if (profile != null && profile.getProfilePhotoUrl() != null && !profile
                .getProfilePhotoUrl()
                .equalsIgnoreCase(""))
        {
            String profilePhotoURL =
                    Constants.getBaseUrl(getContext()) + "api/image/" + profile.getProfilePhotoUrl();

            GlideApp.with(this.getContext())
                    .load(profilePhotoURL)
                    .into(dataBinding.profilePicture);
        }

        dataBinding.profilePicture.setOnClickListener(view ->
        {
            hideKeyboard();
            String[] options;

            if (hasProfilePhoto)
            {
                options = new String[]{"Select from gallery", "Take picture", "Remove Picture", "Cancel"};
            }
            else
            {
                options = new String[]{"Select from gallery", "Take picture", "Cancel"};
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Add a profile picture")
                    .setItems(options, (dialog, which) -> handlePictureOptions(dialog, which, PROFILE_PHOTO));

            builder.create();
            builder.show();
        });
    }

    /**
     * Maps the tapped item index to an action; index 0 picks from the gallery, 1 takes a picture,
     * 2 removes if there is a photo, and 3 cancels.
     */
    private void handlePictureOptions(DialogInterface dialog, int which, int photoType)
    {
        hideKeyboard();
        switch (which)
        {
            case 0:
                // ACTION_PICK on the external images collection returns the chosen image's content
                // URI in the result intent's data.
                Intent chooseIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The photo type must be recorded before the launch, because the result arrives
                // later in onActivityResult with no other way to tell cover from profile.
                currentPhotoType = photoType;
                startActivityForResult(chooseIntent, GALLERY_REQUEST);
                break;
            case 1:
                currentPhotoType = photoType;
                openCameraIntent();
                break;
            case 2:
                if ((photoType == COVER_PHOTO && hasCoverPhoto) || (photoType == PROFILE_PHOTO && hasProfilePhoto))
                {
                    removePicture(photoType);
                }
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Launches the camera only if some activity can handle capture and the target file was
     * created; a file creation failure is logged and nothing is launched.
     */
    private void openCameraIntent()
    {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null)
        {
            // Create the File where the photo should go
            File photoFile = null;

            try
            {
                photoFile = createImageFile();
            }
            catch (IOException ex)
            {
                LogUtils.logExceptionToLocalAndInsightOps(ex, "com.renbera.modules.profile");
            }

            // Continue only if the File was successfully created
            if (photoFile != null)
            {
                // The camera app gets a FileProvider content URI for the file, so it can write the
                // full-size image there through EXTRA_OUTPUT.
                Uri photoURI = FileProvider.getUriForFile(getContext(), "com.renbera.newlifechurch_765.provider", photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, CAMERA_REQUEST);
            }
        }
    }

    /**
     * Creates an empty file named IMG_ plus a yyyyMMdd_HHmmss timestamp, an underscore, random
     * digits and .jpg in the app-specific external Pictures folder, so repeated captures in the
     * same second still get distinct names.
     */
    private File createImageFile() throws IOException
    {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */);

        photoUri = Uri.fromFile(image);

        return image;
    }

    /**
     * Handles only successful gallery or camera results; the target picture is cleared first, so
     * if loading fails the placeholder stays and the has-photo flag remains false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == GALLERY_REQUEST || requestCode == CAMERA_REQUEST)
            {
                removePicture(currentPhotoType);

                try
                {
                    Bitmap selectedImage = null;
                    if (requestCode == GALLERY_REQUEST)
                    {
                        Uri imageUri = data.getData();
                        // The first stream is used up by decoding, so a second stream is opened
                        // below just to read the EXIF orientation.
                        selectedImage = BitmapFactory.decodeStream(getActivity().getContentResolver()
                                .openInputStream(imageUri));
                        InputStream input = null;
                        try
                        {
                            input = this.getContext()
                                    .getContentResolver()
                                    .openInputStream(imageUri);
                            ExifInterface ei = new ExifInterface(input);
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL);

                            // Only 90, 180 and 270 degree rotations are corrected; normal, flipped
                            // or missing orientation leaves the bitmap as decoded, and an EXIF
                            // read error keeps the unrotated image.
                            switch (orientation)
                            {
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    selectedImage = ImageUtil.rotateImage(selectedImage, 90);
                                    break;

                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    selectedImage = ImageUtil.rotateImage(selectedImage, 180);
                                    break;

                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    selectedImage = ImageUtil.rotateImage(selectedImage, 270);
                                    break;
                            }
                        }
                        catch (IOException e)
                        {
                            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.profile");
                        }
                    }
                    else // Camera
                    {
                        // Reads back the file the camera wrote to photoUri and lets ImageUtil
                        // correct its rotation.
                        selectedImage = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),
                                photoUri);
                        selectedImage = ImageUtil.rotateImageIfRequired(selectedImage, photoUri);
                    }

                    // Cover images go through getResizedBitmap with 1000 and profile images with
                    // 800; the result is shown and also set on the shared EndUser, so the next
                    // save carries it.
                    if (currentPhotoType == COVER_PHOTO)
                    {
                        selectedCoverPhoto = ImageUtil.getResizedBitmap(selectedImage, 1000);
                        dataBinding.profileCoverPhoto.setImageBitmap(selectedCoverPhoto);
                        dataBinding.profileCoverPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        hasCoverPhoto = true;
                        this.profile.setHasCoverPhoto(true);
                        this.profile.setSelectedCoverPhoto(selectedCoverPhoto);
                    }
                    else
                    {
                        selectedProfilePhoto = ImageUtil.getResizedBitmap(selectedImage, 800);
                        dataBinding.profilePicture.setImageBitmap(selectedProfilePhoto);
                        hasProfilePhoto = true;
                        this.profile.setHasProfilePhoto(true);
                        this.profile.setSelectedProfilePhoto(selectedProfilePhoto);
                    }

                    // Reset only on success; on the error path currentPhotoType keeps its value.
                    currentPhotoType = 0;
                }
                catch (Exception e)
                {
                    LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.profile");

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.getContext());
                    alertDialog.setMessage("The selected photo couldn't be loaded. Please choose another.");
                    alertDialog.setCancelable(true);

                    alertDialog.setPositiveButton(
                            "OK",
                            (dialog, id) ->
                            {
                                dialog.cancel();
                            });

                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }
            }
        }
    }

    /**
     * The parameter shadows the field of the same name; COVER_PHOTO resets the cover to a centered
     * placeholder, and any other value resets the profile picture to its own placeholder. Both
     * clear the pending bitmap and the has-photo flag on the fragment and on the EndUser.
     */
    private void removePicture(int currentPhotoType)
    {
        if (currentPhotoType == COVER_PHOTO)
        {
            hasCoverPhoto = false;
            selectedCoverPhoto = null;
            dataBinding.profileCoverPhoto.setImageDrawable(this.getResources()
                    .getDrawable(R.drawable.photo_placeholder));
            dataBinding.profileCoverPhoto.setScaleType(ImageView.ScaleType.CENTER);
            this.profile.setHasCoverPhoto(false);
        }
        else
        {
            hasProfilePhoto = false;
            selectedProfilePhoto = null;

            if (dataBinding.profilePicture != null)
            {
                dataBinding.profilePicture.setImageDrawable(this.getResources()
                        .getDrawable(R.drawable.checkin_profile_placeholder));
            }
            this.profile.setHasProfilePhoto(false);
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token, then clears that focus; with
     * nothing focused it does nothing.
     */
    private void hideKeyboard()
    {
        if (getActivity().getCurrentFocus() != null)
        {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                    .getWindowToken(), 0);
            getActivity().getCurrentFocus().clearFocus();
        }
    }

    @Override
    protected int getLayoutRes()
    {
        return R.layout.profile_fragment;
    }

    @Override
    protected void setViewModelType(Class<? extends ProfileViewModel> viewModelType)
    {
    }
}
