package com.braviro.mobile.score.model.event.login

/**
 * Posted on the EventBus when a forum row asks the user to log in (LoginCheckViewModel, new
 * builds without logs); the page that shows the login takes it.
 */
object LoginEvent
