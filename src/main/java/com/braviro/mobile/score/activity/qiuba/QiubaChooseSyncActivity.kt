/*
 * Hosts one QiubaChooseSyncFragment in a frame layout and ties the title bar's OK button to
 * QiubaChooseSyncVM.confirm. The id and integer list arrive as extras from createIntent. They
 * survive recreation through the saved-instance bundle under the same keys. The view-model factory
 * gets only the id, while the fragment gets both values.
 */
package com.braviro.mobile.score.activity.qiuba

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.rrod.replaceFragment
import com.braviro.mobile.score.fragment.qiuba.QiubaChooseSyncFragment
import com.braviro.mobile.score.fragment.qiuba.QiubaChooseSyncFragment.Companion.newInstance
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.viewmodel.qiuba.QiubaChooseSyncVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaChooseSyncVMFactory
import kotlinx.android.synthetic.main.common_framelayout_activity.*

@CheckLogin
class QiubaChooseSyncActivity : BaseActivity(), ViewModelOwner<QiubaChooseSyncVM> {
    lateinit var _viewModel: QiubaChooseSyncVM
    override val viewModel: QiubaChooseSyncVM get() = _viewModel

    private var qiubaId: Int = 0
    private var modelList: ArrayList<Int> = arrayListOf()

    companion object {
        // Starts for result with request code 1, so the caller receives this screen's result in
        // onActivityResult with requestCode 1.
        fun start(activity: Activity, qiubaId: Int, idList: ArrayList<Int>) {
            activity.startActivityForResult(createIntent(activity, qiubaId, idList), 1)
        }

        // The keys "id" and "modelList" must match the ones read in onCreate and written in
        // onSaveInstanceState.
        fun createIntent(context: Context, qiubaId: Int, idList: ArrayList<Int>) =
                Intent(context, QiubaChooseSyncActivity::class.java).apply {
                    putExtra("id", qiubaId)
                    putIntegerArrayListExtra("modelList", idList)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the intent, so values saved before recreation are kept.
        // Either source falls back to 0 and an empty list when a key is absent.
        if (savedInstanceState != null) {
            qiubaId = savedInstanceState.getInt("id", 0)
            modelList = savedInstanceState.getIntegerArrayList("modelList") ?: arrayListOf()
        } else {
            qiubaId = intent.getIntExtra("id", 0)
            modelList = intent.getIntegerArrayListExtra("modelList") ?: arrayListOf()
        }

        // The layout must be set before setupViews, which uses ctt_title and the fragment
        // container from it.
        setContentView(R.layout.common_framelayout_activity)

        initViewModel()
        setupViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", qiubaId)
        outState.putIntegerArrayList("modelList", modelList)
    }

    private fun initViewModel() {
        // After recreation ViewModelProvider returns the existing QiubaChooseSyncVM, so the
        // factory and its qiubaId take effect only on first creation.
        _viewModel = ViewModelProvider(this, QiubaChooseSyncVMFactory(this.application, qiubaId)).get(QiubaChooseSyncVM::class.java)
    }

    private fun setupViews() {
        ctt_title.apply {
            setTitleRes(R.string.qiuba_choose_sync)
            setRightButtonRes(R.string.ok)
            setRightButtonClickListener {
                _viewModel.confirm()
            }
        }
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // rather than duplicated. The cast expects the container to hold only a
        // QiubaChooseSyncFragment.
        val fragment = supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
                ?: newInstance(qiubaId, modelList)
        supportFragmentManager.replaceFragment(com.deesport.R.id.tq, fragment as QiubaChooseSyncFragment)
    }

    override fun isKeyboardEnabled() = true
}
