/*
 * Dagger subcomponent that injects ProfileActivity from ProfileActivityModule. Its PerActivity
 * objects live once per subcomponent, which dagger-android builds through the abstract Builder.
 */
package com.renbera.di.components

import com.renbera.di.modules.profile.ProfileActivityModule
import com.renbera.di.scopes.PerActivity
import com.renbera.modules.profile.ProfileActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent(modules = [ProfileActivityModule::class])
interface ProfileActivitySubcomponent : AndroidInjector<ProfileActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ProfileActivity>()
}
