/*
 * Holds a UserRank message along with a mutable follow flag.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.protobuf.qiuba.PubUserRankList

class UserRankFollow(val userRank: PubUserRankList.UserRank,
                     var follow: Boolean)
