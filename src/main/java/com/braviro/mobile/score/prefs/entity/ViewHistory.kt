package com.braviro.mobile.score.prefs.entity

import androidx.room.Entity

/**
 * The composite key allows one row per user and bar pair.
 */
@Entity(primaryKeys = ["userId", "barId"])
data class ViewHistory(
    val userId: Int,
    val barId: Int,
    val viewTime: Long
)
