/*
 * Makes SchoolAnnouncementsFragment injectable. The module contributes its subcomponent builder to
 * the class-keyed factory map, and the injector selects it by the fragment's class and seeds it
 * with that fragment instance.
 */
package com.renbera.di.modules.announcements;

import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent.class)
public abstract class AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment {

  private AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment() {}

  /**
   * The map key must be unique within one component. A second binding keyed by the same fragment
   * class would be a duplicate key and fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SchoolAnnouncementsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SchoolAnnouncementsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SchoolAnnouncementsFragmentSubcomponent extends AndroidInjector<SchoolAnnouncementsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SchoolAnnouncementsFragment> {}
  }
}
