/*
 * Displays a basketball match's text report under a header of teams, scores and status. onCreate
 * reads the match details from the Intent extras into the session's current match and clears the
 * old analysis. It then draws the header and sends a "LoadDetail" request, using extendData "1" or
 * "0" to say whether it was forced. When the reply succeeds, share passes it to the session
 * holder's analysis loader and refreshes the list. A RefreshTask of type 1 is registered through
 * addFavorite, and onShare(1) forces a reload only while the match is ongoing. Score pushes redraw
 * the header through onScoreList.
 */
package com.braviro.mobile.score.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.fenxi.WordReportDetailAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common2.MatchStatus;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.DeleteListener;
import com.braviro.mobile.score.interfaces.ShareImageListener;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.fenxi.ReportItem;
import com.braviro.mobile.score.model.other.RefreshTask;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.rrorg.MatchManager;
import com.braviro.mobile.score.rrorg.TimedCache;

import base.common.library.core.extension.view.TextViewKt;

import java.util.List;

public class Lq_WordReportDetailActivity extends BaseActivity implements DeleteListener, ShareImageListener {

    protected static final String TAG = "WordReportDetailActivity";
    String guestShort;
    TextView statusView;
    TextView guestTeamView;
    TextView halfScoreView;
    TextView guestScoreView;
    String homeTeam;
    String guestTeam;
    String homeTeamShort;
    TextView emptyView;
    String matchId;
    ListView listView;
    TextView homeScoreView;
    Lq_Match match;
    TextView homeTeamView;
    MatchManager reportRepository;
    List<ReportItem> analysisItems;
    WordReportDetailAdapter adapter;
    TimedCache reportLoader;

    private void updateEmptyState() {
        int itemCount = analysisItems.size();
        if (itemCount > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The force flag goes into both the URL and the extendData "1"/"0", so share can tell forced
     * responses from plain ones. reportLoader is the cache, with a lifetime argument of 20.
     */
    private void loadDetail(boolean force) {
        String body = ApiUrls.getTextLiveUrl(matchId, force);
        NetRequest request = new NetRequest(Roles.ContentType.txt, this, 0, "LoadDetail", force ? "1" : "0", body);
        request.setCache(reportLoader, 20L, false).get();
    }

    /**
     * The adapter is given the list returned by getAnalysisItems. share later calls only
     * notifyDataSetChanged and never hands it a new list.
     */
    private void setupList() {
        showDefaultLoading();
        loadDetail(false);
        listView = (ListView) findViewById(R.id.word_report_detail_list_view);
        analysisItems = reportRepository.getAnalysisItems();
        adapter = new WordReportDetailAdapter(analysisItems, this);
        listView.setAdapter(adapter);
        listView.setFastScrollEnabled(true);
    }

    /**
     * Used after a successful delete: it resets the adapter's items, switches between the list and
     * the empty view by item count, and then redraws.
     */
    private void refreshAdapter() {
        adapter.setItems(analysisItems);
        updateEmptyState();
        adapter.notifyDataSetChanged();
    }

    /**
     * The finished colour is only applied and never reset, and the half-time score is always
     * hidden.
     */
    private void updateHeader() {
        homeScoreView.setText(match.homeScore);
        guestScoreView.setText(match.guestScore);
        if (match.getState() == MatchStatus.FINISH) {
            TextViewKt.setTextColorRes(homeScoreView, R.color.color_score_finish);
            TextViewKt.setTextColorRes(guestScoreView, R.color.color_score_finish);
        }
        statusView.setText(Lq_Match.getStatusText(match.matchTime, match.matchState));
        halfScoreView.setVisibility(View.GONE);
    }

    @Override
    public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);

        // Ignores replies that arrive while the activity is closing, so its views are not updated.
        if (isFinishing()) {
            return;
        }

        if (ErrorCodes.isSuccessCode(statusCode)) {
            if ((requestTag.equals("LoadDetail"))) {
                // "1" marks a forced reload started by loadDetail(true).
                boolean force = extendData.equals("1");
                reportRepository.loadAnalysis(resultData, homeTeamShort, guestShort, force);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (requestTag.equals("LoadDetail")) {
                boolean force = extendData.equals("1");
                // 自动刷新失败时不提示
                if (!force) {
                    showStatusMessage(statusCode, alertMsg);
                }
            } else
                showStatusMessage(statusCode, alertMsg);
        }
    }

    @Override
    public void onShare(int type) {
        // Only type 1 is handled. A match in any state other than ONGOING returns without a
        // request.
        if (type == 1) {
            if (match.getState() != MatchStatus.ONGOING)
                return;
            loadDetail(true);
        }
    }

    @Override
    public void onDelete(String resultCode) {
        if (ErrorCodes.isSuccessCode(resultCode)) {
            refreshAdapter();
        } else {
            // Only this result code swaps the list for the empty view. Other failures leave both
            // views as they are, and the loading indicator is hidden in every case.
            if (resultCode.equals("1022501")) {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        hideLoading();
    }

    @Override
    public void onScoreList(List<ScoreUpdate> updates) {
        super.onScoreList(updates);
        // Repeats updateHeader's score and status drawing after the base handling, but leaves the
        // half-time score view untouched.
        statusView.setText(Lq_Match.getStatusText(match.matchTime, match.matchState));
        homeScoreView.setText(match.homeScore);
        guestScoreView.setText(match.guestScore);
        if (match.getState() == MatchStatus.FINISH) {
            TextViewKt.setTextColorRes(homeScoreView, R.color.color_score_finish);
            TextViewKt.setTextColorRes(guestScoreView, R.color.color_score_finish);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.word_report_detail);
        // The current match and the analysis list come from this shared holder. Clearing first
        // keeps items from a previously viewed match out of the list.
        reportRepository = ((ScoreApplication) getApplication()).getSessionHolder();
        match = reportRepository.getCurrentLqMatch();
        reportRepository.clearAnalysis();
        reportLoader = new TimedCache();
        Bundle bundle = getIntent().getExtras();
        matchId = bundle.getString("id");
        homeTeam = bundle.getString("hometeam");
        guestTeam = bundle.getString("guestteam");
        homeTeamShort = bundle.getString("hometeam_short");
        guestShort = bundle.getString("guestteam_short");
        // Missing short names become "" before share passes them to loadAnalysis.
        if (homeTeamShort == null)
            homeTeamShort = "";
        if (guestShort == null)
            guestShort = "";
        // These extras must be written into the match before updateHeader reads it.
        match.matchId = matchId;
        match.matchState = bundle.getInt("status");

        match.homeScore = bundle.getString("homescore");
        match.guestScore = bundle.getString("guestscore");
        homeTeamView = (TextView) findViewById(R.id.wrd_hometeam);
        guestTeamView = (TextView) findViewById(R.id.wrd_guestteam);
        homeScoreView = (TextView) findViewById(R.id.wrd_homescore);
        guestScoreView = (TextView) findViewById(R.id.wrd_guestscore);
        statusView = (TextView) findViewById(R.id.wrd_status);
        halfScoreView = (TextView) findViewById(R.id.wrd_halfscore);
        homeTeamView.setText(homeTeam);
        guestTeamView.setText(guestTeam);
        updateHeader();
        setupList();
        // Assigned after setupList, which only starts the request. emptyView is read later, from
        // refreshAdapter and onDelete.
        emptyView = (TextView) findViewById(R.id.no_word_report_view);
        emptyView.setText(getResString(R.string.tvNoData));
        // Type 1 matches the only type onShare acts on. 10000 is passed as the task's interval
        // argument.
        addFavorite(new RefreshTask(1, "\u7bee\u7403\u6587\u5b57\u76f4\u64ad\u660e\u7ec6", 10000L, this));
    }

    /**
     * Retries always force the reload and show the loading indicator first.
     */
    public void onRetry() {
        showDefaultLoading();
        loadDetail(true);
    }
}
