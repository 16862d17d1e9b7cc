/*
 * Builds Single requests for a match's analysis data. Each call turns the match id into a path
 * with Tools.buildShortPath and splits it on slashes. It passes the first three segments, plus a
 * langCodeOf language code where the call takes one, to a MatchApi proxy. That proxy is created
 * from RetrofitProvider.txtServerStatusService on every call. Request errors go through
 * SingleErrorHandler, and no state is kept between calls.
 */
package com.braviro.mobile.score.match.api

import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.analysis.MatchAnalysisApi as MatchApi
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.AnalysisPage
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.AnalysisRefreshPage
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.NearMatches
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.VsMatches
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import com.braviro.mobile.score.common.langCodeOf
import io.reactivex.Single

class MatchAnalysisRepository {

  /**
   * The matchId goes through Tools.buildShortPath and is split on "/". Parts 0 to 2 become request
   * arguments, so fewer than three parts throws IndexOutOfBoundsException.
   */
  fun fetchVsMatches(lang:Int, matchId: String): Single<ApiResponse<VsMatches>> =
      Tools.buildShortPath(matchId).split("/".toRegex()).let {
        // An out-of-range segment index is thrown here, while the Single is still being built, so
        // it reaches the caller directly rather than through SingleErrorHandler.
        RetrofitProvider.txtServerStatusService.create(MatchApi::class.java)
            .getVsMatches(langCodeOf(lang), it[0], it[1], it[2])
      }.onErrorResumeNext(SingleErrorHandler())

  fun fetchNearMatches(lang:Int, matchId: String): Single<ApiResponse<NearMatches>> =
      Tools.buildShortPath(matchId).split("/".toRegex()).let {
        RetrofitProvider.txtServerStatusService.create(MatchApi::class.java)
            .getNearMatches(langCodeOf(lang), it[0], it[1], it[2])
      }.onErrorResumeNext(SingleErrorHandler())

  /**
   * Unlike the other three calls, this one takes no language and sends only the three path
   * segments.
   */
  fun fetchAnalysisRefreshPage(matchId: String): Single<ApiResponse<AnalysisRefreshPage>> =
      Tools.buildShortPath(matchId).split("/".toRegex()).let {
        RetrofitProvider.txtServerStatusService.create(MatchApi::class.java)
            .getAnalysisRefreshPage(it[0], it[1], it[2])
      }.onErrorResumeNext(SingleErrorHandler())

  fun fetchAnalysisPage(lang:Int, matchId: String): Single<ApiResponse<AnalysisPage>> =
      Tools.buildShortPath(matchId).split("/".toRegex()).let {
        RetrofitProvider.txtServerStatusService.create(MatchApi::class.java)
            .getZqAnalysis(langCodeOf(lang), it[0], it[1], it[2])
      }.onErrorResumeNext(SingleErrorHandler())

}
