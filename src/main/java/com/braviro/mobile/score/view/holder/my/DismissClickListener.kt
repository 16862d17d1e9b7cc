/*
 * A shared dialog button listener that only closes its dialog.
 */
package com.braviro.mobile.score.view.holder.my

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
