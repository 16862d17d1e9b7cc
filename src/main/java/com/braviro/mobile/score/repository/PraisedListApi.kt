/*
 * Contract for the paged list of praise entries, taking an optional next-page flag.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.protobuf.my.AgreeInfoList
import io.reactivex.Single

interface PraisedListApi {

    fun getPraisedList(nextPageFlag: String?): Single<AgreeInfoList>

}
