/*
 * Hosts the filter screen: a filter fragment fills the single content frame, and the title bar's
 * confirm button asks the view model to submit the selection. onCreate builds the view model
 * before the views, so the view model is already assigned when the title button and fragment are
 * set up.
 */
package com.braviro.mobile.score.activity.vcai

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.vcai.createFilterFragment
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.viewmodel.vcai.VCaiFilterVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiFilterVMFactory
import kotlinx.android.synthetic.main.common_framelayout_activity.*

class VCaiFilterActivity : BaseActivity(), ViewModelOwner<VCaiFilterVM> {
    // Set only through setViewModel; reading viewModel before initViewModel has run throws,
    // because the property is lateinit.
    private lateinit var _viewModel: VCaiFilterVM

    companion object {
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
        fun createIntent(context: Context): Intent {
            return Intent(context, VCaiFilterActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        initViewModel()
        initViews()
    }

    private fun initViewModel() {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so the selection survives rotation.
        setViewModel(ViewModelProvider(this, VCaiFilterVMFactory(application)).get(VCaiFilterVM::class.java))
    }

    private fun initViews() {
        ctt_title.setTitleRes(R.string.vcai_filter_title)
        ctt_title.setRightButtonRes(R.string.ok)
        ctt_title.setRightButtonClickListener(View.OnClickListener {
            viewModel.submitSelection()
        })
        // After recreation the fragment manager restores the old fragment into the frame; reusing
        // it avoids adding a second filter fragment.
        var fragment = supportFragmentManager.findFragmentById(com.deesport.R.id.id_content_frame)
        fragment = fragment ?: createFilterFragment()
        supportFragmentManager.showSingleFragment(com.deesport.R.id.id_content_frame, fragment)
    }

    fun setViewModel(value: VCaiFilterVM) {
        _viewModel = value
    }

    override val viewModel: VCaiFilterVM
        get() = _viewModel
}
