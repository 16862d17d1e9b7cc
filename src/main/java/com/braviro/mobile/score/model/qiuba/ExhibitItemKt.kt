package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.R
import com.braviro.mobile.score.protobuf.qiuba.Author
import com.braviro.mobile.score.protobuf.qiuba.BaBasic
import com.braviro.mobile.score.protobuf.qiuba.MyBaList

/**
 * Every exhibit mapper here shows the arrow and reads the image from the wrapped string value.
 */
fun BaBasic.getExhibitItem() = run {
    ExhibitHeader.ExhibitItem(
        id = baId,
        title = baName,
        imageUrl = baPic.value,
        isShowArrow = true
    )
}

fun MyBaList.MyBa.getExhibitItem() = run {
    // Roles other than StatusTypeOne, Two and Five map to -1 instead of a drawable.
    val badgeRes = when (memberRole) {
        StatusType.StatusTypeOne.value -> R.drawable.ic_badge_master
        StatusType.StatusTypeTwo.value -> R.drawable.ic_badge_vice_master
        StatusType.StatusTypeFive.value -> R.drawable.ic_badge_verified_member
        else -> -1
    }
    ExhibitHeader.ExhibitItem(
        id = ba.baId,
        title = ba.baName,
        imageUrl = ba.baPic.value,
        isShowArrow = true,
        badgeRes = badgeRes
    )
}

fun Author.getExhibitItem() = run {
    ExhibitHeader.ExhibitItem(
        id = userId,
        title = userName,
        imageUrl = headerPic.value,
        isShowArrow = true
    )
}
