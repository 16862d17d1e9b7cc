/*
 * Yields a new model.other.TagButton keyed "tagBtnGroup" and labelled with R.string.goInGroup on
 * each invocation.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.other.TagButton

object GroupTagProvider : () -> TagButton {

    override fun invoke(): TagButton = TagButton(4, "tagBtnGroup", ResUtils.getString(R.string.goInGroup))
}
