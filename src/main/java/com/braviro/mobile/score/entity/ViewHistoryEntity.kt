/*
 * Room table holding one viewTime row per userId and barId pair.
 */
package com.braviro.mobile.score.entity

import androidx.room.Entity

@Entity(tableName = "ViewHistory", primaryKeys = ["userId", "barId"])
data class ViewHistoryEntity(
    val userId: Int,
    val barId: Int,
    val viewTime: Long
)
