/*
 * Shows corner data for one match on four tabs. Each tab index maps to a data type string "1" to
 * "4", and loadData picks the request URL from it. Byte responses reach upload, which sends extend
 * values up to 2 through handleCornerOdds into detailRows and larger values through
 * handleCornerDatas into cornerRows. String responses reach share, which splits the header and
 * detail parts. Each response rebuilds the adapter over the matching row list and reports success
 * and emptiness to the pull-to-refresh list, while onResult re-pages the cached corner data in
 * place.
 */
package com.braviro.mobile.score.activity.fenxi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.protobuf.InvalidProtocolBufferException;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.rrorg.MatchAnalysisData;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.protobuf.base.QtResponseProto;
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.NgxZqCornerDatas;
import com.braviro.mobile.score.protobuf.odds.football.CornerOdds;
import com.braviro.mobile.score.protobuf.odds.football.CornerOddsSche;
import com.braviro.mobile.score.widget.CustomTopTitle;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import base.common.library.core.extension.view.TextViewKt;

import java.util.ArrayList;

public class Zq_FenXi_CornerDetail extends BaseActivity implements FollowListener, Uploader,
        com.handmark.pulltorefresh.library.ListCallBack {

    /**
     * Row count passed to setCornerData. Tab changes reset it to 10, and onResult sets it from a
     * clicked item's tag.
     */
    private int pageSize = 10;
    CustomTopTitle topTitle;
    TextView homeNameView;
    TextView scoreText;
    TextView guestNameView;
    CommonTabLayout tabLayout;
    /**
     * tabTitles and tabDataTypes are parallel: tab i maps to type string i+1, for example tab 2 to
     * "3".
     */
    String[] tabTitles = new String[]{"角球让球","总角球数","让球走势","总角球走势"};
    String[] tabDataTypes = new String[]{"1","2","3","4"};
    PullToRefreshListView listView;
    com.braviro.mobile.score.adapter.fenxi.CornerDetailAdapter adapter;
    MatchAnalysisData analysisData;
    String matchId;
    String dataType;
    String homeId;
    String guestId;
    String status;
    String homeTeam;
    String guestTeam;
    /**
     * Compared with the extend argument in onResult to recognise a page-size change.
     */
    public static String ITEM_CLICK_TAG = "LAST_NUM_TREND_ITEM_CLICK";

    /**
     * matchId is parsed to an int here and turned back into a string by launch. launch puts no
     * homeid or guestid extras.
     */
    public static void start(Context ctx, Zq_Match match, int dataType) {
        launch(ctx, NumberUtil.parseIntSafe(match.matchId), match.status, dataType, match.homeName, match.awayName);
    }

    /**
     * Most recently parsed corner data, kept so onResult can re-page without a new request. An
     * unsuccessful response leaves it unchanged.
     */
    private NgxZqCornerDatas cornerDatas = null;

    /**
     * On failure only cornerRows is cleared. If parsing throws, the field and cornerRows are both
     * cleared.
     */
    private void handleCornerDatas(boolean isSuccess, byte[] result, String scoreTypeStr) {
        if (!isSuccess) {
            analysisData.cornerRows.clear();
            return ;
        }

        try {
            cornerDatas = NgxZqCornerDatas.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            cornerDatas = null;
            analysisData.cornerRows.clear();
        }

        // Reached as null only if parsing failed, in which case cornerRows is already empty.
        if (null == cornerDatas) return;

        // scoreTypeStr goes through parseIntOrZero, so "4" becomes 4 and unparsable text becomes
        // 0.
        analysisData.setCornerData(pageSize, cornerDatas, CommonUtils.parseIntOrZero(scoreTypeStr));
    }

    /**
     * The odds arrive wrapped in a QtResponseProto, whose payload is parsed a second time as
     * CornerOdds. If either parse throws, detailRows is cleared.
     */
    private void handleCornerOdds(boolean success, byte[] resultData, String extendData) {
        if (!success) {
            analysisData.detailRows.clear();
            return ;
        }

        CornerOdds odds = null;
        try {
            QtResponseProto payload = QtResponseProto.parseFrom(resultData);
            // Returning here leaves detailRows and the score text as they were.
            if (null == payload) return;

            odds = CornerOdds.parseFrom(payload.getPayload());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            analysisData.detailRows.clear();
        }

        // odds stays null after a parse exception, so processing ends with detailRows already
        // cleared.
        if (null == odds) return;

        CornerOddsSche sche = odds.getSche();
        if (null == sche) return;

        // Only a playing status shows corner counts, for example 5 and 3 as "5-3" in the status
        // colour. Any other status shows "VS".
        int matchState = sche.getMatchState();
        if (Zq_Match.isPlayingStatus(matchState)) {
            long homeScore = sche.getHomeCorner();
            long guestScore =  sche.getAwayCorner();
            String scoreStr = homeScore + "-" +guestScore ;
            scoreText.setText(scoreStr);
            TextViewKt.setTextColorRes(scoreText, Zq_Match.getStatusColor(matchState));
        }else {
            scoreText.setText("VS");
        }

        // detailRows is emptied right before setCornerOdds is called with this response.
        analysisData.detailRows.clear();
        analysisData.setCornerOdds(odds, CommonUtils.parseIntOrZero(extendData));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenxi_zq_sbdetail);

        topTitle = (CustomTopTitle) findViewById(com.deesport.R.id.n6);
        homeNameView = (TextView) findViewById(com.deesport.R.id.b0n);
        scoreText = (TextView) findViewById(com.deesport.R.id.b_b);
        guestNameView = (TextView) findViewById(com.deesport.R.id.azf);
        tabLayout = (CommonTabLayout) findViewById(com.deesport.R.id.alt);
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        Intent intent = getIntent();
        // The dataType extra holds the initial tab index written by launch, not yet a type string.
        status = CommonUtils.getStringExtraSafe(intent, "status");
        matchId = CommonUtils.getStringExtraSafe(intent,"matchId");
        dataType = CommonUtils.getStringExtraSafe(intent,"dataType");
        homeTeam = CommonUtils.getStringExtraSafe(intent,"homeTeam");
        guestTeam = CommonUtils.getStringExtraSafe(intent,"guestTeam");
        homeId = CommonUtils.getStringExtraSafe(intent, "homeid");
        guestId = CommonUtils.getStringExtraSafe(intent, "guestid");

        topTitle.setTitle("365角球数据");
        homeNameView.setText(homeTeam);
        guestNameView.setText(guestTeam);

        //tabs
        initTabs();

        // An index in range selects that tab and swaps in its type string, for example "1" selects
        // the second tab and makes dataType "2". Any other value leaves the tab unselected and
        // dataType as received.
        int type = NumberUtil.parseIntSafe(dataType);
        if(type >= 0 && type < tabTitles.length) {
            tabLayout.setCurrentTab(type);
            dataType = tabDataTypes[type];
        }

        this.analysisData = new MatchAnalysisData();
        // The first adapter is built over detailRows with the resolved type, before any data has
        // arrived.
        adapter = new com.braviro.mobile.score.adapter.fenxi.CornerDetailAdapter(this, analysisData.detailRows, this, CommonUtils.parseIntOrZero(dataType), this);
        listView.setAdapter(adapter, this, AppConfig.getPullMode());
        listView.startLoad();

    }

    @Override
    public void onRetry() {
        listView.refresh();
    }

    private void initTabs() {

        final ArrayList<com.flyco.tablayout.listener.CustomTabEntity> titles = new ArrayList<>();

        for (String str : tabTitles) {
            titles.add(new com.flyco.tablayout.model.SimpleTabItem(str));
        }

        tabLayout.setTabData(titles);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position, String tag) {
                // pageSize and dataType change before refresh, so the next load uses the new tab's
                // type and the default page size.
                pageSize = 10;
                dataType = tabDataTypes[position];
                listView.refresh();
            }

            @Override
            public void onTabReselect(int position, String tag) {
            }
        });
    }

    @Override
    public void share(String statusCode,
            String description, String result, int type, String tag,
            String extend) {
        // The superclass handler runs first. Nothing else happens once the activity is finishing.
        super.share(statusCode, description, result, type, tag, extend);
        if(isFinishing()) {
            return;
        }

        boolean isSuccess = ErrorCodes.isSuccessCode(statusCode);

        if(isSuccess) {
            // The limit of -1 keeps empty trailing parts. At least two "$$" parts are needed, and
            // in the first part the "^" pieces are title, home score and guest score, for example
            // "T^2^1$$..." gives title "T" and score "2-1" while playing.
            final String[] parts = result.split("\\$\\$", -1);
            if (parts.length >= 2) {
                final String[] parts2 = parts[0].split("\\^", -1);

                topTitle.setTitle(parts2[0]);
                if (Zq_Match.isPlayingStatus(CommonUtils.parseIntOrZero(status))) {
                    String scoreStr = parts2[1] + "-" + parts2[2];
                    scoreText.setText(scoreStr);
                    TextViewKt.setTextColorRes(scoreText, Zq_Match.getStatusColor(CommonUtils.parseIntOrZero(status)));
                } else {
                    scoreText.setText("VS");
                }

                analysisData.detailRows.clear();
                // The extend string goes through parseIntOrZero, so anything unparsable becomes 0.
                analysisData.setDetailsFromString(parts[1], CommonUtils.parseIntOrZero(extend));

            }
        }

        // The adapter is rebuilt and completion reported even after a failure, so the list leaves
        // its loading state. Data counts as present only if detailRows is non-empty.
        adapter = new com.braviro.mobile.score.adapter.fenxi.CornerDetailAdapter(this, analysisData.detailRows, this, CommonUtils.parseIntOrZero(dataType), this);
        listView.setAdapter(adapter, this, AppConfig.getPullMode());
        listView.onRequestComplete(isSuccess, analysisData.detailRows.size() > 0);
    }

    @Override
    public void upload(String statusCode, String desc, byte[] resultData, int dataType, String tag, String extend) {
        boolean isSuccess = ErrorCodes.isSuccessCode(statusCode);
        boolean hasData = true;
        // For example, extend "2" goes to the odds path and "3" to the corner data path.
        // this.dataType means the activity's field here, not the int parameter of the same name.
        if (CommonUtils.parseIntOrZero(extend) <= 2) {
            handleCornerOdds(isSuccess, resultData, extend);
            adapter = new com.braviro.mobile.score.adapter.fenxi.CornerDetailAdapter(this, analysisData.detailRows, this, CommonUtils.parseIntOrZero(this.dataType), this);
            // hasData is false only when the list bound to the new adapter is empty.
            if (analysisData.detailRows.size() <= 0) {
                hasData = false;
            }
        } else {
            handleCornerDatas(isSuccess, resultData, extend);
            adapter = new com.braviro.mobile.score.adapter.fenxi.CornerDetailAdapter(this, analysisData.cornerRows, this, CommonUtils.parseIntOrZero(this.dataType), this);
            if (analysisData.cornerRows.size() <= 0) {
                hasData = false;
            }
        }
        listView.setAdapter(adapter, this, AppConfig.getPullMode());
        listView.onRequestComplete(isSuccess, hasData);
    }

    @Override
    public void loadData(String tag) {
        String newUrl = "";

        // parseIntOrZero makes an unparsable type 0, which selects the corner detail URL. Type 3
        // and every type above it take the other two branches.
        if (CommonUtils.parseIntOrZero(dataType) <= 2) {
            newUrl = com.braviro.mobile.score.network.ApiUrls.getCornerDetailUrl(matchId, dataType, ScoreApplication.langType);
        } else if (CommonUtils.parseIntOrZero(dataType) == 3) {
            newUrl = com.braviro.mobile.score.network.ApiUrls.getLastCornersUrl(matchId, ScoreApplication.langType);
        } else {
            newUrl = com.braviro.mobile.score.network.ApiUrls.getLastCorners2Url(matchId, ScoreApplication.langType);
        }

        new NetRequest(this, 0, "", dataType, newUrl)
                .setCache(analysisData, 10L, false)
                .post();
    }

    /**
     * Every value travels as a string extra, and onCreate reads each back with getStringExtraSafe.
     * initTabIndex is stored under "dataType" and only becomes a type string in onCreate.
     */
    public static void launch(Context ctx, int matchId, int matchStatus, int initTabIndex, String homeTeam, String guestTeam) {

        Intent intent = new Intent(ctx, Zq_FenXi_CornerDetail.class);
        intent.putExtra("matchId", String.valueOf(matchId));
        intent.putExtra("status", String.valueOf(matchStatus));
        intent.putExtra("dataType", String.valueOf(initTabIndex));

        intent.putExtra("homeTeam", homeTeam);
        intent.putExtra("guestTeam", guestTeam);
        ctx.startActivity(intent);
    }

    @Override
    public void onResult(Object obj, String extend, String tag) {
        // Calling equals on the constant means a null extend simply fails the match.
        if (ITEM_CLICK_TAG.equals(extend)) {
            // A tag that is not a number falls back to 10 rows.
            pageSize = CommonUtils.parseIntOrDefault(tag, 10);
            // The current adapter is notified instead of rebuilt, so it must already be bound to
            // the list that setCornerData refills.
            analysisData.setCornerData(pageSize, cornerDatas, CommonUtils.parseIntOrZero(this.dataType));
            adapter.notifyDataSetChanged();
        }
    }
}
