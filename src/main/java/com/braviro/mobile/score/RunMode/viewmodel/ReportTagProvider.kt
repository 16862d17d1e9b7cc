/*
 * Builds a fresh option keyed "tagBtnReport" with the R.string.report label whenever this function
 * object is called.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.other.OptionItem as TagButton

object ReportTagProvider : () -> TagButton {

    override fun invoke(): TagButton = TagButton(4, "tagBtnReport", ResUtils.getString(R.string.report))
}
