/*
 * Supplies GroupsApiService instances built from shared preferences, an AppObject and the
 * GroupsApi client. create() and the constructor only store the three providers. get() resolves
 * them in that order and passes the values to newGroupsApiService, which calls the service
 * constructor directly.
 */
package com.renbera.modules.groups.api;

import android.content.SharedPreferences;

import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.groups.api.retrofit.GroupsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsApiService_Factory implements Factory<GroupsApiService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppObject> appObjectProvider;

  private final Provider<GroupsApi> groupsApiProvider;

  public GroupsApiService_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppObject> appObjectProvider, Provider<GroupsApi> groupsApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appObjectProvider = appObjectProvider;
    this.groupsApiProvider = groupsApiProvider;
  }

  @Override
  public GroupsApiService get() {
    // A new service is built on each call; keeping a single instance is left to whoever holds this
    // factory.
    return newGroupsApiService(sharedPreferencesProvider.get(), appObjectProvider.get(), groupsApiProvider.get());
  }

  public static GroupsApiService_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppObject> appObjectProvider,
      Provider<GroupsApi> groupsApiProvider) {
    return new GroupsApiService_Factory(sharedPreferencesProvider, appObjectProvider, groupsApiProvider);
  }

  public static GroupsApiService newGroupsApiService(SharedPreferences sharedPreferences,
      AppObject appObject, GroupsApi groupsApi) {
    return new GroupsApiService(sharedPreferences, appObject, groupsApi);
  }
}
