package com.braviro.mobile.score.model.event

/**
 * hasGroup is mutable, so any holder of the instance can change it.
 */
data class HasQiuYouGroupEvent(var hasGroup: Boolean)
