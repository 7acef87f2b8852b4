/*
 * Fetches an end user's profile through the injected ProfileApi using the current app's id and
 * key, runs the request on the IO scheduler and delivers results to the caller's observer on the
 * Android main thread.
 */
package com.renbera.modules.profile.api;

import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.Retrofit.HeaderInterceptor;
import com.renbera.modules.appsearch.AppObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class ProfileApiService {

    private static ProfileApiService instance;

    private ProfileApi profileApi;
    private AppObject currentApp;


    /**
     * Returns the instance built on the first call; arguments on later calls are ignored, and
     * objects made through the injected constructor are separate from it.
     */
    public static ProfileApiService getInstance(ProfileApi profileApi, AppObject currentApp) {
        if (instance == null) {
            instance = new ProfileApiService(profileApi, currentApp);
        }
        return instance;
    }

    @Inject
    public ProfileApiService(ProfileApi profileApi, AppObject currentApp) {

        this.currentApp = currentApp;
        this.profileApi = profileApi;

    }

    public void getProfile(String definity, Observer<EndUser> mObserver) {

        // Without a current app there is no id or key, so no request is made and the observer
        // receives no callbacks.
        if (currentApp == null) {
            return;
        }

        profileApi.getEndUser(definity, currentApp.getAppId(), currentApp.getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }

    public void saveProfile(EndUser endUser) {


    }

    private OkHttpClient.Builder getHttpClient() {
        OkHttpClient.Builder httpClient;
        httpClient = new OkHttpClient.Builder();

        httpClient.addInterceptor(new HeaderInterceptor());
        return httpClient;
    }
}
