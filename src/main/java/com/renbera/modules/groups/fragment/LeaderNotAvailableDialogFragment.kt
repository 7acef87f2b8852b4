/*
 * Shows a one-button alert telling the user to contact an administrator about the group leader;
 * the detail screen opens it when a group has neither a leader email nor a leader phone. OK only
 * dismisses the alert, and creating it throws when no activity is attached.
 */
package com.renbera.modules.groups.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renbera.general.R

class LeaderNotAvailableDialogFragment : DialogFragment() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(it)
            builder.setMessage(it.resources.getString(R.string.contact_admin_about_group_leader))
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }

            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
