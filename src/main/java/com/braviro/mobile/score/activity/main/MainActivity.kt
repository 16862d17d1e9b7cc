/*
 * Hosts the main tabbed screen and ties three activity-scoped view models and a tab controller
 * together, all created lazily on first use. onCreate first sets up observers and startup
 * initialization, then sets the layout and binds the tab controller. It then routes the launch
 * intent, registers for EventBus events and records authorization. Later intents and
 * EnterPageEvent URLs go through PageRouter the same way, and re-tap events refresh the matching
 * tab. Closing the screen sends the user to the launcher instead of finishing the activity.
 */
package com.braviro.mobile.score.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.rpd.Task as TaskConfig
import com.braviro.mobile.score.app.rpd.ConfigManager as TaskManager
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.StatusBarStyle
import com.braviro.mobile.score.common.ads.config.ActionCounter
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment
import com.braviro.mobile.score.interfaces.EditListener
import com.braviro.mobile.score.interfaces.Toggleable
import com.braviro.mobile.score.manager.app.AppUpdateManager
import com.braviro.mobile.score.manager.qiuba.FloatPostManager
import com.braviro.mobile.score.model.event.EnterPageEvent
import com.braviro.mobile.score.model.event.ui.MainTabReselectEvent as DoubleTapEvent
import com.braviro.mobile.score.model.event.ui.SelectBallKindPopupEvent
import com.braviro.mobile.score.model.main.MainTab
import com.braviro.mobile.score.model.mine.ListParams
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.ui.main.tab.MainTabController
import com.braviro.mobile.score.viewmodel.main.MainVM
import com.braviro.mobile.score.viewmodel.main.MainVMFactory
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory
import app.state.ui.statusbar.util.StatusBarUtil as StatusBarUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity(), ViewModelOwner<MainVM>, EditListener,
    Toggleable {
    /**
     * Created on first access and handed to the tab controller and PageRouter through the
     * viewModel property.
     */
    private val mainViewModel: MainVM by lazy {
        ViewModelProvider(this, MainVMFactory(application)).get(
            MainVM::class.java
        )
    }

    /**
     * Activity-scoped, so every RootRealtimeMatchFragment attached later receives this same
     * instance in onAttachFragment.
     */
    private val realtimeViewModel: RootRealtimeMatchFragment.PageViewModel by lazy {
        ViewModelProvider(
            this,
            RootRealtimeMatchFragment.PageViewModelFactory(application, cd)
        ).get(RootRealtimeMatchFragment.PageViewModel::class.java)
    }

    private val homepageViewModel: MyHomepageVM by lazy {
        ViewModelProvider(
            this,
            MyHomepageVMFactory(application, getPromotionHelper().viewModel)
        ).get(MyHomepageVM::class.java)
    }

    private val tabController: MainTabController by lazy {
        MainTabController(
            findViewById(R.id.cl_main), this, supportFragmentManager, this
        )
    }

    override val viewModel: MainVM
        get() = mainViewModel

    private fun setupObservers() {
        // Homepage data is requested for the current user every time the activity is created.
        homepageViewModel.params = ListParams(LoginManager.getUserId3(), isMine = true)

        // Each position the realtime view model emits is passed to setPageClient while the
        // activity is at least started.
        realtimeViewModel.client.observe(this) { position: Int ->
            setPageClient(position)
        }

        FloatPostManager.loadPosts()

        // Because this runs from onCreate, SDK setup, settings clearing and the update check
        // repeat whenever the activity is recreated.
        AppInitializer.initMain(this)

        // 球吧发帖弹窗
        lifecycle.addObserver(FloatPostManager)
    }

    fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun allowsBackButton(): Boolean {
        return false
    }

    private fun recordAuthorization() {
        // Runs on every creation, so the counter is reset and the authorization task is marked
        // complete each time.
        ActionCounter.resetToMax("XML")
        TaskManager.getInstance().completeTask(TaskConfig.TaskKey.同意授权)
    }

    private fun recordOnStartup() {
        this.recordAuthorization()
    }

    private fun bindTabController() {
        // This is the first access to tabController, which triggers its findViewById lookup of
        // cl_main; it must stay after setContentView or the view won't be found.
        tabController.mainViewModel = viewModel
    }

    override fun keepAlive(): Boolean {
        return true
    }

    fun isStatusBarTransparent(): Boolean {
        return false
    }

    // Go to the home screen instead of closing the activity
    override fun finish() {
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    override fun onEdit() {}

    /**
     * The result goes to the update manager and then the realtime view model; only request code
     * 9002 with RESULT_OK also calls onEdit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppUpdateManager.onActivityResult(this, requestCode, resultCode)
        realtimeViewModel.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9002 && resultCode == RESULT_OK) {
            onEdit()
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        // Gives each attached realtime fragment the activity's shared view model, so the fragment
        // and the activity work on the same state.
        if (fragment is RootRealtimeMatchFragment) {
            fragment.viewModel = realtimeViewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupObservers()

        setContentView(R.layout.activity_main)

        bindTabController()

        // Routes the launch intent's extras or data; PageRouter clears intent.data afterwards, so
        // the data query is used only once.
        PageRouter.enterSomePage(this, intent, "onCreate", viewModel)

        // 注册
        EventBus.getDefault().register(this)

        recordOnStartup()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so no events are delivered to a destroyed
        // instance.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDoubleTapEvent(event: DoubleTapEvent) {
        // A re-tap on the score tab refreshes the realtime view model directly, the six other
        // listed tabs go through the tab controller, and any other tab is ignored.
        when {
            event.tabKind == MainTab.MainTabScore -> {
                realtimeViewModel.refresh()
            }
            event.tabKind == MainTab.MainTabQiuBa || event.tabKind == MainTab.MainTabQiuYou || event.tabKind == MainTab.MainTabVCai || event.tabKind == MainTab.MainTabGuess
                    || event.tabKind == MainTab.MainTabDjSchedule || event.tabKind == MainTab.MainTabMy -> {
                tabController.refreshTab(event.tabKind)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterPageEvent(event: EnterPageEvent) {
        // The event already carries a URL string, so extras parsing is skipped and the URL goes
        // straight to tab or page routing.
        PageRouter.doEnterSomePage(this, event.url, viewModel)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents delivered to an existing instance are routed the same way as the launch intent.
        PageRouter.enterSomePage(this, intent, "onNewIntent", viewModel)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarColor(window, StatusBarStyle.getStatusBarColor())
        // Checked on each resume, so a change to AppState.isToppedOn takes effect the next time
        // the screen comes to the foreground.
        if (AppState.isToppedOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectBallKindPopup(event: SelectBallKindPopupEvent) {
        // Fades the shade in when the popup shows and out when it hides, over 400 ms; visibility
        // follows event.show.
        val an = if (event.show) {
            AlphaAnimation(0f, 1f)
        } else {
            AlphaAnimation(1f, 0f)
        }
        an.duration = 400
        findViewById<View>(R.id.view_shade).startAnimation(an)
        findViewById<View>(R.id.view_shade).visibility =
            if (event.show) View.VISIBLE else View.GONE
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            // CLEAR_TOP removes any activities above an existing MainActivity in the task before
            // the intent is delivered.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val clazz = MainActivity::class.java
            intent.setClass(context, clazz)
            context.startActivity(intent)
        }
    }

    override fun isToggled(): Boolean {
        // A null dialogShown value counts as not toggled.
        return viewModel.dialogShown.value ?: false
    }
}
