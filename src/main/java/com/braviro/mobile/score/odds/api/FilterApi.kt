/*
 * Single-method contract implemented by FilterRepository; the result is the raw response body.
 */
package com.braviro.mobile.score.odds.api

import io.reactivex.Single

/**
 * 赔率Filter配置数据的接口
 */
interface FilterApi {

    fun getFilterPanKou() : Single<String>
}
