package com.braviro.mobile.score.rrod

import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.PromptInfo
import org.reactivestreams.Subscription as gdspgstge_2
import org.reactivestreams.Publisher as gggd_2
import io.reactivex.SingleSource as dgtptpse
import io.reactivex.FlowableTransformer as dtepp
import io.reactivex.MaybeTransformer as egggg
import io.reactivex.Maybe as egstgtg
import io.reactivex.ObservableTransformer as epordrop
import io.reactivex.disposables.Disposable as gpe_2
import io.reactivex.disposables.SerialDisposable as topped_2
import io.reactivex.functions.Consumer as spe_2
import io.reactivex.functions.Action as stdgge_2
import io.reactivex.Flowable as gee
import io.reactivex.Single as gg
import io.reactivex.MaybeSource as gge
import io.reactivex.SingleTransformer as go
import io.reactivex.ObservableSource as gp
import io.reactivex.Observable as gtsdgss

/**
 * Each call builds a new operator. ShowDialog shows dialogAction, and both other callbacks dismiss
 * dialogVM, so the dialog closes on either path.
 */
fun <T> singleDialog(dialogVM: DialogController, dialogAction: PromptInfo = PromptInfo(1)): epordrop<T, T> {
    return SingleDialogOperator(dialogVM, dialogAction)
}


fun <T> maybeDialog(dialogVM: DialogController, dialogAction: PromptInfo = PromptInfo(1)): egggg<T, T> {
    return MaybeDialogOperator(dialogVM, dialogAction)
}

fun <T> observableDialog(dialogVM: DialogController, dialogAction: PromptInfo = PromptInfo(1)): dtepp<T, T> {
    return ObservableDialogOperator(dialogVM, dialogAction)
}

fun <T> flowableDialog(dialogVM: DialogController, dialogAction: PromptInfo = PromptInfo(1)): go<T, T> {
    return FlowableDialogOperator(dialogVM, dialogAction)
}

/**
 * Passes this to serialDisposable.set.
 */
fun gpe_2.disposeBy(serialDisposable: topped_2) {
    serialDisposable.set(this)
}

private class SingleDialogOperator<T>(private val dialogVM: DialogController,
                                      private val dialogAction: PromptInfo) : epordrop<T, T> {
    override fun apply(upstream: gtsdgss<T>): gp<T> {
        // ShowDialog is attached first. The Throwable callback and the stdgge_2 callback both call
        // dismiss, so dismiss can run more than once.
        return upstream.doOnSubscribe(ShowDialog())
                .doOnError(spe_2<Throwable> { dialogVM.dismiss() })
                .doOnComplete(stdgge_2 { dialogVM.dismiss()})
    }

    /**
     * The argument is ignored; only its arrival triggers the dialog.
     */
    private inner class ShowDialog : spe_2<gpe_2> {
        override fun accept(t: gpe_2) {
            dialogVM.showDialog(dialogAction)
        }

    }
}

private class MaybeDialogOperator<T>(private val dialogVM: DialogController,
                                     private val dialogAction: PromptInfo) : egggg<T, T> {

    override fun apply(upstream: egstgtg<T>): gge<T> {
        return upstream.doOnSubscribe(ShowDialog())
                .doOnError(spe_2<Throwable> { dialogVM.dismiss() })
                .doOnComplete(stdgge_2 { dialogVM.dismiss() })
                .doOnSuccess(spe_2<T> { dialogVM.dismiss() })
    }


    private inner class ShowDialog : spe_2<gpe_2> {
        override fun accept(disposable: gpe_2) {
            dialogVM.showDialog(dialogAction)
        }

    }
}

private class ObservableDialogOperator<T>(private val dialogVM: DialogController,
                                          private val dialogAction: PromptInfo) : dtepp<T, T> {
    override fun apply(upstream: gee<T>): gggd_2<T> {
        return upstream.doOnSubscribe(ShowDialog()).doOnError(spe_2<Throwable> { dialogVM.dismiss() }).doOnComplete(stdgge_2 { dialogVM.dismiss() })
    }

    private inner class ShowDialog : spe_2<gdspgstge_2> {
        override fun accept(t: gdspgstge_2) {
            dialogVM.showDialog(dialogAction)
        }

    }
}

private class FlowableDialogOperator<T>(private val dialogVM: DialogController,
                                        private val dialogAction: PromptInfo) : go<T, T> {
    override fun apply(upstream: gg<T>): dgtptpse<T> {
        return upstream.doOnSubscribe(ShowDialog())
                .doOnError(spe_2<Throwable> { dialogVM.dismiss() })
                .doOnSuccess(spe_2<Any?> { dialogVM.dismiss() })
    }

    private inner class ShowDialog : spe_2<gpe_2> {
        override fun accept(t: gpe_2) {
            dialogVM.showDialog(dialogAction)
        }

    }
}
