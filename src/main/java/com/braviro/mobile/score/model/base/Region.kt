/*
 * Three singleton regions numbered 0 to 2, whose toString gives the lowercase codes cn, hk and sb,
 * defaulting to cn.
 */
package com.braviro.mobile.score.model.base

sealed class Region(val value: Int) {
    object RegionCn : Region(0)

    object RegionHk : Region(1)

    object RegionSb : Region(2)

    override fun toString(): String {
        return when (value) {
            0 -> "cn"
            1 -> "hk"
            2 -> "sb"
            else -> "cn"
        }
    }
}
