/*
 * Connects the index screen's child view holders and its fragment container to two view models.
 * Assigning viewModel passes it to four lazily built child holders and moves a reload observer to
 * the new model, while assigning plazaViewModel moves a close-event observer. Both observers
 * expand the app bar and, when the container holds a VCaiPlazaFragment, refresh it. Building the
 * holder shows the container fragment and wires the write button.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.fragment.vcai.EmptyFragment
import com.braviro.mobile.score.fragment.vcai.VCaiPlazaFragment
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.main.vcai.MatchDetailViewModel
import com.braviro.mobile.score.main.vcai.VCaiView
import kotlin.properties.Delegates
import com.braviro.mobile.score.view.holder.vcai.VCaiIndexTabVH as TopBarHolder

class VCaiIndexHolder(private val contentView: View,
                      fm: FragmentManager,
                      private val owner: LifecycleOwner) {
    private val topBarHolder by lazy { TopBarHolder(contentView.findViewById(R.id.tabLayout), owner) }
    private val bannerHolder by lazy { VCaiIndexBannerVH(contentView.findViewById(R.id.banner), owner) }
    private val hotTodayHolder by lazy { HotTodayHolder(contentView.findViewById(R.id.cl_hot_today), owner) }
    private val announcementHolder by lazy { AnnouncementVH(contentView.findViewById(R.id.cl_announcement), owner) }

    // Reuses the fragment already attached to the container, otherwise creates a new one
    private val plazaFragment by lazy { (fm.findFragmentById(com.deesport.R.id.sb) ?: EmptyFragment.create()) }

    /**
     * Children are reassigned only when the value changes, but the observer is removed from the
     * old value and added to the new one on every set. Assigning the same instance again therefore
     * removes showObserver and then adds it back once.
     */
    var viewModel by Delegates.observable<VCaiView?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            topBarHolder.viewModel = newValue
            bannerHolder.viewModel = newValue
            hotTodayHolder.viewModel = newValue
            announcementHolder.viewModel = newValue
        }
        oldValue?.run { unobserveViewModelShow(this) }
        newValue?.run { observeViewModelShow(this) }
    }

    /**
     * There is no equality check here, so each assignment moves loadObserver from the old model to
     * the new one.
     */
    var plazaViewModel by Delegates.observable<MatchDetailViewModel?>(null) { _, oldValue, newValue ->
        oldValue?.run { unobservePlazaRefresh(this) }
        newValue?.run { observePlazaRefresh(this) }
    }

    /**
     * The emitted Boolean is ignored, so any emission triggers the refresh. If the container holds
     * an EmptyFragment, only the app bar expands.
     */
    private val showObserver = Observer<Boolean> {
        expandAppBar()
        (plazaFragment as? VCaiPlazaFragment)?.reload()
    }

    private val loadObserver = Observer<Boolean> {
        expandAppBar()
        (plazaFragment as? VCaiPlazaFragment)?.loadData()
    }

    private fun observePlazaRefresh(viewModel: MatchDetailViewModel) {
        viewModel.closeEvent().observe(owner, loadObserver)
    }

    private fun unobservePlazaRefresh(viewModel: MatchDetailViewModel) {
        viewModel.closeEvent().removeObserver(loadObserver)
    }

    private fun observeViewModelShow(viewModel: VCaiView) {
        viewModel.reloadEvent().observe(owner, showObserver)
    }

    private fun unobserveViewModelShow(viewModel: VCaiView) {
        viewModel.reloadEvent().removeObserver(showObserver)
    }

    private fun expandAppBar() {
        contentView.findViewById<AppBarLayout>(R.id.app_bar_layout).setExpanded(true)
    }

    /**
     * plazaFragment is first read here, so the container lookup or fallback creation happens
     * during construction.
     */
    init {
        contentView.findViewById<ImageView>(R.id.iv_write).setOnClickListener {
            viewModel?.onWriteClick()
        }
        FragmentUtils.showSingleFragment(fm, com.deesport.R.id.sb, plazaFragment)
    }
}
