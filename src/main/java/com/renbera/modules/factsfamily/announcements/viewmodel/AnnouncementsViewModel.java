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

    private static final String TAG = AnnouncementsViewModel.class.getSimpleName();
    private static final String ERROR_MESSAGE = "Whoops, looks like something went wrong connecting to Family Portal. Please try again later.";

    private final AnnouncementsApiService apiService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<List<SchoolAnnouncement>> schoolAnnouncements = new MutableLiveData<>();
    public MutableLiveData<SchoolAnnouncement> selectedSchoolAnnouncement = new MutableLiveData<>();

    private MutableLiveData<List<ClassAnnouncement>> classAnnouncements = new MutableLiveData<>();
    private MutableLiveData<ClassAnnouncement> selectedClassAnnouncement = new MutableLiveData<>();

    /**
     * The full text of the selected announcement, school or class.
     */
    public MutableLiveData<AnnouncementDetail> selectedDetail = new MutableLiveData<>();

    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    @Inject
    public AnnouncementsViewModel(AnnouncementsApiService apiService) {
        this.apiService = apiService;
    }

    public void fetchSchoolAnnouncements() {
        apiService.getSchoolAnnouncements(track(new DisposableObserver<List<SchoolAnnouncement>>() {
            @Override
            public void onNext(List<SchoolAnnouncement> announcements) {
                schoolAnnouncements.setValue(announcements);
            }

            @Override
            public void onError(Throwable e) {
                onFailure("school announcements", e);
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    public void fetchClassAnnouncements() {
        apiService.getClassAnnouncements(track(new DisposableObserver<List<ClassAnnouncement>>() {
            @Override
            public void onNext(List<ClassAnnouncement> announcements) {
                classAnnouncements.setValue(announcements);
            }

            @Override
            public void onError(Throwable e) {
                onFailure("class announcements", e);
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    public void fetchSchoolAnnouncementDetail(int announcementId) {
        // the previous announcement's text is not this one's
        selectedDetail.setValue(new AnnouncementDetail());
        apiService.getSchoolAnnouncementDetail(detailObserver("school announcement " + announcementId), announcementId);
    }

    public void fetchClassAnnouncementDetail(int announcementId) {
        selectedDetail.setValue(new AnnouncementDetail());
        apiService.getClassAnnouncementDetail(detailObserver("class announcement " + announcementId), announcementId);
    }

    private DisposableObserver<AnnouncementDetail> detailObserver(String what) {
        return track(new DisposableObserver<AnnouncementDetail>() {
            @Override
            public void onNext(AnnouncementDetail detail) {
                selectedDetail.setValue(detail);
            }

            @Override
            public void onError(Throwable e) {
                onFailure(what, e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public MutableLiveData<List<ClassAnnouncement>> getClassAnnouncements() {
        return classAnnouncements;
    }

    public MutableLiveData<ClassAnnouncement> getSelectedClassAnnouncement() {
        return selectedClassAnnouncement;
    }

    public void selectClassAnnouncement(ClassAnnouncement announcement) {
        selectedClassAnnouncement.setValue(announcement);
    }

    public void resetErrorMessage() {
        errorMessage.setValue("");
    }

    private void onFailure(String what, Throwable e) {
        Log.e(TAG, "Error retrieving " + what + ": " + e.getLocalizedMessage());
        errorMessage.setValue(ERROR_MESSAGE);
    }

    private <T> DisposableObserver<T> track(DisposableObserver<T> observer) {
        disposables.add(observer);
        return observer;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }
}
