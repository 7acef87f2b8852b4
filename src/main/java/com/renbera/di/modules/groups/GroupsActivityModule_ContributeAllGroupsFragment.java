/*
 * Declares a subcomponent that injects AllGroupsFragment. Its Builder is bound into the map of
 * AndroidInjector factories under AllGroupsFragment's class key. Injecting that fragment therefore
 * goes through a lookup by class, then Builder, then the subcomponent's inject.
 */
package com.renbera.di.modules.groups;

import com.renbera.modules.groups.fragment.AllGroupsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent.class)
public abstract class GroupsActivityModule_ContributeAllGroupsFragment {

  private GroupsActivityModule_ContributeAllGroupsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AllGroupsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllGroupsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AllGroupsFragmentSubcomponent extends AndroidInjector<AllGroupsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllGroupsFragment> {}
  }
}
