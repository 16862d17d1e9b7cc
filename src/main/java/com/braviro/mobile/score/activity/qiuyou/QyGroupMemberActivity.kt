/*
 * Shows the members of one group in a fragment, with a title-bar button that navigates to adding a
 * member. groupId comes from saved state or the intent and is saved again, and a 0 id closes the
 * screen. Activity results are forwarded to the hosted fragments.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuyou.QyQiuYouFragment
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.replaceFragment
import com.braviro.mobile.score.widget.CustomTopTitle
import kotlinx.android.synthetic.main.common_framelayout_activity.*

@CheckLogin
class QyGroupMemberActivity : BaseActivity() {

    private  var groupId: Int = 0

    private fun setupContent() {
        (ctt_title as CustomTopTitle).setTitleRes(R.string.qy_group_member)
                .setImageRightRes(R.drawable.icon_title_add)
                .setImageRightClickListener {
                    // Passes the current groupId into the route; onCreate sets it before
                    // setupContent adds this listener.
                    navigate(Route.AddGroupMember(groupId))
                }
        supportFragmentManager.replaceFragment(com.deesport.R.id.tq,
                supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
                        ?: QyQiuYouFragment.newInstance(groupId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the fragment that started a request can handle its result.
        dispatchToFragments(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt yields 0 for a missing key, so the intent is read only when saved state is
        // null.
        groupId = savedInstanceState?.getInt("groupId")
                ?: intent.getIntExtra("groupId", 0)
        setContentView(R.layout.common_framelayout_activity)
        // The layout is already set at this point, but setupContent is skipped, so no fragment is
        // attached before finishing.
        if (groupId == 0) {
            finish()
            return
        }
        setupContent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("groupId", groupId)
    }

    companion object {
        fun launch(context: Context, groupId: Int) {
            context.startActivity(createIntent(context, groupId))
        }

        fun createIntent(context: Context, groupId: Int) =
                Intent(context, QyGroupMemberActivity::class.java).apply { putExtra("groupId", groupId) }
    }
}
