/*
 * Serves VideoShareSource by forwarding the match id and link to PcfApi.shareVideoLink over
 * RetrofitProvider.pcfDualService, with failures routed through SingleErrorHandler.
 */
package com.braviro.mobile.score.video.api

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.live.PcfApi
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

/**
 * 视频分享服务 VideoShareSource 的实现
 */
class VideoShareRepository: VideoShareSource {

    /**
     * Created on the first share call and reused after that.
     */
    private val pcfApi by lazy {
        RetrofitProvider.pcfDualService.create(PcfApi::class.java)
    }

    override fun shareVideoLink(matchId: Int, link: String): Single<String> = pcfApi
            .shareVideoLink(matchId,link)
            .onErrorResumeNext(SingleErrorHandler())
}
