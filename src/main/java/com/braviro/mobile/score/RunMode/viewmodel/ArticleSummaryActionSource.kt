/*
 * Wraps one ArticleSummaryItem as an ActionSource. onStart navigates to Route.GroupParams for the
 * item's group, and refresh navigates to Route.ArticleDetail with the article and group ids.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuyou.ArticleSummaryItem
import com.braviro.mobile.score.rrod.Route

open class ArticleSummaryActionSource(private val m: ArticleSummaryItem, private val route: Navigator) : ActionSource {
    override fun onStart() {
        route.navigate(Route.GroupParams(m.groupId))
    }

    override fun refresh() {
        route.navigate(Route.ArticleDetail(m.articleId, m.groupId))
    }

    // A new LiveData holding the item on every access
    override val summary: LiveData<ArticleSummaryItem>
        get() = MutableLiveData<ArticleSummaryItem>().apply {
            value = m
        }
}
