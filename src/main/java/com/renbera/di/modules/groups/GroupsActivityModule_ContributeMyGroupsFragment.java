/*
 * Declares the subcomponent that injects MyGroupsFragment. Its Builder goes into the map of
 * AndroidInjector factories under MyGroupsFragment's class key. That map entry is how
 * dagger.android reaches the subcomponent when the fragment is injected.
 */
package com.renbera.di.modules.groups;

import com.renbera.modules.groups.fragment.MyGroupsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent.class)
public abstract class GroupsActivityModule_ContributeMyGroupsFragment {

  private GroupsActivityModule_ContributeMyGroupsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyGroupsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyGroupsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyGroupsFragmentSubcomponent extends AndroidInjector<MyGroupsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyGroupsFragment> {}
  }
}
