/*
 * Declares the subcomponent that injects GroupDetailFragment. Its Builder is bound, through @Binds
 * and @IntoMap, into the AndroidInjector factory map under GroupDetailFragment's class key.
 * dagger.android uses that entry whenever such a fragment asks to be injected.
 */
package com.renbera.di.modules.groups;

import com.renbera.modules.groups.fragment.GroupDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.class)
public abstract class GroupsActivityModule_ContributeGroupDetailFragment {

  private GroupsActivityModule_ContributeGroupDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GroupDetailFragmentSubcomponent extends AndroidInjector<GroupDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupDetailFragment> {}
  }
}
