/*
 * Builds the pay-description holder for article details by inflating
 * R.layout.qy_rv_item_article_detail_pay_desc unattached to the parent and handing it the
 * lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object ArticleDetailPayDescItemFactory {
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QyArticleDetailPayDescItemVH {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.qy_rv_item_article_detail_pay_desc, parent, false)
        return QyArticleDetailPayDescItemVH(owner, view)
    }
}
