/*
 * Contract for the paged list of viewed entries, given an optional next-page flag.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.protobuf.my.ViewedInfoList
import io.reactivex.Single

interface ViewedListApi {

    fun getViewedList(nextPageFlag: String?): Single<ViewedInfoList>

}
