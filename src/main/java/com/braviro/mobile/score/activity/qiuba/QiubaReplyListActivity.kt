/*
 * Shows the topic-reply list by setting the title bar text and placing the reply-list fragment in
 * the shared container. When the fragment manager has already restored a fragment there, that one
 * is reused instead of a new one from the factory. The activity reads no intent extras and saves
 * no state, so every launch opens the same screen. No view model is created here.
 */
package com.braviro.mobile.score.activity.qiuba

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.rrod.showFragment
import com.braviro.mobile.score.fragment.qiuba.QiubaReplyListFragmentFactory
import com.braviro.mobile.score.viewmodel.qiuba.QiubaReplyListVM
import kotlinx.android.synthetic.main.common_framelayout_activity.*

class QiubaReplyListActivity : BaseActivity(), ViewModelOwner<QiubaReplyListVM> {

    private lateinit var _viewModel: QiubaReplyListVM

    override var viewModel: QiubaReplyListVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    private fun initViews() {
        ctt_title.setTitleRes(R.string.qiuba_topic_reply)
        val fragment =
            supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
                ?: QiubaReplyListFragmentFactory.create()
        supportFragmentManager.showFragment(com.deesport.R.id.tq, fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        initViews()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        /**
         * The intent carries no extras, matching onCreate, which reads none.
         */
        fun createIntent(context: Context) =
            Intent(context, QiubaReplyListActivity::class.java)
    }
}
