/*
 * A shared, stateless dialog click listener that closes the dialog whichever button was pressed.
 */
package com.braviro.mobile.score.view.itemholder.guess.myfollow

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
