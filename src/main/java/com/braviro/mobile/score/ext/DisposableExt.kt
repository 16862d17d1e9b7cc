package com.braviro.mobile.score.ext

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

/** Puts this work in [serial]'s place: the work held there before is disposed. */
fun Disposable.attachTo(serial: SerialDisposable) {
    serial.set(this)
}
