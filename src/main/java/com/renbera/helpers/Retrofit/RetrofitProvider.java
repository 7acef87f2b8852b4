/*
 * Supplies Retrofit instances; the second overload takes an OkHttpClient.Builder.
 */
package com.renbera.helpers.Retrofit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public interface RetrofitProvider {

    Retrofit getRetrofit();

    Retrofit getRetrofit(OkHttpClient.Builder builder);
}
