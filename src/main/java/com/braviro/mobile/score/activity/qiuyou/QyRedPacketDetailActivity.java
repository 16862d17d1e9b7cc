/*
 * Shows one red packet in a refreshable list: a header with the sender's details, the rows from
 * the fetched detail and an optional bottom button. The packet id and a source type come from the
 * launching intent or saved state, and the screen closes if either is missing. Opening the screen
 * starts a pull-refresh, which posts the detail request; share parses the reply into snagInfo,
 * fills the header and ends the refresh. The bottom button returns the same id and source type to
 * the caller with RESULT_OK.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.ArrowRefreshHeader;
import com.gyf.barlibrary.ImmersionBar;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.qiuyou.QyRedPacketDetailAdapter;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.rrorg.egggg.RedPacketSnagInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import gggd.rpd.topped.stdgge.util.ToastUtil;
/**
 * @desc 红包详情页-Activity
 */
@CheckLogin
public class QyRedPacketDetailActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG_PREFIX = QyRedPacketDetailActivity.class.getSimpleName();

    /**
     * 红包详情
     */
    private static final String RED_PACKET_DETAIL_TAG = TAG_PREFIX + "_RedPacketDetail";

    private LinearLayout rootLayout;

    private FrameLayout bottomLayout;

    private TextView bottomButton;

    /**
     * Wraps adapter so the header view can sit above the list rows.
     */
    private LRecyclerViewAdapter recyclerAdapter = null;
    private QyRedPacketDetailAdapter adapter;
    private LRecyclerView recyclerView;
    private int sourceType;
    private int redPacketId;
    private ConstraintLayout headerLayout;
    private CircleImageView avatarView;
    private TextView whoseText;
    private TextView greetingText;
    private TextView descText;
    /**
     * Created once in initRecyclerView and reused by every refresh; the row adapter is bound to
     * its model list.
     */
    private RedPacketSnagInfo snagInfo;

    private void findViews() {
        rootLayout = findViewById(R.id.ll_root);
        recyclerView = findViewById(R.id.LRecyclerView);
        bottomLayout = findViewById(R.id.fl_bottom);
        bottomButton = findViewById(R.id.tv_bottom);
    }

    private void bindSnagInfo() {

        // The header views exist only after initRecyclerView has inflated them, so this call does
        // nothing before then.
        if (snagInfo != null && avatarView != null) {
            ImageLoader.INSTANCE.loadAvatar(avatarView, snagInfo.getSenderAvatar());
            whoseText.setText(ResUtils.getFormattedString(R.string.whose_red_packet, snagInfo.getSenderName()));
            // An empty rule falls back to a default message. The greeting text shows the rule, and
            // the description text shows getGreeting.
            greetingText.setText(snagInfo.getRule().isEmpty() ? ResUtils.getString(R.string.happy_to_watch_match) : snagInfo.getRule());
            descText.setText(snagInfo.getGreeting());
            // Status 1 is the only value that shows the "continue sending" button; every other
            // status hides it.
            if (snagInfo.getStatus() == 1) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomButton.setText(R.string.continue_send_this_red_packet);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }

        }

    }

    private void finishRefresh(int page, boolean isEmpty, boolean showEmpty) {
        recyclerView.refreshComplete(page, isEmpty, showEmpty);
        // Notifies the wrapping adapter so both the header and the rows redraw after a parse.
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        bindBackButton();
        ((TextView) findViewById(com.deesport.R.id.bb2)).setText(R.string.red_packet_title_detail);
        // Hidden until a loaded detail has status 1.
        bottomLayout.setVisibility(View.GONE);
        bottomButton.setOnClickListener(this);
        headerLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_red_packet_detail_header, rootLayout, false);
        avatarView = headerLayout.findViewById(com.deesport.R.id.j2);
        whoseText = headerLayout.findViewById(R.id.tv_whose);
        greetingText = headerLayout.findViewById(R.id.tv_greeting);
        descText = headerLayout.findViewById(com.deesport.R.id.atj);

        snagInfo = new RedPacketSnagInfo();
        adapter = new QyRedPacketDetailAdapter(QyRedPacketDetailActivity.this);
        adapter.setDataListPointer(snagInfo.getSnagModels());
        recyclerAdapter = new LRecyclerViewAdapter(adapter);
        recyclerAdapter.addHeaderView(headerLayout);
        ArrowRefreshHeader refreshHeader = new ArrowRefreshHeader(getApplicationContext());
        recyclerView.setRefreshHeader(refreshHeader);
        recyclerView.setRefreshViewColor(R.color.color_in_primary, R.color.color_in_primary);
        recyclerView.setRefreshArrowImageView(R.drawable.ic_refresh_arrow_fff);
        recyclerView.setRefreshCompleteImageView(R.drawable.ic_refresh_complete_fff);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setRefreshViewBgColor(R.color.color_pink);
        // Load-more is turned off, so the whole detail comes from a single request on each
        // refresh.
        recyclerView.setShowResultHeader(false);
        // 禁止加载更多
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerDecoration.Builder(getApplicationContext())
                .setDividerHeight(R.dimen.divider_normal)
                .setLineHeight(R.dimen.divider_normal)
                .setLineColor(0)
                .build());
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新详情
                requestDetail();
            }
        });
        // 进入即刷新
        recyclerView.refresh(false);
    }

    /**
     * Hands back the same two values that onCreate checked, under the same extra keys.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("id", redPacketId);
        intent.putExtra("single_integer_tag", sourceType);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Saved state comes before the intent, so a recreated screen keeps the values it had
            // before.
            redPacketId = savedInstanceState.getInt("id");
            sourceType = savedInstanceState.getInt("single_integer_tag");
        } else {
            // The defaults -1 and 0 act as "missing" markers, which onCreate checks.
            redPacketId = getIntent().getIntExtra("id", -1);
            sourceType = getIntent().getIntExtra("single_integer_tag", 0);
        }

    }

    /**
     * 请求详情
     */
    private void requestDetail() {
        new NetRequest(Roles.ContentType.guess, this, 0,
                RED_PACKET_DETAIL_TAG, "", ApiUrls.getRedPacketInfoUrl(redPacketId)).post();
    }

    /**
     * 请求结果回调
     *
     * @param resultCode  结果代码
     * @param alertMsg    错误信息
     * @param resultData  结果数据
     * @param requestType 请求方式
     * @param requestTag  请求标签
     * @param extendData  扩展数据
     */
    @Override
    public void share(String resultCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
        super.share(resultCode, alertMsg, resultData, requestType, requestTag, extendData);
        if (requestTag != null && requestTag.startsWith(TAG_PREFIX)) {
            if (RED_PACKET_DETAIL_TAG.equals(requestTag)) {
                if (ErrorCodes.isSuccessCode(resultCode)) {
                    Log.e(TAG_PREFIX, "ActionFinish: resultData = " + resultData);
                    if (snagInfo != null || recyclerAdapter != null) {
                        snagInfo.parse(resultData);
                        bindSnagInfo();
                    }
                } else {
                    ToastUtil.showShortText(this, alertMsg);
                }
                // Runs on success and on failure alike, so the refresh indicator always stops.
                finishRefresh(1, true, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bottom:
                finishWithResult();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);
        // A missing id or source type closes the screen before any layout or request is set up.
        if (redPacketId == -1 || sourceType == 0) {
            ToastUtil.showShortText(getApplicationContext(), "");
            finish();
            return;
        }
        setContentView(R.layout.qy_red_packet_detail_activity);
        findViews();
        initRecyclerView();
        ImmersionBar.with(this).statusBarColor(R.color.color_pink).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves both values under the keys that restoreState reads back.
        outState.putInt("id", redPacketId);
        outState.putInt("single_integer_tag", sourceType);
    }
}
