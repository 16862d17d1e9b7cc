package com.braviro.mobile.score.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.my.HisHomepageFragment
import com.braviro.mobile.score.interfaces.MatchListener
import com.braviro.mobile.score.model.event.RefreshEvent
import com.braviro.mobile.score.model.mine.ListParams
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.viewmodel.my.HisHomepageVM
import com.braviro.mobile.score.viewmodel.my.HisHomepageVMFactory
import com.braviro.mobile.score.viewmodel.my.MyBarVM
import com.braviro.mobile.score.viewmodel.my.MyBarVMFactory
import com.braviro.mobile.score.viewmodel.my.MyFollowVM
import com.braviro.mobile.score.viewmodel.my.MyFollowVMFactory
import com.braviro.mobile.score.viewmodel.my.MyGroupVM
import com.braviro.mobile.score.viewmodel.my.MyGroupVMFactory
import gggd.rpd.topped.stdgge.util.NumberUtil
import org.greenrobot.eventbus.EventBus

/**
 * Another user's homepage (rrod/HomepageNavigator): hosts HisHomepageFragment, which shares this
 * activity's HisHomepageVM; the user and the tab to show come with the intent.
 */
class HisHomepageActivity : BaseActivity(), MatchListener {

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_SHOW_KIND = "KEY_SHOW_KIND"
        private const val KEY_SUB_PAGE_TYPE = "KEY_SUB_PAGE_TYPE"

        fun createIntent(context: Context, userId: Int, showKind: Int, subPageType: Int): Intent =
            Intent(context, HisHomepageActivity::class.java)
                .putExtra(KEY_USER_ID, userId)
                .putExtra(KEY_SHOW_KIND, showKind)
                .putExtra(KEY_SUB_PAGE_TYPE, subPageType)
    }

    /** The guess tab's pages (MyGuessFragment, the UPGuess lists) ask their host for the shown user: this page's. */
    override fun getCurrentUserId(): String = intent.getIntExtra(KEY_USER_ID, 0).toString()

    /** Whether the shown user is the signed-in one: then the lists are the user's own guesses. */
    override fun isSignedIn(): Boolean = LoginManager.isLoggedIn() && LoginManager.getUserId3() == intent.getIntExtra(KEY_USER_ID, 0)

    override fun getOrderId(): String = getCurrentUserId()

    override fun onMatchChanged(isZq: Boolean, id: Int) = Unit

    /** A pick bought from the guess tab (pick^coins): the user's coins and the list's row show it, as on MyHomepageActivity. */
    override fun share(statusCode: String?, alertMsg: String?, resultData: String, requestType: Int, requestTag: String, extendData: String) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        if (isDestroyed || requestType != 2 || !ErrorCodes.isSuccessCode(statusCode)) return
        val strings = resultData.split("\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (strings.size < 2) return
        loginUser?.setQiubi(NumberUtil.toDouble(strings[1]))
        EventBus.getDefault().post(RefreshEvent("UPGuessGuessingListFragment".plus("tagBtnCheck"), extendData, 0, strings[0]))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout)
        // The fragment reads the same view model from this activity's store.
        val viewModel = ViewModelProvider(this, HisHomepageVMFactory(application)).get(HisHomepageVM::class.java)
        viewModel.params = ListParams(
            userId = intent.getIntExtra(KEY_USER_ID, 0),
            isMine = false,
            showKind = intent.getIntExtra(KEY_SHOW_KIND, viewModel.params.showKind),
            subPageType = intent.getIntExtra(KEY_SUB_PAGE_TYPE, viewModel.params.subPageType)
        )
        // The follow/bar/group tabs read their activity-scoped view models: they list this user's.
        ViewModelProvider(this, MyFollowVMFactory(application)).get(MyFollowVM::class.java).params = ListParams(viewModel.params.userId, false)
        ViewModelProvider(this, MyBarVMFactory(application)).get(MyBarVM::class.java).params = ListParams(viewModel.params.userId, false)
        ViewModelProvider(this, MyGroupVMFactory(application)).get(MyGroupVM::class.java).params = ListParams(viewModel.params.userId, false)
        supportFragmentManager.showSingleFragment(R.id.sb, supportFragmentManager.findFragmentById(R.id.sb) ?: HisHomepageFragment())
    }
}
