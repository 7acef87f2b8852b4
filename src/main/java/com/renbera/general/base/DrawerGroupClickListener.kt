/*
 * Routes each drawer group tap by the tapped view's id. Header buttons open home, the inbox, the
 * profile, or, depending on whether home info enables chat, either chat or interests. Any other
 * row opens its module or, at group position 1, goes back to the audio module of the item that is
 * playing. Profile checks may show an AlertDialog instead of opening anything. Every tap ends by
 * closing the enclosing drawer, when the list's parent is one.
 */
package com.renbera.general.base

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView
import androidx.drawerlayout.widget.DrawerLayout
import com.renbera.configuration.ConfigurationManager
import com.renbera.general.AppSupport
import com.renbera.general.Aware3Application
import com.renbera.general.MyModule
import com.renbera.general.R
import com.renbera.general.home.HomeActivity
import com.renbera.general.home.HomeHorizontalActivity
import com.renbera.helpers.ActivityMonitor
import com.renbera.modules.audio.AudioActivity
import com.renbera.modules.chat.ChatChannelActivity
import com.renbera.modules.listing.ListingHomeActivity
import com.renbera.modules.notifications.NotificationsActivity
import com.renbera.modules.profile.ProfileActivity
import com.renbera.modules.profile.TagsActivity

/**
 * Handles a tap on a group row of the navigation drawer (NavigationMenuArrayAdapter): the header's home, inbox,
 * chat or interests and profile buttons, the mini media player, and the modules.
 */
internal class DrawerGroupClickListener(val activity: Activity) : ExpandableListView.OnGroupClickListener {

    override fun onGroupClick(parent: ExpandableListView, view: View, groupPosition: Int, id: Long): Boolean {
        val app = activity.applicationContext as Aware3Application
        val profile = app.profile
        // Signed in means the profile exists and has a non-empty end-user id. A null profile or a
        // null id gives false rather than an exception.
        val loggedIn = profile?.endUserId?.isNotEmpty() == true
        val homeInfo = ConfigurationManager.getInstance().homeInfo

        when (view.id) {
            R.id.menu_home_button -> startActivity(homeIntent(app))
            R.id.menu_inbox_button -> {
                val intent = Intent(activity, NotificationsActivity::class.java)
                intent.putExtra("com.aware3.module.title", activity.getString(R.string.inbox_default_name))
                intent.putExtra("com.aware3.module.header", homeInfo?.notification_header)
                startActivity(intent)
            }
            // With chat enabled, this button opens chat, which needs sign-in and isPhoneVerified
            // exactly true, so null counts as unverified. Otherwise it opens interests, which
            // needs sign-in only. The profile!! calls rely on loggedIn being true only for a
            // non-null profile.
            R.id.menu_push_button -> if (homeInfo != null && homeInfo.isChat_enabled) {
                if (loggedIn && profile!!.isPhoneVerified == true) {
                    startActivity(Intent(activity, ChatChannelActivity::class.java))
                } else {
                    // For example, a signed-in but unverified user sees chat_not_verified_text,
                    // while a signed-out user sees chat_no_profile_text. Both dialogs have OK and
                    // Cancel buttons.
                    val message = if (loggedIn) R.string.chat_not_verified_text else R.string.chat_no_profile_text
                    showDialog(activity.getString(message),
                            DrawerChatProfileClickListener(this), DrawerChatCancelClickListener)
                }
            } else {
                if (loggedIn) {
                    val intent = Intent(activity, TagsActivity::class.java)
                    intent.putExtra(TagsActivity.TAG_END_USER_ID, profile!!.endUserId)
                    startActivity(intent)
                } else {
                    showDialog("A profile is required to choose your interests.",
                            DrawerInterestsProfileClickListener(this), DrawerInterestsCancelClickListener)
                }
            }
            R.id.menu_profile_name, R.id.menu_profile_picture -> startActivity(Intent(activity, ProfileActivity::class.java))
            else -> {
                // Rows without a dedicated button id land here, and the adapter's group object
                // decides what happens. A MyModule group opens through openModule with the Intent
                // stored in the row's tag.
                val group = parent.expandableListAdapter.getGroup(groupPosition)
                if (group is MyModule) {
                    openModule(app, group, view.getTag(R.string.intent_store) as Intent?)
                } else if (groupPosition == 1 && app.currentApp != null && Aware3Application.getMediaPlayer().itemId != null) {
                    // the mini media player: back to the audio module, at the item playing
                    val audioModule = ConfigurationManager.getInstance().getSingleModule(Aware3Application.getMediaPlayer().audioModuleId)
                    // If no configured module matches the player's audio module id, the tap only
                    // closes the drawer.
                    if (audioModule != null) {
                        val intent = AppSupport.pairModuleIntent(audioModule, activity)
                        // A null intent from pairModuleIntent is passed on and then ignored by the
                        // private startActivity.
                        intent?.putExtra(AudioActivity.JUMP_TO_DETAILS, true)
                        startActivity(intent)
                    }
                }
            }
        }
        (parent.parent as? DrawerLayout)?.closeDrawer(Gravity.END)
        // Returning true consumes the click, so the list does not expand or collapse the group.
        return true
    }

    private fun openModule(app: Aware3Application, module: MyModule, intent: Intent?) {
        // A row with no tagged intent does nothing.
        if (intent == null) {
            return
        }
        // The profile check runs before logging, so a blocked module is neither logged nor marked
        // active.
        val warning = profileWarning(activity, module)
        if (warning != null) {
            showProfileErrorDialog(warning)
            return
        }
        val currentApp = app.currentApp
        if (currentApp != null) {
            // Logs the module open with the current app's id and key. This step is skipped when no
            // current app is set, but the module still opens.
            ActivityMonitor(activity.applicationContext, currentApp.appId, currentApp.apiKey, "production",
                    module.moduleId, null, "LogModule", null).execute()
        }
        // The active module id is recorded before the module's activity starts.
        app.setActiveModuleId(module.moduleId)
        startActivity(intent)
    }

    // tells the user a profile is needed, and offers to make one
    fun showProfileErrorDialog(warning: String) {
        // There is no Cancel button here; since the dialog is cancelable, back also dismisses it.
        showDialog(warning, DrawerModuleProfileClickListener(this), null)
    }

    /**
     * Accepts null, so callers can pass intents from pairModuleIntent directly.
     */
    private fun startActivity(intent: Intent?) {
        if (intent != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * The OK button always gets the profile listener; Cancel is added only when a cancel listener
     * is given.
     */
    private fun showDialog(message: String, profile: DialogInterface.OnClickListener, cancel: DialogInterface.OnClickListener?) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton("OK", profile)
        if (cancel != null) {
            builder.setNegativeButton("Cancel", cancel)
        }
        builder.create().show()
    }

    companion object {

        // the home screen of the current app: the listing's, or the one its layout style names
        @JvmStatic
        fun homeIntent(app: Aware3Application): Intent {
            // A current listing wins over the layout style. For example, with no listing and
            // prefLayoutStyle "tile-full", the result is HomeActivity. A null homeInfo or style,
            // or the value "list", gives HomeHorizontalActivity.
            val home = when {
                app.currentListing != null -> ListingHomeActivity::class.java
                ConfigurationManager.getInstance().homeInfo?.prefLayoutStyle.let { it == "tile" || it == "tile-full" } -> HomeActivity::class.java
                else -> HomeHorizontalActivity::class.java
            }
            val intent = Intent(app, home)
            // CLEAR_TOP finishes any activities above an existing instance of the home screen
            // instead of stacking a new one on top.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }

        // why the module can't be opened without a profile (chat and check-in), or null when it can
        @JvmStatic
        fun profileWarning(activity: Activity, module: MyModule): String? {
            val type = module.moduleType
            // The match ignores case, so "Chat" or "CHECKIN" both count. A null type or any other
            // type needs no profile and gives null.
            if (!type.equals("chat", ignoreCase = true) && !type.equals("checkin", ignoreCase = true)) {
                return null
            }
            val profile = (activity.applicationContext as Aware3Application).profile
            if (profile == null || profile.endUserId.isNullOrEmpty()) {
                // For example, a signed-out user opening a check-in module gets "A profile is
                // required for check-in."
                return "A profile is required for " + (if (type.equals("chat", ignoreCase = true)) "real-time chat." else "check-in.")
            }
            // Only chat also needs a verified phone; a null isPhoneVerified counts as unverified.
            if (type.equals("chat", ignoreCase = true) && profile.isPhoneVerified != true) {
                return activity.getString(R.string.chat_not_verified_text)
            }
            return null
        }
    }
}
