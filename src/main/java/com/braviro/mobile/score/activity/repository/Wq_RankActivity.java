/*
 * Shows a paged tennis ranking list whose kind comes from the "kind" intent extra. onCreate builds
 * the header row and title, takes the primary data object from the application's data store, binds
 * a RankAdapter over its match list to the pull-to-refresh list and starts loading. The list asks
 * for each page through onPageRequested, which sends a cached text request. The reply comes back
 * through share, which parses the record count and rank rows into that same data object and
 * reports the page count to the list.
 */
package com.braviro.mobile.score.activity.repository;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PageCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.repository.RankAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.data.DataStore;
import com.braviro.mobile.score.rrorg.ScoreData;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.ToastUtil;
import base.common.library.core.extension.view.ViewKt;
public class Wq_RankActivity extends BaseActivity implements PageCallBack {
    PullToRefreshListView listView;
    CustomTopTitle topTitle;

    ScoreData rankData;
    DataStore repository;
    RankAdapter adapter;

    /**
     * Default kind; onCreate replaces it from the intent before the title is set or any request is
     * built.
     */
    String rankKind = "1";
    /**
     * Rows asked for per request; share divides the server's record count by this same value, so
     * the URL and the page math must use one number.
     */
    int pageSize = 100;

    /**
     * Kinds "1" to "4" pick a title resource; any other value keeps the fixed default text.
     */
    private void setTitle() {
        String title = "排名信息";
        if (rankKind.equals("1")) {
            title = getResString(R.string.btn_atp_rank);
        } else if (rankKind.equals("2")) {
            title = getResString(R.string.btn_wta_rank);
        } else if (rankKind.equals("3")) {
            title = getResString(R.string.btn_atp_double_rank);
        } else if (rankKind.equals("4")) {
            title = getResString(R.string.btn_wta_double_rank);
        }
        topTitle.setTitle(title);
    }

    private void initViews() {
        // Both views must be found here before setTitle runs at the end, since it writes to
        // topTitle.
        listView = (PullToRefreshListView) findViewById(com.deesport.R.id.ag1);
        topTitle = (CustomTopTitle) findViewById(com.deesport.R.id.n6);

        LinearLayout titleLine = (LinearLayout) findViewById(R.id.line_title_rank);
        TextView tv_rank = (TextView) titleLine.findViewById(R.id.tv_wqrank_rank);
        TextView tv_oldRank = (TextView) titleLine.findViewById(R.id.tv_wqrank_old_rank);
        TextView tv_change = (TextView) titleLine.findViewById(R.id.tv_wqrank_change);
        TextView tv_player = (TextView) titleLine.findViewById(R.id.tv_wqrank_player);
        TextView tv_country = (TextView) titleLine.findViewById(R.id.tv_wqrank_country);
        TextView tv_current = (TextView) titleLine.findViewById(R.id.tv_wqrank_total);
        TextView tv_lastWeek = (TextView) titleLine.findViewById(R.id.tv_wqrank_join);

        // Header row labels for the rank columns.
        tv_rank.setText("排名");
        tv_oldRank.setText("原排名");
        tv_change.setText(getResString(R.string.datachange));
        tv_player.setText(getResString(R.string.zq_repo_qy));
        tv_country.setText(getResString(R.string.wq_country));
        tv_current.setText(getResString(R.string.wq_totalscore));
        tv_lastWeek.setText(getResString(R.string.wq_joinin));
        ViewKt.setBackgroundRes(titleLine, R.color.bg_list_header);

        setTitle();
    }

    @Override
    public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);

        // When the base class has already handled an error, the list is not told the page
        // finished.
        if (consumeErrorHandled()) {
            return;
        }

        int totalPage = 0;
        if (ErrorCodes.isSuccessCode(statusCode)) {
            if (!CommonUtils.isValidResult(resultData)) {
                // Early returns skip the list call below, so the list is told here that this
                // request finished.
                listView.onPageLoaded(0, requestType, extendData.equals("1"));
                return;
            }
            // first part is the total record count, second part the rank list
            String[] array = resultData.split("\\$\\$", -1);
            if (array.length < 2) {
                listView.onPageLoaded(0, requestType, extendData.equals("1"));
                return;
            }
            totalPage = CommonUtils.parseIntOrZero(array[0]);
            // Rounds the record count up to whole pages: 250 records at 100 per page gives 250 %
            // 100 = 50, so 2 + 1 = 3 pages; 200 gives exactly 2; 0 gives 0.
            totalPage = totalPage % pageSize == 0 ? (totalPage / pageSize) : (totalPage / pageSize + 1);

            // The request type carries the page index, so parseSchedule learns which page these
            // rows belong to.
            rankData.parseSchedule(array[1], requestType);
        } else {
            // On failure totalPage stays 0, and the list is still told the request ended below.
            showStatusMessage(statusCode, alertMsg);
        }

        // "1" is the forward flag set in onPageRequested.
        boolean needUpdate = extendData.equals("1");
        listView.onPageLoaded(totalPage, requestType, needUpdate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wq_repository_rank);

        // Read before initViews, because setTitle inside it depends on rankKind.
        rankKind = CommonUtils.getStringExtraSafe(getIntent(), "kind");
        initViews();

        repository = ((ScoreApplication) getApplication()).getDataStore(pageClient);
        rankData = repository.getPrimary();
        // The adapter is built on rankData's match list, and share parses replies into rankData.
        adapter = new RankAdapter(rankData.getMatches(), this, this);
        adapter.setup();

        listView.setPagingAdapter(adapter, true, this, true, AppConfig.getDefaultSize());

        // Placed last, after the adapter and rankData are ready, because replies are parsed into
        // rankData.
        listView.startLoad();
    }

    @Override
    public void onPageRequested(boolean forward, int startPageIndex, int totalPage) {
        // -15031901 means the total page count is not known yet
        if (totalPage != -15031901 && startPageIndex > totalPage) {
            ToastUtil.showShortText(this, "没有更多数据");
            listView.onRefreshComplete();
            return;
        }

        String url = ApiUrls.getTennisRankListUrl(ScoreApplication.langType, rankKind, pageSize, startPageIndex);
        NetRequest request;
        // The page index travels as the request type and the forward flag as the extra data, so
        // share gets both back.
        request = new NetRequest(Roles.ContentType.txt, this, startPageIndex, "", forward ? "1" : "0", url);
        // The reply is cached against rankData with the lifetime value 3600.
        request.setCache(rankData, 3600L, false).get();

    }

    /**
     * Reloads the list from outside through the list's own refresh.
     */
    public void refreshPage() {
        listView.refresh();
    }
}
