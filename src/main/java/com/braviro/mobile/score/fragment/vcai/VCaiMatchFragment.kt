/*
 * Shows the content for one match or one single-item page, depending on a page type read from the
 * saved state or the arguments. The page type, ball kind, match id and single string are passed to
 * the view model factory, and the same keys are written back in onSaveInstanceState so a restored
 * fragment rebuilds the same model. An activity-result launcher is handed to the view model, and a
 * successful result calls back into it for payment. Loading waits until the page is first shown.
 */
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
import com.braviro.mobile.score.model.match.fromValue
import com.braviro.mobile.score.view.holder.vcai.VCaiMatchHolder
import com.braviro.mobile.score.viewmodel.vcai.VCaiMatchVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiMatchVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class VCaiMatchFragment : BaseFragment(), ViewModelOwner<VCaiMatchVM> {

    override lateinit var viewModel: VCaiMatchVM
    private lateinit var viewHolder: VCaiMatchHolder

    private var matchId: Int = 0
    private var pageType: DetailSubType = DetailSubType.SubTypeFour

    private var ballKind = BallKind.BallKindFootball.value

    private var singleString = ""


    /**
     * Declared as a property initializer so registration happens during construction, before the
     * fragment reaches STARTED, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                requireActivity().run {
                    viewModel.onPaymentRequested(this)
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over the original arguments; if both are null, the default
        // field values are used.
        val bundle = savedInstanceState ?: arguments
        bundle?.run {
            ballKind = getInt("ballKind", BallKind.BallKindFootball.value)
            pageType = fromValue(getInt("KEY_PAGE_TYPE"))
            // Only one of the two identifiers is read per page type; for example, with SubTypeTwo,
            // matchId stays 0 while singleString takes the argument, and with SubTypeFour,
            // singleString stays "".
            if (pageType == DetailSubType.SubTypeFour) {
                matchId = getInt("matchid")
            } else if (pageType == DetailSubType.SubTypeTwo){
                singleString = getString("single_string_tag", "")
            }
        }

        // The factory receives all four values regardless of page type, including the default
        // values of the unused ones.
        val factory: ViewModelProvider.Factory = VCaiMatchVMFactory(requireActivity().application, pageType, ballKind, matchId, singleString)
        val viewModel = ViewModelProvider(this, factory).get(VCaiMatchVM::class.java)
        this.viewModel = viewModel
        viewModel.setLauncher(resultLauncher)
    }

    /**
     * All four keys are written every time, matching the names that onCreate reads, so a recreated
     * fragment follows the same branch with the same values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt("ballKind", ballKind)
            putInt("KEY_PAGE_TYPE", pageType.value)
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
        viewHolder.viewModel = viewModel
        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }


    /** The first time the page shows, it loads its list. */
    override fun onLazyLoad() {
        refreshPage()
    }

    override fun refreshPage() {
        // Like the follow page, this needs onCreateView to have run, because viewHolder is
        // lateinit.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }


}
