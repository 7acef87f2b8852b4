/*
 * Builds GroupsViewModel instances for Dagger. It holds one Provider for the groups API service
 * and one for the shared-preferences helper, and each get() call pulls a value from both and
 * passes them to the view model constructor.
 */
package com.renbera.modules.groups.viewmodel;

import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;
import com.renbera.modules.groups.api.GroupsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsViewModel_Factory implements Factory<GroupsViewModel> {
  private final Provider<GroupsApiService> groupsApiServiceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsProvider;

  public GroupsViewModel_Factory(Provider<GroupsApiService> groupsApiServiceProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    this.groupsApiServiceProvider = groupsApiServiceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public GroupsViewModel get() {
    // A new view model is built on every call; whether the two dependencies are shared depends on
    // how their providers are scoped.
    return newGroupsViewModel(groupsApiServiceProvider.get(), sharedPrefsProvider.get());
  }

  public static GroupsViewModel_Factory create(
      Provider<GroupsApiService> groupsApiServiceProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    return new GroupsViewModel_Factory(groupsApiServiceProvider, sharedPrefsProvider);
  }

  public static GroupsViewModel newGroupsViewModel(GroupsApiService groupsApiService,
      SharedPrefsHelper sharedPrefs) {
    return new GroupsViewModel(groupsApiService, sharedPrefs);
  }
}
