/*
 * Extensions on LazyPagerAdapter; getIndexByTag finds the page whose key equals the tag's string
 * form.
 */
@file:JvmName("LazyPagerUtils")

package com.braviro.mobile.score.rrod

import android.content.Context
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.widget.viewpager.LazyPagerAdapter

fun LazyPagerAdapter.getIndexByTag(tag: NavTarget): Int {
    keys.withIndex().forEach {
         if (it.value == tag.toString()) {
            return it.index
        }
    }
    // When no key matches, the first page is used.
    return 0
}

fun LazyPagerAdapter.onCountEvent(context: Context, index: Int) {

}
