/*
 * Retrofit interface with two RxJava calls: a POST to connect/token returning the raw HTTP
 * response, and a GET to connect/userinfo parsed into UserInfo.
 */
package com.renbera.modules.factsfamily.api;

import com.renbera.modules.profile.api.model.UserInfo;

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface FFAuthApi {

    /**
     * The call takes no parameters and sends no body, and the Response wrapper leaves reading the
     * status code and body to the caller.
     */
    @POST("connect/token")
    Observable<Response<ResponseBody>> requestPWToken();

    @GET("connect/userinfo")
    Observable<UserInfo> getUserInfo();
}
