/*
 * Lets the user pick which leagues to show. It takes the league list and any earlier selection
 * from the launching Intent, lays them out as a grid of toggleable text cells, and returns the
 * chosen league ids, leagueType and matchStatus through setResult. Filter tabs change leagueType
 * or matchStatus and, depending on pageType and pageClient, send a NetRequest; replies come back
 * in share (String data) or upload (bytes), replace leagues, rebuild selectedIds by a default rule
 * and redraw through renderLeagueGrid. selectedIds, selectedCount, totalMatchCount and
 * topLeagueCount are shared state that the click handlers, computeCounts and renderLeagueGrid keep
 * in step. onCreate must bind views before reading the extras, because reading them already
 * changes view visibility.
 */
package com.braviro.mobile.score.activity.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.common2.MatchCategory;
import com.braviro.mobile.score.common2.LeagueType;
import com.braviro.mobile.score.common2.MatchStatus;
import com.braviro.mobile.score.common2.OddsType;
import com.braviro.mobile.score.common2.PrefKeys;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.Companies;
import com.braviro.mobile.score.rrorg.MatchManager;
import com.braviro.mobile.score.rrorg.MatchDataManager;
import com.braviro.mobile.score.rrorg.ScoreDataCache;
import com.braviro.mobile.score.manager.OddsManager;
import com.braviro.mobile.score.rrorg.TimedCache;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.protobuf.base.QtResponseProto;
import com.braviro.mobile.score.protobuf.schedule.football.FbDateLeagues;
import com.braviro.mobile.score.widget.CustomTabItem;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 选择联赛页面
 */
public class SelectLeagueActivity extends BaseActivity implements View.OnClickListener, Uploader
{
    
    /**
     * Parser for league replies on the LoadIndexLeague and LoadFinalScoreLeague paths;
     * readIntentExtras creates it and takes requestManager from it.
     */
    MatchDataManager scheduleParser;
    /**
     * Parser for odds replies tagged OddsIndex and LqIndex; oddsTypeManager and companies are
     * taken from it.
     */
    ScoreDataCache oddsParser;
    /**
     * Holds the football and basketball filter types; tab clicks set them before calling
     * loadLeagues or loadFinalScoreLeague, and loadLeagues reads the basketball one back.
     */
    MatchManager requestManager;
    /**
     * Holds the top type and league type that reloadOdds passes into the odds URLs.
     */
    OddsManager oddsTypeManager;
    /**
     * Holds the odds type; it is set from the OddsType extra on the 即时指数 page and read by
     * reloadOdds.
     */
    Companies companies;
    
    CustomTabItem tabAllZq, tabCountry, tabZc, tabJc, tabDc;
    CustomTabItem tabAllLq, tabTopLq, tabJcLq, tabNbaLq;
    CustomTabItem tabAllOdds, tabFinishOdds, tabGoingOdds, tabUnstartOdds;
    LinearLayout levelZqLayout, levelLqLayout, statusOddsLayout, levelLayout;
    LinearLayout bottomBar;
    PullToRefreshScrollView scrollView;
    TableLayout tableLayout;
    /**
     * One cell per grid slot, rows times columns long, so it can be longer than leagues. Slots
     * past the league count are invisible and carry no tag. Index i matches leagues.get(i) because
     * both follow the same sorted order.
     */
    TextView[] leagueViews;
    CustomTopTitle title;
    Button topSelectButton, selectAllButton, clearSelectButton;
    TextView selectedCountText, emptyText;
    
    /**
     * The page that opened this screen; it decides which loader a tab click calls and whether
     * single-pick mode is used.
     */
    Roles.PageType pageType;
    /**
     * Date extra passed to the schedule league list URL; it is empty when not given.
     */
    String matchDate;
    /**
     * Cell margin; onCreate replaces the 3 here with 3dp converted to pixels.
     */
    int gridMargin = 3;
    
    /**
     * Intent extra keys shared with callers; KEY_SELECTED_LEAGUE, KEY_LEAGUE_TYPE and
     * KEY_MATCH_STATUS are also the keys of the result bundle.
     */
    public static final String KEY_LEAGUE_FROM = "Key_League_From";
    public static final String KEY_LEAGUE_TYPE = "Key_League_Type";
    public static final String KEY_SELECTED_LEAGUE = "Key_Selected_League";
    public static final String KEY_MATCH_STATUS = "Key_Match_Status";
    public static final String KEY_ALL_LEAGUE = "Key_All_League";
    
    public static final String KEY_CONTAINS_TOP = "Key_Contains_Top";
    public static final int REQUEST_CODE = 1005;
    
    /**
     * League ids currently chosen and returned to the caller; it is created as an ArrayList and
     * never reassigned, which the ArrayList casts in the result code rely on.
     */
    List<String> selectedIds = new ArrayList<>();
    /**
     * The selection passed in by the caller, or the default built in readIntentExtras when that
     * list is empty; renderLeagueGrid also reads its size for the simulate case.
     */
    List<String> initialSelectedLeagueKeys = new ArrayList<>();
    /**
     * Leagues shown in the grid; the list is sorted before layout and replaced whenever a reload
     * reply arrives.
     */
    List<League> leagues = new ArrayList<>();
    
    /**
     * Both start from the extras with -1 when absent and are returned with the result; a negative
     * value keeps the related tab row hidden.
     */
    int matchStatus, leagueType;
    /**
     * selectedCount and the two totals are sums of League.count, not numbers of leagues.
     * goingLevel is set to 1 only by select-all and is saved only for the 滚球 page.
     */
    int selectedCount, topLeagueCount, totalMatchCount, goingLevel;
    /**
     * Ordinal into OddsType.values(), 0 when the extra is missing.
     */
    int oddsType;
    /**
     * Odds date and company from the extras; an empty date on the ALL or Top football filter makes
     * reloadOdds use the text odds URL.
     */
    String oddsIndexDate, oddsCompanyId;
    /**
     * True for the two 模拟 page types; it switches the grid to three columns and single-pick mode
     * and hides the bottom bar and confirm button.
     */
    boolean isSimulate = false;
    /**
     * True only on a new build opened from 首页比分; the first basketball tab then reads as all, maps
     * to MatchCategory.ALL, and the top-select button may show.
     */
    boolean showAllLqTab = false;
    /**
     * Cache object handed to every NetRequest made here, always with the same arguments.
     */
    TimedCache responseHandler = new TimedCache();
    
    /**
     * 重新加载赛事数据
     */
    public void onReload() {
        // Only 首页比分 and 即时指数 reload here; any other page type does nothing.
        if (this.pageType == Roles.PageType.首页比分) {
            loadLeagues();
        } else if (this.pageType == Roles.PageType.即时指数) {
            reloadOdds();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_league);
        // Converts the 3dp cell margin to pixels before renderLeagueGrid uses it.
        gridMargin = NumberUtil.dpToPx(this, 3.0F);
        // Views must be bound first, because readIntentExtras sets visibility on bottomBar, title
        // and the tab rows.
        bindViews();
        readIntentExtras();
        // This depends on pageType, so it can only be computed after the extras are read.
        showAllLqTab = ScoreApplication.newBuild && pageType == Roles.PageType.首页比分;
        tabAllLq.setText(getResString(showAllLqTab ? R.string.leagueTabAll : R.string.leagueTabHot));
        // The top-select button shows only for the ALL, FIRST and ALL_Top categories, and only
        // when showAllLqTab is true.
        boolean isShowTopSelectButton = leagueType == MatchCategory.ALL.getValue() || leagueType == MatchCategory.FIRST.getValue() || leagueType == MatchCategory.ALL_Top.getValue();
        topSelectButton.setVisibility(showAllLqTab && isShowTopSelectButton ? View.VISIBLE : View.GONE);
        // The first grid is drawn from the extras alone; onCreate itself sends no request.
        renderLeagueGrid();
        bindListeners();
    }
    
    /**
     * Creates the parsers and managers, reads the extras, builds the default selection, and shows
     * or hides the filter rows for the page. When either list extra is missing, it puts empty
     * lists in their place and returns early, so the counts, odds fields, filter types and tab
     * rows keep their defaults.
     */
    private void readIntentExtras() {
        this.scheduleParser = new MatchDataManager();
        this.requestManager = this.scheduleParser.getMatchManager();
        oddsParser = new ScoreDataCache();
        oddsTypeManager = oddsParser.getOddsManager();
        companies = oddsParser.getCompanies();
        
        Bundle bundle = this.getIntent().getExtras();
        // The bundle is used without a null check, so the launching Intent must carry extras.
        pageType = (Roles.PageType) bundle.getSerializable(KEY_LEAGUE_FROM);
        leagueType = bundle.getInt(KEY_LEAGUE_TYPE, -1);
        matchDate = bundle.getString("date", "");
        matchStatus = bundle.getInt(KEY_MATCH_STATUS, -1);
        isSimulate = pageType == Roles.PageType.模拟计分 || pageType == Roles.PageType.模拟战绩;
        initialSelectedLeagueKeys = bundle.getStringArrayList(KEY_SELECTED_LEAGUE);
        leagues = bundle.getParcelableArrayList(KEY_ALL_LEAGUE);
        if (null == initialSelectedLeagueKeys || null == leagues) {
            if (null == leagues) {
                leagues = new ArrayList<>();
            }
            if (null == initialSelectedLeagueKeys) {
                initialSelectedLeagueKeys = new ArrayList<>();
            }
            return;
        }
        // Sorted here so that the default selection is built in the same order that
        // renderLeagueGrid sorts to again.
        Collections.sort(leagues);
        // 默认全选
        if (initialSelectedLeagueKeys.size() == 0) {
            // An empty selection gets a default: only top leagues when sFlagB is set and the
            // filter is a top type, nothing for the country filter, and every league otherwise.
            // pageClient 1 tests LeagueType values and pageClient 2 tests MatchCategory values for
            // the same top rule.
            boolean bZhongChao = (pageClient == 1)
                    && PrefKeys.sFlagB
                    && (leagueType == LeagueType.Top.getValue() || leagueType == LeagueType.ALL_Top.getValue());
            boolean bTopLQRs = (pageClient == 2)
                    && PrefKeys.sFlagB
                    && (leagueType == MatchCategory.FIRST.getValue() || leagueType == MatchCategory.ALL_Top.getValue());
            
            if (bZhongChao || bTopLQRs) {
                for (int i = 0; i < leagues.size(); i++) {
                    if (leagues.get(i).isTop) {
                        initialSelectedLeagueKeys.add(leagues.get(i).leagueId);
                    }
                }
            } else if (leagueType != LeagueType.COUNTRY.getValue()) {
                for (int i = 0; i < leagues.size(); i++) {
                    initialSelectedLeagueKeys.add(leagues.get(i).leagueId);
                }
            }
        }
        // Totals come from the full list; selectedCount itself is summed again in
        // renderLeagueGrid.
        computeCounts(leagues);
        // Copied into a separate list, so later edits to selectedIds leave
        // initialSelectedLeagueKeys unchanged for the simulate check in renderLeagueGrid.
        selectedIds.addAll(initialSelectedLeagueKeys);
        
        this.oddsIndexDate = bundle.getString("OddsIndexDate", "");
        // This has no default, so the company id is null when the extra is missing.
        this.oddsCompanyId = bundle.getString("OddsIndexCompanyId");
        
        oddsType = bundle.getInt("OddsType", 0);
        if (pageType == Roles.PageType.即时指数) {
            // The stored int must be a valid ordinal of OddsType.
            companies.setOddsType(OddsType.values()[oddsType]);
        } else if (isSimulate) {
            // Simulate pages pick with a single tap, so the confirm button and the bottom bar are
            // hidden.
            this.bottomBar.setVisibility(View.GONE);
            title.setConfirmVisibility(View.GONE);
        }
        if (pageClient == 1) {
            // The incoming leagueType is turned into the football filter and the odds top type, so
            // later reloads start from the caller's filter.
            requestManager.setZqFilterType(requestManager.toFootballFilter(leagueType));
            oddsTypeManager.setTopType(oddsTypeManager.toTopType(leagueType));
            // The status tab row appears only when a match status was passed, and the football
            // league row only for a non-negative leagueType.
            if (matchStatus != -1) {
                this.statusOddsLayout.setVisibility(View.VISIBLE);
            }
            if (leagueType >= 0) {
                this.levelZqLayout.setVisibility(View.VISIBLE);
            }
        } else if (pageClient == 2) {
            // Basketball uses the same leagueType int, mapped to the basketball filter and the
            // odds league type.
            requestManager.setLqFilterType(requestManager.lqTypeOf(leagueType));
            oddsTypeManager.setLeagueType(oddsTypeManager.toLeagueType(leagueType));
            this.levelLqLayout.setVisibility(leagueType >= 0 ? View.VISIBLE : View.GONE);
        }
        // The whole filter area shows only when some filter was passed, only for pageClient below
        // 3, and never on 关注回查.
        boolean isLevelLayoutShow = (leagueType >= 0 || matchStatus >= 0) && pageClient < 3 && pageType != Roles.PageType.关注回查;
        levelLayout.setVisibility(isLevelLayoutShow ? View.VISIBLE : View.GONE);
        // Highlights the tabs for the incoming filter; for pageClient 1 a passed matchStatus means
        // only the status tabs are set.
        updateTabSelection();
    }
    
    /**
     * 绑定views
     */
    private void bindViews() {
        // Some ids come from com.deesport.R rather than the app's R; all of them must exist in the
        // select_league layout.
        scrollView = (PullToRefreshScrollView) this.findViewById(R.id.league_scrollview);
        emptyText = this.findViewById(com.deesport.R.id.b36);
        levelZqLayout = (LinearLayout) this.findViewById(R.id.line_leageuLevel_zq);
        levelLqLayout = (LinearLayout) this.findViewById(R.id.line_leageuLevel_lq);
        statusOddsLayout = (LinearLayout) this.findViewById(R.id.line_status_odds);
        levelLayout = (LinearLayout) this.findViewById(R.id.line_level);
        bottomBar = (LinearLayout) this.findViewById(R.id.league_bottombar);
        topSelectButton = (Button) this.findViewById(com.deesport.R.id.gl);
        selectAllButton = (Button) this.findViewById(com.deesport.R.id.gf);
        title = this.findViewById(com.deesport.R.id.n6);
        clearSelectButton = this.findViewById(com.deesport.R.id.gj);
        
        // 标签
        tabAllZq = this.findViewById(R.id.btn_all_zq);
        tabCountry = this.findViewById(R.id.btn_country);
        tabZc = this.findViewById(R.id.btn_zc);
        tabJc = this.findViewById(R.id.btn_jc);
        tabDc = this.findViewById(R.id.btn_dc);
        tabAllLq = this.findViewById(R.id.btn_all_lq);
        tabTopLq = this.findViewById(R.id.btn_top_lq);
        tabJcLq = this.findViewById(R.id.btn_jc_lq);
        tabNbaLq = this.findViewById(R.id.btn_nba_lq);
        tabFinishOdds = this.findViewById(R.id.btn_finish_odds);
        tabGoingOdds = this.findViewById(R.id.btn_going_odds);
        tabUnstartOdds = this.findViewById(R.id.btn_unstart_odds);
        tabAllOdds = this.findViewById(R.id.btn_all_odds);
        
        tableLayout = (TableLayout) this.findViewById(R.id.selectLeague_tableLayout);
        // All columns stretch so the weight-1 cells made in renderLeagueGrid share each row's
        // width equally.
        tableLayout.setStretchAllColumns(true);
        
        selectedCountText = this.findViewById(com.deesport.R.id.b_t);
        if (!ReviewFeatures.Flags.isOdds()) {
            tabZc.setVisibility(View.GONE);
            tabJc.setVisibility(View.GONE);
            tabDc.setVisibility(View.GONE);
        }
        if (!ReviewFeatures.Flags.isOdds()) {
            tabJcLq.setVisibility(View.GONE);
        }
    }
    
    /**
     * 设置监听事件
     */
    private void bindListeners() {
        // The title's right button is the confirm action that returns the selection.
        title.setRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSelectedIds();
            }
        });
        // Every button and tab shares this activity's onClick, which switches on the view id.
        topSelectButton.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
        clearSelectButton.setOnClickListener(this);
        
        tabAllZq.setOnClickListener(this);
        tabCountry.setOnClickListener(this);
        tabZc.setOnClickListener(this);
        tabJc.setOnClickListener(this);
        tabDc.setOnClickListener(this);
        tabAllLq.setOnClickListener(this);
        tabTopLq.setOnClickListener(this);
        tabJcLq.setOnClickListener(this);
        tabNbaLq.setOnClickListener(this);
        tabAllOdds.setOnClickListener(this);
        tabFinishOdds.setOnClickListener(this);
        tabGoingOdds.setOnClickListener(this);
        tabUnstartOdds.setOnClickListener(this);
        // Pull-to-refresh is turned off; the refreshing state is driven only by showLoading,
        // showEmpty and showList.
        scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
    }
    
    /**
     * 根据页面类型发起获取赛事数据的请求
     */
    private void loadLeagues() {
        // Builds the league list URL for the current pageClient and filter and sends a text
        // request tagged LoadIndexLeague, which share handles.
        showLoading();
        String url = "";
        List<NameValuePair> params = null;
        if (pageClient == 1) {
            // A pageLang of 2 is reset to 0 on the field itself before the football URL is
            // built, so later requests also use 0.
            if (pageLang == 2) {
                this.pageLang = 0;
            }
            url = ApiUrls.getLeagueTxtUrl(this.pageLang);
        } else if (pageClient == 2) {
            // The basketball filter picks the URL: value 2 uses the schedule URL with query
            // params, and any other value uses the score text URL.
            int lqType = requestManager.getLqFilterType().getValue();
            if (lqType == 2) {
                url = ApiUrls.getLqScheduleUrl();
                params = ApiUrls.buildMatchIdsWithShowIdParams(pageLang, lqType, "");
            } else {
                // For example, a filter value of 1 or 3 passes 1 as the second URL argument, and
                // any other value passes 0.
                int withSubTimeline = lqType == 3 || lqType == 1 ? 1 : 0;
                url = ApiUrls.getScoreTxtUrl(pageLang, withSubTimeline);
            }
        } else if (pageClient == 3) {
            // pageClient 3 has no league request; the refreshing state is ended and nothing is
            // sent.
            scrollView.onRefreshComplete();
            return;
        }
        // params stays null unless the basketball filter value is 2.
        new NetRequest(Roles.ContentType.txt, this, 0, "LoadIndexLeague", "", url, NetRequest.toMap(params))
                .setCache(responseHandler, 30L, false).get();
    }
    
    /**
     * 重新加载赛事数据
     */
    private void reloadOdds() {
        // Sends the odds request for the current filter: football under tag OddsIndex and
        // basketball under tag LqIndex, and share handles both replies.
        showLoading();
        String url = "";
        if (pageClient == 1) {
            // The text odds URL is kept only when no odds date was passed and the top type is ALL
            // or Top; otherwise the dated URL with the company id replaces it. The choice also
            // travels as the extra data "1" or "0".
            boolean doNetRequest = false;
            if (oddsIndexDate.equals("")
                    && (oddsTypeManager.getTopType() == LeagueType.ALL
                    || oddsTypeManager.getTopType() == LeagueType.Top)) {
                doNetRequest = true;
            }
            url = ApiUrls.getOddsTxtUrl(
                    ScoreApplication.langType, companies.getOddsType(),
                    oddsTypeManager.getTopType());
            if (!doNetRequest) {
                url = ApiUrls.getOddsUrl(oddsIndexDate,
                        oddsCompanyId, ScoreApplication.langType, oddsTypeManager.getTopType(),
                        companies.getOddsType());
            }
            new NetRequest(Roles.ContentType.txt, this, 0, "OddsIndex", doNetRequest ? "1" : "0", url)
                    .setCache(responseHandler, 30L, false).get();
        } else if (pageClient == 2) {
            url = ApiUrls.bbOddsLeagueUrl(oddsIndexDate, oddsCompanyId,
                    ScoreApplication.langType, oddsTypeManager.getLeagueType());
            new NetRequest(Roles.ContentType.txt, this, 0, "LqIndex", "", url)
                    .setCache(responseHandler, 30L, false).get();
        } else if (pageClient == 3) {
            // pageClient 3 sends nothing and only ends the refreshing state.
            scrollView.onRefreshComplete();
        }
    }
    
    /**
     * The three show methods switch between the status text and the grid; showLoading starts the
     * refreshing indicator and the other two stop it.
     */
    public void showLoading() {
        scrollView.setRefreshing();
        emptyText.setText(getResString(R.string.loading));
        emptyText.setVisibility(View.VISIBLE);
        tableLayout.setVisibility(View.GONE);
    }
    
    private void showEmpty() {
        scrollView.onRefreshComplete();
        emptyText.setText(getResString(R.string.tvNoData));
        emptyText.setVisibility(View.VISIBLE);
        tableLayout.setVisibility(View.GONE);
    }
    
    private void showList() {
        scrollView.onRefreshComplete();
        emptyText.setVisibility(View.GONE);
        tableLayout.setVisibility(View.VISIBLE);
    }
    
    /**
     * Rebuilds the grid from leagues and selectedIds, sums selectedCount again from the cells that
     * start selected, then updates the count label and the select-all and clear buttons. An empty
     * list shows the no-data text and leaves the old cells and selectedCount unchanged.
     */
    private void renderLeagueGrid() {
        if (leagues.size() == 0) {
            showEmpty();
            return;
        }
        tableLayout.removeAllViews();
        // Reset because the count is summed again from the selected cells below.
        selectedCount = 0;
        // Sorting again keeps the cell order equal to the leagues indexes that onClick relies on.
        Collections.sort(leagues);
        
        int rows, columns, count = leagues.size();
        // Two columns for pageClient 3, three for simulate pages, four otherwise.
        columns = pageClient == 3 ? 2 : (isSimulate ? 3 : 4);
        // Rows round up: 10 leagues in 4 columns give 10 / 4 = 2 with a remainder, so 3 rows and
        // 12 cells, of which indexes 10 and 11 are blank.
        if (count % columns == 0) {
            rows = count / columns;
        } else {
            rows = count / columns + 1;
        }
        
        leagueViews = new TextView[columns * rows];
        // Width 0 with weight 1 gives every cell an equal share of the row; one params object is
        // shared by all cells.
        TableRow.LayoutParams clp = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        clp.setMargins(gridMargin, gridMargin, gridMargin, gridMargin);
        
        int index = 0;
        for (int row = 0; row < rows; row++) {
            TableRow tabRow = new TableRow(this);
            for (int col = 0; col < columns; col++) {
                index = row * columns + col;
                leagueViews[index] = new TextView(this);
                leagueViews[index].setLayoutParams(clp);
                CommonUtils.styleCenteredTextView(this, leagueViews[index]);
                // Filler cells keep the last row's columns aligned; INVISIBLE rather than GONE
                // keeps their space, and they get no tag or listener.
                if (index >= count) {
                    tabRow.addView(leagueViews[index]);
                    leagueViews[index].setVisibility(View.INVISIBLE);
                    continue;
                }
                League league = leagues.get(index);
                String leagueStr = league.getName();
                // Short names are used only for pageClient 3 when sFlagA is set.
                if (pageClient == 3 && PrefKeys.sFlagA) {
                    leagueStr = league.getShortName();
                }
                if (isSimulate && pageType == Roles.PageType.模拟计分) {
                    // On 模拟计分 the match count is appended; a league with count 5 shows as its name
                    // followed by " (5)".
                    leagueStr = leagueStr + " (" + league.getCount() + ")";
                }
                leagueViews[index].setText(leagueStr);
                leagueViews[index].setEllipsize(TextUtils.TruncateAt.END);
                // The League tag is how the click handlers and the simulate pass find the league
                // behind a cell; filler cells have none.
                leagueViews[index].setTag(league);
                leagueViews[index].setOnClickListener(isSimulate ? singleSelectListener : multiSelectListener);
                // Only leagues whose id is in selectedIds start selected, and their counts are
                // summed, so selectedCount counts matches, not leagues.
                if (selectedIds.contains(league.leagueId)) {
                    leagueViews[index].setSelected(true);
                    selectedCount += league.getCount();
                }
                tabRow.addView(leagueViews[index]);
            }
            tableLayout.addView(tabRow);
        }
        updateSelectedCount(selectedCount);
        // 模拟计分
        if (isSimulate && initialSelectedLeagueKeys.size() > 2) {
            // A simulate page opened with more than two keys highlights only the cell whose league
            // id is "-1", whatever was selected above; the count label was already set from the
            // earlier flags.
            for (int i = 0; i < leagueViews.length; i++) {
                League league = (League) leagueViews[i].getTag();
                if (null != league) {
                    if (league.getLeagueId().equals("-1")) {
                        leagueViews[i].setSelected(true);
                    } else {
                        leagueViews[i].setSelected(false);
                    }
                }
            }
        }
        // Runs after selectedCount is final so the button states match the drawn grid.
        updateSelectAllButtons();
        showList();
    }
    
    /**
     * Toggles one league, using the cell's selected state before the toggle: its id is added to or
     * removed from selectedIds, and its count is added to or subtracted from selectedCount.
     */
    View.OnClickListener multiSelectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView tvClicked = (TextView) v;
            League league = (League) tvClicked.getTag();
            if (null == league) {
                return;
            }
            int matchCount = league.getCount();
            if (tvClicked.isSelected()) {
                selectedIds.remove(league.leagueId);
                selectedCount -= matchCount;
            } else {
                selectedIds.add(league.leagueId);
                selectedCount += matchCount;
            }
            tvClicked.setSelected(!tvClicked.isSelected());
            updateSelectedCount(selectedCount);
            updateSelectAllButtons();
            // Any partial selection under the ALL filter turns leagueType into ALL_Top, which goes
            // back to the caller; select-all turns it back to ALL. Example: with a total of 40,
            // deselecting a league with 5 matches leaves 35, which differs from 40, so the type
            // changes.
            if (selectedCount != totalMatchCount && leagueType == LeagueType.ALL.getValue()) {
                leagueType = LeagueType.ALL_Top.getValue();
            }
        }
    };
    
    /**
     * Used on simulate pages: one tap clears every cell, selects the tapped one and returns at
     * once, without saveSelection or the at-least-one check.
     */
    View.OnClickListener singleSelectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView tvClicked = (TextView) v;
            League league = (League) tvClicked.getTag();
            if (null == league) {
                return;
            }
            // Runs over the whole leagueViews array, filler cells included.
            for (int i = 0; i < leagueViews.length; i++) {
                leagueViews[i].setSelected(false);
            }
            selectedIds.clear();
            // 全部赛事
            if (league.getLeagueId().equals("-1")) {
                // Tapping the "-1" entry returns every league id, "-1" itself included.
                for (int i = 0; i < leagues.size(); i++) {
                    selectedIds.add(leagues.get(i).getLeagueId());
                }
            } else {
                selectedIds.add(league.getLeagueId());
            }
            tvClicked.setSelected(true);
            
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Only the selected ids are returned; leagueType and matchStatus are not put in this
            // result.
            bundle.putStringArrayList(KEY_SELECTED_LEAGUE, (ArrayList<String>) selectedIds);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };
    
    /**
     * Handles the three selection buttons and all filter tabs. The selection buttons change
     * selectedIds and the cells in place. The filter tabs change leagueType or matchStatus,
     * refresh the tab highlight and, for a matching pageType, start a reload whose reply replaces
     * the list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.deesport.R.id.gf:
                // Select all depends on leagueViews[i] belonging to leagues.get(i), which holds
                // while the grid was built from the current list.
                selectedIds.clear();
                // 全选
                for (int i = 0; i < leagues.size(); i++) {
                    leagueViews[i].setSelected(true);
                    League league = leagues.get(i);
                    selectedIds.add(league.leagueId);
                }
                // The total is written directly instead of summed from the cells, since every
                // league is now selected.
                updateSelectedCount(totalMatchCount);
                // goingLevel becomes 1, and saveSelectedIds stores it only for the 滚球 page.
                goingLevel = 1;
                
                if (leagueType == LeagueType.ALL_Top.getValue()) {
                    // 全选变成全部赛事
                    leagueType = LeagueType.ALL.getValue();
                }
                updateSelectAllButtons();
                break;
            case com.deesport.R.id.gl:
                // Top select switches the filter to ALL_Top and selects only leagues flagged
                // isTop; the count label then shows topLeagueCount.
                leagueType = LeagueType.ALL_Top.getValue();
                selectedIds.clear();
                for (int i = 0; i < leagues.size(); i++) {
                    League league = leagues.get(i);
                    if (league.isTop) {
                        leagueViews[i].setSelected(true);
                        selectedIds.add(league.leagueId);
                    } else {
                        leagueViews[i].setSelected(false);
                        selectedIds.remove(league.leagueId);
                    }
                }
                updateSelectedCount(topLeagueCount);
                break;
            case com.deesport.R.id.gj:
                // Clear drops every cell and id, so confirming now shows the at-least-one toast
                // instead of returning.
                for (int i = 0; i < leagues.size(); i++) {
                    leagueViews[i].setSelected(false);
                }
                selectedIds.clear();
                updateSelectedCount(0);
                updateSelectAllButtons();
                break;
            case R.id.btn_finish_odds:
                // Each status tab returns early when already active; the status tabs change only
                // matchStatus and the highlight and start no reload.
                if (matchStatus == MatchStatus.FINISH.getValue()) {
                    return;
                }
                this.matchStatus = MatchStatus.FINISH.getValue();
                updateTabSelection();
                break;
            case R.id.btn_going_odds:
                if (matchStatus == MatchStatus.ONGOING.getValue()) {
                    return;
                }
                this.matchStatus = MatchStatus.ONGOING.getValue();
                updateTabSelection();
                break;
            case R.id.btn_all_odds:
                if (matchStatus == MatchStatus.ALL.getValue()) {
                    return;
                }
                this.matchStatus = MatchStatus.ALL.getValue();
                updateTabSelection();
                break;
            case R.id.btn_unstart_odds:
                if (matchStatus == MatchStatus.NOT_STARTED.getValue()) {
                    return;
                }
                this.matchStatus = MatchStatus.NOT_STARTED.getValue();
                updateTabSelection();
                break;
            case R.id.btn_all_zq:
                // The all tab has no early return, so tapping it again still reloads. 首页比分 loads
                // leagues, 即时指数 reloads odds, and 赛程, 赛程赛果 and 赛果 load the dated league list.
                leagueType = LeagueType.ALL_Top.getValue();
                updateTabSelection();
                if (pageType == Roles.PageType.首页比分) {
                    requestManager.setZqFilterType(LeagueType.ALL_Top);
                    loadLeagues();
                } else if (pageType == Roles.PageType.即时指数) {
                    oddsTypeManager.setTopType(LeagueType.ALL_Top);
                    reloadOdds();
                } else if (pageType == Roles.PageType.赛程
                        || pageType == Roles.PageType.赛程赛果
                        || pageType == Roles.PageType.赛果) {
                    requestManager.setZqFilterType(LeagueType.ALL_Top);
                    loadFinalScoreLeague();
                }
                break;
            case R.id.btn_country:
                // After the early return, the country tab calls loadLeagues whatever pageType is.
                if (leagueType == LeagueType.COUNTRY.getValue()) {
                    return;
                }
                leagueType = LeagueType.COUNTRY.getValue();
                updateTabSelection();
                requestManager.setZqFilterType(LeagueType.COUNTRY);
                loadLeagues();
                break;
            case R.id.btn_zc:
                // The Zc, Jc and Dc tabs follow one pattern: an early return when already active,
                // then a reload chosen by pageType, as for the all tab.
                if (leagueType == LeagueType.ZUCAI.getValue()) {
                    return;
                }
                leagueType = LeagueType.ZUCAI.getValue();
                updateTabSelection();
                if (pageType == Roles.PageType.首页比分) {
                    requestManager.setZqFilterType(LeagueType.ZUCAI);
                    loadLeagues();
                } else if (pageType == Roles.PageType.即时指数) {
                    oddsTypeManager.setTopType(LeagueType.ZUCAI);
                    reloadOdds();
                } else if (pageType == Roles.PageType.赛程
                        || pageType == Roles.PageType.赛程赛果
                        || pageType == Roles.PageType.赛果) {
                    requestManager.setZqFilterType(LeagueType.ZUCAI);
                    loadFinalScoreLeague();
                }
                break;
            case R.id.btn_jc:
                if (leagueType == LeagueType.JINGCAI.getValue()) {
                    return;
                }
                leagueType = LeagueType.JINGCAI.getValue();
                updateTabSelection();
                if (pageType == Roles.PageType.首页比分) {
                    requestManager.setZqFilterType(LeagueType.JINGCAI);
                    loadLeagues();
                } else if (pageType == Roles.PageType.即时指数) {
                    oddsTypeManager.setTopType(LeagueType.JINGCAI);
                    reloadOdds();
                } else if (pageType == Roles.PageType.赛程
                        || pageType == Roles.PageType.赛程赛果
                        || pageType == Roles.PageType.赛果) {
                    requestManager.setZqFilterType(LeagueType.JINGCAI);
                    loadFinalScoreLeague();
                }
                break;
            case R.id.btn_dc:
                if (leagueType == LeagueType.DANCHANGE.getValue()) {
                    return;
                }
                leagueType = LeagueType.DANCHANGE.getValue();
                updateTabSelection();
                if (pageType == Roles.PageType.首页比分) {
                    requestManager.setZqFilterType(LeagueType.DANCHANGE);
                    loadLeagues();
                } else if (pageType == Roles.PageType.即时指数) {
                    oddsTypeManager.setTopType(LeagueType.DANCHANGE);
                    reloadOdds();
                } else if (pageType == Roles.PageType.赛程
                        || pageType == Roles.PageType.赛程赛果
                        || pageType == Roles.PageType.赛果) {
                    requestManager.setZqFilterType(LeagueType.DANCHANGE);
                    loadFinalScoreLeague();
                }
                break;
            case R.id.btn_all_lq:
                // The top-select button's visibility follows showAllLqTab; when it is false, this
                // tab maps to ALL_Top instead of ALL.
                topSelectButton.setVisibility(showAllLqTab ? View.VISIBLE : View.GONE);
                MatchCategory allLqType = showAllLqTab ? MatchCategory.ALL : MatchCategory.ALL_Top;
                leagueType = allLqType.getValue();
                updateTabSelection();
                if (pageType == Roles.PageType.首页比分) {
                    requestManager.setLqFilterType(allLqType);
                    loadLeagues();
                } else if (pageType == Roles.PageType.即时指数) {
                    // The odds path uses MatchCategory.ALL here whatever allLqType is.
                    oddsTypeManager.setLeagueType(MatchCategory.ALL);
                    reloadOdds();
                }
                break;
            case R.id.btn_top_lq:
                // There is no early return, and this branch also loads leagues for 赛程赛果, where the
                // football tabs use loadFinalScoreLeague instead.
                leagueType = MatchCategory.FIRST.getValue();
                updateTabSelection();
                if (pageType == Roles.PageType.首页比分 || pageType == Roles.PageType.赛程赛果) {
                    requestManager.setLqFilterType(MatchCategory.FIRST);
                    loadLeagues();
                } else if (pageType == Roles.PageType.即时指数) {
                    oddsTypeManager.setLeagueType(MatchCategory.FIRST);
                    reloadOdds();
                }
                break;
            case R.id.btn_jc_lq:
                // The Jc and NBA basketball tabs hide the top-select button.
                topSelectButton.setVisibility(View.GONE);
                leagueType = MatchCategory.JINGCAI.getValue();
                updateTabSelection();
                if (pageType == Roles.PageType.首页比分 || pageType == Roles.PageType.赛程赛果) {
                    requestManager.setLqFilterType(MatchCategory.JINGCAI);
                    loadLeagues();
                } else if (pageType == Roles.PageType.即时指数) {
                    oddsTypeManager.setLeagueType(MatchCategory.JINGCAI);
                    reloadOdds();
                }
                break;
            case R.id.btn_nba_lq:
                topSelectButton.setVisibility(View.GONE);
                leagueType = MatchCategory.NBA.getValue();
                updateTabSelection();
                if (pageType == Roles.PageType.首页比分 || pageType == Roles.PageType.赛程赛果) {
                    requestManager.setLqFilterType(MatchCategory.NBA);
                    loadLeagues();
                } else if (pageType == Roles.PageType.即时指数) {
                    oddsTypeManager.setLeagueType(MatchCategory.NBA);
                    reloadOdds();
                }
                break;
        }
    }
    
    /**
     * Stores the count and shows it in brackets; for example, 12 shows as "[ 12 ]".
     */
    private void updateSelectedCount(int selectCount) {
        selectedCount = selectCount;
        selectedCountText.setText("[ " + selectCount + " ]");
    }
    
    /**
     * Sets tab highlights from the current fields only. For pageClient 1, a passed matchStatus
     * updates only the status tabs and leaves the league tabs untouched, and the all tab covers
     * ALL, Top and ALL_Top. For pageClient 2, the all tab is also lit for FIRST, so it lights
     * together with the top tab.
     */
    private void updateTabSelection() {
        if (pageClient == 1) {
            if (matchStatus != -1) {
                tabAllOdds.setSelected(matchStatus == MatchStatus.ALL.getValue());
                tabFinishOdds.setSelected(matchStatus == MatchStatus.FINISH.getValue());
                tabUnstartOdds.setSelected(matchStatus == MatchStatus.NOT_STARTED.getValue());
                tabGoingOdds.setSelected(matchStatus == MatchStatus.ONGOING.getValue());
            } else {
                tabAllZq.setSelected(
                        leagueType == LeagueType.ALL.getValue()
                                || leagueType == LeagueType.Top.getValue()
                                || leagueType == LeagueType.ALL_Top.getValue());
                tabCountry.setSelected(leagueType == LeagueType.COUNTRY.getValue());
                tabZc.setSelected(leagueType == LeagueType.ZUCAI.getValue());
                tabJc.setSelected(leagueType == LeagueType.JINGCAI.getValue());
                tabDc.setSelected(leagueType == LeagueType.DANCHANGE.getValue());
            }
        } else if (pageClient == 2) {
            tabAllLq.setSelected(leagueType == MatchCategory.ALL.getValue()
                    || leagueType == MatchCategory.FIRST.getValue()
                    || leagueType == MatchCategory.ALL_Top.getValue());
            tabTopLq.setSelected(leagueType == MatchCategory.FIRST.getValue());
            tabJcLq.setSelected(leagueType == MatchCategory.JINGCAI.getValue());
            tabNbaLq.setSelected(leagueType == MatchCategory.NBA.getValue());
        }
    }
    
    /**
     * 根据请求日期获取赛程赛果下的联赛
     */
    private void loadFinalScoreLeague() {
        // Requests the league list for matchDate by POST without the text content type; upload
        // handles the reply under tag LoadFinalScoreLeague.
        showLoading();
        String url = ApiUrls.getScheduleLeagueListUrl(pageLang, matchDate);
        new NetRequest(this, 0, "LoadFinalScoreLeague", "", url)
                .setCache(responseHandler, 30L, false).post();
    }
    
    /**
     * 筛选出热门联赛
     */
    private List<League> filterTopLeagues(List<League> in) {
        // Returns a new list holding only isTop leagues in input order; the input is not changed.
        List<League> out = new ArrayList<>();
        for (int i = 0; i < in.size(); i++) {
            if (in.get(i).isTop) {
                out.add(in.get(i));
            }
        }
        return out;
    }
    
    /**
     * Confirm path: it refuses an empty selection with a toast. Otherwise it returns selectedIds,
     * leagueType and matchStatus, stores goingLevel for 滚球 when set, saves the selection and
     * finishes.
     */
    private void saveSelectedIds() {
        if (selectedIds == null || selectedIds.size() == 0) {
            ToastUtil.showShortText(ScoreApplication.getAppContext(),
                    getResString(R.string.leagueAtLeastOneMatch));
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The cast holds because selectedIds is created as an ArrayList and never reassigned.
        bundle.putStringArrayList(KEY_SELECTED_LEAGUE, (ArrayList<String>) selectedIds);
        bundle.putInt(KEY_LEAGUE_TYPE, leagueType);
        bundle.putInt(KEY_MATCH_STATUS, matchStatus);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        
        // 保存滚球时段
        if (goingLevel != 0 && pageType == Roles.PageType.滚球) {
            // goingLevel stays 0 unless select-all was pressed.
            SystemSettings.putInt("key_Going_Level", goingLevel);
        }
        // 保存选择
        saveSelection();
        
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    
    /**
     * Saves the selection per pageClient, only for 首页比分, 竞足 and 竞篮.
     */
    private void saveSelection() {
        if (pageType != Roles.PageType.首页比分
                && pageType != Roles.PageType.竞足
                && pageType != Roles.PageType.竞篮) {
            return;
        }
        if ((pageClient == 1 || pageClient == 2)
                && PrefKeys.sFlagC == 2) {
            // When sFlagC is 2 on pageClient 1 or 2, the whole selection is stored as list text
            // under a key chosen by pageType, and the add and remove split below is skipped.
            String strLastSelect = selectedIds.toString();
            SystemSettings.putStringForClient(
                    pageType == Roles.PageType.竞足
                            ? "2021111602"
                            : (pageType == Roles.PageType.竞篮 ? "2021111603" : "2021111601"),
                    strLastSelect,
                    pageClient);
            LogUtil.debug("save info, para_LevelType: " + leagueType + ", strSelected: " + strLastSelect);
            return;
        }
        // Otherwise two lists are stored: ids selected but not in popLeagues, and ids in
        // popLeagues left unselected. Example: selected [a, b, x] with popLeagues [a, b, c] stores
        // "[x]" and "[c]".
        List<String> dbLastSelect = new ArrayList<>(selectedIds);
        List<String> dbRemoveSelect = new ArrayList<>();
        // For pageClient 1 with sFlagB under ALL_Top, only top leagues are compared, so a non-top
        // league is never written as removed.
        List<League> popLeagues = (pageClient == 1)
                && PrefKeys.sFlagB
                && (leagueType == LeagueType.ALL_Top.getValue()) ? filterTopLeagues(leagues) : leagues;
        for (int i = 0; i < popLeagues.size(); i++) {
            String leagueId = popLeagues.get(i).getLeagueId();
            if (!selectedIds.contains(leagueId)) {
                dbRemoveSelect.add(leagueId);
            } else {
                dbLastSelect.remove(leagueId);
            }
        }
        // List.toString gives the bracketed, comma-separated form, as in "[a, b]".
        String strLastSelect = dbLastSelect.toString();
        String strRemoveSelect = dbRemoveSelect.toString();
        SystemSettings.putStringForClient("2017022801", strLastSelect, pageClient);
        SystemSettings.putStringForClient("2017022802", strRemoveSelect, pageClient);
        LogUtil.debug("save info, para_LevelType: " + leagueType + ", strAdd: " + strLastSelect + ", strRemove: "
                + strRemoveSelect);
    }
    
    /**
     * At most one of the two buttons is lit: clear when nothing is selected and there are matches,
     * and select-all when the selected count equals the total. With a total of 0 neither lights,
     * because the zero-count branch catches it first.
     */
    private void updateSelectAllButtons() {
        selectAllButton.setSelected(false);
        clearSelectButton.setSelected(false);
        if (selectedCount == 0) {
            if (totalMatchCount != 0) {
                clearSelectButton.setSelected(true);
            }
        } else if (selectedCount == totalMatchCount) {
            selectAllButton.setSelected(true);
        }
    }
    
    /**
     * Sums League.count over the list into totalMatchCount and over isTop leagues into
     * topLeagueCount; counts 3 (top), 4 and 5 give 12 and 3.
     */
    private void computeCounts(List<League> list) {
        totalMatchCount = topLeagueCount = 0;
        for (int i = 0, count = list.size(); i < count; i++) {
            int matchCount = list.get(i).count;
            totalMatchCount += matchCount;
            if (list.get(i).isTop) {
                topLeagueCount += matchCount;
            }
        }
    }
    
    /**
     * Receives byte replies; only LoadFinalScoreLeague is handled. The body is a QtResponseProto
     * whose payload is an FbDateLeagues message. A non-zero status or a missing payload shows the
     * server message and keeps the current grid, and a parse failure is only printed.
     */
    @Override
    public void upload(String statusCode, String alertMsg, byte[] resultData, int requestType, String requestTag,
            String extendData) {
        hideLoading();
        if (ErrorCodes.isSuccessCode(statusCode)) {
            if (requestTag.equals("LoadFinalScoreLeague")) {
                try {
                    QtResponseProto responseResult = QtResponseProto.parseFrom(resultData);
                    if (responseResult.getPayload() == null || responseResult.getStatus() != 0) {
                        showToast(responseResult.getMessage());
                        return;
                    }
                    List<FbDateLeagues.LeagueInKind> inKindList = FbDateLeagues.parseFrom(responseResult.getPayload())
                            .getLeaguesInKindList();
                    // The parser merges the grouped leagues into one list, which replaces leagues
                    // and the totals.
                    scheduleParser.updateLeagueKinds(inKindList);
                    leagues = scheduleParser.getResultLeagueList().getLeagues();
                    computeCounts(leagues);
                    
                    // The earlier selection is dropped: ALL_Top selects only top leagues, and
                    // every other type selects all of them.
                    selectedIds.clear();
                    if (leagueType == LeagueType.ALL_Top.getValue()) {
                        // 热门赛事全选
                        for (int i = 0; i < leagues.size(); i++) {
                            if (leagues.get(i).isTop) {
                                selectedIds.add(leagues.get(i).leagueId);
                            }
                        }
                    } else {
                        // 全选
                        for (int i = 0; i < leagues.size(); i++) {
                            selectedIds.add(leagues.get(i).leagueId);
                        }
                    }
                    renderLeagueGrid();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            
        } else {
            // Non-success codes leave leagues and selectedIds as they were.
            showStatusMessage(statusCode, alertMsg);
        }
    }
    
    /**
     * Receives text replies for LoadIndexLeague, OddsIndex and LqIndex. The base class runs first
     * and may consume an error, in which case nothing here changes.
     */
    @Override
    public void share(String statusCode, String alertMsg, String resultData, int requestType,
            String requestTag, String extendData) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
        if (consumeErrorHandled()) {
            return;
        }
        boolean success = ErrorCodes.isSuccessCode(statusCode);
        // The selection is cleared before parsing, so a failed or empty reply leaves nothing
        // selected and shows the empty view with a count of 0.
        selectedIds.clear();
        if (success) {
            // Each tag goes to its own parser, and leagues is taken from that parser's result.
            if (requestTag.equals("LoadIndexLeague")) {
                scheduleParser.handleRealtimeResult(pageClient, resultData, "League", "");
                leagues = scheduleParser.getResultLeagueList().getLeagues();
            } else if (requestTag.equals("OddsIndex")) {
                oddsParser.loadData(pageClient, resultData, false, oddsCompanyId, 0);
                leagues = oddsParser.getLeagueData().getLeagues();
            } else if (requestTag.equals("LqIndex")) {
                oddsParser.handleTwoPartData(resultData);
                leagues = oddsParser.getLeagueData().getLeagues();
            }
        }
        // Default after a reload: the client's ALL_Top value selects top leagues, the country
        // filter selects none, and anything else selects all. Example: on pageClient 2 under
        // MatchCategory.ALL_Top with leagues A (top) and B, only A is selected.
        if (success && leagues.size() > 0) {
            computeCounts(leagues);
            int topValue = pageClient == 1 ? LeagueType.ALL_Top.getValue() : MatchCategory.ALL_Top.getValue();
            if (leagueType == topValue) {
                for (int i = 0; i < leagues.size(); i++) {
                    if (leagues.get(i).isTop) {
                        selectedIds.add(leagues.get(i).leagueId);
                    }
                }
            } else if (leagueType != LeagueType.COUNTRY.getValue()) {
                for (int i = 0; i < leagues.size(); i++) {
                    selectedIds.add(leagues.get(i).leagueId);
                }
            }
            renderLeagueGrid();
        } else {
            // On failure leagues may still hold the previous list, but the grid is hidden and the
            // label reads 0.
            updateSelectedCount(0);
            showEmpty();
        }
    }
    
}
