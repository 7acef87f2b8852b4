/*
 * Registers Dagger-generated injectors for the two announcement list fragments and the two
 * announcement detail fragments, so each can get dependencies from whichever component includes
 * this module.
 */
package com.renbera.di.modules.announcements

import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementDetailFragment
import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementsFragment
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementDetailFragment
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AnnouncementsFragmentModule {
    /**
     * For each method here, Dagger generates a subcomponent that is a child of the including
     * component, and keys its injector factory by the returned fragment class.
     */
    @ContributesAndroidInjector
    abstract fun contributeClassAnnouncementsFragment() : ClassAnnouncementsFragment

    @ContributesAndroidInjector
    abstract fun contributeSchoolAnnouncementsFragment() : SchoolAnnouncementsFragment

    @ContributesAndroidInjector
    abstract fun contributeClassAnnouncementDetailFragment() : ClassAnnouncementDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeSchoolAnnouncementDetailFragment() : SchoolAnnouncementDetailFragment

}
