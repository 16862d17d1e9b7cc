/*
 * Contract for being told of a title change; the title may be null.
 */
package com.braviro.mobile.score.activity.qiuba

interface TitleCallback {
    fun onTitleChanged(title: String?)
}
