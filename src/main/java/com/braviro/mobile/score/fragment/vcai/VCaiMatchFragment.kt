package com.braviro.mobile.score.fragment.vcai

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.toDetailSubType
import com.braviro.mobile.score.view.holder.vcai.VCaiMatchHolder
import com.braviro.mobile.score.viewmodel.vcai.VCaiMatchVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiMatchVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class VCaiMatchFragment : BaseFragment(), ViewModelOwner<VCaiMatchVM> {

    private lateinit var viewModel: VCaiMatchVM
    private lateinit var viewHolder: VCaiMatchHolder

    private var matchId: Int = 0
    private var pageType: DetailSubType = DetailSubType.SubTypeFour

    private var ballKind = BallKind.BallKindFootball.code()

    private var singleString = ""

    fun setViewModel(value: VCaiMatchVM) {
        viewModel = value
    }

    override fun getViewModel(): VCaiMatchVM {
        return viewModel
    }

    /**
     * Registered in a property initializer because launchers must be registered before the
     * fragment is started. Only RESULT_OK is handled; cancellations are ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                requireActivity().run {
                    getViewModel().handleResultOk(this)
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments, and onSaveInstanceState writes the same keys, so a
        // restored fragment rebuilds the same page. With neither bundle the field defaults stay:
        // football, SubTypeFour, matchId 0, empty singleString.
        val bundle = savedInstanceState ?: arguments
        bundle?.run {
            ballKind = getInt("ballKind", BallKind.BallKindFootball.code())
            pageType = getInt("KEY_PAGE_TYPE").toDetailSubType()
            // matchId is read only for SubTypeFour and singleString only for SubTypeTwo; other
            // types keep 0 and "".
            if (pageType == DetailSubType.SubTypeFour) {
                matchId = getInt("matchid")
            } else if (pageType == DetailSubType.SubTypeTwo){
                singleString = getString("single_string_tag", "")
            }
        }

        // These arguments apply only when the view model is first created; on recreation the
        // provider returns the existing instance.
        val factory: ViewModelProvider.Factory = VCaiMatchVMFactory(requireActivity().application, pageType, ballKind, matchId, singleString)
        val viewModel = ViewModelProvider(this, factory).get(VCaiMatchVM::class.java)
        setViewModel(viewModel)
        // Set again on every onCreate because the launcher belongs to this fragment instance,
        // while the view model can outlive it.
        getViewModel().setResultLauncher(resultLauncher)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt("ballKind", ballKind)
            putInt("KEY_PAGE_TYPE", pageType.code())
            // All four values are written whatever the page type, so restoring never depends on
            // which keys were set.
            putInt("matchid", matchId)
            putString("single_string_tag", singleString)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        viewHolder = VCaiMatchHolder(layoutInflater, container, this.viewLifecycleOwner)
        viewHolder.setViewModel(getViewModel())
        return viewHolder.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().routeEvent().observe(viewLifecycleOwner, routeObserver)
        getViewModel().tipsEvent().observe(viewLifecycleOwner, this.createTipsObserver())
        getViewModel().dialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }


    override fun refreshPage() {
        viewHolder.view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }


}
