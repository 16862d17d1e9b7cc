package com.braviro.mobile.score.topic

import com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList
import io.reactivex.Single as gg

interface ThemeListApi {

    /**
     * The flag is nullable, so a call without one is allowed.
     */
    fun getThemeList(nextPageFlag: String?): gg<ThemeInfoList>
}
