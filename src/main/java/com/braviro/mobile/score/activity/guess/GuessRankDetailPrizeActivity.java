/*
 * Shows one user's paged prize record. The user id, name and guess kind come from the intent built
 * by createIntent or by GuessRankActivity.onResult. onCreate binds the adapter and starts the
 * load, and onPageRequested sends each page request for this user. share() parses the reply into
 * resultParser and reports the page numbers back to the list.
 */
package com.braviro.mobile.score.activity.guess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.deesport.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PageCallBack;
import com.braviro.mobile.score.adapter.guess.GuessDetailPrizeListAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.rrorg.detail.ResultParser;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.ErrorCodes;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.ToastUtil;
public class GuessRankDetailPrizeActivity extends BaseActivity implements PageCallBack {

    PullToRefreshListView listView;
    TextView titleText;

    TextView percentTitle;

    GuessDetailPrizeListAdapter prizeAdapter;
    ResultParser resultParser;

    String userId;
    String userName;
    private int guessKind;

    /**
     * Sets the same three extras that initViews reads back.
     */
    public static Intent createIntent( Context context, String userId, String userName,int guessKind ) {
        Intent intent = new Intent( context, GuessRankDetailPrizeActivity.class );
        intent.putExtra( "userid", userId );
        intent.putExtra( "username", userName );
        intent.putExtra( "guessKind", guessKind );
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.braviro.mobile.score.R.layout.guess_activity_rank_detail_prize);
        initViews();

        listView.setPagingAdapter( prizeAdapter, true, this, true, AppConfig.getRefreshMode() );
        listView.startLoad();
    }

    private void initViews() {
        listView = (PullToRefreshListView)findViewById(R.id.ag1);
        titleText = (TextView)findViewById(R.id.bc2);

        percentTitle = (TextView)findViewById(com.braviro.mobile.score.R.id.tv_title_percent);

        // The column title follows the intent's guessKind, the same one the requests use.
        if(getIntent().getIntExtra("guessKind",1) == 2){
            percentTitle.setText("盈利率");
        }

        resultParser = new ResultParser();
        prizeAdapter = new GuessDetailPrizeListAdapter(resultParser.getGames(), this, this);

        Intent intent = getIntent();
        // userId falls back to "0" when the extra is missing and is sent with every page request;
        // guessKind falls back to 1.
        userId = CommonUtils.getStringExtraOrDefault(intent, "userid", "0");
        userName = CommonUtils.getSafeStringExtra(intent, "username");
        guessKind = intent.getIntExtra("guessKind",1);

        // The user name is wrapped in the blue color markup and rendered by Html.fromHtml,
        // followed by a fixed suffix.
        titleText.setText( Html.fromHtml( ColorHelper.getInstance().wrapWithColor( com.braviro.mobile.score.R.color.color_shine_text_blue, userName ) + " 获奖记录" ) );
    }

    @Override
    public void onPageRequested(boolean fromTop, int pageIndex, int totalPage) {
        // A page is requested while pageIndex is at most totalPage, or whenever totalPage is
        // -15031901. The type code is 10 for kind 3, 8 for kind 2 and 6 otherwise, and it is sent
        // with this user's id.
        if ( totalPage == -15031901 || pageIndex <= totalPage ) {
            ApiUrls.loadRankingList( false, this , guessKind == 3? 10: guessKind == 2? 8 : 6, pageIndex, 0, userId, "",guessKind);
        } else {
            ToastUtil.showShortText( this, "没有更多数据" );
            listView.onRefreshComplete();
        }
    }

    public void refreshData() {
        listView.refresh();
    }

    @Override
    public void share(String status, String message, String content, int gtype, String operation, String strExtra) {
        super.share(status, message, content, gtype, operation, strExtra);
        if ( isFinishing() ) return;

        // loadMore is computed before parsing, because the early returns below pass it to
        // onPageLoaded.
        boolean loadMore = strExtra.replace("load", "").equals("1");
        int pageIndex = 0;
        int totalPageNum = 0;
        if (ErrorCodes.isSuccessCode(status)) {
            if (!message.equals(""))
                showToast(message);

            String temp[] = content.split("\\$\\$", -1);
            // An empty first part, or a missing page part, ends the load with onPageLoaded(1, 0, ...) and
            // returns, which skips the onPageLoaded call at the end.
            if ( temp.length < 2 || temp[0].equals("") ) {
                listView.onPageLoaded( 1, 0, loadMore, true, "" );
                return;
            }

            String[] pageData = temp[1].split("\\^", -1);
            if ( pageData.length < 2 ) {
                listView.onPageLoaded( 1, 0, loadMore, true, "" );
                return;
            }

            // Example: a page part of "1^3" gives pageIndex 1 and totalPageNum 3, and totalPageNum
            // is also handed to parseGames.
            pageIndex  = CommonUtils.parseIntOrZero(pageData[0]);
            totalPageNum = CommonUtils.parseIntOrZero(pageData[1]);

            resultParser.parseGames( temp[0], totalPageNum );

        } else {
            // On failure the page numbers stay 0, so the list is told page 0 of 0.
            showStatusMessage(status, message);
        }

        listView.onPageLoaded( totalPageNum, pageIndex, loadMore );
    }
}
