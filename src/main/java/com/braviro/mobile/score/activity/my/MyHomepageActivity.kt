/*
 * Hosts one MyHomepageFragment in a frame container and owns the MyHomepageVM, which it exposes
 * through the ViewModelOwner viewModel property. onCreate builds the view model before adding the
 * fragment. The intent's boolean extra becomes isIndex and is copied into the view model's params.
 * Network replies arrive through share. A successful type-2 reply is split on carets: the second
 * part updates the logged-in user's Qiubi value, an event is posted, and the view model reloads
 * user info for the guess kind chosen by the request tag.
 */
package com.braviro.mobile.score.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.deesport.R
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.my.MyHomepageFragment
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.base.GuessKind.GuessKindOne
import com.braviro.mobile.score.model.base.GuessKind.GuessKindThree
import com.braviro.mobile.score.model.event.RefreshEvent
import com.braviro.mobile.score.model.mine.ListParams as MineParams
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory
import gggd.rpd.topped.stdgge.util.NumberUtil
import org.greenrobot.eventbus.EventBus

@CheckLogin
class MyHomepageActivity : BaseActivity(), ViewModelOwner<MyHomepageVM> {

    companion object {
        fun start(context: Context) {
            context.startActivity(newIntent(context))
        }

        /**
         * start always passes the default false. The extra key must match the one read in
         * initViewModel.
         */
        fun newIntent(context: Context, isIndex: Boolean = false): Intent {
            val intent = Intent(context, MyHomepageActivity::class.java)
            intent.putExtra("single_boolean_tag", isIndex)
            return intent
        }
    }

    private var isIndex: Boolean = false
    private lateinit var _viewModel: MyHomepageVM
    /**
     * This getter reads a lateinit field, so any access before initViewModel runs throws
     * UninitializedPropertyAccessException.
     */
    override val viewModel get() = _viewModel

    private fun initViewModel() {
        isIndex = intent.getBooleanExtra("single_boolean_tag", false)
        val promotionModel = promotionHelper.viewModel
        val factory = MyHomepageVMFactory(application, promotionModel)
        // On recreation ViewModelProvider hands back the retained instance and does not use the
        // factory. The params line below still replaces that instance's params each time.
        this._viewModel = ViewModelProvider(this, factory).get(MyHomepageVM::class.java)
        _viewModel.params = MineParams(LoginManager.getUserId3(), true, isIndex = isIndex)
    }

    private fun initFragment() {
        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager has already restored the fragment in this
        // container, so it is reused instead of a second one being created.
        val fragment = fragmentManager.findFragmentById(R.id.sb)
        fragmentManager.showSingleFragment(R.id.sb, fragment ?: MyHomepageFragment.newInstance())
    }

    override fun share(statusCode: String?, alertMsg: String?, resultData: String, requestType: Int, requestTag: String, extendData: String) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        // A reply can arrive after the activity is destroyed, so all handling below is skipped in
        // that case.
        if (isDestroyed) {
            return
        }
        if (requestType == 2) {
            if (ErrorCodes.isSuccessCode(statusCode)) {
                // Example: "abc^12.5^" splits to ["abc","12.5",""], and the trailing empty part is
                // dropped. strings[0] ("abc") goes into the event and strings[1] is parsed as
                // 12.5. A result with fewer than two parts returns silently.
                val strings = resultData.split("\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (strings.size < 2) return
                loginUser?.setQiubi(NumberUtil.toDouble(strings[1]))
                EventBus.getDefault().post(RefreshEvent("UPGuessGuessingListFragment".plus("tagBtnCheck"), extendData, 0, strings[0]))
                // Only the tag "UserDone_Basket" selects GuessKindThree. Every other tag selects
                // GuessKindOne.
                handleUserDone(if (requestTag == "UserDone_Basket") GuessKindThree else GuessKindOne)
            } else {
                showStatusMessage(statusCode, alertMsg)
            }
        }

    }

    /** A guess was placed from this page: its kind's page and the user's coins are loaded again. */
    private fun handleUserDone(kind: GuessKind) {
        // subPageType is set before the load so the reload runs for the new kind.
        _viewModel.params.subPageType = kind.value
        _viewModel.loadUserInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.braviro.mobile.score.R.layout.common_framelayout)

        // The view model must exist before the fragment is added, because the viewModel getter
        // reads the lateinit field.
        initViewModel()
        initFragment()
    }

    fun isIndexPage(): Boolean = isIndex
}
