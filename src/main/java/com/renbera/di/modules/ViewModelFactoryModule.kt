/*
 * Registers the app's ViewModels with Dagger and exposes ViewModelFactory as the
 * ViewModelProvider.Factory. Each @Binds @IntoMap method adds one concrete ViewModel to a
 * multibound map of ViewModel values, keyed by the class named in its @ViewModelKey. Dagger
 * generates the binding code, so nothing here is called at runtime.
 */
package com.renbera.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renbera.di.builder.ViewModelFactory
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel
import com.renbera.modules.groups.viewmodel.GroupsViewModel
import com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel
import com.renbera.modules.notifications.viewmodel.NotificationsViewModel
import com.renbera.modules.profile.viewmodel.ProfileViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelFactoryModule {

    /**
     * Anything that injects ViewModelProvider.Factory receives ViewModelFactory, which Dagger must
     * be able to build from its own binding.
     */
    @Binds
    abstract fun bindsViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    //region calendar module
    @Binds
    @IntoMap
    @ViewModelKey(CalendarEventViewModel::class)
    abstract fun bindsCalendarEventViewModel(calendarEventViewModel: CalendarEventViewModel): ViewModel
    //endregion

    //region groups module
    @Binds
    @IntoMap
    @ViewModelKey(GroupsViewModel::class)
    abstract fun bindsGroupsViewModel(groupsViewModel: GroupsViewModel): ViewModel
    //endregion

    //region interactive video module
    @Binds
    @IntoMap
    @ViewModelKey(InteractiveVideoViewModel::class)
    abstract fun bindsInteractiveVideoViewModel(interactiveVideoViewModel: InteractiveVideoViewModel): ViewModel
    //endregion

    //region notifications
    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    abstract fun bindsNotificationsViewModel(notificationsViewModel: NotificationsViewModel): ViewModel
    //endregion

    //region base
    @Binds
    @IntoMap
    @ViewModelKey(FeatureViewModel::class)
    abstract fun bindsFeatureViewModel(featureViewModel: FeatureViewModel): ViewModel
    //endregion

    //region profile module
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindsProfileViewModel(profileViewModel: ProfileViewModel): ViewModel
    //endregion

    //region facts and family
    @Binds
    @IntoMap
    @ViewModelKey(GradebookViewModel::class)
    abstract fun bindsGradebookViewModel(gradebookViewModel: GradebookViewModel): ViewModel

    /**
     * The key class should match the bound parameter type, so that a lookup by that class yields
     * an instance of that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AnnouncementsViewModel::class)
    abstract fun bindsAnnouncementsViewModel(announcementsViewModel: AnnouncementsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FactsAuthViewModel::class)
    abstract fun bindsFactsAuthViewModel(factsAuthViewModel: FactsAuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResponsiveWebViewModel::class)
    abstract fun bindsResponsiveWebViewModel(responsiveWebViewModel: ResponsiveWebViewModel): ViewModel
    //endregion
}
