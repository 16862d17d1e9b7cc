/*
 * Row contract for one LinkList (imported as MatchStatusItem): exposes it as LiveData and opens a
 * chosen AppLinkInfo link.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.AppLinkInfo
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LinkList as MatchStatusItem

interface OddsListView: ItemViewModel, Navigator {
    val data: LiveData<MatchStatusItem>
    fun openLink(item: AppLinkInfo)
}
