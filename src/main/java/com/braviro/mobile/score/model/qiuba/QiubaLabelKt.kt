/*
 * Turns status codes into StatusType values and into display labels. Both functions match against
 * the same StatusType value constants.
 */
package com.braviro.mobile.score.model.qiuba

import android.content.Context
import com.braviro.mobile.score.R

/**
 * Any code that is not one of the five listed values maps to StatusTypeFour.
 */
fun Int.statusType() =
        when (this) {
            StatusType.StatusTypeOne.value -> StatusType.StatusTypeOne
            StatusType.StatusTypeTwo.value -> StatusType.StatusTypeTwo
            StatusType.StatusTypeFive.value -> StatusType.StatusTypeFive
            StatusType.StatusTypeThree.value -> StatusType.StatusTypeThree
            StatusType.StatusTypeMinusOne.value -> StatusType.StatusTypeMinusOne
            else -> StatusType.StatusTypeFour
        }


fun getLabel(context: Context, statusType: Int): String {
    // Only StatusTypeOne, Two and Five have labels, and every other code returns an empty string.
    return when(statusType) {
        StatusType.StatusTypeOne.value -> context.getString(R.string.bar_label_master)
        StatusType.StatusTypeTwo.value -> context.getString(R.string.bar_label_vice_master)
        StatusType.StatusTypeFive.value -> context.getString(R.string.groupAnalysts)
        else -> ""
    }
}
