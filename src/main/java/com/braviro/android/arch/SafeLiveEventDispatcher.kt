/*
 * Makes dispatch public so callers outside subclasses can send events.
 */
package com.braviro.android.arch

open class SafeLiveEventDispatcher<T> : LiveEventDispatcher<T>() {

  public override fun dispatch(event: T.() -> Unit) {
    super.dispatch(event)
  }
}
