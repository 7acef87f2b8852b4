/*
 * Declares a Retrofit endpoint that fetches one end user by identifier, sending the app id and API
 * key as query parameters and returning an Observable.
 */
package com.renbera.modules.profile.api;

import com.renbera.general.api.model.EndUser;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileApi {

    @GET("api/user/identifier/{identifier}")
    Observable<EndUser> getEndUser(@Path("identifier") String identifier, @Query("app_id") String appID, @Query("api_key") String apiKey);

}
