/*
 * Builds, but does not run, the Retrofit call for one match's live basketball odds. The match and
 * company ids come straight from the page model, and its odds type is first mapped to a code.
 */
package com.braviro.mobile.score.fragment.main

import com.braviro.mobile.score.model.main.LqOddsChangePageModel
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.odds.basketball.BbLiveOdds
import retrofit2.Call

class OddsChangeRepository(private val pageModel: LqOddsChangePageModel) {

    private val liveOddsApi: LiveOddsApi = RetrofitProvider.apkService.create(LiveOddsApi::class.java)


    fun getLiveOdds(): Call<ApiResponse<BbLiveOdds>> {
        // Any odds type other than DAXIAO or OUPEI sends "0".
        val type = when (pageModel.oddsType) {
            "DAXIAO" -> "1"
            "OUPEI" -> "2"
            else -> "0"
        }
        return liveOddsApi.fetchLiveOdds(type, pageModel.matchId, pageModel.companyId)
    }
}
