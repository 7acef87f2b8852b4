/*
 * Dagger members injector for GradeDetailFragment. It keeps a provider of
 * ViewModelProvider.Factory, and each injectMembers call takes a factory from it and passes it to
 * BaseFragment_MembersInjector, which sets it on the fragment.
 */
package com.renbera.modules.factsfamily.gradebook.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeDetailFragment_MembersInjector implements MembersInjector<GradeDetailFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public GradeDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    @Override
    public void injectMembers(GradeDetailFragment GradeDetailFragment) {
        // The factory is fetched from the provider on each call, not once at construction, so
        // every injected fragment gets the provider's current result.
        BaseFragment_MembersInjector.injectViewModelFactory(GradeDetailFragment, this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<GradeDetailFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new GradeDetailFragment_MembersInjector(provider);
    }
}
