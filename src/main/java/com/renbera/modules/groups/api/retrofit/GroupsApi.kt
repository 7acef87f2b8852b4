/*
 * Declares the Retrofit calls for the groups endpoints: listing and searching groups with leader
 * and members included, posting a join request, leaving a group, listing a group's requests with
 * their users, and reading the user's status with requests and invites. Each call sends the token
 * in the X-A3-Web-Product-Token header. All calls but the last return RxJava Observables of
 * converted JSON:API documents.
 */
package com.renbera.modules.groups.api.retrofit

import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.api.model.GroupRequest
import com.renbera.modules.groups.api.model.GroupsStatus
import com.renbera.modules.groups.api.model.JoinGroupRequest
import com.github.jasminb.jsonapi.JSONAPIDocument

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The app's groups on the API, as JSON:API documents; every call carries the app's auth token.
 */
interface GroupsApi {

    @GET("api/v2/groups?include=leader,members")
    fun getAllGroups(@Header("X-A3-Web-Product-Token") authToken: String?): Observable<JSONAPIDocument<List<Group>>>

    /**
     * Same path as getAllGroups; each map entry becomes one more query parameter after the fixed
     * include parameter.
     */
    @GET("api/v2/groups?include=leader,members")
    fun searchGroups(@QueryMap filters: Map<String, String>, @Header("X-A3-Web-Product-Token") authToken: String?): Observable<JSONAPIDocument<MutableList<Group>>>

    @POST("api/v2/groups/{groupId}/requests")
    fun createGroupRequest(@Header("X-A3-Web-Product-Token") authToken: String?, @Path("groupId") groupId: String, @Body request: JSONAPIDocument<JoinGroupRequest>): Observable<JSONAPIDocument<List<GroupRequest>>>

    /**
     * Response<Void> gives the caller the status code, since no body is converted.
     */
    @DELETE("api/v2/groups/{groupId}/members/{endUserId}")
    fun leaveGroup(@Header("X-A3-Web-Product-Token") authToken: String?, @Path("groupId") groupId: String, @Path("endUserId") endUserId: String): Observable<Response<Void>>

    @GET("api/v2/groups/{groupId}/requests?include=user")
    fun getAllGroupRequestsForGroup(@Header("X-A3-Web-Product-Token") authToken: String?, @Path("groupId") groupId: String): Observable<JSONAPIDocument<List<GroupRequest>>>

    @GET("api/v2/groups/status?include=requests,invites")
    fun manageGroups(@Header("X-A3-Web-Product-Token") authToken: String?): Observable<JSONAPIDocument<GroupsStatus>>

    /**
     * Same request as manageGroups, but the body stays raw in a Call that the caller executes or
     * enqueues.
     */
    @GET("api/v2/groups/status?include=requests,invites")
    fun getAllGroupsStatus(@Header("X-A3-Web-Product-Token") authToken: String?): Call<ResponseBody>
}
