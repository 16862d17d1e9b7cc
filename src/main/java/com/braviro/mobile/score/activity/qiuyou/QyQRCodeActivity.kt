/*
 * Shows a group's QR code screen: onCreate inflates a frame layout, reads the group id, name and
 * avatar URL, hands them to a QyQRCodeViewModel, then puts a QyQRCodeFragment in the container.
 * The three values use the same string keys in the launch intent and in saved state, so start,
 * readArguments and onSaveInstanceState must agree on them. readArguments runs before
 * initTitleAndFragment so the view model already holds the values when the fragment is placed.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuyou.QyQRCodeFragment
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.viewmodel.qiuyou.QyQRCodeViewModel
import kotlinx.android.synthetic.main.common_framelayout_activity.*

/**
 *   Des :圈二维码
 */
class QyQRCodeActivity : BaseActivity() {
    private lateinit var qrCodeViewModel: QyQRCodeViewModel
    private var groupId: String? = null


    private var groupAvatarUrl: String? = null
    private var groupName: String? = null


    private fun initTitleAndFragment() {
        bindBackButton()
        ctt_title.setTitle("圈二维码")
        //fragment
        val fm = supportFragmentManager
        // After recreation the fragment manager already holds the restored fragment, so a new
        // instance is made only on a fresh start.
        var fragment = fm.findFragmentById(com.deesport.R.id.tq)
        if (fragment == null) {
            fragment = QyQRCodeFragment.newInstance()
        }
        FragmentUtils.replaceFragment(fm, com.deesport.R.id.tq, fragment)
    }


    private fun readArguments(savedInstanceState: Bundle?) {
        // Saved state wins over intent extras, so after recreation the values kept in
        // onSaveInstanceState are used; if both are null, the three fields stay null.
        val arguments = savedInstanceState
                ?: intent?.extras
        if (arguments != null) {
            groupId = arguments.getString("groupId")
            groupName = arguments.getString("groupName")
            groupAvatarUrl = arguments.getString("groupAvatarUrl")
        }

        // init viewModel
        qrCodeViewModel = ViewModelProvider(this).get(QyQRCodeViewModel::class.java)

        // Values are pushed on every onCreate, even when the provider returns a view model kept
        // across a configuration change.
        qrCodeViewModel.setGroupId(groupId)
        qrCodeViewModel.setAvatar(groupAvatarUrl)
        qrCodeViewModel.setName(groupName)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        readArguments(savedInstanceState)
        initTitleAndFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("groupId", groupId)
        outState.putString("groupName", groupName)
        outState.putString("groupAvatarUrl", groupAvatarUrl)
    }


    companion object {

        fun start(context: Context?, groupId: String, groupName: String, groupIcon: String) {
            val intent = Intent(context, QyQRCodeActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("groupName", groupName)
            intent.putExtra("groupAvatarUrl", groupIcon)
            context?.startActivity(intent)
        }
    }
}
