package com.braviro.mobile.score.route

import android.content.Context
import android.content.Intent

/**
 * The intents of the screens that the base classes and the shared helpers start while those
 * screens are not yet in the build (they rest on the base classes themselves): each screen is
 * started by class name, with the extras that its own factory, named on each function, writes.
 * Once a screen is in the build, its callers can call its factory again.
 */
object ScreenIntents {
    private const val APP = "com.braviro.mobile.score."

    /** The screen `com.braviro.mobile.score.<name>`. */
    @JvmStatic
    fun of(context: Context, name: String): Intent = Intent().setClassName(context, APP + name)

    /** QyArticleDetailActivity.createIntent: a circle's article. */
    @JvmStatic
    fun articleDetail(context: Context, articleId: Int, groupId: Int): Intent =
        of(context, "activity.qiuyou.QyArticleDetailActivity")
            .putExtra("articleId", articleId)
            .putExtra("groupId", groupId)
}
