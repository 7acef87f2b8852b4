/*
 * Shows an alert dialog about a group the user has just joined or asked to join, and passes the
 * positive button's click to a host callback. Callers must use the two-argument constructor,
 * because onCreateDialog reads both fields. A fragment recreated without them closes itself in
 * onCreate.
 */
package com.renbera.modules.groups.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renbera.general.R
import com.renbera.modules.groups.api.model.Group

class JoinedGroupDialogFragment() : DialogFragment() {

    /**
     * These lateinit fields are set only by the secondary constructor and are not saved in
     * arguments or state.
     */
    internal lateinit var callback: JoinedGroupDialogCallback
    internal lateinit var group: Group

    constructor(callback: JoinedGroupDialogCallback, group: Group) : this() {
        this.callback = callback
        this.group = group
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // made again by the system (rotation, process restore) without its group and callback: it closes
        if (!::group.isInitialized) {
            // Turning off showsDialog before dismiss stops DialogFragment from calling
            // onCreateDialog, which would throw when it reads the uninitialized group.
            showsDialog = false
            dismiss()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(it)
            // A pending request (isRequested true) offers a link to the user's groups. Otherwise
            // the button opens details for this group.
            if (group.isRequested) {
                builder.setMessage(R.string.requested_group_dialog_message)
                    .setPositiveButton(R.string.requested_group_dialog_button) { dialog, id ->
                        callback.onDialogViewMyGroupsClicked()
                    }.setNegativeButton(R.string.close) { dialog, id ->
                        dialog.dismiss()
                    }
            } else {
                builder.setMessage(R.string.joined_group_dialog_message)
                    .setPositiveButton(R.string.joined_group_dialog_button) { dialog, id ->
                        callback.onDialogViewDetailsClicked(group)
                    }.setNegativeButton(R.string.close) { dialog, id ->
                        dialog.dismiss()
                    }
            }

            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * Only the positive buttons call these methods. Close just dismisses the dialog.
     */
    interface JoinedGroupDialogCallback {
        fun onDialogViewMyGroupsClicked()
        fun onDialogViewDetailsClicked(group: Group)
    }
}
