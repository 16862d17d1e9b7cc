package com.braviro.mobile.score.prefs.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

//加索引注解
@Entity(indices = [Index(value = ["userId"])])
data class User(
    @PrimaryKey val userId: Int,
    val userName: String?,
    val userPic: String?
)
