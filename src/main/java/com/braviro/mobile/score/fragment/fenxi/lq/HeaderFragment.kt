/*
 * Shows a HeaderView and connects it to a header view model that forwards every call to a
 * HeaderViewModelContract delegate. The view model is either supplied through setViewModel or
 * built in onViewCreated by a creator found for this fragment and kept in the fragment's
 * ViewModelStore. onCreateView builds the view first, then onViewCreated gets the view model,
 * attaches it to the view and observes route events for the life of that view.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStores
import com.braviro.android.extension.findFragmentCreator
import com.braviro.android.viewmodel.ViewModelCreator
import com.braviro.android.viewmodel.ViewModelMarker
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.fragment.fenxi.lq.header.HeaderView
import com.braviro.mobile.score.fragment.fenxi.lq.header2.HeaderViewModelContract
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModel
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModelChange
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodel.SingleLiveEvent

class HeaderFragment : BaseFragment(), ViewModelOwner<HeaderFragment.ViewModel> {

    internal lateinit var _viewModel: HeaderFragment.ViewModel
    /**
     * Built anew in each onCreateView for the current view lifecycle. The view model is attached
     * in onViewCreated, once _viewModel has been set or obtained from the creator.
     */
    private lateinit var headerView: HeaderView

    /**
     * Joins AndroidViewModel with the header contract so ViewModelProvider can store and return
     * one object typed by the contract.
     */
    abstract class ViewModel(application: Application) : AndroidViewModel(application), HeaderViewModelContract, ViewModelMarker

    class ViewModelImpl(application: Application, private val delegate: HeaderViewModelContract) : ViewModel(application) {

        override fun selectTab(tabTag: String) {
            delegate.selectTab(tabTag)
        }

        override fun clearScores() {
            delegate.clearScores()
        }

        override fun observeFollowed(): LiveData<Boolean> {
            return delegate.observeFollowed()
        }

        override fun observeHeaderModel(): LiveData<HeaderModel> {
            return delegate.observeHeaderModel()
        }

        override fun toggleFollow() {
            delegate.toggleFollow()
        }

        override fun applyScoreUpdate(isFollowed: Boolean?, update: ScoreUpdate?) {
            delegate.applyScoreUpdate(isFollowed, update)
        }

        override fun getHeader(): LiveData<HeaderModelChange> {
            return delegate.getHeader()
        }

        override fun getRouteEvent(): SingleLiveEvent<Route> {
            return delegate.getRouteEvent()
        }

        override fun navigate(routeEvent: Route) {
            delegate.navigate(routeEvent)
        }

        /**
         * Reads the delegate's isDisposed property, so the disposed state is the delegate's, not
         * this wrapper's.
         */
        override fun isDisposed(): Boolean {
            return delegate.isDisposed
        }

        override fun dispose() {
            delegate.dispose()
        }

        /**
         * Runs when the owning ViewModelStore clears this model, so the delegate is disposed along
         * with it.
         */
        override fun onCleared() {
            delegate.dispose()
        }
    }

    /**
     * Reading this before _viewModel is set throws, as with any unset lateinit property.
     */
    override val viewModel: HeaderFragment.ViewModel
        get() = _viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater argument is unused, and HeaderView gets the view lifecycle owner so its
        // work follows this view, not the fragment.
        headerView = HeaderView(LayoutInflater.from(context), null, viewLifecycleOwner)
        return headerView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips the creator when setViewModel already ran or when an earlier view of this fragment
        // instance already obtained the model.
        if (!::_viewModel.isInitialized) {
            // Build the view model through the creator found for this fragment
            _viewModel = findFragmentCreator<HeaderFragment, ViewModel>()?.let {
                val factory = object : ViewModelProvider.NewInstanceFactory() {
                    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                        // True when the requested class is ViewModel or a supertype of it; the
                        // request below passes ViewModel::class.java, so the creator's model is
                        // returned.
                        return if (modelClass.isAssignableFrom(ViewModel::class.java)) {
                            return it.createViewModel(this@HeaderFragment) as T
                        } else super.create(modelClass)
                    }
                }
                // The factory runs only if this fragment's store has no ViewModel stored under
                // this class yet; otherwise the stored one is returned.
                ViewModelProvider(ViewModelStores.of(this), factory)[ViewModel::class.java]
            } ?: throw IllegalArgumentException("The Creator of viewModel can not found.")
        }
        headerView.viewModel = viewModel
        // Registered on each new view with viewLifecycleOwner, so observers from destroyed views
        // don't pile up.
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
    }

    /**
     * Must be called before onViewCreated to take the place of the creator lookup.
     */
    fun setViewModel(value: HeaderFragment.ViewModel) {
        _viewModel = value
    }
}
