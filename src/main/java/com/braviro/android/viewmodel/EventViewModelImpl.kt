/*
 * Passes each subscribed handler to the events dispatcher as an event that takes a TextPresenter.
 */
package com.braviro.android.viewmodel

import com.braviro.android.arch.SafeLiveEventDispatcher

/**
 * 事件 ViewModel 实现
 */
class EventViewModelImpl : EventViewModel {

    override val events = SafeLiveEventDispatcher<TextPresenter>()

    override fun subscribe(event: (args: TextPresenter) -> Unit) = events.dispatch(event)
}
