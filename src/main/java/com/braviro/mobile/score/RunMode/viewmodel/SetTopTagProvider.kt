/*
 * Returns a new option keyed "tagBtnSetTop" and labelled from R.string.stick every time it is
 * invoked.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.other.OptionItem as TagButton

object SetTopTagProvider : () -> TagButton {

    override fun invoke(): TagButton = TagButton(4, "tagBtnSetTop", ResUtils.getString(R.string.stick))
}
