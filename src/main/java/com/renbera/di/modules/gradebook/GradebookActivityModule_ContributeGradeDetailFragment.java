/*
 * Declares a Dagger subcomponent for injecting GradeDetailFragment and places its builder in the
 * multibound map of injector factories, keyed by the fragment class, so that the dagger.android
 * lookup finds it.
 */
package com.renbera.di.modules.gradebook;

import com.renbera.modules.factsfamily.gradebook.fragment.GradeDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent.class)
public abstract class GradebookActivityModule_ContributeGradeDetailFragment {

  private GradebookActivityModule_ContributeGradeDetailFragment() {}

  /**
   * Each class key may appear only once in the map; Dagger reports a duplicate at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(GradeDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GradeDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GradeDetailFragmentSubcomponent extends AndroidInjector<GradeDetailFragment> {
    /**
     * Dagger generates the implementation of this builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GradeDetailFragment> {}
  }
}
