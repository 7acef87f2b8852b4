/*
 * Registers ClassAnnouncementDetailFragment with Dagger's Android injection. The module declares a
 * subcomponent and puts its builder into a map keyed by the fragment class. A dispatching injector
 * looks up that class, seeds the builder with the fragment and injects the fragment's fields.
 */
package com.renbera.di.modules.announcements;

import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent.class)
public abstract class AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment {

  private AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment() {}

  /**
   * Binds instead of provides because the builder already is an AndroidInjector.Factory. The class
   * key must equal the fragment's runtime class, or the lookup finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ClassAnnouncementDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassAnnouncementDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ClassAnnouncementDetailFragmentSubcomponent extends AndroidInjector<ClassAnnouncementDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClassAnnouncementDetailFragment> {}
  }
}
