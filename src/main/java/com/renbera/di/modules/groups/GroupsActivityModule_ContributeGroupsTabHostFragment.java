/*
 * Declares the subcomponent that injects GroupsTabHostFragment. Its Builder is bound into the map
 * of AndroidInjector factories under GroupsTabHostFragment's class key. dagger.android finds it
 * there by the fragment's class, builds the subcomponent and injects the fragment.
 */
package com.renbera.di.modules.groups;

import com.renbera.modules.groups.fragment.GroupsTabHostFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent.class)
public abstract class GroupsActivityModule_ContributeGroupsTabHostFragment {

  private GroupsActivityModule_ContributeGroupsTabHostFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupsTabHostFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupsTabHostFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GroupsTabHostFragmentSubcomponent extends AndroidInjector<GroupsTabHostFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupsTabHostFragment> {}
  }
}
