/*
 * One page of praised items plus its next-page marker; only nextPage is reassignable.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.NextPage

data class MyPraisedData(var nextPage: NextPage, val list: ArrayList<PraisedItem>)
