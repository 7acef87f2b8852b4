package com.renbera.modules.groups.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renbera.general.Aware3Application
import com.renbera.general.Log
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper
import com.renbera.modules.groups.adapter.GroupsActivityPagerAdapter
import com.renbera.modules.groups.api.GroupsApiService
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.api.model.GroupInvite
import com.renbera.modules.groups.api.model.GroupRequest
import com.renbera.modules.groups.api.model.GroupsStatus
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.comparisons.compareBy
import retrofit2.Response

class GroupsViewModel @Inject constructor(
        internal var groupsApiService: GroupsApiService,
        internal var sharedPrefs: SharedPrefsHelper
    ): ViewModel() {

    private val TAG = GroupsViewModel::class.java.simpleName
    private val SHARED_PREFS_STORAGE_KEY = "PRIVATE_GROUP_REQUESTS"

    /*Published variables*/
    var allGroups = MutableLiveData<List<Group>>()
    var allGroupsMap = MutableLiveData<MutableMap<String, Group>>()
    var joinedGroups = MutableLiveData<MutableList<Group>>()
    var requestedGroups = MutableLiveData<MutableList<Group>>()
    var searchResultGroups = MutableLiveData<List<Group>>()
    var selectedGroup = MutableLiveData<Group>()
    var darkAccentColor = MutableLiveData<Int>()
    var selectedTab = MutableLiveData<Int>()
    var groupRequests = MutableLiveData<MutableList<GroupRequest>>()
    var groupInvites = MutableLiveData<List<GroupInvite>>()
    var savedGroups = MutableLiveData<MutableMap<String, Group>>()
    var joinedGroup = MutableLiveData<Group>()
    var groupsManager = MutableLiveData<GroupsStatus>()
    var errorMessage = MutableLiveData<String>()

    init {
        savedGroups.value = getSavedGroups()
        groupRequests.value = ArrayList()
    }

    fun fetchAllGroups() {
        groupsApiService.fetchGroups(object: Observer<JSONAPIDocument<List<Group>>> {

            override fun onSubscribe(d: Disposable) {}

            override fun onComplete() {
                Log.d(TAG, "fetchGroups.onComplete()")
            }

            override fun onNext(response: JSONAPIDocument<List<Group>>) {
                val newAllGroups = response.get()!!

                //Build a new list to set allGroups LiveData Obj
                val groupsList = ArrayList<Group>()
                val joinedList = ArrayList<Group>()
                allGroupsMap.value = HashMap<String, Group>()

                //Loop through groups that have members and check whether the user has joined
                for (group in newAllGroups) {
                    if (group.members != null) {
                        /*Add to joinedGroups if matches profile id. Add to allGroups no matter what */
                        for (member in group.members!!) {
                            val memberId = member.getId()
                            if (memberId.equals(Aware3Application.getAppContext().getProfile().getEndUserId())) {
                                group.isJoined = true
                                joinedList.add(group)
                                break
                            }
                        }

                        groupsList.add(group)

                        //Populate group id keys with group.
                        val groupId = group.id
                        allGroupsMap.value?.put(groupId!!, group)
                    }
                }

                //Post all groups value to Live Data Object
                allGroups.value = groupsList
                //Post joined groups to the LiveData object
                joinedGroups.value = joinedList

            }

            override fun onError(e: Throwable) {
                Log.e(TAG, e.localizedMessage)
                errorMessage.postValue(e.localizedMessage)
            }
        })
    }

    /*Process Group Requests from the Group Manager*/
    fun processGroupRequestsFromManager() {

        /*Clear all currently requested groups*/
        requestedGroups.value?.clear()

        /*Get id for current ending user id*/
        val currentUserId = Aware3Application.getAppContext().getProfile()?.getEndUserId()!!

        /*Load requested groups for current profile*/
        if (groupsManager.value != null) {
            val requests = groupsManager.value?.requests
            if (requests != null) {
                groupRequests.value = requests as MutableList<GroupRequest>
                //Loop through all group, group request pairings
                val requestedPrivateGroups = ArrayList<Group>()
                for (request in requests) {

                    //Group attached to the request
                    val requestedGroup = request.group!!

                    //Check if all groups contains this group
                    val groupKey = requestedGroup.id!!
                    if (allGroupsMap.value!!.containsKey(groupKey)) {

                        //Set the request's group value to the matching one from the map
                        request.setGroup(allGroupsMap.value!![groupKey])

                        //If the request's group is not null add to the request group list
                        val matchedGroup = request.group
                        if (matchedGroup != null) {
                            matchedGroup.isRequested = true

                            //If it's a private group make sure to add it to the requested groups
                            if (matchedGroup.isPrivate == true) {
                                requestedPrivateGroups.add(matchedGroup)
                            }
                        }
                    }
                }

                //Set Live Data observer for requested groups if not empty
                if (!requestedPrivateGroups.isEmpty()) {
                    requestedGroups.value = requestedPrivateGroups
                }
            }
        }
    }

    fun fetchGroupRequestsForGroup(group: Group) {
        //Set requested variable for selected group if user has made a request
        groupsApiService.fetchGroupRequests(group.id!!, object: Observer<JSONAPIDocument<List<GroupRequest>>> {

            override fun onSubscribe(d: Disposable) {}

            override fun onComplete() {
                Log.d(TAG, "fetchGroupRequests.onComplete()")
            }

            override fun onNext(result: JSONAPIDocument<List<GroupRequest>>) {

                //Get list from response
                val fetchedRequests = result.get()!!

                //Get current profile id
                val currentUserId = Aware3Application.getAppContext().getProfile()?.getEndUserId()!!

                //Loop through list of requests and look for the current user
                var didFindRequest = false
                for (response in fetchedRequests) {
                    //Try to find the current user's id in the request response
                    if (currentUserId == response.user?.id) {
                        //If the current user has requested this group, set requested to true
                        group.isRequested = true

                        //Add to local list of requests as well
                        storePrivateGroupRequested(group.id, currentUserId, true)
                        didFindRequest = true
                    }
                }

                //If didn't find request, remove group
                if (!didFindRequest) {
                    //Make sure this group isn't stored as requested
                    val hasRequested = hasRequestedPrivateGroup(group.id, currentUserId)
                    if (hasRequested) {
                        storePrivateGroupRequested(group.id, currentUserId, false)
                    }
                }
            }

            override fun onError(e: Throwable) {
                Log.e(TAG, e.localizedMessage)
                errorMessage.postValue(e.localizedMessage)
            }
        })
    }

    fun searchGroups(query: String) {
        groupsApiService.searchGroups(query, object: Observer<JSONAPIDocument<MutableList<Group>>> {

            override fun onSubscribe(d: Disposable) {}

            override fun onComplete() {
                Log.d(TAG, "fetchGroups.onComplete()")
            }

            override fun onNext(response: JSONAPIDocument<MutableList<Group>>) {
                val newAllGroups = response.get()!!

                newAllGroups.sortWith(compareBy({ it.isPrivate!!.not() }, { it.groupName }))

                //Post all groups value to Live Data Object
                searchResultGroups.value = newAllGroups
            }

            override fun onError(e: Throwable) {
                Log.e(TAG, e.localizedMessage)
                errorMessage.postValue(e.localizedMessage)
            }
        })
    }

    fun joinGroup(group: Group, position: Int, endUserId: String = Aware3Application.getAppContext().getProfile()?.getEndUserId()!!) {
        groupsApiService.joinGroup(group.id!!, endUserId, object: Observer<JSONAPIDocument<List<GroupRequest>>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(result: JSONAPIDocument<List<GroupRequest>>) {
                Log.d(TAG, "joinGroupRequest")
                groupRequests.value?.addAll(result.get()!!)

                //Process joined group depending on privacy and request status
                processJoinedGroup(group)

                //Update joined groups live data object
                joinedGroups.value?.add(group)

                //Notify that group has been joined to listening UI
                joinedGroup.value = group

                //Check if it's in the saved group lists, and remove it
                removeGroupFromSavedList(group)
            }

            override fun onComplete() {

            }

            override fun onError(e: Throwable) {
                Log.e(TAG, e.localizedMessage)
                errorMessage.postValue(e.localizedMessage)
            }

        })
    }

    fun processJoinedGroup(group: Group) {

        //Processed recently joined group to check if it is private or not, and set private requested local store to true if user joined a private group
        var joined = true
        if (group.isPrivate == true) {
            //Add to private group requests store
            storePrivateGroupRequested(group.id!!, Aware3Application.getAppContext().getProfile()?.getEndUserId()!!)
            //Private groups are only requested, not joined
            joined = false
            //Tags group as requested for UI feedback
            group.isRequested = true
        }

        //Update joined status
        group.isJoined = joined

        //Put this group into recently joined status
        group.recentlyJoined = true
    }

    fun leaveGroup(group: Group) {
        val groupId = group.id
        if (groupId != null) {
            groupsApiService.leaveGroup(groupId, Aware3Application.getAppContext().getProfile()?.getEndUserId()!!, object: Observer<Response<Void>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(result: Response<Void>) {
                    //Remove from joined groups list
                    joinedGroups.value?.remove(group)
                    //Notify listeners to reload
                    joinedGroups.value = joinedGroups.value

                    //Set Join status to false
                    if (allGroups.value?.contains(group)!!) {
                        val allGroupsIndex = allGroups.value?.indexOf(group)
                        allGroups.value?.get(allGroupsIndex!!)?.isJoined = false
                        allGroups.value?.get(allGroupsIndex!!)?.recentlyJoined = false
                    }

                    //Bring user to their joined groups tab
                    selectedTab.postValue(GroupsActivityPagerAdapter.MY_GROUPS)
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    Log.e(TAG, e.localizedMessage)
                }

            })
        }
    }

    fun storePrivateGroupRequested(groupId: String, profileId: String, madeRequest: Boolean = true) {
        val presKeyTitle = createPresKeyTitle(groupId, profileId)
        val pres = Aware3Application.getAppContext().getSharedPreferences(SHARED_PREFS_STORAGE_KEY, Context.MODE_PRIVATE)
        val editable = pres.edit()
        editable.putBoolean(presKeyTitle, madeRequest)
        editable.commit()
    }

    fun hasRequestedPrivateGroup(groupId: String, profileId: String): Boolean {

        //Create pres key
        val presKeyTitle = createPresKeyTitle(groupId, profileId)

        //Initialize shared pres
        val pres = Aware3Application.getAppContext().getSharedPreferences(SHARED_PREFS_STORAGE_KEY, Context.MODE_PRIVATE)

        //Check if pres contains the pres key
        val presContainsKey = pres.contains(presKeyTitle)
        var groupRequested = false
        if (presContainsKey) {
            groupRequested = pres.getBoolean(presKeyTitle, false)
        }

        return groupRequested
    }

    fun removeRequestForPrivateGroupFromStore(groupId: String, profileId: String) {
        val presKeyTitle = createPresKeyTitle(groupId, profileId)

        //Initialize shared pres
        val pres = Aware3Application.getAppContext().getSharedPreferences(SHARED_PREFS_STORAGE_KEY, Context.MODE_PRIVATE)

        //Check if pres contains the pres key
        val presContainsKey = pres.contains(presKeyTitle)
        if (presContainsKey) {
            var editable = pres.edit()
            editable.remove(presKeyTitle)
            editable.commit()
        }
    }

    fun createPresKeyTitle(groupId: String, profileId: String): String {
        return "$groupId-$profileId"
    }

    fun fetchGroupsManager() {
        groupsApiService.altGetGroupManager(this)
    }

    /*
    |--------------------------------------------------------------------------------------------------------------------------------------------------------
    |Saved Group Logic
    |----------------------------------------------------------------
     */
    fun onSaveGroupClicked(group: Group) {
        if (savedGroups.value?.containsKey(group.id)!!) {
            savedGroups.value?.remove(group.id)
        }
        else {
            savedGroups.value?.put(group.id!!, group)
        }

        writeSavedGroupsToSharedPrefs()
        savedGroups.value = savedGroups.value
    }

    fun onRemoveGroupClicked(group: Group) {
        removeGroupFromSavedList(group)
    }

    fun removeGroupFromSavedList(group: Group) {
        if (savedGroups.value?.containsKey(group.id)!!) {
            savedGroups.value?.remove(group.id)

            writeSavedGroupsToSharedPrefs()
            savedGroups.value = savedGroups.value
        }
    }

    fun onMoreInfoClicked(group: Group) {
        selectedGroup.value = group
    }

    /*
   |---------------------------------------------------------------------------------------------------------------
   |Manage SharedPref
   |-----------------------------------------------
   */
    fun writeSavedGroupsToSharedPrefs() {
        //Initialize gson
        val gson = Gson()
        //Store the string input to shared prefs
        sharedPrefs.putString("savedGroupsPrefKey", gson.toJson(savedGroups.value))
    }

    fun getSavedGroups(): MutableMap<String, Group> {
        //Initialize gson
        val gson = Gson()
        //Get all saved groups from shared prefs
        val gsonSavedGroups: String? = sharedPrefs.getStringValue("savedGroupsPrefKey")
        //Check if null to not crash
        if (gsonSavedGroups != null) {
            return gson.fromJson(gsonSavedGroups, object: TypeToken<HashMap<String, Group>>(){}.type) as MutableMap<String, Group>
        }
        else {
            return HashMap()
        }
    }

    fun onViewJoinedGroupClicked(group: Group) {
        selectedGroup.value = group
    }

}
