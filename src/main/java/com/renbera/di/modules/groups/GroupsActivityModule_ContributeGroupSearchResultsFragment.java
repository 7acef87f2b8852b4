/*
 * Declares a subcomponent that injects GroupSearchResultsFragment. Its Builder is entered into the
 * multibound map of AndroidInjector factories, keyed by GroupSearchResultsFragment's class. An
 * injection request for that fragment is resolved by looking up the key, building the subcomponent
 * and calling inject.
 */
package com.renbera.di.modules.groups;

import com.renbera.modules.groups.fragment.GroupSearchResultsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent.class)
public abstract class GroupsActivityModule_ContributeGroupSearchResultsFragment {

  private GroupsActivityModule_ContributeGroupSearchResultsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupSearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupSearchResultsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GroupSearchResultsFragmentSubcomponent extends AndroidInjector<GroupSearchResultsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupSearchResultsFragment> {}
  }
}
