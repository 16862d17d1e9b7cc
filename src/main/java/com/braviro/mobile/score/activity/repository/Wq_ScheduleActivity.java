/*
 * Shows a tournament draw as a bracket for one season and area. onCreate reads the league, tour,
 * kind, season and area from the launching Intent and calls loadSchedule, which requests the
 * schedule. The reply comes back through share and goes to handleResult, which splits it into
 * seasons, tab names, round names and matches. showSchedule then places the matches into up to
 * five round columns, and fillColumns numbers them and sets their connector types for
 * ScheduleAdapter. The season dialog and the area tabs change season or area and load again, and
 * needSetup decides whether the next reply rebuilds the season list and tabs.
 */
package com.braviro.mobile.score.activity.repository;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.model.SimpleTabItem;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.repository.ScheduleAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.data.DataStore;
import com.braviro.mobile.score.rrorg.ScoreData;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ViewUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.common2.ViewMetrics;
import com.braviro.mobile.score.model.ScoreRow;
import com.braviro.mobile.score.model.ScoreInfo;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;

import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ScreenUtils;
import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the season dialog's ItemClickListener so that onItemSelected receives the picked row,
 * and overrides share from BaseActivity to receive request results.
 */
public class Wq_ScheduleActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener {
    String leagueName;            // 联赛
    String tourId;                // 赛事ID
    String kindId;                // 类型ID
    String kind;                  // 类型
    String season;                // 季节
    /**
     * Holds the name of the current area tab. loadSchedule and showSchedule compare it with fixed
     * strings, and the tab listener replaces it.
     */
    String area;

    // 当前季轴
    List<String> seasonList = new ArrayList<>();
    // 当前季选中索引
    int selectedIndex = 0;
    // 当前季下拉
    Button seasonButton;
    // 赛程标题
    TextView titleText;
    // 赛事TAB
    CommonTabLayout tabLayout;
    // 赛事TAB滚动
    HorizontalScrollView tabScroll;
    // Tab分隔
    String[] tabNames;
    // 轮次信息
    String[] rounds;

    // 轮次
    LinearLayout roundsLayout;
    // 水平布局
    View spanView;
    // 视图容器
    HorizontalScrollView detailScroll;
    /**
     * Each list row is one ScoreRow holding one entry per round column, built by fillColumns.
     */
    ListView listView;
    /**
     * Starts with an empty list. showSchedule later gives it the column count and the rows.
     */
    ScheduleAdapter adapter;

    // 提示
    TextView statusText;
    // 数据加载内容
    DataStore dualData;
    /**
     * Primary store of the DataStore fetched in onCreate. loadSchedule passes it to
     * NetRequest.setCache along with 60 and false.
     */
    ScoreData scheduleData;

    // 是否需要分析设置
    boolean needSetup = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wq_repository_detail);
        // The launching Intent must carry an extras bundle. Every later step depends on these six
        // values, and area must be non-null for the string comparisons in loadSchedule.
        Bundle extras = getIntent().getExtras();
        this.leagueName = extras.getString("leaguename");
        this.tourId = extras.getString("tourid");
        this.kindId = extras.getString("kindid");
        this.kind = extras.getString("kind");
        this.season = extras.getString("season");
        this.area = extras.getString("area");

        // 数据
        ScoreApplication app = (ScoreApplication) getApplication();
        dualData = app.getDataStore(pageClient);
        scheduleData = dualData.getPrimary();

        // 赛事TAB
        tabLayout = (CommonTabLayout) findViewById(com.deesport.R.id.alt);
        // 赛事TAB滚动
        tabScroll = (HorizontalScrollView) findViewById(R.id.scroll_tab);

        // 轮次
        roundsLayout = (LinearLayout) findViewById(R.id.line_Rounds);
        // 水平布局
        spanView = findViewById(R.id.line_span);
        // 视图容器
        detailScroll = (HorizontalScrollView) findViewById(R.id.scroll_Detail);

        // 头部季节地区
        titleText = (TextView) findViewById(R.id.txt_season);
        // 当前季下拉
        seasonButton = (Button) findViewById(R.id.btn_season);

        // 状态提示
        statusText = (TextView) findViewById(R.id.tv_repository_loading);

        // 视图
        listView = (ListView) findViewById(com.deesport.R.id.a6v);
        // 视图适配
        List<ScoreRow> items = new ArrayList<>();
        // Column width is a third of the display width, so three columns fill the screen.
        // fillColumns never reports fewer than three columns.
        int colWidth = getWindowManager().getDefaultDisplay().getWidth() / 3;
        adapter = new ScheduleAdapter(items, this, colWidth);
        listView.setAdapter(adapter);

        // 显示
        seasonButton.setText(season);
        // The title repeats the season and league. onItemSelected rewrites both views the same
        // way.
        titleText.setText(season + " " + leagueName);

        // 弹出比赛季章
        seasonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With fewer than seven seasons the dialog gets a max height of 0. From seven
                // seasons on it gets the ViewMetrics dropdown height instead.
                int dropdownHeight = 0;
                if (seasonList.size() >= 7) {
                    dropdownHeight = ViewMetrics.getDropdownHeight(Wq_ScheduleActivity.this);
                }
                new SimpleDialogBuilder(Wq_ScheduleActivity.this)
                        .setSingleChoiceAdapter(new ArrayAdapter<>(Wq_ScheduleActivity.this, R.layout.index_dropdown_item, seasonList), selectedIndex, Wq_ScheduleActivity.this)
                        .setMaxHeight(dropdownHeight)
                        .setTitle(getResString(R.string.repository_cup_season_prompt))
                        .create()
                        .show();
            }
        });


        // 查询数据
        loadSchedule();
    }

    /**
     * A retry reloads with whatever season and area are current, which may already differ from the
     * Intent values.
     */
    public void onRetry() {
        loadSchedule();
    }

    /**
     * 加载赛程
     */
    private void loadSchedule() {
        // The loading text stays visible until share or handleResult replaces or hides it.
        showLoading();

        // Maps the area name to a stage code for the URL. For example "1/4区" gives "3", the four
        // knockout names all give "7", and an area not listed leaves the code empty.
        String stage = "";
        if (area.equals("上半区")) {
            stage = "1";
        } else if (area.equals("下半区")) {
            stage = "2";
        } else if (area.equals("1/4区")) {
            stage = "3";
        } else if (area.equals("2/4区")) {
            stage = "4";
        } else if (area.equals("3/4区")) {
            stage = "5";
        } else if (area.equals("4/4区")) {
            stage = "6";
        } else if (area.equals("八强") || area.equals("四强") || area.equals("半决赛") || area.equals("决赛")) {
            stage = "7";
        } else if (area.equals("A")) {
            stage = "8";
        } else if (area.equals("B")) {
            stage = "9";
        }

        // 赛程
        String stages = NetRequest.urlEncode(stage);
        // The language type is read from ScoreApplication at each call, so a later change is
        // picked up on the next load.
        int languageType = ScoreApplication.langType;
        // 查询路径
        String url = ApiUrls.getTennisScheduleDetailUrl(languageType, tourId, kindId, kind, season, stages);

        // The result is cached in scheduleData and delivered to share.
        new NetRequest(Roles.ContentType.txt, this, 0, "", "", url)
                .setCache(scheduleData, 60L, false)
                .get();
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        // Reuses the same status view that showNoData and handleResult later change.
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(getResString(R.string.tvLoading));
    }

    /**
     * 无数据
     */
    private void showNoData() {
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(getResString(R.string.tvNoData));
    }

    /**
     * 展示结果
     */
    private void handleResult(String response) {
        // 隐藏状态
        statusText.setVisibility(View.GONE);

        // 切割数据
        String[] data = response.split("\\$\\$", -1);
        // The split keeps trailing empty segments, so the count reflects every separator. The four
        // segments are seasons, tab names, round names and matches, in that order.
        if (data.length < 4) {
            tabScroll.setVisibility(View.GONE);
            showNoData();
            return;
        }

        // needSetup is true on the first load and after a season change. After a tab change it
        // stays false, so the season list, tabs and round names from the earlier reply are kept
        // and only the matches are redrawn.
        if (needSetup) {
            // 赛季
            String[] seasons = data[0].split("\\^", -1);
            seasonList.clear();
            for (int i = 0; i < seasons.length; i++) {
                seasonList.add(seasons[i]);
                // If the current season is missing from the list, selectedIndex keeps its earlier
                // value.
                if (seasons[i].equals(season)) {
                    selectedIndex = i;
                }
            }
            // 赛事Tab
            tabNames = data[1].split("\\,", -1);
            // 轮次信息
            rounds = data[2].split("\\,", -1);
            // setupTabs must run after tabNames is filled, and showSchedule later reads tabNames
            // and rounds.
            setupTabs();
            needSetup = false;
        }
        showSchedule(data[3]);
    }

    /**
     * 展示比赛区域
     */
    private void setupTabs() {
        // Tabs show only when there are at least two names. An empty segment splits into a single
        // empty string, so it also hides the bar.
        if (tabNames != null && tabNames.length > 1) {
            tabScroll.setVisibility(View.VISIBLE);

            ArrayList<CustomTabEntity> tabList = new ArrayList<CustomTabEntity>();
            for (String name : tabNames) {
                tabList.add(new SimpleTabItem(name));
            }

            int screenWidth = ScreenUtils.getScreenWidth();
            // The screen width goes through NumberUtil.pxToDp and is then divided by five. For
            // example, a value of 360 gives tabs of width 72.
            int tabWidth = NumberUtil.pxToDp(this, screenWidth);

            // 每屏 5 个 Tab
            int unitWidth = tabWidth / 5;
            tabLayout.setTabWidth(unitWidth);
            tabLayout.setTabData(tabList);
            // An area that is not among the tab names gives indexOf -1, which Math.max turns into
            // tab 0.
            tabLayout.setCurrentTab(Math.max(Arrays.asList(tabNames).indexOf(area), 0));

            // 赛事选择
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position, String tabName) {
                    // Picking the tab that is already current does not reload. Otherwise area
                    // changes before loadSchedule so that the request and showSchedule both use
                    // the new tab.
                    if (!area.equals(tabNames[position])) {
                        area = tabNames[position];
                        loadSchedule();
                    }
                }

                @Override
                public void onTabReselect(int position, String tabName) {
                }
            });
        } else {
            tabScroll.setVisibility(View.GONE);
        }
    }

    /**
     * 展示比赛赛程【八强；四强；半决赛；决赛】
     *
     * @param response string
     */
    private void showSchedule(String response) {
        // 比赛编号取数
        int number1 = 0;
        // The number1 to number4 values hold the entry position where the latest match of rounds
        // two to five must start in its column.
        int number2 = 0;
        int number3 = 0;
        int number4 = 0;

        List<ScoreRow> items = new ArrayList<>();

        // 分区
        int roundNum1 = 1;
        // Default round codes 1 to 5 map the columns in order. The branches below may replace them
        // with codes read from round names or with the fixed knockout codes.
        int roundNum2 = 2;
        int roundNum3 = 3;
        int roundNum4 = 4;
        int roundNum5 = 5;

        // The four knockout area names switch to the three knockout codes 11, 12 and 13, and to
        // fixed column headers.
        boolean isCup = false;

        // 区域判断
        if (area.equals("八强") || area.equals("四强") || area.equals("半决赛") || area.equals("决赛")) {
            isCup = true;
        }

        // This branch covers a reply with no tab names, whose segment splits into one empty
        // string. Each of the first five round names is mapped through roundToNumber, with its
        // position as the default. For example, rounds "第一轮,八强" give codes 1 and 11.
        if (tabNames.length == 1 && tabNames[0].equals("")) {
            if (rounds.length > 0) {
                roundNum1 = roundToNumber(rounds[0], 1);
            }
            if (rounds.length > 1) {
                roundNum2 = roundToNumber(rounds[1], 2);
            }
            if (rounds.length > 2) {
                roundNum3 = roundToNumber(rounds[2], 3);
            }
            if (rounds.length > 3) {
                roundNum4 = roundToNumber(rounds[3], 4);
            }
            if (rounds.length > 4) {
                roundNum5 = roundToNumber(rounds[4], 5);
            }
        } else if (isCup) {
            // These match the codes roundToNumber returns for "八强", "四强" or "半决赛", and "决赛", so
            // knockout rows land in columns one to three.
            roundNum1 = 11;
            roundNum2 = 12;
            roundNum3 = 13;
        }

        List<ScoreInfo> list_01 = new ArrayList<>();
        List<ScoreInfo> list_02 = new ArrayList<>();
        List<ScoreInfo> list_03 = new ArrayList<>();
        List<ScoreInfo> list_04 = new ArrayList<>();
        List<ScoreInfo> list_05 = new ArrayList<>();

        // The headers are the round names from the reply, except in a knockout area, where three
        // fixed names are used whatever the reply holds.
        String[] newRounds = rounds;
        if (isCup) {
            String CupRounds[] = {"八强", "四强", "决赛"};
            newRounds = CupRounds;
        }

        // 轮次
        roundsLayout.removeAllViews();
        // Each header cell is a third of the window wide and 30dp high, matching the adapter's
        // column width. All cells share one LayoutParams instance.
        int windowWidth = getWindowManager().getDefaultDisplay().getWidth();
        int cellWidth = windowWidth / 3;
        int cellHeight = ViewUtils.dp2px(this, 30.0F);
        LinearLayout.LayoutParams viewLps = new LinearLayout.LayoutParams(cellWidth, cellHeight);
        for (int i = 0; i < newRounds.length; i++) {
            String roundName = newRounds[i];
            TextView textView = new TextView(this);
            textView.setText(roundName);
            textView.setLayoutParams(viewLps);
            ViewKt.setBackgroundResourceId(textView, R.color.bg_list_header);
            TextViewKt.setTextColorRes(textView, R.color.color_normal);
            textView.setGravity(Gravity.CENTER);
            roundsLayout.addView(textView);
        }
        // The separator below the headers shows only when there is at least one header.
        spanView.setVisibility(newRounds.length > 0 ? View.VISIBLE : View.GONE);
        // Matches are separated by '!' and fields by '^'. Records with fewer than eight fields are
        // skipped.
        String[] resultList = response.split("\\!", -1);
        for (int i = 0; i < resultList.length; i++) {
            String result = resultList[i];
            String[] resultSplit = result.split("\\^", -1);
            // Field 0 is the round code, field 1 the match number, fields 2 and 3 describe the
            // home side, fields 4 and 5 the away side, and fields 6 and 7 hold the two scores.
            if (resultSplit.length >= 8) {
                int round = CommonUtils.parseIntOrZero(resultSplit[0]);
                int number = CommonUtils.parseIntOrZero(resultSplit[1]);
                // Round one matches are appended in reply order, two entries each, and their match
                // number is not used. Each following column is sized against this list.
                if (round == roundNum1) {
                    int homeScore = CommonUtils.parseIntOrZero(resultSplit[6]);
                    int awayScore = CommonUtils.parseIntOrZero(resultSplit[7]);
                    int homeStatus = 0;
                    int awayStatus = 0;
                    // A higher score gets status 1 and a lower score status 2. A tie, including
                    // two unparsed scores of 0, leaves both at 0.
                    if (homeScore > awayScore) {
                        homeStatus = 1;
                        awayStatus = 2;
                    }
                    if (homeScore < awayScore) {
                        homeStatus = 2;
                        awayStatus = 1;
                    }
                    list_01.add(new ScoreInfo(resultSplit[2], resultSplit[3], resultSplit[6], homeStatus));
                    list_01.add(new ScoreInfo(resultSplit[4], resultSplit[5], resultSplit[7], awayStatus));
                } else if (round == roundNum2) {
                    // Places match n of round two at entries 4(n-1)+1 and 4(n-1)+2, padding with
                    // blank entries up to there. For example, match 3 gives number1 = 10, so
                    // blanks fill entries up to index 8 and the pair lands at 9 and 10, between
                    // the round-one pairs at 8-9 and 10-11. If the list is already longer, no
                    // padding is added.
                    number--;
                    // 计算初始次数
                    number1 = number * 4 + 2;
                    for (int x = list_02.size(); x < number1 - 1; x++) {
                        list_02.add(new ScoreInfo(true));
                    }
                    int homeScore = CommonUtils.parseIntOrZero(resultSplit[6]);
                    int awayScore = CommonUtils.parseIntOrZero(resultSplit[7]);
                    int homeStatus = 0;
                    int awayStatus = 0;
                    if (homeScore > awayScore) {
                        homeStatus = 1;
                        awayStatus = 2;
                    }
                    if (homeScore < awayScore) {
                        homeStatus = 2;
                        awayStatus = 1;
                    }
                    list_02.add(new ScoreInfo(resultSplit[2], resultSplit[3], resultSplit[6], homeStatus));
                    list_02.add(new ScoreInfo(resultSplit[4], resultSplit[5], resultSplit[7], awayStatus));
                } else if (round == roundNum3) {
                    // Match n of round three starts at entry 8(n-1)+3. For example, match 1 takes
                    // entries 3 and 4, centred on the two round-two pairs at 1-2 and 5-6.
                    number--;
                    // 计算初始次数
                    number2 = number * 8 + 4;
                    for (int x = list_03.size(); x < number2 - 1; x++) {
                        list_03.add(new ScoreInfo(true));
                    }
                    int homeScore = CommonUtils.parseIntOrZero(resultSplit[6]);
                    int awayScore = CommonUtils.parseIntOrZero(resultSplit[7]);
                    int homeStatus = 0;
                    int awayStatus = 0;
                    if (homeScore > awayScore) {
                        homeStatus = 1;
                        awayStatus = 2;
                    }
                    if (homeScore < awayScore) {
                        homeStatus = 2;
                        awayStatus = 1;
                    }
                    list_03.add(new ScoreInfo(resultSplit[2], resultSplit[3], resultSplit[6], homeStatus));
                    list_03.add(new ScoreInfo(resultSplit[4], resultSplit[5], resultSplit[7], awayStatus));
                } else if (round == roundNum4) {
                    // Match n of round four starts at entry 16(n-1)+7. For example, match 1 takes
                    // entries 7 and 8.
                    number--;
                    // 计算初始次数
                    number3 = number * 16 + 8;
                    for (int x = list_04.size(); x < number3 - 1; x++) {
                        list_04.add(new ScoreInfo(true));
                    }
                    int homeScore = CommonUtils.parseIntOrZero(resultSplit[6]);
                    int awayScore = CommonUtils.parseIntOrZero(resultSplit[7]);
                    int homeStatus = 0;
                    int awayStatus = 0;
                    if (homeScore > awayScore) {
                        homeStatus = 1;
                        awayStatus = 2;
                    }
                    if (homeScore < awayScore) {
                        homeStatus = 2;
                        awayStatus = 1;
                    }
                    list_04.add(new ScoreInfo(resultSplit[2], resultSplit[3], resultSplit[6], homeStatus));
                    list_04.add(new ScoreInfo(resultSplit[4], resultSplit[5], resultSplit[7], awayStatus));
                } else if (round == roundNum5) {
                    // Match n of round five starts at entry 32(n-1)+15. For example, match 1 takes
                    // entries 15 and 16.
                    number--;
                    // 计算初始次数
                    number4 = number * 32 + 16;
                    for (int x = list_05.size(); x < number4 - 1; x++) {
                        list_05.add(new ScoreInfo(true));
                    }
                    int homeScore = CommonUtils.parseIntOrZero(resultSplit[6]);
                    int awayScore = CommonUtils.parseIntOrZero(resultSplit[7]);
                    int homeStatus = 0;
                    int awayStatus = 0;
                    if (homeScore > awayScore) {
                        homeStatus = 1;
                        awayStatus = 2;
                    }
                    if (homeScore < awayScore) {
                        homeStatus = 2;
                        awayStatus = 1;
                    }
                    list_05.add(new ScoreInfo(resultSplit[2], resultSplit[3], resultSplit[6], homeStatus));
                    list_05.add(new ScoreInfo(resultSplit[4], resultSplit[5], resultSplit[7], awayStatus));
                }
            }
        }

        // 补齐轮次【维护列队】
        int home1 = list_01.size() - list_02.size();
        // Each later column is padded with blanks to round one's length, because fillColumns reads
        // every column at each index of round one's list. Entries beyond that length are never
        // shown.
        for (int i = 0; i < home1; i++) {
            list_02.add(new ScoreInfo(true));
        }

        int home2 = list_01.size() - list_03.size();
        for (int i = 0; i < home2; i++) {
            list_03.add(new ScoreInfo(true));
        }

        int home3 = list_01.size() - list_04.size();
        for (int i = 0; i < home3; i++) {
            list_04.add(new ScoreInfo(true));
        }

        int home4 = list_01.size() - list_05.size();
        for (int i = 0; i < home4; i++) {
            list_05.add(new ScoreInfo(true));
        }

        // 对阵
        int columnCount = fillColumns(items, list_01, list_02, list_03, list_04, list_05);

        // A single match adds two rows, so two or more rows mean there is something to draw.
        if (items.size() > 1) {
            detailScroll.setVisibility(View.VISIBLE);

            listView.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);

            // The column count comes from fillColumns and is at least 3, so the adapter always
            // lays out three or more columns.
            adapter.setColumnCount(columnCount);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        } else {
            detailScroll.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            showNoData();
        }
    }

    /**
     * 维护队列
     */
    private int fillColumns(List<ScoreRow> rows, List<ScoreInfo> scoreList_1, List<ScoreInfo> scoreList_2,
                            List<ScoreInfo> scoreList_3, List<ScoreInfo> scoreList_4, List<ScoreInfo> scoreList_5) {
        // 比赛编号取数
        int number1 = 0;
        // Each counter counts the entries of its column whose name1 is non-empty, and gives those
        // entries their 1-based index.
        int number2 = 0;
        int number3 = 0;
        int number4 = 0;
        int number5 = 0;

        // 各列连线状态：1 开始，2 中间，3 结束
        int state1 = 0;
        // Each state remembers the connector type of its column's last entry. 0 means none yet,
        // then 1 for start, 2 for middle and 3 for end.
        int state2 = 0;
        int state3 = 0;
        int state4 = 0;

        // Iterates over round one's length only, which showSchedule has padded every other column
        // to reach.
        for (int i = 0; i < scoreList_1.size(); i++) {
            // 轮次-1
            if (scoreList_1.get(i).getName1() != null && !scoreList_1.get(i).getName1().equals("")) {
                number1++;
                scoreList_1.get(i).setIndex(number1);
            }
            // 轮次-2
            if (scoreList_2.get(i).getName1() != null && !scoreList_2.get(i).getName1().equals("")) {
                number2++;
                scoreList_2.get(i).setIndex(number2);
            }
            // 轮次-3
            if (scoreList_3.get(i).getName1() != null && !scoreList_3.get(i).getName1().equals("")) {
                number3++;
                scoreList_3.get(i).setIndex(number3);
            }
            // 轮次-4
            if (scoreList_4.get(i).getName1() != null && !scoreList_4.get(i).getName1().equals("")) {
                number4++;
                scoreList_4.get(i).setIndex(number4);
            }
            // 轮次-5
            if (scoreList_5.get(i).getName1() != null && !scoreList_5.get(i).getName1().equals("")) {
                number5++;
                scoreList_5.get(i).setIndex(number5);
            }
            // 对阵
            ScoreRow row = new ScoreRow(scoreList_1.get(i), scoreList_2.get(i), scoreList_3.get(i), scoreList_4.get(i), scoreList_5.get(i));

            // 轮次-1 判定进级
            if (number1 % 4 == 1) {
                // The check uses the running count, so four counted entries make one connector:
                // counts 1, 2, 3, 4 give types 1, 2, 2, 3. A row that adds nothing to the count
                // falls into the same case as the row before, so blanks inside a group are marked
                // as middle. Column five gets no connector types here.
                state1 = 1;
                scoreList_1.get(i).setImgType(1);
            } else if (number1 % 4 == 0) {
                if (state1 == 2) {
                    scoreList_1.get(i).setImgType(3);
                }
                state1 = 3;
            } else {
                if (state1 == 1 || state1 == 2) {
                    state1 = 2;
                    scoreList_1.get(i).setImgType(2);
                }
            }

            // 轮次-2
            if (number2 % 4 == 1) {
                state2 = 1;
                scoreList_2.get(i).setImgType(1);
            } else if (number2 % 4 == 0) {
                if (state2 == 2) {
                    scoreList_2.get(i).setImgType(3);
                }
                state2 = 3;
            } else {
                if (state2 == 1 || state2 == 2) {
                    state2 = 2;
                    scoreList_2.get(i).setImgType(2);
                }
            }

            // 轮次-3
            if (number3 % 4 == 1) {
                state3 = 1;
                scoreList_3.get(i).setImgType(1);
            } else if (number3 % 4 == 0) {
                if (state3 == 2) {
                    scoreList_3.get(i).setImgType(3);
                }
                state3 = 3;
            } else {
                if (state3 == 1 || state3 == 2) {
                    state3 = 2;
                    scoreList_3.get(i).setImgType(2);
                }
            }

            // 轮次-4
            if (number4 % 4 == 1) {
                state4 = 1;
                scoreList_4.get(i).setImgType(1);
            } else if (number4 % 4 == 0) {
                if (state4 == 2) {
                    scoreList_4.get(i).setImgType(3);
                }
                state4 = 3;
            } else {
                if (state4 == 1 || state4 == 2) {
                    state4 = 2;
                    scoreList_4.get(i).setImgType(2);
                }
            }

            // 维护对阵
            rows.add(row);
        }

        // 统计列数，场次不超过 2 的列清除连线状态
        int columnCount = 0;
        // Counts the columns that have any counted entry. A column with at most two entries (one
        // match, such as a final) has all its connector types reset to 0.
        if (number1 > 0) {
            columnCount++;
            if (number1 <= 2) {
                for (int i = 0; i < scoreList_1.size(); i++) {
                    scoreList_1.get(i).setImgType(0);
                }
            }
        }
        if (number2 > 0) {
            columnCount++;
            if (number2 <= 2) {
                for (int i = 0; i < scoreList_2.size(); i++) {
                    scoreList_2.get(i).setImgType(0);
                }
            }
        }
        if (number3 > 0) {
            columnCount++;
            if (number3 <= 2) {
                for (int i = 0; i < scoreList_3.size(); i++) {
                    scoreList_3.get(i).setImgType(0);
                }
            }
        }
        if (number4 > 0) {
            columnCount++;
            if (number4 <= 2) {
                for (int i = 0; i < scoreList_4.size(); i++) {
                    scoreList_4.get(i).setImgType(0);
                }
            }
        }
        // Column five only adds to the count, since it never received connector types.
        if (number5 > 0) {
            columnCount++;
        }

        // 至少 3 列
        if (columnCount < 3) {
            // Fewer than three used columns still report three, matching the third-of-width
            // columns.
            columnCount = 3;
        }
        return columnCount;
    }

    /**
     * 轮次名称转换为轮次编号
     *
     * @param number String
     * @return int
     */
    private int roundToNumber(String number, int defalutValue) {
        // Maps a round name to the code that showSchedule compares with field 0 of each match.
        // Unknown names return the positional default, and "四强" and "半决赛" share code 12.
        if (number.equals("第一轮")) {
            return 1;
        } else if (number.equals("第二轮")) {
            return 2;
        } else if (number.equals("八强")) {
            return 11;
        } else if (number.equals("四强") || number.equals("半决赛")) {
            return 12;
        } else if (number.equals("决赛")) {
            return 13;
        } else {
            return defalutValue;
        }
    }

    /**
     * 点击赛季
     */
    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View view, int position, long id) {
        // Picking the current season only closes the dialog. A different season sets needSetup so
        // that the next reply rebuilds the season list, tabs and round names, while area keeps its
        // current value.
        dialog.dismiss();
        if (selectedIndex != position) {
            selectedIndex = position;
            // 赛季
            season = seasonList.get(position);
            // 按钮显示
            seasonButton.setText(season);
            // 头部显示
            titleText.setText(season + " " + leagueName);

            // 查询赛程
            needSetup = true;
            loadSchedule();
        }
    }

    /**
     * 请求结果回调
     */
    @Override
    public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
        // The base class handles the result first. If consumeErrorHandled then returns true, this
        // method does nothing more.
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
        if (consumeErrorHandled()) {
            return;
        }
        // On success the reply is checked for its four segments here before handleResult splits it
        // again.
        if (ErrorCodes.isSuccessCode(statusCode)) {
            // 判断拆分段落
            String[] data = resultData.split("\\$\\$", -1);
            if (data.length < 4) {
                // After a tab change the tab bar stays, so another area can still be picked.
                if (needSetup) tabScroll.setVisibility(View.GONE);
                detailScroll.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                showNoData();
                return;
            }
            // handleResult repeats the segment check and draws the tabs and bracket.
            handleResult(resultData);
        } else {
            // On failure the status message is shown, and the status text switches to the no-data
            // text.
            showStatusMessage(statusCode, alertMsg);
            showNoData();
        }
    }
}
