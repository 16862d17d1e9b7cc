/*
 * Dialog button listener that dismisses the dialog it belongs to, whichever button was pressed.
 */
package com.braviro.mobile.score.rrod

import android.content.DialogInterface

/**
 * 取消点击
 *
 */
internal object CancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
