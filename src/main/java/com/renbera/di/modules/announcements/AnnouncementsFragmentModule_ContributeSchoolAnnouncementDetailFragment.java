/*
 * Registers SchoolAnnouncementDetailFragment with Dagger's Android injection. A subcomponent
 * builder is bound into a map keyed by the fragment class. At injection time that entry is looked
 * up, seeded with the fragment instance and used to fill the fragment's fields.
 */
package com.renbera.di.modules.announcements;

import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent.class)
public abstract class AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment {

  private AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SchoolAnnouncementDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SchoolAnnouncementDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SchoolAnnouncementDetailFragmentSubcomponent extends AndroidInjector<SchoolAnnouncementDetailFragment> {
    /**
     * AndroidInjector.Builder seeds the fragment instance before building. As a result, the
     * subcomponent can also hand out the fragment itself as a dependency.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SchoolAnnouncementDetailFragment> {}
  }
}
