package com.braviro.mobile.score.prefs.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

//加索引注解
@Entity(indices = [Index(value = ["postId"])])
data class QiubaFloatPost(
    @PrimaryKey val postId: Int,
    val postTitle: String?,
    val postAuthorName: String?,
    val postAuthorImg: String?,
    val qiubaId: Int,
    val qiubaName: String?,
    val qiubaImg: String?,
    val floatingTime: Long
)
