/*
 * Declares fetching one page of theme info, paged by a nullable next-page flag.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList
import io.reactivex.Single

interface ThemeListApi {

    fun getThemeList(nextPageFlag: String?): Single<ThemeInfoList>
}
