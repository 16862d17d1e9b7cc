/*
 * Shows a live list of in-play football odds changes under four tabs, which covers all odds,
 * half-time, yapei and the second goal-line tab. A server rights check runs first: share() reads
 * the reply and either shows a message with an action button or sets loggedIn and calls
 * loadData(). loadOdds() either fetches everything or fetches only changed odds. The reply comes
 * back to share(), which parses it into OddsDataStore, reapplies pinned matches, and calls
 * refreshList(). refreshAdapter() then rebuilds the adapter items from the store, filters and
 * sorts them, and inserts ads. The adLoading and loggedIn flags decide when the list may be
 * redrawn.
 */
package com.braviro.mobile.score.activity.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.model.SimpleTabItem;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.activity.odds.football.FbOddsDetailActivity;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity2;
import com.braviro.mobile.score.activity.select.TabType;
import com.braviro.mobile.score.goingodds.GoingOddsAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.ScoreUtils;
import com.braviro.mobile.score.common2.LeagueType;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.data.OddsDataStore;
import com.braviro.mobile.score.rrorg.detail.GuessRequester;
import com.braviro.mobile.score.module.leaguefilter.SelectionBuilder;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.ext.ListExtKt;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.interfaces.ShareImageListener;
import com.braviro.mobile.score.model.MatchItem;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.SelectLeague;
import com.braviro.mobile.score.model.base.SelectMatch;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.model.other.RefreshTask;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.common2.OddsCompany;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 足球滚球赔率变化列表
 */

public class Zq_GoingOddsActivity extends BaseActivity implements FollowListener, View.OnClickListener, ShareImageListener {
    GoingOddsAdapter adapter;
    TextView errorText, messageText;
    TextView actionButton;
    OddsDataStore dataManager;
    CustomTopTitle topTitle;
    ListView listView;
    LinearLayout loadingLayout;
    LeagueManager leagueData;
    CommonTabLayout tabLayout;
    /**
     * Decides what the action button does in onClick. It is set only by the rights reply in
     * share().
     */
    Roles.LoginState loginState;
    /**
     * Gates loading and drawing. While false, loadData, refreshList and tab selection do nothing.
     */
    boolean loggedIn = false;
    /**
     * Holds a tab type from 1 to 4, never a tab position. initData sets it to 1, and switchTab
     * keeps the adapter and the data store in step with it.
     */
    int currentTab = 0;
    /**
     * True while a full load is pending. refreshList returns early until the reply clears it, so
     * score or resume refreshes don't draw partial data.
     */
    boolean adLoading = false;
    /**
     * The order matters: the tab at position p maps to tab type p + 1 in the tab listener.
     */
    private final String[] tabTitles = {
            ResUtils.getString(R.string.title_index_all),
            ResUtils.getString(R.string.title_index_half),
            ResUtils.getString(R.string.title_index_yapei),
            ResUtils.getString(R.string.dx_2zjq),
    };
    private String selectedTabTitle = "";

    private void initListeners() {
        topTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLeagueSelect();
            }
        });
        actionButton.setOnClickListener(this);
        initTabs();
    }

    private void initViews() {
        topTitle = (CustomTopTitle) findViewById(com.deesport.R.id.n6);
        errorText = (TextView) findViewById(com.deesport.R.id.b4k);
        messageText = (TextView) findViewById(R.id.tv_msg_pay);
        loadingLayout = (LinearLayout) findViewById(R.id.line_all_half_title);
        tabLayout = (CommonTabLayout) findViewById(com.deesport.R.id.alt);
        actionButton = (TextView) findViewById(R.id.btnAction);
        listView = (ListView) findViewById(com.deesport.R.id.a6v);
    }

    /**
     * Passes the tab type as the request key, "LoadOddsData" as the query type, and "1" for a drop
     * (changes-only) load or "0" for a full load. share() reads them back as requestKey, queryType
     * and param.
     */
    private void loadOdds(boolean isDrop, int tabType) {
        String paras = ApiUrls.getOddsAnalysisUrl(isDrop, tabType);
        NetRequest requestData = new NetRequest(
                Roles.ContentType.txt,
                this,
                tabType,
                "LoadOddsData",
                isDrop ? "1" : "0",
                paras);
        requestData.get();
    }

    /**
     * needsSort true runs the full filter, sort and ad rebuild. False only notifies the adapter of
     * in-place changes.
     */
    private void refreshList(boolean needsSort) {
        if (!loggedIn) {
            return;
        }
        if (adLoading) {
            return;
        }
        LogUtil.log("ShowDataList isNeedSort: " + needsSort + ", currentTab: " + currentTab);
        refreshAdapter(needsSort);
        if (adapter.getCount() > 0) {
            listView.setVisibility(View.VISIBLE);
        } else {
            // An empty adapter hides the list, the messages and the button before the no-odds text
            // is shown, so no stale view stays visible.
            hideMessages();
            showErrorText(getResString(R.string.tvNoOdds));
        }
    }

    /**
     * Used by the yapei and goal-line tabs. Cached data for the tab is rebuilt at once, and an
     * empty cache starts a full load with the loading header hidden.
     */
    private void updateAfterCount(int count) {
        loadingLayout.setVisibility(View.GONE);
        if (count > 0) {
            refreshAdapter(true);
        } else {
            showLoading();
            loadData();
        }
    }

    /**
     * Walks backwards so that removing an entry doesn't shift the next unchecked entry past the
     * loop index. It drops every entry of itemType 5.
     */
    private void removeAdItems() {
        for (int i = adapter.getItems().size() - 1; i >= 0; i--) {
            if (adapter.getItems().get(i).itemType == 5) {
                adapter.getItems().remove(i);
            }
        }
    }

    private void loadTopAds() {
        // Fills two top ad slots with the same count and different offsets, 0 and 12.
        showAdLineView(R.id.llTopAD1, 10, 0);
        showAdLineView(R.id.llTopAD2, 10, 12);
    }

    private void showErrorText(String errorMsg) {
        errorText.setText(errorMsg);
        errorText.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the tab whose title matches selectedTabTitle, ignoring case. If more than one
     * matches, the last one wins, and with no match it uses position 0.
     */
    private void initTabs() {
        int savedTabIndex = 0;
        final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        String[] titles = tabTitles;
        for (int i = 0; i < titles.length; i++) {
            String t = titles[i];
            if (t.equalsIgnoreCase(selectedTabTitle)) {
                savedTabIndex = i;
            }
            mTabEntities.add(new SimpleTabItem(t));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setCurrentTab(savedTabIndex);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int pos, String tabTag) {
                // The title is remembered even when logged out, so a later initTabs can restore
                // it.
                selectedTabTitle = tabTitles[pos];
                if (!loggedIn) {
                    return;
                }
                // Positions 0 and 1 both read the main match list, since all-odds and half-time
                // share one dataset and differ only by tab type. Positions 2 and 3 read their own
                // caches.
                if (pos == 0) {
                    switchTab(1);
                    int count = dataManager.getMainMatches().size();
                    showListIfNotEmpty(count);
                } else if (pos == 1) {
                    switchTab(2);
                    int count = dataManager.getMainMatches().size();
                    showListIfNotEmpty(count);
                } else if (pos == 2) {
                    switchTab(3);
                    int count = dataManager.getYapeiMatches().size();
                    updateAfterCount(count);
                } else if (pos == 3) {
                    switchTab(4);
                    int count = dataManager.getDxMatches().size();
                    updateAfterCount(count);
                }
            }

            @Override
            public void onTabReselect(int pos, String tabTag) {
            }
        });
    }

    private void requestUserRight() {
        new GuessRequester().requestDefaultAll(this);
    }

    /**
     * Marks a full load as pending before sending it, so refreshList stays blocked until the reply
     * arrives. It also records the start time on the application.
     */
    private void loadData() {
        LogUtil.log("LoadData");
        if (!loggedIn) {
            return;
        }
        ScoreApplication.startTime = new Date().getTime();
        adLoading = true;
        loadOdds(false, currentTab);
    }

    /**
     * Tab type must be pushed to the adapter and the data store together. parseResult and the
     * rendering both depend on it.
     */
    private void switchTab(int tab) {
        currentTab = tab;
        adapter.setOddsTabType(tab);
        dataManager.setTabType(tab);
    }

    private void showMessage(String resText) {
        messageText.setText(resText);
        messageText.setVisibility(View.VISIBLE);
    }

    /**
     * Same as updateAfterCount except that the loading header stays visible. Either cached matches
     * are rebuilt, or a full load starts.
     */
    private void showListIfNotEmpty(int matchesCount) {
        loadingLayout.setVisibility(View.VISIBLE);
        if (matchesCount > 0) {
            refreshAdapter(true);
        } else {
            showLoading();
            loadData();
        }
    }

    /**
     * The local currentTab shadows the field and is read from the data store. The league list and
     * the match list are built from the current filter ids, and the result comes back in
     * onActivityResult under 1005.
     */
    private void openLeagueSelect() {
        TabType.InPlayTab mode = TabType.InPlayTab.INSTANCE;
        int currentTab = dataManager.getTabType();
        List<MatchItem> matches = dataManager.getMatchItems();
        ArrayList<SelectLeague> leagues = SelectionBuilder.buildSelectLeagues(
                leagueData.getLeagues(),
                leagueData.getFilterLeagueIds(),
                matches);
        ArrayList<SelectMatch> filteredMatches = SelectionBuilder.buildFilteredMatches(matches, leagues);
        Intent intent = SelectLeagueActivity2.Companion.createIntent(this, mode, currentTab, leagues, filteredMatches);
        startActivityForResult(intent, 1005);
    }

    /**
     * isNewOrder is true when the user has no rights, and false for renewing or paying after
     * expiry.
     */
    private void requestPay(boolean isNewOrder) {
        new GuessRequester().requestDefaultFree(this, isNewOrder);
    }

    /**
     * Must run after initViews because it binds the adapter to listView. The saved league ids are
     * read from the same key that onActivityResult writes with selectedIds.toString(), then split
     * back into ids.
     */
    private void initData() {
        dataManager = new OddsDataStore();
        leagueData = dataManager.getLeagueData();
        String leagueJson = ScoreUtils.readConfigText("2021072301", 1,
                "上次选中联赛",
                "");
        List<String> selErrorResult = ListExtKt.splitIds(leagueJson);
        leagueData.setFilterLeagueIds(selErrorResult);
        adapter = new GoingOddsAdapter(new ArrayList<MatchItem>(), this, this);
        listView.setAdapter(adapter);
        switchTab(1);
    }

    private void refreshOdds() {
        loadOdds(true, currentTab);
    }

    private void hideMessages() {
        errorText.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
    }

    /**
     * Ads are placed one by one into the live item list, so each index already counts the ads
     * inserted before it.
     */
    private void addAdItems() {
        List<MatchItem> items = adapter.getItems();
        List<AdItemInfo> ads = AdItemInfo.loadAds(40);
        for (int i = 0, n = 0; i < ads.size(); i++) {
            int insertIndex = 0;
            // Example for tabs other than 3 and 4: i = 0 gives n = 3 and index 3; i = 1 gives n =
            // 6 and index 7; i = 2 gives index 11. If the list is shorter than the index, the ad
            // is added at the end.
            n = i * 3 + 3;
            // On tabs 3 and 4 the ad goes just before the (n+1)th entry of itemType 3. For
            // example, i = 0 goes before the 4th such entry and i = 1 before the 7th; if there is
            // no such entry, the ad goes at the end.
            if (currentTab == 3 || currentTab == 4) {
                // 插入到第 n+1 个类型为 3 的条目处，找不到则加到末尾
                int sports = 0;
                boolean adjusted = false;
                for (int j = 0; j < items.size(); j++) {
                    if (items.get(j).itemType == 3) {
                        sports++;
                        if (sports == n + 1) {
                            insertIndex = j;
                            adjusted = true;
                            break;
                        }
                    }
                }
                if (!adjusted) {
                    insertIndex = items.size();
                }
            } else {
                if (items.size() < n + i) {
                    insertIndex = items.size();
                } else {
                    insertIndex = n + i;
                }
            }
            items.add(insertIndex, new MatchItem(ads.get(i)));
        }
        LogUtil.log("AddADItem Done");
    }

    @Override
    public void share(String id, String msg, String json, int requestKey, String queryType, String param) {
        super.share(id, msg, json, requestKey, queryType, param);
        // When the base class has already handled an error reply, nothing else runs.
        if (consumeErrorHandled()) {
            return;
        }
        hideLoading();
        // A non-empty server message is shown as a toast for every request key except 20.
        if (!msg.equals("")) {
            if (requestKey == 22) {
                showToast(msg);
            } else if (requestKey == 20) {
            } else {
                showToast(msg);
            }
        }
        if (requestKey == 21) {
            // The limit -1 keeps trailing empty fields, so a reply like "0^msg^5^" still has 4
            // segments. Segment 0 is a status code, 1 is the message, 2 is the pay amount and 3 is
            // the button label.
            String[] segments = json.split("\\^", -1);
            if (segments.length < 4) {
                return;
            }
            ScoreApplication.payAmount = CommonUtils.parseIntOrZero(segments[2]);
            // Statuses 0, 1 and 3 show the message and the action button with the matching login
            // state. Status 2 offers a renewal dialog but still loads, and statuses 4 and 5 load
            // directly.
            if (segments[0].equals("0")) {
                LoginManager.logout();
                hideMessages();
                showMessage(segments[1]);
                loginState = Roles.LoginState.未登录;
                actionButton.setText(segments[3]);
                actionButton.setVisibility(View.VISIBLE);
            } else if (segments[0].equals("1")) {
                loggedIn = false;
                hideMessages();
                showMessage(segments[1]);
                loginState = Roles.LoginState.无权限;
                actionButton.setText(segments[3]);
                actionButton.setVisibility(View.VISIBLE);
            } else if (segments[0].equals("2")) {
                new SimpleDialogBuilder(this).setContent(segments[1]).addButton("续费", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        dlg.dismiss();
                        requestPay(false);
                    }
                }).addButton("返回", false, null).create().show();
                loggedIn = true;
                showLoading();
                loadData();
            } else if (segments[0].equals("3")) {
                loggedIn = false;
                hideMessages();
                showMessage(segments[1]);
                loginState = Roles.LoginState.已过期;
                actionButton.setText(segments[3]);
                actionButton.setVisibility(View.VISIBLE);
            } else if (segments[0].equals("4") || segments[0].equals("5")) {
                loggedIn = true;
                loadData();
            }
            return;
        }
        // A success reply for key 22 carries the VIP level and the coin count, then enables
        // loading.
        if (requestKey == 22) {
            if (ErrorCodes.isSuccessCode(id)) {
                String[] parts = json.split("\\^", -1);
                if (getLoginUser() != null) {
                    getLoginUser().setVipLevel(CommonUtils.parseIntOrZero(parts[0]));
                    getLoginUser().setQiubi(CommonUtils.parseIntOrZero(parts[1]));
                }
                loggedIn = true;
                showLoading();
                loadData();
            }
            return;
        }
        if (queryType.equals("LoadOddsData")) {
            if (!ErrorCodes.isSuccessCode(id)) {
                // A failed drop load leaves a pending full load blocked. A failed full load clears
                // the flag, so refreshList is not held back forever.
                adLoading = adLoading && param.equals("1");
                return;
            }
            boolean isDrop = param.equals("1");
            if (!isDrop) {
                adLoading = false;
            }
            String countsStr = dataManager.parseResult(json, isDrop, requestKey);
            // A full load always redraws with sorting. A drop load only updates cells unless a
            // flag below forces a rebuild.
            boolean screenChanged = !isDrop;
            // For yapei (3) and goal-line (4) replies matching the current tab, parseResult
            // returns three comma-separated flags. On a drop load, flag 0 (tab 3) or flag 1 (tab
            // 4) set to "1" forces a rebuild. On a full load, flag 2 set to "1" starts another
            // full load of type 1 and sets adLoading again, so the refreshList call below returns
            // early until that load comes back.
            if ((requestKey == 3 && currentTab == 3) || (requestKey == 4 && currentTab == 4)) {
                String[] counts = countsStr.split(",", -1);
                if (counts.length == 3) {
                    if (isDrop) {
                        if ((currentTab == 3 && counts[0].equals("1"))
                                || (currentTab == 4 && counts[1].equals("1"))) {
                            screenChanged = true;
                        }
                    } else {
                        if (counts[2].equals("1")) {
                            adLoading = true;
                            loadOdds(false, 1);
                        }
                        screenChanged = true;
                    }
                }
            }

            List<MatchItem> carouselItems = dataManager.getTopMatches();
            List<MatchItem> plainItems = dataManager.getNormalMatches();
            // Only type 1 and type 2 replies with matches reapply the pinned ids saved under
            // "Key_Going_SetTop". Each carousel and plain item is paired with its match from the
            // store by id. After that, refreshTopState runs once.
            if ((requestKey == 1 || requestKey == 2) && carouselItems.size() + plainItems.size() > 0) {
                // 读取已置顶的比赛ID
                String topIds = SystemSettings.getString("Key_Going_SetTop", "");
                for (int j = 0; j < carouselItems.size(); j++) {
                    MatchItem first = carouselItems.get(j);
                    MatchItem second = dataManager.findMatchById(first.getMatchId());
                    if (second != null) {
                        dataManager.applySetTop(true, true, first, second, topIds);
                    }
                }
                for (int j = 0; j < plainItems.size(); j++) {
                    MatchItem first = plainItems.get(j);
                    MatchItem second = dataManager.findMatchById(first.getMatchId());
                    if (second != null) {
                        dataManager.applySetTop(true, false, first, second, topIds);
                    }
                }
                dataManager.refreshTopState();
            }
            refreshList(screenChanged);
        }
    }

    /**
     * The filtered list is a new ArrayList that replaces the adapter items. Ads are cleared first
     * and added again after sorting, so they never take part in the sort or the filter.
     */
    public void refreshAdapter(boolean applyFilter) {
        // applyFilter 为 true 时重新筛选、排序并插入广告
        if (!applyFilter) {
            hideLoading();
            adapter.notifyDataSetChanged();
        } else {
            removeAdItems();
            List<MatchItem> items = new ArrayList<MatchItem>();
            List<MatchItem> allItems = dataManager.getAllItems();
            int filterLevel = dataManager.getLevelFilter();
            for (int i = 0; i < allItems.size(); i++) {
                // An item is kept if its itemType is 1, if no level filter is set (0), or if the
                // league type taken from its AOddsId has a value equal to the filter. A
                // non-numeric id parses to 0.
                if (allItems.get(i).itemType == 1
                        || filterLevel == 0
                        || LeagueType.fromValue(CommonUtils.parseIntOrZero(allItems.get(i).getAOddsId())).getValue() == filterLevel) {
                    items.add(allItems.get(i));
                }
            }
            // Uses MatchItem's natural ordering.
            Collections.sort(items);
            if (currentTab == 1 || currentTab == 2) {
                // 交替标记类型为 0 的条目
                boolean accented = false;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).itemType == 0) {
                        items.get(i).setSpanRow(accented);
                        accented = !accented;
                    }
                }
            }
            adapter.setItems(items);
            addAdItems();
            hideLoading();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent event) {
        super.onLoginStateChanged(event);
        // Reloads the top ads whenever the login state changes.
        loadTopAds();
    }

    @Override
    public void onShare(int actionIndex) {
        // Index 1 runs a drop refresh and index 2 a full reload. These are the two task ids
        // registered in onCreate.
        if (actionIndex == 1) {
            refreshOdds();
        } else if (actionIndex == 2) {
            loadData();
        }
    }

    @Override
    public void onScoreList(List<ScoreUpdate> updates) {
        super.onScoreList(updates);
        // Merges the score updates into the store and redraws without sorting, so the row order
        // stays stable.
        dataManager.updateScores(updates);
        refreshList(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1005) {
            if (data == null) {
                return;
            }
            // With no data or no id list the result is ignored. Otherwise the level filter and the
            // league ids are applied, saved for the next launch, and the list is fully rebuilt.
            List<String> selectedIds = data.getStringArrayListExtra("keySelects");
            if (selectedIds == null) {
                return;
            }
            int levFilter = data.getIntExtra("keyTabValue", 0);
            dataManager.setLevelFilter(levFilter);
            leagueData.setFilterLeagueIds(selectedIds);
            SystemSettings.putInt("key_Going_Level", levFilter);
            SystemSettings.putStringForClient("2021072301", selectedIds.toString(), 1);
            refreshList(true);
        } else if (requestCode == 9001) {
            showLoading();
            requestUserRight();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAction) {
            // The button's action depends on the state set by the last rights reply. Not logged in
            // opens login, no rights starts a new order, and expired asks to confirm paying the
            // stored amount before renewing.
            if (loginState == Roles.LoginState.未登录) {
                startRoute(new Route.Request(null, 9001));
            } else if (loginState == Roles.LoginState.无权限) {
                showLoading();
                requestPay(true);
            } else if (loginState == Roles.LoginState.已过期) {
                CommonUtils.showConfirmDialog(
                        this,
                        "确定支付" + ScoreApplication.payAmount + "球币？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showLoading();
                                requestPay(false);
                            }
                        }
                );
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate. initViews must precede initData, which binds to the list
        // view. onMenuRefresh then starts the rights check, because loggedIn is still false.
        setPageClient(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realindex_goingodds);
        initViews();
        initData();
        initListeners();
        onMenuRefresh();
        loadTopAds();
        // Registers two periodic tasks, id 1 every 10 seconds and id 2 every 5 minutes.
        addFavorite(new RefreshTask(1, "滚球赔率变化", 10 * 1000, this));
        addFavorite(new RefreshTask(2, "滚球列表", 5 * 60 * 1000, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes null to the score update, then redraws without sorting when the screen returns.
        dataManager.updateScores(null);
        refreshList(false);
    }

    @Override
    public void onRelogin(String status) {
        hideMessages();
        showMessage(status);
    }

    /**
     * Logged in users get a full reload, and everyone else gets the rights check, which enables
     * loading once it succeeds.
     */
    public void onMenuRefresh() {
        showLoading();
        if (loggedIn) {
            LogUtil.log("onMenuRefresh LoadData");
            loadData();
        } else {
            LogUtil.log("onMenuRefresh LoadUserRight");
            requestUserRight();
        }
    }

    @Override
    public void onResult(Object data, String resType, String taskId) {
        // "sbdetail" opens the odds detail for the linked item with the company id from
        // OddsCompany.CrownCompany. "1" opens the analysis page. "2" toggles the pin.
        if (resType.equals("sbdetail")) {
            MatchItem match = (MatchItem) data;
            if (match != null && match.linkedItem != null) {
                FbOddsDetailActivity.Companion.start(
                        this,
                        NumberUtil.parseIntSafe(match.linkedItem.getMatchId()),
                        NumberUtil.parseIntSafe(match.linkedItem.getStatus()),
                        match.linkedItem.getDataType(),
                        match.linkedItem.getHomeName(),
                        match.linkedItem.getGuestName(),
                        match.linkedItem.getHomeScore(),
                        match.linkedItem.getGuestScore(),
                        match.linkedItem.getMatchTime(),
                        OddsCompany.CrownCompany.INSTANCE.getCompanyId());
            }
        } else if (resType.equals("1")) {
            MatchItem match = (MatchItem) data;
            if (match == null) {
                return;
            }
            // Fields this screen does not hold are passed as empty strings.
            Zq_Match matchObj = new Zq_Match(
                    match.getMatchId(), "",
                    CommonUtils.parseIntOrZero(match.getAOddsId()),
                    match.getMatchTime(), "",
                    match.getLeagueName(),
                    match.getGuestName(),
                    match.getHomeScore(),
                    match.getGuestScore()
            );
            openZqFenXi(matchObj, "");
        } else if (resType.equals("2")) {
            MatchItem match = (MatchItem) data;
            if (match == null) {
                return;
            }
            // taskId "1" means the match was pinned and is now unpinned, so false is saved. Any
            // other id pins it. The local flag, the cache and the server call are updated before
            // the full rebuild re-sorts the list.
            dataManager.saveTopFlag(match.getMatchId(), !taskId.equals("1"));
            dataManager.updateTopCache(match.getMatchId(), !taskId.equals("1"));
            LogUtil.log((taskId.equals("1") ? "取消" : "") + "置顶: " + match.getMatchId());
            if (taskId.equals("1")) {
                dataManager.unpinRemote(this, match.getMatchId());
            } else {
                dataManager.pinRemote(this, match.getMatchId());
            }
            LogUtil.log("ItemClick ShowDataList");
            refreshList(true);
        }
    }
}
