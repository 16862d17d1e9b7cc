package com.braviro.mobile.score.route

import android.content.Context
import android.content.Intent
import com.braviro.mobile.score.common.CommonUtils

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

    /**
     * ApplyTipActivity.start: applying for an expert's tips; [datas] is the server's
     * "money^limithour^waitMinute" answer, handed on as strings.
     */
    @JvmStatic
    fun applyTip(context: Context, datas: String, wqid: String?): Intent {
        val data = datas.split("^")
        val values = if (data.size >= 3) data.take(3).map { CommonUtils.parseIntOrZero(it) } else listOf(0, 0, 0)
        return of(context, "activity.vcai.ApplyTipActivity")
            .putExtra("money", values[0].toString())
            .putExtra("wqid", wqid)
            .putExtra("limithour", values[1].toString())
            .putExtra("waitMinute", values[2].toString())
    }

    /** QyArticleDetailActivity.createIntent: a circle's article. */
    @JvmStatic
    fun articleDetail(context: Context, articleId: Int, groupId: Int): Intent =
        of(context, "activity.qiuyou.QyArticleDetailActivity")
            .putExtra("articleId", articleId)
            .putExtra("groupId", groupId)
}
