/*
 * Lists basketball matches with one company's odds for a chosen day, one expandable group per
 * match. A seven-day range is built from the server date; the date tabs and the lookback dialog
 * both set selectedDateIndex and selectedDate and call loadOdds, which empties the stores and
 * requests the whole day under the tag LoadDataAll. share feeds the reply to the shared data
 * cache, applies either the user's chosen leagues or all leagues as the top-league list, and
 * refreshOddsAdapter rebuilds the sorted match groups from the odds store. League and company
 * pickers return through onActivityResult, and two refresh tasks reload change data or the whole
 * day.
 */
package com.braviro.mobile.score.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.select.Lq_SelectCompanyActivity;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity;
import com.braviro.mobile.score.odds.adapter.RealtimeIndexOddsAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.PromotionHelper;
import com.braviro.mobile.score.common.SportType;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.OddsType;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.Companies;
import com.braviro.mobile.score.rrorg.ScoreDataCache;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.manager.OddsManager;
import com.braviro.mobile.score.extension.view.ViewExtHelper;
import com.braviro.mobile.score.interfaces.ActionCallback;
import com.braviro.mobile.score.interfaces.ShareImageListener;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.MatchGroup;
import com.braviro.mobile.score.model.base.MatchOdds;
import com.braviro.mobile.score.model.base.TabSelectionListener;
import com.braviro.mobile.score.model.other.RefreshTask;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.model.promotion.PromotionContent;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;

import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 目标：赔率指数数据展示。
 */
public class Lq_RealtimeIndexActivity extends BaseActivity implements
        ActionCallback, SimpleDialogBuilder.ItemClickListener, FollowListener,ShareImageListener {
    /**
     * dateFormat is static, so it is already set when this instance initializer runs; initDates
     * replaces the value with the entry at selectedDateIndex.
     */
    String selectedDate = DateUtil.formatDate(new Date(), dateFormat);
    /**
     * Index into dateList; 6 is the last of the seven dates, so the newest day starts selected.
     */
    int selectedDateIndex = 6;

    List<String> dateList = new ArrayList<String>();
    List<MatchGroup> matchItems;
    /**
     * Refilled from oddsStore.getOddsByMatchFiltered on every redraw; HashMap order is arbitrary,
     * so sortedEntries orders it before display.
     */
    Map<Lq_Match, MatchOdds> matchOddsMap = new HashMap<Lq_Match, MatchOdds>();

    List<League> leagues = new ArrayList<League>();
    /**
     * League ids picked in the league screen; cleared when the date, lookback day or company
     * changes, so the next reply falls back to all leagues.
     */
    List<String> selectedLeagueIds = new ArrayList<String>();
   
    
    ScoreDataCache dataCenter;
    OddsManager oddsStore;
    LeagueManager leagueStore;
    Companies settingsStore;


    Button leagueFilterButton;
    Button lookbackButton;
    Button companyTypeButton;

    RealtimeIndexOddsAdapter oddsAdapter;
    ExpandableListView oddsList;
    TextView emptyText;
    TextView titleText;
    TabLayout dateTabs;

    static String dateFormat = "yyyy-MM-dd";

    private void setupLeagueFilter() {
        this.leagueFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(Lq_RealtimeIndexActivity.this, SelectLeagueActivity.class);

                Bundle bundle = new Bundle();

                // 标记来源为即时指数页面
                bundle.putSerializable("Key_League_From", Roles.PageType.即时指数);

                // These casts require the store to return ArrayList instances; any other List type
                // throws ClassCastException.
                ArrayList<String> selectedLeagueIds = (ArrayList<String>) leagueStore.getFilterLeagueIds();
                bundle.putStringArrayList("Key_Selected_League", selectedLeagueIds);
                ArrayList<League> leagues = (ArrayList<League>) leagueStore.getLeagues();
                bundle.putParcelableArrayList("Key_All_League", leagues);


                bundle.putString("OddsIndexDate", selectedDate);
                // Company 3 is used whenever no company preference is saved; loadChangeData and
                // loadOdds read the same key with the same default.
                String defaultCompanyId = SystemSettings.getString
                        ("ShareKey_ClientSet_Lq_Index_Company", "3");
                bundle.putString("OddsIndexCompanyId", defaultCompanyId);
                
                intent.putExtras(bundle);

                // onActivityResult handles code 1005 and reads Key_Selected_League and
                // Key_League_Type back from the result.
                startActivityForResult(intent, 1005);
            }
        });
    }
    
    // 初始化历史变化数据
    private void loadChangeData(){
    	String companyId = SystemSettings.getString("ShareKey_ClientSet_Lq_Index_Company", "3");
		String url = ApiUrls
				.getLqOddsChangeByCompanyUrl(companyId);
		// The tag LoadDataChange starts with LoadData, so share parses this reply with
		// handleScoreData instead of handleTwoPartData and does not expand groups.
		new NetRequest(Roles.ContentType.txt, this, 0, "LoadDataChange",
				"", url).get();
    }

    private void initDates() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+0800"));
        c.setTime(CommonUtils.getServerDate());

        // Starting 6 days back makes the seven dates end on the server day, starting 7 back ends
        // them the day before; with the server on day 20 the range is 14–20 or 13–19, and index 6
        // selects day 20 or day 19.
        if (CommonUtils.isEarlySchedule()) {
            c.add(Calendar.DAY_OF_YEAR, -6);
        } else {
            c.add(Calendar.DAY_OF_YEAR, -7);
        }

        // Calendar.add rolls over month and year ends, so the seven strings stay consecutive.
        for (int i = 0; i < 7; i++) {
            Date date = c.getTime();
            String dateString = DateUtil.formatDate(date, dateFormat);
            dateList.add(dateString);
            c.add(Calendar.DAY_OF_YEAR, 1);
        }

        selectedDate = dateList.get(selectedDateIndex);
    }

    private void setupLookbackButton() {
        lookbackButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	// Cleared as soon as the button is pressed, so the next load uses all leagues even
            	// if the dialog is dismissed without a pick.
            	selectedLeagueIds.clear();
                SimpleDialogBuilder builder = new SimpleDialogBuilder(Lq_RealtimeIndexActivity.this);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Lq_RealtimeIndexActivity.this,
                        R.layout.index_dropdown_item, dateList);

                // The chosen row comes back through onItemSelected because this activity is passed
                // as the listener; the current index starts checked.
                builder.setSingleChoiceAdapter(adapter, selectedDateIndex, Lq_RealtimeIndexActivity.this)
                        .setTitle(getResString(R.string.dpHistory)).create().show();
            }
        });
    }

    private void setupDateTabs() {
        for (int i = 0; i < dateList.size(); i++) {
            ViewExtHelper.addTab(dateTabs, dateList.get(i), "");
        }
        // The initial tab is selected before the listener is added, so setup triggers no load;
        // onCreate calls loadOdds itself.
        dateTabs.selectTab(dateTabs.getTabAt(selectedDateIndex));

        dateTabs.addOnTabSelectedListener(new TabSelectionListener() {
            @Override
            public void onTabSelected(@NotNull TabLayout.Tab tab) {
                // onItemSelected sets selectedDateIndex before calling selectTab, so this check
                // also stops a second load when the dialog moves the tab.
                if (selectedDateIndex == tab.getPosition()) {
                    // 防止同一个tab被多次选中
                    return;
                }

                // 清除已选择的联赛
                selectedLeagueIds.clear();
                selectedDateIndex = tab.getPosition();
                selectedDate = dateList.get(tab.getPosition());
                loadOdds();
            }
        });
    }

    /**
     * Must run after the stores are filled: it reads the filtered odds map, rebuilds the groups,
     * switches between list and empty text, then notifies the adapter and hides the loading view.
     */
    private void refreshOddsAdapter() {
        matchOddsMap = oddsStore.getOddsByMatchFiltered();
        // 按序排列赛事数据
        buildMatchItems();

        updateEmptyState();

        oddsAdapter.notifyDataSetChanged();
        hideLoading();
    }

    /**
     * Called only after a full LoadDataAll reply; groups from change replies are not expanded
     * here.
     */
    private void expandAllGroups() {
        int groupNum = oddsAdapter.getGroupCount();
        for (int i = 0; i < groupNum; i++) {
            oddsList.expandGroup(i);
        }
    }

    private void buildMatchItems() {
        // matchItems is the list given to the adapter in setupOddsList, so it is cleared and
        // refilled in place rather than replaced.
        matchItems.clear();
        // 按序排列
        Map.Entry<Lq_Match, MatchOdds>[] entrys = sortedEntries();
        for (int i = 0; i < entrys.length; i++) {
            Lq_Match match = entrys[i].getKey();
            MatchOdds odds = entrys[i].getValue();

            MatchGroup matchItem = new MatchGroup(match, odds);
            matchItems.add(matchItem);
        }
    }

    private void setupOddsList() {
        oddsList = (ExpandableListView) findViewById(R.id.oddslist);

        matchItems = new ArrayList<MatchGroup>();
        oddsAdapter = new RealtimeIndexOddsAdapter(this, this, matchItems, this);
        oddsList.setAdapter(oddsAdapter);

        oddsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                // 屏蔽分组点击，分组保持展开
                return true;
            }
        });

        oddsList.setFastScrollEnabled(true);
        oddsList.setDividerHeight(0);
    }

    private void resetFilters() {
        // Runs before each full load and after a failed one, so matches from another day, company
        // or league type are not shown.
        oddsStore.clearOdds();
        leagueStore.clearAll();
    }

    private void setupCompanyButton() {
       
        companyTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	selectedLeagueIds.clear();
                Intent intent = new Intent();
                intent.setClass(Lq_RealtimeIndexActivity.this, Lq_SelectCompanyActivity.class);
                // For code 1004, onActivityResult reloads with whatever company preference is then
                // saved, provided the picker returns an Intent.
                startActivityForResult(intent, 1004);
            }
        });
    }

    private void updateEmptyState() {
        if (matchItems.size() > 0) {
            oddsList.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            oddsList.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            // share may replace this text with an error message after a failed load.
            emptyText.setText(getResString(R.string.tvNoOdds));
        }
    }

    private void loadOdds() {
        resetFilters();

        String companyId = SystemSettings.getString
                ("ShareKey_ClientSet_Lq_Index_Company", "3");
        // The adapter gets the same company id that goes into the URL.
        oddsAdapter.setCompanyId(companyId);

        String url = ApiUrls.bbOddsLeagueUrl(selectedDate, companyId, ScoreApplication.langType, oddsStore.getLeagueType());
        // The tag LoadDataAll routes the reply through handleTwoPartData and group expansion in
        // share; the request uses dataCenter as its cache with the 30L setting.
        new NetRequest(Roles.ContentType.txt, this, 0, "LoadDataAll", "", url).setCache
                (dataCenter, 30L, false).get();
    }

    private Map.Entry<Lq_Match, MatchOdds>[] sortedEntries() {
        Set<Map.Entry<Lq_Match, MatchOdds>> set = matchOddsMap.entrySet();
        // toArray is given an array sized to the set, so the entries are copied into that array.
        Map.Entry<Lq_Match, MatchOdds>[] entries = (Map.Entry<Lq_Match, MatchOdds>[]) set.toArray(new
                Map.Entry[set.size()]);
        Arrays.sort(entries, new Comparator() {

            @Override
            public int compare(Object arg0, Object arg1) {
                Map.Entry<Lq_Match, MatchOdds> entry0 = (Map.Entry) arg0;
                Map.Entry<Lq_Match, MatchOdds> entry1 = (Map.Entry) arg1;
                // The order comes entirely from Lq_Match.compareTo on the keys.
                return entry0.getKey().compareTo(entry1.getKey());
            }
        });

        return entries;
    }

    /**
     * Default when the user picked nothing: every league in the store becomes both the filter list
     * and the top-league list.
     */
    private void updateLeagueSelection() {
        List<String> leagueIds = new ArrayList<String>();
        for (League league : leagues) {
            leagueIds.add(league.getLeagueId());
        }
        leagueStore.setLeagues(leagues);
        leagueStore.setFilterLeagueIds(leagueIds);
        oddsStore.setTopLeagueIds(leagueIds);
    }

    /**
     * Runs from onCreate, after a login state change and from onRefresh.
     */
    private void refreshAll() {
        showAdLine(4);
        startHotMasterGuess(1);
    }

    /**
     * 未登录或登录状态反生变化时的刷新
     */
    @Override
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent eventType) {
        super.onLoginStateChanged(eventType);
        refreshAll();
    }

    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View view, int position,
                               long id) {
        dialog.dismiss();
        selectedDateIndex = position;
        selectedDate = dateList.get(position);
        dateTabs.selectTab(dateTabs.getTabAt(position));
        loadOdds();
    }

    @Override
    public void share(String statusCode, String alertMsg, String resultData,
                           int requestType, String requestTag, String extendData) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);

        // Nothing else runs when consumeErrorHandled() returns true.
        if (consumeErrorHandled()) return;

        if (ErrorCodes.isSuccessCode(statusCode)) {
            // Both LoadDataAll and LoadDataChange match this prefix; successful replies with other
            // tags do nothing here.
            if (requestTag.startsWith("LoadData")) {
                if (requestTag.equals("LoadDataAll")) {
                    dataCenter.handleTwoPartData(resultData);
                } else {
                    dataCenter.handleScoreData(resultData);
                }

                leagues = leagueStore.getLeagues();
                // A non-empty user choice outlasts periodic reloads; only the date, lookback and
                // company actions clear it.
                if (selectedLeagueIds != null && selectedLeagueIds.size() > 0) {
                    List<String> leagueIds = new ArrayList<String>();
                    leagueIds.addAll(selectedLeagueIds);
                    oddsStore.setTopLeagueIds(leagueIds);
                } else {
                    updateLeagueSelection();
                }
                refreshOddsAdapter();
                if (requestTag.equals("LoadDataAll")) {
                    expandAllGroups();
                }
            }
        } else {
            if (requestTag.startsWith("LoadData")) {
                if (requestTag.equals("LoadDataAll")) {
                    // Only a failed full load empties the stores and shows the status message; a
                    // failed change load keeps the odds already shown.
                    resetFilters();
                    showStatusMessage(statusCode, alertMsg);
                }
                // The redraw sets the no-odds text when the list is empty, which the lines below
                // may replace.
                refreshOddsAdapter();
                // A code without a message keeps the no-odds text.
                if (!ErrorCodes.getErrorMessage(statusCode).equals("")) {
                    emptyText.setText(ErrorCodes.getErrorMessage(statusCode));
                }
            } else {
                // Failures of requests with other tags only show the status message.
                showStatusMessage(statusCode, alertMsg);
            }
            
        }
    }

    @Override
    public void onShare(int point) {
        // Points 1 and 2 are the ids of the two RefreshTask objects registered in onCreate: 1
        // fetches change data, 2 reloads the whole day.
        if (point == 1) {
            loadChangeData();
        } else if (point == 2) {
            loadOdds();
        }
    }

    @Override
    public void onAction(OddsType oddsType, String companyId, String scheduleId) {
        // The match must be in oddsStore; it goes into the new intent with the play type as text
        // and the company id.
        Lq_Match match = oddsStore.getBasketballMatchById(scheduleId);
        
		Intent intent = LqRealOddsChangeActivity.Companion.newIntent(this,match,oddsType.toString(),companyId);
		startActivity(intent);
    }

    public void onRefresh() {
        refreshAll();
    }

    // ----------------------------- Score ------------------------------

    @Override
    public void onScoreUpdate(List<ScoreUpdate> updates) {
        // Scores are applied to the odds store before the redraw, so the rebuilt groups carry
        // them.
        super.onScoreUpdate(updates);
        oddsStore.applyBasketballScores(updates);
        refreshOddsAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no Intent changes nothing, including the company case 1004.
        if (data == null) return;

        switch (requestCode) {
            case 1005:
                ArrayList<String> selectedLeagueIds = data.getStringArrayListExtra("Key_Selected_League");
                if (selectedLeagueIds == null) return;

                // Copying into the field is what makes share keep this choice on later reloads.
                this.selectedLeagueIds.clear();
                this.selectedLeagueIds.addAll(selectedLeagueIds);
                leagueStore.setFilterLeagueIds(this.selectedLeagueIds);
                oddsStore.setTopLeagueIds(selectedLeagueIds);

                // -1 when the extra is missing; the value is saved as the level preference that
                // onCreate reads.
                int leagueType = data.getIntExtra("Key_League_Type", -1);
                SystemSettings.putInt("ShareKey_ClientSet_Lq_Index_Level", leagueType);
                // Same league type means only the filter changed, so the stored data is redrawn; a
                // new type needs a fresh request because loadOdds puts it in the URL.
                if (leagueType == oddsStore.getLeagueType().getValue()) {
                    refreshOddsAdapter();
                } else {
                    oddsStore.setLeagueType(oddsStore.toLeagueType(leagueType));
                    resetFilters();
                    loadOdds();
                }
                break;
            case 1004:
                loadOdds();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The page client is set before super.onCreate, and the data cache below is fetched with
        // the same id, 2.
        setPageClient(2);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bb_realindex);

        dataCenter = ((ScoreApplication) getApplication()).getCoreClient(2);
        oddsStore = dataCenter.getOddsManager();
        leagueStore = dataCenter.getLeagueData();
        settingsStore = dataCenter.getCompanies();

        leagueFilterButton = (Button) findViewById(R.id.button_filter_league);
        lookbackButton = (Button) findViewById(R.id.button_lookback);
        companyTypeButton = (Button) findViewById(R.id.button_filter_company_type);
        dateTabs = (TabLayout) findViewById(com.deesport.R.id.alt);

        // The level preference defaults to 0 and becomes the league type that loadOdds puts into
        // the URL.
        int levelType = SystemSettings.getInt("ShareKey_ClientSet_Lq_Index_Level", 0);
        oddsStore.setLeagueType(oddsStore.toLeagueType(levelType));
        setupLeagueFilter();
        setupLookbackButton();
        setupCompanyButton();
        initDates();
        setupDateTabs();
        setupOddsList();
        // Found before loadOdds, so replies, redraws and onResume can update it.
        emptyText = (TextView) findViewById(com.deesport.R.id.b4k);
        titleText = (TextView) findViewById(R.id.tvTitleOddsIndex);

        loadOdds();
        refreshAll();

        // The ids 1 and 2 given to these tasks are the values onShare dispatches on; the periods
        // passed are 10000L and 900000L.
        RefreshTask rt1 = new RefreshTask(1,"刷新赔率", 10000L, this);
        addFavorite(rt1);

        RefreshTask rt2 = new RefreshTask(2,"刷新列表", 900000L, this); 
        addFavorite(rt2);

        getPromotionHelper().setPromotionKind(SportType.BASKETBALL_INDEX);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes null to applyBasketballScores and redraws, so returning to the screen rebuilds
        // the list from the store's current contents.
        oddsStore.applyBasketballScores(null);
        refreshOddsAdapter();
    }

    

    @Override
    public void onRefreshed(@Nullable List<PromotionContent> promotions) {
        View lineAd = findViewById(R.id.line_ad);
        // Nothing is added unless the view with this id is a ViewGroup and the list is non-null
        // and non-empty.
        if (lineAd instanceof ViewGroup && promotions != null && ! promotions.isEmpty()) {
            // 获取第一个banner显示
            PromotionHelper.addAdView(promotions.get(0), (ViewGroup) lineAd);
        }
    }

	public void onRetry() {
		loadOdds();
	}
	@Override
	public void onResult(Object item, String clickTag, String paras) {
		// Only the title tag is handled; item must then be an Lq_Match, or the cast throws
		// ClassCastException.
		if(clickTag.equals("title")){
			Lq_Match match = (Lq_Match) item;
			
			openLqFenXi(match,"");
		}
	}
}
