/*
 * Shows a basketball match header and a pull-to-refresh list of odds detail rows, switchable among
 * four tabs. onCreate reads the match, dataType and isHalf extras, fills the header, builds the
 * tabs and selects the one matching those extras, then starts the list load. loadData (the
 * ListCallBack hook) builds a URL from the current dataType and isHalf and posts a request whose
 * reply reaches upload, which parses it into analysisData and rebinds the list. Selecting a tab
 * rewrites dataType and isHalf before refreshing, so the next loadData uses them. onScoreList
 * applies live score updates to match and redraws the header.
 */
package com.braviro.mobile.score.activity.fenxi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.deesport.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.model.SimpleTabItem;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.protobuf.InvalidProtocolBufferException;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.adapter.fenxi.MatchDetailAdapter;
import com.braviro.mobile.score.utils.ScoreUpdateUtils;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.protobuf.base.QtResponseProto;
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqSbDetail;
import com.braviro.mobile.score.rrorg.MatchAnalysisData;
import com.braviro.mobile.score.widget.textview.MarqueeTextView;
import gggd.rpd.topped.stdgge.util.DateUtil;
import base.common.library.core.extension.view.TextViewKt;

import java.util.ArrayList;
import java.util.List;

public class Lq_FenXi_SBDetail extends BaseActivity implements ListCallBack,Uploader{

    /**
     * Tab labels for full-game handicap, half-game handicap, full-game total and half-game total;
     * index i pairs with tabTypes[i], and positions 1 and 3 are the half-game tabs.
     */
    String[] tabTitles = new String[]{"全场让分","半场让分","全场总分","半场总分"};
    /**
     * Both handicap tabs share "1" and both total tabs share "2"; full versus half is carried by
     * isHalf instead, so the type alone cannot identify a tab.
     */
    String[] tabTypes = new String[]{"1","1","2","2"};

    /**
     * onCreate reads these extras back; a type of "2" selects a total tab and any other value
     * falls to the handicap tabs 0 or 1.
     */
    public static void start(Context context, String type, Lq_Match match,boolean isHalf){
        Intent intent = new Intent(context, Lq_FenXi_SBDetail.class);
        intent.putExtra("dataType", type);
        intent.putExtra("match", match);
        intent.putExtra("isHalf",isHalf);
        context.startActivity(intent);
    }

    CommonTabLayout tabLayout;

    PullToRefreshListView listView;

    MarqueeTextView homeNameView,awayNameView;

    ImageView vsImageView;

    TextView scoreView;

    TextView matchTimeView;

    TextView statusView;

    Lq_Match match;

    String dataType;

    boolean isHalf;

    MatchDetailAdapter adapter;

    MatchAnalysisData analysisData;

    /**
     * Must run after setContentView; the tab layout id comes from com.deesport.R while the rest
     * come from the score package's R.
     */
    private void initViews(){
        tabLayout = (CommonTabLayout) findViewById(R.id.alt);
        listView = (PullToRefreshListView) findViewById(com.braviro.mobile.score.R.id.listview);
        homeNameView = (MarqueeTextView) findViewById(com.braviro.mobile.score.R.id.homeName);
        awayNameView = (MarqueeTextView) findViewById(com.braviro.mobile.score.R.id.awayName);
        vsImageView = (ImageView) findViewById(com.braviro.mobile.score.R.id.vsImage);
        scoreView = (TextView) findViewById(com.braviro.mobile.score.R.id.score);
        matchTimeView = (TextView) findViewById(com.braviro.mobile.score.R.id.matchTime);
        statusView = (TextView) findViewById(com.braviro.mobile.score.R.id.status);
    }

    private void initTabs(){
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        // Tabs are added in tabTitles order so that a selected position indexes tabTypes
        // correctly.
        for(String title : tabTitles)tabList.add(new SimpleTabItem(title));
        tabLayout.setTabData(tabList);
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position, String name) {
                // dataType and isHalf are updated before refresh(), so anything it triggers sees the
                // newly selected tab.
                dataType = tabTypes[position];
                // Example: position 3 gives dataType "2" and isHalf true; position 0 gives "1" and
                // false.
                isHalf = (position == 1 || position == 3);
                listView.refresh();
            }

            @Override
            public void onTabReselect(int position, String name) {

            }
        });
    }

    /**
     * The score text appears only when both scores are non-null and non-empty; otherwise the vs
     * image shows instead.
     */
    private void updateViews(){
        homeNameView.setText(match.homeTeam);
        awayNameView.setText(match.guestTeam);
        // Status text is set first and may be replaced below by the half-time score.
        statusView.setText(Lq_Match.getStatusText("", match.matchState));

        matchTimeView.setText(DateUtil.formatMatchTime(match.matchTime,"MM-dd HH:mm"));

        if(match.homeScore==null||match.homeScore.equals("")
                ||match.guestScore==null||match.guestScore.equals("")){
            scoreView.setVisibility(View.GONE);
            vsImageView.setVisibility(View.VISIBLE);
        }else {
            scoreView.setVisibility(View.VISIBLE);
            vsImageView.setVisibility(View.GONE);
            scoreView.setText(match.homeScore+":"+match.guestScore);
            TextViewKt.setTextColorRes(scoreView, match.getStatusColorRes());
        }

        // Either half score above zero replaces the status, e.g. "45" and "38" give "( 45 - 38 )";
        // "0", empty or non-numeric values parse to 0 and leave the status text.
        if(CommonUtils.parseIntOrZero(match.homeHalfScore)>0||CommonUtils.parseIntOrZero(match.guestHalfScore)>0)
            statusView.setText("( "+match.homeHalfScore+" - "+match.guestHalfScore+" )");
    }

    //load data
    @Override
    public void loadData(String tag) {

        //build url
        String getUrl = ApiUrls.getLqAnalyOddsDetailUrl(match.matchId, CommonUtils.parseIntOrZero(dataType), isHalf);

        // The URL embeds matchId, dataType parsed to an int (0 if not numeric) and isHalf; the
        // reply comes back to this activity's upload.
        NetRequest request = new NetRequest(this, 0, "", String.valueOf(dataType), getUrl);
        // analysisData is handed to the request's cache along with 5L and false.
        request.setCache(analysisData, 5L, false).post();
    }

    //callback
    @Override
    public void upload(String code, String msg, byte[] data, int dataType, final String reqTag, String id) {
        // The parameter dataType shadows the field. Rows are cleared before parsing, so a failed
        // or empty reply leaves an empty list.
        boolean isCodeOk = ErrorCodes.isSuccessCode(code);
        analysisData.detailRows.clear();
        //protobuf data
        LqSbDetail sbDetail = null;
        // The reply is a QtResponseProto envelope whose payload is an LqSbDetail; a parse error is
        // only printed and leaves sbDetail null.
        try {
            QtResponseProto rep = QtResponseProto.parseFrom(data);
            if (rep != null) {
                sbDetail = LqSbDetail.parseFrom(rep.getPayload());
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if(sbDetail!=null){
            // id is parsed to an int, becoming 0 when not numeric.
            analysisData.setBasketballOdds(sbDetail,CommonUtils.parseIntOrZero(id));
        }

        // A new adapter is built on every reply, wrapping the same detailRows list.
        adapter = new MatchDetailAdapter(this,analysisData.detailRows,this,false,false);
        listView.setAdapter(adapter, this, AppConfig.getPullMode());
        // Reports the response code and whether any rows exist so the list can show its empty or
        // error state.
        listView.onRequestComplete(isCodeOk,analysisData.detailRows.size()>0);
    }

    @Override
    public void onScoreList(List<ScoreUpdate> mScores) {
        super.onScoreList(mScores);
        // Finds the update for this match's id among the pushed scores, applies it to match, then
        // redraws the header.
        match.applyUpdate(ScoreUpdateUtils.findScoreUpdate(mScores, 2, match.matchId));
        updateViews();
    }

    @Override
    public void onRetry() {
        listView.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.braviro.mobile.score.R.layout.fenxi_lq_sbdetail);

        initViews();

        Intent intent = getIntent();
        // Falls back to an empty Lq_Match so updateViews and loadData never dereference a null
        // match.
        match = intent.getParcelableExtra("match");
        if(match==null)match = new Lq_Match();
        dataType = CommonUtils.getStringExtraOrDefault(intent,"dataType","1");
        isHalf = CommonUtils.getBoolExtra(intent,"isHalf",false);

        updateViews();
        initTabs();

        //set tab
        if(dataType.equals("2")){
            // Maps the extras to a tab: "2" with isHalf gives tab 3, "2" without gives 2, any
            // other type gives 1 or 0.
            if(isHalf)tabLayout.setCurrentTab(3);
            else tabLayout.setCurrentTab(2);
        }else {
            if(isHalf)tabLayout.setCurrentTab(1);
            else tabLayout.setCurrentTab(0);
        }

        //set adapter
        analysisData = new MatchAnalysisData();
        // analysisData must exist before startLoad, because loadData and upload both use it.
        adapter = new MatchDetailAdapter(this,analysisData.detailRows,this,false,false);
        listView.setAdapter(adapter, this, AppConfig.getPullMode());
        listView.startLoad();

    }

}
