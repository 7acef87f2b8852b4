/*
 * Dagger module that republishes AnnouncementsApiService under the @Announcements qualifier and,
 * through its included module, registers the announcement fragment injectors.
 */
package com.renbera.di.modules.announcements

import com.renbera.di.scopes.Announcements
import com.renbera.modules.factsfamily.api.AnnouncementsApiService

import dagger.Binds
import dagger.Module

@Module(includes = [
    AnnouncementsFragmentModule::class
])
abstract class AnnouncementsActivityModule {

    @Announcements
    @Binds
    abstract fun getFactsFamilyService(service: AnnouncementsApiService): AnnouncementsApiService
}
