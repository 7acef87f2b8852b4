/*
 * Wraps the GroupsApi endpoints for listing, searching, joining and leaving groups, reading a
 * group's join requests and fetching the user's group status, passing the auth token from
 * appObject on each call. Most methods run the Rx request on the io scheduler and deliver results
 * to the caller's Observer on the Android main thread, so the caller owns subscription and
 * disposal. altGetGroupManager instead uses a Retrofit callback, parses the raw JSON:API body with
 * a ResourceConverter and writes the result into a GroupsViewModel.
 */
package com.renbera.modules.groups.api

import android.content.SharedPreferences

import com.renbera.general.Aware3Application
import com.renbera.modules.appsearch.AppObject
import com.renbera.modules.ccb.model.events.User
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.api.model.GroupInvite
import com.renbera.modules.groups.api.model.GroupRequest
import com.renbera.modules.groups.api.model.GroupsStatus
import com.renbera.modules.groups.api.model.JoinGroupRequest
import com.renbera.modules.groups.api.retrofit.GroupsApi
import com.renbera.modules.groups.viewmodel.GroupsViewModel
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.github.jasminb.jsonapi.ResourceConverter

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupsApiService @Inject constructor(
    sharedPreferences: SharedPreferences,
    private val appObject: AppObject?,
    private val groupsApi: GroupsApi
) {

    fun fetchGroups(observer: Observer<JSONAPIDocument<List<Group>>>) {
        // A null appObject makes the token argument null.
        val authToken = appObject?.authToken
        groupsApi.getAllGroups(authToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    }

    fun searchGroups(query: String, observer: Observer<JSONAPIDocument<MutableList<Group>>>) {
        // Build the filter map
        val filterMap = HashMap<String, String>()
        // The same query goes under three filter keys, so "choir" sends filter[title]=choir,
        // filter[name]=choir and filter[snippet]=choir.
        filterMap["filter[title]"] = query
        filterMap["filter[name]"] = query
        filterMap["filter[snippet]"] = query

        val authToken = appObject?.authToken

        // Call the API with the query parameter
        groupsApi.searchGroups(filterMap, authToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun joinGroup(
        groupId: String,
        userId: String,
        observer: Observer<JSONAPIDocument<List<GroupRequest>>>
    ) {
        // The request body is a JSON:API document whose resource carries only endUserId.
        val jsonapiDocument =
            JSONAPIDocument(JoinGroupRequest().apply { endUserId = userId })

        val authToken = appObject?.authToken

        groupsApi.createGroupRequest(authToken, groupId, jsonapiDocument)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun leaveGroup(groupId: String, userId: String, observer: Observer<Response<Void>>) {
        val authToken = appObject?.authToken

        groupsApi.leaveGroup(
            authToken,
            groupId,
            Aware3Application.getAppContext().profile?.endUserId!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchGroupRequests(
        groupId: String,
        observer: Observer<JSONAPIDocument<List<GroupRequest>>>
    ) {
        val authToken = appObject?.authToken
        groupsApi.getAllGroupRequestsForGroup(authToken, groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun getGroupsManager(observer: Observer<JSONAPIDocument<GroupsStatus>>) {
        val authToken = appObject?.authToken
        groupsApi.manageGroups(authToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun altGetGroupManager (viewModel: GroupsViewModel) {
        val authToken = appObject?.authToken
        groupsApi.getAllGroupsStatus(authToken)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // A new converter is built on every response, and its types are registered
                    // before readDocument so the document's main and related resources can be
                    // mapped to classes.
                    val resourceConverter = ResourceConverter()

                    resourceConverter.registerType(User::class.java)
                    resourceConverter.registerType(GroupRequest::class.java)
                    resourceConverter.registerType(GroupInvite::class.java)
                    resourceConverter.registerType(Group::class.java)
                    resourceConverter.registerType(GroupsStatus::class.java)

                    // For an unsuccessful response, body() is null, so the method returns without
                    // touching the view model.
                    val body = response.body() ?: return
                    // body.bytes() reads the whole body into memory, and the cast throws if the
                    // document has no primary data.
                    val groupsStatus = resourceConverter.readDocument(
                        body.bytes(),
                        GroupsStatus::class.java
                    ).get() as GroupsStatus

                    viewModel.groupsManager.value = groupsStatus
                }

                // On failure, groupsManager keeps its previous value.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    val errorMessage = t.localizedMessage
                }
            })
    }
}
