/*
 * One page of fan rows paired with its NextPage marker.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.NextPage

data class MyFansData(
    var nextPage: NextPage,
    val list: ArrayList<FansItem>
)
