/*
 * Inflates the shared strip layout as a horizontal list and relays title and "more" clicks to
 * whichever HotDetailView is set. Setting hotViewModel moves the list observer from the old
 * model's items to the new one's and hands the new model to the adapter.
 */
package com.braviro.mobile.score.ui.guess.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.guess.GuessIndexHotAdapter
import com.braviro.mobile.score.guess.HotDetailView
import com.braviro.mobile.score.model.dpotepro.UserViewItem
import kotlinx.android.synthetic.main.guess_index_strip.view.*
import kotlin.properties.Delegates

/**
 * The guess tab's "hot" strip: the most viewed users in a row; the title loads (or, once loaded,
 * opens the full list), "more" opens the full list.
 */
class GuessIndexHotPage(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {

    private val view: View = inflater.inflate(R.layout.guess_index_strip, root, false)
    private val adapter = GuessIndexHotAdapter(owner)
    /**
     * The observer is kept as one instance so it can be removed from a model's items later; a null
     * list shows as empty.
     */
    private val listObserver = Observer<List<UserViewItem>> { adapter.setHotItems(it ?: emptyList()) }

    init {
        view.tv_strip_title.setText(R.string.guess_hot)
        view.rv_strip.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        view.rv_strip.adapter = adapter
        // Clicks before a model is set do nothing.
        view.tv_strip_title.setOnClickListener { hotViewModel?.loadData() }
        view.tv_strip_more.setOnClickListener { hotViewModel?.loadMore() }
    }

    /**
     * Setting the same model again is ignored, which avoids registering the observer twice.
     * Setting null detaches the old model and leaves the adapter without one.
     */
    var hotViewModel: HotDetailView? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            old?.getItems()?.removeObserver(listObserver)
            adapter.hotConverter = new
            new?.getItems()?.observe(owner, listObserver)
        }
    }

    fun getView() = view
}
