/*
 * Shows a text-input dialog pre-filled with an initial value. On OK, the edited text goes to an
 * InputHandler for validation and is submitted only when the returned error summary is empty.
 */
package com.braviro.mobile.score.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import com.braviro.mobile.score.R
import com.braviro.mobile.score.interfaces.InputHandler
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import gggd.rpd.topped.stdgge.util.ToastUtil
object InputDialogHelper {

    fun showInputDialog(context: Context,
                        input: String?,
                        hint: String?,
                        title: String?,
                        tag: String?,
                        callback: InputHandler) {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_dialog_input, null)
        val inputEt = view.findViewById<EditText>(com.deesport.R.id.addr_edit)
        inputEt.setText(input)
        inputEt.setHint(hint)
        // Places the cursor after the pre-filled text, or at position 0 when no initial value is
        // given.
        inputEt.setSelection(if (input == null) 0 else input.length)
        val dlg = SimpleDialogBuilder(context)
                .setContentView(view)
                .setTitle(title ?: "请输入：")
                .addButton(context.getString(R.string.ok), true, DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                    val input1 = inputEt.text.toString().replace("\n", " ")
                    val errSummary = callback.checkInput4Toast(input1, tag)
                    // A non-empty summary is toasted and the listener returns before dismiss and
                    // submitInput, so rejected text is never submitted.
                    if (errSummary.isNotEmpty()) {
                        ToastUtil.showShortText(context, errSummary)
                        return@OnClickListener
                    }
                    dialogInterface.dismiss()
                    callback.submitInput(input1, tag)
                })
                .addButton(context.getString(R.string.cancl), false, null)
                .create()
        dlg.show()
    }

}
