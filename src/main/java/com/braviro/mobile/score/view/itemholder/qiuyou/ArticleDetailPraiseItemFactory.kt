/*
 * Inflates qy_rv_item_article_detail_praise using the parent's layout params but leaves attaching
 * to RecyclerView, then wraps the view in a QyArticleDetailPraiseItemVH for the given lifecycle
 * owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object ArticleDetailPraiseItemFactory {

    fun create(lifecycleOwner: LifecycleOwner, parent: ViewGroup): QyArticleDetailPraiseItemVH {
        return LayoutInflater.from(parent.context).inflate(R.layout.qy_rv_item_article_detail_praise, parent, false)
                .run {
                    QyArticleDetailPraiseItemVH(lifecycleOwner, this)
                }
    }
}
