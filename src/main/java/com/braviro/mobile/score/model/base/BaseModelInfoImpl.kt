package com.braviro.mobile.score.model.base

/** One announcement of the VCai index's scrolling strip: its title, and what a tap opens. */
open class BaseModelInfoImpl(val title: String, private val desc: String) {
    fun getDesc(): String = desc
}
