/*
 * Open holder for a prompt's type, message and layout id, defaulting to zero or empty.
 */
package com.braviro.mobile.score.interfaces

open class PromptInfo(val type: Int = 0,
                          val msg: String = "",
                          val layoutId: Int = 0)
