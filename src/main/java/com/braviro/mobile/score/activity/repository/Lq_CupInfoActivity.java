/*
 * Shows a basketball cup's standings and schedule for the league id passed in the "leagueId"
 * extra. onCreate creates both adapters over thisData's group lists, attaches the ranking adapter
 * and starts the first load. loadData, the ListCallBack method, posts a request tagged "LoadData",
 * and upload parses the BbCupPointInfo reply. It fills the season and group pickers, rebuilds
 * thisData's score and schedule groups, and lets refreshList choose which adapter to show. Picker
 * choices reset viewMode to 0 and refresh the list, while the two tabs set viewMode to 1 or 2,
 * swap adapters and refresh.
 */
package com.braviro.mobile.score.activity.repository;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.egggg.MatchScore;
import com.braviro.mobile.score.model.other.OptionItem;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.protobuf.repository.basketball.BbCupPointInfo;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoCupPointData;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoCupPointGroup;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoCupPointGroupName;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoCupPointSeason;
import com.braviro.mobile.score.rrorg.ScoreData;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;

import java.util.ArrayList;
import java.util.List;

public class Lq_CupInfoActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener, FollowListener, ListCallBack, Uploader{
	
	// 积分Tab/赛程Tab
	TextView pointsTab, scheduleButton;
	// 界面内容
	PullToRefreshExpandableListView pullView;
	TextView seasonTextView;
	// 选择按钮
	Button seasonButton;
	/**
	 * Declared and cast as a TextView even though it acts as the group picker button; it is hidden
	 * when a response carries no groups.
	 */
	TextView groupButton;
	
	// 数据相关
	ScoreData thisData;
	RankingAdapter rankingAdapter;
	CupAdapter matchAdapter;
	// 联赛名/联赛id
	String leagueName = "", leagueID = "";
	/**
	 * Both lists stay null until a successful response; while null, loadData sends an empty season
	 * or group parameter.
	 */
	List<OptionItem>seasonList, groupList;
	// 当前选中的赛季Index/分组Index
	int selectedSeasonIndex, selectedGroup;
	// 当前查看的是积分还是赛程
	int viewMode; // 1,积分；2，赛程
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.db_cup_lq);
		
		// 绑定返回键
		bindBackButton();
		
		// Must be created before the adapters, which are handed its scoreGroups and scheduleGroups
		// lists.
		thisData = new ScoreData();

		// 查找控件
		findViews(); 
		
		// 接受传过来的leagueId
		leagueID = CommonUtils.getStringExtraSafe(getIntent(), "leagueId");
		
		// 绑定选择监听器
		bindPickerListeners();
		// 绑定Tab点击监听
		bindTabButtons();
		
		// 列表
		pullView = (PullToRefreshExpandableListView) findViewById(R.id.expandListView);
		
		// Both adapters are built once and swapped on the same pull view, so each tab keeps its
		// own adapter.
		rankingAdapter = new RankingAdapter(thisData.scoreGroups, this, Lq_CupInfoActivity.this);
		matchAdapter = new CupAdapter(thisData.scheduleGroups, this, Lq_CupInfoActivity.this, this);
		// 默认绑排名Adapter
		pullView.setAdapter(rankingAdapter, this, AppConfig.getPullConfig(), "");
		// The first load runs with seasonList and groupList still null, so the request carries
		// empty season and group values and the response supplies the selected indexes.
		pullView.startLoad();
	}

	private void bindPickerListeners() {
		// 选择赛季
		seasonButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 选择赛季
				CommonUtils.showSingleChoice(Lq_CupInfoActivity.this, Lq_CupInfoActivity.this, 
						getResString(R.string.repository_cup_season_prompt), seasonList, selectedSeasonIndex, "btn_season", null);
			}
		});
		
		// 选择组别
		groupButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 选择组别
				CommonUtils.showSingleChoice(Lq_CupInfoActivity.this, Lq_CupInfoActivity.this, 
						getResString(R.string.score_filter_type_prompt), groupList, selectedGroup, "btnGroup", null);
			}
		});
	}

	private void findViews() {
		seasonTextView = (TextView)findViewById(R.id.txt_season);
		
		seasonButton = (Button)findViewById(R.id.btn_season);
		groupButton = (TextView)findViewById(R.id.btn_repository_group);
		
		pointsTab = (TextView)findViewById(R.id.btn_repository_cup_xzjf);
		scheduleButton = (TextView)findViewById(R.id.btn_repository_cup_scsg);
	}

	@Override
	public void onItemSelected(TaggedDialog dlg, AdapterView<?> adapterView,
			View view, int itemIndex, long rowId) {
		// 获取Tag
		String tag = dlg.getTag();
		// A dialog without a tag is left open and ignored; tagged dialogs are dismissed before
		// their tag is matched.
		if (!(tag == null || tag.equals(""))) {
			// 关闭对话框
			dlg.dismiss();
		} else {
			return;
		}
		// These tag strings must match the ones passed to showSingleChoice in bindPickerListeners.
		if (tag.equals("btn_season")) {
			selectedSeasonIndex = itemIndex;
			updateSeasonText();
			
			// 重新获取
			groupList = null;
			// Clearing groupList makes the next request send an empty group, since the groups of a
			// new season can differ; viewMode 0 lets refreshList show rankings if there are any,
			// else the schedule.
			viewMode = 0;
			pullView.refresh();
			
		} else if (tag.equals("btnGroup")) {
			selectedGroup = itemIndex;
			// groupList is non-null here because the group button is only visible after
			// applyGroupData found at least one group.
			groupButton.setText(groupList.get(itemIndex).name);
			
			// 重新获取
			viewMode = 0;
			pullView.refresh();
		}
	}

	private void updateSeasonText() {
		// Requires seasonList to be loaded and selectedSeasonIndex to lie inside it; callers run
		// it only after a season response or a season choice.
		OptionItem item = seasonList.get(selectedSeasonIndex);
		String season = item.value;
		seasonTextView.setText(leagueName + "  " + season + getResString(R.string.tvMatchSeason));
	}

	@Override
	public void onResult(Object item, String clickTag, String paras) {
		// 点击分析
		if (clickTag.equals("gofenxi")) {
			MatchScore score = (MatchScore) item;
			if (score == null) {
				return;
			}
			// Builds the match for the analysis screen from the MatchScore, turning the numeric id
			// and both scores into strings.
			Lq_Match m= new Lq_Match(
					String.valueOf(score.matchId), score.home, score.guest, score.status,
					score.matchTime, String.valueOf(score.homeScore), String.valueOf(score.guestScore), "", "", false);
			openLqFenXi(m, "");
		}
	}

	private void bindTabButtons() {
		bindTabClick(R.id.btn_repository_cup_scsg);
		bindTabClick(R.id.btn_repository_cup_xzjf);
	}

	private void bindTabClick(final int tabId) {
		TextView tab = (TextView)findViewById(tabId);
		tab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The points tab always selects itself and shows rankings.
				if (tabId == R.id.btn_repository_cup_xzjf) {
					viewMode = 1;
					pointsTab.setSelected(true);
					scheduleButton.setSelected(false);
					pullView.setAdapter(rankingAdapter, Lq_CupInfoActivity.this, AppConfig.getPullConfig(), "");
				} else if (tabId == R.id.btn_repository_cup_scsg) {
					viewMode = 2;
					// When the points tab is hidden, the schedule is the only view, so no tab is
					// marked selected.
					if (pointsTab.getVisibility() == View.VISIBLE) {
						scheduleButton.setSelected(true);
						pointsTab.setSelected(false);
					} else {
						scheduleButton.setSelected(false);
					}
					pullView.setAdapter(matchAdapter, Lq_CupInfoActivity.this, AppConfig.getPullConfig(), "");
				}
				
				// Refreshes after the adapter swap so the newly attached adapter is loaded.
				pullView.refresh();
			}
		});
	}
	
	public void onLoadFinished() {
		pullView.refresh();
	}

	@Override
	public void loadData(String tag) {
		// 拼出地址
		String seasonId = seasonList == null ? "" : seasonList.get(selectedSeasonIndex).value;
		String group = groupList == null ? "" : groupList.get(selectedGroup).value;
				
		String url = ApiUrls.getLqCupScheduleUrl(leagueID, seasonId, group);
		// 查询
		new NetRequest(this, 0, "LoadData", "", url).post();
	}

	@Override
	public void upload(String statusCode, String statusMessage, byte[] body,
			int size, String tag, String s2) {
		// Loading is hidden for every response, before the tag is checked.
		hideLoading();
		// Responses with any other tag are ignored; only the one started in loadData is handled
		// here.
		if (tag.equals("LoadData")) {
			if (ErrorCodes.isSuccessCode(statusCode)) {
				// 请求成功
				BbCupPointInfo pointInfo = null;
				try {
					pointInfo = BbCupPointInfo.parseFrom(body);
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
				// A body that fails to parse ends the request as failed, like a failed status below.
				if (pointInfo == null) {
					pullView.onRequestComplete(false, false, false, "");
					return;
				}
				int status = pointInfo.getStatus();
				// Status 0 marks a usable reply; any other status shows the server's message and
				// ends the request as failed.
				if (status == 0) {
					// 解析成功
					InfoCupPointData pointData = pointInfo.getData();
					
					// Seasons are applied before groups and both before the group lists are
					// rebuilt, so the pickers and lists reflect the same reply.
					thisData.pointData = pointData;
					// 刷新赛季列表
					applySeasonData(pointData);
					// 分组列表
					applyGroupData(pointData);
					// 解析
					thisData.buildScoreGroups();
					thisData.buildScheduleGroups();
					// 刷新列表
					refreshList();
				} else {
					// 解析不成功
					showToast(pointInfo.getErrMessage());
					pullView.onRequestComplete(false, false, false, "");
				}
			} else {
				pullView.onRequestComplete(false, false, false, "");
			}
		}
	}
	
	private void applyGroupData(InfoCupPointData data) {
		// 初始化分组
		groupList = new ArrayList<OptionItem>();
		
		// 设置选中的分组ID
		InfoCupPointGroup group = data.getPointGroup();
		// The selected index comes straight from the response and must lie inside the group name
		// list, since it indexes groupList below and in loadData.
		selectedGroup = group.getSelectedIndex();
		// 可选列表
		List<InfoCupPointGroupName> groupNames = group.getGroupNameList();
		for (int i=0;i<groupNames.size();i++) {
			String name = groupNames.get(i).getNameCn();
			// Language type 1 uses the HK name; every other value keeps the Cn name.
			if (ScoreApplication.langType == 1) {
				name = groupNames.get(i).getNameHk();
			}
			// The option value is the cup qualify id, which loadData sends as the group
			// parameter; the label is what the picker shows.
			groupList.add(new OptionItem(String.valueOf(groupNames.get(i).getCupQualifyID()), name));
		}
		// With no groups, the list is set back to null so loadData sends an empty group, and the
		// picker is hidden.
		if (groupList.isEmpty()) {
			groupList = null;
			groupButton.setVisibility(View.GONE);
			return;
		}
		// 显示选中的分组
		groupButton.setText(groupList.get(selectedGroup).name);
		groupButton.setVisibility(View.VISIBLE);
	}

	private void applySeasonData(InfoCupPointData pointData) {
		InfoCupPointSeason season = pointData.getPointSeason();
		seasonList = OptionItem.fromStrings(season.getSeasonList());
		// 默认选中
		selectedSeasonIndex = season.getSelectedIndex();
		// 更新赛季按钮
		seasonButton.setVisibility(View.VISIBLE);
		// 更新联赛名
		leagueName = CommonUtils.getShortName(ScoreApplication
				.langType, pointData
				.getLanguage().getLeagueMap().get(pointData.getLeagueID()));
		updateSeasonText();
	}
	
	private void refreshList() {
		// 是否显示排名
		boolean showRank = thisData.scoreGroups.size()>0;
		if (showRank) {
			pointsTab.setVisibility(View.VISIBLE);
		} else {
			pointsTab.setVisibility(View.GONE);
		}
		// 当前查看赛程
		if (viewMode == 2) {
			if (showRank) {
				pointsTab.setSelected(false);
				scheduleButton.setSelected(true);
			}else{
				scheduleButton.setSelected(false);
			}
			pullView.setAdapter(matchAdapter, this, AppConfig.getPullConfig(), "");
			pullView.onRequestComplete(true, true, false, "");
		}else if (showRank) {
			pointsTab.setSelected(true);
			scheduleButton.setSelected(false);
			pullView.setAdapter(rankingAdapter, this, AppConfig.getPullConfig(), "");
			pullView.onRequestComplete(true, true, false, "");
		} else {
			scheduleButton.setSelected(false);
			pullView.setAdapter(matchAdapter, this, AppConfig.getPullConfig(), "");
			pullView.onRequestComplete(true, true, false, "");
		}
	}

	/**
	 * The "leagueId" key written here is the one onCreate reads back.
	 */
	public static Intent createIntent(Context context, String leagueId) {
		Intent intent = new Intent();
		intent.setClass(context, Lq_CupInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("leagueId", leagueId);
		intent.putExtras(bundle);
		return intent;
	}
}
