/*
 * Shows a paged ranking list for one guess kind, with tab buttons that pick the ranking type sent
 * to the server. onCreate reads guessKind and subType from the intent and builds the views and
 * adapter. It sets the tabs and starting rankType for that kind, then presses the default tab
 * through onClick. onClick records the tab, maps it to rankType and calls listView.startLoad();
 * this activity is the list's PageCallBack. onPageRequested sends each request with rankType and
 * todayJoin, and share() parses the reply into resultParser and reports page numbers back through
 * onPageLoaded.
 */
package com.braviro.mobile.score.activity.guess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.deesport.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PageCallBack;
import com.braviro.mobile.score.adapter.guess.GuessListAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.rrorg.detail.ResultParser;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.dpotepro.RankingItem;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.ToastUtil;
public class GuessRankActivity extends BaseActivity implements FollowListener, View.OnClickListener, PageCallBack {

    /**
     * Id of the tab onClick last handled. Because it starts at -1, the first press goes through,
     * including the one from clickDefaultTab. Pressing the current tab again returns early with no
     * reload.
     */
    int lastClickedId = -1;
    CustomTopTitle topTitle;
    TextView dayLabel;
    TextView weekLabel;
    TextView monthLabel;
    TextView seasonLabel;
    TextView monthViewLabel;
    TextView weekViewLabel;
    TextView prizeLabel;
    PullToRefreshListView listView;
    ImageView searchImage;
    CheckedTextView todayJoinCheckBox;
    RelativeLayout todayJoinLayout;
    LinearLayout datePrizeLayout;
    LinearLayout awardHeaderLayout;

    Button datePrizeButton;

    View dayButton;
    View weekButton;
    View monthButton;
    View seasonButton;
    View monthViewButton;
    View weekViewButton;
    View prizeButton;

    /**
     * Ranking type sent with each request. onCreate sets a start value per kind and onClick remaps
     * it per tab; for example, kind 3 with the month tab gives 7.
     */
    int rankType = 1;
    /**
     * 1 while the today-join box is checked, else 0; it is sent with every ranking request.
     */
    int todayJoin = 0;

    /**
     * Built in initViews over the list from resultParser.getBets(); share() fills resultParser
     * with each parsed page.
     */
    GuessListAdapter rankAdapter;
    ResultParser resultParser;

    /**
     * Kinds 2 and 3 get their own titles, tabs and type codes; every other value takes the default
     * branch in onCreate, onClick and share.
     */
    private int guessKind;
    /**
     * Read from KEY_PAGE_SUB_TYPE and used only by clickDefaultTab.
     */
    private int subType;

    /**
     * Starts this screen with the guess kind and the subType that clickDefaultTab turns into the
     * first tab.
     */
    public static void open ( Context context, int guessKind, int subType ) {
        Intent intent = new Intent( context, GuessRankActivity.class );
        intent.putExtra( "guessKind", guessKind );
        intent.putExtra( "KEY_PAGE_SUB_TYPE", subType );
        context.startActivity( intent );
    }

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( com.braviro.mobile.score.R.layout.guess_activity_rank );

        Intent intent = getIntent();
        // A missing guessKind falls back to the global ScoreApplication.guessKind. A missing
        // subType falls back to 1 (day tab) for kind 2, or 2 (week tab) otherwise. guessKind must
        // be set before initViews, which passes it to the GuessListAdapter.
        guessKind = intent.getIntExtra( "guessKind",ScoreApplication.guessKind );
        subType = intent.getIntExtra( "KEY_PAGE_SUB_TYPE", guessKind == 2 ? 1: 2);

        initViews();

        if ( guessKind == 2 ) {
            topTitle.setTitle( getResString( com.braviro.mobile.score.R.string.guess_rank_going ) );
            // Kind 2 starts on type 19, the same value its day tab maps to.
            rankType = 19;
            dayButton.setVisibility( View.VISIBLE );
            monthViewButton.setVisibility( View.GONE );
            weekViewButton.setVisibility( View.GONE );
            prizeButton.setVisibility( View.GONE );
        } else if ( guessKind == 3 ) {
            topTitle.setTitle( getResString( com.braviro.mobile.score.R.string.guess_rank_basket ) );
            rankType = 6;
            dayButton.setVisibility( View.GONE );
            monthViewButton.setVisibility( View.GONE );
            prizeButton.setVisibility( View.GONE );
        } else {
            topTitle.setTitle( getResString( com.braviro.mobile.score.R.string.guess_rank_new ) );
            rankType = 1;
            dayButton.setVisibility( View.GONE );
            monthViewButton.setVisibility( View.GONE );
            prizeButton.setVisibility( View.GONE );
            weekViewButton.setVisibility(View.VISIBLE);
        }

        dayButton.setOnClickListener( this );
        weekButton.setOnClickListener( this );
        monthButton.setOnClickListener( this );
        seasonButton.setOnClickListener( this );
        monthViewButton.setOnClickListener( this );
        prizeButton.setOnClickListener( this );
        weekViewButton.setOnClickListener(this);
        todayJoinCheckBox.setOnClickListener( this );
        searchImage.setOnClickListener( this );

        datePrizeButton.setOnClickListener( this );

        // Hands rankAdapter to the list and registers this activity as the callback that
        // onPageRequested serves.
        listView.setPagingAdapter( rankAdapter, true, this, true, AppConfig.getRefreshMode() );

        // This runs last, after the listeners and listView.setPagingAdapter are set up, because it goes through
        // onClick, which ends with listView.startLoad().
        clickDefaultTab();
    }

    private void initViews() {
        topTitle = ( CustomTopTitle ) findViewById( R.id.n6 );
        searchImage = ( ImageView ) findViewById( com.braviro.mobile.score.R.id.img_search );
        todayJoinCheckBox = ( CheckedTextView ) findViewById( com.braviro.mobile.score.R.id.cb_todayjoin );

        dayButton = findViewById( com.braviro.mobile.score.R.id.btn_day );
        weekButton = findViewById( com.braviro.mobile.score.R.id.btn_week );
        monthButton = findViewById( com.braviro.mobile.score.R.id.btn_month );
        seasonButton = findViewById( com.braviro.mobile.score.R.id.btn_season );
        monthViewButton = findViewById( com.braviro.mobile.score.R.id.btn_monthView );
        prizeButton = findViewById( com.braviro.mobile.score.R.id.btn_prize );
        weekViewButton = findViewById(com.braviro.mobile.score.R.id.btn_weekView);

        // Each tab view holds its own child with id bb2. The label is looked up inside each
        // button, so the seven tabs don't all resolve to the same view.
        dayLabel = (TextView) dayButton.findViewById( R.id.bb2 );
        weekLabel =(TextView) weekButton.findViewById( R.id.bb2 );
        monthLabel = (TextView) monthButton.findViewById( R.id.bb2 );
        seasonLabel =  (TextView) seasonButton.findViewById( R.id.bb2 );
        monthViewLabel = (TextView) monthViewButton.findViewById( R.id.bb2 );
        weekViewLabel = (TextView) weekViewButton.findViewById( R.id.bb2 );
        prizeLabel = (TextView)prizeButton.findViewById(R.id.bb2 );

        dayLabel.setText(  com.braviro.mobile.score.R.string.day_rank );
        weekLabel.setText( com.braviro.mobile.score.R.string.week_rank );
        monthLabel.setText(  com.braviro.mobile.score.R.string.month_rank );
        seasonLabel.setText(   com.braviro.mobile.score.R.string.quarter_rank );
        monthViewLabel.setText(  com.braviro.mobile.score.R.string.month_view_rank );
        weekViewLabel.setText ( com.braviro.mobile.score.R.string.week_view_rank );
        prizeLabel.setText( getResString( com.braviro.mobile.score.R.string.prize_rank ));

        listView = ( PullToRefreshListView ) findViewById( R.id.ag1 );
        todayJoinLayout = ( RelativeLayout ) findViewById( com.braviro.mobile.score.R.id.line_todayjoin );
        datePrizeLayout = ( LinearLayout ) findViewById( com.braviro.mobile.score.R.id.line_date_prize );
        awardHeaderLayout = ( LinearLayout ) findViewById( com.braviro.mobile.score.R.id.line_award_header );
        datePrizeButton = ( Button ) findViewById( com.braviro.mobile.score.R.id.btnDatePrize );

        resultParser = new ResultParser();
        // The guessKind passed here is the value onCreate read just before calling initViews.
        rankAdapter = new GuessListAdapter( resultParser.getBets(), this, this, this, guessKind );
    }

    @Override
    public void onPageRequested( boolean fromTop, int pageIndex, int totalPage ) {
        // A request is sent while pageIndex is at most totalPage, or whenever totalPage is
        // -15031901. Past the last page it shows a no-more-data toast and calls onRefreshComplete
        // so the pull state ends. Example: pageIndex 3 with totalPage 2 gives the toast.
        if ( totalPage == -15031901 || pageIndex <= totalPage ) {
            ApiUrls.loadRankingListSub( guessKind, fromTop, this, rankType, pageIndex, todayJoin );
        } else {
            ToastUtil.showShortText( this, ResUtils.getString( com.braviro.mobile.score.R.string.no_more_data ) );
            listView.onRefreshComplete();
        }

    }

    @Override
    public void share(String status, String message, String content, int gtype, String operation, String strExtra) {
        // Handles each network reply; isFinishing stops work once the screen is closing.
        super.share(status, message, content, gtype, operation, strExtra);
        if ( isFinishing() ) return;

        int pageIndex = 0;
        int totalPageNum = 0;
        if ( ErrorCodes.isSuccessCode(status) ) {
            if (!message.equals("")) {
                showToast(message);
            }

            // Only loadrank replies are parsed; other operations still get the toast and status
            // handling.
            if ( operation.equals( "loadrank" ) ) {
                boolean isBet;
                // isBet is true when gtype is a type that this kind's day, week, month or season
                // tab maps to. Those are 6 to 8 for kind 3; 19, 4, 5 and 18 for kind 2; and 1, 2
                // and 4 otherwise.
                if(guessKind == 3){
                    isBet = gtype == 6 || gtype == 7 || gtype == 8;
                }else if(guessKind == 2){
                    isBet = gtype == 19 || gtype == 4 || gtype == 5 || gtype == 18;
                }else{
                    isBet = gtype == 1 || gtype == 2 || gtype == 4;
                }

                if(isBet){
                    // A bet reply needs at least four $$ parts. Part 0 holds the rows, and part 1
                    // holds the page index and total joined by ^. Example: "rows$$2^5$$x$$y" gives
                    // pageIndex 2 and totalPageNum 5.
                    String[] temp = content.split("\\$\\$", -1);
                    // These early returns also skip the onPageLoaded call at the end of the method.
                    if ( temp.length < 4 ) return;
                    String[] pageData = temp[1].split( "\\^", -1 );
                    if ( pageData.length < 2 ) return;

                    pageIndex  = CommonUtils.parseIntOrZero(pageData[0]);
                    totalPageNum = CommonUtils.parseIntOrZero(pageData[1]);
                    resultParser.parseBetPage(temp[0],totalPageNum);
                }else if(guessKind == 1 && gtype==7 || guessKind == 3 && gtype==12){
                    resultParser.parseBets(content);
                    if ( resultParser.getBets().size() > 0 ) {
                        pageIndex = 1;
                    }
                    totalPageNum = 1;
                }else {
                    // Any other loadrank reply, such as a prize tab type (5 for the default kind,
                    // 9 for kind 3), needs only three $$ parts, with the same ^-joined page pair
                    // in part 1.
                    String[] temp = content.split("\\$\\$", -1);
                    if ( temp.length < 3 )  return;
                    String[] pageData = temp[1].split( "\\^", -1 );
                    if ( pageData.length < 2 ) return;

                    pageIndex  = CommonUtils.parseIntOrZero(pageData[0]);
                    totalPageNum = CommonUtils.parseIntOrZero(pageData[1]);
                    resultParser.parseRankingPage( temp[0], totalPageNum );
                }
            }

        } else {
            // On failure both page numbers stay 0, and the list is still told below that the load
            // ended.
            showStatusMessage(status, message);
        }


        if ( operation.equals( "loadrank" ) ) {
            // strExtra with "load" removed must equal "1" to count as load-more; for example,
            // "load1" gives true.
            boolean loadMore = strExtra.replace( "load", "" ).equals( "1" );
            listView.onPageLoaded( totalPageNum, pageIndex, loadMore );

        }
    }

    @Override
    public void onClick( View v ) {
        int id = v.getId();
        // All tab presses share this path; the today-join box, search and date-prize buttons are
        // handled after it.
        if ( id == com.braviro.mobile.score.R.id.btn_day
                || id == com.braviro.mobile.score.R.id.btn_week
                || id == com.braviro.mobile.score.R.id.btn_month
                || id == com.braviro.mobile.score.R.id.btn_season
                || id == com.braviro.mobile.score.R.id.btn_monthView
                || id == com.braviro.mobile.score.R.id.btn_prize
                || id == com.braviro.mobile.score.R.id.btn_weekView ) {
            if ( id == lastClickedId ) return;
            // The adapter's rows are cleared before the new type loads, so the old tab's rows are
            // not left under the new one.
            rankAdapter.clearData();
            lastClickedId = id;

            // Maps the pressed tab to a rankType for the current kind; a tab with no entry for
            // that kind leaves rankType unchanged.
            if ( guessKind == 2 ) {
                if ( id == com.braviro.mobile.score.R.id.btn_week ) rankType = 4;
                else if ( id == com.braviro.mobile.score.R.id.btn_month ) rankType = 5;
                else if ( id == com.braviro.mobile.score.R.id.btn_season ) rankType = 18;
                else if ( id == com.braviro.mobile.score.R.id.btn_day ) rankType = 19;
            } else if ( guessKind == 3 ) {
                if ( id == com.braviro.mobile.score.R.id.btn_week ) rankType = 6;
                else if ( id == com.braviro.mobile.score.R.id.btn_month ) rankType = 7;
                else if ( id == com.braviro.mobile.score.R.id.btn_season ) rankType = 8;
                else if ( id == com.braviro.mobile.score.R.id.btn_prize ) rankType = 9;
                else if ( id == com.braviro.mobile.score.R.id.btn_weekView ) rankType = 12;
            } else {
                if ( id == com.braviro.mobile.score.R.id.btn_week ) rankType = 1;
                else if ( id == com.braviro.mobile.score.R.id.btn_month ) rankType = 2;
                else if ( id == com.braviro.mobile.score.R.id.btn_season ) rankType = 4;
                else if ( id == com.braviro.mobile.score.R.id.btn_prize ) rankType = 5;
                else if ( id == com.braviro.mobile.score.R.id.btn_weekView ) rankType = 7;
            }

            // Only the prize tab hides the today-join row and shows the date-prize row and award
            // header; every other tab reverses all three.
            todayJoinLayout.setVisibility( id == com.braviro.mobile.score.R.id.btn_prize ? View.GONE : View.VISIBLE );
            datePrizeLayout.setVisibility( id == com.braviro.mobile.score.R.id.btn_prize ? View.VISIBLE : View.GONE );
            awardHeaderLayout.setVisibility( id == com.braviro.mobile.score.R.id.btn_prize ? View.VISIBLE : View.GONE );

            // Exactly one tab ends up marked selected: the one just pressed.
            dayButton.setSelected( id == com.braviro.mobile.score.R.id.btn_day ? true : false );
            weekButton.setSelected( id == com.braviro.mobile.score.R.id.btn_week ? true : false );
            monthButton.setSelected( id == com.braviro.mobile.score.R.id.btn_month ? true : false );
            seasonButton.setSelected( id == com.braviro.mobile.score.R.id.btn_season ? true : false );
            monthViewButton.setSelected( id == com.braviro.mobile.score.R.id.btn_monthView ? true : false );
            weekViewButton.setSelected( id == com.braviro.mobile.score.R.id.btn_weekView ? true : false);
            prizeButton.setSelected( id == com.braviro.mobile.score.R.id.btn_prize ? true : false );

            //请求服务器，获取数据
            listView.startLoad();
        } else if ( id == com.braviro.mobile.score.R.id.cb_todayjoin ) {
            // The box is toggled here by code. todayJoin then follows its new state, and the list
            // refreshes so the next request carries it.
            CheckedTextView view = ( CheckedTextView ) v;
            view.setChecked( !view.isChecked() );
            todayJoin = view.isChecked() ? 1 : 0;
            listView.refresh();
        } else if ( id == com.braviro.mobile.score.R.id.img_search ) {
            openActivity( GuessRankSearchActivity.class );
        } else if ( id == com.braviro.mobile.score.R.id.btnDatePrize ) {
            openActivity( GuessRankDatePrizeActivity.class );
        }
    }

    /**
     * Public hook that reloads the current tab's list.
     */
    public void refreshData() {
        listView.refresh();
    }

    @Override
    public void onResult( Object object, String operation, String strExtra ) {
        // Only prizedetail is handled. The object is cast to RankingItem, and its user id and name
        // go to GuessRankDetailPrizeActivity with this screen's guessKind, the same extras its
        // createIntent sets.
        if ( operation.equals( "prizedetail" ) ) {
            RankingItem rankingItem = ( RankingItem ) object;
            Intent intent = new Intent( this, GuessRankDetailPrizeActivity.class );
            intent.putExtra( "userid", rankingItem.userInfo.userid );
            intent.putExtra( "username", rankingItem.userInfo.username );
            intent.putExtra("guessKind",guessKind);
            startActivity( intent );
        }
    }

    /**
     * Presses the starting tab through onClick, which sets rankType and starts the load. subType
     * 6, or any value outside 1 to 5 and 7, presses nothing, so nothing loads until the user taps
     * a tab.
     */
    private void clickDefaultTab() {
        if ( subType == 1 ) {
            onClick( dayButton );
        } else if ( subType == 2 ) {
            onClick( weekButton );
        } else if ( subType == 3 ) {
            onClick( monthButton );
        } else if ( subType == 4 ) {
            onClick( seasonButton );
        } else if ( subType == 5 ) {
            onClick( prizeButton );
        } else if ( subType == 7 ) {
            onClick( weekViewButton );
        }
    }
}
