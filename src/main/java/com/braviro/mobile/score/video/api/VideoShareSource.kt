package com.braviro.mobile.score.video.api

import io.reactivex.Single

/**
 * 视频分享服务 VideoShareSource
 */
interface VideoShareSource {
    // 获取视频分享链接
    fun shareVideoLink(matchId: Int, link: String): Single<String>

}
