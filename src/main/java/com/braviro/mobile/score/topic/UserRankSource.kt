package com.braviro.mobile.score.topic

import com.braviro.mobile.score.protobuf.qiuba.PubUserRankList
import rpd.stdgge.gg

/**
 * Supplies the public user rank list as a PubUserRankList.
 */
interface UserRankSource{
    fun getUserRankList(): gg<PubUserRankList>
}
