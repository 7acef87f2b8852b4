/*
 * Assembles the app's dependency graph and injects the application, its activities and its
 * fragments. Builder.build supplies default modules and requires an AppModule. The constructor
 * then runs initialize, which wires every root Provider once, in dependency order.
 * inject(Aware3Application) gives the application two DispatchingAndroidInjector objects; each
 * looks up an instance's class in a class-keyed map of subcomponent builder providers, seeds a
 * fresh builder with that instance, builds a subcomponent and calls its inject method. Activity
 * subcomponents are inner classes that read the root's providers directly and add their own
 * fragment builders to a larger map. Providers wrapped in DoubleCheck keep one object for the
 * component's life; the others create a new one on every get().
 */
package com.renbera.di.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.di.builder.ActivityBuilderModule_AnnouncementsActivity;
import com.renbera.di.builder.ActivityBuilderModule_FactsActivity;
import com.renbera.di.builder.FragmentBuilderModule_ContributeHeaderFragment;
import com.renbera.di.builder.ViewModelFactory;
import com.renbera.di.builder.ViewModelFactory_Factory;
import com.renbera.di.modules.AppConfigModule;
import com.renbera.di.modules.AppConfigModule_GetConfigRepositoryFactory;
import com.renbera.di.modules.AppModule;
import com.renbera.di.modules.AppModule_GetAuthStateManagerFactory;
import com.renbera.di.modules.AppModule_ProvideContextFactory;
import com.renbera.di.modules.AppModule_ProvideCurrentAppFactory;
import com.renbera.di.modules.AppModule_ProvidesSharedPreferencesFactory;
import com.renbera.di.modules.AppModule_ProvidesSharedPrefsHelperFactory;
import com.renbera.di.modules.ChatModule;
import com.renbera.di.modules.ChatModule_GetConfigRepositoryFactory;
import com.renbera.di.modules.FactsAuthenticationModule;
import com.renbera.di.modules.FactsAuthenticationModule_GetAuthConfigurationFactory;
import com.renbera.di.modules.FactsAuthenticationModule_GetAuthorizationServiceFactory;
import com.renbera.di.modules.MediaPlayerModule;
import com.renbera.di.modules.MediaPlayerModule_GetMediaPlayerFactory;
import com.renbera.di.modules.NetworkModule;
import com.renbera.di.modules.NetworkModule_Aware3UrlFactory;
import com.renbera.di.modules.NetworkModule_ProvideAnnouncementsApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideCalendarApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideEndUserApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsAuthApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsAuthOkHttpClientFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsAuthRetrofitFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsOkHttpClientFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsRetrofitFactory;
import com.renbera.di.modules.NetworkModule_ProvideGradebookApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideGroupsApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideGsonFactory;
import com.renbera.di.modules.NetworkModule_ProvideHeaderInterceptorFactory;
import com.renbera.di.modules.NetworkModule_ProvideHttpInterceptorFactory;
import com.renbera.di.modules.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.renbera.di.modules.NetworkModule_ProvideInteractiveVideoApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideLaunchApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideNotificationsApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideObjectMapperFactory;
import com.renbera.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.renbera.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.renbera.di.modules.announcements.AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment;
import com.renbera.di.modules.announcements.AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment;
import com.renbera.di.modules.announcements.AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment;
import com.renbera.di.modules.announcements.AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment;
import com.renbera.di.modules.calendar.CalendarEventActivityModule_ContributeCalendarGridFragment;
import com.renbera.di.modules.gradebook.GradebookActivityModule_ContributeCourseDetailFragment;
import com.renbera.di.modules.gradebook.GradebookActivityModule_ContributeGradeDetailFragment;
import com.renbera.di.modules.gradebook.GradebookActivityModule_ContributeGradebookFragment;
import com.renbera.di.modules.groups.GroupsActivityModule_ContributeAllGroupsFragment;
import com.renbera.di.modules.groups.GroupsActivityModule_ContributeGroupDetailFragment;
import com.renbera.di.modules.groups.GroupsActivityModule_ContributeGroupSearchResultsFragment;
import com.renbera.di.modules.groups.GroupsActivityModule_ContributeGroupsTabHostFragment;
import com.renbera.di.modules.groups.GroupsActivityModule_ContributeJoinedGroupDetailFragment;
import com.renbera.di.modules.groups.GroupsActivityModule_ContributeMyGroupsFragment;
import com.renbera.di.modules.interactivevideo.InteractiveVideoActivityModule_ContributeFeatureContentFragment;
import com.renbera.di.modules.interactivevideo.InteractiveVideoActivityModule_ContributeVideoViewFragment;
import com.renbera.di.modules.listingHome.ListingHomeActivityModule_ContributeProfileFragment;
import com.renbera.di.modules.profile.ProfileActivityModule_ContributeProfileFragment;
import com.renbera.di.modules.responsiveweb.ResponsiveWebActivityModule_ContributeResponsiveWebFragement;
import com.renbera.general.Aware3Application;
import com.renbera.general.Aware3Application_MembersInjector;
import com.renbera.general.LaunchActivity;
import com.renbera.general.Main;
import com.renbera.general.Main_MembersInjector;
import com.renbera.general.api.launch.LaunchApiService;
import com.renbera.general.api.launch.LaunchApiService_Factory;
import com.renbera.general.base.BaseActivity_MembersInjector;
import com.renbera.general.base.BaseFragment_MembersInjector;
import com.renbera.general.base.FeatureActivity_MembersInjector;
import com.renbera.general.fragments.HeaderFragment;
import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.general.viewmodels.FeatureViewModel_Factory;
import com.renbera.general.viewmodels.LaunchViewModel;
import com.renbera.general.viewmodels.LaunchViewModel_Factory;
import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.helpers.Retrofit.HeaderInterceptor;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.audio.InternalMediaPlayer;
import com.renbera.modules.calendarfeed.CalendarEventActivity;
import com.renbera.modules.calendarfeed.CalendarGridFragment;
import com.renbera.modules.calendarfeed.CalendarGridFragment_MembersInjector;
import com.renbera.modules.calendarfeed.api.CalendarApi;
import com.renbera.modules.calendarfeed.api.CalendarApiService;
import com.renbera.modules.calendarfeed.api.CalendarApiService_Factory;
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel;
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel_Factory;
import com.renbera.modules.chat.ChatRepository;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity_MembersInjector;
import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementsFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementsFragment;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel_Factory;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService_Factory;
import com.renbera.modules.factsfamily.api.AuthConfiguration;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.factsfamily.api.FFAuthApi;
import com.renbera.modules.factsfamily.api.GradebookApiService;
import com.renbera.modules.factsfamily.api.GradebookApiService_Factory;
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi;
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;
import com.renbera.modules.factsfamily.auth.FactsActivity;
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel;
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel_Factory;
import com.renbera.modules.factsfamily.gradebook.GradebookActivity;
import com.renbera.modules.factsfamily.gradebook.GradebookActivity_MembersInjector;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository_Factory;
import com.renbera.modules.factsfamily.gradebook.db.GradebookDao;
import com.renbera.modules.factsfamily.gradebook.db.GradebookDao_Factory;
import com.renbera.modules.factsfamily.gradebook.fragment.CourseDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragment.GradeDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragment.GradebookFragment;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel_Factory;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebActivity;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment_MembersInjector;
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel;
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel_Factory;
import com.renbera.modules.groups.GroupsActivity;
import com.renbera.modules.groups.api.GroupsApiService;
import com.renbera.modules.groups.api.GroupsApiService_Factory;
import com.renbera.modules.groups.api.retrofit.GroupsApi;
import com.renbera.modules.groups.fragment.AllGroupsFragment;
import com.renbera.modules.groups.fragment.GroupDetailFragment;
import com.renbera.modules.groups.fragment.GroupSearchResultsFragment;
import com.renbera.modules.groups.fragment.GroupsTabHostFragment;
import com.renbera.modules.groups.fragment.JoinedGroupDetailFragment;
import com.renbera.modules.groups.fragment.MyGroupsFragment;
import com.renbera.modules.groups.viewmodel.GroupsViewModel;
import com.renbera.modules.groups.viewmodel.GroupsViewModel_Factory;
import com.renbera.modules.interactivevideo.InteractiveVideoActivity;
import com.renbera.modules.interactivevideo.api.InteractiveVideoApiService;
import com.renbera.modules.interactivevideo.api.InteractiveVideoApiService_Factory;
import com.renbera.modules.interactivevideo.api.retrofit.InteractiveVideoApi;
import com.renbera.modules.interactivevideo.fragment.InteractiveContentFragment;
import com.renbera.modules.interactivevideo.fragment.InteractiveVideoViewerFragment;
import com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel;
import com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel_Factory;
import com.renbera.modules.listing.ListingHomeActivity;
import com.renbera.modules.notifications.NotificationsActivity;
import com.renbera.modules.notifications.api.NotificationsApiService;
import com.renbera.modules.notifications.api.NotificationsApiService_Factory;
import com.renbera.modules.notifications.api.retrofit.NotificationsApi;
import com.renbera.modules.notifications.viewmodel.NotificationsViewModel;
import com.renbera.modules.notifications.viewmodel.NotificationsViewModel_Factory;
import com.renbera.modules.profile.ProfileActivity;
import com.renbera.modules.profile.api.ProfileApi;
import com.renbera.modules.profile.api.ProfileApiService;
import com.renbera.modules.profile.api.ProfileApiService_Factory;
import com.renbera.modules.profile.fragment.ProfileFragment;
import com.renbera.modules.profile.viewmodel.ProfileViewModel;
import com.renbera.modules.profile.viewmodel.ProfileViewModel_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component that owns every application-wide Provider. All nested subcomponent classes except
 * Builder are non-static inner classes, so each subcomponent reads the cached objects of the one
 * DaggerAppComponent that created it; a second root instance would hold its own separate cached
 * copies. The maps below put typed providers under raw Provider casts, and that is why unchecked
 * and rawtypes warnings are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept as a field because authInterceptor() calls the network module's provider method directly,
  // long after construction. The AppConfigModule, ChatModule, FactsAuthenticationModule and
  // MediaPlayerModule are not stored; they are only captured inside the factories built in
  // initialize.
  private final NetworkModule networkModule;

  // Kept for getAuthStateManager(), which calls the app module without going through a Provider
  // each time a ResponsiveWebFragment is injected.
  private final AppModule appModule;

  // Wrapped in DoubleCheck: the first get() builds the preferences from the cached Context, and
  // every later get() returns that same object. The interceptor, the API services, the gradebook
  // storage, several view models and ResponsiveWebFragment all read through this one provider, so
  // they all see the same SharedPreferences instance.
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  // Cached Context from the app module. It is assigned inside the first statement of initialize,
  // before any factory that takes it is created; the config repository, chat, auth, prefs-helper
  // and base-URL factories all capture this provider.
  private Provider<Context> provideContextProvider;

  // This field and the next twelve each hold one provider per activity or fragment type the root
  // can inject, 13 in all, matching the 13 entries of the root injector map. Each get() returns a
  // brand-new builder, so every injection gets its own subcomponent and nothing is shared between
  // two activities except the root's cached objects.
  private Provider<ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent.Builder> announcementsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent.Builder> factsActivitySubcomponentBuilderProvider;

  // HeaderFragment is the only fragment key in the root map. Every activity map in this file
  // repeats the root entries, so a HeaderFragment can be injected from any activity's fragment
  // injector, whatever that activity's own fragments are.
  private Provider<FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent.Builder> headerFragmentSubcomponentBuilderProvider;

  private Provider<GradebookActivitySubcomponent.Builder> gradebookActivitySubcomponentBuilderProvider;

  private Provider<ResponsiveWebActivitySubcomponent.Builder> responsiveWebActivitySubcomponentBuilderProvider;

  // Keyed by the Main class in the injector maps; its subcomponent injects a lazy profile service
  // and a fragment injector, but neither the ViewModelFactory nor the media player.
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<ListingHomeActivitySubcomponent.Builder> listingHomeActivitySubcomponentBuilderProvider;

  private Provider<GroupsActivitySubcomponent.Builder> groupsActivitySubcomponentBuilderProvider;

  private Provider<CalendarEventActivitySubcomponent.Builder> calendarEventActivitySubcomponentBuilderProvider;

  private Provider<InteractiveVideoActivitySubcomponent.Builder> interactiveVideoActivitySubcomponentBuilderProvider;

  private Provider<LaunchActivitySubcomponent.Builder> launchActivitySubcomponentBuilderProvider;

  private Provider<NotificationsActivitySubcomponent.Builder> notificationsActivitySubcomponentBuilderProvider;

  // Cached configuration repository. The same object goes into every activity that receives
  // FeatureActivity members and into the Feature, Profile, Gradebook and ResponsiveWeb view
  // models.
  private Provider<ConfigurationRepository> getConfigRepositoryProvider;

  // Not wrapped in DoubleCheck, so nothing caches it at this level. Each consumer (the Feature,
  // Profile, Gradebook and ResponsiveWeb view models) gets whatever the chat module returns on its
  // own separate call.
  private Provider<ChatRepository> chatRepositoryProvider;

  private Provider<FeatureViewModel> featureViewModelProvider;

  // Unscoped provider used by the announcements and gradebook services and by two view models.
  // ResponsiveWebFragment does not use it; it calls getAuthStateManager() instead, which reaches
  // the same module method directly.
  private Provider<AuthStateManager> getAuthStateManagerProvider;

  private Provider<AuthConfiguration> getAuthConfigurationProvider;

  // AuthorizationService from the AppAuth library, unscoped. It is captured by the two cached API
  // services and by FactsAuthViewModel, so the cached services keep whichever instance they got on
  // their first build.
  private Provider<AuthorizationService> getAuthorizationServiceProvider;

  // Cached SharedPrefsHelper. Groups, Notifications, InteractiveVideo and Profile view models all
  // receive this single object.
  private Provider<SharedPrefsHelper> providesSharedPrefsHelperProvider;

  private Provider<FactsAuthViewModel> factsAuthViewModelProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  // AuthInterceptor built from the cached SharedPreferences. Because it is unscoped, each
  // OkHttpClient and each API service that asks for it triggers its own call to the network
  // module.
  private Provider<AuthInterceptor> provideHttpInterceptorProvider;

  private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

  // Retrofit used by the announcements and gradebook APIs. It sits on
  // provideFactsOkHttpClientProvider, declared after it but assigned before it in initialize.
  // Field order here has no effect; only the order of assignments in initialize matters.
  private Provider<Retrofit> provideFactsRetrofitProvider;

  private Provider<OkHttpClient> provideFactsOkHttpClientProvider;

  private Provider<AnnouncementsApi> provideAnnouncementsApiProvider;

  private Provider<AnnouncementsApiService> announcementsApiServiceProvider;

  private Provider<FFAuthApi> provideFactsAuthApiProvider;

  // Separate Retrofit for the auth API, built on its own OkHttpClient, so auth calls and data
  // calls never share one client object.
  private Provider<Retrofit> provideFactsAuthRetrofitProvider;

  // OkHttpClient with the same three interceptors as the Facts client (logging, auth and header);
  // a separate provider, so each client is created on its own.
  private Provider<OkHttpClient> provideFactsAuthOkHttpClientProvider;

  private Provider<GradebookApi> provideGradebookApiProvider;

  private Provider<GradebookApiService> gradebookApiServiceProvider;

  private Provider<GradebookDao> gradebookDaoProvider;

  private Provider<GradebookRepository> gradebookRepositoryProvider;

  // Jackson ObjectMapper passed, together with Gson, to the general Retrofit factory; the Facts
  // and auth Retrofits receive only Gson.
  private Provider<ObjectMapper> provideObjectMapperProvider;

  // General Retrofit that serves the profile, groups, notifications, calendar, interactive video
  // and launch APIs. It is built from Gson, the general OkHttpClient, the base URL string and the
  // ObjectMapper.
  private Provider<Retrofit> provideRetrofitProvider;

  // General OkHttpClient. Unlike the Facts and auth clients, it is built only with the logging and
  // header interceptors; no AuthInterceptor is passed to it.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Base URL string for the general Retrofit, computed by the network module from the Context on
  // every get(), since nothing caches it.
  private Provider<String> aware3UrlProvider;

  private Provider<ProfileApi> provideEndUserApiProvider;

  // Current app object from the app module. It is passed to the profile, groups, notifications,
  // calendar, interactive video and launch services and to LaunchViewModel.
  private Provider<AppObject> provideCurrentAppProvider;

  private Provider<ProfileApiService> profileApiServiceProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<GroupsApi> provideGroupsApiProvider;

  private Provider<GroupsApiService> groupsApiServiceProvider;

  private Provider<GroupsViewModel> groupsViewModelProvider;

  private Provider<NotificationsApi> provideNotificationsApiProvider;

  private Provider<NotificationsApiService> notificationsApiServiceProvider;

  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  private Provider<CalendarApi> provideCalendarApiProvider;

  private Provider<CalendarApiService> calendarApiServiceProvider;

  private Provider<CalendarEventViewModel> calendarEventViewModelProvider;

  private Provider<GradebookViewModel> gradebookViewModelProvider;

  private Provider<AnnouncementsViewModel> announcementsViewModelProvider;

  private Provider<ResponsiveWebViewModel> responsiveWebViewModelProvider;

  private Provider<InteractiveVideoApi> provideInteractiveVideoApiProvider;

  private Provider<InteractiveVideoApiService> interactiveVideoApiServiceProvider;

  private Provider<InteractiveVideoViewModel> interactiveVideoViewModelProvider;

  private Provider<LaunchApiService> launchApiServiceProvider;

  private Provider<LaunchViewModel> launchViewModelProvider;

  // Map from ViewModel class to that view model's provider, with 11 entries. Its get() yields
  // providers, not built view models, so a view model is only constructed when a consumer calls
  // get() on the entry it looked up.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached ViewModelFactory built on the view model map. The same instance is injected into every
  // activity and fragment below that takes a ViewModelFactory.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Cached media player. The same player object is injected into each activity that receives
  // BaseActivity members.
  private Provider<InternalMediaPlayer> getMediaPlayerProvider;

  // Private; only Builder.build calls this. The application parameter is accepted with the modules
  // and passed on to initialize.
  private DaggerAppComponent(
      NetworkModule networkModuleParam,
      AppModule appModuleParam,
      AppConfigModule appConfigModuleParam,
      ChatModule chatModuleParam,
      FactsAuthenticationModule factsAuthenticationModuleParam,
      MediaPlayerModule mediaPlayerModuleParam,
      Application applicationParam) {
    // Both modules are stored before initialize runs. Nothing in initialize reads these fields; it
    // uses the parameters, so the order matters only to the later direct calls.
    this.networkModule = networkModuleParam;
    this.appModule = appModuleParam;
    // Wiring only creates Provider and factory objects; no module method runs here. Each
    // dependency is first built when something calls get() on its provider.
    initialize(networkModuleParam, appModuleParam, appConfigModuleParam, chatModuleParam, factsAuthenticationModuleParam, mediaPlayerModuleParam, applicationParam);

  }

  // Entry point for creating the component: appModule must be set on the returned builder before
  // build(), otherwise build() throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new 13-entry map on every call, mapping each root-injectable class to the provider of
  // its subcomponent builder. The number passed to newMapBuilder is the expected size and matches
  // the 13 puts. Example: an injector given a LaunchActivity finds LaunchActivity.class, gets a
  // new LaunchActivitySubcomponentBuilder, seeds it with the activity, builds it and runs
  // injectLaunchActivity.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(AnnouncementsActivity.class, (Provider) announcementsActivitySubcomponentBuilderProvider).put(FactsActivity.class, (Provider) factsActivitySubcomponentBuilderProvider).put(HeaderFragment.class, (Provider) headerFragmentSubcomponentBuilderProvider).put(GradebookActivity.class, (Provider) gradebookActivitySubcomponentBuilderProvider).put(ResponsiveWebActivity.class, (Provider) responsiveWebActivitySubcomponentBuilderProvider).put(Main.class, (Provider) mainActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(ListingHomeActivity.class, (Provider) listingHomeActivitySubcomponentBuilderProvider).put(GroupsActivity.class, (Provider) groupsActivitySubcomponentBuilderProvider).put(CalendarEventActivity.class, (Provider) calendarEventActivitySubcomponentBuilderProvider).put(InteractiveVideoActivity.class, (Provider) interactiveVideoActivitySubcomponentBuilderProvider).put(LaunchActivity.class, (Provider) launchActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider).build();
  }

  // Fragment injector backed by the root map plus an empty string-keyed map, so only exact class
  // keys resolve. Of the fragment types, only HeaderFragment is present here. Activities without
  // their own fragment map (Facts, Main, Launch) receive this version, so their fragment injector
  // covers HeaderFragment and no other fragment type.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Activity injector built from the same kind of freshly created 13-entry map as the fragment
  // injector; each call produces new map and injector objects.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Bypasses getAuthStateManagerProvider and calls the app module directly with the cached
  // Context. Each call is a separate module call, and it happens once per ResponsiveWebFragment
  // injection.
  private AuthStateManager getAuthStateManager() {
    return AppModule_GetAuthStateManagerFactory.proxyGetAuthStateManager(appModule, provideContextProvider.get());
  }

  // Assignment order is the dependency order. Each factory captures the Provider references it is
  // given at create time, so moving a line above the assignment of a field it passes would capture
  // null and fail on the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam,
      final AppModule appModuleParam, final AppConfigModule appConfigModuleParam,
      final ChatModule chatModuleParam, final FactsAuthenticationModule factsAuthenticationModuleParam,
      final MediaPlayerModule mediaPlayerModuleParam, final Application applicationParam) {
    this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModuleParam, provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam))));
    // Anonymous provider with no caching: every get() returns a new
    // AnnouncementsActivitySubcomponentBuilder, so each AnnouncementsActivity instance gets its
    // own subcomponent and its own set of fragment builder providers.
    this.announcementsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent.Builder get() {
        return new AnnouncementsActivitySubcomponentBuilder();
      }
    };
    this.factsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent.Builder get() {
        return new FactsActivitySubcomponentBuilder();
      }
    };
    // The root's only fragment builder provider; every activity map in this file re-registers it,
    // so HeaderFragment resolves under any activity.
    this.headerFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent.Builder get() {
        return new HeaderFragmentSubcomponentBuilder();
      }
    };
    this.gradebookActivitySubcomponentBuilderProvider = new Provider<GradebookActivitySubcomponent.Builder>() {
      @Override
      public GradebookActivitySubcomponent.Builder get() {
        return new GradebookActivitySubcomponentBuilder();
      }
    };
    this.responsiveWebActivitySubcomponentBuilderProvider = new Provider<ResponsiveWebActivitySubcomponent.Builder>() {
      @Override
      public ResponsiveWebActivitySubcomponent.Builder get() {
        return new ResponsiveWebActivitySubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.profileActivitySubcomponentBuilderProvider = new Provider<ProfileActivitySubcomponent.Builder>() {
      @Override
      public ProfileActivitySubcomponent.Builder get() {
        return new ProfileActivitySubcomponentBuilder();
      }
    };
    this.listingHomeActivitySubcomponentBuilderProvider = new Provider<ListingHomeActivitySubcomponent.Builder>() {
      @Override
      public ListingHomeActivitySubcomponent.Builder get() {
        return new ListingHomeActivitySubcomponentBuilder();
      }
    };
    this.groupsActivitySubcomponentBuilderProvider = new Provider<GroupsActivitySubcomponent.Builder>() {
      @Override
      public GroupsActivitySubcomponent.Builder get() {
        return new GroupsActivitySubcomponentBuilder();
      }
    };
    this.calendarEventActivitySubcomponentBuilderProvider = new Provider<CalendarEventActivitySubcomponent.Builder>() {
      @Override
      public CalendarEventActivitySubcomponent.Builder get() {
        return new CalendarEventActivitySubcomponentBuilder();
      }
    };
    this.interactiveVideoActivitySubcomponentBuilderProvider = new Provider<InteractiveVideoActivitySubcomponent.Builder>() {
      @Override
      public InteractiveVideoActivitySubcomponent.Builder get() {
        return new InteractiveVideoActivitySubcomponentBuilder();
      }
    };
    this.launchActivitySubcomponentBuilderProvider = new Provider<LaunchActivitySubcomponent.Builder>() {
      @Override
      public LaunchActivitySubcomponent.Builder get() {
        return new LaunchActivitySubcomponentBuilder();
      }
    };
    this.notificationsActivitySubcomponentBuilderProvider = new Provider<NotificationsActivitySubcomponent.Builder>() {
      @Override
      public NotificationsActivitySubcomponent.Builder get() {
        return new NotificationsActivitySubcomponentBuilder();
      }
    };
    // Caching the repository here means the one built from the first get() is shared by all
    // feature activities and the view models that take it.
    this.getConfigRepositoryProvider = DoubleCheck.provider(AppConfigModule_GetConfigRepositoryFactory.create(appConfigModuleParam, provideContextProvider));
    // Left unscoped, so FeatureViewModel, ProfileViewModel, GradebookViewModel and
    // ResponsiveWebViewModel each trigger a separate chat module call.
    this.chatRepositoryProvider = ChatModule_GetConfigRepositoryFactory.create(chatModuleParam, provideContextProvider);
    // Unscoped: each FeatureViewModel request builds a new view model around the cached config
    // repository and a chat repository from its own call.
    this.featureViewModelProvider = FeatureViewModel_Factory.create(getConfigRepositoryProvider, chatRepositoryProvider);
    // Unscoped. The two cached API services capture this provider, but each calls get() only while
    // it is being built, so they keep the object they received then.
    this.getAuthStateManagerProvider = AppModule_GetAuthStateManagerFactory.create(appModuleParam, provideContextProvider);
    this.getAuthConfigurationProvider = FactsAuthenticationModule_GetAuthConfigurationFactory.create(factsAuthenticationModuleParam, provideContextProvider);
    this.getAuthorizationServiceProvider = FactsAuthenticationModule_GetAuthorizationServiceFactory.create(factsAuthenticationModuleParam, provideContextProvider);
    // Cached helper built from the Context; all four view models that need it receive the same
    // instance.
    this.providesSharedPrefsHelperProvider = DoubleCheck.provider(AppModule_ProvidesSharedPrefsHelperFactory.create(appModuleParam, provideContextProvider));
    this.provideGsonProvider = NetworkModule_ProvideGsonFactory.create(networkModuleParam);
    this.provideHttpLoggingInterceptorProvider = NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam);
    // AuthInterceptor reads from the cached SharedPreferences. Three OkHttp-level consumers (the
    // Facts client, the auth client and the cached services) each call get() on this unscoped
    // provider separately.
    this.provideHttpInterceptorProvider = NetworkModule_ProvideHttpInterceptorFactory.create(networkModuleParam, providesSharedPreferencesProvider);
    this.provideHeaderInterceptorProvider = NetworkModule_ProvideHeaderInterceptorFactory.create(networkModuleParam);
    // Facts client: logging, auth and header interceptors. It is unscoped, so each Facts Retrofit
    // build creates a new client with fresh interceptors.
    this.provideFactsOkHttpClientProvider = NetworkModule_ProvideFactsOkHttpClientFactory.create(networkModuleParam, provideHttpLoggingInterceptorProvider, provideHttpInterceptorProvider, provideHeaderInterceptorProvider);
    // Built from Gson and the Facts client. Both are unscoped, so every call to get() here makes a
    // new Gson, a new client and a new Retrofit.
    this.provideFactsRetrofitProvider = NetworkModule_ProvideFactsRetrofitFactory.create(networkModuleParam, provideGsonProvider, provideFactsOkHttpClientProvider);
    // Announcements API created from the Facts Retrofit; unscoped, so only the cached
    // announcements service below keeps one for the component's life.
    this.provideAnnouncementsApiProvider = NetworkModule_ProvideAnnouncementsApiFactory.create(networkModuleParam, provideFactsRetrofitProvider);
    // Auth client with the same three interceptor providers as the Facts client, but as a separate
    // chain, so neither client object is reused for the other.
    this.provideFactsAuthOkHttpClientProvider = NetworkModule_ProvideFactsAuthOkHttpClientFactory.create(networkModuleParam, provideHttpLoggingInterceptorProvider, provideHttpInterceptorProvider, provideHeaderInterceptorProvider);
    this.provideFactsAuthRetrofitProvider = NetworkModule_ProvideFactsAuthRetrofitFactory.create(networkModuleParam, provideGsonProvider, provideFactsAuthOkHttpClientProvider);
    // FFAuthApi on the auth Retrofit, consumed only by the announcements service in this file.
    this.provideFactsAuthApiProvider = NetworkModule_ProvideFactsAuthApiFactory.create(networkModuleParam, provideFactsAuthRetrofitProvider);
    // Cached announcements service built from six providers. Because of DoubleCheck,
    // AnnouncementsActivity, FactsAuthViewModel, AnnouncementsViewModel and ResponsiveWebViewModel
    // all hold this one service object.
    this.announcementsApiServiceProvider = DoubleCheck.provider(AnnouncementsApiService_Factory.create(provideAnnouncementsApiProvider, provideFactsAuthApiProvider, providesSharedPreferencesProvider, getAuthStateManagerProvider, getAuthorizationServiceProvider, provideHttpInterceptorProvider));
    // Gradebook API shares the Facts Retrofit chain but gets its own Retrofit instance, since that
    // chain is unscoped.
    this.provideGradebookApiProvider = NetworkModule_ProvideGradebookApiFactory.create(networkModuleParam, provideFactsRetrofitProvider);
    // Cached gradebook service. GradebookActivity gets it directly, and every GradebookRepository
    // built below receives the same object.
    this.gradebookApiServiceProvider = DoubleCheck.provider(GradebookApiService_Factory.create(providesSharedPreferencesProvider, getAuthStateManagerProvider, getAuthorizationServiceProvider, provideHttpInterceptorProvider, provideGradebookApiProvider));
    // Unscoped DAO over the cached SharedPreferences; each new repository gets its own DAO object
    // reading the same preferences.
    this.gradebookDaoProvider = GradebookDao_Factory.create(providesSharedPreferencesProvider);
    // Unscoped: FactsAuthViewModel and GradebookViewModel each receive a separate repository,
    // built around the same cached service and preferences.
    this.gradebookRepositoryProvider = GradebookRepository_Factory.create(gradebookApiServiceProvider, providesSharedPreferencesProvider, gradebookDaoProvider);
    // FactsAuthViewModel takes six dependencies, combining the auth objects with the cached
    // announcements service and a new gradebook repository.
    this.factsAuthViewModelProvider = FactsAuthViewModel_Factory.create(getAuthStateManagerProvider, getAuthConfigurationProvider, getAuthorizationServiceProvider, providesSharedPreferencesProvider, announcementsApiServiceProvider, gradebookRepositoryProvider);
    // General client without the AuthInterceptor; every API on the general Retrofit goes through a
    // client built only with logging and header interceptors.
    this.provideOkHttpClientProvider = NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideHttpLoggingInterceptorProvider, provideHeaderInterceptorProvider);
    this.aware3UrlProvider = NetworkModule_Aware3UrlFactory.create(networkModuleParam, provideContextProvider);
    this.provideObjectMapperProvider = NetworkModule_ProvideObjectMapperFactory.create(networkModuleParam);
    // General Retrofit: Gson, the general client, the base URL from aware3UrlProvider and the
    // Jackson ObjectMapper. All four are unscoped, so each API build below triggers a new Retrofit
    // and client.
    this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideGsonProvider, provideOkHttpClientProvider, aware3UrlProvider, provideObjectMapperProvider);
    this.provideEndUserApiProvider = NetworkModule_ProvideEndUserApiFactory.create(networkModuleParam, provideRetrofitProvider);
    // Current app object; passed to six services and LaunchViewModel, each reading it through its
    // own get().
    this.provideCurrentAppProvider = AppModule_ProvideCurrentAppFactory.create(appModuleParam);
    // Unscoped profile service. Main receives it only through a Lazy, and ProfileViewModel gets a
    // new one each time the view model is built.
    this.profileApiServiceProvider = ProfileApiService_Factory.create(provideEndUserApiProvider, provideCurrentAppProvider);
    // Profile view model takes five providers: the cached config repository, a chat repository, a
    // new profile service, the cached prefs helper and an auth state manager.
    this.profileViewModelProvider = ProfileViewModel_Factory.create(getConfigRepositoryProvider, chatRepositoryProvider, profileApiServiceProvider, providesSharedPrefsHelperProvider, getAuthStateManagerProvider);
    this.provideGroupsApiProvider = NetworkModule_ProvideGroupsApiFactory.create(networkModuleParam, provideRetrofitProvider);
    // Groups service combines the cached preferences, the app object and a new GroupsApi from the
    // general Retrofit.
    this.groupsApiServiceProvider = GroupsApiService_Factory.create(providesSharedPreferencesProvider, provideCurrentAppProvider, provideGroupsApiProvider);
    // Each GroupsViewModel request builds a new view model, service, API, Retrofit and client
    // chain, and shares only the cached preferences and prefs helper.
    this.groupsViewModelProvider = GroupsViewModel_Factory.create(groupsApiServiceProvider, providesSharedPrefsHelperProvider);
    this.provideNotificationsApiProvider = NetworkModule_ProvideNotificationsApiFactory.create(networkModuleParam, provideRetrofitProvider);
    // Notifications service follows the same shape as the groups service: preferences, app object,
    // API.
    this.notificationsApiServiceProvider = NotificationsApiService_Factory.create(providesSharedPreferencesProvider, provideCurrentAppProvider, provideNotificationsApiProvider);
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(notificationsApiServiceProvider, providesSharedPrefsHelperProvider);
    this.provideCalendarApiProvider = NetworkModule_ProvideCalendarApiFactory.create(networkModuleParam, provideRetrofitProvider);
    // Calendar service: preferences, app object and a calendar API from the general Retrofit.
    this.calendarApiServiceProvider = CalendarApiService_Factory.create(providesSharedPreferencesProvider, provideCurrentAppProvider, provideCalendarApiProvider);
    // CalendarEventViewModel takes only the calendar service, unlike most other view models here,
    // which also take the prefs helper or config repository.
    this.calendarEventViewModelProvider = CalendarEventViewModel_Factory.create(calendarApiServiceProvider);
    // GradebookViewModel shares the cached config repository and, through its new repository, the
    // cached gradebook service.
    this.gradebookViewModelProvider = GradebookViewModel_Factory.create(getConfigRepositoryProvider, chatRepositoryProvider, gradebookRepositoryProvider);
    // AnnouncementsViewModel wraps the cached announcements service, so every instance talks to
    // the same service object.
    this.announcementsViewModelProvider = AnnouncementsViewModel_Factory.create(announcementsApiServiceProvider);
    // ResponsiveWebViewModel combines config and chat repositories with the cached announcements
    // service and preferences.
    this.responsiveWebViewModelProvider = ResponsiveWebViewModel_Factory.create(getConfigRepositoryProvider, chatRepositoryProvider, announcementsApiServiceProvider, providesSharedPreferencesProvider);
    this.provideInteractiveVideoApiProvider = NetworkModule_ProvideInteractiveVideoApiFactory.create(networkModuleParam, provideRetrofitProvider);
    // Interactive video service: preferences, app object and an API on the general Retrofit.
    this.interactiveVideoApiServiceProvider = InteractiveVideoApiService_Factory.create(providesSharedPreferencesProvider, provideCurrentAppProvider, provideInteractiveVideoApiProvider);
    this.interactiveVideoViewModelProvider = InteractiveVideoViewModel_Factory.create(interactiveVideoApiServiceProvider, providesSharedPrefsHelperProvider);
    // The launch API factory is created inline and not stored in a field; it is used only by this
    // service.
    this.launchApiServiceProvider = LaunchApiService_Factory.create(NetworkModule_ProvideLaunchApiFactory.create(networkModuleParam, provideRetrofitProvider), provideCurrentAppProvider);
    // LaunchViewModel takes the app object both directly and indirectly through its launch
    // service, via two separate get() calls.
    this.launchViewModelProvider = LaunchViewModel_Factory.create(launchApiServiceProvider, provideCurrentAppProvider);
    // Eleven keys, one per view model class. Example: a lookup of GroupsViewModel.class returns
    // groupsViewModelProvider, and its get() builds a GroupsViewModel over a new GroupsApiService
    // and the cached SharedPrefsHelper. A view model with no entry here has no provider in this
    // map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(11).put(FeatureViewModel.class, (Provider) featureViewModelProvider).put(FactsAuthViewModel.class, (Provider) factsAuthViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(GroupsViewModel.class, (Provider) groupsViewModelProvider).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).put(CalendarEventViewModel.class, (Provider) calendarEventViewModelProvider).put(GradebookViewModel.class, (Provider) gradebookViewModelProvider).put(AnnouncementsViewModel.class, (Provider) announcementsViewModelProvider).put(ResponsiveWebViewModel.class, (Provider) responsiveWebViewModelProvider).put(InteractiveVideoViewModel.class, (Provider) interactiveVideoViewModelProvider).put(LaunchViewModel.class, (Provider) launchViewModelProvider).build();
    // Cached factory; it captures the view model map provider, so any later lookups by the factory
    // all go through the same 11 providers.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Cached media player; the media player module's method runs on the first get() only.
    this.getMediaPlayerProvider = DoubleCheck.provider(MediaPlayerModule_GetMediaPlayerFactory.create(mediaPlayerModuleParam));
  }

  // Reaches the network module directly with the cached SharedPreferences instead of using
  // provideHttpInterceptorProvider. Nothing here caches the result, so each call is a separate
  // module call.
  @Override
  public AuthInterceptor authInterceptor() {
    return NetworkModule_ProvideHttpInterceptorFactory.proxyProvideHttpInterceptor(networkModule, providesSharedPreferencesProvider.get());
  }

  // Application-level injection point; injects only the two dispatching injectors.
  @Override
  public void inject(Aware3Application aware3Application) {
    injectAware3Application(aware3Application);
  }

  // Gives the application one fragment injector and one activity injector, each backed by its own
  // fresh copy of the 13-entry root map. It returns the same instance it was given.
  private Aware3Application injectAware3Application(Aware3Application instance) {
    Aware3Application_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    Aware3Application_MembersInjector.injectActivityDispatchingInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // Builder for the AnnouncementsActivity subcomponent. seedInstance must be called with a
  // non-null activity before build(); the seed is null-checked when set and checked again when
  // built.
  private final class AnnouncementsActivitySubcomponentBuilder extends ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent.Builder {
    private AnnouncementsActivity seedInstance;

    @Override
    public void seedInstance(AnnouncementsActivity instance) {
      // Rejects null right away with a NullPointerException, so a missing activity is reported
      // here rather than inside a later inject.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent build() {
      // Throws an IllegalStateException naming AnnouncementsActivity if seedInstance was never
      // called.
      Preconditions.checkBuilderRequirement(seedInstance, AnnouncementsActivity.class);
      return new AnnouncementsActivitySubcomponentImpl(seedInstance);
    }
  }

  // Subcomponent for one AnnouncementsActivity. It creates four fragment builder providers of its
  // own in its constructor, so each activity instance has its own set, while all other objects
  // come from the enclosing root.
  private final class AnnouncementsActivitySubcomponentImpl implements ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent {
    /**
     * Per-activity builder provider for SchoolAnnouncementsFragment; like the other three fields,
     * each get() returns a new builder.
     */
    private Provider<AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent.Builder> schoolAnnouncementsFragmentSubcomponentBuilderProvider;

    private Provider<AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent.Builder> classAnnouncementsFragmentSubcomponentBuilderProvider;

    private Provider<AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent.Builder> classAnnouncementDetailFragmentSubcomponentBuilderProvider;

    private Provider<AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent.Builder> schoolAnnouncementDetailFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize, so the four fragment builder providers are set before the map or inject
     * method can read them.
     */
    private AnnouncementsActivitySubcomponentImpl(AnnouncementsActivity seedInstance) {
      initialize(seedInstance);

    }

    /**
     * 17 entries: the 13 root entries plus the four announcement fragments. A fragment injector
     * built from this map can inject those four fragments, plus HeaderFragment from the root
     * entries.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17).put(AnnouncementsActivity.class, (Provider) announcementsActivitySubcomponentBuilderProvider).put(FactsActivity.class, (Provider) factsActivitySubcomponentBuilderProvider).put(HeaderFragment.class, (Provider) headerFragmentSubcomponentBuilderProvider).put(GradebookActivity.class, (Provider) gradebookActivitySubcomponentBuilderProvider).put(ResponsiveWebActivity.class, (Provider) responsiveWebActivitySubcomponentBuilderProvider).put(Main.class, (Provider) mainActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(ListingHomeActivity.class, (Provider) listingHomeActivitySubcomponentBuilderProvider).put(GroupsActivity.class, (Provider) groupsActivitySubcomponentBuilderProvider).put(CalendarEventActivity.class, (Provider) calendarEventActivitySubcomponentBuilderProvider).put(InteractiveVideoActivity.class, (Provider) interactiveVideoActivitySubcomponentBuilderProvider).put(LaunchActivity.class, (Provider) launchActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider).put(SchoolAnnouncementsFragment.class, (Provider) schoolAnnouncementsFragmentSubcomponentBuilderProvider).put(ClassAnnouncementsFragment.class, (Provider) classAnnouncementsFragmentSubcomponentBuilderProvider).put(ClassAnnouncementDetailFragment.class, (Provider) classAnnouncementDetailFragmentSubcomponentBuilderProvider).put(SchoolAnnouncementDetailFragment.class, (Provider) schoolAnnouncementDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * New dispatcher built over a new 17-entry map on each call; called once per activity
     * injection, below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Only creates the four fragment builder providers; the seed activity is not used in this
     * subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnnouncementsActivity seedInstance) {
      this.schoolAnnouncementsFragmentSubcomponentBuilderProvider = new Provider<AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent.Builder>() {
        @Override
        public AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent.Builder get() {
          return new SchoolAnnouncementsFragmentSubcomponentBuilder();
        }
      };
      this.classAnnouncementsFragmentSubcomponentBuilderProvider = new Provider<AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent.Builder>() {
        @Override
        public AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent.Builder get() {
          return new ClassAnnouncementsFragmentSubcomponentBuilder();
        }
      };
      this.classAnnouncementDetailFragmentSubcomponentBuilderProvider = new Provider<AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent.Builder>() {
        @Override
        public AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent.Builder get() {
          return new ClassAnnouncementDetailFragmentSubcomponentBuilder();
        }
      };
      this.schoolAnnouncementDetailFragmentSubcomponentBuilderProvider = new Provider<AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent.Builder>() {
        @Override
        public AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent.Builder get() {
          return new SchoolAnnouncementDetailFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(AnnouncementsActivity activity) {
      injectAnnouncementsActivity(activity);
    }

    /**
     * Sets BaseActivity members first, then FeatureActivity, then AnnouncementsActivity's own
     * fields. The ViewModelFactory is injected twice, once into the base field and once into the
     * activity's own field, and both receive the same cached factory.
     */
    private AnnouncementsActivity injectAnnouncementsActivity(AnnouncementsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // This activity's fragment injector is built from its own 17-entry map, not the root's
      // 13-entry one, so the announcement fragments resolve.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, getMediaPlayerProvider.get());
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      // The cached announcements service, the same object the announcements view models and
      // FactsAuthViewModel get.
      AnnouncementsActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.announcementsApiServiceProvider.get());
      AnnouncementsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for SchoolAnnouncementsFragment; nested inside the activity subcomponent, so it
     * exists only for fragments injected through that activity's injector.
     */
    private final class SchoolAnnouncementsFragmentSubcomponentBuilder extends AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent.Builder {
      private SchoolAnnouncementsFragment seedInstance;

      @Override
      public void seedInstance(SchoolAnnouncementsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent build() {
        // Throws if seedInstance was not called first; the injector sets the seed and then builds.
        Preconditions.checkBuilderRequirement(seedInstance, SchoolAnnouncementsFragment.class);
        return new SchoolAnnouncementsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Holds no fields; its inject sets only the base fragment's ViewModelFactory from the root.
     */
    private final class SchoolAnnouncementsFragmentSubcomponentImpl implements AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent {
      private SchoolAnnouncementsFragmentSubcomponentImpl(SchoolAnnouncementsFragment seedInstance) {

      }

      @Override
      public void inject(SchoolAnnouncementsFragment fragment) {
        injectSchoolAnnouncementsFragment(fragment);
      }

      private SchoolAnnouncementsFragment injectSchoolAnnouncementsFragment(
          SchoolAnnouncementsFragment instance) {
        // Same cached ViewModelFactory the enclosing activity received.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ClassAnnouncementsFragment, reached through the classAnnouncementsFragment entry
     * of the 17-entry map.
     */
    private final class ClassAnnouncementsFragmentSubcomponentBuilder extends AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent.Builder {
      private ClassAnnouncementsFragment seedInstance;

      @Override
      public void seedInstance(ClassAnnouncementsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ClassAnnouncementsFragment.class);
        return new ClassAnnouncementsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent; injecting a ClassAnnouncementsFragment only sets its base
     * ViewModelFactory.
     */
    private final class ClassAnnouncementsFragmentSubcomponentImpl implements AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent {
      private ClassAnnouncementsFragmentSubcomponentImpl(ClassAnnouncementsFragment seedInstance) {

      }

      @Override
      public void inject(ClassAnnouncementsFragment fragment) {
        injectClassAnnouncementsFragment(fragment);
      }

      private ClassAnnouncementsFragment injectClassAnnouncementsFragment(
          ClassAnnouncementsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ClassAnnouncementDetailFragment; null seeds are rejected as in the other
     * builders.
     */
    private final class ClassAnnouncementDetailFragmentSubcomponentBuilder extends AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent.Builder {
      private ClassAnnouncementDetailFragment seedInstance;

      @Override
      public void seedInstance(ClassAnnouncementDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ClassAnnouncementDetailFragment.class);
        return new ClassAnnouncementDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects only the cached ViewModelFactory into a ClassAnnouncementDetailFragment.
     */
    private final class ClassAnnouncementDetailFragmentSubcomponentImpl implements AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent {
      private ClassAnnouncementDetailFragmentSubcomponentImpl(ClassAnnouncementDetailFragment seedInstance) {

      }

      @Override
      public void inject(ClassAnnouncementDetailFragment fragment) {
        injectClassAnnouncementDetailFragment(fragment);
      }

      private ClassAnnouncementDetailFragment injectClassAnnouncementDetailFragment(
          ClassAnnouncementDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SchoolAnnouncementDetailFragment, the fourth announcement fragment type in this
     * activity's map.
     */
    private final class SchoolAnnouncementDetailFragmentSubcomponentBuilder extends AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent.Builder {
      private SchoolAnnouncementDetailFragment seedInstance;

      @Override
      public void seedInstance(SchoolAnnouncementDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SchoolAnnouncementDetailFragment.class);
        return new SchoolAnnouncementDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Gives a SchoolAnnouncementDetailFragment only the ViewModelFactory; it takes no other
     * members here.
     */
    private final class SchoolAnnouncementDetailFragmentSubcomponentImpl implements AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent {
      private SchoolAnnouncementDetailFragmentSubcomponentImpl(
          SchoolAnnouncementDetailFragment seedInstance) {

      }

      @Override
      public void inject(SchoolAnnouncementDetailFragment fragment) {
        injectSchoolAnnouncementDetailFragment(fragment);
      }

      private SchoolAnnouncementDetailFragment injectSchoolAnnouncementDetailFragment(
          SchoolAnnouncementDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder for FactsActivity; the same seed-then-build order applies, with both checks.
  private final class FactsActivitySubcomponentBuilder extends ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent.Builder {
    private FactsActivity seedInstance;

    @Override
    public void seedInstance(FactsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FactsActivity.class);
      return new FactsActivitySubcomponentImpl(seedInstance);
    }
  }

  // FactsActivity subcomponent with no fragment builders or fields of its own.
  private final class FactsActivitySubcomponentImpl implements ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent {
    private FactsActivitySubcomponentImpl(FactsActivity seedInstance) {

    }

    @Override
    public void inject(FactsActivity activity) {
      injectFactsActivity(activity);
    }

    /**
     * No own map here, so getDispatchingAndroidInjectorOfFragment resolves to the root method,
     * whose 13-entry map covers HeaderFragment only among fragments. No config repository is
     * injected into this activity.
     */
    private FactsActivity injectFactsActivity(FactsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, getMediaPlayerProvider.get());
      return instance;
    }
  }

  // Builder for the root-level HeaderFragment subcomponent; reached from any activity's fragment
  // injector.
  private final class HeaderFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent.Builder {
    private HeaderFragment seedInstance;

    @Override
    public void seedInstance(HeaderFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HeaderFragment.class);
      return new HeaderFragmentSubcomponentImpl(seedInstance);
    }
  }

  // HeaderFragment subcomponent: injecting sets only the base ViewModelFactory.
  private final class HeaderFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent {
    private HeaderFragmentSubcomponentImpl(HeaderFragment seedInstance) {

    }

    @Override
    public void inject(HeaderFragment fragment) {
      injectHeaderFragment(fragment);
    }

    private HeaderFragment injectHeaderFragment(HeaderFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for GradebookActivity; throws if the activity was never seeded.
  private final class GradebookActivitySubcomponentBuilder extends GradebookActivitySubcomponent.Builder {
    private GradebookActivity seedInstance;

    @Override
    public void seedInstance(GradebookActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public GradebookActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, GradebookActivity.class);
      return new GradebookActivitySubcomponentImpl(seedInstance);
    }
  }

  // GradebookActivity subcomponent with three fragment builder providers of its own, created per
  // activity instance.
  private final class GradebookActivitySubcomponentImpl implements GradebookActivitySubcomponent {
    private Provider<GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent.Builder> gradebookFragmentSubcomponentBuilderProvider;

    private Provider<GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder> courseDetailFragmentSubcomponentBuilderProvider;

    private Provider<GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent.Builder> gradeDetailFragmentSubcomponentBuilderProvider;

    /**
     * Calls initialize first so the three builder providers exist before any injection.
     */
    private GradebookActivitySubcomponentImpl(GradebookActivity seedInstance) {
      initialize(seedInstance);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // 16 entries: the 13 root entries plus GradebookFragment, CourseDetailFragment and
      // GradeDetailFragment. Example: a CourseDetailFragment under this activity resolves to
      // courseDetailFragmentSubcomponentBuilderProvider, and a new builder seeded with it builds a
      // subcomponent that sets its ViewModelFactory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(AnnouncementsActivity.class, (Provider) announcementsActivitySubcomponentBuilderProvider).put(FactsActivity.class, (Provider) factsActivitySubcomponentBuilderProvider).put(HeaderFragment.class, (Provider) headerFragmentSubcomponentBuilderProvider).put(GradebookActivity.class, (Provider) gradebookActivitySubcomponentBuilderProvider).put(ResponsiveWebActivity.class, (Provider) responsiveWebActivitySubcomponentBuilderProvider).put(Main.class, (Provider) mainActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(ListingHomeActivity.class, (Provider) listingHomeActivitySubcomponentBuilderProvider).put(GroupsActivity.class, (Provider) groupsActivitySubcomponentBuilderProvider).put(CalendarEventActivity.class, (Provider) calendarEventActivitySubcomponentBuilderProvider).put(InteractiveVideoActivity.class, (Provider) interactiveVideoActivitySubcomponentBuilderProvider).put(LaunchActivity.class, (Provider) launchActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider).put(GradebookFragment.class, (Provider) gradebookFragmentSubcomponentBuilderProvider).put(CourseDetailFragment.class, (Provider) courseDetailFragmentSubcomponentBuilderProvider).put(GradeDetailFragment.class, (Provider) gradeDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Fresh dispatcher over a fresh 16-entry map; used once per GradebookActivity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Only the three fragment builder providers are created; the seed is not kept.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GradebookActivity seedInstance) {
      this.gradebookFragmentSubcomponentBuilderProvider = new Provider<GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent.Builder>() {
        @Override
        public GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent.Builder get() {
          return new GradebookFragmentSubcomponentBuilder();
        }
      };
      this.courseDetailFragmentSubcomponentBuilderProvider = new Provider<GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder>() {
        @Override
        public GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder get() {
          return new CourseDetailFragmentSubcomponentBuilder();
        }
      };
      this.gradeDetailFragmentSubcomponentBuilderProvider = new Provider<GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent.Builder>() {
        @Override
        public GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent.Builder get() {
          return new GradeDetailFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(GradebookActivity activity) {
      injectGradebookActivity(activity);
    }

    /**
     * Base members, then FeatureActivity's config repository, then the activity's own gradebook
     * API service field.
     */
    private GradebookActivity injectGradebookActivity(GradebookActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, getMediaPlayerProvider.get());
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      // Cached gradebook service, the same object every GradebookRepository holds.
      GradebookActivity_MembersInjector.injectGradebookApi(instance, DaggerAppComponent.this.gradebookApiServiceProvider.get());
      return instance;
    }

    /**
     * Builder for GradebookFragment within the gradebook activity's scope.
     */
    private final class GradebookFragmentSubcomponentBuilder extends GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent.Builder {
      private GradebookFragment seedInstance;

      @Override
      public void seedInstance(GradebookFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, GradebookFragment.class);
        return new GradebookFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injecting a GradebookFragment sets only its base ViewModelFactory.
     */
    private final class GradebookFragmentSubcomponentImpl implements GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent {
      private GradebookFragmentSubcomponentImpl(GradebookFragment seedInstance) {

      }

      @Override
      public void inject(GradebookFragment fragment) {
        injectGradebookFragment(fragment);
      }

      private GradebookFragment injectGradebookFragment(GradebookFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for CourseDetailFragment; reached via the 16-entry map.
     */
    private final class CourseDetailFragmentSubcomponentBuilder extends GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder {
      private CourseDetailFragment seedInstance;

      @Override
      public void seedInstance(CourseDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CourseDetailFragment.class);
        return new CourseDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless; a CourseDetailFragment receives only the ViewModelFactory.
     */
    private final class CourseDetailFragmentSubcomponentImpl implements GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent {
      private CourseDetailFragmentSubcomponentImpl(CourseDetailFragment seedInstance) {

      }

      @Override
      public void inject(CourseDetailFragment fragment) {
        injectCourseDetailFragment(fragment);
      }

      private CourseDetailFragment injectCourseDetailFragment(CourseDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for GradeDetailFragment, the third gradebook fragment type.
     */
    private final class GradeDetailFragmentSubcomponentBuilder extends GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent.Builder {
      private GradeDetailFragment seedInstance;

      @Override
      public void seedInstance(GradeDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, GradeDetailFragment.class);
        return new GradeDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Gives a GradeDetailFragment only its base ViewModelFactory.
     */
    private final class GradeDetailFragmentSubcomponentImpl implements GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent {
      private GradeDetailFragmentSubcomponentImpl(GradeDetailFragment seedInstance) {

      }

      @Override
      public void inject(GradeDetailFragment fragment) {
        injectGradeDetailFragment(fragment);
      }

      private GradeDetailFragment injectGradeDetailFragment(GradeDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder for ResponsiveWebActivity; seed is required before build().
  private final class ResponsiveWebActivitySubcomponentBuilder extends ResponsiveWebActivitySubcomponent.Builder {
    private ResponsiveWebActivity seedInstance;

    @Override
    public void seedInstance(ResponsiveWebActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ResponsiveWebActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ResponsiveWebActivity.class);
      return new ResponsiveWebActivitySubcomponentImpl(seedInstance);
    }
  }

  // ResponsiveWebActivity subcomponent adding one fragment builder provider to the root entries.
  private final class ResponsiveWebActivitySubcomponentImpl implements ResponsiveWebActivitySubcomponent {
    private Provider<ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent.Builder> responsiveWebFragmentSubcomponentBuilderProvider;

    /**
     * Creates the ResponsiveWebFragment builder provider before any injection.
     */
    private ResponsiveWebActivitySubcomponentImpl(ResponsiveWebActivity seedInstance) {
      initialize(seedInstance);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // 14 entries: the 13 root entries plus ResponsiveWebFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(AnnouncementsActivity.class, (Provider) announcementsActivitySubcomponentBuilderProvider).put(FactsActivity.class, (Provider) factsActivitySubcomponentBuilderProvider).put(HeaderFragment.class, (Provider) headerFragmentSubcomponentBuilderProvider).put(GradebookActivity.class, (Provider) gradebookActivitySubcomponentBuilderProvider).put(ResponsiveWebActivity.class, (Provider) responsiveWebActivitySubcomponentBuilderProvider).put(Main.class, (Provider) mainActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(ListingHomeActivity.class, (Provider) listingHomeActivitySubcomponentBuilderProvider).put(GroupsActivity.class, (Provider) groupsActivitySubcomponentBuilderProvider).put(CalendarEventActivity.class, (Provider) calendarEventActivitySubcomponentBuilderProvider).put(InteractiveVideoActivity.class, (Provider) interactiveVideoActivitySubcomponentBuilderProvider).put(LaunchActivity.class, (Provider) launchActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider).put(ResponsiveWebFragment.class, (Provider) responsiveWebFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Only the ResponsiveWebFragment builder provider is created here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ResponsiveWebActivity seedInstance) {
      this.responsiveWebFragmentSubcomponentBuilderProvider = new Provider<ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent.Builder>() {
        @Override
        public ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent.Builder get() {
          return new ResponsiveWebFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ResponsiveWebActivity activity) {
      injectResponsiveWebActivity(activity);
    }

    /**
     * Base members plus the cached config repository; no activity-specific fields are set.
     */
    private ResponsiveWebActivity injectResponsiveWebActivity(ResponsiveWebActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, getMediaPlayerProvider.get());
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Builder for ResponsiveWebFragment, reachable only through this activity's 14-entry map.
     */
    private final class ResponsiveWebFragmentSubcomponentBuilder extends ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent.Builder {
      private ResponsiveWebFragment seedInstance;

      @Override
      public void seedInstance(ResponsiveWebFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ResponsiveWebFragment.class);
        return new ResponsiveWebFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * The only fragment subcomponent in this file that injects more than the ViewModelFactory.
     */
    private final class ResponsiveWebFragmentSubcomponentImpl implements ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent {
      private ResponsiveWebFragmentSubcomponentImpl(ResponsiveWebFragment seedInstance) {

      }

      @Override
      public void inject(ResponsiveWebFragment fragment) {
        injectResponsiveWebFragment(fragment);
      }

      /**
       * Sets three members in order: the cached ViewModelFactory, an AuthStateManager, then the
       * cached SharedPreferences.
       */
      private ResponsiveWebFragment injectResponsiveWebFragment(ResponsiveWebFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // getAuthStateManager() calls the app module directly, so each fragment injection makes
        // its own module call rather than reusing an earlier result.
        ResponsiveWebFragment_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
        // Same SharedPreferences object the API services and interceptors read.
        ResponsiveWebFragment_MembersInjector.injectSharedPreferences(instance, providesSharedPreferencesProvider.get());
        return instance;
      }
    }
  }

  // Builder for the Main subcomponent; Main is seeded and checked like the activity builders.
  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private Main seedInstance;

    @Override
    public void seedInstance(Main instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, Main.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  // Main subcomponent with no state; its inject sets two fields and none of the BaseActivity
  // members.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(Main seedInstance) {

    }

    @Override
    public void inject(Main main) {
      injectMain(main);
    }

    /**
     * Gives Main a lazy profile service and the root fragment injector; no ViewModelFactory or
     * media player.
     */
    private Main injectMain(Main instance) {
      // DoubleCheck.lazy over the unscoped provider: no ProfileApiService is built until Main
      // first calls get(), and later calls on that same Lazy return the same service. Each
      // injection gets a new Lazy, so two Main instances get separate services.
      Main_MembersInjector.injectProfileApiService(instance, DoubleCheck.lazy(DaggerAppComponent.this.profileApiServiceProvider));
      // Root version, since this subcomponent has no fragment map; only HeaderFragment resolves
      // among fragments.
      Main_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Builder for ProfileActivity; throws at build() if no activity was seeded.
  private final class ProfileActivitySubcomponentBuilder extends ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ProfileActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(seedInstance);
    }
  }

  // ProfileActivity subcomponent with one fragment builder provider.
  private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    private Provider<ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private ProfileActivitySubcomponentImpl(ProfileActivity seedInstance) {
      initialize(seedInstance);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // 14 entries: the root's 13 plus ProfileFragment mapped to this activity's own builder
      // provider.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(AnnouncementsActivity.class, (Provider) announcementsActivitySubcomponentBuilderProvider).put(FactsActivity.class, (Provider) factsActivitySubcomponentBuilderProvider).put(HeaderFragment.class, (Provider) headerFragmentSubcomponentBuilderProvider).put(GradebookActivity.class, (Provider) gradebookActivitySubcomponentBuilderProvider).put(ResponsiveWebActivity.class, (Provider) responsiveWebActivitySubcomponentBuilderProvider).put(Main.class, (Provider) mainActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(ListingHomeActivity.class, (Provider) listingHomeActivitySubcomponentBuilderProvider).put(GroupsActivity.class, (Provider) groupsActivitySubcomponentBuilderProvider).put(CalendarEventActivity.class, (Provider) calendarEventActivitySubcomponentBuilderProvider).put(InteractiveVideoActivity.class, (Provider) interactiveVideoActivitySubcomponentBuilderProvider).put(LaunchActivity.class, (Provider) launchActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileActivity seedInstance) {
      // Returns this activity's ProfileFragment builder. ListingHomeActivity registers a different
      // builder type for the same ProfileFragment class, so which subcomponent injects a
      // ProfileFragment depends on the activity whose injector handles it.
      this.profileFragmentSubcomponentBuilderProvider = new Provider<ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
        @Override
        public ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get() {
          return new PAM_CPF_ProfileFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Base members and the cached config repository; no profile-specific fields are injected into
     * the activity.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, getMediaPlayerProvider.get());
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * ProfileFragment builder used under ProfileActivity.
     */
    private final class PAM_CPF_ProfileFragmentSubcomponentBuilder extends ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
        return new PAM_CPF_ProfileFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * ProfileFragment subcomponent under ProfileActivity; sets only the ViewModelFactory.
     */
    private final class PAM_CPF_ProfileFragmentSubcomponentImpl implements ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private PAM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment seedInstance) {

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder for ListingHomeActivity; the usual seed and build checks apply.
  private final class ListingHomeActivitySubcomponentBuilder extends ListingHomeActivitySubcomponent.Builder {
    private ListingHomeActivity seedInstance;

    @Override
    public void seedInstance(ListingHomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ListingHomeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ListingHomeActivity.class);
      return new ListingHomeActivitySubcomponentImpl(seedInstance);
    }
  }

  // ListingHomeActivity subcomponent, also registering a ProfileFragment builder, of a different
  // subcomponent type than ProfileActivity's.
  private final class ListingHomeActivitySubcomponentImpl implements ListingHomeActivitySubcomponent {
    private Provider<ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private ListingHomeActivitySubcomponentImpl(ListingHomeActivity seedInstance) {
      initialize(seedInstance);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // 14 entries: the root 13 plus ProfileFragment, mapped to the ListingHome builder provider.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(AnnouncementsActivity.class, (Provider) announcementsActivitySubcomponentBuilderProvider).put(FactsActivity.class, (Provider) factsActivitySubcomponentBuilderProvider).put(HeaderFragment.class, (Provider) headerFragmentSubcomponentBuilderProvider).put(GradebookActivity.class, (Provider) gradebookActivitySubcomponentBuilderProvider).put(ResponsiveWebActivity.class, (Provider) responsiveWebActivitySubcomponentBuilderProvider).put(Main.class, (Provider) mainActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(ListingHomeActivity.class, (Provider) listingHomeActivitySubcomponentBuilderProvider).put(GroupsActivity.class, (Provider) groupsActivitySubcomponentBuilderProvider).put(CalendarEventActivity.class, (Provider) calendarEventActivitySubcomponentBuilderProvider).put(InteractiveVideoActivity.class, (Provider) interactiveVideoActivitySubcomponentBuilderProvider).put(LaunchActivity.class, (Provider) launchActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ListingHomeActivity seedInstance) {
      this.profileFragmentSubcomponentBuilderProvider = new Provider<ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
        @Override
        public ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get() {
          return new LHAM_CPF_ProfileFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ListingHomeActivity activity) {
      injectListingHomeActivity(activity);
    }

    /**
     * Base members only; unlike ProfileActivity, no config repository is injected.
     */
    private ListingHomeActivity injectListingHomeActivity(ListingHomeActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, getMediaPlayerProvider.get());
      return instance;
    }

    /**
     * ProfileFragment builder used when the fragment is injected under ListingHomeActivity.
     */
    private final class LHAM_CPF_ProfileFragmentSubcomponentBuilder extends ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
        return new LHAM_CPF_ProfileFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Sets only the ViewModelFactory, the same result as the ProfileActivity variant but through a
     * separate subcomponent type.
     */
    private final class LHAM_CPF_ProfileFragmentSubcomponentImpl implements ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private LHAM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment seedInstance) {

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder for GroupsActivity; null seeds fail immediately.
  private final class GroupsActivitySubcomponentBuilder extends GroupsActivitySubcomponent.Builder {
    private GroupsActivity seedInstance;

    @Override
    public void seedInstance(GroupsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public GroupsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, GroupsActivity.class);
      return new GroupsActivitySubcomponentImpl(seedInstance);
    }
  }

  // GroupsActivity subcomponent with six fragment builder providers, the most of any activity
  // here.
  private final class GroupsActivitySubcomponentImpl implements GroupsActivitySubcomponent {
    private Provider<GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent.Builder> allGroupsFragmentSubcomponentBuilderProvider;

    private Provider<GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent.Builder> myGroupsFragmentSubcomponentBuilderProvider;

    private Provider<GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder> groupDetailFragmentSubcomponentBuilderProvider;

    private Provider<GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent.Builder> joinedGroupDetailFragmentSubcomponentBuilderProvider;

    private Provider<GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent.Builder> groupsTabHostFragmentSubcomponentBuilderProvider;

    private Provider<GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent.Builder> groupSearchResultsFragmentSubcomponentBuilderProvider;

    private GroupsActivitySubcomponentImpl(GroupsActivity seedInstance) {
      initialize(seedInstance);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // 19 entries: the 13 root entries plus the six groups fragments (all groups, my groups,
      // group detail, joined group detail, tab host, search results).
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(AnnouncementsActivity.class, (Provider) announcementsActivitySubcomponentBuilderProvider).put(FactsActivity.class, (Provider) factsActivitySubcomponentBuilderProvider).put(HeaderFragment.class, (Provider) headerFragmentSubcomponentBuilderProvider).put(GradebookActivity.class, (Provider) gradebookActivitySubcomponentBuilderProvider).put(ResponsiveWebActivity.class, (Provider) responsiveWebActivitySubcomponentBuilderProvider).put(Main.class, (Provider) mainActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(ListingHomeActivity.class, (Provider) listingHomeActivitySubcomponentBuilderProvider).put(GroupsActivity.class, (Provider) groupsActivitySubcomponentBuilderProvider).put(CalendarEventActivity.class, (Provider) calendarEventActivitySubcomponentBuilderProvider).put(InteractiveVideoActivity.class, (Provider) interactiveVideoActivitySubcomponentBuilderProvider).put(LaunchActivity.class, (Provider) launchActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider).put(AllGroupsFragment.class, (Provider) allGroupsFragmentSubcomponentBuilderProvider).put(MyGroupsFragment.class, (Provider) myGroupsFragmentSubcomponentBuilderProvider).put(GroupDetailFragment.class, (Provider) groupDetailFragmentSubcomponentBuilderProvider).put(JoinedGroupDetailFragment.class, (Provider) joinedGroupDetailFragmentSubcomponentBuilderProvider).put(GroupsTabHostFragment.class, (Provider) groupsTabHostFragmentSubcomponentBuilderProvider).put(GroupSearchResultsFragment.class, (Provider) groupSearchResultsFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Creates all six fragment builder providers; each returns a new builder per get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GroupsActivity seedInstance) {
      this.allGroupsFragmentSubcomponentBuilderProvider = new Provider<GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent.Builder>() {
        @Override
        public GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent.Builder get() {
          return new AllGroupsFragmentSubcomponentBuilder();
        }
      };
      this.myGroupsFragmentSubcomponentBuilderProvider = new Provider<GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent.Builder>() {
        @Override
        public GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent.Builder get() {
          return new MyGroupsFragmentSubcomponentBuilder();
        }
      };
      this.groupDetailFragmentSubcomponentBuilderProvider = new Provider<GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder>() {
        @Override
        public GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder get() {
          return new GroupDetailFragmentSubcomponentBuilder();
        }
      };
      this.joinedGroupDetailFragmentSubcomponentBuilderProvider = new Provider<GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent.Builder>() {
        @Override
        public GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent.Builder get() {
          return new JoinedGroupDetailFragmentSubcomponentBuilder();
        }
      };
      this.groupsTabHostFragmentSubcomponentBuilderProvider = new Provider<GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent.Builder>() {
        @Override
        public GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent.Builder get() {
          return new GroupsTabHostFragmentSubcomponentBuilder();
        }
      };
      this.groupSearchResultsFragmentSubcomponentBuilderProvider = new Provider<GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent.Builder>() {
        @Override
        public GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent.Builder get() {
          return new GroupSearchResultsFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(GroupsActivity activity) {
      injectGroupsActivity(activity);
    }

    /**
     * Base members and the cached config repository; the activity gets no groups service directly,
     * only through view models from the factory.
     */
    private GroupsActivity injectGroupsActivity(GroupsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, getMediaPlayerProvider.get());
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Builder for AllGroupsFragment under GroupsActivity.
     */
    private final class AllGroupsFragmentSubcomponentBuilder extends GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent.Builder {
      private AllGroupsFragment seedInstance;

      @Override
      public void seedInstance(AllGroupsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AllGroupsFragment.class);
        return new AllGroupsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injecting an AllGroupsFragment sets only its base ViewModelFactory.
     */
    private final class AllGroupsFragmentSubcomponentImpl implements GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent {
      private AllGroupsFragmentSubcomponentImpl(AllGroupsFragment seedInstance) {

      }

      @Override
      public void inject(AllGroupsFragment fragment) {
        injectAllGroupsFragment(fragment);
      }

      private AllGroupsFragment injectAllGroupsFragment(AllGroupsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MyGroupsFragment, reached through the 19-entry map.
     */
    private final class MyGroupsFragmentSubcomponentBuilder extends GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent.Builder {
      private MyGroupsFragment seedInstance;

      @Override
      public void seedInstance(MyGroupsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyGroupsFragment.class);
        return new MyGroupsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * MyGroupsFragment subcomponent: ViewModelFactory only.
     */
    private final class MyGroupsFragmentSubcomponentImpl implements GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent {
      private MyGroupsFragmentSubcomponentImpl(MyGroupsFragment seedInstance) {

      }

      @Override
      public void inject(MyGroupsFragment fragment) {
        injectMyGroupsFragment(fragment);
      }

      private MyGroupsFragment injectMyGroupsFragment(MyGroupsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for GroupDetailFragment; seed required before build().
     */
    private final class GroupDetailFragmentSubcomponentBuilder extends GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder {
      private GroupDetailFragment seedInstance;

      @Override
      public void seedInstance(GroupDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, GroupDetailFragment.class);
        return new GroupDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Gives a GroupDetailFragment only the cached ViewModelFactory.
     */
    private final class GroupDetailFragmentSubcomponentImpl implements GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent {
      private GroupDetailFragmentSubcomponentImpl(GroupDetailFragment seedInstance) {

      }

      @Override
      public void inject(GroupDetailFragment fragment) {
        injectGroupDetailFragment(fragment);
      }

      private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for JoinedGroupDetailFragment, a separate key from GroupDetailFragment in the map.
     */
    private final class JoinedGroupDetailFragmentSubcomponentBuilder extends GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent.Builder {
      private JoinedGroupDetailFragment seedInstance;

      @Override
      public void seedInstance(JoinedGroupDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, JoinedGroupDetailFragment.class);
        return new JoinedGroupDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * JoinedGroupDetailFragment subcomponent: ViewModelFactory only.
     */
    private final class JoinedGroupDetailFragmentSubcomponentImpl implements GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent {
      private JoinedGroupDetailFragmentSubcomponentImpl(JoinedGroupDetailFragment seedInstance) {

      }

      @Override
      public void inject(JoinedGroupDetailFragment fragment) {
        injectJoinedGroupDetailFragment(fragment);
      }

      private JoinedGroupDetailFragment injectJoinedGroupDetailFragment(
          JoinedGroupDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for GroupsTabHostFragment under GroupsActivity.
     */
    private final class GroupsTabHostFragmentSubcomponentBuilder extends GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent.Builder {
      private GroupsTabHostFragment seedInstance;

      @Override
      public void seedInstance(GroupsTabHostFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, GroupsTabHostFragment.class);
        return new GroupsTabHostFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injecting a GroupsTabHostFragment sets only the ViewModelFactory.
     */
    private final class GroupsTabHostFragmentSubcomponentImpl implements GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent {
      private GroupsTabHostFragmentSubcomponentImpl(GroupsTabHostFragment seedInstance) {

      }

      @Override
      public void inject(GroupsTabHostFragment fragment) {
        injectGroupsTabHostFragment(fragment);
      }

      private GroupsTabHostFragment injectGroupsTabHostFragment(GroupsTabHostFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for GroupSearchResultsFragment, the sixth groups fragment type.
     */
    private final class GroupSearchResultsFragmentSubcomponentBuilder extends GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent.Builder {
      private GroupSearchResultsFragment seedInstance;

      @Override
      public void seedInstance(GroupSearchResultsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, GroupSearchResultsFragment.class);
        return new GroupSearchResultsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * GroupSearchResultsFragment subcomponent: ViewModelFactory only.
     */
    private final class GroupSearchResultsFragmentSubcomponentImpl implements GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent {
      private GroupSearchResultsFragmentSubcomponentImpl(GroupSearchResultsFragment seedInstance) {

      }

      @Override
      public void inject(GroupSearchResultsFragment fragment) {
        injectGroupSearchResultsFragment(fragment);
      }

      private GroupSearchResultsFragment injectGroupSearchResultsFragment(
          GroupSearchResultsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder for CalendarEventActivity; checks the seed when set and again at build().
  private final class CalendarEventActivitySubcomponentBuilder extends CalendarEventActivitySubcomponent.Builder {
    private CalendarEventActivity seedInstance;

    @Override
    public void seedInstance(CalendarEventActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public CalendarEventActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CalendarEventActivity.class);
      return new CalendarEventActivitySubcomponentImpl(seedInstance);
    }
  }

  // CalendarEventActivity subcomponent with a single fragment builder provider, for
  // CalendarGridFragment.
  private final class CalendarEventActivitySubcomponentImpl implements CalendarEventActivitySubcomponent {
    private Provider<CalendarEventActivityModule_ContributeCalendarGridFragment.CalendarGridFragmentSubcomponent.Builder> calendarGridFragmentSubcomponentBuilderProvider;

    private CalendarEventActivitySubcomponentImpl(CalendarEventActivity seedInstance) {
      initialize(seedInstance);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // 14 entries: the root 13 plus CalendarGridFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(AnnouncementsActivity.class, (Provider) announcementsActivitySubcomponentBuilderProvider).put(FactsActivity.class, (Provider) factsActivitySubcomponentBuilderProvider).put(HeaderFragment.class, (Provider) headerFragmentSubcomponentBuilderProvider).put(GradebookActivity.class, (Provider) gradebookActivitySubcomponentBuilderProvider).put(ResponsiveWebActivity.class, (Provider) responsiveWebActivitySubcomponentBuilderProvider).put(Main.class, (Provider) mainActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(ListingHomeActivity.class, (Provider) listingHomeActivitySubcomponentBuilderProvider).put(GroupsActivity.class, (Provider) groupsActivitySubcomponentBuilderProvider).put(CalendarEventActivity.class, (Provider) calendarEventActivitySubcomponentBuilderProvider).put(InteractiveVideoActivity.class, (Provider) interactiveVideoActivitySubcomponentBuilderProvider).put(LaunchActivity.class, (Provider) launchActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider).put(CalendarGridFragment.class, (Provider) calendarGridFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarEventActivity seedInstance) {
      this.calendarGridFragmentSubcomponentBuilderProvider = new Provider<CalendarEventActivityModule_ContributeCalendarGridFragment.CalendarGridFragmentSubcomponent.Builder>() {
        @Override
        public CalendarEventActivityModule_ContributeCalendarGridFragment.CalendarGridFragmentSubcomponent.Builder get() {
          return new CalendarGridFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(CalendarEventActivity activity) {
      injectCalendarEventActivity(activity);
    }

    /**
     * Base members and the cached config repository.
     */
    private CalendarEventActivity injectCalendarEventActivity(CalendarEventActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, getMediaPlayerProvider.get());
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Builder for CalendarGridFragment, reachable only under this activity.
     */
    private final class CalendarGridFragmentSubcomponentBuilder extends CalendarEventActivityModule_ContributeCalendarGridFragment.CalendarGridFragmentSubcomponent.Builder {
      private CalendarGridFragment seedInstance;

      @Override
      public void seedInstance(CalendarGridFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CalendarEventActivityModule_ContributeCalendarGridFragment.CalendarGridFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CalendarGridFragment.class);
        return new CalendarGridFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Uses CalendarGridFragment's own members injector rather than BaseFragment's, but still
     * injects the same cached ViewModelFactory.
     */
    private final class CalendarGridFragmentSubcomponentImpl implements CalendarEventActivityModule_ContributeCalendarGridFragment.CalendarGridFragmentSubcomponent {
      private CalendarGridFragmentSubcomponentImpl(CalendarGridFragment seedInstance) {

      }

      @Override
      public void inject(CalendarGridFragment fragment) {
        injectCalendarGridFragment(fragment);
      }

      private CalendarGridFragment injectCalendarGridFragment(CalendarGridFragment instance) {
        CalendarGridFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder for InteractiveVideoActivity; requires a seeded activity.
  private final class InteractiveVideoActivitySubcomponentBuilder extends InteractiveVideoActivitySubcomponent.Builder {
    private InteractiveVideoActivity seedInstance;

    @Override
    public void seedInstance(InteractiveVideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public InteractiveVideoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, InteractiveVideoActivity.class);
      return new InteractiveVideoActivitySubcomponentImpl(seedInstance);
    }
  }

  // InteractiveVideoActivity subcomponent with two fragment builder providers.
  private final class InteractiveVideoActivitySubcomponentImpl implements InteractiveVideoActivitySubcomponent {
    private Provider<InteractiveVideoActivityModule_ContributeFeatureContentFragment.InteractiveContentFragmentSubcomponent.Builder> interactiveContentFragmentSubcomponentBuilderProvider;

    private Provider<InteractiveVideoActivityModule_ContributeVideoViewFragment.InteractiveVideoViewerFragmentSubcomponent.Builder> interactiveVideoViewerFragmentSubcomponentBuilderProvider;

    private InteractiveVideoActivitySubcomponentImpl(InteractiveVideoActivity seedInstance) {
      initialize(seedInstance);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // 15 entries: the root 13 plus InteractiveContentFragment and
      // InteractiveVideoViewerFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(AnnouncementsActivity.class, (Provider) announcementsActivitySubcomponentBuilderProvider).put(FactsActivity.class, (Provider) factsActivitySubcomponentBuilderProvider).put(HeaderFragment.class, (Provider) headerFragmentSubcomponentBuilderProvider).put(GradebookActivity.class, (Provider) gradebookActivitySubcomponentBuilderProvider).put(ResponsiveWebActivity.class, (Provider) responsiveWebActivitySubcomponentBuilderProvider).put(Main.class, (Provider) mainActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(ListingHomeActivity.class, (Provider) listingHomeActivitySubcomponentBuilderProvider).put(GroupsActivity.class, (Provider) groupsActivitySubcomponentBuilderProvider).put(CalendarEventActivity.class, (Provider) calendarEventActivitySubcomponentBuilderProvider).put(InteractiveVideoActivity.class, (Provider) interactiveVideoActivitySubcomponentBuilderProvider).put(LaunchActivity.class, (Provider) launchActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider).put(InteractiveContentFragment.class, (Provider) interactiveContentFragmentSubcomponentBuilderProvider).put(InteractiveVideoViewerFragment.class, (Provider) interactiveVideoViewerFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Creates both fragment builder providers before any injection can read them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InteractiveVideoActivity seedInstance) {
      this.interactiveContentFragmentSubcomponentBuilderProvider = new Provider<InteractiveVideoActivityModule_ContributeFeatureContentFragment.InteractiveContentFragmentSubcomponent.Builder>() {
        @Override
        public InteractiveVideoActivityModule_ContributeFeatureContentFragment.InteractiveContentFragmentSubcomponent.Builder get() {
          return new InteractiveContentFragmentSubcomponentBuilder();
        }
      };
      this.interactiveVideoViewerFragmentSubcomponentBuilderProvider = new Provider<InteractiveVideoActivityModule_ContributeVideoViewFragment.InteractiveVideoViewerFragmentSubcomponent.Builder>() {
        @Override
        public InteractiveVideoActivityModule_ContributeVideoViewFragment.InteractiveVideoViewerFragmentSubcomponent.Builder get() {
          return new InteractiveVideoViewerFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(InteractiveVideoActivity activity) {
      injectInteractiveVideoActivity(activity);
    }

    /**
     * Base members and the cached config repository; the activity gets no video service directly.
     */
    private InteractiveVideoActivity injectInteractiveVideoActivity(InteractiveVideoActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, getMediaPlayerProvider.get());
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Builder for InteractiveContentFragment under InteractiveVideoActivity.
     */
    private final class InteractiveContentFragmentSubcomponentBuilder extends InteractiveVideoActivityModule_ContributeFeatureContentFragment.InteractiveContentFragmentSubcomponent.Builder {
      private InteractiveContentFragment seedInstance;

      @Override
      public void seedInstance(InteractiveContentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public InteractiveVideoActivityModule_ContributeFeatureContentFragment.InteractiveContentFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, InteractiveContentFragment.class);
        return new InteractiveContentFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * InteractiveContentFragment subcomponent: ViewModelFactory only.
     */
    private final class InteractiveContentFragmentSubcomponentImpl implements InteractiveVideoActivityModule_ContributeFeatureContentFragment.InteractiveContentFragmentSubcomponent {
      private InteractiveContentFragmentSubcomponentImpl(InteractiveContentFragment seedInstance) {

      }

      @Override
      public void inject(InteractiveContentFragment fragment) {
        injectInteractiveContentFragment(fragment);
      }

      private InteractiveContentFragment injectInteractiveContentFragment(
          InteractiveContentFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for InteractiveVideoViewerFragment, the second fragment type in this activity's map.
     */
    private final class InteractiveVideoViewerFragmentSubcomponentBuilder extends InteractiveVideoActivityModule_ContributeVideoViewFragment.InteractiveVideoViewerFragmentSubcomponent.Builder {
      private InteractiveVideoViewerFragment seedInstance;

      @Override
      public void seedInstance(InteractiveVideoViewerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public InteractiveVideoActivityModule_ContributeVideoViewFragment.InteractiveVideoViewerFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, InteractiveVideoViewerFragment.class);
        return new InteractiveVideoViewerFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injecting an InteractiveVideoViewerFragment sets only its base ViewModelFactory.
     */
    private final class InteractiveVideoViewerFragmentSubcomponentImpl implements InteractiveVideoActivityModule_ContributeVideoViewFragment.InteractiveVideoViewerFragmentSubcomponent {
      private InteractiveVideoViewerFragmentSubcomponentImpl(
          InteractiveVideoViewerFragment seedInstance) {

      }

      @Override
      public void inject(InteractiveVideoViewerFragment fragment) {
        injectInteractiveVideoViewerFragment(fragment);
      }

      private InteractiveVideoViewerFragment injectInteractiveVideoViewerFragment(
          InteractiveVideoViewerFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder for LaunchActivity; throws if build() is called before seeding.
  private final class LaunchActivitySubcomponentBuilder extends LaunchActivitySubcomponent.Builder {
    private LaunchActivity seedInstance;

    @Override
    public void seedInstance(LaunchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LaunchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LaunchActivity.class);
      return new LaunchActivitySubcomponentImpl(seedInstance);
    }
  }

  // LaunchActivity subcomponent with no fragment builders of its own.
  private final class LaunchActivitySubcomponentImpl implements LaunchActivitySubcomponent {
    private LaunchActivitySubcomponentImpl(LaunchActivity seedInstance) {

    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    /**
     * Base members only. The fragment injector is the root version, so only HeaderFragment
     * resolves among fragments.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, getMediaPlayerProvider.get());
      return instance;
    }
  }

  // Builder for NotificationsActivity, reached through the NotificationsActivity entry in every
  // injector map.
  private final class NotificationsActivitySubcomponentBuilder extends NotificationsActivitySubcomponent.Builder {
    private NotificationsActivity seedInstance;

    @Override
    public void seedInstance(NotificationsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public NotificationsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationsActivity.class);
      return new NotificationsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class NotificationsActivitySubcomponentImpl implements NotificationsActivitySubcomponent {
    private NotificationsActivitySubcomponentImpl(NotificationsActivity seedInstance) {

    }

    @Override
    public void inject(NotificationsActivity activity) {
    }
  }

  // Collects the modules and the Application. Only application and appModule have setters here;
  // the other five module fields stay null until build() fills them with new default instances.
  private static final class Builder implements AppComponent.Builder {
    private AppConfigModule appConfigModule;

    private AppModule appModule;

    private Application application;

    private ChatModule chatModule;

    private FactsAuthenticationModule factsAuthenticationModule;

    private MediaPlayerModule mediaPlayerModule;

    private NetworkModule networkModule;

    /**
     * Stores the Application without a null check; build() does not require it to be set.
     */
    @Override
    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    /**
     * Null-checked here, and build() also requires it, so AppModule is the one module a caller
     * must supply.
     */
    @Override
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Fills each missing module with a default, checks AppModule, then creates the component. With
     * no setters for them, networkModule, appConfigModule, chatModule, factsAuthenticationModule
     * and mediaPlayerModule are always new instances.
     */
    @Override
    public AppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Throws an IllegalStateException naming AppModule if appModule(...) was never called; the
      // NetworkModule created just above is then discarded.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (appConfigModule == null) {
        this.appConfigModule = new AppConfigModule();
      }
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      if (factsAuthenticationModule == null) {
        this.factsAuthenticationModule = new FactsAuthenticationModule();
      }
      if (mediaPlayerModule == null) {
        this.mediaPlayerModule = new MediaPlayerModule();
      }
      // Module arguments follow the constructor's parameter order; the Application is passed last.
      return new DaggerAppComponent(networkModule, appModule, appConfigModule, chatModule, factsAuthenticationModule, mediaPlayerModule, application);
    }
  }
}
