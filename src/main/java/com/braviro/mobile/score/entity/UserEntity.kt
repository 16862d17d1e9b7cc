package com.braviro.mobile.score.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

//加索引注解
@Entity(tableName = "User", indices = [Index(value = ["userId"])])
data class UserEntity(
    @PrimaryKey val userId: Int,
    val userName: String?,
    val userPic: String?
)
