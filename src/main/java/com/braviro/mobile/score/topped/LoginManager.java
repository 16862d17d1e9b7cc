/*
 * Holds the signed-in user's session in static state and keeps it in step with the server and the
 * chat socket. A login request (account and password, mobile code, or third-party SDK) goes out
 * through NetRequest. On success, parseLoginResult builds a UserInfo from a caret-separated reply,
 * stores it as currentUser, logs the WebChatManager socket in and calls requestUserInfo. That
 * reply reaches parseGroups, which fills the cached groups array and re-selects the group id saved
 * in the ChatDao setting "current_group_id". groupCallback then patches cached groups from
 * chat-store changes, registered LoginStateListener objects hear LOGIN, LOGOUT and LOGIN_QY, and
 * logout clears all of this state.
 */
package com.braviro.mobile.score.topped;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.DataChangeNotifier;
import android.win007.com.webchat.WebChatManager;
import android.win007.com.webchat.bean.LockedGroup;
import android.win007.com.webchat.model.GroupInfo;
import android.win007.com.webchat.model.Member;
import android.win007.com.webchat.model.ShutUpTime;
import android.win007.com.websocketkit_api.request.RequestType;
import android.win007.com.websocketkit_api.result.ResultCallback;

import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.common2.Roles.ContentType;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ads.config.ActionCounter;
import com.braviro.mobile.score.rrorg.GoogleLogin;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.model.ScoreStats;
import com.braviro.mobile.score.model.UserInfo;
import com.braviro.mobile.score.model.event.QiuYouDirectExecUnreadRequestEvent;
import com.braviro.mobile.score.model.event.RefreshEvent;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.rrod.ParamsKt;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.store.mine.FirstSeenKt;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Request;

import org.apache.http.NameValuePair;
import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static; the private constructor below keeps the class from being instantiated.
 */
public class LoginManager {
    /**
     * 登录用户所参与群组的群组信息缓存
     */
    private static ScoreStats[] groups;
    /**
     * 用户选择的群组信息缓存
     */
    private static ScoreStats currentGroup;
    /**
     * 用户当前信息，存在即标志是否登录
     */
    private static UserInfo currentUser;

    /**
     * Called by parseGroups when the parsed list holds no group; when none is set, promptLogin
     * runs instead.
     */
    public interface ReloadListener {
        void onReload();
    }

    /**
     * ASP.NET 会话 Cookie 名称
     */
    public static final String SESSION_COOKIE_NAME = "ASP.NET_SessionId";

    /**
     * Only one listener is kept; setListener replaces any earlier one.
     */
    public static ReloadListener reloadListener;

    /**
     * A LinkedHashSet keeps registration order and ignores repeated registration of an equal
     * listener, so each listener is called once per event, in the order added.
     */
    private static final Set<LoginStateListener> listeners = new LinkedHashSet<>();

    /**
     * 群组状态：0已找到所选群组，1未找到所选群组
     */
    private static int groupState = 0;
    /**
     * 当前参加群组状态改变时的消息变化状态
     */
    public static boolean loggedIn = false;

    /**
     * Registered with the chat store's notifier in parseLoginResult. It patches the cached groups
     * array in place for four kinds of change, or asks the server for the whole list again.
     */
    static DataChangeNotifier.DataListener groupCallback = new DataChangeNotifier.DataListener() {
        @Override
        public void onDataChanged(DataChangeNotifier.DataKind dataKind, int id, Object data) {
            // Looks only at members that are the current user. Each one's role is copied into the
            // matching cached group; a member whose group is not cached means the cache is stale.
            if (dataKind == DataChangeNotifier.DataKind.member) {//成员变化
                if (data != null && data instanceof RealmResults) {
                    RealmResults mList = (RealmResults) data;
                    int count = mList.size();
                    int userId = getUserId3();
                    // With no logged-in user there is no member to match, so the change is
                    // ignored.
                    if (userId == 0) return;
                    // 只要有一个成员所属的群组不在缓存中，就重新加载群组信息
                    boolean needReloadUserInfo = false;
                    for (int i = 0; i < count; i++) {
                        Member m = (Member) mList.get(i);
                        if (m != null && m.user != null && m.user.userId == userId && m.group != null) {
                            ScoreStats info = findGroup(m.group.getGroupId());
                            if (info != null) {
                                // The role goes into winCount, the same field parseGroups fills
                                // from column 5.
                                info.winCount = m.role;
                            } else {
                                needReloadUserInfo = true;
                                // One missing group is enough, because refreshUserInfo reloads the
                                // whole list through parseGroups.
                                break;
                            }
                        }
                    }
                    if (needReloadUserInfo) {
                        refreshUserInfo(null);
                    }
                }
            } else if (dataKind == DataChangeNotifier.DataKind.isLockedGroup) {//群组锁定变化
                if (data != null) {
                    try {
                        // The cast is unchecked; any exception from it or from the loop is printed
                        // and the rest of the update is skipped.
                        ArrayList<LockedGroup> list = (ArrayList<LockedGroup>) data;
                        for (LockedGroup lockInfo : list) {
                            if (lockInfo.getGroupId() != 0) {
                                ScoreStats info = findGroup(lockInfo.getGroupId());
                                if (info != null) {
                                    // An empty name keeps the group's current name; the lock flag
                                    // is always overwritten with 1 or 0.
                                    if (!TextUtils.isEmpty(lockInfo.getName())) info.teamLogo = lockInfo.getName();
                                    info.locked = lockInfo.isLocked() ? 1 : 0;
                                }
                            }
                        }
                        notifyLoginEvent(LoginStateListener.LoginEvent.LOGIN_QY);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (dataKind == DataChangeNotifier.DataKind.exitGroup) {//退出群组
                // Leaving a group is handled by reloading the full list from the server, which
                // replaces groups through parseGroups.
                refreshUserInfo(null);
            } else if (dataKind == DataChangeNotifier.DataKind.group) {//群组信息变化
                if (data != null && data instanceof RealmResults) {
                    RealmResults list = (RealmResults) data;
                    for (int i = 0; i < list.size(); i++) {
                        GroupInfo group = (GroupInfo) list.get(i);
                        ScoreStats info = findGroup(group.getGroupId());
                        if (info != null && group.getShutUpTime() != null) {
                            // The shut-up length and precision go into redCards and goalsFor, the
                            // fields parseGroups reads from columns 20 and 21 and hands to
                            // saveShutUpTime.
                            info.redCards = group.getShutUpTime().getLength();
                            info.goalsFor = group.getShutUpTime().getPrecision();
                        }
                    }
                }
            }
        }
    };

    /**
     * Default callback for requestUserInfo. Status 101 logs the user out; statuses other than
     * success, 115 and 101 are ignored.
     */
    private static final RequestCallback refreshCallback = new RequestCallback() {

        @Override
        public void share(String status, String msg, String data, int responseCode, String tag, String callId) {
            if (ErrorCodes.isSuccessCode(status)) {
                parseGroups(data);
                EventBus.getDefault().post(new RefreshEvent(LoginManager.class.getSimpleName(), "tagBtnCheck"));
            } else if (status.equals("115")) {
                // Status 115 is parsed as an empty string, giving a zero-length groups array
                // rather than null. loadGroupsIfNeeded then counts the list as loaded, and
                // parseGroups goes on to reloadListener or promptLogin.
                parseGroups("");
                EventBus.getDefault().post(new RefreshEvent(LoginManager.class.getSimpleName(), "tagBtnCheck"));
            } else if (status.equals("101")) {
                logout();
            }
        }

    };

    /**
     * Added to WebChatManager at login and removed at logout; a socket result with status 1
     * triggers a group refresh.
     */
    private static final ResultCallback resultCallback = new ResultCallback() {
        @Override
        public void onResult(int status, String content, Object obj) {
            if (status == 1) {
                refreshUserInfo(null);
            }
        }
    };

    /**
     * Each getter reads the static state at call time, so the socket library sees login, logout
     * and group changes without being given a new object. It reports 0 and "" while logged out.
     */
    public static android.win007.com.websocketkit_api.result.UserInfo userSession = new android.win007.com.websocketkit_api.result.UserInfo() {

        @Override
        public int getGroupId() {
            return LoginManager.getCurrentGroupId();
        }

        @Override
        public int getUserId() {
            return LoginManager.getUserId3();
        }

        @Override
        public String getUsername() {
            if (currentUser != null && currentUser.getUsername() != null) {
                return currentUser.getUsername();
            }
            return "";
        }
    };

    /**
     * 获取用户名
     */
    public static String getUserName() {
        // Unlike userSession.getUsername, this returns whatever the user holds, including null,
        // when a user is logged in.
        return currentUser != null ? currentUser.getUsername() : "";
    }

    private LoginManager() {
    }

    public static void setListener(ReloadListener listener) {
        reloadListener = listener;
    }

    public static boolean isLoggedIn() {
        // Login is judged by a non-zero user id, not only by currentUser being set.
        return (LoginManager.getUserId3() != 0);
    }

    private static int getSavedGroupId() {
        // A missing or non-numeric setting becomes 0 through parseIntOrZero, and findGroup returns
        // null for 0.
        final String current = ChatDao.getInstance().getSetting("current_group_id");
        return CommonUtils.parseIntOrZero(current);
    }

    /**
     * Selects a group by its ID and updates the current group state.
     *
     * @param groupId the ID of the group to select. If 0, the group is deselected.
     */
    public static void selectGroup(int groupId) {

        // Zero and negative ids are saved as an empty string, which getSavedGroupId reads back as
        // 0.
        String s = groupId <= 0 ? "" : String.valueOf(groupId);
        ChatDao.getInstance().putSetting("current_group_id", s, true);

        currentGroup = findGroup(groupId);
        // groupState 1 records that the id was not in the cache, so getCurrentGroup returns null
        // instead of looking the saved id up again.
        groupState = (currentGroup == null) ? 1 : 0;
    }

    /**
     * 从群组缓存中移除指定群组，并重新选择已保存的群组
     */
    public static void removeGroup(int groupId) {
        // Any exception here, including when groups is null, is printed and groups is left as it
        // was.
        try {
            List<ScoreStats> list = new ArrayList<>();
            for (int i = 0; i < groups.length; i++) {
                // Ids are compared as numbers through NumberUtil.toInt, so every cached entry with
                // that id is dropped.
                if (NumberUtil.toInt(groups[i].groupId) != groupId) {
                    list.add(groups[i]);
                }
            }
            ScoreStats[] remaining = new ScoreStats[list.size()];
            for (int i = 0; i < list.size(); i++) {
                remaining[i] = list.get(i);
            }
            groups = remaining;
            // If the removed group was the saved selection, findGroup fails and groupState becomes
            // 1.
            selectGroup(getSavedGroupId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ScoreStats getCurrentGroup() {
        // Uses the cached selection first. With none, it returns null when the last selection
        // failed (groupState 1); otherwise it looks up the saved id. That lookup covers the time
        // before selectGroup has run and the time after logout resets groupState to 0.
        return (currentGroup == null) ? (groupState == 1) ? null : findGroup(getSavedGroupId()) : currentGroup;
    }

    public static int getCurrentGroupId() {
        ScoreStats group = LoginManager.getCurrentGroup();
        // Returns 0 when there is no current group or its id string is not numeric.
        return group != null ? CommonUtils.parseIntOrZero(group.groupId) : 0;
    }

    /**
     * 刷新用户所参与的群组信息
     */
    public static void refreshUserInfo(RequestCallback callback) {
        // The empty tag makes requestUserInfo use "LoadQiuYouInfo"; a null callback makes it use
        // refreshCallback.
        requestUserInfo(callback, "");
    }

    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    /**
     * LOGIN follows onLoginSuccess. LOGOUT comes from logout, and only when a user was logged in.
     * LOGIN_QY is sent each time setGroups runs or lock info changes.
     */
    public interface LoginStateListener {
        public enum LoginEvent {
            LOGIN, LOGOUT, LOGIN_QY
        }

        public void onLoginStateChanged(LoginEvent eventType);
    }

    /**
     * 获取登录验证码
     */
    public static void getVerifyCode(RequestCallback callBack, String account, String password) {
        // Both values are passed through decodePayload before the login parameters are built.
        account = CommonUtils.decodePayload(account);
        password = CommonUtils.decodePayload(password);
        List<NameValuePair> nvps = ApiUrls.buildLoginParams(account, password);
        String url = ApiUrls.getLoginUrl();
        // The parameter list is turned into a map and posted to the login URL.
        new NetRequest(ContentType.guess, callBack, 0, "GetVerifyCode", "", url, NetRequest.toMap(nvps)).post();
    }

    /**
     * 通过手机验证码登录。
     */
    public static void loginByMobile(RequestCallback callBack, String phone, String areaCode, String code, String userName) {
        // Marks the session as account mode, so buildLoginRequest takes its account branch;
        // accountName and accountPassword are not changed here.
        loginMode = "default_client_android";
        phone = CommonUtils.decodePayload(phone);
        // The user name is optional and is decoded only when present; phone and code are always
        // decoded.
        if (!TextUtils.isEmpty(userName)) userName = CommonUtils.decodePayload(userName);
        code = CommonUtils.decodePayload(code);
        String url = ApiUrls.getLoginUrl();
        Map<String, String> nvps = ApiUrls.buildPhoneLoginMap(phone, areaCode, code, userName);
        new NetRequest(ContentType.guess, callBack, 0, "DoMobileLogin", userName, url, nvps).post();
    }

    /**
     * Builds, but does not send, a login POST from the remembered fields. Account mode posts the
     * stored account and password with an empty check code to the login URL. Any other mode posts
     * the third-party parameters to the login page URL.
     */
    public static Request buildLoginRequest() {
        Map<String, String> p = NetRequest.buildRequestParams("");
        if (loginMode.equals("default_client_android")) {
            // accountName and accountPassword are kept as they were passed in, so they are decoded
            // here.
            Map<String, String> nvps = ApiUrls.buildLoginMapWithCode(CommonUtils.decodePayload(accountName), CommonUtils.decodePayload(accountPassword), "");
            // The common request parameters from NetRequest.buildRequestParams are merged into the
            // login map before the form body is built.
            ParamsKt.mergeParaMaps(nvps, p);
            FormBody.Builder b = new FormBody.Builder();
            for (Map.Entry<String, String> entry : nvps.entrySet()) {
                b.add(entry.getKey(), entry.getValue());
            }
            return new Request.Builder().url(ApiUrls.getLoginUrl()).post(b.build()).build();
        } else {
            List<NameValuePair> nvps = ApiUrls.buildThirdPartyLoginParams(loginMode, unionId, token);
            // The same common parameters are added to the third-party parameter list.
            ParamsKt.addParasList(nvps, p);
            FormBody.Builder fb = new FormBody.Builder();
            for (NameValuePair nvp : nvps) {
                fb.add(nvp.getName(), nvp.getValue());
            }
            return new Request.Builder().url(ApiUrls.getLoginPageUrl()).post(fb.build()).build();
        }

    }

    /**
     * 使用第三方登录账号及唯一ID进行登录认证
     */
    public static void loginBySdk(RequestCallback callBack, String loginmode, String unionid, String token) {
        // The mode, union id and token are remembered so loginCallback can save them on success
        // and buildLoginRequest can rebuild the request; unlike account login, they are used
        // without decodePayload.
        LogUtil.logRequest("DoSDKLogin");
        loginMode = loginmode;
        unionId = unionid;
        LoginManager.token = token;
        List<NameValuePair> nvps = ApiUrls.buildThirdPartyLoginParams(loginmode, unionid, token);
        String url = ApiUrls.getLoginPageUrl();
        new NetRequest(ContentType.guess, callBack, 0, "DoSDKLogin", "", url, NetRequest.toMap(nvps)).post();
    }

    /**
     * 保存用户第三方登录信息（登录方式、唯一ID及token）
     */
    public static void saveSdkLoginInfo(String loginmode, String unionid, String token) {
        // Each value is encoded with encodeValue; getPrefValue reverses it with decodeValue when
        // restoreSession or hasSavedLogin reads it back.
        SystemSettings.putString("20160402", CommonUtils.encodeValue(loginmode));
        SystemSettings.putString("20160405", CommonUtils.encodeValue(unionid));
        SystemSettings.putString("20160406", CommonUtils.encodeValue(token));
    }

    /**
     * Details of the last login attempt. "default_client_android" marks account mode, and any
     * other non-empty loginMode is treated as a third-party mode name.
     */
    private static String loginMode = "", accountName = "", accountPassword = "", token = "", unionId = "";

    /**
     * Used by restoreSession. On success it parses the user, then saves credentials chosen by the
     * request tag: account fields for "DoAccountLogin", SDK fields for "DoSDKLogin".
     */
    public static RequestCallback loginCallback = new RequestCallback() {
        @Override
        public void share(String status, String msg, String data, int responseCode, String tag, String callId) {
            if (ErrorCodes.isSuccessCode(status)) {
                parseLoginResult(data);
                if ("DoAccountLogin".equals(tag)) {
                    saveLoginPrefs();
                } else if ("DoSDKLogin".equals(tag)) {
                    saveSdkLoginInfo(loginMode, unionId, token);
                }
            } else if (status.equals("122")) {
                // Status 122 overwrites the saved login-mode preference with an empty string.
                SystemSettings.putString("20160402", "");
            }
        }
    };

    /**
     * 用户登录会话重新连接操作
     */
    public static void reconnectSocket() {
        // Only a logged-in user asks the socket to require its login request; logout removes that
        // requirement again.
        if (getUserId3() != 0) {
            WebChatManager.getInstance().getWebSocketManager().requireInternal(RequestType.登录, true);
        }

    }

    public static boolean loadGroups(boolean force) {
        // No callback and no tag, so a forced load goes through refreshCallback with the default
        // tag.
        return loadGroupsIfNeeded(force, null, null);
    }

    /**
     * 群组列表已加载时返回true；未加载且force为true时向服务端请求群组列表并返回false。
     *
     * @param force    未加载时是否向服务端请求
     * @param callback 请求结果回调，为null时使用默认回调
     */
    public static boolean loadGroupsIfNeeded(boolean force, RequestCallback callback, String tag) {
        // Returns true only when groups is already cached. A forced request still returns false,
        // because its reply arrives later through the callback.
        boolean retVal = false;
        if (groups != null) {
            retVal = true;
        } else if (force) {
            requestUserInfo(callback, tag);
        }
        return retVal;
    }

    public static void requestUserInfo(RequestCallback callback, String tag) {
        NetRequest to1;
        if (callback == null) {
            callback = refreshCallback;
        }
        // Empty or null tags fall back to "LoadQiuYouInfo", which is also what refreshUserInfo
        // produces.
        if (TextUtils.isEmpty(tag)) tag = "LoadQiuYouInfo";
        to1 = new NetRequest(ContentType.guess, callback, 0, tag, "", ApiUrls.getFansDoneKind1Url());
        to1.post();
    }

    /**
     * 账号密码登录
     */
    public static void loginByAccount(RequestCallback callBack, String account, String password, String checkCode) {
        // The account and password are remembered in the form received, so saveLoginPrefs and
        // restoreSession round-trip them unchanged; only the decoded copies go into the request.
        LogUtil.logRequest("DoAccountLogin");
        loginMode = "default_client_android";
        accountName = account;
        accountPassword = password;
        account = CommonUtils.decodePayload(account);
        password = CommonUtils.decodePayload(password);
        // The check code is optional; an empty one is passed on as it is.
        if (!TextUtils.isEmpty(checkCode)) checkCode = CommonUtils.decodePayload(checkCode);
        String url = ApiUrls.getLoginUrl();
        Map<String, String> nvps = ApiUrls.buildLoginMapWithCode(account, password, checkCode);
        // Note that the request is given accountName, the value as received, not the decoded
        // account.
        new NetRequest(ContentType.guess, callBack, 0, "DoAccountLogin", accountName, url, nvps)
                .post();
    }

    /**
     * 获取编码后的用户ID
     */
    public static String getEncodedUserId() {
        // Must be called only while a user is logged in, because currentUser is dereferenced
        // without a check.
        return CommonUtils.decodePayload(String.valueOf(currentUser.getUserId()));
    }

    /**
     * Requests a logout from the server.
     */
    public static void requestLogout(RequestCallback callback) {
        // Only tells the server; local state is cleared by logout.
        String url = ApiUrls.getLogoutUrl();
        new NetRequest(ContentType.guess, callback, 0, "DoLogout", "", url).post();
    }

    /**
     * 注销
     */
    public static void logout() {
        // Read before any state is cleared, so LOGOUT fires only on a real transition; a second
        // logout in a row notifies no one.
        boolean b = isLoggedIn();
        WebChatManager socketClient = WebChatManager.getInstance();

        // Logs the socket in as user 0 with no key and drops its login requirement, so
        // reconnectSocket stops re-logging in; resultCallback no longer triggers refreshes.
        socketClient.login(0, "");
        socketClient.getWebSocketManager().removeRequirement(RequestType.登录);
        socketClient.removeCallback(resultCallback);
        // Removing the session cookie makes later requests go out without the old server session.
        NetRequest.removeCookie(LoginManager.SESSION_COOKIE_NAME);
        currentUser = null;
        groups = null;
        currentGroup = null;
        // Resetting groupState lets getCurrentGroup try the saved id again after the next login.
        groupState = 0;

        if (b) notifyLoginEvent(LoginStateListener.LoginEvent.LOGOUT);

        AppState appState = AppState.INSTANCE;
        // Observers of both LiveData values receive null, the same values that onLoginSuccess and
        // setGroups fill.
        appState.getMatchData().postValue(null);
        appState.getMatchArrayData().postValue(null);
    }

    public static void restoreSession(Context context) {
        // Does nothing unless a complete set of credentials is saved; loginCallback then parses
        // and saves the result.
        if (!hasSavedLogin(context)) return;
        loginMode = getPrefValue(context, "20160402");
        if (loginMode.equals("default_client_android")) {
            accountName = getPrefValue(context, "20160403");
            accountPassword = getPrefValue(context, "20160404");
            // The saved account values are in caller form, and loginByAccount decodes them again
            // with decodePayload.
            loginByAccount(loginCallback, accountName, accountPassword, "");
        } else {
            unionId = getPrefValue(context, "20160405");
            token = getPrefValue(context, "20160406");
            loginBySdk(loginCallback, loginMode, unionId, token);
        }

    }

    private static String getPrefValue(Context context, String key) {
        // Missing keys read as an empty string, which is then passed through decodeValue.
        String value = SystemSettings.getString(key, "");
        return CommonUtils.decodeValue(value);
    }

    public static boolean hasSavedLogin(Context context) {
        // A saved login needs a mode plus both of its credentials: account and password for
        // account mode, union id and token otherwise.
        String loginMode = getPrefValue(context, "20160402");
        if (loginMode.equals("")) return false;
        if (loginMode.equals("default_client_android")) {
            String account = getPrefValue(context, "20160403");
            if (account.equals("")) return false;
            String password = getPrefValue(context, "20160404");
            return !password.equals("");
        } else {
            String unionId = getPrefValue(context, "20160405");
            if (unionId.equals("")) return false;
            String token = getPrefValue(context, "20160406");
            return !token.equals("");
        }

    }

    /**
     * Called only by loginCallback after a successful "DoAccountLogin"; SDK logins are saved by
     * saveSdkLoginInfo instead.
     */
    private static void saveLoginPrefs() {
        SystemSettings.putString("20160402", CommonUtils.encodeValue(loginMode));
        SystemSettings.putString("20160403", CommonUtils.encodeValue(accountName));
        SystemSettings.putString("20160404", CommonUtils.encodeValue(accountPassword));
    }

    public static void requestPhoneCode(RequestCallback callBack, String phoneNumber, String areaCode) {
        List<NameValuePair> nvps = ApiUrls.buildPhoneLoginParams(CommonUtils.decodePayload(phoneNumber), areaCode);
        String url = ApiUrls.getLoginUrl();
        // Sent with empty tag and name fields, so loginCallback's tag checks would match neither
        // login kind.
        new NetRequest(ContentType.guess, callBack, 0, "", "", url, NetRequest.toMap(nvps)).post();
    }

    /**
     * Parses a caret-separated login reply; a reply with fewer than 43 fields returns a blank
     * UserInfo, and nothing is stored or logged in.
     */
    public static UserInfo parseLoginResult(String data) {
        String[] arrs;
        String sSplit = "\\^";
        // The limit -1 keeps trailing empty fields, so every column keeps its position even when
        // the last values are blank.
        arrs = data.split(sSplit, -1);
        UserInfo user = new UserInfo();
        if (arrs.length < 43) {
            return user;
        }
        user.setUserId(CommonUtils.parseIntOrZero(arrs[0]));
        user.setUsername(arrs[1]);
        user.setQiubi(CommonUtils.parseDoubleOrZero(arrs[2]));
        user.setGuessFeng(CommonUtils.parseIntOrZero(arrs[3]));
        user.setNickname(arrs[4]);
        user.setMobile(arrs[5]);
        user.setRegTime(arrs[6]);
        user.setRealName(arrs[7]);
        user.setIdNumber(arrs[8]);
        user.setHasPhoto(arrs[9].equals("1"));
        user.setSignature(CommonUtils.decodeBase64(arrs[11]));
        // Column 10 replaces the stored host data only when it is non-empty.
        if (!arrs[10].equals("")) {
            SystemSettings.putString("Key_Host_Data", arrs[10]);
        }
        // Columns 12 to 16 override ScoreApplication network settings only when they parse to a
        // non-zero number. For example "0" or "abc" keeps the current value, while "30" sets it to
        // 30.
        if (CommonUtils.parseIntOrZero(arrs[12]) != 0) {
            ScoreApplication.connectTimeoutSec = CommonUtils.parseIntOrZero(arrs[12]);
        }

        if (CommonUtils.parseIntOrZero(arrs[13]) != 0) {
            ScoreApplication.readTimeoutSec = CommonUtils.parseIntOrZero(arrs[13]);
        }

        if (CommonUtils.parseIntOrZero(arrs[14]) != 0) {
            ScoreApplication.writeTimeoutSec = CommonUtils.parseIntOrZero(arrs[14]);
        }

        if (CommonUtils.parseIntOrZero(arrs[15]) != 0) {
            ScoreApplication.maxThreads = CommonUtils.parseIntOrZero(arrs[15]);
        }

        if (CommonUtils.parseIntOrZero(arrs[16]) != 0) {
            ScoreApplication.requestTimeoutMs = CommonUtils.parseIntOrZero(arrs[16]);
        }

        user.setRssConfigEnd(CommonUtils.parseIntOrZero(arrs[17]));
        user.setRssConfigStart(CommonUtils.parseIntOrZero(arrs[18]));

        // The raw columns 17 and 18 are also stored joined by a caret, for example "3^8".
        SystemSettings.putString("Key_Rss_Config", arrs[17] + "^" + arrs[18]);

        user.setGuessFengLq(CommonUtils.parseIntOrZero(arrs[19]));
        user.setRealNameAll(arrs[20]);
        user.setQuestion(CommonUtils.decodeBase64(arrs[21]));
        user.setQiubiCanGet(CommonUtils.parseDoubleOrZero(arrs[22]));
        user.setBankName(arrs[23]);
        user.setBankNumber(arrs[24]);
        user.setIsLoginDif(arrs[25].equals("1"));
        user.setGuessFengGoing(CommonUtils.parseIntOrZero(arrs[26]));
        user.setPointCount(CommonUtils.parseIntOrZero(arrs[27]));
        user.setAdLeftTime(CommonUtils.parseIntOrZero(arrs[28]));
        user.setSignStr(arrs[29]);
        // Columns 30 and 31 follow the same rule: only non-zero values override.
        if (CommonUtils.parseIntOrZero(arrs[30]) != 0) {
            ScoreApplication.retryCount = CommonUtils.parseIntOrZero(arrs[30]);
        }


        if (CommonUtils.parseIntOrZero(arrs[31]) != 0) {
            ScoreApplication.guessCoinOther = CommonUtils.parseIntOrZero(arrs[31]);
        }


        user.rssCount = CommonUtils.parseIntOrZero(arrs[32]);
        // Column 34 is the session key used for the socket login and returned by getAccessToken;
        // columns 33 and 36 are not read.
        user.sessionKey = arrs[34];
        if (!TextUtils.isEmpty(arrs[35]))
            user.setQrCodeUrl(arrs[35]);
        user.verifyFlag = CommonUtils.getArrayOrDefault(arrs, 37, "1");
        user.setVipLevel(CommonUtils.parseIntOrZero(CommonUtils.getArrayOrDefault(arrs, 38, "0")));
        user.setPublishTopicSum(CommonUtils.parseIntOrZero(CommonUtils.getArrayOrDefault(arrs, 39, "0")));
        user.setCommentSum(CommonUtils.parseIntOrZero(CommonUtils.getArrayOrDefault(arrs, 40, "0")));
        // Indexes 43 and 44 go through getArrayOrDefault because 43 fields is the minimum. A
        // 43-field reply has indexes 0 to 42, so both counts fall back to "0" and become 0.
        user.setFriendCount(CommonUtils.parseIntOrZero(CommonUtils.getArrayOrDefault(arrs, 43, "0")));
        user.setFansCount(CommonUtils.parseIntOrZero(CommonUtils.getArrayOrDefault(arrs, 44, "0")));
        // The order below matters: the socket login and listeners come first, then onLoginSuccess
        // sets currentUser. refreshUserInfo follows, because parseGroups returns early while
        // getCurrentUser is null.
        SystemSettings.putString("Key_Last_User", String.valueOf(user.getUserId()));
        WebChatManager socketClient = WebChatManager.getInstance();
        socketClient.login(user.getUserId(), user.sessionKey);
        socketClient.getDataStore().getNotifier().addListener(groupCallback);
        socketClient.addCallback(resultCallback);
        FirstSeenKt.recordFirstSeen(user.getUserId(), System.currentTimeMillis());
        onLoginSuccess(user);

        refreshUserInfo(null);
        // The fan, comment and topic counts from the reply are added to ActionCounter as a batch.
        ActionCounter.INSTANCE.addBatch(user.getFansCount(), user.getCommentSum(),
                user.getPublishTopicSum());
        return user;
    }

    public static boolean hasAnyGroup() {
        // findGroup(-1) returns the first entry with a non-empty id, so this is true whenever such
        // an entry exists.
        return findGroup(-1) != null;
    }

    public static boolean hasGroup(int groupId) {
        return findGroup(groupId) != null;
    }

    /**
     * Finds a group by its ID.
     *
     * @param groupId the ID of the group to find. If the ID is 0, the method returns null; if -1, the first group is returned.
     * @return the group with the specified ID, or null if no such group exists, the ID is 0, or if no original data groups exist.
     */
    public static ScoreStats findGroup(int groupId) {
        // Id 0 never matches. Matching compares the decimal string, so a stored id "007" would not
        // match 7.
        if (groupId == 0) return null;
        if (groups != null && groups.length > 0) {
            for (int i = 0; i < groups.length; i++) {
                ScoreStats info = groups[i];
                // Entries that are null or have an empty id are skipped, even for the -1 wildcard.
                if (info != null && !TextUtils.isEmpty(info.groupId) && (String.valueOf(groupId).equals(info.groupId) || (groupId == -1))) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * 检查用户ID.
     */
    public static boolean isUserId(int userID) {
        // Id 0 never counts as the current user, even when userID is also 0.
        return (currentUser != null) && (currentUser.getUserId() != 0) && (currentUser.getUserId() == userID);
    }

    /**
     * 是否为当前登录用户.
     */
    public static boolean isUserLoggedIn(String userID) {
        // A null or non-numeric string parses to 0 and so returns false.
        return isUserId(CommonUtils.parseIntOrZero(userID));
    }

    /**
     * 清除用户登录数据信息
     */
    public static void clearLoginData(Activity activity) {
        // Clears the saved password, token and last user; the saved login mode, account and union
        // id stay.
        SystemSettings.putString("20160404", "");
        SystemSettings.putString("20160406", "");
        SystemSettings.putString("Key_Last_User", "");
        /*注销登录*/
        if (!CommonUtils.isGooglePlayAvailable()) {
            return;
        }
        GoogleLogin.FACTORY.create(activity).signOut();
    }

    /**
     * Returns the array containing all groups this user participates in.
     *
     * @return the cached groups array, or null if it has not been loaded.
     */
    public static ScoreStats[] getGroupArray() {
        // Returns the cached array itself, not a copy: null before loading or after logout, and
        // empty when the server reported no groups.
        return groups;
    }

    public static ArrayList<ScoreStats> getGroupList() {
        // Always returns a new list, empty when groups is null.
        ArrayList<ScoreStats> groupList = new ArrayList<>();
        if (groups != null && groups.length > 0) {
            for (int i = 0; i < groups.length; i++) {
                groupList.add(groups[i]);
            }
        }
        return groupList;
    }

    public static int getUserId3() {
        // 0 stands for logged out; isLoggedIn, reconnectSocket and userSession all rely on it.
        return currentUser != null ? currentUser.getUserId() : 0;
    }

    /**
     * Synchronized on the class. LOGIN_QY sets loggedIn only when a user is logged in and the chat
     * Realm exists, LOGOUT clears it, and LOGIN leaves it alone.
     */
    private static synchronized void notifyLoginEvent(LoginStateListener.LoginEvent event) {
        if (LoginStateListener.LoginEvent.LOGIN_QY == event) {
            if (LoginManager.getUserId3() != 0 && ChatDao.getInstance().getRealm() != null) {
                LoginManager.loggedIn = true;
            }
        } else if (LoginStateListener.LoginEvent.LOGOUT == event) {
            LoginManager.loggedIn = false;
        }

        // Listeners are called from a snapshot, so one that registers or unregisters during its
        // callback does not disturb the loop.
        Object[] array = listeners.toArray();
        for (int i = 0, n = array.length; i < n; i++) {
            LoginStateListener listener = (LoginStateListener) array[i];
            if (listener != null) {
                listener.onLoginStateChanged(event);
            }
        }
    }

    public static void setGroups(ScoreStats[] groups) {
        // The saved id is re-selected against the new array, so the selection survives a refresh;
        // listeners and LiveData hear of the change only after that.
        LoginManager.groups = groups;
        selectGroup(getSavedGroupId());
        notifyLoginEvent(LoginStateListener.LoginEvent.LOGIN_QY);
        AppState.INSTANCE.getMatchArrayData().postValue(groups);
    }

    public static void onLoginSuccess(UserInfo user) {
        // currentUser is set before listeners run, so isLoggedIn already returns true inside their
        // callbacks.
        currentUser = user;
        notifyLoginEvent(LoginStateListener.LoginEvent.LOGIN);
        AppState.INSTANCE.getMatchData().postValue(user);
    }

    /**
     * Parses group data from a string format and updates the group list and relevant components.
     *
     * @param groupData the group data string to be parsed. Groups should be delimited by "!"
     *                  and individual group properties by "^".
     *                  <p>
     *                  The method performs the following actions:
     *                  - Checks if the current user data is available. Returns immediately if no user data is found.
     *                  - Parses each group from the provided data string.
     *                  - Updates the internal group list with the parsed data.
     *                  - Saves the group information to the chat database.
     *                  - If there is any group, reconnects the socket session.
     *                  - If no groups are found, triggers a reload listener or prompts for login.
     */
    public static void parseGroups(String groupData) {
        // Without a logged-in user the reply is dropped and the cache is not touched.
        if (getCurrentUser() == null) {
            return;
        }
        // This local array shadows the static field, which setGroups assigns.
        ScoreStats[] groups;
        ArrayList<ScoreStats> list = new ArrayList<ScoreStats>();
        if (!CommonUtils.isEmpty(groupData)) {
            // Groups are split on "!" and fields on "^", both keeping trailing empties. Empty
            // segments, such as the one after a trailing "!", and records with fewer than 22
            // fields are skipped.
            String[] groupStr = groupData.split("\\!", -1);
            int groupCount = groupStr.length;
            if (groupCount > 0) {
                for (int i = 0; i < groupCount; i++) {
                    if (!TextUtils.isEmpty(groupStr[i])) {
                        String[] arr;
                        arr = groupStr[i].split("\\^", -1);
                        if (arr.length >= 22) {
                            ScoreStats group = new ScoreStats();
                            group.groupId = arr[0];
                            group.teamLogo = arr[1];
                            group.teamCode = arr[2];
                            group.teamAlias = arr[3];
                            group.played = CommonUtils.parseIntOrZero(arr[4]);
                            // The raw role number in column 5 is converted by Roles.getNumber2
                            // before it is stored; columns 8, 9 and 11 are not read.
                            group.winCount = Roles.getNumber2(CommonUtils.parseIntOrZero(arr[5]));
                            group.losses = CommonUtils.parseIntOrZero(arr[6]);
                            group.draws = CommonUtils.parseIntOrZero(arr[7]);
                            group.points = CommonUtils.parseIntOrZero(arr[10]);
                            group.homeTeamName = arr[12];
                            group.awayTeamName = arr[13];
                            group.form = arr[14];
                            group.recentResults = arr[15];
                            group.locked = CommonUtils.parseIntOrZero(arr[16]);
                            group.goalsAgainst = CommonUtils.parseIntOrZero(arr[17]);
                            group.rank = CommonUtils.parseIntOrZero(arr[18]);
                            group.yellowCards = CommonUtils.parseIntOrZero(arr[19]);
                            group.redCards = CommonUtils.parseIntOrZero(arr[20]);
                            group.goalsFor = CommonUtils.parseIntOrZero(arr[21]);
                            list.add(group);
                        }
                    }
                }
            }
        }
        groups = new ScoreStats[list.size()];
        for (int i = 0; i < groups.length; i++) {
            ScoreStats group = list.get(i);
            groups[i] = group;
            // Each group's shut-up values are stored in the chat Realm before setGroups notifies
            // listeners.
            saveShutUpTime(CommonUtils.parseIntOrZero(group.groupId), group.redCards, group.goalsFor);
        }
        setGroups(groups);

        // With at least one group the socket login is re-required; with none, reloadListener runs,
        // or promptLogin when no listener is set.
        if (LoginManager.hasAnyGroup()) {
            reconnectSocket();
        } else {
            if (reloadListener != null) {
                reloadListener.onReload();
            } else {
                promptLogin();
            }
        }
    }

    /**
     * Keeps the group's no-speaking window (begin, length) in the user's chat store.
     */
    private static void saveShutUpTime(int groupId, int beginTime, int timeLength) {
        Realm realm = ChatDao.getInstance().getRealm();
        // Nothing is stored when the chat store has no Realm open for the user.
        if (realm == null) return;
        // The write runs in its own transaction; copyToRealmOrUpdate inserts the group's record or
        // replaces the existing one, and the Realm instance is closed afterwards.
        realm.beginTransaction();
        ShutUpTime time = new ShutUpTime(groupId);
        time.setScale(beginTime);
        time.setTimeLength(timeLength);
        realm.copyToRealmOrUpdate(time);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * The session key of the logged-in user, sent with each request; "" when logged out.
     */
    public static String getAccessToken() {
        // Falls back to an empty string both when logged out and when the user has no session key.
        return currentUser != null && currentUser.sessionKey != null ? currentUser.sessionKey : "";
    }

    public static void promptLogin() {
        // Runs when no user is logged in or the user has no groups. If the socket is not
        // connected, an unread-request event is posted; the socket's login requirement is dropped
        // either way.
        if (getUserId3() == 0 || !LoginManager.hasAnyGroup()) {
            WebChatManager socketClient = WebChatManager.getInstance();
            if (!socketClient.getWebSocketManager().isConnected()) {
                EventBus.getDefault().post(new QiuYouDirectExecUnreadRequestEvent(true));
            }
            socketClient.getWebSocketManager().removeRequirement(RequestType.登录);
        }
    }

    /**
     * Registers a listener to be notified of login state changes.
     *
     * @param listener the listener to register. If null, the method does nothing.
     */
    public static void registerListener(LoginStateListener listener) {
        // Null is ignored; a listener already in the set is not added twice.
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * Unregisters a listener, preventing it from being notified of future login state changes.
     *
     * @param listener the listener to unregister. If null, the method does nothing.
     */
    public static void unregisterListener(LoginStateListener listener) {
        if (listener == null) {
            return;
        }
        // Removal compares by identity, whereas the set's add uses equals; every entry identical
        // to the listener is removed.
        Iterator<LoginStateListener> itr = listeners.iterator();
        while (itr.hasNext()) {
            LoginStateListener l = itr.next();
            if (listener == l) {
                itr.remove();
            }
        }
    }
}
