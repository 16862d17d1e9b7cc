/*
 * Shows promotion options for the team and type passed to the constructor in a two-column grid.
 * onCreateView binds the layout to the view model and click handler. onViewCreated then sets up
 * the list, registers observers and calls loadPanel. Each new list is pushed into the adapter, and
 * each non-null selected option has its remaining count, remaining minutes and price copied into
 * the view model's display fields. Tips and route events go to shared observers.
 */
package com.braviro.mobile.score.fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.github.jdsjlzx.ItemDecoration.GridAverageDecoration
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.other.PromotionPanelInfoAdapter
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.databinding.FragmentPromotionPanelBinding
import com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel
import com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModelFactory
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver

@CheckLogin
class PromotionPanelFragment(
    var teamId: Int = 0,
    var type: Int = 0,
) : BaseFragment() {

    private lateinit var binding: FragmentPromotionPanelBinding

    /**
     * Built on first access, so later changes to teamId or type do not reach the factory.
     */
    private val promotionViewModel by lazy {
        ViewModelProvider(
            this, PromotionPanelViewModelFactory(teamId, type)
        ).get(PromotionPanelViewModel::class.java)
    }

    /**
     * Starts with an empty list so the grid has data before detailList first emits.
     */
    private val infoAdapter by lazy {
        PromotionPanelInfoAdapter(promotionViewModel, state).apply {
            setDataListPointer(emptyList())
        }
    }

    /**
     * The same handler goes to the adapter and to the layout binding, so taps in the list and in
     * the panel reach one object.
     */
    private val state by lazy {
        PromotionPanelViewModel.ClickHandler()
    }

    private fun observeViewModel() {
        promotionViewModel.detailList.observe(viewLifecycleOwner, Observer {
            infoAdapter.setDataListPointer(it)
        })
        promotionViewModel.selectedDetail.observe(viewLifecycleOwner, Observer {
            // A null selection keeps whatever values were shown before.
            if (it == null) {
                return@Observer
            }
            // The remaining-minutes line appears only once nothing is left: remainNum 0 or -1
            // shows it, 3 hides it.
            promotionViewModel.isLineRemainMinutesVisible.set(it.remainNum.value <= 0)
            promotionViewModel.promoRemainTime.value = it.remainMinutes.value
            promotionViewModel.promotionCost.set(it.price)
        })
        promotionViewModel.tipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
        promotionViewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPromotionPanelBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = promotionViewModel
        binding.clickHandler = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.listContent.root.setBackgroundResource(R.color.color_white)
        binding.listContent.recyclerView.adapter = infoAdapter
        binding.listContent.recyclerView.setHasFixedSize(true)
        binding.listContent.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.listContent.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // Adds 10dp between the two columns, with no padding on the outer left and right edges or
        // on the top and bottom.
        binding.listContent.recyclerView.addItemDecoration(
            GridAverageDecoration.Builder(context)
                .setHorizontalSpace(R.dimen.dp_10)
                .setLREdgeMode(GridAverageDecoration.LREdgeMode.None)
                .includeTBEdge(false)
                .build()
        )
        // With pull-to-refresh and load-more off, loadPanel is the only thing that fills the list.
        binding.listContent.refreshLayout.setEnableRefresh(false)
        binding.listContent.refreshLayout.setEnableLoadMore(false)
        // Observers are registered before loading starts, so the results of loadPanel have a
        // listener.
        observeViewModel()
        promotionViewModel.loadPanel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
