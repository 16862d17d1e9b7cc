/*
 * Builds RxJava transformers that show a dialog through a DialogController when a stream is
 * subscribed and dismiss it when the stream ends. Each public factory wraps one private operator
 * class. Every operator attaches an inner ShowDialog consumer with doOnSubscribe, which reads the
 * operator's dialogVM and dialogAction. Dismissal hangs only on terminal events (error, complete
 * or success), so disposing or cancelling the subscription does not dismiss the dialog. Each new
 * subscription shows the dialog again.
 */
package com.braviro.mobile.score.rrod

import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.PromptInfo
import org.reactivestreams.Subscription
import org.reactivestreams.Publisher
import io.reactivex.SingleSource
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.Maybe
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Action
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.MaybeSource
import io.reactivex.SingleTransformer
import io.reactivex.ObservableSource
import io.reactivex.Observable

/**
 * Gives an ObservableTransformer, so it applies to Observable streams with compose.
 */
fun <T> singleDialog(dialogVM: DialogController, dialogAction: PromptInfo = PromptInfo(1)): ObservableTransformer<T, T> {
    return SingleDialogOperator(dialogVM, dialogAction)
}


fun <T> maybeDialog(dialogVM: DialogController, dialogAction: PromptInfo = PromptInfo(1)): MaybeTransformer<T, T> {
    return MaybeDialogOperator(dialogVM, dialogAction)
}

/**
 * Gives a FlowableTransformer for Flowable streams; the dialog shows when the Subscription
 * arrives.
 */
fun <T> observableDialog(dialogVM: DialogController, dialogAction: PromptInfo = PromptInfo(1)): FlowableTransformer<T, T> {
    return ObservableDialogOperator(dialogVM, dialogAction)
}

/**
 * Gives a SingleTransformer for Single streams.
 */
fun <T> flowableDialog(dialogVM: DialogController, dialogAction: PromptInfo = PromptInfo(1)): SingleTransformer<T, T> {
    return FlowableDialogOperator(dialogVM, dialogAction)
}

/**
 * Passes this to serialDisposable.set.
 */
fun Disposable.disposeBy(serialDisposable: SerialDisposable) {
    // SerialDisposable.set disposes any disposable it held before, so only the most recent one
    // stays live.
    serialDisposable.set(this)
}

private class SingleDialogOperator<T>(private val dialogVM: DialogController,
                                      private val dialogAction: PromptInfo) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // ShowDialog is attached first. The Throwable callback and the Action callback both call
        // dismiss, so dismiss can run more than once.
        return upstream.doOnSubscribe(ShowDialog())
                .doOnError(Consumer<Throwable> { dialogVM.dismiss() })
                .doOnComplete(Action { dialogVM.dismiss()})
    }

    /**
     * Inner class so accept can read the enclosing operator's dialogVM and dialogAction; the
     * Disposable it receives is unused.
     */
    private inner class ShowDialog : Consumer<Disposable> {
        override fun accept(t: Disposable) {
            dialogVM.showDialog(dialogAction)
        }

    }
}

private class MaybeDialogOperator<T>(private val dialogVM: DialogController,
                                     private val dialogAction: PromptInfo) : MaybeTransformer<T, T> {

    /**
     * A Maybe ends in exactly one of success, complete or error, so one of the three callbacks
     * dismisses the dialog for each end.
     */
    override fun apply(upstream: Maybe<T>): MaybeSource<T> {
        return upstream.doOnSubscribe(ShowDialog())
                .doOnError(Consumer<Throwable> { dialogVM.dismiss() })
                .doOnComplete(Action { dialogVM.dismiss() })
                .doOnSuccess(Consumer<T> { dialogVM.dismiss() })
    }


    private inner class ShowDialog : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            dialogVM.showDialog(dialogAction)
        }

    }
}

private class ObservableDialogOperator<T>(private val dialogVM: DialogController,
                                          private val dialogAction: PromptInfo) : FlowableTransformer<T, T> {
    override fun apply(upstream: Flowable<T>): Publisher<T> {
        // No per-item hook is attached, so the dialog stays up while items flow and closes only on
        // error or completion.
        return upstream.doOnSubscribe(ShowDialog()).doOnError(Consumer<Throwable> { dialogVM.dismiss() }).doOnComplete(Action { dialogVM.dismiss() })
    }

    private inner class ShowDialog : Consumer<Subscription> {
        override fun accept(t: Subscription) {
            dialogVM.showDialog(dialogAction)
        }

    }
}

private class FlowableDialogOperator<T>(private val dialogVM: DialogController,
                                        private val dialogAction: PromptInfo) : SingleTransformer<T, T> {
    /**
     * A Single ends in either success or error, and each path dismisses the dialog.
     */
    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.doOnSubscribe(ShowDialog())
                .doOnError(Consumer<Throwable> { dialogVM.dismiss() })
                .doOnSuccess(Consumer<Any?> { dialogVM.dismiss() })
    }

    private inner class ShowDialog : Consumer<Disposable> {
        override fun accept(t: Disposable) {
            dialogVM.showDialog(dialogAction)
        }

    }
}
