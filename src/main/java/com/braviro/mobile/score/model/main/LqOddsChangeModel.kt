/*
 * Holds one row of odds-change data for a recycler list, passing 1 to its BaseRecyclerItem base.
 */
package com.braviro.mobile.score.model.main

import com.braviro.android.common.recycleview.BaseRecyclerItem

data class LqOddsChangeModel(
    val happenTime: String,
    val score: String,
    val odds1: Float,
    val odds2: Float,
    val odds3: Float,
    val modifyTime: Long,
    val isClosed: Boolean
) : BaseRecyclerItem(1)
