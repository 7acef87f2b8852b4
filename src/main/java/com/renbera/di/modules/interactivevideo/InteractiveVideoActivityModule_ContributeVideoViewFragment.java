/*
 * Declares the subcomponent that injects InteractiveVideoViewerFragment, which is the class this
 * VideoView module actually binds. Its Builder goes into the multibound map of AndroidInjector
 * factories under InteractiveVideoViewerFragment's class key. dagger.android resolves injection of
 * that fragment through this entry.
 */
package com.renbera.di.modules.interactivevideo;

import com.renbera.modules.interactivevideo.fragment.InteractiveVideoViewerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InteractiveVideoActivityModule_ContributeVideoViewFragment.InteractiveVideoViewerFragmentSubcomponent.class)
public abstract class InteractiveVideoActivityModule_ContributeVideoViewFragment {

  private InteractiveVideoActivityModule_ContributeVideoViewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InteractiveVideoViewerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InteractiveVideoViewerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface InteractiveVideoViewerFragmentSubcomponent extends AndroidInjector<InteractiveVideoViewerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InteractiveVideoViewerFragment> {}
  }
}
