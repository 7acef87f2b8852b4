/*
 * Dialog button handler that cancels the dialog, then starts the profile screen from the activity
 * held by the given drawer group listener, ignoring which button was pressed.
 */
package com.renbera.general.base

import android.content.DialogInterface
import android.content.Intent

import com.renbera.modules.profile.ProfileActivity

internal class DrawerModuleProfileClickListener(private val listener: DrawerGroupClickListener) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.cancel()

        val intent = Intent(listener.activity.applicationContext, ProfileActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        listener.activity.startActivity(intent)
    }
}
