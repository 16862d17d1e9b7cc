/*
 * Adds a post-type string and a draft reset to the image picker contract.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import com.braviro.mobile.score.chooseimage.ImagePickerViewModel

interface PostReplyCommon : ImagePickerViewModel {
    fun getTypeValue(): String

    fun resetDraft()
}
