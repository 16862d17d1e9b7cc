/*
 * Sends lambdas with receiver T to one lifecycle-aware handler. Each observe call stores a fresh
 * SingleLiveEvent in place of the earlier one, so only the latest registration gets dispatches.
 * Dispatching before observe or after clear does nothing.
 */
package com.braviro.android.arch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

open class LiveEventDispatcher<T> {
  private var liveEvent: SingleLiveEvent<T.() -> Unit>? = null

  fun observe(owner: LifecycleOwner, eventHandler: (T.() -> Unit) -> Unit) {
    val event = SingleLiveEvent<T.() -> Unit>()
    event.observe(owner, EventObserver(owner, eventHandler))
    liveEvent = event
  }

  protected open fun dispatch(event: T.() -> Unit) {
    liveEvent?.value = event
  }

  fun <E : T> observeWith(owner: LifecycleOwner, eventHandler: E) {
    observe(owner) { handle -> handle(eventHandler) }
  }

  fun clear() {
    liveEvent = null
  }

  private class EventObserver<T>(
    private val owner: LifecycleOwner,
    private val eventHandler: (T.() -> Unit) -> Unit
  ) : Observer<T.() -> Unit> {

    override fun onChanged(t: (T.() -> Unit)?) {
      // Skips null, such as the value that SingleLiveEvent.clear sets.
      if (t != null) {
        eventHandler(t)
      }
    }
  }
}
