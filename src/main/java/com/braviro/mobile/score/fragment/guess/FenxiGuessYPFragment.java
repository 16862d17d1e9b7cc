/*
 * Shows the guess list for one football match and lets the user place guesses on it. onCreate
 * takes the match from saved state or arguments, onViewCreated builds the list, adapter and data
 * holder, and onResume starts two handler loops: one posts the full list request (type 707) and
 * one fetches the bottom list (type 14) while a page token exists. Every network reply comes back
 * through share(), which updates the shared DetailItemList and refreshes the adapter. Placing a
 * guess goes from onGuessClick to a single-guess request, and a type-13 reply may open a
 * confirmation dialog that sends a double-guess request. A guess tried while logged out is
 * remembered and retried after the next bottom-list reply.
 */
package com.braviro.mobile.score.fragment.guess;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.deesport.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.activity.account.DataEditorActivity;
import com.braviro.mobile.score.activity.account.ManagerActivity;
import com.braviro.mobile.score.adapter.guess.GuessDetailAdapter;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.BaseFragment;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.ScoreUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.interfaces.PageCallback;
import com.braviro.mobile.score.interfaces.ReportCallback;
import com.braviro.mobile.score.rrorg.detail.DetailItemList;
import com.braviro.mobile.score.rrorg.detail.GuessRequester;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.ShareInfo;
import com.braviro.mobile.score.model.guess.GuessItem;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.StringUtils;

import java.util.List;

public class FenxiGuessYPFragment extends BaseFragment implements ReportCallback, ListCallBack {

	/**
	 * Continuation token taken from the first "$$" section of a 707 reply; while it is empty,
	 * loadPage sends nothing.
	 */
	private String pageToken = "";


	private PullToRefreshListView listView;

	private GuessDetailAdapter adapter;
	private ShareInfo guessInfo;//竞猜成功后分享信息


	/**
	 * Holds the items the adapter displays; every change to it in this class is followed by
	 * notifyDataSetChanged.
	 */
	private DetailItemList dataManager;

	/**
	 * Set in onCreate from either the parcelable or the match id; the refresh loops and share()
	 * read its status and times.
	 */
	private Zq_Match match;

	/**
	 * Lottery id of a guess tapped while logged out; it is cleared by the next type-14 reply,
	 * whether that reply succeeds or fails.
	 */
	private String pendingGuid;

	private boolean inMatchDetail = false;//是否在比赛详情内

	/**
	 * Both refresh loops post to this one handler, so onPause can cancel them together.
	 */
	private final Handler handler = new Handler();

	private GuessRequester requester;

	/**
	 * Stores the whole match under "match"; onCreate reads this key before falling back to
	 * "matchid".
	 */
	public static FenxiGuessYPFragment newInstanceWithMatch(Zq_Match match, boolean isInMatchDetail) {
		FenxiGuessYPFragment fragment = new FenxiGuessYPFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("match", match);
		bundle.putBoolean("single_boolean_tag",isInMatchDetail);
		fragment.setArguments(bundle);
		return fragment;

	}
	/**
	 * Stores only the id; onCreate then builds a Zq_Match from it.
	 */
	public static FenxiGuessYPFragment newInstanceWithMatchId(String matchId, boolean isInMatchDetail) {
		FenxiGuessYPFragment fragment = new FenxiGuessYPFragment();
		Bundle bundle = new Bundle();
		bundle.putString("matchid", matchId);
		bundle.putBoolean("single_boolean_tag",isInMatchDetail);
		fragment.setArguments(bundle);
		return fragment;

	}


	/**
	 * The page host (a parent fragment or the activity) that takes page notifications, if any.
	 */
	private PageCallback getPageCallback() {
		// A parent fragment is checked before the activity; null when neither implements
		// PageCallback.
		if (getParentFragment() instanceof PageCallback) return (PageCallback) getParentFragment();
		return getActivity() instanceof PageCallback ? (PageCallback) getActivity() : null;
	}

	/**
	 * True only when guessInfo exists and its URL, title and content are all non-empty.
	 */
	private boolean hasShareInfo(){
		return guessInfo != null&&!TextUtils.isEmpty(guessInfo.getShareUrl())&&
				!TextUtils.isEmpty(guessInfo.getShareTitle())&&!TextUtils.isEmpty(guessInfo.getShareContent());
	}

	/**
	 * findView
	 */
	private void findListView(View view) {
		listView = (PullToRefreshListView) view.findViewById(R.id.ag1);
	}


	/**
	 * 加载竞猜列表
	 */
	private void loadPage(){
		// An empty token means the last 707 reply had at most two "$$" sections, so no bottom list
		// is requested.
		if(!pageToken.equals("")){
			ApiUrls.loadUserGuessList(this,false,14, "","", "", "", "", "",pageToken, false);
		}
	}

	/**
	 * 显示竞猜确认弹窗
	 */
	private void showGuessConfirmDialog(String resultData, final String extendData, String message) {
		// The -1 limit keeps trailing empty fields, so indices stay stable; "1^a^b^c^d^e" gives
		// six fields, enough for index 5.
		final String[] array = extendData.split("\\^",-1);
		// A first field of "1" opens the double-guess dialog, which needs six fields because
		// indices 1 to 5 are read.
		if(array[0].equals("1")){
			if(array.length<6){
				return;
			}
			// The first two fields of the reply decide which checkbox shows; "1^0" shows only cb1.
			final String[] resultAry = resultData.split("\\^", -1);
			if (resultAry.length < 2)
				return;
			boolean cbVal1 = resultAry[0].equals("1");
			boolean cbVal2 = resultAry[1].equals("1");
			View dialogView = LayoutInflater.from(getContext()).inflate(com.braviro.mobile.score.R.layout.simple_dialog_checkbox, null);
			final CheckedTextView cb1 = (CheckedTextView) dialogView.findViewById(com.braviro.mobile.score.R.id.cb_1);
			final CheckedTextView cb2 = (CheckedTextView) dialogView.findViewById(com.braviro.mobile.score.R.id.cb_2);
			TextView tv = (TextView) dialogView.findViewById(R.id.ast);
			if(ScoreApplication.legacyBuild){
				tv.setText(ResUtils.getString(com.braviro.mobile.score.R.string.guessSelectItemTips));
			} else {
				tv.setText(Html.fromHtml(array[5]));
			}

			// Each click flips the check state by hand, and onClick of OK reads the result.
			cb1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					cb1.setChecked(!cb1.isChecked());
				}
			});
			cb2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					cb2.setChecked(!cb2.isChecked());
				}
			});
			cb1.setVisibility(cbVal1 ? View.VISIBLE : View.GONE);
			cb2.setVisibility(cbVal2 ? View.VISIBLE : View.GONE);

			SimpleDialogBuilder wrap = new SimpleDialogBuilder(getContext());
			wrap.setContentView(dialogView)
					.addButton(getStringRes(com.braviro.mobile.score.R.string.cancl), false, null)
					.addButton(getStringRes(com.braviro.mobile.score.R.string.ok), true, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							dismissLoading();
							// Sends fields 2, 4 and 3 in that order, the checkbox states as
							// "1"/"0" and 1/0, and field 1 parsed with a zero fallback.
							requester.requestDoubleGuess(FenxiGuessYPFragment.this, array[2], array[4],
									array[3], (cb1.isChecked() ? "1" : "0"), ScoreUtils.parseIntOrZero(array[1]),
									(cb2.isChecked() ? 1 : 0));
						}
					}).create().show();
		}else {
			// For any other first field, the item whose id is field 3 gets updateBuyState(6), and
			// the reply is kept as share info.
			dataManager.updateBuyState(6,array[3]);
			adapter.notifyDataSetChanged();
			guessInfo = new ShareInfo(resultData);
		}
	}






	/**
	 * 刷新时间
	 */
	private long getRefreshInterval() {
		// Syncs first so the times read below are current.
		syncMatchState();
		long delMatchSecnods = ScoreUtils.secondsSince(match.matchTime);
		// Falls back to the time since matchTime when startTime is empty.
		long delStartSecnods = delMatchSecnods;
		if (!ScoreUtils.isEmpty(match.startTime)) {
			delStartSecnods = ScoreUtils.secondsSince(match.startTime);
		}
		// A non-negative elapsed value gives a 120-second interval; a negative one gives 30
		// seconds.
		if (delStartSecnods >= 0)
			return 120;
		else {
			return 30;
		}
	}

	/**
	 * 同步比赛详情
	 */
	private void syncMatchState() {
		// Copies the latest state held by AppState into the shared match object.
		AppState.INSTANCE.getDiagnostics().applyFootballUpdate(match);
	}

	/**
	 * 初始化适配器
	 */
	private void initAdapter() {
		requester = new GuessRequester();
		dataManager = new DetailItemList();
		// The fragment is passed twice, once for each callback the adapter takes.
		adapter = new GuessDetailAdapter(1, dataManager.getDetailItems(), getContext(), this, this);
		listView.setAdapter(adapter, this, AppConfig.getRefreshMode());
		listView.startLoad();
	}


	/**
	 * 未登录时记录竞猜ID并跳转登录
	 */
	@Override
	public void confirmGuess(int guessKind, String guid, boolean bZD, boolean isZJ, boolean isDouble) {
		if(LoginManager.getCurrentUser()==null){
			pendingGuid = guid;
			startActivityTo(LoginActivity.class);
			return;
		}
		super.confirmGuess(guessKind, guid, bZD, isZJ, isDouble);
	}

	/**
	 * 网络请求回调
	 */
	@Override
	public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
		super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
		// Stops here when the base class has already handled this reply.
		if (isAndResetHandled())
			return;
		if (ErrorCodes.isSuccessCode(statusCode)) {
			// Type 13 shows no toast; its reply goes to the confirmation dialog instead.
			if (!(requestType == 13)) {
				showToast(alertMsg);
			}
			if (requestType == 2) {
				// A type-2 reply needs three fields: bet info, VIP level and odds. Only the first
				// item whose lottery id equals extendData is updated.
				String[] array = resultData.split("\\^", -1);
				if (array.length < 3)
					return;
				if (getCurrentUserInfo() != null) {
					getCurrentUserInfo().setVipLevel(ScoreUtils.parseIntValue(array[1]));
				}
				List<GuessItem> items = dataManager.getDetailItems();
				for (int i = 0; i < items.size(); i++) {
					GuessItem detailItem = items.get(i);
					if (detailItem.getLotteryId() == null)
						continue;
					if (detailItem.getLotteryId().equals(extendData)) {
						detailItem.setBetInfo(array[0]);
						detailItem.guessOdds = array[2];
						break;
					}
				}
				adapter.notifyDataSetChanged();
				// Tells the hosting page about the new guess, when a host exists.
				if(getPageCallback()!=null){
					getPageCallback().notifyPage(1);
				}
			} else if (requestTag.equals("UserGuess_Default")) {
				if (requestType == 707) {
					// 竞猜默认列表
					boolean refresh = extendData.equals("RefreshData");
					// "tok$$a$$b" has three sections, so the token becomes "tok" and the whole
					// reply is applied. With two or fewer sections the list is cleared.
					String[] array = resultData.split("\\$\\$", -1);
					if (array.length > 2) {
						pageToken = array[0];
						syncMatchState();
						dataManager.applyZqDetail(match,resultData, refresh, inMatchDetail);
					} else {
						pageToken = "";
						dataManager.applyZqDetail(match,"", refresh, inMatchDetail);
					}
					// A refresh, or a reply without a token, ends the pull state; otherwise the
					// next page is fetched at once.
					if (refresh || pageToken.equals("")) {
						listView.onRequestComplete(true, true);
					} else {
						loadPage();
					}
				} else if (requestType == 14) {
					// 竞猜底部列表
					dataManager.applyDetailResult(resultData, inMatchDetail);
					listView.onRequestComplete(true, true);
					// After login, the remembered guess is retried if its item exists and has no
					// bet info yet.
					if(!StringUtils.isBlank(pendingGuid)&&LoginManager.getCurrentUser()!=null){
						GuessItem detailItem = dataManager.findItemByLottery(pendingGuid);
						// Cleared before confirmGuess runs, so the retry happens only once.
						pendingGuid = "";
						if(detailItem!=null&&detailItem.getBetInfo().equals("")){
							confirmGuess(1,detailItem.getLotteryId(),detailItem.isZd(),detailItem.zj,detailItem.isDouble);
						}
					}
				}
			}else if(requestTag.equals("UserDone_Default")){
				if (requestType == 13) {
					showGuessConfirmDialog(resultData, extendData, alertMsg);
				}
			}
		} else {
			if (requestTag.equals("UserGuess_Default")) {
				// A failed 707 ends the pull as failed. A failed 14 still applies its data and
				// drops any pending retry.
				if (requestType == 707) {
					listView.onRequestComplete(false, false);
				} else if (requestType == 14) {
					dataManager.applyDetailResult(resultData, inMatchDetail);
					listView.onRequestComplete(true, true);
					pendingGuid = "";
				}else{
					showError(statusCode,alertMsg);
				}
			}else{
				showError(statusCode,alertMsg);
			}
		}

	}

	@Override
	public boolean isInMatchDetail() {
		return inMatchDetail;
	}

	/**
	 * 竞猜
	 */
	@Override
	public void onGuessClick(final int xml, final String dataKey, final String type, final String id, final int guessKind,
							final String going_up, final String going_down,final String credits) {

		// Without a logged-in user, the tap only opens login; unlike confirmGuess it stores no
		// pending id.
		if(getCurrentUserInfo()==null){
			startActivityTo(LoginActivity.class);
			return;
		}

		// The avatar prompt appears at most once, since both of its buttons set the flag that
		// skips it afterwards.
		if (getCurrentUserInfo().isHasPhoto() || SystemSettings.getBoolean("Key_Guess_Image_Set", Boolean.FALSE)) {
			dismissLoading();
			requester.requestSingleGuess(this, dataKey, type, id, xml,credits);
		} else {
			SimpleDialogBuilder builder = new SimpleDialogBuilder(getContext());

			builder.setContent(ResUtils.getString(com.braviro.mobile.score.R.string.guessSetAvatarTips))
					.addButton(getStringRes(com.braviro.mobile.score.R.string.ok), true, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							SystemSettings.putBoolean("Key_Guess_Image_Set", true);
							dialog.dismiss();
							// Choosing OK opens the profile screen and sends no guess; only cancel
							// goes on with the request.
							startActivityTo(ScoreApplication.newBuild ? ManagerActivity.class : DataEditorActivity.class);
						}
					}).addButton(getStringRes(com.braviro.mobile.score.R.string.cancl), false, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					SystemSettings.putBoolean("Key_Guess_Image_Set", true);
					dialog.dismiss();
					dismissLoading();
					requester.requestSingleGuess(FenxiGuessYPFragment.this, dataKey, type, id, xml,credits);
				}
			}).create().show();
		}
	}

	/**
	 * Submissions are ignored on this page.
	 */
	@Override
	public void onSubmit(String guessId, String hasTopUser, String type, String goal, int guessKind) {
	}


	/**
	 * 刷新竞猜数据请求
	 */
	@Override
	public void loadData(String requestTag) {
		// Posted as type 707 with tag "UserGuess_Default", which share() routes to the full-list
		// branch.
		String url = ApiUrls.getGuessMatchV2Url(match.matchId);
		NetRequest request = new NetRequest(Roles.ContentType.guess, this, 707, "UserGuess_Default", requestTag, url);
		request.post();
	}

	@Override
	public void onScoreList(List<ScoreUpdate> changes) {
		super.onScoreList(changes);
		syncMatchState();
		// Rebinds the refreshed match so the items show the current score.
		dataManager.bindZqMatch(match);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state is preferred, since onSaveInstanceState writes the same keys the arguments
		// use.
		if(savedInstanceState==null){
			savedInstanceState = getArguments();
		}
		if(savedInstanceState!=null){
			inMatchDetail = savedInstanceState.getBoolean("single_boolean_tag");
			match = savedInstanceState.getParcelable("match");
			// Without a parcelable, an id is needed; if it is missing, a toast is shown and the
			// activity is finished.
			if(match==null){
				String matchId = ScoreUtils.getStringArg(savedInstanceState, "matchid", "");
				if(TextUtils.isEmpty(matchId)){
					showToast("缺少必要参数");
					if(getActivity()!=null)
						getActivity().finish();
				}else{
					match = new Zq_Match(matchId);
				}
			}
		}


	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(com.braviro.mobile.score.R.layout.fragment_refreshlistview_null,container,false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Each instance has its own handler, and a null token drops every pending callback on it;
		// this stops both refresh loops until onResume posts them again.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onResume() {
		super.onResume();
		startDataRefreshLoop();
		startRequestLoop();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("single_boolean_tag",inMatchDetail);
		outState.putParcelable("match",match);
		// Also writes the id, so the id path in onCreate still works if the parcelable is absent.
		outState.putString("matchid",match.matchId);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		findListView(view);
		initAdapter();
	}

	/**
	 * Each run loads the next page, then reschedules itself after getRefreshInterval seconds until
	 * the match is out of play.
	 */
	protected void startRequestLoop() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				loadPage();
				if (Zq_Match.isOutOfPlayStatus(match.status))
					return;
				long timeScond = getRefreshInterval();
				LogUtil.warn("Refresh User Second: " + timeScond);
				handler.postDelayed(this, timeScond * 1000);
			}
		});
	}

	protected void startDataRefreshLoop() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				// Skips the request while a pull refresh is running, but still reschedules.
				if (!listView.isRefreshing()) {
					loadData("RefreshData");
				}
				if (Zq_Match.isOutOfPlayStatus(match.status))
					return;
				long timeScond = getRefreshInterval();
				LogUtil.warn("Refresh Data Second: " + timeScond);
				handler.postDelayed(this, timeScond * 1000);
			}
		});
	}

	@Override
	public void onResult(Object item, String clickTag, String paras) {
		// Only "to_fx" is handled, and the item must then be a NavTarget.
		if(clickTag.equals("to_fx")){
			openZqFenXi(null, match, null, null, (NavTarget)item, true);
		}
	}
}
