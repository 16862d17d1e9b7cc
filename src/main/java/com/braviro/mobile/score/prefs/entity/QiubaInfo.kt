package com.braviro.mobile.score.prefs.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

//加索引注解
@Entity(indices = [Index(value = ["barId"])])
data class QiubaInfo(
    @PrimaryKey val barId: Int,
    val barName: String?,
    val barPic: String?
)
