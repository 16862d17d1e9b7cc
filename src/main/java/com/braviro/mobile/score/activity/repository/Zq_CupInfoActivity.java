/*
 * Shows a football cup's standings and fixtures for a chosen season and group, in a points view or
 * a schedule view. onCreate resolves the league and its seasons from the intent, picks the first
 * season and calls requestData. The response reaches upload, is parsed into an FbCupSchedule,
 * stored on the league under its season and passed to updateUi. After a season's first response,
 * updateUi fills the group filter and requests again with the selected group id, with
 * needsSeasonLoad limiting this to once per season change. refreshList turns the kept schedule
 * into sticky sections for the active tab, and both filter dialogs report back through
 * onItemSelected by tag.
 */
package com.braviro.mobile.score.activity.repository;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.protobuf.InvalidProtocolBufferException;
import com.braviro.android.common.recycleview.StickyGroup;
import com.braviro.android.common.recycleview.StickyListBaseAdapter;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.repository.CupPointsAdapter;
import com.braviro.mobile.score.adapter.repository.CupSchedulesAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.extension.view.RVExtKt;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.Sport;
import com.braviro.mobile.score.model.data.CupPointsItem;
import com.braviro.mobile.score.model.data.CupRepositoryGroup;
import com.braviro.mobile.score.model.data.CupSchedulesItem;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.protobuf.base.QtResponseProto;
import com.braviro.mobile.score.protobuf.repository.football.FbCupSchedule;
import com.braviro.mobile.score.data.DataStore;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.rrorg.ScoreData;
import com.braviro.mobile.score.common2.ViewMetrics;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;

import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 杯赛
 */
public class Zq_CupInfoActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener, FollowListener, Uploader {

    /**
     * seasonlist is a comma-separated string that initViews splits into seasons only when
     * leagueName is non-empty; a caller passing "a,b" with a name gets seasons a and b.
     */
    public static Intent newIntent(Context context, String leagueid, String seasonlist, String leagueName) {
        Intent intent = new Intent();
        intent.setClass(context, Zq_CupInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("leagueId", leagueid);
        bundle.putString("seasonlist", seasonlist);
        bundle.putString("leagueName", leagueName);
        intent.putExtras(bundle);
        return intent;
    }

    QMUIStickySectionLayout stickyLayout;
    TextView seasonText;
    Button seasonButton;
    TextView loadingText;
    ConstraintLayout lineGroup;
    // 信息控件
    TextView groupButton, pointsButton, scheduleButton;
    String leagueId;
    League currentLeague;
    DataStore repositories;
    ScoreData requestQueue;
    LeagueManager leagueStore;
    /**
     * Season strings listed in the season dialog; seasonIndex is the checked position there and
     * selectedSeason the value sent in requests.
     */
    List<String> seasons = new ArrayList<>();
    int seasonIndex = 0;
    /**
     * groupIds and groupNames are parallel: position i in the group dialog maps to groupIds[i] for
     * the request and groupNames[i] for the button text.
     */
    int[] groupIds;
    String selectedSeason = "";
    String selectedGroupId = "";
    List<String> groupNames = new ArrayList<>();
    int groupIndex = 0;
    /**
     * Last parsed response; null until the first successful load, and refreshList does nothing
     * while it is null.
     */
    private FbCupSchedule cupSchedule;
    int viewType = 0; // 0 积分，1 赛程
    boolean needsSeasonLoad = true; // 是否需要联动加载组名列表，若不联动加载组名列表也不联动加载数据了
    String emptyText = "";
    /**
     * Switching tabs only changes viewType and redraws from the stored cupSchedule; no new request
     * is sent.
     */
    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_repository_cup_scsg) {
                viewType = 1;
                if (pointsButton.getVisibility() == View.VISIBLE) {
                    scheduleButton.setSelected(true);
                    pointsButton.setSelected(false);
                } else {
                    scheduleButton.setSelected(false);
                }
            } else if (v.getId() == R.id.btn_repository_cup_xzjf) {
                viewType = 0;
                pointsButton.setSelected(true);
                scheduleButton.setSelected(false);
            }
            refreshList();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repository_zq_cup);
        initCommonViews();
        initViews();
        // The first request goes out with an empty group id; the group list is filled only once
        // its response arrives.
        requestData();
    }

    private void initCommonViews() {
        bindBackButton();
    }

    private void initViews() {
        seasonText = (TextView) findViewById(R.id.txt_cup_season);
        seasonButton = (Button) findViewById(R.id.btn_cup_season);
        loadingText = (TextView) findViewById(R.id.tv_repository_loading);
        lineGroup = (ConstraintLayout) findViewById(R.id.line_group);
        stickyLayout = findViewById(com.deesport.R.id.ain);

        // 控件
        groupButton = (TextView) findViewById(R.id.btn_repository_group);
        pointsButton = (TextView) findViewById(R.id.btn_repository_cup_xzjf);
        scheduleButton = (TextView) findViewById(R.id.btn_repository_cup_scsg);

        // 属性
        repositories = ((ScoreApplication) getApplication()).getDataStore(Sport.FootballSport.INSTANCE.getValue());
        requestQueue = repositories.getPrimary();
        leagueStore = repositories.getSecondary();
        // The league comes from the shared league store first; a non-empty leagueName extra
        // replaces it with a League built from the intent's id, name and season list.
        leagueId = getIntent().getExtras().getString("leagueId");
        currentLeague = leagueStore.getLeagueById(leagueId);
        String leagueName = getIntent().getExtras().getString("leagueName");
        if (leagueName != null && !leagueName.equals("")) {
            String seasonlist = getIntent().getExtras().getString("seasonlist");
            currentLeague = new League(leagueId, leagueName, Arrays.asList(seasonlist.split(",")));
        }
        // A missing league or season list yields an empty list, and the seasons are copied into a
        // new list rather than sharing the league's.
        List<String> seasonList = null;
        if (currentLeague != null) {
            seasonList = currentLeague.getSeasonList();
        }
        if (seasonList == null) {
            seasonList = new ArrayList<>();
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < seasonList.size(); i++) {
            list.add(seasonList.get(i));
        }
        seasons = list;
        // The first season is the default selection, matching seasonIndex 0.
        selectedSeason = seasons.get(0);
        updateSeasonText();
        setupSeasonFilter();
        setupGroupFilter();
        bindTabListeners();

        // 列表初始化
        RVExtKt.recycleInit(stickyLayout.getRecyclerView(), this, false, false);
    }

    private void bindTabListeners() {
        scheduleButton.setOnClickListener(tabClickListener);
        pointsButton.setOnClickListener(tabClickListener);
    }

    private void refreshList() {
        // Nothing to draw until a response has been stored.
        if (cupSchedule == null) {
            return;
        }
        if (viewType == 0) {
            List<FbCupSchedule.RankGroup> groups = cupSchedule.getRanksList();
            // An empty rank list shows the no-data message instead of an empty adapter.
            if (groups.size() > 0) {
                bindRankGroups(groups);
            } else {
                showNoData();
            }
        } else if (viewType == 1) {
            List<FbCupSchedule.ScheduleGroup> groups = cupSchedule.getSchedulesList();
            // The same rule applies to an empty schedule list.
            if (groups.size() > 0) {
                bindSchedules(groups);
            } else {
                showNoData();
            }
        }
    }

    private void updateUi() {
        if (cupSchedule == null) {
            showNoData();
        } else {
            // This runs only after a season change. loadGroupNames clears needsSeasonLoad before
            // requestData runs, so the second response skips this block and the pair does not
            // repeat.
            if (needsSeasonLoad) {
                loadGroupNames(); // 先更新组名列表到筛选器
                requestData(); // 联动数据加载
            }
            // Without rank groups the points tab is hidden, the view is forced to schedules and
            // the schedule tab is made non-clickable as the only choice. With ranks present, every
            // response resets the view to points.
            boolean indicatePoints = cupSchedule.getRanksCount() > 0;
            if (indicatePoints) {
                pointsButton.setVisibility(View.VISIBLE);
                viewType = 0;
                pointsButton.setSelected(true);
                scheduleButton.setSelected(false);
                scheduleButton.setClickable(true);
            } else {
                pointsButton.setVisibility(View.GONE);
                viewType = 1;
                pointsButton.setSelected(false);
                scheduleButton.setSelected(true);
                scheduleButton.setClickable(false);
            }
            refreshList();
        }
    }

    public void showLoading() {
        loadingText.setVisibility(View.VISIBLE);
        loadingText.setText(getResString(R.string.refresher_loding));
        stickyLayout.setVisibility(View.GONE);
    }

    private void showNoData() {
        loadingText.setVisibility(View.VISIBLE);
        loadingText.setText(getResString(R.string.tvNoData));
        stickyLayout.setVisibility(View.GONE);
    }


    private void setupSeasonFilter() {
        seasonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists with fewer than seven entries pass 0 as the max height; longer lists use
                // the height from ViewMetrics.
                int dropHeight = seasons.size() < 7 ? 0 : ViewMetrics.getDropdownHeight(Zq_CupInfoActivity.this);
                SimpleDialogBuilder builder = new SimpleDialogBuilder(Zq_CupInfoActivity.this);
                // The tag set on this dialog is how onItemSelected tells it from the group dialog,
                // so the two strings must stay equal.
                builder
                        .setSingleChoiceAdapter(new ArrayAdapter<>(Zq_CupInfoActivity.this, R.layout.index_dropdown_item, seasons),
                                seasonIndex, Zq_CupInfoActivity.this)
                        .setTag("btn_cup_season")
                        .setMaxHeight(dropHeight)
                        .setTitle(getResString(R.string.repository_cup_season_prompt))
                        .create()
                        .show();
            }
        });
    }

    private void updateSeasonText() {
        // Built from the league's short name, two spaces, the selected season and the season
        // suffix string; it is called again whenever the season changes.
        seasonText.setText(currentLeague.getShortName() + "  " + selectedSeason + getResString(R.string.tvMatchSeason));
    }

    private void loadGroupNames() {
        needsSeasonLoad = false;
        // Reads the groups that upload stored for selectedSeason; when there are none, the
        // previous groupIds and groupNames stay as they were.
        List<League.CupGroup> list = (List) currentLeague.getGroupsBySeason().get(selectedSeason);
        if (list != null && list.size() != 0) {
            groupIds = new int[list.size()];
            groupNames = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                League.CupGroup group = list.get(i);
                groupNames.add(group.getName());
                groupIds[i] = group.getId();
                // The group flagged as selected sets the dialog position, the button label and the
                // id used by the next request; if several are flagged, the last one wins.
                if (group.isSelected()) {
                    groupIndex = i;
                    groupButton.setText(groupNames.get(i));
                    selectedGroupId = "" + groupIds[i];
                }
            }
        }
    }

    private void setupGroupFilter() {
        groupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int dropHeight = groupNames.size() < 7 ? 0 : ViewMetrics.getDropdownHeight(Zq_CupInfoActivity.this);
                SimpleDialogBuilder builder = new SimpleDialogBuilder(Zq_CupInfoActivity.this);
                // Same row layout and height rule as the season dialog, tagged for the group
                // branch of onItemSelected.
                builder
                        .setSingleChoiceAdapter(new ArrayAdapter<>(Zq_CupInfoActivity.this, R.layout.index_dropdown_item, groupNames),
                                groupIndex, Zq_CupInfoActivity.this)
                        .setTag("btn_repository_group")
                        .setMaxHeight(dropHeight)
                        .setTitle(getResString(R.string.score_filter_type_prompt))
                        .create()
                        .show();
            }
        });
    }

    private void bindRankGroups(List<FbCupSchedule.RankGroup> groups) {
        ArrayList<StickyGroup> sections1 = new ArrayList<>();

        final int size = groups.size();
        for (int i = 0; i < size; i++) {
            FbCupSchedule.RankGroup group1 = groups.get(i);
            List<FbCupSchedule.RankDetail> ranks = group1.getRanksList();
            CupRepositoryGroup group = new CupRepositoryGroup(group1.getName());

            ArrayList<CupPointsItem> rankItems = new ArrayList<>();
            // Each section opens with an item built from the constant 3. A group with no rank
            // details gets one item built from 4 in place of team rows, and null details are
            // dropped.
            rankItems.add(new CupPointsItem(3));
            int ranksCount = group1.getRanksCount();
            if (ranksCount > 0) {
                for (int j = 0; j < ranksCount; j++) {
                    FbCupSchedule.RankDetail detail = ranks.get(j);
                    if (detail != null) {
                        rankItems.add(new CupPointsItem(detail.getRank(), detail.getTeamId(), detail.getTeamName(), detail.getColor(), detail.getTotal(), detail.getWin(), detail.getDraw(), detail.getLoss(), detail.getGetScore(), detail.getLossScore(), detail.getNet(), detail.getPoints()));
                    }

                }
            } else {
                rankItems.add(new CupPointsItem(4));
            }
            sections1.add(new StickyGroup(group, rankItems, true));
        }
        // Only the first rule string is used; when non-empty, it becomes an extra section with an
        // untitled CupRepositoryGroup after all rank groups.
        String sclassRule = cupSchedule.getSclassRuleCount() > 0 ? cupSchedule.getSclassRule(0) : "";
        if (!TextUtils.isEmpty(sclassRule)) {
            ArrayList<CupPointsItem> rcommonItems = new ArrayList<>();
            rcommonItems.add(new CupPointsItem(sclassRule));
            sections1.add(new StickyGroup(new CupRepositoryGroup(), rcommonItems, true));
        }
        // A new adapter is made on every redraw and handed to the layout before its data list is
        // set.
        StickyListBaseAdapter adapter = new CupPointsAdapter();
        stickyLayout.setAdapter(adapter, false);
        adapter.setDataListPointer(sections1);
    }

    private void bindSchedules(List<FbCupSchedule.ScheduleGroup> groups) {
        final int size = groups.size();
        ArrayList<StickyGroup> sections1 = new ArrayList<StickyGroup>();
        for (int i = 0; i < size; i++) {
            FbCupSchedule.ScheduleGroup group1 = groups.get(i);
            CupRepositoryGroup group = new CupRepositoryGroup(group1.getName());
            ArrayList<CupSchedulesItem> cupScheduleItems = new ArrayList<>();
            List<FbCupSchedule.Schedule> scheds = group1.getSchesList();
            int schesCount = group1.getSchesCount();
            for (int j = 0; j < schesCount; j++) {
                FbCupSchedule.Schedule sched = scheds.get(j);
                // The extra-time text is derived from the fixture's explanation and both team
                // names. It is stored with the fixture's ids, time, state, full and half scores
                // and orders, and every item is built with type 1.
                String scoreText = CommonUtils.formatAddTimeSimple(sched.getOtExplain(), sched.getHomeTeam(), sched.getAwayTeam());
                cupScheduleItems.add(new CupSchedulesItem(1, sched.getId(), sched.getMatchTime(), sched.getHomeTeamId(), sched.getAwayTeamId(), sched.getHomeTeam(), sched.getAwayTeam(), sched.getMatchState(), sched.getHomeScore(), sched.getAwayScore(), sched.getHomeHalfScore(), sched.getAwayHalfScore(), sched.getHomeOrder(), sched.getAwayOrder(), scoreText));
            }
            sections1.add(new StickyGroup(group, cupScheduleItems, true));
        }
        StickyListBaseAdapter adapter = new CupSchedulesAdapter(this);
        stickyLayout.setAdapter(adapter, false);
        adapter.setDataListPointer(sections1);
    }

    private void requestData() {
        // selectedGroupId is empty on the first load and right after a season change, so those
        // requests carry no group id.
        String url = ApiUrls.getCupInfoUrl(leagueId, selectedSeason, selectedGroupId);

        // The tag "LoadListView" is what upload checks, and the season is passed as the request's
        // extra value; upload stores the parsed groups under its filler argument. Responses are
        // cached through requestQueue with the 300L setting.
        new NetRequest(this, 0, "LoadListView",
                selectedSeason, url).setCache(requestQueue, 300L, false).get();
    }

    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View view, int position, long id) {
        String tag = dialog.getTag();
        if (tag != null && !tag.equals("")) {
            dialog.dismiss();
            // A group change leaves needsSeasonLoad false, so the group list stays and only that
            // group's data is fetched.
            if (tag.equals("btn_repository_group")) {
                showLoading();
                groupIndex = position;
                selectedGroupId = "" + groupIds[position];
                groupButton.setText(groupNames.get(position));
                requestData();
            } else if (tag.equals("btn_cup_season")) {
                // A season change sets needsSeasonLoad and clears the group id, so its response
                // triggers loadGroupNames and a second request for the season's selected group.
                needsSeasonLoad = true;
                showLoading();
                seasonIndex = position;
                selectedSeason = seasons.get(position);
                selectedGroupId = "";
                updateSeasonText();
                requestData();
            }
        }
    }

    @Override
    public void upload(String responseCode, String errMsg, byte[] body, int requestMethod, String requestTag, String filler) {

        // The loading text is hidden on every response, whether it succeeded or not.
        loadingText.setVisibility(View.GONE);
        if (ErrorCodes.isSuccessCode(responseCode)) {
            try {
                QtResponseProto response = QtResponseProto.parseFrom(body);
                if (response != null) {
                    int status = response.getStatus();
                    // Only a zero status with the list tag is treated as data; any other status
                    // shows the server message as a toast and leaves the current list in place.
                    if (status == 0) {
                        if (requestTag.equals("LoadListView")) {
                            FbCupSchedule schedule = FbCupSchedule.parseFrom(response.getPayload().toByteArray());
                            // Groups are stored under filler before updateUi, because
                            // loadGroupNames reads them from the league by selectedSeason.
                            currentLeague.putCupGroups(filler, schedule);
                            lineGroup.setVisibility(View.VISIBLE);
                            stickyLayout.setVisibility(View.VISIBLE);
                            cupSchedule = schedule;
                            updateUi();
                        }
                    } else {
                        showToast(response.getMessage());
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Parse failures are logged and, for the list request, end in the no-data message.
                e.printStackTrace();
                if (requestTag.equals("LoadListView")) {
                    showNoData();
                }
            }
        } else {
            // A failed response shows a message built from its code and error text.
            showStatusMessage(responseCode, errMsg);
            if (requestTag.equals("LoadListView")) {
                showNoData();
            }
        }
    }

    /**
     * Reloads the current season and group selection and shows the loading text meanwhile.
     */
    public void onRefresh() {
        showLoading();
        requestData();
    }

    @Override
    public void onResult(Object point, String event, String filler) {
        // 点击赛程进入足球分析页
        if (event.equals("to_fenxi_zq") && point instanceof CupSchedulesItem) {
            CupSchedulesItem match = (CupSchedulesItem) point;
            // matchTime is turned into a string and formatted with the yyyyMMddHHmmss pattern
            // before it goes into Zq_Match.
            String matchtime = DateUtil.formatTimestampString(String.valueOf(match.getMatchTime()), "yyyyMMddHHmmss");
            // Only the id, state, time, team names and scores are filled; the other string
            // arguments are empty.
            Zq_Match match1 = new Zq_Match(String.valueOf(match.getMatchId()), "", match.getStatus(), matchtime, "",
                    match.getHomeName(), match.getGuestName(), String.valueOf(match.getHomeScore()), String.valueOf(match.getGuestScore()));
            openZqFenXi(match1, "");
        }
    }
}
