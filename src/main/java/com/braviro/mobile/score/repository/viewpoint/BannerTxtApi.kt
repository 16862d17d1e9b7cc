/*
 * Declares the banner lookup and two count queries as RxJava Singles; only the banner arrives as a
 * decoded VCaiBanner, while both counts arrive as strings.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.vcai.VCaiBanner
import io.reactivex.Single

interface BannerTxtApi {

    fun getBanner(): Single<VCaiBanner>

    fun getNewCountAll(): Single<ApiResponse<String>>

    // 获取某个时间到现在最新的条数
    fun getNewCount(viewTime: String): Single<ApiResponse<String>>

}
