/*
 * Acts as a no-argument function that returns a new option keyed "tagBtnCancelTop" and labelled
 * from R.string.stick_cancel on every call.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.other.OptionItem as TagButton

object CancelTopTagProvider : () -> TagButton {

    override fun invoke(): TagButton = TagButton(4, "tagBtnCancelTop", ResUtils.getString(R.string.stick_cancel))
}
