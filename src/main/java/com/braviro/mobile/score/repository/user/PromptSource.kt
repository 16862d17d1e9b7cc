package com.braviro.mobile.score.repository.user

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass.Prompt
import io.reactivex.Single

/**
 * The user actions of the profile screens (invite, stick, praise, read, accept invitations, push
 * settings, introduction, bar analyst, follow); PromptRepository sends them to the user center.
 */
interface PromptSource {
    fun inviteUser(userId: Int): Single<Prompt>
    fun stickUser(userId: Int, stick: Int): Single<Prompt>
    fun praiseUser(userId: Int): Single<Prompt>
    fun oneKeyRead(kind: Int): Single<Prompt>
    fun settingAccept(accept: Boolean): Single<Prompt>
    fun updatePushSettingAll(pushJsonString: String): Single<Prompt>
    fun modifyDesc(desc: String): Single<ApiResponse<String>>
    fun beAnalyst(pubId: Int, userId: Int): Single<ApiResponse<String>>
    fun followUser(userId: Int, follow: Boolean, followFrom: Int): Single<Prompt>
}
