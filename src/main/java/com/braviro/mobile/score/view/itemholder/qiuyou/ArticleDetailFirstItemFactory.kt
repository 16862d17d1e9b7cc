/*
 * Builds the first article-detail holder from R.layout.qy_rv_item_article_detail_content_wrap,
 * inflated with the parent's layout params but unattached, and passes the lifecycle owner to the
 * holder.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object ArticleDetailFirstItemFactory {
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QyArticleDetailFirstItemVH {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.qy_rv_item_article_detail_content_wrap, parent, false)
        return QyArticleDetailFirstItemVH(owner, view)
    }
}
