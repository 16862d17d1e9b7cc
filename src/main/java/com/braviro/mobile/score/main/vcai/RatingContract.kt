package com.braviro.mobile.score.main.vcai

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.mobile.score.model.base.BaseGuessModel
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.match.ViewpointModel

/**
 * The shown viewpoint of the detail page (SpreadDetailPresenter): rating, editing the paid
 * content, spreading and its match.
 */
interface RatingContract : UserActions {
    fun setRating(rating: Int)
    fun setContent(content: String)
    fun openMatch()
    fun hasMore(): Boolean
    fun getCurrentIndex(): Int
    fun loadSpreadPicker(context: Context)
    fun getLastResult(): String
    val guessMap: HashMap<MatchInfo2, List<BaseGuessModel>>
    fun setExpanded(mIsExpanded: Boolean)
}

/**
 * The row actions SpreadDetailPresenter hands on to its FollowUserItemModel.
 */
interface UserActions {
    fun openFollow(context: Context)
    fun onItemClick()
    fun openUser(context: Context)
    fun onFollowClick()
    fun getItemLiveData(): LiveData<ViewpointModel>
}
