/*
 * Runs a seconds countdown on a button. startCountdown subscribes to an Rx interval, disables the
 * button, shows the resend text with the remaining seconds on each tick, and on completion
 * re-enables it with the prompt text and primary colour. Each subscription is kept in a
 * CompositeDisposable that is cleared when the view detaches, which stops a running countdown.
 */
package com.braviro.mobile.score.widget.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CountDownButton : AppCompatButton {
    private val disposables = CompositeDisposable()
    private var countDownTime = 60L

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @SuppressLint("SetTextI18n")
    fun startCountdown() {
        // With no initial delay, take(countDownTime + 1) yields ticks 0..countDownTime, and
        // subtracting each tick from countDownTime counts down. With 60 the text shows 60, 59,
        // ..., 0 over about 60 seconds, then completes. Ticks are observed on the main thread
        // because the handlers change view state.
        val timer = Observable.interval(0, 1, TimeUnit.SECONDS).take(countDownTime + 1)
                .map { countDownTime - it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Disabled at subscription, before the first tick arrives, so the button can't
                    // be pressed again during the countdown.
                    isEnabled = false
                }.subscribe(object : Consumer<Long> {
                    override fun accept(it: Long?) {
                        text = resources.getString(R.string.get_code_resend) + " " + it;
                        setTextColor(resources.getColor(R.color.color_normal_4desc))
                    }
                }, ErrorIgnorer.instance, object : Action {
                    // Completion runs after the 0 tick and restores the enabled state, prompt text
                    // and primary colour.
                    override fun run() {
                        isEnabled = true
                        text = LanguageHelper.getString(R.string.get_mobile_code)
                        setTextColor(resources.getColor(R.color.color_primary))
                    }
                })
        // Registered so that onDetachedFromWindow can dispose it.
        timer.addTo(disposables)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing stops a running countdown but keeps the container usable, so countdowns
        // started after a later reattach still run.
        disposables.clear()
    }

    /**
     * Sets the length in seconds used by startCountdown. For example, 30 gives 31 ticks shown as
     * 30 down to 0.
     */
    fun setCountDownTime(time: Long) {
        countDownTime = time
    }

    /**
     * An error consumer that does nothing. Passing it means a timer error is consumed here rather
     * than sent to the global Rx error handler.
     */
    private class ErrorIgnorer : Consumer<Throwable> {
        companion object {
            val instance = ErrorIgnorer()
        }

        override fun accept(t: Throwable?) {

        }
    }
}
