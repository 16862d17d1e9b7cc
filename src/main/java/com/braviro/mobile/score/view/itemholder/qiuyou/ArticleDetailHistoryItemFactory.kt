/*
 * Builds the article-detail history holder by inflating R.layout.qy_rv_item_article unattached to
 * the parent, then wrapping that view together with the lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object ArticleDetailHistoryItemFactory {
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QyArticleDetailHistoryItemVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.qy_rv_item_article, parent, false)
        return QyArticleDetailHistoryItemVH(owner, view)
    }
}
