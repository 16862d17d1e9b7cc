package com.braviro.mobile.score.model.event.page

/** Posted on EventBus when a page (the bar home) stops. */
object PageStopEvent
