/*
 * Shows a football league filter screen. It reads the page source, league type, every league, the
 * chosen league ids, a date and a top flag from the launching intent, and hands them to a
 * SelectFbLeagueVM built by SelectFbLeagueVMFactory. It then wires the title button, four type
 * tabs and three selection buttons to that view model. initData must run before setupViews,
 * because the handlers and the first tab read viewModel and fromPage. Each tab click marks the
 * tabs and shows a fragment looked up by a tag derived from the type value, creating one only when
 * none has that tag.
 */
package com.braviro.mobile.score.activity.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.LeagueType
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.fragment.select.SelectFbLeagueFragmentFactory
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.viewmodel.select.SelectFbLeagueVM
import com.braviro.mobile.score.viewmodel.select.SelectFbLeagueVMFactory
import com.braviro.mobile.score.widget.CustomTabItem
import com.braviro.mobile.score.widget.CustomTopTitle
import gggd.rpd.topped.stdgge.util.LogUtil as Logger
/**
 * @desc 选择足球赛事Activity
 */
class SelectFbLeagueActivity : BaseActivity(),
    ViewModelOwner<SelectFbLeagueVM> {

    /**
     * Kept only when the intent has no extras; setupViews compares it to 关注回查 to hide the type
     * bar.
     */
    private var fromPage = Roles.PageType.首页比分
    /**
     * Stays 0 only when there are no extras; otherwise it falls back to LeagueType.ALL_Top.value.
     * It feeds both setSportType and the first tab.
     */
    private var leagueTypeValue: Int = 0
    private var allLeagues = arrayListOf<League>()
    private var selectedLeagueIds = arrayListOf<String>()
    /**
     * lateinit, so reading viewModel before initData assigns it throws.
     */
    private lateinit var _viewModel: SelectFbLeagueVM
    private var formDate = ""
    private var isContainsTop = false

    override var viewModel: SelectFbLeagueVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_fb_league)
        initData()
        setupViews()
    }

    private fun setupViews() {
        // 标题栏
        findViewById<CustomTopTitle>(R.id.ctt_title)
            .setTitle("赛事筛选")
            .setRightButtonText(ResUtils.getString(R.string.ok))
            .setRightButtonClickListener(View.OnClickListener { viewModel.confirm() })

        // 关注回查 时隐藏类型选择栏
        if (fromPage == Roles.PageType.关注回查) {
            findViewById<LinearLayout>(R.id.ll_type).visibility = View.GONE
        }

        // 足球赛事类型
        findViewById<CustomTabItem>(R.id.cti_all).setOnClickListener {
            setLeagueTypeChosen(LeagueType.ALL)
            viewModel.selectLeagueType(LeagueType.ALL)
        }
        findViewById<CustomTabItem>(R.id.cti_fb_lottery).setOnClickListener {
            setLeagueTypeChosen(LeagueType.ZUCAI)
            viewModel.selectLeagueType(LeagueType.ZUCAI)
        }
        findViewById<CustomTabItem>(R.id.cti_bet_lottery).setOnClickListener {
            setLeagueTypeChosen(LeagueType.JINGCAI)
            viewModel.selectLeagueType(LeagueType.JINGCAI)
        }
        findViewById<CustomTabItem>(R.id.cti_single).setOnClickListener {
            setLeagueTypeChosen(LeagueType.DANCHANGE)
            viewModel.selectLeagueType(LeagueType.DANCHANGE)
        }

        // 置顶按钮
        findViewById<Button>(R.id.btn_select_top).setOnClickListener {
            viewModel.selectTopLeagues()
        }

        // 全选
        findViewById<Button>(R.id.btn_select_all).setOnClickListener {
            viewModel.selectAll()
        }

        // 全不选
        findViewById<Button>(R.id.btn_select_null).setOnClickListener {
            viewModel.selectNone()
        }

        // Chooses the starting tab only after all listeners exist. It does not call
        // selectLeagueType, since the same value already went to setSportType in initData.
        setLeagueTypeChosen(LeagueType.genLeagueType(leagueTypeValue))
    }

    private fun initData() {
        // 获取参数
        intent.extras?.run {
            // When extras are present they must carry Key_League_From, because a missing value
            // makes this non-null cast throw.
            fromPage = getSerializable("Key_League_From") as Roles.PageType
            leagueTypeValue = getInt("Key_League_Type", LeagueType.ALL_Top.value)
            Logger.d("TagDebug", "20211014 SelectFbLeagueActivity initData mLeagueType:$leagueTypeValue")
            // Missing lists fall back to empty ones, so restoreSelection always receives non-null
            // lists.
            selectedLeagueIds = getStringArrayList("Key_Selected_League") ?: arrayListOf()
            allLeagues = getParcelableArrayList("Key_All_League") ?: arrayListOf()
            formDate = getString("date", "")
            isContainsTop = getBoolean("Key_Contains_Top", false)
        }

        // 初始化ViewModel
        val viewModelFactory = SelectFbLeagueVMFactory(application, pageLang)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SelectFbLeagueVM::class.java)
        // Source and sport type are set before restoreSelection is called below.
        viewModel.setSource(fromPage, formDate)
        viewModel.setSportType(leagueTypeValue)

        // 初始化选择联赛
        viewModel.restoreSelection(allLeagues, selectedLeagueIds, isContainsTop)

        // 监听选择数量变化
        viewModel.getSelectedCount().observe(this, Observer { count ->
            findViewById<TextView>(R.id.tv_selected_count).text = "[ ${count ?: 0} ]"
        })

        // 监听置顶按钮是否显示
        viewModel.getTopOnly().observe(this, Observer { visible ->
            findViewById<Button>(R.id.btn_select_top).visibility = if (visible == true) View.VISIBLE else View.GONE
        })
    }

    private fun setLeagueTypeChosen(leagueType: LeagueType) {
        // The All tab's state comes from isAllMatch on the raw value, while the other three tabs
        // use plain equality.
        val isAllMatch = LeagueType.isAllMatch(leagueType.value)
        findViewById<CustomTabItem>(R.id.cti_all).isSelected = isAllMatch
        findViewById<CustomTabItem>(R.id.cti_fb_lottery).isSelected = (leagueType == LeagueType.ZUCAI)
        findViewById<CustomTabItem>(R.id.cti_bet_lottery).isSelected = (leagueType == LeagueType.JINGCAI)
        findViewById<CustomTabItem>(R.id.cti_single).isSelected = (leagueType == LeagueType.DANCHANGE)

        // Every all-match type shares the ALL value as its tag, so they reuse one tagged fragment.
        // A fragment created here, though, is built with leagueType.value itself. For example,
        // JINGCAI uses its own value as the tag.
        val tag = (if (isAllMatch) LeagueType.ALL.value else leagueType.value).toString()
        Logger.d("TagDebug", "20211014 setLeagueTypeChosen leagueType:$leagueType,tag:$tag")
        val fragment = supportFragmentManager.findFragmentByTag(tag)
            ?: SelectFbLeagueFragmentFactory.create(pageLang, leagueType.value)
        addFragmentWithTag(com.deesport.R.id.tq, fragment, tag)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed after super.onDestroy, once the observers above are tied to a destroyed
        // lifecycle.
        viewModel.dispose()
    }


    companion object {
        /**
         * Thin wrapper over createIntent; the caller gets the result through onActivityResult
         * under requestCode.
         */
        fun startForResult(
            activity: Activity,
            requestCode: Int,
            fromPage:Roles.PageType,
            leagueTypeValue: Int,
            allLeagues: ArrayList<League>,
            selectLeagueIds: ArrayList<String>,
            isContainsTop: Boolean,
            formDate: String = ""
        ) {
            activity.startActivityForResult(
                createIntent(
                    activity,
                    fromPage,
                    leagueTypeValue,
                    allLeagues,
                    selectLeagueIds,
                    isContainsTop,
                    formDate
                ),
                requestCode
            )
        }


        fun createIntent(
            context: Context,
            fromPage:Roles.PageType,
            leagueTypeValue: Int,
            allLeagues: ArrayList<League>,
            selectLeagueIds: ArrayList<String>,
            isContainsTop: Boolean,
            formDate: String = ""
        ): Intent {
            val intent = Intent(context, SelectFbLeagueActivity::class.java)
            // These keys must match the ones read in initData. formDate defaults to an empty
            // string, which initData also uses when "date" is absent.
            val bundle = Bundle().apply {
                putSerializable("Key_League_From", fromPage)
                putInt("Key_League_Type", leagueTypeValue)
                putParcelableArrayList("Key_All_League", allLeagues)
                putStringArrayList("Key_Selected_League", selectLeagueIds)
                putBoolean("Key_Contains_Top", isContainsTop)
                putString("date", formDate)
            }
            intent.putExtras(bundle)
            return intent
        }

    }
}
