/*
 * Lets the user pick at most one condition option from groups loaded over the network and hands it
 * back to the calling screen. onCreate binds the views, reads the caller's extras, builds the
 * adapter over the shared filter list and starts the load. The list's load callback reaches
 * loadData, and the response comes back through upload, which fills the groups with the caller's
 * option preselected. Taps on options arrive in onResult, which keeps a single selection and
 * refreshes the count label through the handler. The title's left button returns the selection as
 * RESULT_OK and stores it as JSON in settings.
 */
package com.braviro.mobile.score.activity.select;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.deesport.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.goingodds.ConditionAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common2.LeagueType;
import com.braviro.mobile.score.rrorg.MatchManager;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.model.condition.ConditionGroup;
import com.braviro.mobile.score.model.condition.ConditionOption;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.protobuf.base.QtResponseProto;
import com.braviro.mobile.score.protobuf.score.football.ConditionFilter;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import gggd.rpd.topped.stdgge.util.ViewBackgroundUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 返回所选的条件选项
 */
public class SelectConditionActivity extends BaseActivity implements FollowListener,ListCallBack,Uploader {

    public static final int REQUEST_CODE_SELECT_CONDITION = 1008;
    public static final String KEY_SELECTED_OPTION = "Key_Selected_Option";//条件的返回值
    public static final String KEY_LEAGUE_TYPE = "Key_LeagueType";//赛事类型
    PullToRefreshListView listView;
    ConditionAdapter adapter;
    MatchManager dataModel;
    CustomTopTitle topTitle;//标题栏
    ConditionOption initialOption;//初始
    ConditionOption selectedOption;//选择后
    int leagueType;
    TextView countText;//显示 已筛选的条数
    /**
     * Built during field initialisation on the main thread, so the no-argument Handler posts to
     * the main looper and may touch countText.
     */
    ConditionHandler handler = new ConditionHandler();

    private void bindViews(){
        topTitle = (CustomTopTitle) findViewById(R.id.n6);
        topTitle.setLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
            }
        });
        listView = (PullToRefreshListView) findViewById(com.braviro.mobile.score.R.id.listview);
        countText = (TextView) findViewById(R.id.b2z);
    }

    /**
     * A null selection writes nothing, so whatever was stored before is kept.
     */
    private void saveInfo(){
        if(selectedOption == null){
            return;
        }

        String strSelected_Con = ViewBackgroundUtils.toJson(selectedOption);

        SystemSettings.putString("2021111611", strSelected_Con);
        LogUtil.info("save info, strSelected_Con: " + selectedOption.toString());
    }

    /**
     * The label is cleared at once (what 1) and set to the match count 200 ms later (what 2). For
     * example, an option with 5 matches blanks the text and then shows "5"; with no selection it
     * shows "0".
     */
    private void sendCountMessage() {
        int count = 0;
        if (selectedOption != null) {
            count = selectedOption.matches.size();
        }

        handler.sendEmptyMessage(1);
        Message msg = new Message();
        msg.arg1 = count;
        msg.what = 2;
        handler.sendMessageDelayed(msg, 200);
    }

    /**
     * With nothing selected the activity stays open and only a toast is shown. Otherwise the
     * result is set before saveInfo and finish, so the caller receives the option under
     * KEY_SELECTED_OPTION.
     */
    private void submitSelection(){
        if(selectedOption == null){
            ToastUtil.showShortText(SelectConditionActivity.this, getResString(com.braviro.mobile.score.R.string.select_pankou_tip_2));
            return;
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        bundle.putSerializable(KEY_SELECTED_OPTION, selectedOption);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        saveInfo();
        finish();
    }

    /**
     * Assumes the launching intent carries extras, because getExtras is used without a null check.
     */
    private void loadArguments(){
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        Serializable conOption = extras.getSerializable(KEY_SELECTED_OPTION);
        initialOption = conOption == null ? null:(ConditionOption) conOption;
        // The selection starts as the caller's option, so confirming without any tap returns it
        // unchanged.
        selectedOption = initialOption;

        leagueType = extras.getInt(KEY_LEAGUE_TYPE, LeagueType.ALL.getValue());
        // The ALL_Top and Top league types are mapped to ALL; every other value passes through
        // unchanged.
        if(leagueType == LeagueType.ALL_Top.getValue() || leagueType == LeagueType.Top.getValue()){
            leagueType = LeagueType.ALL.getValue();
        }

        // Runs before the list loads, so the label already shows the initial option's match count.
        sendCountMessage();

        dataModel = new MatchManager();
        // The adapter shares dataModel.filterItems, so buildFilters later fills the same list that
        // the adapter displays.
        adapter = new ConditionAdapter(dataModel.filterItems, this, this,SelectConditionActivity.this);
    }


    @Override
    public void loadData(String dataIdentify) {
        // The request always uses the ALL league type, whatever value leagueType holds.
        int type = LeagueType.ALL.getValue();
        String url = ApiUrls.getMatchFilterUrl(ScoreApplication.langType,type);
        NetRequest request = new NetRequest(this, 0, "LoadData", "", url);
        // The response is cached in dataModel and arrives in upload with the head "LoadData".
        request.setCache(dataModel,20,false).get();
    }

    /**
     * A success status with any other head is ignored, and the list's request is then never
     * completed.
     */
    @Override public void upload(String statusCode, String alertMsg, byte[] data, int identify, String resHead, String requestPath) {
        if(ErrorCodes.isSuccessCode(statusCode)) {
            if(resHead.equals("LoadData")) {
                QtResponseProto qtResponse = null;
                ConditionFilter conditionFilter = null;
                try {
                    qtResponse = QtResponseProto.parseFrom(data);
                    if (qtResponse != null) {
                        conditionFilter = ConditionFilter.parseFrom(qtResponse.getPayload());
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
                // A parse failure or a missing payload ends the request as failed here.
                if(conditionFilter == null){
                    listView.onRequestComplete(false, false);
                    return;
                }
                List<ConditionFilter.ItemFilter> listGroup = conditionFilter.getItemFiltersList();
                // The caller's option is passed in so the matching entry in the rebuilt groups can
                // be marked as selected.
                dataModel.buildFilters(listGroup, initialOption);

                // An empty filter list still counts as a successful request, but with the has-data
                // flag false.
                listView.onRequestComplete(true, dataModel.filterItems.size() > 0);
            }
        }else {
            listView.onRequestComplete(false, false);
            showStatusMessage(statusCode, alertMsg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.braviro.mobile.score.R.layout.select_condition);
        bindViews();
        loadArguments();

        // Pull-to-refresh is disabled, so the only load is the one started by startLoad.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        listView.setAdapter(adapter, this, AppConfig.getPullMode());
        listView.startLoad();
    }

    class ConditionHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    countText.setText("");
                    break;
                case 2:
                    countText.setText(String.valueOf(msg.arg1));
                    break;
            }
        }
    }

    /**
     * Only events tagged "option" are handled. Tapping the selected option clears the selection;
     * tapping any other option first clears the flags in every group, so at most one option is
     * selected across all groups.
     */
    @Override
    public void onResult(Object item, String dataIdentify, String loadMoreUrl) {
        if (dataIdentify.equals("option")) {
            ConditionOption option = (ConditionOption)item;
            if (option.isSelected) {
                option.isSelected = false;
                selectedOption = null;
            }
            else {
                for (int i=0;i<dataModel.filterItems.size();i++) {
                    ConditionGroup group = dataModel.filterItems.get(i);
                    for (int j=0;j<group.options.size();j++) {
                        group.options.get(j).isSelected = false;
                    }
                }
                option.isSelected = true;
                selectedOption = option;
            }
            sendCountMessage();
            // Redraws the list so the changed isSelected flags become visible.
            adapter.notifyDataSetChanged();
        }
    }
}
