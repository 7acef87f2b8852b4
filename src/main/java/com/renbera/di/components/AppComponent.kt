/*
 * Declares the singleton-scoped root graph that combines the listed modules, including
 * AndroidInjectionModule and one injection module per activity or fragment group. The Builder
 * takes the Application, bound as an instance, and an AppModule instance. AppModule must be handed
 * in because its constructor needs the application, while the component supplies the other modules
 * itself. After build, inject fills the application's injected members, and authInterceptor hands
 * out the AuthInterceptor binding to code that holds the component but is not injected itself.
 */
package com.renbera.di.components

import android.app.Application
import com.renbera.di.builder.ActivityBuilderModule_AnnouncementsActivity
import com.renbera.di.builder.ActivityBuilderModule_FactsActivity
import com.renbera.di.builder.FragmentBuilderModule_ContributeHeaderFragment
import com.renbera.di.modules.AppConfigModule
import com.renbera.di.modules.AppModule
import com.renbera.di.modules.ChatModule
import com.renbera.di.modules.FactsAuthenticationModule
import com.renbera.di.modules.MediaPlayerModule
import com.renbera.di.modules.NetworkModule
import com.renbera.di.modules.ViewModelFactoryModule
import com.renbera.di.modules.calendar.CalendarEventActivityInjectionModule
import com.renbera.di.modules.gradebook.GradebookActivityInjectionModule
import com.renbera.di.modules.groups.GroupsActivityInjectionModule
import com.renbera.di.modules.interactivevideo.InteractiveVideoActivityInjectionModule
import com.renbera.di.modules.launch.LaunchActivityInjectionModule
import com.renbera.di.modules.listingHome.ListingHomeActivityInjectionModule
import com.renbera.di.modules.main.MainActivityInjectionModule
import com.renbera.di.modules.notifications.NotificationsActivityInjectionModule
import com.renbera.di.modules.profile.ProfileActivityInjectionModule
import com.renbera.di.modules.responsiveweb.ResponsiveWebActivityInjectionModule
import com.renbera.general.Aware3Application
import com.renbera.helpers.Retrofit.AuthInterceptor
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

/**
 * The app's object graph (DaggerAppComponent), built by Aware3Application when the process starts.
 */
@Singleton
@Component(modules = [
    AndroidInjectionModule::class,
    AppModule::class,
    NetworkModule::class,
    AppConfigModule::class,
    ChatModule::class,
    FactsAuthenticationModule::class,
    MediaPlayerModule::class,
    ViewModelFactoryModule::class,
    ActivityBuilderModule_AnnouncementsActivity::class,
    ActivityBuilderModule_FactsActivity::class,
    FragmentBuilderModule_ContributeHeaderFragment::class,
    GradebookActivityInjectionModule::class,
    ResponsiveWebActivityInjectionModule::class,
    MainActivityInjectionModule::class,
    ProfileActivityInjectionModule::class,
    ListingHomeActivityInjectionModule::class,
    GroupsActivityInjectionModule::class,
    CalendarEventActivityInjectionModule::class,
    InteractiveVideoActivityInjectionModule::class,
    LaunchActivityInjectionModule::class,
    NotificationsActivityInjectionModule::class
])
interface AppComponent {

    /**
     * build needs both application and appModule to have been called first.
     */
    @Component.Builder
    interface Builder {

        /**
         * Binds the Application object itself, apart from the Context that AppModule provides.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun appModule(appModule: AppModule): Builder

        fun build(): AppComponent
    }

    fun inject(aware3Application: Aware3Application)

    /**
     * Each call goes through the AuthInterceptor binding that NetworkModule's
     * provideHttpInterceptor supplies.
     */
    fun authInterceptor(): AuthInterceptor
}
