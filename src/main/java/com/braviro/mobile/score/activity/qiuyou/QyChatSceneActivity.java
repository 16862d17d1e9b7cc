/*
 * Opens a chat screen for one group or one private contact and hosts the chat fragment that does
 * the messaging, while this activity owns the title bar icons. onCreate needs a logged-in user
 * with a loaded group list, reads the chat target and an optional payload (push card, image or
 * text) from the intent or saved state, then builds views, the fragment and listeners in that
 * order. Icon visibilities are kept in fields and pushed to the views together by
 * applyVisibilities. A successful login result fetches a count of new articles for the group, and
 * the reply arrives through share. Login changes and a group-exit event can close the screen.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.DataChangeNotifier;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.deesport.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.common.ActivityStackManager;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.fragment.qiuyou.ChatView;
import com.braviro.mobile.score.fragment.qiuyou.QyChatSceneFragment;
import com.braviro.mobile.score.rrod.FragmentUtils;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.model.ScoreStats;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

@CheckLogin
public class QyChatSceneActivity extends BaseActivity implements View.OnClickListener, ChatView, DataChangeNotifier.DataListener {
	private static final String TAG = QyChatSceneActivity.class.getSimpleName();

	/**
	 * Posts initialTask; the handler only keeps a weak reference, so pending work does not hold
	 * the activity in memory.
	 */
	private final ChatHandler handler = new ChatHandler(this);

	private boolean groupChat = true;
	private int loginStamp;
	private int targetId;
	private String iconUrl;
	private String title;
	private String content;
	private String url;
	private int kind;
	private String imagePath;

	private int action;
	private int from;
	//图片是否直接发送
	private boolean sendDirect;

	/**
	 * Time of the last seen article for this group, sent with the article-count request; stays
	 * empty until loadLatestTime finds a stored value.
	 */
	private String latestTime = "";

	/**
	 * Starts with TAG, so share first filters on the TAG prefix and then matches this exact code.
	 */
	private static final String ARTICLE_COUNT_TAG = TAG + "_getNewArticleCount";

	private QyChatSceneFragment chatFragment;

	private TextView titleView;
	private ImageView articleIcon;
	private ImageView jumpIcon;
	private ImageView memberIcon;
	private ImageView managerButton;

	/**
	 * Cached visibilities for the four title bar icons; they reach the views only when
	 * applyVisibilities runs.
	 */
	private int articleIconVisibility = View.GONE;
	private int jumpIconVisibility = View.INVISIBLE;
	private int memberIconVisibility = View.GONE;
	private int managerButtonVisibility = View.GONE;

	public boolean isGroupChat() {
		return groupChat;
	}

	public int getTargetId() {
		return targetId;
	}

	@Override
	protected boolean isKeyboardEnabled() {
		return true;
	}

	public boolean isSwipeEnabled() {
		return true;
	}

	private final Runnable initialTask = () -> {};

	private void runInitialTask() {
		handler.post(initialTask);
	}

	/**
	 * Posting to the decor view delays the task until the window's view hierarchy is attached, and
	 * then it is queued again on the handler.
	 */
	private void scheduleInitialTask() {
		getWindow().getDecorView().post(() -> runInitialTask());
	}

	/**
	 * Only updates the cached fields and marks the group as selected in LoginManager; the views
	 * are not changed until applyVisibilities is called.
	 */
	private void updateVisibilityByLogin() {
		if (isGroupChat()) {
			LoginManager.selectGroup(targetId);
			articleIconVisibility = View.VISIBLE;
			jumpIconVisibility = View.INVISIBLE;
			memberIconVisibility = View.VISIBLE;
			managerButtonVisibility = View.VISIBLE;
		} else {
			articleIconVisibility = View.GONE;
			jumpIconVisibility = View.INVISIBLE;
			memberIconVisibility = View.GONE;
			managerButtonVisibility = View.GONE;
		}
	}

	/**
	 * Requires initViews to have run first, otherwise the icon fields are null.
	 */
	private void applyVisibilities() {
		articleIcon.setVisibility(articleIconVisibility);
		jumpIcon.setVisibility(jumpIconVisibility);
		memberIcon.setVisibility(memberIconVisibility);
		managerButton.setVisibility(managerButtonVisibility);
	}

	/**
	 * Only group chats listen for data changes, because onDataChanged only acts on a group-exit
	 * event.
	 */
	private void requestLoginCheck() {
		if (isGroupChat()) {
			DataChangeNotifier.getInstance().addListener(this);
		}
	}

	/**
	 * Undoes requestLoginCheck and resets the selected group to 0.
	 */
	private void clearLoginState() {
		if (isGroupChat()) {
			DataChangeNotifier.getInstance().removeListener(this);
			LoginManager.selectGroup(0);
		}
	}

	private void parseArguments(Bundle savedInstanceState) {
		// The user id at open time; onLoginStateChanged compares against it to detect a switch to
		// another account.
		loginStamp = LoginManager.getUserId3();//保存Id
		// A restored state carries only the chat type and target, so the action payload below is
		// read only on the first launch.
		if (savedInstanceState != null) {
			groupChat = savedInstanceState.getBoolean("isGroupChat", true);
			targetId = savedInstanceState.getInt("chatTargetId", 0);
		} else {
			Intent intent = getIntent();
			groupChat = intent.getBooleanExtra("isGroupChat", true);
			targetId = intent.getIntExtra("chatTargetId", 0);

			action = intent.getIntExtra("action", 0);
			// Actions 1 and 3 carry a shared card (icon, title, content, link, kind), 2 carries an
			// image and 4 plain text; missing strings become "" so the fragment never gets null.
			if (action == 1 || action == 3) {
				iconUrl = intent.getStringExtra("iconUrl");
				if (iconUrl == null)
					iconUrl = "";
				title = intent.getStringExtra("title");
				if (title == null)
					title = "";
				content = intent.getStringExtra("content");
				if (content == null)
					content = "";
				url = intent.getStringExtra("url");
				if (url == null)
					url = "";
				kind = intent.getIntExtra("kind", 0);
			} else if (action == 2) {
				imagePath = intent.getStringExtra("imagePath");
				if (imagePath == null) {
					imagePath = "";
				}
				// Defaults to 3 when the launcher did not pass an origin.
				from = intent.getIntExtra("from", 3);
				sendDirect = intent.getBooleanExtra("sendDirect", false);
			} else if (action == 4) {
				content = intent.getStringExtra("content");
				if (content == null) {
					content = "";
				}
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a user or group list the screen cannot work, so groups are reloaded for later
		// and the activity closes at once.
		if (LoginManager.getCurrentUser() != null && LoginManager.getGroupArray() != null) {
			parseArguments(savedInstanceState);
			// A target id of 0 is the default when no id was passed, so it means the caller gave
			// no target.
			if(targetId == 0){
				ToastUtil.showShortText(this, "error：targetID为空");
				finish();
				return;
			}
			if(groupChat) {
				ScoreStats group = LoginManager.findGroup(targetId);
				// A group whose locked flag is 1 is refused; a group that findGroup cannot find is
				// still opened.
				if(group != null && group.locked == 1) { //锁定圈无法访问
					ToastUtil.showShortText(this, "已锁定圈");
					finish();
					return;
				}
			}

			setContentView(com.braviro.mobile.score.R.layout.qy_chat_activity);
			updateVisibilityByLogin();
			initViews();
			setupFragment(savedInstanceState);
			scheduleInitialTask();
			requestLoginCheck();
		} else {
			LoginManager.loadGroups(true);
			LogUtil.errorPlain("error：球友数组实例为空");
			finish();
		}
	}

	private void loadLatestTime() {
		// The setting key is built from the group id, e.g. group 57 reads
		// "article_latest_time_57"; an empty value leaves latestTime unchanged.
		String str = ChatDao.getInstance().getSetting("article_latest_time_" + getGroupId());
		if(!TextUtils.isEmpty(str)) {
			latestTime = str;
		}
	}

	public static void startChat(Context context, boolean isGroupChat, int targetId, long atYouMsgId) {
		Intent intent = createIntent(context, isGroupChat, targetId, atYouMsgId);
		context.startActivity(intent);
	}

	public static void launchWithContent(Activity activity, boolean isGroupChat, int targetId, String content) {
		Intent intent = new Intent(activity, QyChatSceneActivity.class);
		intent.putExtra("isGroupChat", isGroupChat);
		intent.putExtra("chatTargetId", targetId);
		intent.putExtra("action", 4);
		intent.putExtra("content", content);
		activity.startActivity(intent);
	}

	public static void launchWithImage(Activity activity, boolean isGroupChat, int targetId, String imagePath, int from, boolean sendDirect) {
		Intent intent = new Intent(activity, QyChatSceneActivity.class);
		intent.putExtra("isGroupChat", isGroupChat);
		intent.putExtra("chatTargetId", targetId);
		intent.putExtra("action", 2);
		intent.putExtra("imagePath", imagePath);
		intent.putExtra("from", from);
		intent.putExtra("sendDirect", sendDirect);
		activity.startActivity(intent);
	}

	/**
	 * The card extras are always put, but parseArguments reads them only when action is 1 or 3.
	 */
	public static void launchWithPushInfo(Activity activity, boolean isGroupChat, int targetId, int action, String iconUrl, String title, String content, String url, int kind) {
		Intent intent = new Intent(activity, QyChatSceneActivity.class);
		intent.putExtra("isGroupChat", isGroupChat);
		intent.putExtra("chatTargetId", targetId);
		intent.putExtra("action", action);
		intent.putExtra("iconUrl", iconUrl);
		intent.putExtra("title", title);
		intent.putExtra("content", content);
		intent.putExtra("url", url);
		intent.putExtra("kind", kind);
		activity.startActivity(intent);
	}

	public static Intent createIntent(Context context, boolean isGroupChat, int targetId, long atYouMsgId) {
		Intent intent = new Intent(context, QyChatSceneActivity.class);
		intent.putExtra("isGroupChat", isGroupChat);
		intent.putExtra("chatTargetId", targetId);
		// The id is left out when 0, so the receiver sees no "atYouMsgId" extra at all.
		if(atYouMsgId != 0)
			intent.putExtra("atYouMsgId", atYouMsgId);
		return intent;
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.bb2);
		articleIcon = findViewById(com.braviro.mobile.score.R.id.iv_article);
		jumpIcon = (ImageView) findViewById(R.id.a29);
		memberIcon = findViewById(com.braviro.mobile.score.R.id.iv_qy_member);
		managerButton = (ImageView) findViewById(R.id.ya);
	}

	private void setupFragment(Bundle savedInstanceState) {
		titleView.setOnClickListener(view -> {});
		findViewById(R.id.ya).setOnClickListener(this);
		bindBackButton();
		articleIcon.setOnClickListener(this);
		memberIcon.setOnClickListener(this);
		// After a re-creation the fragment manager has already restored the chat fragment, so it
		// is reused rather than replaced by a new one.
		Fragment previousFragment = getSupportFragmentManager().findFragmentById(R.id.tq);
		if (previousFragment instanceof QyChatSceneFragment) {
			chatFragment = (QyChatSceneFragment) previousFragment;
		}

		if (chatFragment == null) {
			chatFragment = (QyChatSceneFragment) QyChatSceneFragment.newInstance(
					groupChat, targetId, action, iconUrl, title, content, url, kind, imagePath, from, sendDirect);
		}
		FragmentUtils.showSingleFragment(getSupportFragmentManager(), R.id.tq, chatFragment, "");
	}

	public static class ChatHandler extends Handler {
		WeakReference<QyChatSceneActivity> activityRef;

		public ChatHandler(QyChatSceneActivity chatActivity) {
			activityRef = new WeakReference<>(chatActivity);
		}

		@Override
		public void handleMessage(Message msg) {
		}
	}

	private int getGroupId() {
		return targetId;
	}

	@Override
	public void onStatusChanged(int status) {
		articleIconVisibility = status;
		applyVisibilities();
	}

	@Override
	public void onLoginResult(boolean success) {
		// Only a successful login triggers the article-count request, and the stored latest time
		// is loaded first so the request carries it.
		if(success) {
			loadLatestTime();
			fetchArticleCount();
		}
	}


	@Override
	public void share(String statusCode, String msg, String content, int requestType, String requestCode, String code) {
		super.share(statusCode, msg, content, requestType, requestCode, code);
		if (isFinishing()) {
			return;
		}
		if (requestCode != null && requestCode.startsWith(TAG)) {
			if(ARTICLE_COUNT_TAG.equals(requestCode)) {
				boolean isSuccess = ErrorCodes.isSuccessCode(statusCode);
				if(isSuccess && !TextUtils.isEmpty(content)) {
					// A positive count shows the jump icon, e.g. content "3" gives VISIBLE; "0", a
					// failure or an empty body gives INVISIBLE.
					int count = CommonUtils.parseIntOrZero(content);
					setJumpIconVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
				} else {
					setJumpIconVisibility(View.INVISIBLE);
				}
			}
		}
	}

	private void fetchArticleCount() {
		NetRequest request = new NetRequest(Roles.ContentType.guess, this, 0, ARTICLE_COUNT_TAG, "", ApiUrls.getViewTimeInfoUrl(latestTime, getGroupId()));
		request.post();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This result code closes the chat, but the result is still passed on to the fragments
		// below.
		if (resultCode == 10005) {
			finish();
		}

		dispatchToFragments(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// The fragment gets the back press first (for example to close its own panels); the
		// activity closes only if the fragment did not handle it.
		if(!chatFragment.handleBackPressed()) {
			finish();
		}
	}

	@Override
	public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent eventType) {
		super.onLoginStateChanged(eventType);
		if (LoginManager.LoginStateListener.LoginEvent.LOGIN_QY == eventType) {
			// Logging into the chat service as another user closes this screen and those above it;
			// the same user re-applies icon state and listeners.
			if(LoginManager.getUserId3() != loginStamp) {
				ActivityStackManager.getInstance().finishAbove(this, true);
			} else {
				updateVisibilityByLogin();
				requestLoginCheck();
			}
		} else if (LoginManager.LoginStateListener.LoginEvent.LOGOUT == eventType) {
			clearLoginState();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ya) {
			QyGroupManagerActivity.start(this, getGroupId());
		} else if (id == com.braviro.mobile.score.R.id.iv_article) {
			// Both the view and the cached field are set to GONE, so a later applyVisibilities
			// call does not show the icon again.
			jumpIcon.setVisibility(View.GONE);
			jumpIconVisibility = View.GONE;
			Intent intent = new Intent(this, QyArticleListActivity.class);
			intent.putExtra("groupId", getGroupId());
			startActivity(intent);
		} else if (id == com.braviro.mobile.score.R.id.iv_qy_member) {
			navigate(new Route.GroupMembersRoute(getGroupId()));
		}
	}

	@Override
	public void setTitle(String title) {
		titleView.setText(title);
	}

	@Override
	public void setJumpIconVisibility(int visibility) {
		jumpIconVisibility = visibility;
		applyVisibilities();
	}

	@Override
	public void setManagerButtonVisibility(int visibility) {
		managerButtonVisibility = visibility;
		applyVisibilities();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		clearLoginState();
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onSaveInstanceState(@NotNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only these two values are saved; parseArguments reads them back on re-creation.
		outState.putBoolean("isGroupChat", groupChat);
		outState.putInt("chatTargetId", targetId);
	}

	@Override
	public void onDataChanged(DataChangeNotifier.DataKind kind, int id, Object addObject) {
		if (isGroupChat()) {
			// Leaving the group shown here releases listeners and closes this screen along with
			// those above it.
			if (DataChangeNotifier.DataKind.exitGroup == kind) {
				if (id == getGroupId()) {
					clearLoginState();
					ActivityStackManager.getInstance().finishAbove(this, true);
				}
			}
		}
	}
}
