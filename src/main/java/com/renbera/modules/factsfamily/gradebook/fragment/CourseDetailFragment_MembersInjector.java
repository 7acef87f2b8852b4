/*
 * Dagger members injector for CourseDetailFragment. It holds a provider of
 * ViewModelProvider.Factory, and on each injectMembers call takes a factory from it and hands it
 * to BaseFragment_MembersInjector to set on the fragment.
 */
package com.renbera.modules.factsfamily.gradebook.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailFragment_MembersInjector implements MembersInjector<CourseDetailFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CourseDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    @Override
    public void injectMembers(CourseDetailFragment courseDetailFragment) {
        // The provider is queried on every injection, so each fragment gets whatever factory the
        // provider supplies at that moment.
        BaseFragment_MembersInjector.injectViewModelFactory(courseDetailFragment, this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<CourseDetailFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new CourseDetailFragment_MembersInjector(provider);
    }
}
