package com.braviro.mobile.score.repository.user

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass.Prompt
import io.reactivex.Single as gg

/**
 * The user actions of the profile screens (invite, stick, praise, read, accept invitations, push
 * settings, introduction, bar analyst, follow); PromptRepository sends them to the user center.
 */
interface PromptSource {
    fun inviteUser(userId: Int): gg<Prompt>
    fun stickUser(userId: Int, stick: Int): gg<Prompt>
    fun praiseUser(userId: Int): gg<Prompt>
    fun oneKeyRead(kind: Int): gg<Prompt>
    fun settingAccept(accept: Boolean): gg<Prompt>
    fun updatePushSettingAll(pushJsonString: String): gg<Prompt>
    fun modifyDesc(desc: String): gg<ApiResponse<String>>
    fun beAnalyst(pubId: Int, userId: Int): gg<ApiResponse<String>>
    fun followUser(userId: Int, follow: Boolean, followFrom: Int): gg<Prompt>
}
