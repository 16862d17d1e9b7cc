/*
 * Contract for loading area codes by language as one asynchronous result.
 */
package com.braviro.mobile.score.repository.account

import com.braviro.mobile.score.protobuf.account.AreaCodes
import io.reactivex.Single

interface AreaCodeSource {

    fun getData(language: Int): Single<AreaCodes>
}
