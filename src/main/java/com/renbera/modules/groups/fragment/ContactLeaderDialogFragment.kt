/*
 * Shows a dialog of ways to contact a group's leader, built from whichever of the leader's phone
 * and email are present. Tapping an item passes the group to a callback, and the companion helpers
 * start the dial, SMS or email activity from a Context. The fragment must be created through the
 * two-argument constructor. A system-recreated instance lacks the group and callback, so onCreate
 * dismisses it before any dialog is built.
 */
package com.renbera.modules.groups.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renbera.general.Log
import com.renbera.general.R
import com.renbera.modules.groups.api.model.Group

/**
 * Dialog fragment that is displayed so user can either contact group leader via email or
 * telephone
 */
class ContactLeaderDialogFragment() : DialogFragment() {

    /**
     * Set only by the secondary constructor; reading either before it is set throws, which is why
     * onCreate checks the group first.
     */
    internal lateinit var callback: ContactLeaderDialogCallback
    internal lateinit var group: Group

    constructor(callback: ContactLeaderDialogCallback, group: Group) : this() {
        this.callback = callback
        this.group = group
    }

    // Name of the class being used; necessary for logging
    private val TAG = ContactLeaderDialogFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // made again by the system (rotation, process restore) without its group and callback: it closes
        if (!::group.isInitialized) {
            // Turning off showsDialog keeps the fragment from calling onCreateDialog, which would
            // read the unset group.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val callNumberString = resources.getString(R.string.call_number)
        val textNumberString = resources.getString(R.string.send_message)
        val emailString = resources.getString(R.string.send_email)
        // isNullOrBlank treats null, empty and whitespace-only values alike as missing.
        val hasPhoneNumber = !group.leaderPhone.isNullOrBlank()
        val hasEmailAddress = !group.leaderEmail.isNullOrBlank()

        // Item order decides the click mapping below: both present gives [call, text, email];
        // phone only gives [call, text]; any case without a phone gives the single email item.
        val listItems = if (hasPhoneNumber && hasEmailAddress) {
            arrayOf(
                String.format(callNumberString, group.leaderPhone),
                textNumberString,
                emailString
            )
        } else if (hasPhoneNumber) {
            arrayOf(
                String.format(callNumberString, group.leaderPhone),
                textNumberString
            )
        } else {
            arrayOf(emailString) // only email was specified; set it as only option
        }

        // Throws if the fragment is not attached to an activity when the dialog is built.
        return AlertDialog.Builder(activity ?: throw IllegalStateException("Activity cannot be null"),
            R.style.AlertDialogContactLeaderStyle)
                .setTitle(activity!!.resources.getString(R.string.contact_group_leader))
                .setItems(listItems
                ) { _, position ->
                    when (position) {
                        // Position 0 means call when a phone exists, otherwise it is the lone
                        // email item; for example, an email-only group shows [email], and tapping
                        // it emails.
                        0 -> {
                            if (hasPhoneNumber) {
                                callback.onCallGroupLeaderCallback(group)
                            } else { // no phone number specified
                                callback.onEmailGroupLeaderCallback(group)
                            }
                        }
                        // Positions 1 and 2 exist only when a phone is present, and 2 only when
                        // both are present.
                        1 -> callback.onTextGroupLeaderCallback(group)
                        2 -> callback.onEmailGroupLeaderCallback(group)
                        else -> Log.d(TAG, "Bad position returned in Alert Dialog")
                    }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
                .create()
    }

    companion object {

        fun callGroupLeader(group: Group, context: Context) {
            val number = group.leaderPhone
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$number")
            }
            context.startActivity(intent)
        }

        fun textGroupLeader(group: Group, context: Context) {
            val number = group.leaderPhone
            // Viewing an sms: URI opens a messaging app addressed to the number.
            val intentText = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("sms:$number")
            }
            context.startActivity(intentText)
        }

        fun emailGroupLeader(group: Group, context: Context) {
            // Throws if the group has no email, so call this only for groups with a leader email.
            val email = group.leaderEmail!!
            val subject = "Question about your group"
            sendEmail(email, subject, context)
        }

        /**
         * Opens a chooser so the user can send an email with their preferred client
         *
         * @param recipient the email on which you are sending the message
         * @param subject the subject of the message
         * @param context the context used to start the chooser
         */
        private fun sendEmail(recipient: String, subject: String, context: Context) {
            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                data = Uri.parse("mailto:")
                type = "text/plain"
                // EXTRA_EMAIL expects an array of addresses, even for a single recipient.
                putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            // Any failure to start the chooser is shown to the user as a long toast of the
            // exception message instead of crashing.
            try {
                context.startActivity(Intent.createChooser(emailIntent, "Choose Email Client..."))
            } catch (exception: Exception) {
                Toast.makeText(context, exception.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Implemented by the host; each method receives the chosen group.
     */
    interface ContactLeaderDialogCallback {
        fun onCallGroupLeaderCallback(group: Group)
        fun onEmailGroupLeaderCallback(group: Group)
        fun onTextGroupLeaderCallback(group: Group)
    }
}
