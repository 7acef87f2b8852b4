/*
 * Declares a subcomponent that injects JoinedGroupDetailFragment. Its Builder is bound into the
 * multibound AndroidInjector factory map under JoinedGroupDetailFragment's class key. A request to
 * inject that fragment looks up this key, builds the subcomponent through Builder and injects with
 * it.
 */
package com.renbera.di.modules.groups;

import com.renbera.modules.groups.fragment.JoinedGroupDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent.class)
public abstract class GroupsActivityModule_ContributeJoinedGroupDetailFragment {

  private GroupsActivityModule_ContributeJoinedGroupDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(JoinedGroupDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JoinedGroupDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface JoinedGroupDetailFragmentSubcomponent extends AndroidInjector<JoinedGroupDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JoinedGroupDetailFragment> {}
  }
}
