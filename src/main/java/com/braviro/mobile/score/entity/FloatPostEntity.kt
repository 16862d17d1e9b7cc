package com.braviro.mobile.score.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

//加索引注解
@Entity(tableName = "QiubaFloatPost", indices = [Index(value = ["postId"])])
data class FloatPostEntity(
    @PrimaryKey val postId: Int,
    val postTitle: String?,
    val postAuthorName: String?,
    val postAuthorImg: String?,
    val qiubaId: Int,
    val qiubaName: String?,
    val qiubaImg: String?,
    val floatingTime: Long
)
