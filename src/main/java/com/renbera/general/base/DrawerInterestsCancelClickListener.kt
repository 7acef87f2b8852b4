/*
 * Dismisses whichever dialog it is attached to, regardless of the button index.
 */
package com.renbera.general.base

import android.content.DialogInterface

internal object DrawerInterestsCancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }
}
