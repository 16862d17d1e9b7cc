/*
 * Shows an expandable, pull-to-refresh list of tennis odds grouped by match for one chosen day,
 * and keeps it current. onCreate takes the shared services from the application's core client 3,
 * wires the league and lookback buttons, starts a full load and registers a RefreshTask with id
 * 101, whose onShare callback asks only for the change feed. Both requests answer through share,
 * which passes the content to the data cache by action name and then rebuilds the list from the
 * odds manager's top grouped odds. League choices go to SelectLeagueActivity and return in
 * onActivityResult under request code 1005. Day choices come from the lookback dialog through
 * onItemSelected.
 */
package com.braviro.mobile.score.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.Companies;
import com.braviro.mobile.score.rrorg.ScoreDataCache;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.manager.OddsManager;
import com.braviro.mobile.score.interfaces.ShareImageListener;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.MatchInfo;
import com.braviro.mobile.score.model.base.MatchOdds;
import com.braviro.mobile.score.model.other.RefreshTask;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.odds.adapter.OddsListAdapter;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;

import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class Wq_RealtimeIndexActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener, ShareImageListener {

    /**
     * One pattern both builds the date options and formats today for comparison in onItemSelected,
     * so the two strings can match exactly.
     */
    protected String dateFormatPattern = "yyyy-MM-dd";
    protected List<String> dateOptions = new ArrayList();
    /**
     * Index into dateOptions, given back to the dialog as its checked row; 0 is the newest day.
     */
    protected int selectedDateIndex = 0;
    /**
     * Date sent to the index URL; the empty string asks for the current odds, and it is the
     * starting value.
     */
    protected String selectedDate = "";
    protected List<League> leagues = new ArrayList();
    protected ScoreDataCache dataManager;
    protected OddsManager oddsStore;
    protected LeagueManager leagueFilter;
    protected Companies companies;
    protected Button leagueButton;
    protected Button lookbackButton;
    protected Button matchLevelButton;
    protected Button companyButton;
    protected PullToRefreshExpandableListView oddsListView;
    protected LinearLayout oddsListContainer;
    protected TextView emptyText;
    protected TextView titleText;
    /**
     * Replaced, not filled, by refreshOddsList, so any code reading it sees the list last handed
     * to the adapter.
     */
    List<GroupRecyclerItem<MatchOdds>> oddsGroups;
    protected OddsListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Uses the same index 3 that initCoreClient passes to getCoreClient, and it is set before
        // super.onCreate runs.
        setPageClient(3);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_realindex);
        // Must precede every load and listener, because share, syncLeagueFilter and the league
        // button all read dataManager, oddsStore and leagueFilter.
        initCoreClient();
        // Views must be found before the setup calls below, which dereference the buttons and the
        // list.
        findViews();

        matchLevelButton.setVisibility(View.GONE);
        companyButton.setVisibility(View.GONE);

        setupLeagueButton();
        setupLookbackButton();
        setupListView();
        // Returning true consumes every group tap, so tapping a header never collapses or expands
        // it. Groups without children do nothing; the rest open the detail page. groupItem is cast
        // to MatchInfo, so every group must hold one.
        oddsListView.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                GroupRecyclerItem<MatchOdds> group = adapter.getGroup(groupPosition);
                if (group.items == null) {
                    return true;
                }
                MatchInfo match = (MatchInfo) group.groupItem;
                openWqFenXi(match.matchId, match.homeTeam, match.homeTeam2, match.guestTeam, match.guestTeam2,
                                    match.status, match.matchTime, match.homeScore, match.guestScore);
                return true;
            }
        });
        // The first full load uses the empty selectedDate, so it fetches the current odds.
        loadOdds();
        addFavorite(new RefreshTask(101, "刷新赔率", 1000 * 10, this));
    }

    @Override
    public void onShare(int refreshId) {
        // Only the task registered in onCreate with id 101 triggers the change request; other ids
        // are ignored.
        if (refreshId == 101) {
            requestChangeData();
        }
    }

    private void requestChangeData() {
        String url = ApiUrls.getTennisOddsChangeUrl();
        // The action name starts with "LoadData", so share treats the reply like a full load but
        // feeds it to handleGroupedData and neither ends the pull refresh nor expands groups.
        NetRequest netRequest = new NetRequest(Roles.ContentType.txt, this, 0, "LoadDataChange", "", url);
        netRequest.get();
    }

    protected void initCoreClient() {
        // The application object must be a ScoreApplication for this cast to succeed.
        dataManager = ((ScoreApplication) getApplication()).getCoreClient(3);
        oddsStore = dataManager.getOddsManager();
        leagueFilter = dataManager.getLeagueData();
        companies = dataManager.getCompanies();
    }

    protected void findViews() {
        leagueButton = (Button) findViewById(R.id.btn_league);
        lookbackButton = (Button) findViewById(R.id.btn_lookback);
        companyButton = (Button) findViewById(R.id.btn_company);
        matchLevelButton = (Button) findViewById(R.id.btn_matchlevel);
        oddsListView = (PullToRefreshExpandableListView) findViewById(R.id.oddslist);
        // The empty-state text view is looked up through the com.deesport R class, not this app's
        // R.
        emptyText = (TextView) findViewById(com.deesport.R.id.b4k);
        oddsListContainer = (LinearLayout) findViewById(R.id.line_oddslist);
        titleText = (TextView) findViewById(R.id.tvTitleOddsIndex);
    }

    protected void setupListView() {
        oddsGroups = new ArrayList();
        adapter = new OddsListAdapter(this, oddsGroups);
        oddsListView.getRefreshableView().setAdapter(adapter);
        oddsListView.getRefreshableView().setFastScrollEnabled(true);
        oddsListView.getRefreshableView().setDividerHeight(0);
        oddsListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                reloadOdds();
            }
        });
        // The labels shown while pulling, when it can be released and while refreshing come from
        // string resources.
        oddsListView.getLoadingLayoutProxy().setRefreshingLabel(getResString(R.string.refresher_loding));
        oddsListView.getLoadingLayoutProxy().setReleaseLabel(getResString(R.string.refresher_release_to_refresh));
        oddsListView.getLoadingLayoutProxy().setPullLabel(getResString(R.string.refresher_pull_to_refresh));
    }

    public void onReload() {
        reloadOdds();
    }

    protected void reloadOdds() {
        loadOdds();
    }

    protected void loadOdds() {
        // The loading view is hidden in refreshOddsList, which share calls only for a successful
        // LoadData reply.
        showLoading();
        // selectedDate is "" for today, so the URL carries no date then.
        String url = ApiUrls.getTennisOddsIndexUrl(selectedDate, ScoreApplication.langType);
        NetRequest netRequest = new NetRequest(Roles.ContentType.txt, this, 0, "LoadDataAll", "", url);
        netRequest.get();
    }

    @Override
    public void share(String result, String msg, String content, int type, String action, String extra) {
        super.share(result, msg, content, type, action, extra);
        // When the base class has already dealt with the error, this method does nothing more.
        if (consumeErrorHandled()) return;
        if (ErrorCodes.isSuccessCode(result)) {
            // On success only LoadData actions are handled; any other successful action is ignored
            // here.
            if (action.startsWith("LoadData")) {
                if (action.equals("LoadDataAll")) {
                    dataManager.handleThreePartData(content);
                } else {
                    dataManager.handleGroupedData(content);
                }
                leagues = leagueFilter.getLeagues();
                // With no top-league ids yet, as on the first load, every loaded league becomes
                // the filter, so all leagues show until the user picks some.
                if (oddsStore.getTopLeagueIds().size() == 0) {
                    syncLeagueFilter();
                }
                refreshOddsList();
                // Only a full load ends the pull-to-refresh animation and re-expands every group;
                // a change update keeps the current expansion.
                if (action.equals("LoadDataAll")) {
                    oddsListView.onRefreshComplete(true);
                    expandAllGroups();
                }
            }
        } else {
            // On failure the empty state is recomputed from the current oddsGroups, so a non-empty
            // list stays visible.
            if (action.startsWith("LoadData")) {
                updateEmptyState();
                // A code without a message keeps the no-odds text.
                if (!ErrorCodes.getErrorMessage(result).equals("")) {
                    emptyText.setText(ErrorCodes.getErrorMessage(result));
                }
                // Only a failed full load stops the pull refresh and shows a status message; a
                // failed change update just shows the error text.
                if (action.equals("LoadDataAll")) {
                    oddsListView.onRefreshComplete();
                    showStatusMessage(result, msg);
                }
            } else {
                showStatusMessage(result, msg);
            }
        }
    }

    /**
     * Groups are expanded in code because the group click listener consumes every tap, so users
     * cannot expand them by hand.
     */
    protected void expandAllGroups() {
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            oddsListView.getRefreshableView().expandGroup(i);
        }
    }


    protected void refreshOddsList() {
        // The new list must be assigned before updateEmptyState, which decides visibility from its
        // size.
        oddsGroups = oddsStore.getTopGroupedOdds();
        adapter.setGroupList(oddsGroups);
        updateEmptyState();
        adapter.notifyDataSetChanged();
        hideLoading();
    }

    protected void updateEmptyState() {
        // A non-empty list shows the list container and hides the text; an empty one does the
        // reverse and resets the text to the no-odds string.
        if (oddsGroups.size() > 0) {
            oddsListContainer.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            oddsListContainer.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(getResString(R.string.tvNoOdds));
        }
    }

    protected void setupLookbackButton() {
        lookbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, but buildDateOptions reuses its cached list,
                // so the checked index stays valid.
                new SimpleDialogBuilder(Wq_RealtimeIndexActivity.this)
                        .setSingleChoiceAdapter(
                                new ArrayAdapter(Wq_RealtimeIndexActivity.this, R.layout.index_dropdown_item, buildDateOptions()),
                                selectedDateIndex,
                                Wq_RealtimeIndexActivity.this)
                        .setTitle(getResString(R.string.dpHistory)).create().show();
            }
        });
    }

    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        // position indexes dateOptions, which buildDateOptions filled before the dialog could
        // show.
        selectedDateIndex = position;
        selectedDate = dateOptions.get(position);
        // an empty date requests the current odds
        if (selectedDate.equals(DateUtil.formatInShanghai(new Date(), dateFormatPattern))) {
            selectedDate = "";
        }
        // Old odds are cleared before the load so entries from the previous day do not mix with
        // the new day's list.
        oddsStore.clearOdds();
        loadOdds();
    }

    // the last seven days, newest first
    private List<String> buildDateOptions() {
        // Built once; later calls return the same list.
        if (dateOptions.size() != 0) {
            return dateOptions;
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+0800"));
        calendar.setTime(new Date());
        // Starts one day ahead because the loop subtracts a day before each add: from day D the
        // calendar goes to D+1, the first pass adds D and the seventh adds D-6.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            dateOptions.add(DateUtil.formatInShanghai(calendar.getTime(), dateFormatPattern));
        }
        return dateOptions;
    }

    private void syncLeagueFilter() {
        // Every league from the latest load is selected, so the filter and the top-league ids hold
        // the same ids.
        List<String> selectedLeagueIds = League.toIdList(leagues);
        leagueFilter.setFilterLeagueIds(selectedLeagueIds);
        oddsStore.setTopLeagueIds(selectedLeagueIds);
    }

    protected void setupLeagueButton() {
        leagueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump to SelectLeagueActivity
                Intent it = new Intent();
                it.setClass(Wq_RealtimeIndexActivity.this, SelectLeagueActivity.class);
                Bundle bd = new Bundle();
                bd.putSerializable("Key_League_From", Roles.PageType.即时指数);
                // Both casts need getFilterLeagueIds and getLeagues to return ArrayList instances,
                // or a ClassCastException is thrown.
                bd.putStringArrayList("Key_Selected_League", (ArrayList) leagueFilter.getFilterLeagueIds());
                bd.putParcelableArrayList("Key_All_League", (ArrayList) leagueFilter.getLeagues());
                it.putExtras(bd);
                startActivityForResult(it, 1005);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent, for example after backing out, leaves the filter unchanged.
        if (data == null) return;
        if (requestCode == 1005) {  // League
            ArrayList<String> checkedLeagueIds = data.getStringArrayListExtra("Key_Selected_League");
            // A reply without a selection list changes nothing; an empty list is applied as given.
            if (checkedLeagueIds == null) return;
            leagueFilter.setFilterLeagueIds(checkedLeagueIds);
            oddsStore.setTopLeagueIds(checkedLeagueIds);
            // The new filter applies to the odds already held, with no network request, and the
            // groups are expanded again.
            refreshOddsList();
            expandAllGroups();
        }
    }
}
