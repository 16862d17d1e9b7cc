/*
 * Inflates qy_rv_item_article_detail_content_wrap against the parent without attaching it, since
 * RecyclerView attaches item views itself, and wraps the view in a QyArticleDetailLivingItemVH
 * tied to the given lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object ArticleDetailLivingItemFactory {

    fun create(lifecycleOwner: LifecycleOwner, parent: ViewGroup): QyArticleDetailLivingItemVH {
        return LayoutInflater.from(parent.context).inflate(R.layout.qy_rv_item_article_detail_content_wrap, parent, false)
                .run {
                    QyArticleDetailLivingItemVH(lifecycleOwner, this)
                }
    }
}
