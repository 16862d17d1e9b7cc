/*
 * Backs a match's video link list by exposing the links as LiveData and, when one is opened,
 * routing to video play or posting a message.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.AppLinkInfo
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LinkList as MatchLinks
import com.braviro.mobile.score.rrod.Route

/**
 * 比赛的直播视频地址链接的ViewModel
 */
class VideoLinkViewModel(val state: MatchLinks, private val delegate: OddsListViewModel) : OddsListView, OddsListViewModel by delegate {

    override val data: LiveData<MatchLinks> get() = MutableLiveData<MatchLinks>().apply { value = state }

    override fun openLink(item: AppLinkInfo) {
        // Status 0 skips the link and posts notStartNoVideo.
        if ( match.status !=0){
            // Trims spaces and control characters from both ends, so a blank url counts as empty.
            val url = item.url.trim { it <= ' ' }

            if (url.isEmpty()) {
                postStringRes(R.string.noVideo)
                return
            }
            // The parsed Uri is the target of the VideoPlay route.
            Uri.parse(url).let {
                navigate(Route.VideoPlay(it))
            }
        }
       else{
           postStringRes(R.string.notStartNoVideo)
       }
    }
}
