/*
 * Returns a newly built option with the key "tagBtnDelete" and the R.string.delete label each time
 * this function object is invoked.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.other.OptionItem as TagButton

object DeleteTagProvider : () -> TagButton {
    override fun invoke(): TagButton = TagButton(4, "tagBtnDelete", ResUtils.getString(R.string.delete))
}
