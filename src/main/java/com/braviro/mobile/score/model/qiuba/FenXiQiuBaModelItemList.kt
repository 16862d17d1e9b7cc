/*
 * Pairs a list of QiubaItemBase entries with a hasOther flag.
 */
package com.braviro.mobile.score.model.qiuba

data class FenXiQiuBaModelItemList(val hasOther: Boolean, val list: List<QiubaItemBase>)
