/*
 * Maps a search-result user to a UserInfoItem, passing likedCount as fansCount and role 0.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.protobuf.qiuba.SearchUser

fun fromSearchUser(itemType: Int, searchUser: SearchUser) = searchUser.run {
    UserInfoItem(userId, userName, headerPic, 0, likedCount, introduction, themeNum, isFocus, itemType, true)
}
