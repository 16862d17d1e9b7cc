package com.braviro.mobile.score.view.holder.qiuyou

import com.braviro.mobile.score.RunMode.viewmodel.ArticleListView as ListViewModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * When the holder's view model changes, detaches the holder from the old model, attaches it to the
 * new one, and hands the new one (or null) to the adapter and title holder.
 */
class ArticleDetailViewModelDelegate(private val holder: ArticleDetailHolder) : ObservableProperty<ListViewModel?>(null) {

    override fun afterChange(property: KProperty<*>, oldValue: ListViewModel?, newValue: ListViewModel?) {
        // Reassigning the same model does nothing, so observers are not registered twice.
        if (oldValue != newValue) {
            oldValue?.let { holder.unobserve(it) }
            newValue?.let { holder.observe(it) }
            holder.adapter.callback = newValue
            holder.titleHolder.viewModel = newValue
        }
    }
}
