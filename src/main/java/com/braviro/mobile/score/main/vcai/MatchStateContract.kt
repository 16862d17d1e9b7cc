package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData
import com.braviro.mobile.score.model.match.ViewpointModel

/**
 * One more-viewpoint row of the detail page (RankItemPresenter): its viewpoint, and opening it.
 */
interface MatchStateContract {
    fun getModel(): LiveData<ViewpointModel>
    fun openDetail()
}
