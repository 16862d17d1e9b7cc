/*
 * Shows a pull-to-refresh, load-more list of check records for one guess kind and data type, and
 * opens a user's profile when a row or its avatar is tapped. onCreate restores the settings, then
 * onViewCreated binds the views and builds the list around a PagedItems source whose item list the
 * adapter reads directly. Each page request goes out through NetRequest tagged
 * CHECK_RECORD_DATA_TAG and carries "refresh" or "loadMore", and share reads that marker back to
 * parse the reply, end the loading indicators and, for refreshes, post a RefreshEvent. Loading
 * requires setupList to have run, because loadPage uses dataSource and noDataHeaderView without
 * null checks.
 */
package com.braviro.mobile.score.fragment.guess;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.guess.GuessCheckRecordListAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseFragment;
import com.braviro.mobile.score.common.LanguageHelper;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.interfaces.MatchListener;
import com.braviro.mobile.score.model.base.SourceType;
import com.braviro.mobile.score.model.event.RefreshEvent;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.view.holder.my.PageState;
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView;

import gggd.rpd.topped.stdgge.util.NumberUtil;

/**
 * Paged list of check records for one guess kind and data type. Rows load on the page's first
 * showing (onRefresh), pull-to-refresh, refreshPage or load-more; setupList sends no request of its own.
 */
public class UPGuessCheckListFragment extends BaseFragment implements View.OnClickListener, OnTagClickListener {

    public final static int KIND_ZERO  = 0;
    public final static int KIND_ONE   = 1;
    public final static int KIND_TWO   = 2;
    public final static int KIND_THREE = 3;

    /**
     * Read from the "guessKind" key, falling back to ScoreApplication.guessKind; it picks the
     * request language and URL, configures the adapter, and is passed on to the profile route.
     */
    private int guessKind;

    /**
     * Stored under "KEY_PAGE_SUB_TYPE" with a default of 0, and sent as the data-type part of
     * every page URL.
     */
    private int dataType;

    /**
     * Passed to setPullRefreshEnabled, so it decides whether the user can pull to refresh; it
     * stays false unless the arguments or saved state say otherwise.
     */
    private boolean refreshEnable = false;

    private LRecyclerView lRecyclerView;

    private LRecyclerViewAdapter lRecyclerAdapter = null;

    private LinearLayoutManager layoutManager;

    private GuessCheckRecordListAdapter checkRecordAdapter;

    private View progressDialog;

    /**
     * The host Activity, cast in onAttach and cleared in onDetach; dispatchTag asks it for the
     * current user id.
     */
    private     MatchListener         matchListener;
    private static final String       TAG                          = UPGuessCheckListFragment.class
            .getSimpleName();
    /**
     * share compares the reply tag with this value, so only replies to this fragment's list
     * requests touch the list.
     */
    private static final String       CHECK_RECORD_DATA_TAG        = TAG + "_getCheckRecordData";
    /**
     * Holds the rows, the current page and the all-loaded flag; the adapter is given this same
     * item list, so parsed rows show after notifyDataSetChanged.
     */
    private             com.braviro.mobile.score.rrorg.detail.PagedItems dataSource;
    private             LRecyclerNoDataHeaderView             noDataHeaderView;
    private             UPGuessCheckListFragment              selfRef                      = this;

    /**
     * The bundle keys must match the ones onCreate and onSaveInstanceState use, or the values fall
     * back to defaults.
     */
    public static UPGuessCheckListFragment newInstance(int guessKind, int dataType, boolean refreshEnable) {
        UPGuessCheckListFragment fragment = new UPGuessCheckListFragment();

        Bundle args = new Bundle();
        args.putInt("guessKind", guessKind);
        args.putInt("KEY_PAGE_SUB_TYPE", dataType);
        args.putBoolean("REFRESH_ENABLE", refreshEnable);
        fragment.setArguments(args);

        return fragment;
    }

    public static UPGuessCheckListFragment newInstance(int guessKind, int dataType) {
        return newInstance(guessKind, dataType, false);
    }

    /**
     * Always asks for page 1; the "refresh" marker later makes share call parseResult with true.
     */
    private void refreshData(){
        loadPage(1, "refresh");
    }

    /**
     * extentData travels with the request and comes back to share as extendData, which decides
     * both parsing and whether a RefreshEvent is posted.
     */
    private void loadPage(int requestPage, String extentData) {
        if (!isPageAlive())
            return;

        if (lRecyclerView != null && "refresh".equals(extentData)) {
            lRecyclerView.setRefreshing(true);
        }

        // The header changes to state 4 only when no rows are shown, so rows already loaded stay
        // visible during a refresh.
        if ("refresh".equals(extentData) && dataSource.getItems().isEmpty()) {
            noDataHeaderView.setState(4);
        }

        // The URL combines the language chosen for guessKind, guessKind, dataType and the
        // requested page number.
        new NetRequest(Roles.ContentType.guess, this, 0, CHECK_RECORD_DATA_TAG, extentData, ApiUrls.getUserGuessKind18Url(LanguageHelper.instance.getLanguageForGuess(guessKind), guessKind, dataType, requestPage)).post();
    }

    private void loadMore() {
        // For example, after pages 1 and 2 have loaded, getCurrentPage returns 2, so this requests
        // page 3 with "loadMore", and share parses it with false.
        loadPage(dataSource.getCurrentPage() + 1, "loadMore");
    }

    private void bindViews(android.view.View view) {
        progressDialog = view.findViewById(com.braviro.mobile.score.R.id.progress_dialog);
        lRecyclerView = view.findViewById(com.deesport.R.id.afv);
    }

    private void setupList() {
        // The source is created before the adapter so that setDataListPointer can share its item
        // list.
        dataSource = new com.braviro.mobile.score.rrorg.detail.PagedItems();
        checkRecordAdapter = new GuessCheckRecordListAdapter(getContext(), guessKind, this);
        checkRecordAdapter.setDataListPointer(dataSource.getItems());
        lRecyclerAdapter = new LRecyclerViewAdapter(checkRecordAdapter);

        noDataHeaderView = new LRecyclerNoDataHeaderView(getContext().getApplicationContext());
        noDataHeaderView.setNoNetWorkHint(ResUtils.getString(R.string.refreshresult_nonetwork_pullToRetry));
        lRecyclerView.setResultHeaderView(noDataHeaderView);

        lRecyclerView.setHeaderFooterStyle(R.color.pull_to_refresh_color_text,
            R.color.pull_to_refresh_color_refresh_time, R.color.pull_to_refresh_color_result_tips,
            R.drawable.ic_refresh_rotate, R.drawable.ic_refresh_rotate, R.drawable.ic_refresh_text_tick,
            R.color.pull_to_refresh_color_progressbar);

        lRecyclerView.setAdapter(lRecyclerAdapter);
        lRecyclerView.setNestedScrollMode(true);
        lRecyclerView.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getContext());
        lRecyclerView.setLayoutManager(layoutManager);

        DividerDecoration   divider = new DividerDecoration.Builder(getContext())
                .setDividerHeight(R.dimen.divider_normal)
                .setLineHeight(R.dimen.divider_normal)
                .setLineColorAttr(R.color.line_normal)
                .build();
        lRecyclerView.addItemDecoration(divider);

        // Nested scrolling is switched off while scrolling up and back on while scrolling down.
        lRecyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {

            @Override
            public void onScrollUp() {
                lRecyclerView.setNestedScrollingEnabled(false);
            }

            @Override
            public void onScrollDown() {
                lRecyclerView.setNestedScrollingEnabled(true);
            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
                // With 20 items, seeing position 19 fully means the end has been reached, so the
                // fling stops there.
                int position = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount()
                        ;
                if (itemCount == position + 1) {
                    lRecyclerView.stopScroll();
                }
            }

            @Override
            public void onScrollStateChanged(int state) {
            }
        });
        lRecyclerView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        lRecyclerView.setPullRefreshEnabled(refreshEnable,true);
        lRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Once every page is loaded, no request is sent; the footer is only closed as the
                // last page.
                if (dataSource.isAllLoaded()) {
                    //加载到底
                    finishLoading(0, true, true);
                } else {
                    loadMore();
                }
            }
        });

        // Starting the refresh indicator and closing it at once puts the list in an idle state
        // with header state 0 and no request sent.
        lRecyclerView.setRefreshing(true);
        finishLoading(0, true, true);
        noDataHeaderView.setState(0);
    }

    @Override
    public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
        // Replies that arrive after the page is gone are dropped before the base class sees them.
        if (!isPageAlive())
            return;
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
        // If the base class reports the reply as already handled, this tag's list is only closed
        // as the last page without error, and a refresh is reported as successful.
        if (isAndResetHandled()) {
            if (CHECK_RECORD_DATA_TAG.equals(requestTag)) {
                finishLoading(0, true, true);
                notifyResult(true, extendData);
            }
            return;
        }
        if (CHECK_RECORD_DATA_TAG.equals(requestTag)) {
            if (ErrorCodes.isSuccessCode(statusCode)) {
                // The second argument is true only for replies to refresh requests; the loading
                // state is then closed using the updated all-loaded flag.
                dataSource.parseResult(resultData, "refresh".equals(extendData));
                finishLoading(0, dataSource.isAllLoaded(), true);
            } else {
                // On a failure code, the rows already shown are kept and the loading is closed
                // with noError false.
                finishLoading(0, dataSource.isAllLoaded(), false);
            }
            notifyResult(ErrorCodes.isSuccessCode(statusCode), extendData);
        }
    }

    @Override
    public void refreshPage() {
        // Both refreshPage and onRefresh end up in refreshData, which requests page 1.
        refreshWithAnim(true);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * Only refresh replies post an event, with code 0 for success and -1 for failure, labelled
     * with UPGuessGuessingListFragment's simple name.
     */
    public void notifyResult(boolean isSuccess, String extendData) {
        if ("refresh".equals(extendData)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(UPGuessGuessingListFragment.class.getSimpleName(), "", isSuccess ? 0 : -1));
        }
    }

    public void refreshWithAnim(boolean noCache) {
        refreshData();
    }

    /**
     * The list is also notified here, so rows that parseResult adds to the shared list appear only
     * after this call; it needs setupList to have created both objects.
     */
    public void finishLoading(int delaySeconds, boolean isLastPage, boolean noError) {
        lRecyclerView.refreshComplete(delaySeconds, isLastPage, noError);
        lRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * The host context must implement MatchListener; if it doesn't, attaching fails with a
     * ClassCastException that includes the context's text.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            matchListener = (MatchListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement UserPageUniteCallback");
        }
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_lrecyclerview_fragment, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, @androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupList();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the creation arguments; both use the same keys, and if
        // neither exists the fields keep 0, 0 and false.
        if(savedInstanceState == null)
            savedInstanceState = getArguments();
        if(savedInstanceState!=null){
            guessKind = savedInstanceState.getInt("guessKind", ScoreApplication.guessKind);
            dataType = savedInstanceState.getInt("KEY_PAGE_SUB_TYPE", 0);
            refreshEnable = savedInstanceState.getBoolean("REFRESH_ENABLE", false);
        }
    }

    /**
     * Writing back the same keys lets onCreate restore the settings when the fragment is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(android.os.Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("guessKind", guessKind);
        savedInstanceState.putInt("KEY_PAGE_SUB_TYPE", dataType);
        savedInstanceState.putBoolean("REFRESH_ENABLE", refreshEnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.matchListener = null;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void dispatchTag(Object item, String clickTag, String paras, android.view.View view) {
        // Only check-record rows (MatchItem) react. Any other type, or null, is ignored.
        if (item == null || !(item instanceof com.braviro.mobile.score.model.dpotepro.MatchItem))
            return;
        com.braviro.mobile.score.model.dpotepro.MatchItem

                checkRecord = (com.braviro.mobile.score.model.dpotepro.MatchItem) item;
        // Avatar and whole-row taps both lead to the profile of viewUserId, which is converted
        // with NumberUtil.toInt and sent with guessKind, the loading page state and SourceTypeSix;
        // an empty id or the current user's own id opens nothing.
        if ("tagBtnAvatar".equals(clickTag) || "tagItem".equals(clickTag)) {
            if(!TextUtils.isEmpty(checkRecord.viewUserId) && !checkRecord.viewUserId.equals(matchListener.getCurrentUserId()))//屏蔽自己
            startRoute(new Route.UserProfileParams(NumberUtil.toInt(checkRecord.viewUserId), PageState.LoadingState.INSTANCE.getValue(), guessKind,SourceType.SourceTypeSix.INSTANCE.getValue()));

        }
    }
}
