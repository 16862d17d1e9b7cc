/*
 * Searches ranked users by keyword and lets each row be subscribed to or dropped. The search
 * button trims the keyword, shows the loading text, clears the parsed bets in rankModel and posts
 * a request whose endpoint depends on pageClient and ScoreApplication.pageType. Every reply
 * arrives in share, which dispatches on requestType: 5 and 15 are subscriptions, 6 and 16 are
 * drops, and any other type is parsed into rankModel and shown through rankAdapter. Row actions
 * come back through onResult with the tag "rss_rank", and their replies return through share as
 * well.
 */
package com.braviro.mobile.score.activity.guess;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.guess.GuessRanksListAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.rrorg.detail.ResultParser;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common2.Roles.ContentType;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.dpotepro.RankingItem;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.rrorg.detail.GuessRequester;
import com.braviro.mobile.score.rrod.HomepageNavigatorKt;
import com.braviro.mobile.score.view.holder.my.PageState;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.util.List;
import java.util.Map;

/**
 * 搜索排行榜
 *
 */
public class GuessRankSearchActivity extends BaseActivity implements FollowListener {
	Button searchButton;
	/**用户列表*/
	ResultParser rankModel;
	/**用户列表适配器*/
	GuessRanksListAdapter rankAdapter;
	ListView listView;
	/**
	 * Used only as a focus target in onResume.
	 */
	Button focusButton;
	/**
	 * Shared status line: it shows the loading or no-data text while the list is hidden, and it is
	 * emptied when the list is shown.
	 */
	TextView emptyText;
	EditText searchEditText;
	/**搜索关键字*/
	String keyword = "";

	/**
	 * 初始化View
	 */
	private void initViews() {
		searchEditText = (EditText) findViewById(R.id.txt_search_key);
		searchButton = (Button) findViewById(R.id.btn_search);
		focusButton = (Button) findViewById(com.deesport.R.id.btn_rank_search_focus);

		listView = (ListView) findViewById(com.deesport.R.id.lv_rank_search);
		emptyText = (TextView) findViewById(com.deesport.R.id.tv_rank_search_tip);
	}

	/**
	 * This and the next two methods switch between listView and emptyText, so that exactly one of
	 * them is visible at a time.
	 */
	private void showLoadingTxt() {
		LogUtil.verbose("ShowLoadingTxt");
		listView.setVisibility(View.GONE);
		emptyText.setVisibility(View.VISIBLE);
		emptyText.setText(getResString(R.string.tvLoading));
	}

	private void showNoData() {
		LogUtil.verbose("ShowNoDataTxt");
		listView.setVisibility(View.GONE);
		emptyText.setVisibility(View.VISIBLE);
		emptyText.setText(getResString(R.string.tvNoData));

	}

	private void showListView() {
		LogUtil.verbose("ShowListView");
		emptyText.setVisibility(View.GONE);
		emptyText.setText("");
		listView.setVisibility(View.VISIBLE);

	}

	/**
	 * pageClient 2 takes precedence over pageType. With pageClient 2 and pageType 2, the plain
	 * search endpoint is used, not the user-guess one.
	 */
	private void requestRank() {
		Map<String, String> params;
		String url;
		// 按客户端类型与页面类型选择搜索接口
		if (pageClient == 2) {
			params = ApiUrls.buildSearchMap(keyword);
			url = ApiUrls.getSearchUrl();
		} else if (ScoreApplication.pageType == 2) {
			params = ApiUrls.buildUserGuessMap(keyword);
			url = ApiUrls.getUserGuessUrl();
		} else {
			params = ApiUrls.buildKind9UserMap(keyword);
			url = ApiUrls.getKind9Url();
		}
		// 创建请求
		new NetRequest(ContentType.guess, this, 0, "", "", url, params).post();
	}

	/**
	 * Subscribes to (or drops) a user of the list: the user-done request of the page's guess kind
	 * (basketball for kind 3). A subscription answers as type 15 with "userid^1", a drop as 16.
	 */
	private void requestRssChange(int guessKind, boolean isRss, String userid) {
		// At both call sites, guessKind is ScoreApplication.pageType.
		GuessRequester requester = new GuessRequester();
		if (isRss) {
			if (guessKind == 3) {
				requester.requestBasketVerify(this, "", userid, "1");
			} else {
				requester.requestDefaultVerify(this, "", userid, "1");
			}
		} else if (guessKind == 3) {
			requester.requestBasketUser16(this, userid);
		} else {
			requester.requestDefaultUser16(this, userid);
		}
	}

	/** Opens the guess page of a user. */
	private void showRankPage(int guessKind, String userid) {
		// The string userid is converted with NumberUtil.toInt before the homepage is opened.
		HomepageNavigatorKt.startHomepage(this, gggd.rpd.topped.stdgge.util.NumberUtil.toInt(userid), PageState.LoadingState.INSTANCE.getValue(), guessKind);
	}

	/**
	 * 更新专家列表中对应用户的数据
	 * 
	 * @param userid
	 *            用户ID
	 * @param isRss
	 *            是否关注此用户
	 */
	private void updateRss(String userid, boolean isRss) {
		// Linear scan that stops at the first matching userid and sets betInfo.videoStatus as the
		// subscribed flag. If nothing matches, the list is only redrawn.
		List<RankingItem> list = rankModel.getBets();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).userInfo.userid.equals(userid)) {
				list.get(i).betInfo.videoStatus = isRss;
				break;
			}
		}
		// 更新列表
		rankAdapter.notifyDataSetChanged();
	}

	@Override
	public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag,
			String extendData) {
		super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);

		// The check runs after super.share, so base handling still happens, but no views are
		// touched once the page is destroyed.
		if (isPageDestroyed()) {
			return;
		}

		if (ErrorCodes.isSuccessCode(statusCode)) {
			// The server message is toasted on every success, search results included.
			showToast(alertMsg);
			// 5、15：关注；6、16：取消关注；其余为搜索结果
			if ((requestType == 5) || (requestType == 15)) {
				// extendData must contain a caret. For "42^1" the split gives ["42","1"] and row
				// 42 is marked subscribed, while "42^2" opens that user's page instead.
				String data[] = extendData.split("\\^", -1);
				if (data[1].equals("2")) {
					showRankPage(ScoreApplication.pageType, data[0]);
				} else {
					updateRss(data[0], true);
				}
			} else if ((requestType == 6) || (requestType == 16)) {
				// For a drop, extendData is the bare userid.
				updateRss(extendData, false);
			} else {
				// The adapter is set again on every search reply before the list is refreshed and
				// shown.
				rankModel.parseBetsSimple(resultData);
				listView.setAdapter(rankAdapter);
				rankAdapter.notifyDataSetChanged();
				showListView();
			}
		} else {
			showStatusMessage(statusCode, alertMsg);
			// A failure of any request type, including a subscribe or drop, hides the list and
			// shows the no-data text.
			showNoData();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guess_activity_rank_search);
		initViews();
		rankModel = new ResultParser();
		// 列表适配器
		rankAdapter = new GuessRanksListAdapter(rankModel.getBets(), this, null, this);
		// 搜索按钮点击事件
		searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				keyword = searchEditText.getText().toString().trim();
				// An empty keyword only shows a toast. No request is sent and the current list
				// stays as it is.
				if (keyword.equals("")) {
					showToast(getResString(R.string.tipInputKeyWord));
					return;
				}
				showLoadingTxt();
				// Old results are cleared before the new request, so a failed search leaves an
				// empty list.
				rankModel.clearBets();
				requestRank();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// 预防EditText获得隐藏焦点
		focusButton.setFocusable(true);
		focusButton.setFocusableInTouchMode(true);
		focusButton.requestFocus();
	}

	@Override
	public void onResult(Object item, String clickTag, String paras) {
		// paras "1" means subscribe, and any other value means drop.
		if (clickTag.equals("rss_rank")) {
			RankingItem rankingItem = (RankingItem) item;
			if (paras.equals("1")) {
				requestRssChange(ScoreApplication.pageType, true, rankingItem.userInfo.userid);
			} else {
				requestRssChange(ScoreApplication.pageType, false, rankingItem.userInfo.userid);
			}

		}
	}

	/**
	 * Reuses the last accepted keyword without the empty check. Before any search, it sends "".
	 */
	public void onRefresh() {
		// 刷新
		showLoadingTxt();
		rankModel.clearBets();
		requestRank();
	}
}
