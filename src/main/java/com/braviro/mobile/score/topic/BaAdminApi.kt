package com.braviro.mobile.score.topic

import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.BaInfoSet
import io.reactivex.Single as gg
import java.io.File

interface BaAdminApi {

    /**
     * Publish and comment bans each carry their own type, start time and duration, and are set
     * together in one call.
     */
    fun setPunishment(qiubaId: Int, publishType: Int, forbidPublishStartTime: Int, forbidPublishDuration: Int, commentType: Int, forbidCommentStartTime: Int, forbidCommentDuration: Int): gg<PromptOuterClass.Prompt>

    fun uploadAvatar(pubId: Int, avatarFile: File): gg<PromptOuterClass.Prompt>

    fun getBaInfoSet(qiubaId: Int): gg<BaInfoSet>

}
