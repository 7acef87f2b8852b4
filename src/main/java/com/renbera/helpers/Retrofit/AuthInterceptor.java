/*
 * Adds a Bearer Authorization header to each request passing through the OkHttp chain. A token
 * given by setToken wins. Until one is set, or after null is set, the value stored under
 * "accessToken" in the shared preferences is read on every request.
 */
package com.renbera.helpers.Retrofit;

import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs FACTS requests with the FACTS access token: the one last set, else the one stored ("accessToken").
 */
public class AuthInterceptor implements Interceptor {

    private final SharedPreferences sharedPreferences;
    private String token;

    public AuthInterceptor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String accessToken = token != null ? token : sharedPreferences.getString("accessToken", "");
        Request request = chain.request();
        // An empty token sends the request unchanged, without the header.
        if (accessToken != null && !accessToken.isEmpty()) {
            request = request.newBuilder().header("Authorization", "Bearer " + accessToken).build();
        }
        return chain.proceed(request);
    }
}
