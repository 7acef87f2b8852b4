/*
 * Retrofit interface for the announcement endpoints. Each method returns an Observable that
 * performs the GET only when subscribed, with paths relative to the Retrofit base URL.
 */
package com.renbera.modules.factsfamily.api.retrofit;

import com.renbera.modules.factsfamily.api.model.AnnouncementDetail;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The announcements of the FACTS family API: the family's school and class announcements and their full texts.
 */
public interface AnnouncementsApi {

    @GET("api/announcements/school")
    Observable<List<SchoolAnnouncement>> getSchoolAnnouncements();

    /**
     * The int id fills the {announcementId} segment; school and class details share the
     * AnnouncementDetail model but use separate paths.
     */
    @GET("api/announcements/school/{announcementId}")
    Observable<AnnouncementDetail> getSchoolAnnouncementDetail(@Path("announcementId") int announcementId);

    @GET("api/announcements/class")
    Observable<List<ClassAnnouncement>> getClassAnnouncements();

    @GET("api/announcements/class/{announcementId}")
    Observable<AnnouncementDetail> getClassAnnouncementDetail(@Path("announcementId") int announcementId);
}
