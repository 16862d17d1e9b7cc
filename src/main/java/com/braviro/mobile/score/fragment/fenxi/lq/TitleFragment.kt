/*
 * Hosts a MatchTitleView whose view model comes in through bindViewModel rather than being created
 * here. onCreateView builds the title view and hands it that view model. onViewCreated then
 * observes the view model's route events and messages for the view's lifetime. ViewModelImpl gets
 * its HeaderNavigator behavior by forwarding to the delegate it is given.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.fragment.fenxi.lq.header.MatchTitleView
import com.braviro.mobile.score.fragment.fenxi.lq.header2.HeaderNavigator

class TitleFragment : BaseFragment(), ViewModelOwner<TitleFragment.ViewModel> {

    private lateinit var _viewModel: ViewModel

    fun bindViewModel(value: ViewModel) {
        _viewModel = value
    }

    override val viewModel: ViewModel
        get() = _viewModel

    /**
     * Built anew for each view in onCreateView, so bindViewModel must run before the view is
     * created, or the lateinit read throws UninitializedPropertyAccessException.
     */
    private lateinit var titleView: MatchTitleView

    abstract class ViewModel(application: Application) : AndroidViewModel(application), HeaderNavigator

    /**
     * Every HeaderNavigator call goes to delegate, so a different delegate changes navigation
     * without a new subclass.
     */
    class ViewModelImpl(application: Application, private val delegate: HeaderNavigator) : ViewModel(application), HeaderNavigator by delegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        titleView = MatchTitleView(LayoutInflater.from(context), null, viewLifecycleOwner)
            .apply {
                viewModel = this@TitleFragment.viewModel
            }
        return titleView.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again for each new view.
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
    }
}
