package com.braviro.mobile.score.topped;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.win007.com.webchat.ChatDatabase;
import android.win007.com.webchat.DataChangeNotifier;
import android.win007.com.webchat.GroupLockData.GroupLockInfo;
import android.win007.com.webchat.SocketClient;
import android.win007.com.webchat.model.GroupInfo;
import android.win007.com.webchat.model.MemberInfo;
import android.win007.com.websocketkit_api.request.RequestType;
import android.win007.com.websocketkit_api.result.ResultCallback;
import android.win007.com.websocketkit_api.result.UserInfo;

import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.common2.Roles.ContentType;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ads.config.ActionCounter;
import com.braviro.mobile.score.rrorg.GoogleLogin;
import com.braviro.mobile.score.rrorg.egggg.MessageListViewModel;
import com.braviro.mobile.score.feature.tracking.UserTracker;
import com.braviro.mobile.score.interfaces.ApiCallback;
import com.braviro.mobile.score.model.ScoreStats;
import com.braviro.mobile.score.model.UserProfile;
import com.braviro.mobile.score.model.event.DirectExecUnreadRequestEvent;
import com.braviro.mobile.score.model.event.EventMessage;
import com.braviro.mobile.score.network.ApiEndpoints;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ResponseUtils;
import com.braviro.mobile.score.rrod.ParamsKt;
import com.braviro.mobile.score.params.SignBuilder;
import com.braviro.mobile.score.prefs.SystemSettings;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import lib.core.topped.shared.util.PayloadCodec;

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
    private static UserProfile currentUser;

    public interface ReloadListener {
        void onReload();
    }

    /**
     * ASP.NET 会话 Cookie 名称
     */
    public static final String SESSION_COOKIE_NAME = "ASP.NET_SessionId";

    public static ReloadListener reloadListener;

    private static final Set<LoginStateListener> listeners = new LinkedHashSet<>();

    /**
     * 群组状态：0已找到所选群组，1未找到所选群组
     */
    private static int groupState = 0;
    /**
     * 当前参加群组状态改变时的消息变化状态
     */
    public static boolean loggedIn = false;

    static DataChangeNotifier.DataListener groupCallback = new DataChangeNotifier.DataListener() {
        @Override
        public void onDataChanged(DataChangeNotifier.DataKind dataKind, int id, Object data) {
            if (dataKind == DataChangeNotifier.DataKind.member) {//成员变化
                if (data != null && data instanceof RealmResults) {
                    RealmResults mList = (RealmResults) data;
                    int count = mList.size();
                    int userId = getUserId3();
                    if (userId == 0) return;
                    // 只要有一个成员所属的群组不在缓存中，就重新加载群组信息
                    boolean needReloadUserInfo = false;
                    for (int i = 0; i < count; i++) {
                        MemberInfo m = (MemberInfo) mList.get(i);
                        if (m != null && m.getOwner() != null && m.getOwner().getRoleId() == userId && m.getUser() != null) {
                            ScoreStats info = findGroup(m.getUser().getUserId());
                            if (info != null) {
                                info.winCount = m.getWinCount();
                            } else {
                                needReloadUserInfo = true;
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
                        ArrayList<GroupLockInfo> list = (ArrayList<GroupLockInfo>) data;
                        for (GroupLockInfo lockInfo : list) {
                            if (lockInfo.getGroupId() != 0) {
                                ScoreStats info = findGroup(lockInfo.getGroupId());
                                if (info != null) {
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
                refreshUserInfo(null);
            } else if (dataKind == DataChangeNotifier.DataKind.group) {//群组信息变化
                if (data != null && data instanceof RealmResults) {
                    RealmResults list = (RealmResults) data;
                    for (int i = 0; i < list.size(); i++) {
                        GroupInfo group = (GroupInfo) list.get(i);
                        ScoreStats info = findGroup(group.getGroupId());
                        if (info != null && group.getShutUpTime() != null) {
                            info.redCards = group.getShutUpTime().getRedCards();
                            info.goalsFor = group.getShutUpTime().getGoalsFor();
                        }
                    }
                }
            }
        }
    };

    private static final ApiCallback refreshCallback = new ApiCallback() {

        @Override
        public void share(String status, String msg, String data, int responseCode, String tag, String callId) {
            if (ResponseUtils.isSuccess(status)) {
                parseGroups(data);
                EventBus.getDefault().post(new EventMessage(LoginManager.class.getSimpleName(), "tagBtnCheck"));
            } else if (status.equals("115")) {
                parseGroups("");
                EventBus.getDefault().post(new EventMessage(LoginManager.class.getSimpleName(), "tagBtnCheck"));
            } else if (status.equals("101")) {
                logout();
            }
        }

    };

    private static final ResultCallback resultCallback = new ResultCallback() {
        @Override
        public void onResult(int status, String content, Object obj) {
            if (status == 1) {
                refreshUserInfo(null);
            }
        }
    };

    public static UserInfo userSession = new UserInfo() {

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
        return currentUser != null ? currentUser.getUsername() : "";
    }

    private LoginManager() {
    }

    public static void setListener(ReloadListener listener) {
        reloadListener = listener;
    }

    public static boolean isLoggedIn() {
        return (LoginManager.getUserId3() != 0);
    }

    private static int getSavedGroupId() {
        final String current = ChatDatabase.getInstance().getSetting("current_group_id");
        int gid = CommonUtils.parseIntSafe(current);
        return gid;
    }

    /**
     * Selects a group by its ID and updates the current group state.
     *
     * @param groupId the ID of the group to select. If 0, the group is deselected.
     */
    public static void selectGroup(int groupId) {

        String s = groupId <= 0 ? "" : String.valueOf(groupId);
        ChatDatabase.getInstance().putSetting("current_group_id", s, true);

        currentGroup = findGroup(groupId);
        groupState = (currentGroup == null) ? 1 : 0;
    }

    /**
     * 从群组缓存中移除指定群组，并重新选择已保存的群组
     */
    public static void removeGroup(int groupId) {
        try {
            List<ScoreStats> list = new ArrayList<>();
            for (int i = 0; i < groups.length; i++) {
                if (NumberUtil.toInt(groups[i].groupId) != groupId) {
                    list.add(groups[i]);
                }
            }
            ScoreStats[] remaining = new ScoreStats[list.size()];
            for (int i = 0; i < list.size(); i++) {
                remaining[i] = list.get(i);
            }
            groups = remaining;
            selectGroup(getSavedGroupId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ScoreStats getCurrentGroup() {
        return (currentGroup == null) ? (groupState == 1) ? null : findGroup(getSavedGroupId()) : currentGroup;
    }

    public static int getCurrentGroupId() {
        ScoreStats group = LoginManager.getCurrentGroup();
        return group != null ? CommonUtils.parseIntSafe(group.groupId) : 0;
    }

    /**
     * 刷新用户所参与的群组信息
     */
    public static void refreshUserInfo(ApiCallback callback) {
        requestUserInfo(callback, "");
    }

    public static UserProfile getCurrentUser() {
        return currentUser;
    }

    public interface LoginStateListener {
        public enum LoginEvent {
            LOGIN, LOGOUT, LOGIN_QY
        }

        public void onLoginStateChanged(LoginEvent eventType);
    }

    /**
     * 获取登录验证码
     */
    public static void getVerifyCode(ApiCallback callBack, String account, String password) {
        account = PayloadCodec.encodePayload(account);
        password = PayloadCodec.encodePayload(password);
        List<NameValuePair> nvps = ApiEndpoints.buildLoginParams(account, password);
        String url = ApiEndpoints.getApiUrl();
        new NetRequest(ContentType.guess, callBack, 0, "GetVerifyCode", "", url, NetRequest.toMap(nvps)).post();
    }

    /**
     * 通过手机验证码登录。
     */
    public static void loginByMobile(ApiCallback callBack, String phone, String areaCode, String code, String userName) {
        loginMode = "default_client_android";
        phone = PayloadCodec.encodePayload(phone);
        if (!TextUtils.isEmpty(userName)) userName = PayloadCodec.encodePayload(userName);
        code = PayloadCodec.encodePayload(code);
        String url = ApiEndpoints.getApiUrl();
        Map<String, String> nvps = ApiEndpoints.buildPhoneLoginParams(phone, areaCode, code, userName);
        new NetRequest(ContentType.guess, callBack, 0, "DoMobileLogin", userName, url, nvps).post();
    }

    public static Request buildLoginRequest() {
        Map<String, String> p = NetRequest.buildRequestParams("");
        if (loginMode.equals("default_client_android")) {
            Map<String, String> nvps = ApiEndpoints.buildLoginMapWithCode(PayloadCodec.encodePayload(accountName), PayloadCodec.encodePayload(accountPassword), "");
            ParamsKt.mergeParaMaps(nvps, p);
            FormBody.Builder b = new FormBody.Builder();
            for (Map.Entry<String, String> entry : nvps.entrySet()) {
                b.add(entry.getKey(), entry.getValue());
            }
            return new Request.Builder().url(ApiEndpoints.getApiUrl()).post(b.build()).build();
        } else {
            List<NameValuePair> nvps = ApiEndpoints.buildThirdPartyLoginParams(loginMode, unionId, token);
            ParamsKt.addParasList(nvps, p);
            FormBody.Builder fb = new FormBody.Builder();
            for (NameValuePair nvp : nvps) {
                fb.add(nvp.getName(), nvp.getValue());
            }
            return new Request.Builder().url(ApiEndpoints.getLoginPageUrl()).post(fb.build()).build();
        }

    }

    /**
     * 使用第三方登录账号及唯一ID进行登录认证
     */
    public static void loginBySdk(ApiCallback callBack, String loginmode, String unionid, String token) {
        LogUtil.logRequest("DoSDKLogin");
        loginMode = loginmode;
        unionId = unionid;
        LoginManager.token = token;
        List<NameValuePair> nvps = ApiEndpoints.buildThirdPartyLoginParams(loginmode, unionid, token);
        String url = ApiEndpoints.getLoginPageUrl();
        new NetRequest(ContentType.guess, callBack, 0, "DoSDKLogin", "", url, NetRequest.toMap(nvps)).post();
    }

    /**
     * 保存用户第三方登录信息（登录方式、唯一ID及token）
     */
    public static void saveSdkLoginInfo(String loginmode, String unionid, String token) {
        SystemSettings.putString("20160402", CommonUtils.encodeValue(loginmode));
        SystemSettings.putString("20160405", CommonUtils.encodeValue(unionid));
        SystemSettings.putString("20160406", CommonUtils.encodeValue(token));
    }

    private static String loginMode = "", accountName = "", accountPassword = "", token = "", unionId = "";

    public static ApiCallback loginCallback = new ApiCallback() {
        @Override
        public void share(String status, String msg, String data, int responseCode, String tag, String callId) {
            if (ResponseUtils.isSuccess(status)) {
                parseLoginResult(data);
                if ("DoAccountLogin".equals(tag)) {
                    saveLoginPrefs();
                } else if ("DoSDKLogin".equals(tag)) {
                    saveSdkLoginInfo(loginMode, unionId, token);
                }
            } else if (status.equals("122")) {
                SystemSettings.putString("20160402", "");
            }
        }
    };

    /**
     * 用户登录会话重新连接操作
     */
    public static void reconnectSocket() {
        if (getUserId3() != 0) {
            SocketClient.getInstance().getRequestSender().sendRequest(RequestType.登录, true);
        }

    }

    public static boolean loadGroups(boolean force) {
        return loadGroupsIfNeeded(force, null, null);
    }

    /**
     * 群组列表已加载时返回true；未加载且force为true时向服务端请求群组列表并返回false。
     *
     * @param force    未加载时是否向服务端请求
     * @param callback 请求结果回调，为null时使用默认回调
     */
    public static boolean loadGroupsIfNeeded(boolean force, ApiCallback callback, String tag) {
        boolean retVal = false;
        if (groups != null) {
            retVal = true;
        } else if (force) {
            requestUserInfo(callback, tag);
        }
        return retVal;
    }

    public static void requestUserInfo(ApiCallback callback, String tag) {
        NetRequest to1;
        if (callback == null) {
            callback = refreshCallback;
        }
        if (TextUtils.isEmpty(tag)) tag = "LoadQiuYouInfo";
        to1 = new NetRequest(ContentType.guess, callback, 0, tag, "", ApiEndpoints.buildUserInfoParams());
        to1.post();
    }

    /**
     * 账号密码登录
     */
    public static void loginByAccount(ApiCallback callBack, String account, String password, String checkCode) {
        LogUtil.logRequest("DoAccountLogin");
        loginMode = "default_client_android";
        accountName = account;
        accountPassword = password;
        account = PayloadCodec.encodePayload(account);
        password = PayloadCodec.encodePayload(password);
        if (!TextUtils.isEmpty(checkCode)) checkCode = PayloadCodec.encodePayload(checkCode);
        String url = ApiEndpoints.getApiUrl();
        Map<String, String> nvps = ApiEndpoints.buildLoginMapWithCode(account, password, checkCode);
        new NetRequest(ContentType.guess, callBack, 0, "DoAccountLogin", accountName, url, nvps)
                .post();
    }

    /**
     * 获取编码后的用户ID
     */
    public static String getEncodedUserId() {
        return PayloadCodec.encodePayload(String.valueOf(currentUser.getUserId()));
    }

    /**
     * Requests a logout from the server.
     */
    public static void requestLogout(ApiCallback callback) {
        String url = ApiEndpoints.getLogoutUrl();
        new NetRequest(ContentType.guess, callback, 0, "DoLogout", "", url).post();
    }

    /**
     * 注销
     */
    public static void logout() {
        boolean b = isLoggedIn();
        SocketClient socketClient = SocketClient.getInstance();

        socketClient.login(0, "");
        socketClient.getRequestSender().cancelRequest(RequestType.登录);
        socketClient.removeCallback(resultCallback);
        NetRequest.removeCookie(LoginManager.SESSION_COOKIE_NAME);
        currentUser = null;
        groups = null;

        if (b) notifyLoginEvent(LoginStateListener.LoginEvent.LOGOUT);

        AppState appState = AppState.INSTANCE;
        appState.getUserData().postValue(null);
        appState.getGroupData().postValue(null);
    }

    public static void restoreSession(Context context) {
        if (!hasSavedLogin(context)) return;
        loginMode = getPrefValue(context, "20160402");
        if (loginMode.equals("default_client_android")) {
            accountName = getPrefValue(context, "20160403");
            accountPassword = getPrefValue(context, "20160404");
            loginByAccount(loginCallback, accountName, accountPassword, "");
        } else {
            unionId = getPrefValue(context, "20160405");
            token = getPrefValue(context, "20160406");
            loginBySdk(loginCallback, loginMode, unionId, token);
        }

    }

    private static String getPrefValue(Context context, String key) {
        String value = SystemSettings.getString(key, "");
        return CommonUtils.decodeValue(value);
    }

    public static boolean hasSavedLogin(Context context) {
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

    private static void saveLoginPrefs() {
        SystemSettings.putString("20160402", CommonUtils.encodeValue(loginMode));
        SystemSettings.putString("20160403", CommonUtils.encodeValue(accountName));
        SystemSettings.putString("20160404", CommonUtils.encodeValue(accountPassword));
    }

    public static void requestPhoneCode(ApiCallback callBack, String phoneNumber, String areaCode) {
        List<NameValuePair> nvps = ApiEndpoints.buildPhoneCodeParams(PayloadCodec.encodePayload(phoneNumber), areaCode);
        String url = ApiEndpoints.getApiUrl();
        new NetRequest(ContentType.guess, callBack, 0, "", "", url, NetRequest.toMap(nvps)).post();
    }

    public static UserProfile parseLoginResult(String data) {
        String[] arrs;
        String sSplit = "\\^";
        arrs = data.split(sSplit, -1);
        UserProfile user = new UserProfile();
        if (arrs.length < 43) {
            return user;
        }
        user.setUserId(CommonUtils.parseIntSafe(arrs[0]));
        user.setUsername(arrs[1]);
        user.setQiubi(CommonUtils.parseDoubleSafe(arrs[2]));
        user.setGuessFeng(CommonUtils.parseIntSafe(arrs[3]));
        user.setNickname(arrs[4]);
        user.setMobile(arrs[5]);
        user.setRegTime(arrs[6]);
        user.setRealName(arrs[7]);
        user.setIdNumber(arrs[8]);
        user.setHasPhoto(arrs[9].equals("1"));
        user.setSignature(CommonUtils.decodeBase64(arrs[11]));
        if (!arrs[10].equals("")) {
            SystemSettings.putString("Key_Host_Data", arrs[10]);
        }
        if (CommonUtils.parseIntSafe(arrs[12]) != 0) {
            ScoreApplication.connectTimeoutSec = CommonUtils.parseIntSafe(arrs[12]);
        }

        if (CommonUtils.parseIntSafe(arrs[13]) != 0) {
            ScoreApplication.readTimeoutSec = CommonUtils.parseIntSafe(arrs[13]);
        }

        if (CommonUtils.parseIntSafe(arrs[14]) != 0) {
            ScoreApplication.writeTimeoutSec = CommonUtils.parseIntSafe(arrs[14]);
        }

        if (CommonUtils.parseIntSafe(arrs[15]) != 0) {
            ScoreApplication.maxThreads = CommonUtils.parseIntSafe(arrs[15]);
        }

        if (CommonUtils.parseIntSafe(arrs[16]) != 0) {
            ScoreApplication.requestTimeoutMs = CommonUtils.parseIntSafe(arrs[16]);
        }

        user.setRssConfigEnd(CommonUtils.parseIntSafe(arrs[17]));
        user.setRssConfigStart(CommonUtils.parseIntSafe(arrs[18]));

        SystemSettings.putString("Key_Rss_Config", arrs[17] + "^" + arrs[18]);

        user.setGuessFengLq(CommonUtils.parseIntSafe(arrs[19]));
        user.setRealNameAll(arrs[20]);
        user.setQuestion(CommonUtils.decodeBase64(arrs[21]));
        user.setQiubiCanGet(CommonUtils.parseDoubleSafe(arrs[22]));
        user.setBankName(arrs[23]);
        user.setBankNumber(arrs[24]);
        user.setIsLoginDif(arrs[25].equals("1"));
        user.setGuessFengGoing(CommonUtils.parseIntSafe(arrs[26]));
        user.setPointCount(CommonUtils.parseIntSafe(arrs[27]));
        user.setAdLeftTime(CommonUtils.parseIntSafe(arrs[28]));
        user.setSignStr(arrs[29]);
        if (CommonUtils.parseIntSafe(arrs[30]) != 0) {
            ScoreApplication.retryCount = CommonUtils.parseIntSafe(arrs[30]);
        }


        if (CommonUtils.parseIntSafe(arrs[31]) != 0) {
            ScoreApplication.pollIntervalSec = CommonUtils.parseIntSafe(arrs[31]);
        }


        user.rssCount = CommonUtils.parseIntSafe(arrs[32]);
        user.sessionKey = arrs[34];
        if (!TextUtils.isEmpty(arrs[35]))
            user.setQrCodeUrl(arrs[35]);
        user.verifyFlag = CommonUtils.getArrayOrDefault(arrs, 37, "1");
        user.setVipLevel(CommonUtils.parseIntSafe(CommonUtils.getArrayOrDefault(arrs, 38, "0")));
        user.setPublishTopicSum(CommonUtils.parseIntSafe(CommonUtils.getArrayOrDefault(arrs, 39, "0")));
        user.setCommentSum(CommonUtils.parseIntSafe(CommonUtils.getArrayOrDefault(arrs, 40, "0")));
        user.setFriendCount(CommonUtils.parseIntSafe(CommonUtils.getArrayOrDefault(arrs, 43, "0")));
        user.setFansCount(CommonUtils.parseIntSafe(CommonUtils.getArrayOrDefault(arrs, 44, "0")));
        SystemSettings.putString("Key_Last_User", String.valueOf(user.getUserId()));
        ChatDatabase.getInstance().setUserInfoProvider(userSession);
        SocketClient socketClient = SocketClient.getInstance();
        socketClient.login(user.getUserId(), user.sessionKey);
        socketClient.getDataStore().getNotifier().addListener(groupCallback);
        socketClient.addCallback(resultCallback);
        UserTracker.recordFirstSeen(user.getUserId(), System.currentTimeMillis());
        onLoginSuccess(user);

        refreshUserInfo(null);
        ActionCounter.instance.updateCounters(user.getFansCount(), user.getCommentSum(),
                user.getPublishTopicSum());
        return user;
    }

    public static boolean hasAnyGroup() {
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
        if (groupId == 0) return null;
        if (groups != null && groups.length > 0) {
            for (int i = 0; i < groups.length; i++) {
                ScoreStats info = groups[i];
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
        return (currentUser != null) && (currentUser.getUserId() != 0) && (currentUser.getUserId() == userID);
    }

    /**
     * 是否为当前登录用户.
     */
    public static boolean isUserLoggedIn(String userID) {
        return isUserId(CommonUtils.parseIntSafe(userID));
    }

    /**
     * 清除用户登录数据信息
     */
    public static void clearLoginData(Activity activity) {
        SystemSettings.putString("20160404", "");
        SystemSettings.putString("20160406", "");
        SystemSettings.putString("Key_Last_User", "");
        /*注销登录*/
        if (!CommonUtils.isGooglePlayAvailable()) {
            return;
        }
        GoogleLogin.SignIn.of(activity).signOut();
    }

    /**
     * Returns the array containing all groups this user participates in.
     *
     * @return the cached groups array, or null if it has not been loaded.
     */
    public static ScoreStats[] getGroupArray() {
        return groups;
    }

    public static ArrayList<ScoreStats> getGroupList() {
        ArrayList<ScoreStats> groupList = new ArrayList<>();
        if (groups != null && groups.length > 0) {
            for (int i = 0; i < groups.length; i++) {
                groupList.add(groups[i]);
            }
        }
        return groupList;
    }

    public static int getUserId3() {
        return currentUser != null ? currentUser.getUserId() : 0;
    }

    private static synchronized void notifyLoginEvent(LoginStateListener.LoginEvent event) {
        if (LoginStateListener.LoginEvent.LOGIN_QY == event) {
            if (LoginManager.getUserId3() != 0 && ChatDatabase.getInstance().getUserRealm() != null) {
                LoginManager.loggedIn = true;
                MessageListViewModel.instance.refresh();
            }
        } else if (LoginStateListener.LoginEvent.LOGOUT == event) {
            LoginManager.loggedIn = false;
        }

        if (ScoreApplication.getViewModelHolder() != null && ScoreApplication.getViewModelHolder().getDataViewModel() != null) {
            if (LoginStateListener.LoginEvent.LOGIN == event) {
                ScoreApplication.getViewModelHolder().getDataViewModel().loadUserData();
                ScoreApplication.getViewModelHolder().getDataViewModel().loadUnreadCount();
                ScoreApplication.getViewModelHolder().getDataViewModel().loadSubscriptions();
            } else if (LoginStateListener.LoginEvent.LOGOUT == event) {
                ScoreApplication.getViewModelHolder().getDataViewModel().clearUserData();

                ScoreApplication.getViewModelHolder().getDataViewModel().setUnreadCount(0);
                ScoreApplication.getViewModelHolder().getDataViewModel().clearSubscriptions();

            }
        }

        Object[] array = listeners.toArray();
        for (int i = 0, n = array.length; i < n; i++) {
            LoginStateListener listener = (LoginStateListener) array[i];
            if (listener != null) {
                listener.onLoginStateChanged(event);
            }
        }
    }

    /**
     * 获取当前用户的签名串，未登录或无会话密钥时返回空串
     */
    public static String getUserSign() {
        UserProfile user = getCurrentUser();
        if (user != null && !TextUtils.isEmpty(user.sessionKey)) {
            return PayloadCodec.encode(SignBuilder.build(user, CommonUtils.getSignKey()), 2);
        }
        return "";
    }

    public static void setGroups(ScoreStats[] groups) {
        LoginManager.groups = groups;
        selectGroup(getSavedGroupId());
        notifyLoginEvent(LoginStateListener.LoginEvent.LOGIN_QY);
        AppState.INSTANCE.getGroupData().postValue(groups);
    }

    public static void onLoginSuccess(UserProfile user) {
        currentUser = user;
        notifyLoginEvent(LoginStateListener.LoginEvent.LOGIN);
        AppState.INSTANCE.getUserData().postValue(user);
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
        if (getCurrentUser() == null) {
            return;
        }
        ScoreStats[] groups;
        ArrayList<ScoreStats> list = new ArrayList<ScoreStats>();
        if (!CommonUtils.isEmpty(groupData)) {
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
                            group.played = CommonUtils.parseIntSafe(arr[4]);
                            group.winCount = Roles.fromValue(CommonUtils.parseIntSafe(arr[5]));
                            group.losses = CommonUtils.parseIntSafe(arr[6]);
                            group.draws = CommonUtils.parseIntSafe(arr[7]);
                            group.points = CommonUtils.parseIntSafe(arr[10]);
                            group.homeTeamName = arr[12];
                            group.awayTeamName = arr[13];
                            group.form = arr[14];
                            group.recentResults = arr[15];
                            group.locked = CommonUtils.parseIntSafe(arr[16]);
                            group.goalsAgainst = CommonUtils.parseIntSafe(arr[17]);
                            group.rank = CommonUtils.parseIntSafe(arr[18]);
                            group.yellowCards = CommonUtils.parseIntSafe(arr[19]);
                            group.redCards = CommonUtils.parseIntSafe(arr[20]);
                            group.goalsFor = CommonUtils.parseIntSafe(arr[21]);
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
            ChatDatabase.getInstance().saveUserInfo(CommonUtils.parseIntSafe(group.groupId), group.redCards, group.goalsFor);
        }
        setGroups(groups);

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

    public static void promptLogin() {
        if (getUserId3() == 0 || !LoginManager.hasAnyGroup()) {
            SocketClient socketClient = SocketClient.getInstance();
            if (!socketClient.getRequestSender().isConnected()) {
                EventBus.getDefault().post(new DirectExecUnreadRequestEvent(true));
            }
            socketClient.getRequestSender().cancelRequest(RequestType.登录);
        }
    }

    /**
     * Registers a listener to be notified of login state changes.
     *
     * @param listener the listener to register. If null, the method does nothing.
     */
    public static void registerListener(LoginStateListener listener) {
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
        Iterator<LoginStateListener> itr = listeners.iterator();
        while (itr.hasNext()) {
            LoginStateListener l = itr.next();
            if (listener == l) {
                itr.remove();
            }
        }
    }
}
