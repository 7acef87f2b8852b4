/*
 * Holds the FACTS announcement lists, the selected class announcement and the detail text as
 * LiveData, filled by the API service through observers this class creates. Each fetch passes the
 * service an observer from into, which writes every value it receives into one LiveData. The same
 * observer turns any error into a log line and a shared user-facing message. All observers go into
 * one CompositeDisposable that is disposed when the view model is cleared. The activity observes
 * errorMessage and calls resetErrorMessage after showing it, so an empty string means there is
 * nothing to show.
 */
package com.renbera.modules.factsfamily.announcements.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.renbera.modules.factsfamily.api.model.AnnouncementDetail;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * The school and class announcements of the signed-in FACTS family, the one selected, and its full text.
 */
public class AnnouncementsViewModel extends ViewModel {

    /**
     * Log tag for failed requests.
     */
    private static final String TAG = AnnouncementsViewModel.class.getSimpleName();
    /**
     * One message is shown for every failure, whichever request failed; the specifics go only to
     * the log.
     */
    private static final String ERROR_MESSAGE = "Whoops, looks like something went wrong connecting to Family Portal. Please try again later.";

    private final AnnouncementsApiService apiService;
    /**
     * Collects every observer made by into, so a single dispose in onCleared disposes them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<List<SchoolAnnouncement>> schoolAnnouncements = new MutableLiveData<>();
    public MutableLiveData<SchoolAnnouncement> selectedSchoolAnnouncement = new MutableLiveData<>();

    /**
     * Reached through getters, unlike the school fields, which are public.
     */
    private MutableLiveData<List<ClassAnnouncement>> classAnnouncements = new MutableLiveData<>();
    private MutableLiveData<ClassAnnouncement> selectedClassAnnouncement = new MutableLiveData<>();

    /**
     * The full text of the selected announcement, school or class.
     */
    public MutableLiveData<AnnouncementDetail> selectedDetail = new MutableLiveData<>();

    /**
     * Holds an empty string after resetErrorMessage; the activity reacts only to non-empty values.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    @Inject
    public AnnouncementsViewModel(AnnouncementsApiService apiService) {
        this.apiService = apiService;
    }

    public void fetchSchoolAnnouncements() {
        // Each call adds a new observer to disposables, which keeps it until the view model is
        // cleared.
        apiService.getSchoolAnnouncements(into(schoolAnnouncements, "school announcements"));
    }

    public void fetchClassAnnouncements() {
        apiService.getClassAnnouncements(into(classAnnouncements, "class announcements"));
    }

    public void fetchSchoolAnnouncementDetail(int announcementId) {
        // the previous announcement's text is not this one's
        selectedDetail.setValue(new AnnouncementDetail());
        // School and class details share selectedDetail, and the label is used only in the log;
        // for example, id 12 logs "Error retrieving school announcement 12: ...".
        apiService.getSchoolAnnouncementDetail(into(selectedDetail, "school announcement " + announcementId), announcementId);
    }

    public void fetchClassAnnouncementDetail(int announcementId) {
        selectedDetail.setValue(new AnnouncementDetail());
        apiService.getClassAnnouncementDetail(into(selectedDetail, "class announcement " + announcementId), announcementId);
    }

    /** An observer, disposed with this view model, that puts what it receives into target. */
    private <T> DisposableObserver<T> into(MutableLiveData<T> target, String what) {
        DisposableObserver<T> observer = new DisposableObserver<T>() {
            @Override
            public void onNext(T value) {
                // LiveData.setValue must run on the main thread, so the service has to deliver
                // values there.
                target.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                // An error ends this observer, so one failed fetch sets errorMessage once and
                // leaves the target's last value in place.
                onFailure(what, e);
            }

            @Override
            public void onComplete() {
            }
        };
        // Added before it is returned, so it is disposed on clear even if the service never
        // subscribes it.
        disposables.add(observer);
        return observer;
    }

    public MutableLiveData<List<ClassAnnouncement>> getClassAnnouncements() {
        return classAnnouncements;
    }

    public MutableLiveData<ClassAnnouncement> getSelectedClassAnnouncement() {
        return selectedClassAnnouncement;
    }

    public void selectClassAnnouncement(ClassAnnouncement announcement) {
        // The activity observes this value and opens the class detail over the class tab.
        selectedClassAnnouncement.setValue(announcement);
    }

    public void resetErrorMessage() {
        // Resetting after the message is shown stops it from reappearing when the value is
        // delivered again, since the activity skips empty strings.
        errorMessage.setValue("");
    }

    private void onFailure(String what, Throwable e) {
        Log.e(TAG, "Error retrieving " + what + ": " + e.getLocalizedMessage());
        errorMessage.setValue(ERROR_MESSAGE);
    }

    @Override
    protected void onCleared() {
        // Disposes outstanding observers before the base class finishes clearing.
        disposables.dispose();
        super.onCleared();
    }
}
