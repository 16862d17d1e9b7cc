/*
 * Displays one league's standings, its schedule by round, let-goal and over/under tables and a
 * shooter list in a single RecyclerView, and the selected tab decides which of these is shown.
 * onCreate reads the league and its seasons from the saved state or the launching Intent, puts the
 * screen into a loading state and calls loadData. loadData builds a URL from the selected tab,
 * season, round, sub-league and points scope, then sends a NetRequest. The reply reaches upload,
 * which unwraps the QtResponseProto payload and passes it to the show method for that tab, and
 * each show method installs a fresh adapter. Tabs, dialogs and round buttons all update the shared
 * selection fields before they call loadData again, so those fields must be set before each
 * reload.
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
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.braviro.android.common.recycleview.MultiListBaseAdapter;
import com.braviro.android.common.recycleview.PointsDecoration;
import com.braviro.android.common.recycleview.TagDecoration;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.repository.ZqLeagueScheduleAdapter;
import com.braviro.mobile.score.adapter.repository.ZqLetGoalAdapter;
import com.braviro.mobile.score.adapter.repository.ZqOverUnderAdapter;
import com.braviro.mobile.score.adapter.repository.ZqPointsAdapter;
import com.braviro.mobile.score.adapter.repository.ZqShooterAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.common2.AppConstants;
import com.braviro.mobile.score.common2.ViewMetrics;
import com.braviro.mobile.score.extension.view.RVExtKt;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.Sport;
import com.braviro.mobile.score.model.data.MatchSchedule;
import com.braviro.mobile.score.model.data.OverUnderStanding;
import com.braviro.mobile.score.model.data.PlayerRank;
import com.braviro.mobile.score.model.data.TeamRankInfo;
import com.braviro.mobile.score.model.data.SubLeague;
import com.braviro.mobile.score.model.data.TeamStanding;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.protobuf.base.QtResponseProto;
import com.braviro.mobile.score.protobuf.repository.football.FbLeagueLetgoal;
import com.braviro.mobile.score.protobuf.repository.football.FbLeagueOverUnder;
import com.braviro.mobile.score.protobuf.repository.football.FbLeagueShooterList;
import com.braviro.mobile.score.data.DataStore;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.rrorg.ScoreData;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;
import base.common.library.core.extension.view.ViewKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Implements the dialog item listener and Uploader, so dialogs and network replies call back into
 * this screen. Every dialog opened here passes this activity as its listener, and onItemSelected
 * tells the dialogs apart by tag.
 */
public class Zq_LeagueInfoActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener, FollowListener, Uploader {
    CheckedTextView totalTab;
    CheckedTextView halfTab;
    CheckedTextView homeTab;
    CheckedTextView guestTab;
    View pointsTab;
    View scheduleTab;
    View letGoalTab;
    View overUnderTab;
    View shooterTab;
    TextView loadingText;
    TextView subLeagueText;
    RecyclerView recyclerView;
    LinearLayout handicapTitleLine;
    LinearLayout overUnderTitleLine;
    LinearLayout shooterTitleLine;
    View spanLine;
    LinearLayout extendLine;
    TextView roundText;
    TextView lastButton;
    TextView nextButton;
    TextView seasonText;
    Button seasonButton;
    LinearLayout pointsLine;
    // 从上级界面传递过来的参数
    String leagueId = "";
    /**
     * A non-empty name makes initViews build the League from this name and seasonList instead of
     * using the repository lookup.
     */
    String leagueName = "";
    /**
     * Comma-separated season names; for example "a,b" becomes the season list ["a", "b"] when
     * initViews builds the League.
     */
    String seasonList = "";
    // 子联赛 id
    String subLeagueId = "";
    // 当前赛季
    String selectedSeason = "";
    // 球队积分选项卡(选中tab)
    int selectedTabId = R.id.view_league_points;
    // 积分范围(总全半)
    int pointsScope = 0;

    /**
     * One-based round number sent in the schedule URL. It stays equal to roundIndex + 1 when the
     * user moves between rounds, and it is set to 0 when the season or sub-league changes.
     */
    int roundNumber;                    // 轮次
    /**
     * Copied from the schedule loader on each schedule reply; zero hides the round controls.
     */
    int totalRounds = 0;                // 总轮次
    /**
     * Position of the current sub-league, pre-checked in the sub-league dialog; it is refreshed
     * from the loader after each points or schedule reply.
     */
    int selectedSubLeagueIndex;            // subleague
    /**
     * Season labels copied from the League, in the same order the season dialog lists them.
     */
    List<String> seasonNames;
    /**
     * Source of the short name in the title and of the season list; it may be null when neither
     * the lookup nor the saved state yields a league.
     */
    League currentLeague;
    /**
     * Position of the chosen season in seasonNames, pre-checked in the season dialog. It stays 0
     * until a season is picked, which matches selectedSeason starting as the first entry.
     */
    int selectedSeasonIndex;

    /**
     * Football data store from the application; it supplies both the cache store and the league
     * lookup.
     */
    DataStore appRepository;
    /**
     * Parses schedule replies and keeps the rows, rounds and sub-leagues that showSchedule reads
     * after parseResult.
     */
    private com.braviro.mobile.score.loader.league.ScheduleLoader scheduleRepository;
    /**
     * Parses points replies; its parseResult also returns the tag list used to build
     * pointsDecoration.
     */
    private com.braviro.mobile.score.store.loader.PointsLoader pointsRepository;
    /**
     * Primary store of the data store, passed to NetRequest.setCache for every request this screen
     * makes.
     */
    ScoreData scheduleRepo;
    /**
     * Secondary store, used only to look up the League by id in initViews.
     */
    LeagueManager leagueRepository;
    /**
     * Zero-based index into roundNames for the round on show.
     */
    int roundIndex;
    /**
     * Labels for rounds 1 through totalRounds, rebuilt on each schedule reply. It is null until
     * the first schedule reply arrives, and the round controls only become visible after that
     * reply.
     */
    List<String> roundNames;
    /**
     * buildSubLeagueArrays fills both this array and subLeagueNames with sub-league names, so the
     * sub-league dialog lists names whichever array AppConfig.isMatchTypeMatched selects.
     */
    String[] subLeagueIds;
    String[] subLeagueNames;
    /**
     * Sub-league ids as strings, indexed like the names, so a dialog position maps straight to the
     * id sent in the next URL.
     */
    String[] subLeagueIdList;
    /**
     * Tag header decoration for the points list. At most one instance is attached, and every other
     * show method detaches it before its table is filled.
     */
    private PointsDecoration pointsDecoration = null;

    /**
     * Each tab view holds a child TextView for its label; this method finds that child and sets
     * its text.
     */
    private void setItemText(View widget, String label) {
        TextView text = widget.findViewById(com.deesport.R.id.bb2);
        text.setText(label);
    }

    /**
     * At most one of the five content tabs is selected at a time; tabSelectListener calls this
     * before it selects the tapped tab.
     */
    private void clearTabSelection() {
        overUnderTab.setSelected(false);
        pointsTab.setSelected(false);
        letGoalTab.setSelected(false);
        scheduleTab.setSelected(false);
        shooterTab.setSelected(false);
    }

    /**
     * Labels come from string resources, except the shooter tab, which uses a literal.
     */
    private void setTabTexts() {
        setItemText(pointsTab, getResString(R.string.tabJF));
        setItemText(scheduleTab, getResString(R.string.tabSC));
        setItemText(letGoalTab, getResString(R.string.tabRQ));
        setItemText(overUnderTab, getResString(R.string.dx_2zjq));
        setItemText(shooterTab, "射手榜");
    }

    private void initRoundNavigation() {
        // Opens a single-choice round dialog with roundIndex pre-checked. Lists with fewer than 7
        // entries pass 0 as the max height, and longer lists pass the dropdown height from
        // ViewMetrics. The pick returns to onItemSelected under the tag "tv_round".
        roundText.setOnClickListener(v -> {
            int offset = roundNames.size() < 7 ? 0 : ViewMetrics.getDropdownHeight(Zq_LeagueInfoActivity.this);
            SimpleDialogBuilder builder = new SimpleDialogBuilder(Zq_LeagueInfoActivity.this);
            builder.setSingleChoiceAdapter(new ArrayAdapter<>(Zq_LeagueInfoActivity.this, R.layout.index_dropdown_item, roundNames), roundIndex, Zq_LeagueInfoActivity.this)
                    .setTag("tv_round")
                    .setMaxHeight(offset)
                    .setTitle(getResString(R.string.repository_match_type_prompt))
                    .create()
                    .show();
        });
        lastButton.setOnClickListener(v -> {
            // Steps back one round unless already on the first, in which case the button is hidden
            // instead. For example, roundIndex 4 becomes 3 and roundNumber 4 is requested; the
            // next button is shown again because a later round now exists.
            if (roundIndex > 0 && roundNames.size() > roundIndex - 1) {
                showRefreshing("正在加载中...");
                roundIndex = roundIndex - 1;
                roundText.setText(roundNames.get(roundIndex));
                roundNumber = roundIndex + 1;
                loadData();
                nextButton.setVisibility(View.VISIBLE);
            } else {
                lastButton.setVisibility(View.INVISIBLE);
            }
        });
        nextButton.setOnClickListener(v -> {
            // Steps forward while a later label exists. With 38 rounds and roundIndex 36, one tap
            // loads roundIndex 37 (roundNumber 38), and the next tap hides the button instead.
            if (roundNames.size() > roundIndex + 1) {
                showRefreshing("正在加载中...");
                roundIndex = roundIndex + 1;
                roundText.setText(roundNames.get(roundIndex));
                roundNumber = roundIndex + 1;
                loadData();
                lastButton.setVisibility(View.VISIBLE);
            } else {
                nextButton.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * The four points-scope tabs share tabClickListener.
     */
    private void bindTabClicks() {
        totalTab.setOnClickListener(tabClickListener);
        halfTab.setOnClickListener(tabClickListener);
        homeTab.setOnClickListener(tabClickListener);
        guestTab.setOnClickListener(tabClickListener);
    }

    private void updateTitle() {
        // The title is the league short name, two spaces, the selected season and a season suffix
        // string; with no league only the season part shows.
        seasonText.setText((currentLeague != null ? currentLeague.getShortName() : "") + "  " + selectedSeason + getResString(R.string.tvMatchSeason));
    }

    /**
     * Over/under table: sets the header labels, parses the payload as FbLeagueOverUnder and maps
     * each detail into an OverUnderStanding row.
     */
    private void showOverUnder(byte[] httpResult) {
        LinearLayout title = overUnderTitleLine.findViewById(com.deesport.R.id.a6e);
        TextView index = overUnderTitleLine.findViewById(com.deesport.R.id.b8n);
        TextView team = overUnderTitleLine.findViewById(com.deesport.R.id.b8o);
        TextView totalLabel = overUnderTitleLine.findViewById(com.deesport.R.id.b8k);
        TextView zou = overUnderTitleLine.findViewById(com.deesport.R.id.b8m);
        TextView lose = overUnderTitleLine.findViewById(com.deesport.R.id.b8q);
        TextView totalPct = overUnderTitleLine.findViewById(com.deesport.R.id.b8j);
        TextView zouPct = overUnderTitleLine.findViewById(com.deesport.R.id.b8l);
        TextView losePct = overUnderTitleLine.findViewById(com.deesport.R.id.b8p);
        index.setText(getResString(R.string.zq_repo_qd));
        team.setText(getResString(R.string.zq_repo_sai));
        totalLabel.setText("大");
        zou.setText("走");
        lose.setText("小");
        totalPct.setText("大%");
        zouPct.setText("走%");
        losePct.setText("小%");
        ViewKt.setBackgroundResourceId(title, R.color.bg_list_header);
        List<OverUnderStanding> list = new ArrayList<>();
        // A null payload leaves the list empty, and so does a parse error, which is only printed.
        if (httpResult != null) {
            try {
                FbLeagueOverUnder betMatchList = FbLeagueOverUnder.parseFrom(httpResult);
                List<FbLeagueOverUnder.OverUnderDetail> dataList = betMatchList.getDetailsList();
                int projectCount = dataList.size();
                for (int i = 0; i < projectCount; ++i) {
                    FbLeagueOverUnder.OverUnderDetail data = dataList.get(i);
                    OverUnderStanding dataModel = new OverUnderStanding(data.getTeamId(), data.getName(), data.getTotal(), data.getOver(), data.getZou(), data.getUnder(), data.getOverScale(), data.getZouScale(), data.getUnderScale());
                    list.add(dataModel);
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
        // An empty list receives one row from the one-argument constructor, so the adapter is
        // never handed an empty list.
        if (list.size() == 0) {
            OverUnderStanding dataModel = new OverUnderStanding(1);
            list.add(dataModel);
        }
        MultiListBaseAdapter<OverUnderStanding> dataAdapter = new ZqOverUnderAdapter();
        recyclerView.setAdapter(dataAdapter);
        // Detaches the points tag decoration so its headers are not drawn over this table. The
        // field keeps the instance so that showPoints can remove or replace it.
        if (pointsDecoration != null) {
            recyclerView.removeItemDecoration(pointsDecoration);
        }
        dataAdapter.setDataListPointer(list);
    }

    /**
     * Puts the screen into its loading state: the loading text is shown and every result view,
     * title row and round control is gone. Callers run it before loadData, and each branch of
     * upload turns back on only the views its tab needs.
     */
    private void hideResultViews() {
        loadingText.setVisibility(View.VISIBLE);
        loadingText.setText(getResString(R.string.refresher_loding));
        extendLine.setVisibility(View.GONE);
        roundText.setVisibility(View.GONE);
        lastButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        subLeagueText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        handicapTitleLine.setVisibility(View.GONE);
        overUnderTitleLine.setVisibility(View.GONE);
        shooterTitleLine.setVisibility(View.GONE);
        spanLine.setVisibility(View.GONE);
        pointsLine.setVisibility(View.GONE);
    }

    /**
     * Schedule: after parseResult, the screen is updated only when the loader reports a loaded
     * result; otherwise nothing further is changed here.
     */
    private void showSchedule(byte[] httpResult) {
        if (scheduleRepository != null) {
            scheduleRepository.parseResult(httpResult);
            if (scheduleRepository.isLoaded()) {
                // Round state comes from the loader and overrides the user's choice; for example,
                // current round 5 gives roundIndex 4.
                totalRounds = scheduleRepository.getRoundTotal();
                roundNumber = scheduleRepository.getCurrentRound();
                roundIndex = roundNumber - 1;
                if (scheduleRepository.getSubLeagues().size() <= 0) {
                    subLeagueText.setVisibility(View.GONE);
                } else {
                    extendLine.setVisibility(View.VISIBLE);
                    spanLine.setVisibility(View.VISIBLE);
                    subLeagueText.setVisibility(View.VISIBLE);
                    // The sub-league arrays and index are rebuilt from this reply. The click
                    // listener reads the fields only when tapped, so it sees the latest reply.
                    buildSubLeagueArrays(scheduleRepository.getSubLeagues());
                    selectedSubLeagueIndex = scheduleRepository.getSelectedIndex();
                    if (scheduleRepository.getSelectedSubLeague() != null) {
                        subLeagueText.setText(scheduleRepository.getSelectedSubLeague().getSubLeagueName());
                    }
                    subLeagueText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SimpleDialogBuilder builder = new SimpleDialogBuilder(Zq_LeagueInfoActivity.this);
                            builder.setSingleChoiceAdapter(new ArrayAdapter<>(Zq_LeagueInfoActivity.this, R.layout.index_dropdown_item, AppConfig.isMatchTypeMatched() ? subLeagueIds : subLeagueNames), selectedSubLeagueIndex, Zq_LeagueInfoActivity.this).setTag("tv_league").setTitle(getResString(R.string.repository_select_subleague)).create().show();
                        }
                    });
                }
                // Labels are built as 第N plus a suffix string for N from 1 to totalRounds; a total
                // of zero gives an empty list.
                roundNames = new ArrayList<>();
                for (int i = 1; i <= totalRounds; ++i) {
                    roundNames.add("第" + i + getResString(R.string.fontL));
                }
                // The bounds check keeps a current round of 0, or one beyond totalRounds, from
                // throwing; in that case the label keeps its old text.
                if (roundIndex >= 0 && roundNames.size() > roundIndex) {
                    roundText.setText(roundNames.get(roundIndex));
                }
                if (totalRounds > 0) {
                    roundText.setVisibility(View.VISIBLE);
                    lastButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                    extendLine.setVisibility(View.VISIBLE);
                    spanLine.setVisibility(View.VISIBLE);
                    // On an edge round, the button that would move past the end is made INVISIBLE,
                    // which keeps its layout space. With a single round, both buttons are hidden.
                    if (roundIndex == 0) {
                        lastButton.setVisibility(View.INVISIBLE);
                    }
                    if (roundIndex == totalRounds - 1) {
                        nextButton.setVisibility(View.INVISIBLE);
                    }
                } else {
                    roundText.setVisibility(View.GONE);
                    lastButton.setVisibility(View.GONE);
                    nextButton.setVisibility(View.GONE);
                }
                MultiListBaseAdapter<MatchSchedule> dataAdapter = new ZqLeagueScheduleAdapter(this);
                recyclerView.setAdapter(dataAdapter);
                if (pointsDecoration != null) {
                    recyclerView.removeItemDecoration(pointsDecoration);
                }
                // The adapter shows the loader's rows directly.
                dataAdapter.setDataListPointer(scheduleRepository.getRows());
            }
        }
    }

    /**
     * Binds views, chooses the data sources and works out the league and its seasons before wiring
     * listeners. onCreate calls it before loadData, which needs leagueId and selectedSeason.
     */
    private void initViews(Bundle savedInstanceState) {
        seasonText = findViewById(R.id.txt_league_season);
        seasonButton = findViewById(R.id.btn_league_season);
        loadingText = findViewById(R.id.tv_repository_loading);
        recyclerView = findViewById(com.deesport.R.id.afv);
        // Sets up the shared list used by every tab; each show method replaces its adapter.
        RVExtKt.recycleInit(recyclerView, this, false, true);
        handicapTitleLine = findViewById(R.id.line_title_rq);
        overUnderTitleLine = findViewById(R.id.line_title_daxiao);
        shooterTitleLine = findViewById(R.id.line_title_ssb);
        spanLine = findViewById(R.id.line_span);
        extendLine = findViewById(R.id.line_extend);
        roundText = findViewById(R.id.tv_round);
        lastButton = findViewById(R.id.tv_last);
        nextButton = findViewById(R.id.tv_next);
        subLeagueText = findViewById(com.deesport.R.id.b2x);
        pointsLine = findViewById(R.id.line_jf);
        totalTab = findViewById(R.id.ctv_total);
        halfTab = findViewById(R.id.ctv_half);
        homeTab = findViewById(R.id.ctv_home);
        guestTab = findViewById(R.id.ctv_guest);
        pointsTab = findViewById(R.id.view_league_points);
        scheduleTab = findViewById(R.id.view_league_schedule);
        letGoalTab = findViewById(R.id.view_league_rangqiu);
        overUnderTab = findViewById(R.id.view_league_daxiao);
        shooterTab = findViewById(R.id.view_league_shooter);
        // The points tab starts selected, matching the default selectedTabId, so the first
        // loadData fetches points.
        selectedTabId = R.id.view_league_points;
        pointsTab.setSelected(true);
        // The let-goal and over/under tabs are hidden when ReviewFeatures.Flags.isOdds() is false;
        // the points tab stays the default either way.
        if (!ReviewFeatures.Flags.isOdds()) {
            letGoalTab.setVisibility(View.GONE);
            overUnderTab.setVisibility(View.GONE);
        }

        // The primary and secondary stores are taken from the football data store before the
        // league lookup below needs them.
        appRepository = ((ScoreApplication) getApplication()).getDataStore(Sport.FootballSport.INSTANCE.getValue());
        pointsRepository = new com.braviro.mobile.score.store.loader.PointsLoader();
        scheduleRepository = new com.braviro.mobile.score.loader.league.ScheduleLoader();
        scheduleRepo = appRepository.getPrimary();
        leagueRepository = appRepository.getSecondary();

        // After recreation, values come from the Bundle written in onSaveInstanceState. The League
        // is looked up by id, then replaced by one built from the saved name and season list when
        // a name exists, and as a last resort read back from the saved Parcelable.
        if (savedInstanceState != null) {
            leagueId = savedInstanceState.getString("leagueId", "");
            currentLeague = leagueRepository.getLeagueById(leagueId);
            leagueName = savedInstanceState.getString("leagueName", "");
            if (!TextUtils.isEmpty(leagueName)) {
                seasonList = savedInstanceState.getString("seasonlist", "");
                currentLeague = new League(leagueId, leagueName, Arrays.asList(seasonList.split(",")));
            }
            if (currentLeague == null) {
                currentLeague = savedInstanceState.getParcelable("single_model_tag");
            }
        } else {
            // On first launch the extras written by createIntent are read, with the same
            // lookup-then-rebuild order but without the Parcelable fallback.
            leagueId = getIntent().getExtras().getString("leagueId");
            currentLeague = leagueRepository.getLeagueById(leagueId);
            leagueName = getIntent().getExtras().getString("leagueName");
            if (!TextUtils.isEmpty(leagueName)) {
                seasonList = getIntent().getExtras().getString("seasonlist");
                currentLeague = new League(leagueId, leagueName, Arrays.asList(seasonList.split(",")));
            }
        }
        // Seasons are copied into seasonNames, and the first one becomes the selected season, or
        // "" when the league is unknown or has no seasons.
        List<String> leagueSeasons = currentLeague == null ? new ArrayList<>() : currentLeague.getSeasonList();
        seasonNames = new ArrayList<>();
        for (int i = 0; i < leagueSeasons.size(); ++i) {
            seasonNames.add(leagueSeasons.get(i));
        }
        selectedSeason = seasonNames.size() == 0 ? "" : seasonNames.get(0);
        setTabTexts();
        updateTitle();
        bindTabSelectors();
        initRoundNavigation();
        bindSeasonButton();
        bindTabClicks();
    }

    /**
     * The five content tabs share tabSelectListener.
     */
    private void bindTabSelectors() {
        overUnderTab.setOnClickListener(tabSelectListener);
        pointsTab.setOnClickListener(tabSelectListener);
        letGoalTab.setOnClickListener(tabSelectListener);
        scheduleTab.setOnClickListener(tabSelectListener);
        shooterTab.setOnClickListener(tabSelectListener);
    }

    /**
     * Points: the previous decoration is always detached and cleared first. A reply without tags
     * therefore leaves none attached, and a reply with tags never stacks a second copy.
     */
    private void showPoints(byte[] httpResult) {
        if (pointsRepository == null) {
            return;
        }
        if (pointsDecoration != null) {
            recyclerView.removeItemDecoration(pointsDecoration);
            pointsDecoration = null;
        }
        List<TagDecoration> tagList = pointsRepository.parseResult(httpResult);
        if (tagList != null && tagList.size() > 0) {
            pointsDecoration = new PointsDecoration(tagList);
        }
        // Unlike the other tabs, a points result that is not loaded resets the views and shows the
        // no-data text.
        if (pointsRepository.isLoaded()) {
            if (pointsRepository.getSubLeagues().size() <= 0) {
                subLeagueText.setVisibility(View.GONE);
            } else {
                extendLine.setVisibility(View.VISIBLE);
                spanLine.setVisibility(View.VISIBLE);
                subLeagueText.setVisibility(View.VISIBLE);
                buildSubLeagueArrays(pointsRepository.getSubLeagues());
                if (pointsRepository.getSelectedSubLeague() != null) {
                    // subLeagueId is taken from the reply, so later points loads keep the same
                    // sub-league unless the user picks another.
                    subLeagueId = String.valueOf(pointsRepository.getSelectedSubLeague().getSubLeagueId());
                    selectedSubLeagueIndex = pointsRepository.getSelectedIndex();
                    subLeagueText.setText(pointsRepository.getSelectedSubLeague().getSubLeagueName());
                }
                subLeagueText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SimpleDialogBuilder builder = new SimpleDialogBuilder(Zq_LeagueInfoActivity.this);
                        builder.setSingleChoiceAdapter(new ArrayAdapter<>(Zq_LeagueInfoActivity.this, R.layout.index_dropdown_item, AppConfig.isMatchTypeMatched() ? subLeagueIds : subLeagueNames), selectedSubLeagueIndex, Zq_LeagueInfoActivity.this).setTag("tv_league").setTitle(getResString(R.string.repository_select_subleague)).create().show();
                    }
                });
            }
            MultiListBaseAdapter<TeamRankInfo> dataAdapter = new ZqPointsAdapter();
            recyclerView.setAdapter(dataAdapter);
            // The new decoration is attached after the new adapter is set on the list.
            if (pointsDecoration != null) {
                recyclerView.addItemDecoration(pointsDecoration);
            }
            dataAdapter.setDataListPointer(pointsRepository.getRows());
        } else {
            hideResultViews();
            loadingText.setText(getResString(R.string.tvNoData));
            loadingText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Let-goal table: the same flow as showOverUnder, but the payload is parsed as FbLeagueLetgoal
     * into TeamStanding rows, which also carry the net value.
     */
    private void showLetGoal(byte[] httpResult) {
        LinearLayout title = handicapTitleLine.findViewById(com.deesport.R.id.a6l);
        TextView index = handicapTitleLine.findViewById(com.deesport.R.id.b9c);
        TextView team = handicapTitleLine.findViewById(com.deesport.R.id.bb_);
        TextView totalLabel = handicapTitleLine.findViewById(com.deesport.R.id.bcg);
        TextView zou = handicapTitleLine.findViewById(com.deesport.R.id.atu);
        TextView lose = handicapTitleLine.findViewById(com.deesport.R.id.b39);
        TextView totalPct = handicapTitleLine.findViewById(com.deesport.R.id.bci);
        TextView zouPct = handicapTitleLine.findViewById(com.deesport.R.id.atx);
        TextView losePct = handicapTitleLine.findViewById(com.deesport.R.id.b3_);
        index.setText(getResString(R.string.zq_repo_qd));
        team.setText(getResString(R.string.zq_repo_sai));
        totalLabel.setText("赢");
        zou.setText("走");
        lose.setText(getResString(R.string.zq_repo_lose_su));
        totalPct.setText("赢%");
        zouPct.setText("走%");
        losePct.setText(getResString(R.string.zq_repo_lose_su) + "%");
        ViewKt.setBackgroundResourceId(title, R.color.bg_list_header);
        List<TeamStanding> list = new ArrayList<>();
        if (httpResult != null) {
            try {
                FbLeagueLetgoal betMatchList = FbLeagueLetgoal.parseFrom(httpResult);
                List<FbLeagueLetgoal.LetgoalDetail> dataList = betMatchList.getDetailsList();
                int projectCount = dataList.size();
                for (int i = 0; i < projectCount; ++i) {
                    FbLeagueLetgoal.LetgoalDetail data = dataList.get(i);
                    TeamStanding dataModel = new TeamStanding(data.getTeamId(), data.getName(), data.getTotal(), data.getWin(), data.getZou(), data.getLoss(), data.getNet(), data.getWinScale(), data.getZouScale(), data.getLossScale());
                    list.add(dataModel);
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
        // An empty result gets one placeholder row, as in the other tables.
        if (list.size() == 0) {
            TeamStanding dataModel = new TeamStanding(1);
            list.add(dataModel);
        }
        MultiListBaseAdapter<TeamStanding> dataAdapter = new ZqLetGoalAdapter();
        recyclerView.setAdapter(dataAdapter);
        if (pointsDecoration != null) {
            recyclerView.removeItemDecoration(pointsDecoration);
        }
        dataAdapter.setDataListPointer(list);
    }

    /**
     * Builds the launch Intent. The three extras use the keys initViews reads, and seasonlist must
     * be comma-separated because it is split on commas.
     */
    public static Intent createIntent(Context ctx, String leagueId, String seasonlist, String leagueName) {
        Intent intent = new Intent();
        intent.setClass(ctx, Zq_LeagueInfoActivity.class);
        Bundle data = new Bundle();
        data.putString("leagueId", leagueId);
        data.putString("seasonlist", seasonlist);
        data.putString("leagueName", leagueName);
        intent.putExtras(data);
        return intent;
    }

    /**
     * Shooter list: sets the header labels, then turns each FbLeagueShooterList detail into a
     * PlayerRank row.
     */
    private void showShooters(byte[] httpResult) {
        LinearLayout title = shooterTitleLine.findViewById(com.deesport.R.id.a6n);
        TextView index = shooterTitleLine.findViewById(com.deesport.R.id.b9o);
        TextView team = shooterTitleLine.findViewById(com.deesport.R.id.b9n);
        TextView totalLabel = shooterTitleLine.findViewById(com.deesport.R.id.b9p);
        TextView zou = shooterTitleLine.findViewById(com.deesport.R.id.b9m);
        TextView lose = shooterTitleLine.findViewById(com.deesport.R.id.b9l);
        TextView totalPct = shooterTitleLine.findViewById(com.deesport.R.id.b9k);
        index.setText("排名");
        team.setText(getResString(R.string.zq_repo_qy));
        totalLabel.setText(getResString(R.string.zq_repo_qd));
        zou.setText(getResString(R.string.zq_repo_jingqiu));
        lose.setText(getResString(R.string.zq_repo_zhujing));
        totalPct.setText(getResString(R.string.zq_repo_kejing));
        ViewKt.setBackgroundResourceId(title, R.color.bg_list_header);
        List<PlayerRank> list = new ArrayList<>();
        if (httpResult != null) {
            try {
                FbLeagueShooterList betMatchList = FbLeagueShooterList.parseFrom(httpResult);
                List<FbLeagueShooterList.ShooterListDetail> dataList = betMatchList.getDetailsList();
                int projectCount = dataList.size();
                for (int i = 0; i < projectCount; ++i) {
                    FbLeagueShooterList.ShooterListDetail data = dataList.get(i);
                    Map<String, String> map = data.getPlayerNameMap();
                    // The player name is picked from the per-language map by the code for
                    // ScoreApplication.langType; a missing entry gives "".
                    String playerName = map != null ? map.get(AppConstants.getLangCode(ScoreApplication.langType)) : "";
                    if (playerName == null) {
                        playerName = "";
                    }
                    PlayerRank dataModel = new PlayerRank(data.getRank(), data.getPlayerId(), playerName, data.getTeamId(), data.getTeamName(), data.getTotal(), data.getHome(), data.getAway(), data.getPenalty());
                    list.add(dataModel);
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
        // An empty result gets one placeholder row so the adapter always has a list item.
        if (list.size() == 0) {
            PlayerRank dataModel = new PlayerRank(1);
            list.add(dataModel);
        }
        MultiListBaseAdapter<PlayerRank> dataAdapter = new ZqShooterAdapter();
        recyclerView.setAdapter(dataAdapter);
        if (pointsDecoration != null) {
            recyclerView.removeItemDecoration(pointsDecoration);
        }
        dataAdapter.setDataListPointer(list);
    }

    /**
     * Fills the three arrays in the order of subLeagues, so one dialog position indexes all of
     * them; an empty list gives empty arrays.
     */
    private void buildSubLeagueArrays(List<SubLeague> subLeagues) {
        int size = subLeagues.size();
        subLeagueIdList = new String[size];
        subLeagueNames = new String[size];
        subLeagueIds = new String[size];
        for (int i = 0; i < size; ++i) {
            SubLeague subleague = subLeagues.get(i);
            subLeagueIdList[i] = String.valueOf(subleague.getSubLeagueId());
            subLeagueNames[i] = subleague.getSubLeagueName();
            subLeagueIds[i] = subleague.getSubLeagueName();
        }
    }

    private void bindSeasonButton() {
        // Season dialog with the same height rule as the round dialog; the pick returns under the
        // tag "btn_league_season".
        seasonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int offset = seasonNames.size() < 7 ? 0 : ViewMetrics.getDropdownHeight(Zq_LeagueInfoActivity.this);
                SimpleDialogBuilder builder = new SimpleDialogBuilder(Zq_LeagueInfoActivity.this);
                builder.setSingleChoiceAdapter(new ArrayAdapter<>(Zq_LeagueInfoActivity.this, R.layout.index_dropdown_item, seasonNames), selectedSeasonIndex, Zq_LeagueInfoActivity.this).setTag("btn_league_season").setMaxHeight(offset).setTitle(getResString(R.string.repository_cup_season_prompt)).create().show();
            }
        });
    }

    /**
     * Builds the request for the selected tab only. Points send the season, sub-league and scope;
     * the schedule adds the round; let-goal and over/under send only the league and season;
     * shooters add the language.
     */
    private void loadData() {
        String url = "";
        if (selectedTabId == R.id.view_league_points) {
            url = ApiUrls.getLeaguePointsUrl(leagueId, selectedSeason, subLeagueId, pointsScope);
        } else if (selectedTabId == R.id.view_league_schedule) {
            url = ApiUrls.getLeagueSchedulesUrl(leagueId, selectedSeason, String.valueOf(roundNumber), subLeagueId);
        } else if (selectedTabId == R.id.view_league_rangqiu) {
            url = ApiUrls.getLeagueGoalUrl(leagueId, selectedSeason);
        } else if (selectedTabId == R.id.view_league_daxiao) {
            url = ApiUrls.getLeagueOuUrl(leagueId, selectedSeason);
        } else if (selectedTabId == R.id.view_league_shooter) {
            // The id is wrapped in commas before the contains check, so it matches only a whole
            // entry. For example, "3" becomes ",3,", which is not found even though ",36," is
            // present. Leagues outside the list show no data and send no request.
            String playerLeagues = ",36,37,34,31,8,9,11,23,29,10,16,21,273,60,";
            if (!playerLeagues.contains("," + leagueId + ",")) {
                hideLoading();
                loadingText.setText(getResString(R.string.tvNoData));
                loadingText.setVisibility(View.VISIBLE);
                return;
            }
            url = ApiUrls.getShooterListUrl(leagueId, selectedSeason, ScoreApplication.langType);
        }
        // The tab id and "LoadListView" go with the request, and upload compares what and
        // messageBody against them to route the reply. Every request uses scheduleRepo as its
        // cache store, with 300L and false.
        new NetRequest(this, selectedTabId, "LoadListView", "", url).setCache(scheduleRepo, 300L, false).get();
    }

    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View itemView, int position, long id) {
        String tag = dialog.getTag();
        if (tag == null || tag.equals("")) {
            return;
        }
        dialog.dismiss();
        // A round pick reloads without calling hideResultViews, so the current list stays on
        // screen until the reply arrives.
        if (tag.equals("tv_round")) {
            roundIndex = position;
            roundText.setText(roundNames.get(position));
            roundNumber = position + 1;
            loadData();
        } else if (tag.equals("btn_league_season")) {
            hideResultViews();
            selectedSeasonIndex = position;
            selectedSeason = seasonNames.get(position);
            roundNumber = 0;
            subLeagueId = "";
            updateTitle();
            loadData();
        } else if (tag.equals("tv_league")) {
            hideResultViews();
            subLeagueId = subLeagueIdList[position];
            roundNumber = 0;
            loadData();
        }
    }

    @Override
    public void upload(String statusCode, String msg, byte[] httpResult, int what, String messageBody, String arg) {
        // Replies that arrive after the activity starts finishing are dropped, so no views are
        // touched.
        if (isFinishing()) {
            return;
        }
        hideLoading();
        loadingText.setVisibility(View.GONE);
        // A success code and a wrapper status of 0 send the payload bytes to the show method
        // chosen by what. Routing uses what, not selectedTabId.
        if (ErrorCodes.isSuccessCode(statusCode)) {
            try {
                QtResponseProto httpResponse = QtResponseProto.parseFrom(httpResult);
                if (httpResponse != null && httpResponse.getStatus() == 0) {
                    // Each tab branch turns on its own views before the show method fills them,
                    // undoing what hideResultViews turned off.
                    if (messageBody.equals("LoadListView")) {
                        if (what == R.id.view_league_points) {
                            recyclerView.setVisibility(View.VISIBLE);
                            spanLine.setVisibility(View.GONE);
                            pointsLine.setVisibility(View.VISIBLE);
                            showPoints(httpResponse.getPayload().toByteArray());
                        } else if (what == R.id.view_league_schedule) {
                            recyclerView.setVisibility(View.VISIBLE);
                            showSchedule(httpResponse.getPayload().toByteArray());
                        } else if (what == R.id.view_league_rangqiu) {
                            spanLine.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            handicapTitleLine.setVisibility(View.VISIBLE);
                            showLetGoal(httpResponse.getPayload().toByteArray());
                        } else if (what == R.id.view_league_daxiao) {
                            spanLine.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            overUnderTitleLine.setVisibility(View.VISIBLE);
                            showOverUnder(httpResponse.getPayload().toByteArray());
                        } else if (what == R.id.view_league_shooter) {
                            spanLine.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            shooterTitleLine.setVisibility(View.VISIBLE);
                            showShooters(httpResponse.getPayload().toByteArray());
                        }
                    }
                } else if (httpResponse != null) {
                    showToast(httpResponse.getMessage());
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                if (messageBody.equals("LoadListView")) {
                    loadingText.setText(getResString(R.string.tvNoData));
                    loadingText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A failed status code shows its message, and list requests also show the no-data
            // text.
            showStatusMessage(statusCode, msg);
            if (messageBody.equals("LoadListView")) {
                loadingText.setText(getResString(R.string.tvNoData));
                loadingText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps the scope tabs to 0 for total, 1 for half, 2 for home and 3 for guest, and checks only
     * the tapped tab. The reload uses selectedTabId, and pointsScope enters only the points URL.
     */
    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ctv_total) {
                pointsScope = 0;
            } else if (id == R.id.ctv_half) {
                pointsScope = 1;
            } else if (id == R.id.ctv_home) {
                pointsScope = 2;
            } else if (id == R.id.ctv_guest) {
                pointsScope = 3;
            }
            totalTab.setChecked(false);
            halfTab.setChecked(false);
            homeTab.setChecked(false);
            guestTab.setChecked(false);
            CheckedTextView cb = (CheckedTextView) v;
            cb.setChecked(true);
            hideResultViews();
            // pointsLine is shown again right after hideResultViews, so the scope tabs stay
            // visible while the list loads.
            pointsLine.setVisibility(View.VISIBLE);
            loadData();
        }
    };

    /**
     * Content tab switch: selects one tab, shows the loading state and sets selectedTabId to the
     * tapped view's id, which loadData and upload compare against.
     */
    View.OnClickListener tabSelectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            clearTabSelection();
            hideResultViews();
            v.setSelected(true);
            selectedTabId = v.getId();
            loadData();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the content view must be set before initViews calls findViewById,
        // and initViews must run before loadData.
        super.onCreate(savedInstanceState);
        setContentView(com.braviro.mobile.score.R.layout.repository_zq_league);
        bindBackButton();
        initViews(savedInstanceState);
        hideResultViews();
        loadData();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("leagueId", leagueId);
        outState.putString("leagueName", leagueName);
        outState.putString("seasonlist", seasonList);
        outState.putParcelable("single_model_tag", currentLeague);
    }

    /**
     * Reloads the selected tab from the loading state, with the current season, round, sub-league
     * and scope unchanged.
     */
    public void onRefresh() {
        hideResultViews();
        loadData();
    }

    @Override
    public void onResult(Object data, String messageBody, String paras) {
        if (messageBody.equals("to_fenxi_zq")) {
            if (data != null && data instanceof MatchSchedule) {
                MatchSchedule rowData = (MatchSchedule) data;
                openZqFenXi(new Zq_Match(rowData.getScheduleId(), "", rowData.getStatus(), rowData.getMatchTime(), "", rowData.getHomeName(), rowData.getGuestName(), rowData.getHomeScore(), rowData.getGuestScore()), "");
            }
        }
    }
}
