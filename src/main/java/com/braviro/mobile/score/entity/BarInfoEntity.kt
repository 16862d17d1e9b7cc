package com.braviro.mobile.score.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

//加索引注解
@Entity(tableName = "QiubaInfo", indices = [Index(value = ["barId"])])
data class BarInfoEntity(
    @PrimaryKey val barId: Int,
    val barName: String?,
    val barPic: String?
)
