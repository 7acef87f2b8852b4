/*
 * Supplies the FACTS calls for the announcement screens and the sign-in flow. Each public method
 * wraps one Retrofit call of AnnouncementsApi or FFAuthApi in a lambda and hands it, with the
 * caller's observer, to the inherited callWithFreshTokens. The request is not built until that
 * method invokes the lambda. Results reach the caller only through the observer, never as return
 * values. The shared preferences, AuthStateManager, AuthorizationService and interceptor are
 * passed to the superclass unchanged.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.model.AnnouncementDetail;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi;
import com.renbera.modules.profile.api.model.UserInfo;

import io.reactivex.Observer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.openid.appauth.AuthorizationService;

/**
 * The FACTS family API's announcements, and the signed-in user's FACTS account info, each called with fresh tokens.
 */
@Singleton
public class AnnouncementsApiService extends FactsApiService {

    /**
     * Source of the four announcement requests, set by the injected constructor.
     */
    AnnouncementsApi announcementsApi;
    /**
     * Source of the account info request used by getUserInfo.
     */
    FFAuthApi authApi;

    @Inject
    public AnnouncementsApiService(AnnouncementsApi announcementsApi, FFAuthApi authApi, SharedPreferences sharedPreferences, AuthStateManager authStateManager, AuthorizationService authService, AuthInterceptor interceptor) {
        super(sharedPreferences, authStateManager, authService, interceptor);
        this.announcementsApi = announcementsApi;
        this.authApi = authApi;
    }

    public void getSchoolAnnouncements(Observer<List<SchoolAnnouncement>> observer) {
        callWithFreshTokens(observer, () -> announcementsApi.getSchoolAnnouncements());
    }

    /**
     * The lambda captures the id, which becomes the {announcementId} path segment of the request.
     */
    public void getSchoolAnnouncementDetail(Observer<AnnouncementDetail> observer, int announcementId) {
        callWithFreshTokens(observer, () -> announcementsApi.getSchoolAnnouncementDetail(announcementId));
    }

    public void getClassAnnouncements(Observer<List<ClassAnnouncement>> observer) {
        callWithFreshTokens(observer, () -> announcementsApi.getClassAnnouncements());
    }

    public void getClassAnnouncementDetail(Observer<AnnouncementDetail> observer, int announcementId) {
        callWithFreshTokens(observer, () -> announcementsApi.getClassAnnouncementDetail(announcementId));
    }

    /**
     * The signed-in user's FACTS account info (connect/userinfo), which holds the ParentsWeb code.
     */
    public void getUserInfo(Observer<UserInfo> observer) {
        callWithFreshTokens(observer, () -> authApi.getUserInfo());
    }
}
