/*
 * Shows a country selection screen built from a CountryHolder bound to an activity-scoped
 * SelectCountryVM. onCreate only restores the inherited langType, taking saved state first and
 * arguments otherwise. The lazy viewModel reads that value when it is first touched in
 * onCreateView, so that first access must stay after onCreate. onViewCreated wires the model's
 * messages and route events to the base class observers.
 */
package com.braviro.mobile.score.fragment.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.select.CountryHolder
import com.braviro.mobile.score.viewmodel.select.SelectCountryVM
import com.braviro.mobile.score.viewmodel.select.SelectCountryVMFactory

class SelectCountryFragment : BaseFragment(), ViewModelOwner<SelectCountryVM> {

    private lateinit var viewHolder: CountryHolder

    /**
     * Created on first access through the activity's ViewModelProvider; if the activity already
     * holds a SelectCountryVM, that instance is reused and this fragment's langType is not
     * applied.
     */
    override val viewModel: SelectCountryVM by lazy {
        requireActivity().run {
            val factory = SelectCountryVMFactory(this.application, this@SelectCountryFragment.langType)
            return@run ViewModelProvider(this, factory).get(SelectCountryVM::class.java)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            this@SelectCountryFragment.langType = getInt("KEY_PAGE_LANGUAGE")
        } ?: arguments?.apply {
            this@SelectCountryFragment.langType = getInt("KEY_PAGE_LANGUAGE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localInflater = LayoutInflater.from(requireContext())
        viewHolder = CountryHolder(localInflater, container, viewLifecycleOwner)
        viewHolder.viewModel = viewModel
        return viewHolder.view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putInt("KEY_PAGE_LANGUAGE", this@SelectCountryFragment.langType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so these observers are dropped with the view and do not
        // pile up when the view is rebuilt.
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
