package com.renbera.general.base

import android.content.DialogInterface

internal object FeatureActivitySetupDrawerOnGroupClickClosure2x4 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }
}
