/*
 * Declares the Ba administration calls as RxJava Singles: changing publishing settings or the
 * avatar yields a server Prompt, and reading the settings for a qiubaId yields a BaInfoSet.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.BaInfoSet
import io.reactivex.Single
import java.io.File

interface BaAdminApi {

    fun modifySetting(baIdDefault: Int, themePublishType: Int, themeForbidPublishStart: Int, themeForbidPublishHours: Int, commentPublishType: Int, commentForbidPublishStart: Int, commentForbidPublishHours: Int): Single<PromptOuterClass.Prompt>

    fun modifyAvatar(pubId: Int, avatarFile: File): Single<PromptOuterClass.Prompt>

    fun getSettingInfo(qiubaId: Int): Single<BaInfoSet>

}
