package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.contract.vcai.IndexTitleViewModel
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.base.BaseModelInfoImpl
import com.braviro.mobile.score.protobuf.vcai.VCaiBanner
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler

/**
 * The VCai tab's index (MicroVCaiIndexFragment): its title bar, banner, announcements and tabs
 * (MicroVCaiIndexHolder, MicroVCaiPlazaVH and their sub-holders). MatchViewModelDelegate does the
 * work.
 */
interface MatchViewModel : IndexTitleViewModel, Navigator, PromptTipsHandler, DialogController {
    fun loadData()
    fun bannerData(): LiveData<VCaiBanner?>
    fun onBannerClick(url: String)
    fun getAnnouncementLiveData(): LiveData<List<BaseModelInfoImpl>>
    fun onAnnouncementClick(desc: String)
    fun openFollow()
    fun openRank()
    fun openWrite()
    /** A reselected tab: the plaza below goes back to its top and reloads. */
    fun refreshEvent(): MutableLiveData<Boolean>
    fun release()
}
