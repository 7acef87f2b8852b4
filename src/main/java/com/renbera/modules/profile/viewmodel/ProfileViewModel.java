/*
 * Loads, edits and deletes the end user's profile for the current device and exposes the screen
 * state through LiveData fields. init fetches the profile by device identifier into
 * profileObserver, which also handles the reloads after a create or update. Saves and deletes run
 * through EndUserProfileUpdater, whose results come back through the listener callbacks. Those
 * callbacks re-enable saving, clear the progress text and post ProfileUpdatedEvent or
 * ProfileScreenEvent on the default EventBus. onDateSet and onResetPasscodeClick read the
 * profile's current value, which is set once the fetch started by init returns. logOutFacts clears
 * the stored FACTS sign-in state separately from the profile flow.
 */
package com.renbera.modules.profile.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.renbera.Events.ProfileScreenEvent;
import com.renbera.Events.ProfileUpdatedEvent;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.ConfigurationRepository;
import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.general.api.model.EndUser;
import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.chat.ChatRepository;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.profile.EndUserPasscodeResetTask;
import com.renbera.modules.profile.PasscodeResetListener;
import com.renbera.modules.profile.api.ProfileApiService;
import com.renbera.tasks.AuthTokenRetriever;
import com.renbera.tasks.EndUserProfileUpdater;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import net.openid.appauth.AuthState;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * Acts as the listener for passcode resets, profile updater tasks and auth token retrieval, so
 * each async task reports its result back to this instance.
 */
public class ProfileViewModel extends FeatureViewModel implements PasscodeResetListener, EndUserProfileUpdater.EndUserProfileUpdaterHandler, AuthTokenRetriever.AuthTokenRetrieverHandler {

    private static final String TAG = ProfileViewModel.class.getSimpleName();
    private static String IDENTIFIER_PREFERENCE_NAME = "com.aware3.prefs.identifier";
    public MutableLiveData<EndUser> profile = new MutableLiveData<>();
    public MutableLiveData<Boolean> showNavigationButton = new MutableLiveData<>();
    public MutableLiveData<Boolean> showUnreadMessageIcon = new MutableLiveData<>();
    /**
     * Holds an empty string while a request runs and null once it ends; onSaveClick sets text such
     * as "Creating..." to label the wait.
     */
    public MutableLiveData<String> progressDialogText = new MutableLiveData<>();
    public MutableLiveData<Boolean> enableSaveButton = new MutableLiveData<>();
    /**
     * errorMessage carries failures, while alertMessage carries informational results such as
     * passcode or verification-text confirmations.
     */
    public MutableLiveData<String> errorMessage= new MutableLiveData<>();
    public MutableLiveData<String> alertMessage = new MutableLiveData<>();
    public MutableLiveData<Boolean> isListingApp = new MutableLiveData<>();
    public MutableLiveData<String> selectedBirthDate = new MutableLiveData<>();
    public MutableLiveData<Boolean>showFactsLogoutButton=new MutableLiveData<>();
    public MutableLiveData<String> toastText=new MutableLiveData<>();
    public MutableLiveData<String> logoutURL=new MutableLiveData<>();
    /**
     * Default date values: January 1 (Calendar.JANUARY is 0) of the year ten years before the one
     * read when this object is built, so a year Y gives Y-10.
     */
    final Calendar c = Calendar.getInstance();
    final int mYear = c.get(Calendar.YEAR) - 10 ;
    final int mMonth = Calendar.JANUARY;
    final int mDay = 1;
    private ProfileApiService profileService;
    private SharedPrefsHelper sharedPreferences;
    private AppObject currentApp;
    private AuthStateManager authStateManager;
    private ConfigurationManager configurationManager;
    @Inject
    public ProfileViewModel(ConfigurationRepository configurationRepository, ChatRepository chatRepository, ProfileApiService profileService, SharedPrefsHelper sharedPreferences,AuthStateManager authStateManager) {
        super(configurationRepository, chatRepository);
        this.profileService = profileService;
        this.sharedPreferences = sharedPreferences;
        // The current app is captured once here and supplies the app id and app object to every
        // updater task.
        this.currentApp = Aware3Application.getAppContext().getCurrentApp();
        this.authStateManager=authStateManager;
        configurationManager=ConfigurationManager.getInstance();

    }
    /**
     * Resets the visibility flags, marks progress and shows the FACTS logout button only when
     * FACTS features are enabled, then starts the profile fetch.
     */
    public void init() {
        this.showUnreadMessageIcon.setValue(false);
        this.showNavigationButton.setValue(false);
        this.enableSaveButton.setValue(false);
        this.isListingApp.setValue(false);

        showProgress();
        String deviceId = sharedPreferences.getDeviceIdentifier();
        if(configurationManager.hasFACTSFeaturesEnabled()){ showFactsLogoutButton.setValue(true); }
        else{ showFactsLogoutButton.setValue(false); }
        // The fetched profile or error is delivered to profileObserver.
        this.profileService.getProfile(deviceId, this.profileObserver);
    }

    private void showProgress() {
        this.progressDialogText.setValue("");
    }

    /**
     * Shared by the initial load and by the reloads after create and update, so each of these ends
     * by clearing progress and setting the save button.
     */
    private Observer<EndUser> profileObserver = new Observer<EndUser>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(EndUser profile) {
            // A null profile or one without an end user id counts as no profile, and a blank
            // EndUser is shown so the form can create one. The update event is posted only for a
            // real profile.
            if (profile != null && !StringUtils.isEmpty(profile.getEndUserId())) {
                ProfileViewModel.this.profile.setValue(profile);
                EventBus.getDefault().post(new ProfileUpdatedEvent(profile));
            } else {
                EndUser endUser = new EndUser();
                ProfileViewModel.this.profile.setValue(endUser);
            }
            // postValue lets this path run off the main thread, so these two values are applied
            // later on the main thread.
            ProfileViewModel.this.progressDialogText.postValue(null);
            ProfileViewModel.this.enableSaveButton.postValue(true);
        }

        @Override
        public void onError(Throwable e) {
            // A 404 means no profile exists yet, not a failure. No error is shown, a blank profile
            // replaces any current one and saving stays enabled for creation.
            boolean notFound = e instanceof HttpException && ((HttpException)e).code() == 404;
            if (!notFound) {
                ProfileViewModel.this.errorMessage.setValue("A network error occurred while attempting to refresh your profile. If the problem persists, contact your system administrator.");
            }

            EndUser current = ProfileViewModel.this.profile.getValue();
            if (notFound || current == null) {
                EndUser endUser = new EndUser();
                ProfileViewModel.this.profile.setValue(endUser);
            }
            ProfileViewModel.this.progressDialogText.setValue(null);
            // Saving is enabled on a 404 or when a profile with an id is already loaded. For
            // example, a network failure before any profile loaded leaves current null, so the
            // button stays disabled.
            ProfileViewModel.this.enableSaveButton.setValue(notFound || (current != null && !StringUtils.isEmpty(current.getEndUserId())));
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * Exposes the same observer instance so other callers can feed results into this ViewModel's
     * state.
     */
    public Observer<EndUser> getProfileObserver() {
        return this.profileObserver;
    }

    @Override
    public void onPasscodeResetFailed(String errorMessage) {
        this.progressDialogText.setValue(null);
        this.alertMessage.setValue(errorMessage);
    }

    @Override
    public void onPasscodeResetSuccessful() {
        this.progressDialogText.setValue(null);
        this.alertMessage.setValue("Check your email to complete the giving passcode reset process.");
    }

    public void onSaveClick(EndUser endUser) {
        // Disabling save blocks repeat submissions until an updater callback re-enables it.
        if (endUser.profileIsComplete()) {
            this.enableSaveButton.setValue(false);

            // Empty optional fields are normalized before sending: the birth date becomes an empty
            // string and the other fields become null.
            if (StringUtils.isEmpty(endUser.getBirthDate())) endUser.setBirthDate("");
            if (StringUtils.isEmpty(endUser.getHeadline())) endUser.setHeadline(null);
            if (StringUtils.isEmpty(endUser.getPhoneNumber())) endUser.setPhoneNumber(null);
            if (StringUtils.isEmpty(endUser.getStreetAddress())) endUser.setStreetAddress(null);
            if (StringUtils.isEmpty(endUser.getPostalCode())) endUser.setPostalCode(null);

            String deviceId = sharedPreferences.getDeviceIdentifier();
            endUser.setDeviceId(deviceId);
            endUser.setAppId(this.currentApp.getAppId());

            EndUserProfileUpdater.TaskType taskType;

            // A profile without an end user id has never been created, so the Create task is used.
            // Otherwise the profile is updated.
            if (StringUtils.isEmpty(endUser.getEndUserId())) {
                this.progressDialogText.setValue("Creating...");
                taskType = EndUserProfileUpdater.TaskType.Create;
            } else {
                this.progressDialogText.setValue("Updating Profile...");
                taskType = EndUserProfileUpdater.TaskType.Update;
            }

            EndUserProfileUpdater updater = new EndUserProfileUpdater(taskType, this.currentApp, endUser);
            updater.setListener(this);

            // A photo is attached only when its flag is set and an image was actually selected.
            if (endUser.isHasProfilePhoto() && endUser.getSelectedProfilePhoto() != null) {
                updater.setNewProfilePhoto(endUser.getSelectedProfilePhoto());
            }

            if (endUser.isHasCoverPhoto() && endUser.getSelectedCoverPhoto() != null) {
                updater.setNewCoverPhoto(endUser.getSelectedCoverPhoto());
            }

            // The outcome arrives at profileUpdaterDidCreateProfile,
            // profileUpdaterDidUpdateProfile or profileUpdaterDidFailWithReason.
            updater.execute();

        } else {
            // For an incomplete profile the validation message is shown and save is re-enabled so
            // the user can correct the form.
            String errorMessage = endUser.validateEndUser();
            this.errorMessage.setValue(errorMessage);
            this.enableSaveButton.setValue(true);
        }
    }

    /**
     * Only the device id is set before the Delete task runs; completion arrives at
     * profileUpdaterDidDeleteProfile or the failure callback.
     */
    public void onDeleteClick(EndUser endUser) {
        String deviceId = this.sharedPreferences.getDeviceIdentifier();
        endUser.setDeviceId(deviceId);
        EndUserProfileUpdater updater = new EndUserProfileUpdater(EndUserProfileUpdater.TaskType.Delete, this.currentApp, endUser);
        updater.setListener(this);
        updater.execute();
    }

    public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as Calendar.set expects. Month 0, day 5 of year Y formats as
        // "01/05/Y".
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        String birthDateString = dateFormat.format(cal.getTime());
        // The date is written into the loaded profile so it is saved with it, and is also
        // published separately for display.
        ProfileViewModel.this.profile.getValue().setBirthDate(birthDateString);
        ProfileViewModel.this.selectedBirthDate.setValue(birthDateString);
    }

    public void onResetPasscodeClick() {
        // The reset result arrives at onPasscodeResetSuccessful or onPasscodeResetFailed.
        new EndUserPasscodeResetTask(ProfileViewModel.this.profile.getValue().getEndUserId(), this).execute();
    }

    @Override
    public void didFailToRetrieveAuthToken(AuthTokenRetriever task) {
    }

    @Override
    public void didRetrieveAuthToken(AuthTokenRetriever task, String authToken) {
        // The token is stored on the app object fetched again from the application, not on the
        // currentApp field.
        Aware3Application.getAppContext().getCurrentApp().setAuthToken(authToken);
    }

    public enum Screen {
        Update,
        Create
    }

    @Override
    public void profileUpdaterDidCreateProfile(EndUserProfileUpdater updater, EndUser endUser) {
        EventBus.getDefault().post(new ProfileUpdatedEvent(endUser));
        this.enableSaveButton.setValue(true);

        // Requests an auth token for the newly created user, keyed by user, app and device ids;
        // the result goes to didRetrieveAuthToken.
        AuthTokenRetriever retriever = new AuthTokenRetriever(endUser.getEndUserId(), endUser.getAppId(), endUser.getDeviceId());
        retriever.setListener(this);
        retriever.execute();

        // Switches the screen to update mode for the profile just created.
        EventBus.getDefault().post(new ProfileScreenEvent(ProfileScreenEvent.Screen.Update, endUser));
        String deviceId = endUser.getDeviceId();
        this.profileService.getProfile(deviceId, this.profileObserver);
    }

    @Override
    public void profileUpdaterDidUpdateProfile(EndUserProfileUpdater updater, EndUser endUser) {
        // Reloads the saved profile; profileObserver then clears the progress text.
        this.enableSaveButton.setValue(true);
        String deviceId = this.sharedPreferences.getDeviceIdentifier();
        this.profileService.getProfile(deviceId, this.profileObserver);
    }

    @Override
    public void profileUpdaterDidDeleteProfile(EndUserProfileUpdater updater, EndUser endUser) {
        // After deletion the profile resets to a blank EndUser, listeners are told, the screen
        // switches to create mode and chat history is cleared.
        this.progressDialogText.setValue(null);
        this.profile.setValue(new EndUser());
        EventBus.getDefault().post(new ProfileUpdatedEvent(this.profile.getValue()));
        this.enableSaveButton.setValue(true);
        EventBus.getDefault().post(new ProfileScreenEvent(ProfileScreenEvent.Screen.Create, ProfileViewModel.this.profile.getValue()));
        ChatManager.getInstance().clearChat();
    }

    @Override
    public void profileUpdaterDidSendTextVerification(EndUserProfileUpdater updater, Boolean success) {
        // Success clears progress and shows a confirmation. The failure message is shown only when
        // the task was a verification text.
        if (success) {
            ProfileViewModel.this.progressDialogText.setValue(null);
            ProfileViewModel.this.alertMessage.setValue("A verification text is on its way; touch the link to verify your phone number.");
        }

        if (updater.getTaskType() == EndUserProfileUpdater.TaskType.VerificationText && !success) {
            ProfileViewModel.this.errorMessage.setValue("We were unable to send a verification link to your phone number. Please make sure you entered a valid phone.");
        }
    }

    @Override
    public void profileUpdaterDidFailWithReason(EndUserProfileUpdater updater, Exception reason) {
        // Every updater failure is logged and shown as one generic message, and save is re-enabled
        // so the user can retry.
        CommonUtilities.logException(reason);
        ProfileViewModel.this.progressDialogText.setValue(null);
        ProfileViewModel.this.errorMessage.setValue("We were unable to complete your request. Make sure you're connected to the internet and try again.");
        ProfileViewModel.this.enableSaveButton.setValue(true);
    }
    public void logOutFacts(){
        AuthState state=authStateManager.getCurrent();
        // The fresh AuthState keeps only the service configuration and the last registration
        // response, so client registration survives while tokens are dropped.
        AuthState clearedState=new AuthState(state.getAuthorizationServiceConfiguration());
                    if (state.getLastRegistrationResponse() != null) {
            clearedState.update(state.getLastRegistrationResponse());
        }
        authStateManager.replace(clearedState);
        // Removes each stored FACTS sign-in value from shared preferences.
        sharedPreferences.remove("parentsWebCode");
        sharedPreferences.remove("codeVerifier");
        sharedPreferences.remove("authState");
        sharedPreferences.remove("tokenId");
        sharedPreferences.remove("accessToken");
        sharedPreferences.remove("refreshToken");
        // Builds the logout page URL by adding the "Account/Logout" path to the FACTS accounts
        // base URL; appendEncodedPath adds the slash without encoding it.
        logoutURL.setValue(Uri.parse(Constants.getFactsAccountsUrl()).buildUpon()
                .appendEncodedPath("Account/Logout").build().toString());
        toastText.setValue("Logged out of FACTS SIS");

    }
}
