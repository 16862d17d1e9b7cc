/*
 * Discards every Throwable, so as an onError consumer errors pass silently.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.viewmodel

import io.reactivex.functions.Consumer

internal object SilentErrorHandlerA : Consumer<Throwable> { override fun accept(t: Throwable) {} }
