/*
 * Dismisses the dialog when a button is pressed, ignoring which button.
 */
package com.renbera.general.base

import android.content.DialogInterface

internal object DrawerChatCancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }
}
