package com.braviro.mobile.score.core

import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.PromptInfo
import io.reactivex.Single
import io.reactivex.SingleTransformer

/**
 * Request transformers that keep a view model's progress dialog up while a request runs: the
 * dialog shows when the request is subscribed and goes away when it ends, whatever the outcome.
 */
object Dialogs {

    /** The default progress dialog (type 1, no text). */
    @JvmStatic
    fun <T> withTips(controller: DialogController): SingleTransformer<T, T> =
        withDialog(controller, PromptInfo(1))

    @JvmStatic
    fun <T> withDialog(controller: DialogController, info: PromptInfo): SingleTransformer<T, T> =
        SingleTransformer { upstream: Single<T> ->
            upstream.doOnSubscribe { controller.showDialog(info) }
                .doFinally { controller.dismiss() }
        }
}
