package com.braviro.mobile.score.model.fenxi

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *
 * ## 功能描述:  赛事关注状态
 * @param ballType 球类型
 * @param matchId 赛事id
 * @param isFollowed 是否关注
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class FollowBack(val ballType : Int,
                      val matchId : String,
                      val isFollowed : Boolean) : Parcelable
