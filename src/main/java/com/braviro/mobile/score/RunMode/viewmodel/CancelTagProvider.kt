/*
 * Supplies a fresh cancel option each time it is invoked, built from 4, the key "tagBtnCancel" and
 * the R.string.cancl label.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.other.OptionItem as TagButton

object CancelTagProvider : () -> TagButton {

    override fun invoke(): TagButton = TagButton(4, "tagBtnCancel", ResUtils.getString(R.string.cancl))
}
