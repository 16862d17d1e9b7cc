/*
 * Hosts a three-column grid of QiubaNamed entries inside one list row. The inner RecyclerView is
 * built once in init with computed column spacing. Once gridViewModel is set, the holder observes
 * that model's item list, and each emitted list is handed to the grid adapter together with the
 * model.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.ItemDecoration.GridAverageDecoration
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaSearchHotQiubaGridAdapter
import com.braviro.mobile.score.model.qiuba.QiubaNamed
import com.braviro.mobile.score.qiuba.viewmodel.ItemListViewModel
import gggd.rpd.topped.stdgge.util.NumberUtil as DensityUtil
import gggd.rpd.topped.stdgge.util.ScreenUtils as ScreenUtil
import kotlin.properties.Delegates

class QiubaSearchHotQiubaGridVH constructor(
        owner: LifecycleOwner,
        itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val lifecycleOwner = owner
    private val gridAdapter = QiubaSearchHotQiubaGridAdapter(owner)
    private var columnSpacing: Int = 0

    /**
     * Reassigning removes the observer from the old model's items before observing the new model's
     * items under the holder's lifecycle owner, and assigning null only removes it.
     */
    var gridViewModel: ItemListViewModel? by Delegates.observable(null) { _, oldVm, newVm ->
        oldVm?.unobserveFrom()
        newVm?.observeViewModel()
    }
    private val gridObserver = Observer<List<QiubaNamed>> { it?.let { bindGrid(it) } }

    private fun bindGrid(model: List<QiubaNamed>) {
        // The model assigned when the list arrives is passed along with it, so the adapter always
        // receives the current model.
        gridAdapter.submitData(gridViewModel, model)
    }

    /**
     * The width is divided into four gaps because the decoration adds space at the left and right
     * edges as well as between the columns. For example, on a 1080px screen at density 3, each
     * 105dp column is 315px, so (1080 - 945) / 4 truncates to 33px.
     */
    init {
        // Spread three 105dp-wide columns evenly across the screen width
        columnSpacing = (ScreenUtil.getScreenWidth() - DensityUtil.dpToPx(
                itemView.context,
                105f
        ) * 3) / (3 + 1)
        (itemView.findViewById<View>(R.id.rv) as? RecyclerView)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            // This declares that adapter content changes do not alter the grid's own size, so
            // RecyclerView need not re-measure itself on item updates.
            setHasFixedSize(true)
            addItemDecoration(
                    GridAverageDecoration.Builder(context)
                            .setHorizontalSpaceValue(columnSpacing)
                            .setVerticalSpaceValue(DensityUtil.dpToPx(context, 10f))
                            .setLREdgeMode(GridAverageDecoration.LREdgeMode.LeftAndRight)
                            .includeTBEdge(true)
                            .build()
            )
            // The labels make explicit that the RecyclerView's adapter property receives the
            // holder's gridAdapter.
            this@apply.adapter = this@QiubaSearchHotQiubaGridVH.gridAdapter
        }
    }

    private fun ItemListViewModel.observeViewModel() {
        getItems().observe(lifecycleOwner, gridObserver)
    }

    private fun ItemListViewModel.unobserveFrom() {
        getItems().removeObserver(gridObserver)
    }
}
