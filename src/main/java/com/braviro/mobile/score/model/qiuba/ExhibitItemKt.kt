/*
 * Maps three protobuf messages (a ba's basic info, an entry in the user's ba list and an author)
 * onto the same ExhibitItems.ExhibitItem shape so they render alike; only the list-entry mapper
 * adds a role badge.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.R
import com.braviro.mobile.score.protobuf.qiuba.Author
import com.braviro.mobile.score.protobuf.qiuba.BaBasic
import com.braviro.mobile.score.protobuf.qiuba.MyBaList

/**
 * Every exhibit mapper here shows the image round and reads it from the wrapped string value.
 */
fun BaBasic.getExhibitItem() = run {
    ExhibitItems.ExhibitItem(
        id = baId,
        name = baName,
        imgUrl = baPic.value,
        isImgCircle = true
    )
}

fun MyBaList.MyBa.getExhibitItem() = run {
    // Roles one, two and five each pick a badge drawable; any other role gives -1 instead of a
    // resource id.
    val badgeRes = when (memberRole) {
        StatusType.StatusTypeOne.value -> R.drawable.ic_badge_master
        StatusType.StatusTypeTwo.value -> R.drawable.ic_badge_vice_master
        StatusType.StatusTypeFive.value -> R.drawable.ic_badge_verified_member
        else -> -1
    }
    ExhibitItems.ExhibitItem(
        id = ba.baId,
        name = ba.baName,
        imgUrl = ba.baPic.value,
        isImgCircle = true,
        badgeResId = badgeRes
    )
}

fun Author.getExhibitItem() = run {
    ExhibitItems.ExhibitItem(
        id = userId,
        name = userName,
        imgUrl = headerPic.value,
        isImgCircle = true
    )
}
