/*
 * Makes ResponsiveWebFragment injectable. The module binds its subcomponent builder into a map
 * keyed by the fragment class. An injector picks that entry by class, seeds it with the fragment
 * and fills its fields.
 */
package com.renbera.di.modules.responsiveweb;

import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent.class)
public abstract class ResponsiveWebActivityModule_ContributeResponsiveWebFragement {

  /**
   * Private constructor: Dagger reads the annotations and never creates an instance of this
   * module.
   */
  private ResponsiveWebActivityModule_ContributeResponsiveWebFragement() {}

  @Binds
  @IntoMap
  @ClassKey(ResponsiveWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResponsiveWebFragmentSubcomponent.Builder builder);

  /**
   * Dependencies not declared in a subcomponent module are taken from the component that installs
   * this module.
   */
  @Subcomponent
  public interface ResponsiveWebFragmentSubcomponent extends AndroidInjector<ResponsiveWebFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResponsiveWebFragment> {}
  }
}
