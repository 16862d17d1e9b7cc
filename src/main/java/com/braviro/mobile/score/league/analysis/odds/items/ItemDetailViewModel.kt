package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.common.ads.config.ActionCounter
import com.braviro.mobile.score.model.base.side.Side
import com.braviro.mobile.score.model.base.odds.OddsState
import com.braviro.mobile.score.model.analysis.odds.items.ItemType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.OddsItem

/**
 * Handles the selector and favourite taps on one odds row. Changes go through
 * fbLiveVMS.dataManager, and the rebuilt list is then posted.
 */
class ItemDetailViewModel( val model: OddsItem,
                           private val fbLiveVMS: OddsDetailViewModel
) : OddsActions {


    /**
     * Every read builds a new LiveData holding model, so it never reflects later changes.
     * Assigning value calls setValue, which throws when not on the main thread.
     */
    override val data: LiveData<OddsItem>
        get() {
            val data = MutableLiveData<OddsItem>()
            data.value = model
            return data
        }

    override fun onSelectFirstType() {
        val itemType = model.itemType
        if (itemType == ItemType.TeamInfoItemType.value) {
            // Returning early when the state already matches avoids rebuilding and posting an
            // unchanged list.
            if (model.oddsType is OddsState.Home) {
                return
            }
            fbLiveVMS.dataManager.teamInfo().setOddsState(OddsState.Home)
            postCurrentState()
        } else if (itemType == ItemType.SameOddsItemType.value) {
            // Same-odds rows switch by index: the first selector picks 0 and the second picks 1.
            if (model.selectedIndex() == 0) {
                return
            }
            fbLiveVMS.dataManager.setSameOddsIndex(0)
            postCurrentState()
        }
    }

    override fun onSelectSecondType() {
        val itemType = model.itemType
        if (itemType == ItemType.TeamInfoItemType.value) {
            if (model.oddsType is OddsState.Away) {
                return
            }
            fbLiveVMS.dataManager.teamInfo().setOddsState(OddsState.Away)
            postCurrentState()
        } else if (itemType == ItemType.SameOddsItemType.value) {
            if (model.selectedIndex() == 1) {
                return
            }
            fbLiveVMS.dataManager.setSameOddsIndex(1)
            postCurrentState()
        }
    }

    override fun onSelectThirdType() {
        if (model.itemType != ItemType.TeamInfoItemType.value) {
            return
        }
        // The third and fourth selectors apply only to team-info rows. Third sets SideTwo and
        // fourth sets SideOne for this row's group.
        if (model.selectedIndex() == Side.SideTwo.value) {
            return
        }
        fbLiveVMS.dataManager.teamInfo().setSide(model.groupId(), Side.SideTwo.value)
        postCurrentState()
    }

    override fun onSelectFourthType() {
        if (model.itemType != ItemType.TeamInfoItemType.value) {
            return
        }
        if (model.selectedIndex() == Side.SideOne.value) {
            return
        }
        fbLiveVMS.dataManager.teamInfo().setSide(model.groupId(), Side.SideOne.value)
        postCurrentState()
    }

    override fun onFavoriteClick() {
        if (model.itemType == ItemType.TeamInfoItemType.value) {
            fbLiveVMS.dataManager.teamInfo().toggle(model.groupId(), model.groupState())
            // The first favourite toggle turns auto refresh off and counts one action. When auto
            // refresh is already off, nothing is counted.
            if (fbLiveVMS.isAutoRefresh()) {
                fbLiveVMS.setAutoRefresh(false)
                ActionCounter.addFbRealData(1)
            }
        }
    }

    // Pushes the rebuilt item list to the observers of the odds page.
    private fun postCurrentState() {
        // postValue is safe from any thread. Several posts made before dispatch deliver only the
        // last list.
        fbLiveVMS.oddsLiveData.postValue(fbLiveVMS.dataManager.buildItems())
    }
}
