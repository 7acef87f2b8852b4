/*
 * Supplies the gradebook activity's graph: three @Gradebook-qualified, per-activity bindings for
 * the announcements service, the gradebook service and the gradebook DAO, plus injectors for the
 * gradebook, course detail and grade detail fragments. Each qualified binding is taken from the
 * unqualified binding of the same type, which this graph must provide.
 */
package com.renbera.di.modules.gradebook

import com.renbera.di.modules.ViewModelFactoryModule
import com.renbera.di.scopes.Gradebook
import com.renbera.di.scopes.PerActivity
import com.renbera.modules.factsfamily.api.AnnouncementsApiService
import com.renbera.modules.factsfamily.api.GradebookApiService
import com.renbera.modules.factsfamily.gradebook.db.GradebookDao
import com.renbera.modules.factsfamily.gradebook.fragment.CourseDetailFragment
import com.renbera.modules.factsfamily.gradebook.fragment.GradeDetailFragment
import com.renbera.modules.factsfamily.gradebook.fragment.GradebookFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [
    ViewModelFactoryModule::class
])
abstract class GradebookActivityModule {

    @Gradebook
    @PerActivity
    @Binds
    abstract fun getFactsFamilyService(service: AnnouncementsApiService): AnnouncementsApiService

    @Gradebook
    @PerActivity
    @Binds
    abstract fun getGradebookApiService(gradebookApiService: GradebookApiService): GradebookApiService

    @Gradebook
    @PerActivity
    @Binds
    abstract fun getGradebookDao(gradebookDao: GradebookDao): GradebookDao

    @ContributesAndroidInjector
    abstract fun contributeGradebookFragment() : GradebookFragment

    @ContributesAndroidInjector
    abstract fun contributeCourseDetailFragment() : CourseDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeGradeDetailFragment() : GradeDetailFragment
}
