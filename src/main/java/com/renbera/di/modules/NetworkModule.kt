package com.renbera.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.renbera.configuration.rest.models.AppFeature
import com.renbera.configuration.rest.models.AppIdentifiers
import com.renbera.configuration.rest.models.AppSetup
import com.renbera.configuration.rest.models.ColorConfig
import com.renbera.configuration.rest.models.ConfigUrl
import com.renbera.configuration.rest.models.Image
import com.renbera.configuration.rest.models.Layout
import com.renbera.configuration.rest.models.TagConfig
import com.renbera.configuration.rest.models.VersionConfig
import com.renbera.di.scopes.Aware3
import com.renbera.di.scopes.FactsAuth
import com.renbera.di.scopes.FactsFamily
import com.renbera.general.Constants
import com.renbera.general.api.launch.LaunchApi
import com.renbera.helpers.BooleanTypeAdapter
import com.renbera.helpers.DateTimeAdapter
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.helpers.Retrofit.HeaderInterceptor
import com.renbera.modules.calendarfeed.api.CalendarApi
import com.renbera.modules.factsfamily.api.FFAuthApi
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.api.model.GroupMember
import com.renbera.modules.groups.api.model.GroupRequest
import com.renbera.modules.groups.api.model.JoinGroupRequest
import com.renbera.modules.groups.api.retrofit.GroupsApi
import com.renbera.modules.interactivevideo.api.retrofit.InteractiveVideoApi
import com.renbera.modules.notifications.api.retrofit.NotificationsApi
import com.renbera.modules.profile.api.ProfileApi
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.joda.time.DateTime

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds each HTTP client, Retrofit instance and API service; none is scoped here, so Dagger makes
 * a new one per injection.
 */
@Module
class NetworkModule {

    @Provides
    fun provideGson(): Gson {
        // The same Gson instance is shared by all three Retrofit instances, so changes here affect
        // every backend.
        return GsonBuilder()
                .registerTypeAdapter(kotlin.Boolean::class.java, BooleanTypeAdapter())
                .registerTypeAdapter(DateTime::class.java, DateTimeAdapter()) //set DateTime adapter
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ")
                .enableComplexMapKeySerialization()
                .serializeNulls()
                .setPrettyPrinting()
                .create()
    }

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor()
        // Full bodies are logged only when the OkHttp tag is loggable at VERBOSE; otherwise
        // nothing is logged.
        logger.level = if (Log.isLoggable("OkHttp", Log.VERBOSE)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        return logger
    }

    @Provides
    fun provideHeaderInterceptor(): HeaderInterceptor {
        val headerInterceptor = HeaderInterceptor()
        // Added to every request of each client that includes this interceptor.
        headerInterceptor.addHeader("a3-platform-version", "37.7.4")

        return headerInterceptor
    }

    @Provides
    @Aware3
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor, headerInterceptor: HeaderInterceptor): OkHttpClient {

        // Applies to the Aware3 client only; the Facts clients keep OkHttp defaults.
        val Timeout: Long = 25
        val client = OkHttpClient.Builder()
        client.callTimeout(Timeout, TimeUnit.SECONDS)
        client.readTimeout(Timeout, TimeUnit.SECONDS)
        client.connectTimeout(Timeout, TimeUnit.SECONDS)

        // Application interceptors run in the order added, so the logger placed last sees the
        // added header.
        client.addInterceptor(headerInterceptor)
        client.addInterceptor(httpLoggingInterceptor)
        return client.build()
    }

    @Provides
    fun provideObjectMapper() : ObjectMapper {
        return ObjectMapper()
    }

    @Provides
    @Aware3
    fun provideRetrofit(gson: Gson, @Aware3 okHttpClient: OkHttpClient, @Named("aware3URL") url: String, objectMapper: ObjectMapper): Retrofit =
            Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(
                            JSONAPIConverterFactory(objectMapper,
                            Group::class.java,
                            GroupMember::class.java,
                            JoinGroupRequest::class.java,
                            GroupRequest::class.java,
                            AppSetup::class.java,
                            AppFeature::class.java,
                            AppIdentifiers::class.java,
                            ColorConfig::class.java,
                            ConfigUrl::class.java,
                            Image::class.java,
                            Layout::class.java,
                            TagConfig::class.java,
                            VersionConfig::class.java))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build()


    //region apis
    @Provides
    fun provideHttpInterceptor(sharedPreferences: SharedPreferences): AuthInterceptor{
        return AuthInterceptor(sharedPreferences)
    }

    @Provides
    fun provideGroupsApi(@Aware3 retrofit: Retrofit): GroupsApi =
            retrofit.create(GroupsApi::class.java)

    @Provides
    fun provideEndUserApi(@Aware3 retrofit: Retrofit): ProfileApi =
            retrofit.create(ProfileApi::class.java)

    @Provides
    fun provideInteractiveVideoApi(@Aware3 retrofit: Retrofit): InteractiveVideoApi =
            retrofit.create(InteractiveVideoApi::class.java)

    @Provides
    fun provideCalendarApi(@Aware3 retrofit: Retrofit): CalendarApi =
            retrofit.create(CalendarApi::class.java)

    @Provides
    fun provideLaunchApi(@Aware3 retrofit: Retrofit): LaunchApi =
            retrofit.create(LaunchApi::class.java)

    @Provides
    fun provideNotificationsApi(@Aware3 retrofit: Retrofit): NotificationsApi =
        retrofit.create(NotificationsApi::class.java)
    //endregion

    //region factsfamily
    @FactsFamily
    @Provides
    fun provideFactsOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor, httpInterceptor: AuthInterceptor, headerInterceptor: HeaderInterceptor): OkHttpClient {
        // No timeouts are set, so OkHttp defaults apply here.
        val client =OkHttpClient.Builder()
        // The auth interceptor runs first, so the header and logging interceptors see its changes.
        client.addInterceptor(httpInterceptor)
        client.addInterceptor(headerInterceptor)
        client.addInterceptor(httpLoggingInterceptor)
        return client.build()
    }

    @FactsFamily
    @Provides
    fun provideFactsRetrofit(gson: Gson, @FactsFamily okHttpClient: OkHttpClient): Retrofit  =
            Retrofit.Builder()
                    .baseUrl(Constants.setting(Constants.SETTING_FACTS_API_URL, "https://nbsmobileapi.renweb.com"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build()

    @Provides
    fun provideAnnouncementsApi(@FactsFamily retrofit: Retrofit): AnnouncementsApi =
            retrofit.create(AnnouncementsApi::class.java)

    @Provides
    fun provideGradebookApi(@FactsFamily retrofit: Retrofit): GradebookApi =
            retrofit.create(GradebookApi::class.java)
    //endregion

    //region facts auth
    @FactsAuth
    @Provides
    fun provideFactsAuthOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor, httpInterceptor: AuthInterceptor, headerInterceptor: HeaderInterceptor): OkHttpClient{
        // Same interceptor order as the Facts client, but with its own base URL.
        val client = OkHttpClient.Builder()
        client.addInterceptor(httpInterceptor)
        client.addInterceptor(headerInterceptor)
        client.addInterceptor(httpLoggingInterceptor)
        return client.build()
    }

    @FactsAuth
    @Provides
    fun provideFactsAuthRetrofit(gson: Gson, @FactsAuth okHttpClient: OkHttpClient): Retrofit =
            Retrofit.Builder()
                    .baseUrl(Constants.getFactsAccountsUrl())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build()

    @Provides
    fun provideFactsAuthApi(@FactsAuth retrofit: Retrofit): FFAuthApi =
            retrofit.create(FFAuthApi::class.java)
    //endregion

    //region aware3 URL
    @Provides
    @Named("aware3URL")
    fun aware3Url(context: Context):String {
        // Feeds the @Named("aware3URL") parameter of the Aware3 Retrofit provider.
        return Constants.getBaseUrl(context)
    }
    //endregion
}
