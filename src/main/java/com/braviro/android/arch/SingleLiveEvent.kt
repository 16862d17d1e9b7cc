/*
 * LiveData that delivers each value it is given at most once. setValue raises the pending flag,
 * and the first wrapped observer to run clears it. Other observers, and observers that
 * re-subscribe and would otherwise be replayed the last value, receive nothing.
 */
package com.braviro.android.arch

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T> : MutableLiveData<T>() {

  private val pending = AtomicBoolean(false)

  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

    if (hasActiveObservers()) {
      Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
    }

    // Observe the internal MutableLiveData
    super.observe(owner, Observer { t ->
      if (pending.compareAndSet(true, false)) {
        observer.onChanged(t)
      }
    })
  }

  @MainThread
  override fun setValue(t: T?) {
    pending.set(true)
    super.setValue(t)
  }

  @MainThread
  fun clear() {
    // Null counts as a new value, so it is also delivered once.
    value = null
  }

  companion object {

    private const val TAG = "SingleLiveEvent"
  }
}
