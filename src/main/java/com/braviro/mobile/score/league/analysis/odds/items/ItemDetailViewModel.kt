/*
 * Handles taps on one LiveOddsGroup row of the live odds page by writing the choice into the
 * shared FbLiveViewModel data manager. Each selector first checks the row's item type: for
 * team-info rows the first two pick between two OddsCompany values and the last two set the time
 * section for the row's subType, while for same-odds rows the first two set the data manager type
 * to 0 or 1. A selector that matches the row's current choice returns early; otherwise the whole
 * item list is rebuilt and posted. Other item types are ignored by every selector.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.common.ads.config.ActionCounter
import com.braviro.mobile.score.model.base.match.TimeSection
import com.braviro.mobile.score.common2.OddsCompany
import com.braviro.mobile.score.delegate.match.football.live.FbLiveViewModel as OddsDetailViewModel
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup as OddsItem

class ItemDetailViewModel( val model: OddsItem,
                           private val fbLiveVMS: OddsDetailViewModel
) : OddsActions {


    /**
     * A fresh LiveData per read, set with setValue, so callers must read it on the main thread.
     */
    override val data: LiveData<OddsItem>
        get() {
            val data = MutableLiveData<OddsItem>()
            data.value = model
            return data
        }

    override fun onSelectFirstType() {
        // Only team-info and same-odds types react; any other type falls through without a change
        // or a post.
        val itemType = model.getItemType()
        if (itemType == ItemType.TeamInfoItemType.value) {
            // addAny1 holds the company this row shows now, so an equal pick skips the rebuild and
            // post.
            if (model.addAny1 == OddsCompany.CrownCompany) {
                return
            }
            fbLiveVMS.dataManager.eventHolder.switchCompanyType(OddsCompany.CrownCompany)
            postCurrentState()
        } else if (itemType == ItemType.SameOddsItemType.value) {
            // pickIndex holds the current same-odds type; selecting 0 again returns before setType
            // and the post.
            if (model.pickIndex == 0) {
                return
            }
            // setType(0) only records the choice; postCurrentState then rebuilds the list from it.
            fbLiveVMS.dataManager.setType(0)
            postCurrentState()
        }
    }

    override fun onSelectSecondType() {
        val itemType = model.getItemType()
        if (itemType == ItemType.TeamInfoItemType.value) {
            if (model.addAny1 == OddsCompany.Bet365Company) {
                return
            }
            fbLiveVMS.dataManager.eventHolder.switchCompanyType(OddsCompany.Bet365Company)
            postCurrentState()
        } else if (itemType == ItemType.SameOddsItemType.value) {
            if (model.pickIndex == 1) {
                return
            }
            // The same rule as the first selector, with type 1 in place of 0.
            fbLiveVMS.dataManager.setType(1)
            postCurrentState()
        }
    }

    override fun onSelectThirdType() {
        if (model.getItemType() != ItemType.TeamInfoItemType.value) {
            return
        }
        // The third and fourth selectors apply only to team-info rows. Third picks the full time and
        // fourth the first half for this row's group.
        if (model.pickIndex == TimeSection.FullTime.code) {
            return
        }
        fbLiveVMS.dataManager.eventHolder.setOddsType(model.subType, TimeSection.FullTime.code)
        postCurrentState()
    }

    override fun onSelectFourthType() {
        if (model.getItemType() != ItemType.TeamInfoItemType.value) {
            return
        }
        if (model.pickIndex == TimeSection.SideOne.code) {
            return
        }
        fbLiveVMS.dataManager.eventHolder.setOddsType(model.subType, TimeSection.SideOne.code)
        postCurrentState()
    }

    /**
     * Only team-info rows react; the row's own isExpanded value, not a toggled one, is stored for
     * its subType.
     */
    override fun onFavoriteClick() {
        if (model.getItemType() == ItemType.TeamInfoItemType.value) {
            fbLiveVMS.dataManager.eventHolder.setOddsExpanded(model.subType, model.isExpanded)
            // The counter is bumped only when auto refresh was on, so repeat taps with it already
            // off add nothing.
            if (fbLiveVMS.isAutoRefresh()) {
                fbLiveVMS.setAutoRefresh(false)
                ActionCounter.addFbRealData(1)
            }
        }
    }

    // Pushes the rebuilt item list to the observers of the odds page.
    private fun postCurrentState() {
        // postValue may be called off the main thread; if several posts land before dispatch,
        // observers get only the last list.
        fbLiveVMS.oddsLiveData.postValue(fbLiveVMS.dataManager.buildItemList())
    }
}
