/*
 * Image picker for a post editor that hands all picking to ChooseImageViewModel and decides only
 * whether uploads are enabled and how picked paths are saved as a draft. That decision is made
 * once, at construction, either from a flag or from a remote lookup. resetDraft later reads the
 * resulting enabled state before copying the paths into the draft store, keyed by typeValue.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.manager.qiuba.DraftManager as QiubaDraftManager
import com.braviro.mobile.score.network.model.ApiResponse as Response
import com.braviro.mobile.score.chooseimage.ChooseImageViewModel
import com.braviro.mobile.score.chooseimage.ImagePickerViewModel
import com.braviro.mobile.score.qiuba.viewmodel.PostReplyCommon as ImageChooser
import com.braviro.mobile.score.topic.TopicInfoRepository as TopicRepository
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ImageChooserViewModel(private val qiubaId: Int,
                            private val typeValue: String,
                            hasImageFunction: Boolean,
                            maxImage: Int = 4,
                            private val commonRepository: TopicRepository?,
                            routeViewModel: RouteEventHub,
                            apiTipsVMS: PromptTipsHandler,
                            private val cd: CompositeDisposable
) : ImageChooser, ImagePickerViewModel by ChooseImageViewModel(maxImage, true, routeViewModel, apiTipsVMS) {

    init {
        // The comparison is against the string form of that Roles.PostType entry's value. Only
        // this type takes hasImageFunction directly.
        if (typeValue == Roles.PostType.球吧回复.value.toString()) {
            setEnabled(hasImageFunction)
        } else {
            checkPublishImage()
        }
    }

    private fun checkPublishImage() {
        // With no repository nothing loads and setEnabled is never called here. The subscription
        // joins cd, so disposing cd cancels it. A failed load reaches the empty error handler and
        // leaves the state unchanged.
        commonRepository?.loadQiubaInfo(qiubaId)
                ?.compose(RxSchedulers.ioMainObservable<Response<String>>())
                ?.subscribe({ r -> setEnabled(r.payload == "1") }, {})?.addTo(cd)
    }

    override fun getTypeValue() = typeValue

    override fun resetDraft() {
        // A null or false enabled value skips the save entirely.
        if (getUploadEnabled().value == true) QiubaDraftManager.setImages(typeValue, getImagePaths())
    }
}
