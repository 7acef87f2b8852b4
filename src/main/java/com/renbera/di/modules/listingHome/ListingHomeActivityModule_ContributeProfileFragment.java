/*
 * Registers ProfileFragment with Dagger's Android injection. The module puts a subcomponent
 * builder into a map keyed by the fragment class. An injector looks the builder up, seeds it with
 * the fragment and injects.
 */
package com.renbera.di.modules.listingHome;

import com.renbera.modules.profile.fragment.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ListingHomeActivityModule_ContributeProfileFragment {

  private ListingHomeActivityModule_ContributeProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    /**
     * The seeded fragment instance is also available as a binding inside this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
