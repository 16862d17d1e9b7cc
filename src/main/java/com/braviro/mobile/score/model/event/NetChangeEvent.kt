package com.braviro.mobile.score.model.event

/**
 * isConnected is mutable, so equality and hashCode can change after creation.
 */
data class NetChangeEvent(var isConnected: Boolean)
