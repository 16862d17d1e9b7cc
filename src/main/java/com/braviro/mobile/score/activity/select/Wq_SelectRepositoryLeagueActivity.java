/*
 * Lists tennis leagues for one season, grouped under month header rows, and opens a league's
 * schedule screen on tap. onCreate takes the "kind" extra and, from the application's DataStore
 * for pageClient, the ScoreData that holds the season keys and the LeagueManager that holds the
 * leagues. It then sets the season to the current year and calls requestLeagues. The reply reaches
 * share, which splits the body into the season list and the league data, loads both, and calls
 * searchLeagues to filter by the typed keyword and redraw the table. Choosing another season in
 * the dialog starts a new request; the search button only refilters the data already loaded.
 */
package com.braviro.mobile.score.activity.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.repository.Wq_ScheduleActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.common2.ViewMetrics;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.data.DataStore;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.rrorg.ScoreData;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;
import base.common.library.core.extension.view.TextViewKt;
import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.Date;
import java.util.List;

/**
 * [资料库]-选择网球资料库联赛
 */

public class Wq_SelectRepositoryLeagueActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener {

    TableLayout leagueTable;
    RelativeLayout[] leagueItems;
    Button seasonButton;
    Button searchButton;
    TextView searchKeyView;
    TextView noDataView;
    /**
     * Index of season within leagueFilter.getKeys(), used to preselect the dialog entry. It stays
     * 0 until searchLeagues finds the season among the parsed keys.
     */
    int selectedSeasonIndex=0;
    String season;
    String kind;

    DataStore pageComponent;
    LeagueManager leagueRepository;
    ScoreData leagueFilter;
    /**
     * 48 × 3600 × 1000 = 172,800,000 ms, which fits in int arithmetic (below 2,147,483,647) before
     * widening to long.
     */
    long cacheDuration = 48*3600*1000; //48小时

    private void showLeagues(List<League> filterLeagueList) {
        // Old rows are cleared before the null check, so a null list leaves the table empty
        // instead of showing stale leagues.
        leagueTable.removeAllViewsInLayout(); // 必须首先删除旧数据
        if (filterLeagueList == null) {
            return;
        }
        int size = filterLeagueList.size();
        int count = size;
        leagueItems = new RelativeLayout[size];

        // Holds the month of the last header drawn; a new header row is added whenever a league's
        // month differs from it.
        String lastMonth = ""; // 用于判断月份是否要显示
        int i = 0;
        for (int j = 0; j <size; j++) {
            TableRow rowLeague = new TableRow(this);
            TableRow.LayoutParams rowLeagueParams = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT, 1.0F);
            rowLeagueParams.width = 1;
            rowLeagueParams.setMargins(5, 5, 5, 5);
            leagueTable.setLayoutParams(rowLeagueParams);
            // This inflated item is discarded when the same index comes back after a header pass,
            // since the next pass inflates a fresh one.
            leagueItems[j] = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.wq_repository_league_item, null);

            if (i >= count) {
                leagueItems[j].setLayoutParams(rowLeagueParams);
                rowLeague.addView(leagueItems[j]);
                leagueItems[j].setVisibility(View.INVISIBLE);
            } else {
                final League league = filterLeagueList.get(j);
                // 判断月份是否相同，不同则显示分割行
                if (!lastMonth.equals(league.getLeagueMonth())) {
                    TextView monthView = new TextView(this);
                    monthView.setText(league.getLeagueMonth()+"月");
                    monthView.setLayoutParams(rowLeagueParams);
                    monthView.setTextSize(14);
                    monthView.setHeight(NumberUtil.dpToPx(this,20));
                    TextViewKt.setTextColorRes(monthView, R.color.color_normal);
                    rowLeague.addView(monthView);
                    lastMonth = league.getLeagueMonth();
                    // Stepping j back makes the next pass handle the same league again, now with a
                    // matching month, so it gets its own row. Example, months 3, 3, 4: header 3月,
                    // league 0, league 1, header 4月, league 2, which makes five rows for three
                    // leagues.
                    j--; //先显示月份，再显示联赛
                } else {
                    leagueItems[j].setLayoutParams(rowLeagueParams);
                    TextView nameView = (TextView) leagueItems[j].findViewById(com.deesport.R.id.txt_league_name);
                    TextView dateView = (TextView) leagueItems[j].findViewById(com.deesport.R.id.txt_league_date);
                    nameView.setText(league.getName());
                    String startDate = DateUtil.formatTimestampString(league.getStartTime(),"MM月dd日");
                    String endDate = DateUtil.formatTimestampString(league.getEndTime(),"MM月dd日");
                    dateView.setText(startDate+"-"+endDate);
                    rowLeague.addView(leagueItems[j]);
                    // 设置联赛点击事件
                    setLeagueItemClickListener(leagueItems[j], league);
                }

                // Each pass adds exactly one row, either a month header or a league item.
                leagueTable.addView(rowLeague);
            }
        }
    }

    /**
     * 查询联赛
     */
    private void searchLeagues() {
        // The keyword is trimmed, so surrounding spaces in the search box do not affect filtering.
        String keyword = searchKeyView.getText().toString().trim();
        List<League> leagues = leagueRepository.getLeagues();
        List<League> filteredLeagues = leagueFilter.filterLeagues(leagues, keyword);
        if (filteredLeagues != null && filteredLeagues.size() > 0) {
            showLeagues(filteredLeagues);
            leagueTable.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        } else {
            showNoData();
        }
        // 计算赛季数据索引
        List<String> seasons = leagueFilter.getKeys();
        // Takes the first key equal to season. If none matches, selectedSeasonIndex keeps its
        // earlier value.
        for (int i = 0; i<seasons.size(); i++) {
            if (seasons.get(i).equals(season)) {
                selectedSeasonIndex = i;
                break;
            }
        }
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        // noDataView also serves as the loading indicator; share hides it again when a reply
        // arrives.
        noDataView.setVisibility(View.VISIBLE);
        noDataView.setText(getResString(R.string.tvLoading));
    }
    /**
     * 设置联赛点击事件
     *
     * @param lineButton
     * @param league
     */
    private void setLeagueItemClickListener(final RelativeLayout lineButton, final League league) {

        lineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(Wq_SelectRepositoryLeagueActivity.this, Wq_ScheduleActivity.class);
                Bundle bundle = new Bundle();

                // season is read when the row is tapped, not when the listener is set, so it
                // passes the currently selected season.
                bundle.putString("season", season);
                bundle.putString("leaguename", league.getName());
                bundle.putString("tourid",league.getLeagueId());
                bundle.putString("kindid",league.getKindId());
                bundle.putString("kind",league.getKind());
                bundle.putString("area","");

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * 显示暂无数据，有数据时不会调用此函数
     */
    private void showNoData() {
        leagueTable.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        noDataView.setText(getResString(R.string.tvNoData));
    }

    /**
     * 服务器请求
     */
    private void requestLeagues() {
        // The URL depends on the current kind and season, so both must be set before this call.
        // The reply is handled in share.
        showLoading();
        String url = ApiUrls.getTennisScheduleListUrl(ScoreApplication.langType, kind, season);
        new NetRequest(Roles.ContentType.txt, this, 0, "", "", url).setCache(leagueFilter, 3600L, true).get();
    }

    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View view, int which, long l) {
        dialog.dismiss();
        // Picking the entry that is already selected only closes the dialog and starts no request.
        if (which != selectedSeasonIndex) {
            selectedSeasonIndex = which;
            // The index is resolved against the current key list, the same list the dialog's
            // adapter was built from.
            season = leagueFilter.getKeys().get(which);
            seasonButton.setText(season);
            requestLeagues();
        }
    }

    public void onRetry() {
        requestLeagues();
    }

    /**
     * 获取服务器传来的数据
     *
     */
    @Override
    public void share(String rspCode, String alarmMsg, String bodyText, int requestId, String requestTag, String orireq) {

        // The base class runs first; if consumeErrorHandled reports the reply as already handled,
        // the view is left unchanged.
        super.share(rspCode, alarmMsg, bodyText, requestId, requestTag, orireq);
        if (consumeErrorHandled())
            return;
        noDataView.setVisibility(View.GONE);
        if (ErrorCodes.isSuccessCode(rspCode)) {
            // "$" is a regex metacharacter and must be escaped. The limit of -1 keeps trailing
            // empty fields, so a body ending in "$$" still gives two slices.
            String[] slices = bodyText.split("\\$\\$", -1);
            // 格式：所有赛季名称$$所有联赛数据
            if (slices.length < 2) {
                showNoData();
                return;
            }
            // Keys and leagues must both be loaded before searchLeagues, which reads the league
            // list and recomputes the season index from the keys.
            leagueFilter.parseKeys(slices[0]);
            leagueRepository.loadFromString(slices[1]);
            leagueTable.setVisibility(View.VISIBLE);
            searchLeagues();
        } else {
            showStatusMessage(rspCode, alarmMsg);
            showNoData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wq_repository_select_league);

        // getExtras() returns null when the Intent has no extras, which would throw here, so the
        // screen must be started with a "kind" extra.
        kind = getIntent().getExtras().getString("kind");
        pageComponent = ((ScoreApplication) getApplication()).getDataStore(pageClient);
        leagueFilter = pageComponent.getPrimary();
        leagueRepository = pageComponent.getSecondary();
        leagueTable = (TableLayout) findViewById(R.id.selectLeague_tableLayout); //查询结果集
        leagueTable.setStretchAllColumns(true);
        noDataView = (TextView) findViewById(R.id.tv_nodata);
        searchKeyView = (TextView) findViewById(R.id.txt_search_key);

        seasonButton = (Button) findViewById(R.id.btn_season);
        seasonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int listHeight = ViewMetrics.getDropdownHeight(Wq_SelectRepositoryLeagueActivity.this);
                SimpleDialogBuilder dlgBuilder = new SimpleDialogBuilder(Wq_SelectRepositoryLeagueActivity.this);
                int resId = R.layout.index_dropdown_item;
                // The adapter is rebuilt on every click from the current keys, so the dialog lists
                // the seasons from the latest reply.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(Wq_SelectRepositoryLeagueActivity.this, resId, leagueFilter.getKeys());
                SimpleDialogBuilder simpleDialogBuilder = dlgBuilder.setSingleChoiceAdapter(adapter, selectedSeasonIndex, Wq_SelectRepositoryLeagueActivity.this);
                simpleDialogBuilder.setMaxHeight(listHeight)
                        .setTitle(getResString(R.string.repository_cup_season_prompt))
                        .create()
                        .show();
            }
        });

        // 查询按钮
        searchButton = (Button) findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLeagues();
            }
        });
        // Date.getYear() counts years from 1900, so adding 1900 gives the full calendar year used
        // as the first season.
        season = (new Date().getYear()+1900) + "";
        seasonButton.setText(season); //默认显示本年度联赛

        // 计算缓存时效
        long last = SystemSettings.getLong("ShareKey_DBLastLoad_WQ", 0L);
        // With no stored timestamp the default of 0 makes interval the full epoch time, so
        // freshCache is false.
        long interval = new Date().getTime() - last;
        boolean freshCache = interval < cacheDuration;
        // A request is always sent at startup, whatever freshCache holds.
        requestLeagues();
    }
}
