/*
 * Shows a selection screen over a list of CompanyItem for one ball kind. onCreate restores
 * ballKind and the company list, from saved state or else arguments, and passes both to the
 * factory of an activity-scoped SelectOPCompanyVM. onCreateView binds that model to a
 * SelectOPCompanyVH, and onViewCreated observes route and tips events. Whenever the base class
 * calls onLazyLoad, the model's selection is cleared.
 */
package com.braviro.mobile.score.fragment.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.CompanyItem
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.view.holder.select.SelectOPCompanyVH
import com.braviro.mobile.score.viewmodel.select.SelectOPCompanyVM
import com.braviro.mobile.score.viewmodel.select.SelectOPCompanyVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver

class SelectOPCompanyFragment: BaseFragment(), ViewModelOwner<SelectOPCompanyVM> {

    /**
     * Depends on _viewModel, so it must not run before onCreate has assigned it.
     */
    override fun onLazyLoad() {
        _viewModel.clearSelection()
    }

    private var ballKind = BallKind.BallKindFootball.value
    private var modelList : ArrayList<CompanyItem> = ArrayList()

    lateinit var _viewModel: SelectOPCompanyVM
    private lateinit var viewHolder: SelectOPCompanyVH

    override val viewModel get() = _viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            this@SelectOPCompanyFragment.ballKind = getInt("ballKind", BallKind.BallKindFootball.value)
            // A missing or null modelList entry falls back to an empty list, and a missing
            // ballKind falls back to football.
            this@SelectOPCompanyFragment.modelList = getSerializable("modelList") as ArrayList<CompanyItem>? ?: ArrayList()
        } ?: arguments?.apply {
            this@SelectOPCompanyFragment.ballKind = getInt("ballKind", BallKind.BallKindFootball.value)
            this@SelectOPCompanyFragment.modelList = getSerializable("modelList") as ArrayList<CompanyItem>? ?: ArrayList()
        }

        requireActivity().apply {
            // Both values reach the model only when the activity has no SelectOPCompanyVM yet;
            // otherwise the stored instance is returned unchanged.
            val viewModelFactory = SelectOPCompanyVMFactory(this.application, this@SelectOPCompanyFragment.ballKind, this@SelectOPCompanyFragment.modelList)
            _viewModel = ViewModelProvider(this, viewModelFactory).get(SelectOPCompanyVM::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localInflater = LayoutInflater.from(context)
        viewHolder = SelectOPCompanyVH (localInflater, container, viewLifecycleOwner)
        viewHolder.viewModel = _viewModel
        return viewHolder.view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putInt("ballKind", this@SelectOPCompanyFragment.ballKind)
            // Uses the same keys as newInstance, so a restored fragment takes the same path
            // through onCreate as a fresh one.
            putSerializable("modelList", this@SelectOPCompanyFragment.modelList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        // No messages observer is attached on this screen; API tips go through genApiTipsObserver
        // instead.
        _viewModel.tipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
