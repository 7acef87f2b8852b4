/*
 * Builds one shared Retrofit instance lazily on first request and hands back that same instance
 * afterwards. The first caller decides the HTTP client: with no builder, a fresh OkHttp client
 * with full body logging is used; with a builder, that builder is used as given. Responses go
 * through a JSON:API converter for the registered configuration model classes, with Gson behind it
 * for other types, and calls can return RxJava 2 types.
 */
package com.renbera.helpers.Retrofit;

import android.content.Context;

import com.renbera.configuration.rest.models.AppFeature;
import com.renbera.configuration.rest.models.AppIdentifiers;
import com.renbera.configuration.rest.models.AppSetup;
import com.renbera.configuration.rest.models.ColorConfig;
import com.renbera.configuration.rest.models.ConfigUrl;
import com.renbera.configuration.rest.models.Image;
import com.renbera.configuration.rest.models.Layout;
import com.renbera.configuration.rest.models.TagConfig;
import com.renbera.general.Constants;
import com.renbera.general.api.model.EndUser;
import com.renbera.general.api.model.EndUserDeserializer;
import com.renbera.helpers.BooleanTypeAdapter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProviderImpl implements RetrofitProvider {
    private Context context;
    private Retrofit retrofit;

    public RetrofitProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public Retrofit getRetrofit() {
        if (retrofit == null)
            configureRetrofit(null);

        return retrofit;
    }

    @Override
    public Retrofit getRetrofit(OkHttpClient.Builder builder) {
        // A builder passed after the instance exists has no effect.
        if (retrofit == null)
            configureRetrofit(builder);

        return retrofit;
    }


    private void configureRetrofit(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full request and response bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The logging interceptor is attached only to a builder created here, never to one
        // supplied by the caller.
        if (builder == null) {
            builder = new OkHttpClient.Builder();
            builder.addInterceptor(interceptor);
        }

        // Gson uses custom adapters for Boolean and EndUser values and writes null fields instead
        // of omitting them.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
                .registerTypeAdapter(EndUser.class, new EndUserDeserializer())
                .enableComplexMapKeySerialization()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        //noinspection deprecation
        JSONAPIConverterFactory factory = new JSONAPIConverterFactory(new ObjectMapper(),
            AppSetup.class,
            AppFeature.class,
            AppIdentifiers.class,
            ColorConfig.class,
            ConfigUrl.class,
            Image.class,
            Layout.class,
            TagConfig.class
        );

        // Converter factories are consulted in the order added, so the JSON:API factory is asked
        // first and Gson handles the types it does not take; the base URL comes from the stored
        // context.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(Constants.getBaseUrl(context))
                .addConverterFactory(factory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
    }
}
