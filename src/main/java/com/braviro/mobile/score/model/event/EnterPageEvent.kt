package com.braviro.mobile.score.model.event

/**
 * The url is stored as given; empty strings are not rejected.
 */
data class EnterPageEvent(val url: String)
