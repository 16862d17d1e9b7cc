/*
 * Tags each vcai screen with a fixed integer from 1 to 5; value, the code property and code() all
 * return that same number.
 */
package com.braviro.mobile.score.fragment.vcai

sealed class PageType(val value: Int) {
    /** The rank screens' names for value. */
    val code: Int get() = value
    fun code() = value

    object IndexPageType : PageType(1)
    object FollowPageType : PageType(2)
    object FilterPageType : PageType(3)
    object PlazaPageType : PageType(4)
    object DetailPageType : PageType(5)
}
