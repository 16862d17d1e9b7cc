/*
 * Shows a tennis match's analysis screen: a header built from the launching intent's extras, and
 * four tabs whose text data is fetched over the network and parsed into lists. selectedTabId is
 * the shared state: loadData picks the URL from it, tags the request with it, and share() routes
 * the reply to the matching parser. Each parser splits the reply on "$$", "!" and "^", then binds
 * an adapter to listView or expandableList. onCreate must call setContentView before initData,
 * which looks up views, reads matchId and may switch the default tab; loadData comes after it.
 */
package com.braviro.mobile.score.activity.fenxi;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.activity.qiuyou.QyShareToGroupActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.UrlUtils;
import com.braviro.mobile.score.common2.MatchStatus;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.MatchAnalysisData;
import com.braviro.mobile.score.model.Match;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import base.common.library.core.extension.view.TextViewKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Also the click listener for the share icon, registered in initData; tab buttons get their own
 * anonymous listeners.
 */
public class Wq_FenXi extends BaseActivity implements View.OnClickListener {
    private ImageView shareImage;
    private ValueAnimator fadeAnimator;
    /**
     * Last value passed to setShareVisible outside legacy builds, used to skip repeated calls with
     * the same value.
     */
    private boolean shareShown = false;
    ImageView vsImage;
    LinearLayout gkLine;
    TextView homeNameView;
    TextView awayNameView;
    TextView statusView;
    TextView scoreView;
    TextView matchTime;
    TextView gkTeam;
    TextView gkTeamData;
    TextView infoView;
    TextView tipView;
    TextView score1, score2, score3, score4, score5;
    TextView homeInTable;
    TextView homeScore1, homeScore2, homeScore3, homeScore4, homeScore5,
            homeScore6;
    TextView guestInTable;
    TextView guestScore1, guestScore2, guestScore3, guestScore4, guestScore5,
            guestScore6;
    /**
     * Shared by the gk, yp and op tabs; each parser replaces its adapter.
     */
    ListView listView;// 欧赔 亚盘
    /**
     * Used only by the fx tab.
     */
    ExpandableListView expandableList;//分析
    TextView loadingView;
    Button gkButton;
    Button fxButton;
    Button ypButton;
    Button opButton;
    String matchId;
    String matchTimeText;
    String homeTeam, homeTeam2;
    String guestTeam, guestTeam2;
    String homeScore, guestScore;
    int status;

    private Dialog dialog;
    /**
     * Created in initData and passed to every NetRequest through setCache.
     */
    MatchAnalysisData analysisData;
    /**
     * Drives the URL choice, the request tag, the parser choice and share-icon visibility;
     * initData may change it to the fx tab before the first load.
     */
    int selectedTabId = R.id.btn_fenxi_gk;
    private static final int SCORE_COLOR = R.color.color_score_going_lq;

    /**
     * Tapping the tab that is already selected does nothing. Otherwise the steps run in this
     * order: mark the new tab, hide all content, show the loading text, request data, then update
     * the share icon for the new tab.
     */
    private void setupTabButton(final int buttonId) {
        Button button = (Button) findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (selectedTabId != buttonId) {
                    selectedTabId = buttonId;
                    updateTabSelection();
                    hideContent();
                    showLoadingState();
                    loadData();
                    refreshContent();
                }
            }
        });
    }


    /**
     * Renders Score with Score2 as a superscript in SCORE_COLOR via Html.fromHtml. For example,
     * "6" and "4" show as 6 with a raised 4. With an empty Score2, only Score plus a trailing
     * space is shown.
     */
    private void setScoreText(TextView tvShow, String Score, String Score2) {
        if (!Score2.equals(""))
            tvShow.setText(Html.fromHtml(Score
                    + ColorHelper.getInstance().wrapWithColor(SCORE_COLOR, "<sup>" + Score2 + "</sup>")));
        else
            tvShow.setText(Score + " ");
    }

    /**
     * Exactly one of the four tab buttons ends up selected, the one whose id equals selectedTabId.
     */
    private void updateTabSelection() {
        final int[] tabIds = {R.id.btn_fenxi_gk, R.id.btn_fenxi_fx,
                R.id.btn_fenxi_yp, R.id.btn_fenxi_op};

        for (int i = 0; i < tabIds.length; i++) {
            Button button = (Button) findViewById(tabIds[i]);

            if (tabIds[i] == selectedTabId)
                button.setSelected(true);
            else
                button.setSelected(false);
        }
    }

    /**
     * Reuses loadingView to show the no-data message; nothing else is hidden here, so callers rely
     * on hideContent having run earlier.
     */
    private void showNoData() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setText(getResString(R.string.tvNoData));
    }

    /**
     * Reads the match extras, fills the header, looks up every view, and wires the scroll and tab
     * listeners.
     */
    private void initData() {
        analysisData = new MatchAnalysisData();

        Intent intent = getIntent();

        matchId = CommonUtils.getStringExtraSafe(intent, "matchId");
        homeTeam = CommonUtils.getStringExtraSafe(intent, "hometeam");
        homeTeam2 = CommonUtils.getStringExtraSafe(intent, "hometeam2");
        guestTeam = CommonUtils.getStringExtraSafe(intent, "guestteam");
        guestTeam2 = CommonUtils.getStringExtraSafe(intent, "guestteam2");
        status = CommonUtils.getIntExtraDefault(intent, "status");
        matchTimeText = CommonUtils.getStringExtraSafe(intent, "matchtime");
        homeScore = CommonUtils.getStringExtraSafe(intent, "homescore");
        guestScore = CommonUtils.getStringExtraSafe(intent, "guestscore");

        // A match that has not started opens on the fx tab instead of gk, and this must happen
        // before updateTabSelection and the first loadData.
        if (Match.toStatusType(status) == MatchStatus.NOT_STARTED)
            selectedTabId = R.id.btn_fenxi_fx;

        shareImage = (ImageView) findViewById(com.deesport.R.id.a1a);
        shareImage.setOnClickListener(this);

        homeNameView = (TextView) findViewById(R.id.tv_homeName);
        vsImage = (ImageView) findViewById(R.id.vsImage);
        scoreView = (TextView) findViewById(com.deesport.R.id.b_b);
        matchTime = (TextView) findViewById(com.deesport.R.id.atg);
        statusView = (TextView) findViewById(com.deesport.R.id.baf);
        awayNameView = (TextView) findViewById(R.id.tv_awayName);

        String htn = homeTeam;
        String gtn = guestTeam;
        // In the header a secondary name goes on its own line, while the tables below join names
        // with "/".
        if (!homeTeam2.equals(""))
            htn += "\n" + homeTeam2;
        if (!guestTeam2.equals(""))
            gtn += "\n" + guestTeam2;

        homeNameView.setText(htn);
        awayNameView.setText(gtn);
        statusView.setText(Match.statusText(status));
        matchTime.setText(DateUtil.formatWithPattern(matchTimeText, "MM-dd HH:mm"));

        // A score is shown only when both sides have one; otherwise the VS image takes its place.
        if (TextUtils.isEmpty(homeScore) || TextUtils.isEmpty(guestScore)) {
            scoreView.setVisibility(View.GONE);
            vsImage.setVisibility(View.VISIBLE);
        } else {
            scoreView.setVisibility(View.VISIBLE);
            vsImage.setVisibility(View.GONE);
            scoreView.setText(homeScore + ":" + guestScore);
            TextViewKt.setTextColorRes(scoreView, Match.statusColorRes(status));
        }

        gkLine = (LinearLayout) findViewById(R.id.line_gk);
        gkTeam = (TextView) findViewById(R.id.tvGKTeam);

        score1 = (TextView) findViewById(R.id.tv_score1);
        score2 = (TextView) findViewById(R.id.tv_score2);
        score3 = (TextView) findViewById(R.id.tv_score3);
        score4 = (TextView) findViewById(R.id.tv_score4);
        score5 = (TextView) findViewById(R.id.tv_score5);
        homeInTable = (TextView) findViewById(R.id.tv_home_intable);

        homeScore1 = (TextView) findViewById(R.id.tv_home_score1);
        homeScore2 = (TextView) findViewById(R.id.tv_home_score2);
        homeScore3 = (TextView) findViewById(R.id.tv_home_score3);
        homeScore4 = (TextView) findViewById(R.id.tv_home_score4);
        homeScore5 = (TextView) findViewById(R.id.tv_home_score5);
        homeScore6 = (TextView) findViewById(R.id.tv_home_score6);

        guestInTable = (TextView) findViewById(R.id.tv_guest_intable);

        guestScore1 = (TextView) findViewById(R.id.tv_guest_score1);
        guestScore2 = (TextView) findViewById(R.id.tv_guest_score2);
        guestScore3 = (TextView) findViewById(R.id.tv_guest_score3);
        guestScore4 = (TextView) findViewById(R.id.tv_guest_score4);
        guestScore5 = (TextView) findViewById(R.id.tv_guest_score5);
        guestScore6 = (TextView) findViewById(R.id.tv_guest_score6);

        listView = (ListView) findViewById(R.id.fenxi_wq_listView);
        expandableList = (ExpandableListView) findViewById(R.id.fenxi_wq_expandableListview);

        expandableList.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Share-icon visibility follows scrolling only while the fx tab is shown.
                if (selectedTabId != R.id.btn_fenxi_fx)
                    return;
                // The icon stays visible while the first or second item is at the top, and hides
                // once the first visible index passes 1.
                if (firstVisibleItem > 1)
                    setShareVisible(false);
                else
                    setShareVisible(true);
            }
        });

        loadingView = (TextView) findViewById(R.id.tv_fenxi_loading);

        gkButton = (Button) findViewById(R.id.btn_fenxi_gk);
        fxButton = (Button) findViewById(R.id.btn_fenxi_fx);
        ypButton = (Button) findViewById(R.id.btn_fenxi_yp);
        opButton = (Button) findViewById(R.id.btn_fenxi_op);

        gkTeamData = (TextView) findViewById(R.id.tvGKTeamData);

        updateTabSelection();
        bindTabButtons();

        // With no home name, this makes an extra request before the one onCreate makes after
        // initData returns.
        if (TextUtils.isEmpty(homeTeam)) {// 无主队名称时重新加载
            hideContent();
            showLoadingState();
            loadData();
        }
        refreshContent();
    }

    /**
     * 分享动画
     *
     * @param i:            0代表完全透明 255完全不透明
     * @param clearOnEnter: 渐变动画完是否显示
     */
    private void fadeShareImage(int i, final boolean clearOnEnter) {
        // Cancelling first stops an older animator from writing alpha at the same time as the new
        // one.
        if (null != fadeAnimator) fadeAnimator.cancel();
        // Animates from the icon's current alpha to the target, so a fade that is cut short
        // resumes from where it stopped.
        fadeAnimator = ValueAnimator.ofInt(shareImage.getImageAlpha(), i);
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                shareImage.setImageAlpha(value);
                // The icon becomes INVISIBLE only when fading to 0 with clearOnEnter false; other
                // fades leave visibility unchanged.
                if (!clearOnEnter && value == 0)
                    shareImage.setVisibility(View.INVISIBLE);
            }
        });

        fadeAnimator.setDuration(1000).start();
    }

    /**
     * Parses the reply for the yp tab: records separated by "!", each with at least 12 "^" fields,
     * become AnalysisItem rows together with the four team names.
     */
    private void parseAnalysisList(String result) {
        // The -1 limit keeps trailing empty fields, so a record like "a^b^" yields three fields
        // instead of two and the length checks stay reliable.
        String[] array = result.split("\\!", -1);
        List<AnalysisItem> _List = new ArrayList<AnalysisItem>();
        for (int i = 0; i < array.length; i++) {
            String[] array_c = array[i].split("\\^", -1);

            // Records that are too short are skipped; if none survive, the no-data text is shown
            // and listView stays hidden.
            if (array_c.length < 12)
                continue;

            AnalysisItem item = new AnalysisItem(homeTeam, homeTeam2, guestTeam,
                    guestTeam2, array_c[0], array_c[1], array_c[2], array_c[3],
                    array_c[4], array_c[5], array_c[6], array_c[7], array_c[8],
                    array_c[9], array_c[10], array_c[11]);

            _List.add(item);
        }

        if (_List.size() == 0) {
            showNoData();
            return;
        }

        listView.setVisibility(View.VISIBLE);

        AnalysisAdapter _ca = new AnalysisAdapter(_List, this);
        listView.setAdapter(_ca);
    }


    /**
     * Sharing needs at least one joined group. Without one, a toast is shown and no share screen
     * opens.
     */
    private void shareAnalysis() {
        // 没有群的时候进行提示
        if (LoginManager.getGroupArray() == null || LoginManager.getGroupArray().length == 0) {
            ToastUtil.showShort(getApplicationContext(), R.string.youAreNotJoinQiuyouGroup);
            return;
        }
        String title = ResUtils.getFormattedString(R.string.analyze_share_title, homeTeam, guestTeam);
        // The link path carries matchId, then two query parameters are set in turn through
        // UrlUtils.replaceQueryParam.
        String url = UrlUtils.replaceQueryParam(String.format("/tennis/match/%s?", matchId), "selectedItem", "analysis");
        url = UrlUtils.replaceQueryParam(url,"from","ball_friends");
        QyShareToGroupActivity.startShareLink(this, true, 1, "", "", title, url, 0);

    }

    /**
     * Parses the reply for the gk tab. The part before "$$" is one record of at least 26 "^"
     * fields for the score table; the part after it is a list of "!"-separated rows for listView.
     */
    private void parseGkData(String result) {
        String[] array = result.split("\\$\\$", -1);
        // A missing second part or a short first record shows the no-data text and leaves both the
        // table and the list hidden.
        if (array.length < 2) {
            showNoData();
            return;
        }

        String[] array1 = array[0].split("\\^", -1);

        if (array1.length < 26) {
            showNoData();
            return;
        }

        listView.setVisibility(View.VISIBLE);
        gkLine.setVisibility(View.VISIBLE);

        String hteam = homeTeam;
        String gteam = guestTeam;

        if (!homeTeam2.equals(""))
            hteam += "/" + homeTeam2;
        if (!guestTeam2.equals(""))
            gteam += "/" + guestTeam2;

        homeInTable.setText(hteam);
        guestInTable.setText(gteam);

        // 对阵对比
        setScoreText(homeScore1, array1[3], array1[8]);
        setScoreText(homeScore2, array1[4], array1[9]);
        setScoreText(homeScore3, array1[5], array1[10]);
        setScoreText(homeScore4, array1[6], array1[11]);
        setScoreText(homeScore5, array1[7], array1[12]);
        homeScore6.setText(array1[13] + " ");

        setScoreText(guestScore1, array1[15], array1[20]);
        setScoreText(guestScore2, array1[16], array1[21]);
        setScoreText(guestScore3, array1[17], array1[22]);
        setScoreText(guestScore4, array1[18], array1[23]);
        setScoreText(guestScore5, array1[19], array1[24]);
        guestScore6.setText(array1[25] + " ");

        String[] array2 = array[1].split("\\!", -1);
        List<RecommendRow> _List = new ArrayList<>();

        // The first row is a header holding the two team names; data rows need at least 3 fields.
        RecommendRow item = new RecommendRow(true, homeTeam, "", guestTeam);
        _List.add(item);

        for (int i = 0; i < array2.length; i++) {
            String[] array2_c = array2[i].split("\\^", -1);
            if (array2_c.length < 3)
                continue;

            item = new RecommendRow(false, array2_c[0], array2_c[1], array2_c[2]);
            _List.add(item);
        }

        // A size of 1 means only the header was added, so a placeholder row built with
        // RecommendRow(true) is appended after it.
        if (_List.size() == 1) {
            item = new RecommendRow(true);
            _List.add(item);
        }

        EventAdapter _ca = new EventAdapter(_List, this);
        listView.setAdapter(_ca);
    }

    /**
     * 刷新内容
     */
    private void refreshContent() {
        // The share icon is requested only on the fx tab.
        if (selectedTabId == R.id.btn_fenxi_fx)
            setShareVisible(true);
        else
            setShareVisible(false);
    }


    /**
     * 隐藏内容
     */
    private void hideContent() {
        // Hides all three content areas; each parser later shows just the one it fills.
        gkLine.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        expandableList.setVisibility(View.GONE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initData, which looks up every view by id.
        setContentView(R.layout.wq_fenxi);

        initData();
        loadData();
    }

    /**
     * Runs the same reload sequence as a tab change, without changing the selected tab.
     */
    public void onRetry() {
        hideContent();
        showLoadingState();
        loadData();
    }

    private void bindTabButtons() {
        setupTabButton(R.id.btn_fenxi_gk);
        setupTabButton(R.id.btn_fenxi_fx);
        setupTabButton(R.id.btn_fenxi_yp);
        setupTabButton(R.id.btn_fenxi_op);
    }

    /**
     * Parses the reply for the fx tab, which needs at least four "$$" sections. Each section can
     * become a titled group in expandableList: section 0 with a header row, section 1, and
     * sections 2 and 3 together in one group.
     */
    private void parseFxData(String result) {
        String[] array = result.split("\\$\\$", -1);
        if (array.length < 4) {
            showNoData();
            return;
        }
        boolean matchTypeMatched = AppConfig.isMatchTypeMatched();
        expandableList.setVisibility(View.VISIBLE);

        List<TitledList<MatchAnalysisRow>> groupList = new ArrayList<TitledList<MatchAnalysisRow>>();

        {
            List<MatchAnalysisRow> rowList = new ArrayList<MatchAnalysisRow>();
            rowList.add(new MatchAnalysisRow(1, true, homeTeam, homeTeam2, "", guestTeam, guestTeam2));
            String[] rows = array[0].split("\\!", -1);
            for (int i = 0; i < rows.length; i++) {
                String[] cols = rows[i].split("\\^", -1);
                if (cols.length < 5)
                    continue;
                rowList.add(new MatchAnalysisRow(1, false, cols[0], cols[1], cols[2], cols[3], cols[4]));
            }
            // The group is added only when at least one data row follows the header row.
            if (rowList.size() > 1) {
                groupList.add(new TitledList<MatchAnalysisRow>(getResString(R.string.fenxi_jfpm), rowList));
            }
        }
        {
            List<MatchAnalysisRow> oplist = new ArrayList<MatchAnalysisRow>();
            String[] rows = array[1].split("\\!", -1);
            for (int i = 0; i < rows.length; i++) {
                String[] cols = rows[i].split("\\^", -1);
                // Rows need 31 fields. Fields 19 and 30 are read as whole numbers, with
                // parseIntOrZero handling text that is not a number.
                if (cols.length < 31)
                    continue;
                int gf1 = CommonUtils.parseIntOrZero(cols[19].trim());
                int gf2 = CommonUtils.parseIntOrZero(cols[30].trim());
                int winstatus = 0;
                // The home team is matched against field 4 or field 6 by equality or containment
                // in either direction. In field 4, a higher gf1 gives 1 and anything else, ties
                // included, gives 2. In field 6 the codes are 4 and 3. With no match the code
                // stays 0.
                if (cols[4].trim().equals(homeTeam.trim())
                        || homeTeam.contains(cols[4].trim())
                        || cols[4].contains(homeTeam)) {
                    if (gf1 > gf2)
                        winstatus = 1; // 主队赢、
                    else
                        winstatus = 2;// 主队输
                } else if (cols[6].trim().equals(homeTeam.trim())
                        || homeTeam.contains(cols[6].trim())
                        || cols[6].contains(homeTeam)) {
                    if (gf1 > gf2)
                        winstatus = 4;
                    else
                        winstatus = 3;
                }
                // The constant 999 goes in the argument list between field 19 and field 20.
                MatchAnalysisRow row = new MatchAnalysisRow(2, winstatus, cols[0].trim(), cols[1].trim(),
                        cols[2].trim(), cols[3].trim(), cols[4].trim(),
                        cols[5].trim(), cols[6].trim(), cols[7].trim(),
                        cols[8].trim(), cols[9].trim(), cols[10].trim(),
                        cols[11].trim(), cols[12].trim(), cols[13].trim(),
                        cols[14].trim(), cols[15].trim(), cols[16].trim(),
                        cols[17].trim(), cols[18].trim(), cols[19].trim(),
                        999, cols[20].trim(), cols[21].trim(),
                        cols[22].trim(), cols[23].trim(), cols[24].trim(),
                        cols[25].trim(), cols[26].trim(), cols[27].trim(),
                        cols[28].trim(), cols[29].trim(), cols[30].trim());
                oplist.add(row);
            }
            if (oplist.size() > 0) {
                groupList.add(new TitledList<MatchAnalysisRow>(getResString(R.string.fenxi_dswj), oplist));
            }
        }
        boolean winHasData = false;
        boolean guestHasData = false;
        {
            List<MatchAnalysisRow> rowList = new ArrayList<MatchAnalysisRow>();
            String homeTeamText;
            if (!homeTeam2.equals(""))
                homeTeamText = homeTeam + "/" + homeTeam2;
            else
                homeTeamText = homeTeam;

            // The home block starts with a title row and a column-header row. The header labels
            // use traditional characters when AppConfig.isMatchTypeMatched() is true and
            // simplified characters otherwise.
            rowList.add(new MatchAnalysisRow(3, homeTeamText));

            if (matchTypeMatched)
                rowList.add(new MatchAnalysisRow(3, true, 0, "日期", "賽事", "輪次", "球員", "比分", "球員"));
            else
                rowList.add(new MatchAnalysisRow(3, true, 0, "日期", "赛事", "轮次", "球员", "比分", "球员"));
            String[] rows = array[2].split("\\!", -1);
            for (int i = 0; i < rows.length; i++) {
                String[] cols = rows[i].split("\\^", -1);
                // Recent-result rows need 9 fields: fields 3 and 7 are the two sides, with
                // optional second names in fields 4 and 8, and the score comes from fields 5 and
                // 6.
                if (cols.length < 9) {
                    continue;
                }
                int gf1 = CommonUtils.parseIntOrZero(cols[5].trim());
                int gf2 = CommonUtils.parseIntOrZero(cols[6].trim());
                int winstatus = 0;
                // Uses the same win-code rules as the earlier section, checking field 3 and field
                // 7 against the home team.
                if (cols[3].trim().equals(homeTeam.trim())
                        || homeTeam.contains(cols[3].trim())
                        || cols[3].contains(homeTeam)) {
                    if (gf1 > gf2)
                        winstatus = 1; // 主队赢、
                    else
                        winstatus = 2;// 主队输
                } else if (cols[7].trim().equals(homeTeam.trim())
                        || homeTeam.contains(cols[7].trim())
                        || cols[7].contains(homeTeam)) {
                    if (gf1 > gf2)
                        winstatus = 4;
                    else
                        winstatus = 3;
                }
                String wteam = cols[3];
                String gteam = cols[7];
                if (!cols[4].equals(""))
                    wteam += "\n" + cols[4];
                if (!cols[8].equals(""))
                    gteam += "\n" + cols[8];
                // Builds the score text from the raw fields, for example "2" and "1" give "2-1";
                // the win code uses the parsed numbers.
                String btext = cols[5] + "-" + cols[6];

                rowList.add(new MatchAnalysisRow(3, false, winstatus,
                        cols[0].trim(), cols[1].trim(), cols[2].trim(),
                        wteam, btext, gteam));

            }
            // A size of 2 means only the title and header rows exist, so the home block collapses
            // to a single placeholder row.
            if (rowList.size() == 2) {
                rowList.clear();
                rowList.add(new MatchAnalysisRow(true));
            } else {
                winHasData = true;
            }

            // gsize marks where the guest block starts, so the guest block can tell afterwards
            // whether it added any data rows.
            int gsize = rowList.size();
            // 客队

            String guestTeamText;
            if (!guestTeam2.equals(""))
                guestTeamText = guestTeam + "/" + guestTeam2;
            else
                guestTeamText = guestTeam;
            rowList.add(new MatchAnalysisRow(3, guestTeamText));

            if (matchTypeMatched)
                rowList.add(new MatchAnalysisRow(3, true, 0, "日期",
                        "賽事", "輪次", "球員", "比分", "球員"));
            else
                rowList.add(new MatchAnalysisRow(3, true, 0, "日期",
                        "赛事", "轮次", "球员", "比分", "球员"));
            String[] grows = array[3].split("\\!", -1);
            for (int i = 0; i < grows.length; i++) {
                String[] gcols = grows[i].split("\\^", -1);
                if (gcols.length < 9) {
                    continue;
                }
                int gf1 = CommonUtils.parseIntOrZero(gcols[5].trim());
                int gf2 = CommonUtils.parseIntOrZero(gcols[6].trim());
                int winstatus = 0;
                // The guest block computes win codes against guestTeam instead of homeTeam, using
                // the same numbering.
                if (gcols[3].trim().equals(guestTeam.trim())
                        || guestTeam.contains(gcols[3].trim())
                        || gcols[3].contains(guestTeam)) {
                    if (gf1 > gf2)
                        winstatus = 1;
                    else
                        winstatus = 2;
                } else if (gcols[7].trim().equals(guestTeam.trim())
                        || guestTeam.contains(gcols[7].trim())
                        || gcols[7].contains(guestTeam)) {
                    if (gf1 > gf2)
                        winstatus = 4;
                    else
                        winstatus = 3;
                }
                String gwteam = gcols[3];
                String ggteam = gcols[7];
                if (!gcols[4].equals(""))
                    gwteam += "\n" + gcols[4];
                if (!gcols[8].equals(""))
                    ggteam += "\n" + gcols[8];
                String gbtext = gcols[5] + "-" + gcols[6];

                rowList.add(new MatchAnalysisRow(3, false,
                        winstatus, gcols[0].trim(), gcols[1].trim(),
                        gcols[2].trim(), gwteam, gbtext, ggteam));

            }

            // No guest rows were added. If the home block was already the single placeholder
            // (total 3), everything is cleared so only one placeholder remains. For example, 3
            // home rows give gsize 5, and an empty guest block then ends at 8 rows with a trailing
            // placeholder.
            if (rowList.size() == gsize + 2) {
                if (rowList.size() == 3) {
                    rowList.clear();
                }
                rowList.add(new MatchAnalysisRow(true));
            } else {
                guestHasData = true;
            }

            // The combined group is added only if either block had data, so two empty blocks add
            // nothing.
            if (winHasData || guestHasData) {
                groupList.add(new TitledList<MatchAnalysisRow>(getResString(R.string.fenxi_jqzj), rowList));
            }
        }

        BaseExpandableAdapter<MatchAnalysisRow> adapter = new MatchAnalysisAdapter(groupList, this);
        expandableList.setAdapter(adapter);
        // Every group is expanded at once, so all sections show without tapping their titles.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableList.expandGroup(i);
        }
    }

    private void showLoadingState() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setText(getResString(R.string.tvLoading));
    }

    /**
     * Parses the reply for the op tab. Each "!" record with at least 6 fields and a non-blank
     * field 5 produces three rows: a header holding field 5 with the win and lose labels, then a
     * row from fields 0 and 1, and a row from fields 2 and 3.
     */
    private void parseWinLoseData(String result) {
        List<WinLoseRow> _List = new ArrayList<WinLoseRow>();
        String[] array = result.split("\\!", -1);

        for (int i = 0; i < array.length; i++) {
            String[] array_c = array[i].split("\\^", -1);

            if (array_c.length < 6 || array_c[5].trim().equals(""))
                continue;

            WinLoseRow item1 = new WinLoseRow(true, array_c[5],
                    getResString(R.string.fenxiWin), getResString(R.string.fenxiLose));
            WinLoseRow item2 = new WinLoseRow(false,
                    getResString(R.string.fenxi_cp), array_c[0], array_c[1]);
            WinLoseRow item3 = new WinLoseRow(false,
                    getResString(R.string.fenxi_js), array_c[2], array_c[3]);

            _List.add(item1);
            _List.add(item2);
            _List.add(item3);
        }

        // With no valid records the no-data text is shown; one valid record gives three list
        // entries.
        if (_List.size() == 0) {
            showNoData();
            return;
        }

        listView.setVisibility(View.VISIBLE);

        WinLoseAdapter _ca = new WinLoseAdapter(_List, this);
        listView.setAdapter(_ca);
    }


    /**
     * If no tab id matches, the URL stays empty and is still passed to NetRequest.
     */
    private void loadData() {
        String urlString = "";
        if (selectedTabId == R.id.btn_fenxi_gk)
            urlString = ApiUrls.getTennisTeamTechnicUrl(matchId, 0);
        else if (selectedTabId == R.id.btn_fenxi_fx)
            urlString = ApiUrls.getTennisAnalysisUrl(matchId, 0);
        else if (selectedTabId == R.id.btn_fenxi_yp)
            urlString = ApiUrls.getTennisAsianOddsUrl(matchId, 0);
        else if (selectedTabId == R.id.btn_fenxi_op)
            urlString = ApiUrls.getTennisEuroOddsUrl(matchId, 0);

        // The request is tagged with the tab id as a string, the value share() later compares with
        // extendData.
        NetRequest request = new NetRequest(Roles.ContentType.txt, this, 0, "", String.valueOf(selectedTabId), urlString);
        request.setCache(analysisData, 30L, false).get();

    }


    @Override
    public void share(String statusCode, String alertMsg, String result, int requestType, String requestTag, String extendData) {
        // When consumeErrorHandled() returns true, processing stops and the loading text keeps its
        // current visibility.
        super.share(statusCode, alertMsg, result, requestType, requestTag, extendData);

        if (consumeErrorHandled())
            return;

        // The loading text is hidden before the tab check, so a reply for another tab still clears
        // it.
        loadingView.setVisibility(View.GONE);

        if (ErrorCodes.isSuccessCode(statusCode)) {
            // A reply whose tag differs from the current tab, such as one for a tab the user has
            // left, is dropped without parsing.
            if (!extendData.equals(String.valueOf(selectedTabId)))
                return;

            if (selectedTabId == R.id.btn_fenxi_gk) {
                parseGkData(result);
            } else if (selectedTabId == R.id.btn_fenxi_fx)
                parseFxData(result);
            else if (selectedTabId == R.id.btn_fenxi_yp)
                parseAnalysisList(result);
            else if (selectedTabId == R.id.btn_fenxi_op)
                parseWinLoseData(result);
        } else
            showNoData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The share icon does something only on the fx tab; taps on other tabs are ignored.
        if (id == com.deesport.R.id.a1a && selectedTabId == R.id.btn_fenxi_fx)
            shareAnalysis();
    }

    public void setShareVisible(boolean isVisible) {

        // Legacy builds always hide the share icon, whatever value is passed.
        if (ScoreApplication.legacyBuild) {
            shareImage.setVisibility(View.INVISIBLE);
            return;
        }

        // Outside legacy builds only the requested state is stored, and repeated calls with the
        // same value return early.
        if (shareShown == isVisible) {
            return;
        }

        shareShown = isVisible;
    }

}
