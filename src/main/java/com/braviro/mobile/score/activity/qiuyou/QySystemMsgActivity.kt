/*
 * Shows the system message list: onCreate sets up a title with a right icon and puts a fragment
 * from SystemMsgFragmentFactory into the container. The QySystemMsgVM is exposed through
 * ViewModelOwner and built lazily, so the title click and onActivityResult share one instance.
 * Results from screens started from here drive the view model: one result code sets a state, and
 * another removes a single message.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuyou.SystemMsgFragmentFactory
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.viewmodel.qiuyou.QySystemMsgVM
import com.braviro.mobile.score.viewmodel.qiuyou.QySystemMsgVMFactory
import com.braviro.mobile.score.widget.CustomTopTitle

class QySystemMsgActivity : BaseActivity(), ViewModelOwner<QySystemMsgVM> {
    /**
     * lazy creates the view model on first read and keeps that instance for the activity's life;
     * the provider keeps it across configuration changes.
     */
    override val viewModel: QySystemMsgVM by lazy {
        ViewModelProvider(this, QySystemMsgVMFactory(application)).get(QySystemMsgVM::class.java)
    }

    companion object {

        fun start(context: Context?) {
            // With a null context, the safe call skips both building the intent and starting the
            // activity.
            context?.startActivity(buildIntent(context))
        }

        fun buildIntent(context: Context?): Intent {
            return Intent(context, QySystemMsgActivity::class.java)
        }
    }

    private fun setupTitleAndFragment() {
        with(findViewById<CustomTopTitle>(R.id.ctt_title)) {
            setTitleRes(R.string.qy_system_msg)
                    .setImageRightRes(R.drawable.icon_title_del)
                    .setImageRightClickListener {
                        viewModel.loadMore()
                    }
        }

        // replace fragment
        with(supportFragmentManager) {
            var fragment = findFragmentById(com.deesport.R.id.tq)
            if (fragment == null) {
                fragment = SystemMsgFragmentFactory.create()
            }
            FragmentUtils.replaceFragment(this, com.deesport.R.id.tq, fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        setupTitleAndFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are ignored; only the result code picks a branch.
        if (resultCode == 10001) {
            viewModel.setState(1)
        } else if (resultCode == 10002 && data != null) {
            val dealResult = data.getIntExtra("dealResult", 0)
            val sysmsgId = data.getLongExtra("single_long_tag", 0L)
            // A message is removed only when the result carries both a non-zero dealResult and a
            // non-zero id under "single_long_tag"; missing extras read as 0 and do nothing.
            if ( dealResult != 0 &&  sysmsgId != 0L) {
                viewModel.deleteMessage(sysmsgId)
            }
        }
    }
}
