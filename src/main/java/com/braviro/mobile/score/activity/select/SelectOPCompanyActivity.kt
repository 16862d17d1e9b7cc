/*
 * Lets the user pick operator companies for one ball kind. Launcher.start puts the kind and the
 * full company list into the intent. onCreate reads them back from the intent, or from saved state
 * after recreation, and builds SelectOPCompanyVM through its factory. It then finishes at once if
 * the list is empty, or sets up the title bar and hosts the selection fragment. The OK button
 * saves the selection through the view model and closes the screen. onSaveInstanceState writes the
 * same two keys that readArguments reads.
 */
package com.braviro.mobile.score.activity.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.select.newInstance
import com.braviro.mobile.score.model.CompanyItem
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.viewmodel.select.SelectOPCompanyVM
import com.braviro.mobile.score.viewmodel.select.SelectOPCompanyVMFactory
import com.braviro.mobile.score.widget.CustomTopTitle
import kotlinx.android.synthetic.main.common_framelayout_activity.*
import gggd.rpd.topped.stdgge.util.ToastUtil as ToastUtils
class SelectOPCompanyActivity : BaseActivity(), ViewModelOwner<SelectOPCompanyVM> {

    private var ballKind: Int = BallKind.BallKindFootball.value
    private lateinit var allCompanyList: ArrayList<CompanyItem>
    private lateinit var _viewModel: SelectOPCompanyVM

    override var viewModel: SelectOPCompanyVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    companion object Launcher {
        /**
         * The kind travels as its Int value and the list as a Serializable extra. The keys
         * "ballKind" and "modelList" must match the ones read in readArguments and written in
         * onSaveInstanceState.
         */
        fun start(context: Context, ballKind: BallKind, allCompanyList: ArrayList<CompanyItem>) {
            val intent = Intent(context, SelectOPCompanyActivity::class.java).apply {
                putExtra("ballKind", ballKind.value)
                putExtra("modelList", allCompanyList)
            }
            context.startActivity(intent)
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        // Saved state takes priority over the intent. Missing values fall back to football and an
        // empty list, and onCreate treats an empty list as a reason to finish.
        if (savedInstanceState != null) {
            //系统回收优化
            ballKind = savedInstanceState.getInt("ballKind", BallKind.BallKindFootball.value)
            allCompanyList = (savedInstanceState.getSerializable("modelList") ?: arrayListOf<CompanyItem>()) as ArrayList<CompanyItem>
        } else {
            ballKind = intent.getIntExtra("ballKind", BallKind.BallKindFootball.value)
            allCompanyList = (intent.getSerializableExtra("modelList") ?: arrayListOf<CompanyItem>()) as ArrayList<CompanyItem>
        }
        // ViewModelProvider hands back an existing instance after a configuration change, so the
        // factory arguments only take effect the first time the view model is created.
        viewModel = ViewModelProvider(this, SelectOPCompanyVMFactory(application, ballKind, allCompanyList))
            .get(SelectOPCompanyVM::class.java)
    }

    private fun initView() {
        val title = ctt_title as CustomTopTitle
        title.setTitleRes(R.string.selectCompany)
        title.setRightButtonRes(R.string.ok)
        title.setRightButtonClickListener {
            // With nothing selected, a toast is shown and the activity stays open.
            if (viewModel.isSelectionEmpty()) {
                ToastUtils.showShortText(ScoreApplication.getAppContext(), ResUtils.getString(R.string.selectOneOrMoreCompany))
                return@setRightButtonClickListener
            }
            // The ball kind is passed so the selection is saved for the kind this screen was
            // opened with.
            viewModel.saveSelection(ballKind)
            finish()
        }
        // Reuse an existing fragment if present, otherwise create one
        val fragment = supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
            ?: newInstance(ballKind, allCompanyList)
        supportFragmentManager.beginTransaction()
            .replace(com.deesport.R.id.tq, fragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, which looks up ctt_title and the fragment
        // container.
        setContentView(R.layout.common_framelayout_activity)
        readArguments(savedInstanceState)
        // This check depends on readArguments having initialised the lateinit list.
        if (allCompanyList.isEmpty()) {
            finish()
            return
        }
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("ballKind", ballKind)
        outState.putSerializable("modelList", allCompanyList)
    }

}
