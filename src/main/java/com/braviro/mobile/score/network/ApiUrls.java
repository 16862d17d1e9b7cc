/*
 * Builds the addresses, form parameters and JSON bodies that the app sends to its backend, and
 * starts a few of these requests itself. Most methods join a host from DomainConfig, read at each
 * call, with a fixed path and the caller's values, concatenated as given. Many also read
 * ScoreApplication static state at call time, such as langType, deviceId, pushId, channel and the
 * build flags, so the result follows whatever those fields hold at that moment. The NameValuePair
 * builders keep their pairs in insertion order, while the HashMap builders carry no fixed order.
 * The load methods gather pairs, convert them with NetRequest.toMap and post them with a tag and
 * subTag, and signUrl appends a LinkSigner signature to a finished address.
 */
package com.braviro.mobile.score.network;

import static com.braviro.mobile.score.rrod.ParamsKt.addNullablePair;
import static com.braviro.mobile.score.http.ParamUtils.addPara;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.app.AgentChannel;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.ScoreUtils;
import com.braviro.mobile.score.common.ads.config.ActionCounter;
import com.braviro.mobile.score.common2.DomainConfig;
import com.braviro.mobile.score.common2.LeagueType;
import com.braviro.mobile.score.common2.MatchCategory;
import com.braviro.mobile.score.config.OddsChangeFiles;
import com.braviro.mobile.score.common2.OddsType;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.common.ads.config.LinkSigner;
import com.braviro.mobile.score.rrod.ParamsKt;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.model.other.AttackConfig;

import gggd.rpd.topped.stdgge.util.DesCrypto;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.http.NameValuePair;

public class ApiUrls {
	/**
	 * Map form of the password change request, with server keys old, new, phoneNum and yanzheng;
	 * being a HashMap, its entries have no fixed order, unlike the NameValuePair lists built
	 * elsewhere here.
	 */
	public static Map<String, String> changePasswordParams(String oldPwd,
			String newPwd, String mobile, String mobileCode) {
		Map<String, String> params = new HashMap<>();
		params.put("old", oldPwd);
		params.put("new", newPwd);
		params.put("phoneNum", mobile);
		params.put("yanzheng", mobileCode);
		return params;
	}

	public static String getAccountApiUrl() {
		// The host is read from DomainConfig.getConfigUrl() on every call, so a domain change
		// there shows in the next address built; sys=1 and appkind=54 are constants, and 54 is
		// also the app kind sent by the feedback and device requests.
		return DomainConfig.getConfigUrl() + "/api/Cowfl/Ac?sys=1&appkind=54";
	}

	public static String getGroupMemberSearchUrl(String username, int groupId) {
		// username and groupId are joined into the query exactly as passed, so any escaping a
		// value needs has to be done before the call.
		return DomainConfig.getDataUrl() + "/qiufans/info.aspx?kind=8&name=" + username + "&groupid=" + groupId;
	}

	public static String getRegisterStep3V1Url() {
		return DomainConfig.getDataUrl() + "/register.aspx?step=3&subversion=1";
	}

	// The base address depends on the build flavor
	public static String getAppDomainUrl() {
		// The checks run in order and the first true one wins: when
		// CommonUtils.isGooglePlayAvailable() is true, the first string is picked even if newBuild
		// or legacyBuild is also set. The chosen string is then passed through
		// DesCrypto.encryptWithDefaultKey, and that result is what the method returns.
		String text;
		if (CommonUtils.isGooglePlayAvailable()) {
			text = "5jB+6EV037SckFO8lQo4RjJ3uAx6fM84X13MhPspafOnHcMqWGkgDHuEtlORkX/vO4ang+CoxUk=";
		} else if (ScoreApplication.newBuild) {
			text = "5jB+6EV037SckFO8lQo4RjJ3uAx6fM844Qh995q378HcRoR8vlKYNKFKaradGq6q";
		} else if (ScoreApplication.legacyBuild) {
			text = "5jB+6EV037SckFO8lQo4RjJ3uAx6fM84GRCqK3bmbl2CdFY/10VL0juGp4PgqMVJ";
		} else {
			text = "5jB+6EV037SckFO8lQo4RjJ3uAx6fM84ktWgbNpygR+CdFY/10VL0juGp4PgqMVJ";
		}
		return DesCrypto.encryptWithDefaultKey(text);
	}

	public static String getGroupForbidUrl(int groupId, int userId, boolean forbid) {
		// kind=53 selects the operation on the shared done.aspx endpoint; forbid true becomes
		// set=1 and false becomes set=0, so group 5, user 7, true gives
		// kind=53&groupid=5&userid=7&set=1.
		return DomainConfig.getDataUrl() + "/qiuFans/done.aspx?kind=53&groupid=" + groupId
				+ "&userid=" + userId + "&set=" + (forbid ? 1 : 0);
	}

	public static List<NameValuePair> buildGuessParams(int kind, String step,
			String guessid, String buy, String goal, String focus,
			String guid, String userid, String yanzheng, String buykind) {
		// The list order is the order the pairs are sent. goal, focus and lang go through
		// addNullablePair and the rest through addPara, and subversion is fixed at 1. lang comes
		// from getLangTypeForApi() here rather than from langType.
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "kind", String.valueOf(kind));
		addPara(params, "step", step);
		addPara(params, "guessid", guessid);
		addPara(params, "buy", buy);
		addNullablePair(params, "goal", goal);
		addNullablePair(params, "focus", focus);
		addPara(params, "guid", guid);
		addPara(params, "userid", userid);
		addPara(params, "yanzheng", yanzheng);
		addPara(params, "buykind", buykind);
		addPara(params, "subversion", "1");
		addNullablePair(params, "lang", String.valueOf(ScoreApplication.getLangTypeForApi()));
		return params;
	}

	public static void requestPhoneConfig(Uploader callback, String phonesystem, String pkgname,
			int appuid, String appdata, String[] appcategory, int skdint) {
		// The parameters are built into a query string and the request is still sent with post().
		// appcategory is flattened by CommonUtils.joinArray, sdkint carries the skdint argument,
		// and sdkver carries ScoreApplication.versionName.
		String url = DomainConfig.getApkUrl()
				+ "/Phone/AppConfiguration/AndroidManageConfig.aspx?phonesystem=" + phonesystem
				+ "&packagename=" + pkgname
				+ "&appuid=" + appuid
				+ "&appdata=" + appdata
				+ "&appcategory=" + CommonUtils.joinArray(appcategory)
				+ "&sdkint=" + skdint
				+ "&sdkver=" + ScoreApplication.versionName;
		// The request is created with id 0 and tag "getphonedata", the given Uploader is handed to
		// NetRequest as its callback, and the request is posted at once.
		new NetRequest(callback, 0, "getphonedata", "", url).post();
	}

	public static Map<String, String> buildPhoneAreaMap(String mobile, String areacode) {
		Map<String, String> params = new HashMap<>();
		params.put("phonenum", mobile);
		params.put("areacode", areacode);
		return params;
	}

	/**
	 * Football info and basketball info (getInfoIndexUrl and this method) share the apk host and
	 * differ only in the page name.
	 */
	public static String getLqInfoIndexUrl(int lang) {
		return DomainConfig.getApkUrl() + "/phone/lqinfoindex.aspx?lang=" + lang;
	}

	public static String getGuessMatchV2Url(String id) {
		return DomainConfig.getDataUrl() + "/guessmacth.aspx?sid=" + id + "&subversion=2";
	}

	public static String getRegisterStep1Url() {
		return DomainConfig.getDataUrl() + "/register.aspx?step=1";
	}

	public static String getCrashLogUrl() {
		return DomainConfig.getApkUrl() + "/phone/crashlog.aspx";
	}

	/**
	 * This is the subversion=2 form with no language; getScheduleByDateLangUrl is the subversion=3
	 * form that adds ScoreApplication.langType.
	 */
	public static String getScheduleByDateUrl(String date, int kind) {
		return DomainConfig.getApkUrl() + "/phone/scheduleByDate.aspx?date="
				+ date + "&subversion=2&kind=" + kind;
	}

	public static String getTennisAsianOddsUrl(String id, int lang) {
		return DomainConfig.getApkUrl() + "/phone/tennis/wqyapeilist.aspx?scheid=" + id + "&lang=" + lang;
	}

	public static String getScheduleByDateLangUrl(String date, int kind) {
		// lang is not a parameter: it is read from ScoreApplication.langType when the address is
		// built.
		return DomainConfig.getApkUrl() + "/phone/scheduleByDate.aspx?date="
				+ date + "&subversion=3&kind=" + kind + "&lang=" + ScoreApplication.langType;
	}

	public static String getBallPubRewardUrl(String topicID, boolean isNotify, int money, String reason) {
		// isNotify becomes isMsg=1 or isMsg=0, and reason goes into note as given. For example,
		// topic "88", true, 50, "ok" gives ?qt=6&isMsg=1&coin=50&note=ok&tid=88.
		return DomainConfig.getDataUrl() + "/ballpub/userdone.aspx?qt=6&isMsg=" + (isNotify ? "1" : "0") + "&coin=" + money + "&note=" + reason + "&tid=" + topicID;
	}

	public static String getSpeedAllUrl(int lang) {
		return DomainConfig.getTxtUrl() + "/speed/all/" + lang;
	}

	public static String getLogoutUrl() {
		return DomainConfig.getDataUrl() + "/logout.aspx";
	}

	public static String getLqOddsChangeByCompanyUrl(String companyId) {
		// companyId is pasted into the file name, so companyId "3" gives
		// /phone/txt/lqoddschange3.txt, the same file that getLqOddsChangeUrl returns.
		return DomainConfig.getTxtUrl() + "/phone/txt/lqoddschange" + companyId + ".txt";
	}

	public static String getTennisScheduleDetailUrl(int lang, String tourid, String kindid, String kind, String season, String area) {
		// Each of the six values is appended in this fixed order, even when empty, so an empty
		// area still sends area= at the end.
		return DomainConfig.getApkUrl() + "/phone/tennis/wqinfoscheduledetail.aspx?"
				+ "lang=" + lang
				+ "&tourid=" + tourid
				+ "&kindid=" + kindid
				+ "&kind=" + kind
				+ "&season=" + season
				+ "&area=" + area;
	}

	public static String getLqCupScheduleUrl(String leagueId, String season, String groudId) {
		return DomainConfig.getApkUrl() + "/phone/lqcupsaicheng.aspx?id=" + leagueId + "&season="
				+ season + "&groupid=" + groudId + "&subversion=2";
	}

	public static String getTennisOddsIndexUrl(String date, int lang) {
		return DomainConfig.getApkUrl() + "/phone/tennis/wqoddsindex.aspx?date=" + date + "&lang=" + lang;
	}

	public static String getGroupRoleUrl(int action, int groupId, int userId, int updateUserId, int role) {
		// old is added only for action 2, between userid and role. Action 2, group 5, user 7,
		// updateUserId 9, role 1 gives kind=30&set=2&groupid=5&userid=7&old=9&role=1; for any
		// other action updateUserId is not sent.
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=30&set=" + action
				+ "&groupid=" + groupId
				+ "&userid=" + userId
				+ (action == 2 ? "&old=" + updateUserId : "")
				+ "&role=" + role;
	}

	public static String getLqPlayerTechnicUrl(String leagueId, String season, String kind, String type, int lang) {
		return DomainConfig.getApkUrl() + "/phone/lqplayertechnic.aspx?id=" + leagueId + "&season=" + season + "&kind=" + kind + "&type=" + type + "&lang=" + lang;
	}

	public static String getGroupInviteUrl(int userId, String groupId, String inviteInfo) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=20&userid=" + userId
				+ "&groupid=" + groupId + "&info=" + inviteInfo + "&subversion=1&vip=1";
	}

	public static String getPushChannelUrl() {
		return DomainConfig.getConfigUrl() + "/api/PushConfig/Channel";
	}

	public static String getBallPubSettingUrl(int qiubaID, String userIdString, int settingType) {
		return DomainConfig.getDataUrl() + "/ballpub/pubseting.aspx?qt=2&pid=" + qiubaID + "&uid=" + userIdString + "&st=" + settingType;
	}

	public static String getRegisterStep3Url() {
		return DomainConfig.getDataUrl() + "/register.aspx?step=3";
	}

	public static String getLeagueSchedulesUrl(String leagueId, String season, String round, String subId) {
		// lang is always ScoreApplication.langType at call time; round and subId are the only
		// optional parts, added below.
		String url = DomainConfig.getApkUrl()
				+ "/phone/FBDataBase/LeagueSchedules.aspx?"
				+ "sclassid=" + leagueId
				+ "&season=" + season
				+ "&lang=" + ScoreApplication.langType;

		// round is appended unless its trimmed value is "0", so " 0 " is also left out, while a
		// kept round is appended untrimmed; round must not be null, because trim() is called on
		// it.
		if (!round.trim().equals("0") && !round.trim().equals("0")) {
			url += "&round=" + round;
		}

		// subId is optional: null or an empty string leaves subid out, and anything else is
		// appended as given.
		if (subId != null && !subId.equals("")) {
			url = url + "&subid=" + subId;
		}

		return url;
	}

	public static String getBasketHandicapUrl(String scheid, int oddskind, int isHalf) {
		return DomainConfig.getApkUrl() + "/phone/bboddsdata/multihandicap.aspx?scheid=" + scheid + "&oddskind=" + oddskind + "&half=" + isHalf;
	}

	public static String getBankListUrl() {
		return DomainConfig.getDataUrl() + "/bank.txt";
	}

	public static String getHandicapDetailUrl(String id) {
		// String.format with %s writes id through String.valueOf, so a null id turns into the text
		// null in the query instead of throwing.
		return DomainConfig.getApkUrl() + String.format("/phone/handicapdetail.aspx?oddsid=%s", id);
	}

	public static String getMatchFilterUrl(int lang, int leagueType) {
		return DomainConfig.getApkUrl() + "/phone/refreshaspx/matchconditionfilter.aspx?lang="
				+ lang + "&mt=" + leagueType;
	}

	public static List<NameValuePair> buildResetPasswordParams(int step, String phoneNum,
			String areacode, String yanzheng, String pwd) {
		List<NameValuePair> params = new ArrayList<>();
		// step is converted from int first; the other four values go in as given, in the order the
		// reset form sends them.
		addPara(params, "step", String.valueOf(step));
		addPara(params, "phoneNum", phoneNum);
		addPara(params, "areacode", areacode);
		addPara(params, "yanzheng", yanzheng);
		addPara(params, "pwd", pwd);
		return params;
	}

	public static String getFansInfo22Url() {
		return DomainConfig.getDataUrl() + "/qiufans/info.aspx?kind=22";
	}

	public static List<NameValuePair> buildMatchIdsWithShowIdParams(int lang, int leagueType, String matchids) {
		List<NameValuePair> params = new ArrayList<>();
		// showid=1 is added first, and only for leagueType 3 or 4; every other type sends just
		// lang, type and matchids.
		if (leagueType == 3 || leagueType == 4) {
			addPara(params, "showid", "1");
		}
		// String.valueOf of an int is never null, so addNullablePair always receives a value for
		// lang here.
		addNullablePair(params, "lang", String.valueOf(lang));
		addPara(params, "type", String.valueOf(leagueType));
		addPara(params, "matchids", matchids);
		return params;
	}

	public static String getRegisterStep2Url() {
		return DomainConfig.getDataUrl() + "/register.aspx?step=2";
	}

	public static void loadUserGuessList(RequestCallback callback,
			boolean isPullDown, int kind, String page, String type, String userid,
			String timetype, String sid, String goal, String guessid, boolean isQiuBa) {
		// Pairs are gathered in order, converted by NetRequest.toMap and posted to userguess.aspx
		// under the guess content type, with kind passed as the request id alongside the tag and
		// subTag.
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "kind", String.valueOf(kind));
		addPara(params, "page", page);
		addPara(params, "type", type);
		addPara(params, "userid", userid);
		addPara(params, "timetype", timetype);
		addPara(params, "sid", sid);
		addPara(params, "guessid", guessid);
		addNullablePair(params, "goal", goal);

		// Only kind 9 asks for goalkind=1, and only kind 9 replaces the pull-down subTag below
		// with type^goal.
		if (kind == 9)
			addPara(params, "goalkind", "1");

		addNullablePair(params, "lang", String.valueOf(ScoreApplication.langType));
		// isQiuBa true adds guesskind=4; otherwise no guesskind pair is sent.
		if (isQiuBa)
			addPara(params, "guesskind", "4");

		String url = DomainConfig.getDataUrl() + "/userguess.aspx";
		String tag = "UserGuess_Default";
		// subTag is "1" for a pull-down refresh and "0" otherwise; for kind 9 it is replaced, so
		// type "2" with goal "1" gives "2^1".
		String subTag = isPullDown ? "1" : "0";
		if (kind == 9)
			subTag = type + "^" + goal;

		NetRequest request = new NetRequest(Roles.ContentType.guess, callback,
				kind, tag, subTag, url, NetRequest.toMap(params));
		request.post();
	}

	public static Map<String, String> buildPhoneLoginMap(String phoneNum, String areaCode, String code, String userName) {
		Map<String, String> params = new HashMap<>();
		// deviceId and pushId are read from ScoreApplication when the map is built, so the values
		// sent are whatever those fields hold at that moment; loginkind=1 marks this as the
		// phone-code login.
		params.put("id", ScoreApplication.deviceId);
		params.put("subversion", "2");
		params.put("pushid", ScoreApplication.pushId);
		params.put("loginkind", "1");
		params.put("loginCode", code);
		params.put("phonenum", phoneNum);
		params.put("areacode", areaCode);
		params.put("username", userName);
		return params;
	}

	/** The basketball odds list of getOddsListUrl, for a basketball league category. */
	public static String bbOddsLeagueUrl(String date, String companyId, int lang, MatchCategory category) {
		// A null date is sent as an empty date value. category must not be null, because
		// getValue() is called on it.
		return DomainConfig.getApkUrl() + "/phone/lqodds.aspx?date=" + (date == null ? "" : date)
				+ "&companyid=" + companyId + "&lang=" + lang + "&type=" + category.getValue();
	}

	public static String getOddsListUrl(String date, String companyId, int lang, LeagueType socreType) {
		// The same null-date rule applies as in bbOddsLeagueUrl; socreType supplies the type
		// through getValue() and must not be null.
		if (date == null) date = "";
		return DomainConfig.getApkUrl()
				+ "/phone/lqodds.aspx?"
				+ "date=" + date
				+ "&companyid=" + companyId
				+ "&lang=" + lang
				+ "&type=" + socreType.getValue();
	}

	public static List<NameValuePair> buildFeedbackParams(String userid,
			String content, String appversion, String contact) {
		List<NameValuePair> params = new ArrayList<>();
		// Feedback is sent as type 0 from the push id to the fixed receiver 100. iversion=2,
		// appkind=54 and os=1 are constants, and lang is ScoreApplication.langType.
		addPara(params, "type", "0");
		addPara(params, "senderid", ScoreApplication.pushId);
		addPara(params, "receiverid", "100");
		addPara(params, "content", content);
		addPara(params, "version", appversion);
		addPara(params, "iversion", "2");
		addPara(params, "lang", String.valueOf(ScoreApplication.langType));
		addPara(params, "appkind", "54");
		addPara(params, "os", "1");
		addPara(params, "userid", userid);
		addPara(params, "contact", contact);
		return params;
	}

	public static String getInPlayMatchesUrl(int lang, int matchState) {
		return DomainConfig.getApkUrl() + "/phone/vgame/QiuyouInPlayMatches.aspx?"
				+ "lang=" + lang
				+ "&mstate=" + matchState;
	}

	public static String getLqOddsDetailUrl(String companyID, String scheduleId, String oddsType) {
		String url;
		// oddsType is compared with equals against YAPEI, OUPEI and DAXIAO, so case matters and
		// any other code gives an empty string. A null oddsType throws NullPointerException.
		if (oddsType.equals("YAPEI")) {
			url = DomainConfig.getApkUrl() + "/phone/lqasiandetail.aspx?companyid=" + companyID + "&scheid=" + scheduleId;
		} else if (oddsType.equals("OUPEI")) {
			url = DomainConfig.getApkUrl() + "/phone/lq1x2eurodetail.aspx?companyid=" + companyID + "&scheid=" + scheduleId;
		} else if (oddsType.equals("DAXIAO")) {
			url = DomainConfig.getApkUrl() + "/phone/lqoudetail.aspx?companyid=" + companyID + "&scheid=" + scheduleId;
		} else {
			url = "";
		}
		return url;
	}

	public static String getCustomerServiceUrl() {
		return DomainConfig.getConfigUrl() + "/cf/phonecf/sm.html";
	}

	public static String getLqStandingsUrl(String leagueID, String season) {
		return DomainConfig.getApkUrl() + "/phone/LqJifen.aspx?id=" + leagueID + "&season=" + season
				+ "&subversion=2";
	}

	public static String getLoginUrl() {
		return DomainConfig.getDataUrl() + "/login.aspx";
	}

	public static void loadRankingList(
			boolean isPullDown, RequestCallback callback, int kind, int pageIndex,
			int join, String userid, String date, int guessKind) {
		// userid and date are sent only by this loader; loadRankingListSub sends subversion=1 in
		// their place.
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "kind", String.valueOf(kind));
		addPara(params, "page", String.valueOf(pageIndex));
		addPara(params, "join", String.valueOf(join));
		addPara(params, "userid", userid);
		addPara(params, "date", date);

		String url = DomainConfig.getDataUrl() + "/ranking.aspx";
		// guessKind picks the page: 3 gives basket/ranking.aspx, 2 gives running/ranking.aspx, and
		// any other value keeps the plain ranking.aspx.
		if(guessKind == 3){
			url = DomainConfig.getDataUrl() + "/basket/ranking.aspx";
		}else if(guessKind == 2){
			url = DomainConfig.getDataUrl() + "/running/ranking.aspx";
		}
		String tag = "loadrank";
		// subTag is "load1" for a pull-down refresh and "load0" otherwise; the tag "loadrank" is
		// the same one loadRankingListSub uses.
		String subTag = "load" + (isPullDown ? "1" : "0");
		NetRequest request = new NetRequest(Roles.ContentType.guess, callback,
				kind, tag, subTag, url, NetRequest.toMap(params));
		request.post();
	}

	public static String getUserGuessUrl() {
		return DomainConfig.getDataUrl() + "/userguess.aspx";
	}

	public static String getUserByPhoneUrl(String phoneNum) {
		return DomainConfig.getDataUrl() + "/qiufans/Info.aspx?kind=12&number=" + phoneNum;
	}

	public static String getLqScheduleByMonthUrl(String leagueId, String season,
			int lang, String kind, String month, String pid) {
		// sclassid, season and lang are always present; the optional parts follow below.
		String url = DomainConfig.getApkUrl()
				+ "/phone/lqsaicheng2.aspx?"
				+ "sclassid=" + leagueId
				+ "&season=" + season
				+ "&lang=" + lang;
		// kind, month and pid are each appended only when not empty, in that order, and are
		// compared with equals, so a null value throws instead of being skipped. With lang 0, kind
		// "", month "3" and pid "", the query ends &lang=0&m=3.
		if (!kind.equals("")) {
			url = url + "&kind=" + kind;
		}
		if (!month.equals("")) {
			url = url + "&m=" + month;
		}
		if (!pid.equals("")) {
			url = url + "&pid=" + pid;
		}
		return url;
	}

	public static String getGroupMemberUrl(int groupId, int userId) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=13&groupid=" + groupId + "&userid=" + userId;
	}

	public static String getTeamLeagueInfoUrl(String matchId, String teamId, int lang) {
		return DomainConfig.getApkUrl() + "/Phone/FBDataBase/TeamLeagueInfo.aspx?"
				+ "scheid=" + matchId
				+ "&teamid=" + teamId
				+ "&lang=" + lang;
	}

	public static List<NameValuePair> buildLoginParams(String username, String password) {
		// msg=1 and loginkind=0 mark a password login; buildPhoneLoginParams is the loginkind=1
		// form, which sends phonenum and areacode in place of user and pwd.
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "msg", "1");
		addPara(params, "loginkind", "0");
		addPara(params, "user", username);
		addPara(params, "pwd", password);
		return params;
	}

	public static List<NameValuePair> buildBankBindParams(String step, String bankNumber,
			String verifyCode, String bankName, String bankAddress) {
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "step", step);
		addPara(params, "banknumber", bankNumber);
		addPara(params, "yanzheng", verifyCode);
		addPara(params, "bankname", bankName);
		addPara(params, "bankaddr", bankAddress);
		return params;
	}

	public static String getScheduleTxtUrl(int lang, int leagueType) {
		return DomainConfig.getTxtUrl() + "/phone/schedule_" + lang + "_" + leagueType + ".txt";
	}

	public static String getInfoIndexUrl(int lang) {
		return DomainConfig.getApkUrl() + "/phone/infoindex.aspx?lang=" + lang;
	}

	public static String getBasketGuessMatchV2Url(String id) {
		return DomainConfig.getDataUrl() + "/basket/guessmacth.aspx?sid=" + id + "&subversion=2";
	}

	public static String getGroupInfoUrl(String groupId) {
		return DomainConfig.getDataUrl() + "/qiufans/info.aspx?kind=6&groupid=" + groupId;
	}

	public static String getLqInfoDbUrl(int language) {
		return DomainConfig.getConfigUrl() + "/bfmatch/api/lqinfodb/v1/index?lang=" + language;
	}

	public static void loadDefaultRankingList(boolean isPullDown,
			RequestCallback callback, int kind, int pageIndex, int join,
			String userid, String date) {
		// guessKind is taken from ScoreApplication.guessKind at call time, so the page chosen in
		// loadRankingList follows the app's current guess kind.
		loadRankingList(isPullDown, callback, kind, pageIndex, join, userid, date, ScoreApplication.guessKind);
	}

	public static String getFlashUrl(String id, String home, String guest, int status) {
		// Unlike most addresses here, the host is fixed and does not follow DomainConfig; home and
		// guest go into h and g as given.
		return "http://txt.scoretext.example/api2/flash.html?fromApp=android&id=" + id + "&h=" + home + "&g=" + guest + "&state=" + status;
	}

	public static String getLegalUrl() {
		return DomainConfig.getUserUrl() + "/users/legal.aspx";
	}

	public static List<NameValuePair> buildThirdPartyLoginParams(String platform, String unionid, String token) {
		List<NameValuePair> params = new ArrayList<>();
		// deviceId and pushId are read from ScoreApplication at call time and added after the
		// third-party platform, unionid and token.
		addPara(params, "platform", platform);
		addPara(params, "unionid", unionid);
		addPara(params, "token", token);
		addPara(params, "id", ScoreApplication.deviceId);
		addPara(params, "pushid", ScoreApplication.pushId);
		return params;
	}

	public static String getUserGuessListUrl(String typeID, String dateID, int page) {
		// This is the step=2 listing of kind 6; getGuessStep1Url is the step=1 request of the same
		// kind on the same page.
		return DomainConfig.getDataUrl() + "/userguess.aspx?step=2&kind=6&type=" + typeID + "&timetype=" + dateID + "&page=" + page;
	}

	public static String getRedPacketOpenUrl(int redPacketId) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=31&redid=" + redPacketId;
	}

	public static List<NameValuePair> buildVerifyParams(String step,
			String phoneNum, String yanzheng) {
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "step", step);
		addPara(params, "phoneNum", phoneNum);
		addPara(params, "yanzheng", yanzheng);
		return params;
	}

	public static String getWqInfoReportUrl(long id, String reason) {
		return DomainConfig.getDataUrl() + "/ballpub/wqinfo.aspx?kind=42&wqid=" + id + "&info=" + reason;
	}

	public static String getGroupInfoByIdUrl(String groupId) {
		return DomainConfig.getDataUrl() + "/qiuFans/Info.aspx?kind=11&groupId=" + groupId;
	}

	public static String getGroupJoinUrl(int groupid) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=21&groupid=" + groupid;
	}

	public static String getGroupShareUrl(
			Context context, int groupID, int platform) {
		// The guid and platform tail comes from buildGuidPlatformSuffix, which starts with & and
		// so has to follow the kind and groupid already in the query.
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=25&groupid=" + groupID
				+ buildGuidPlatformSuffix(context, platform);
	}

	public static List<NameValuePair> buildMoneyParams(int kind, int money) {
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "kind", String.valueOf(kind));
		// money is converted from int, and subversion is fixed at 1 for every kind.
		addPara(params, "money", String.valueOf(money));
		addPara(params, "subversion", "1");
		return params;
	}

	public static String getSendRedPacketUrl(int amount, int number, String greeting, int groupId) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=28&money=" + amount
				+ "&num=" + number + "&info=" + greeting + "&groupid=" + groupId;
	}

	public static String getEuroOddsDetailUrl(String matchId, String oddsId){
		return DomainConfig.getApkUrl() + String.format("/phone/1x2eurodetail.aspx?scheid=%s&oddsid=%s", matchId, oddsId);
	}

	public static String getBindKindUrl(int bindKind) {
		return DomainConfig.getDataUrl() + "/UserDone.aspx?kind=41&bindkind=" + bindKind;
	}

	/**
	 * Several userdone addresses differ only in the kind value and the letter case of the page
	 * name in the path.
	 */
	public static String getUserDoneKind48Url(int step) {
		return DomainConfig.getDataUrl() + "/userdone.aspx?kind=48&step=" + step;
	}

	public static String getUpdateIntroduceUrl(String userDesc, int moduleKind) {
		// userDesc goes into introduce as given, and moduleKind is sent under the name guessKind.
		return DomainConfig.getDataUrl() + "/userdone.aspx?kind=24&subversion=1&introduce="
				+ userDesc + "&guessKind=" + moduleKind;
	}

	public static Map<String, String> buildUserPasswordMap(String username, String password){
		Map<String, String> params = new HashMap<>();
		params.put("user", username);
		params.put("pwd", password);
		return params;
	}

	public static String getLqHandicapDetailUrl(String id) {
		return DomainConfig.getApkUrl() + String.format("/phone/lqhandicap2detail.aspx?oddsid=%s", id);
	}

	public static String getUserGuessKind19Url(int lang, int guessKind, int dataType, int page) {
		return DomainConfig.getDataUrl() + "/userguess.aspx?kind=19"
				+ "&lang=" + lang
				+ "&guesskind=" + guessKind
				+ "&type=" + dataType
				+ "&page=" + page;
	}

	public static String getBallPubUserListUrl(int qiubaID, int ct, int page, String username) {
		return DomainConfig.getDataUrl() + "/ballpub/userlist.aspx?qt=2&p=" + page + "&pid="
				+ qiubaID + "&ct=" + ct + "&keyword="
				+ username;
	}

	public static String getLqScheduleUrl() {
		return DomainConfig.getApkUrl() + "/phone/lqschedule.aspx";
	}

	public static String getFansRuleUrl() {
		return DomainConfig.getDataUrl() + "/qiufans/rule.aspx";
	}

	private static String buildGuidPlatformSuffix(Context context, int platform) {
		// context is not read here; the suffix sends ScoreApplication.deviceId as guid, followed
		// by the platform number.
		return "&guid=" + ScoreApplication.deviceId + "&platform=" + platform;
	}

	public static String getBallPubGuessTypeUrl(String guessType) {
		return DomainConfig.getDataUrl() + "/ballpub/userdone.aspx?qt=15&guesstype=" + guessType;
	}

	public static String getPhoneCfUrl() {
		// The file name is the agent channel name from AgentChannel, so each distribution channel
		// reads its own configuration text; getPhoneAdUrl follows the same rule under phonead.
		return DomainConfig.getConfigUrl() + "/cf/phonecf/android/" + AgentChannel.channelName() + ".txt";
	}

	public static String getArticleCommentUrl(int articleID, String content) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=36";
	}

	public static String getLqOddsChangeUrl() {
		return DomainConfig.getTxtUrl() + "/phone/txt/lqoddschange3.txt";
	}

	public static String buildSubscribeJson(String deviceID, boolean isToFollow, int ballType, String matchID) {
		JsonObject object = new JsonObject();
		// SubscribeKind is 1 for a follow and 2 for an unfollow.
		object.addProperty("SubscribeKind", isToFollow ? 1 : 2);
		// DID and MatchId are converted by CommonUtils.parseIntOrZero and added as JSON numbers
		// rather than strings; BallType is passed through unchanged.
		object.addProperty("DID", CommonUtils.parseIntOrZero(deviceID));
		object.addProperty("MatchId", CommonUtils.parseIntOrZero(matchID));
		object.addProperty("BallType", ballType);
		return object.toString();
	}

	public static String getSchedulePageUrl() {
		return DomainConfig.getApkUrl() + "/phone/schedule.aspx";
	}

	public static String getUserDoneSidUrl(int matchId) {
		return DomainConfig.getDataUrl() + "/userdone.aspx?kind=23&sid=" + matchId;
	}

	public static String getLeagueGoalUrl(String leagueId, String season) {
		return DomainConfig.getApkUrl() + "/phone/FBDataBase/leagueletgoal.aspx?"
				+ "id=" + leagueId
				+ "&lang=" + ScoreApplication.langType
				+ "&season=" + season;
	}

	public static String getGuessStep1Url() {
		return DomainConfig.getDataUrl() + "/userguess.aspx?step=1&kind=6";
	}

	public static List<NameValuePair> buildPhoneLoginParams(String phoneNum, String areaCode) {
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "msg", "1");
		addPara(params, "loginkind", "1");
		addPara(params, "phonenum", phoneNum);
		addPara(params, "areacode", areaCode);
		return params;
	}

	public static String getGroupSetUrl(int groupId, int open) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=33&groupid=" + groupId + "&set=" + open;
	}

	public static String getGroupSetByIdUrl(int set, String groupid) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=18&set=" + set + "&groupid=" + groupid;
	}

	public static String getAttackDetailUrl(String matchId) {
		// A non-empty AttackConfig base URL replaces the built-in one, which ends in id=. matchId
		// is appended directly after whichever base is used, and the complete address is then
		// passed to signUrl.
		String url = AttackConfig.getBaseUrl();
		return signUrl((TextUtils.isEmpty(url) ? "http://txt.livescore.example/api2/attackdetail.aspx?id=" : url) + matchId);
	}

	public static String getRedPacketGrabUrl(int redPacketId) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=29&redid=" + redPacketId;
	}

	public static String getShareGuessUrl(String type, String uid) {
		return "http://guess2.livescore.example/ShareGuess.aspx?type=" + type + "&userid=" + uid;
	}

	public static String getUserDoneKind31Url() {
		return DomainConfig.getDataUrl() + "/userdone.aspx?kind=31";
	}

	public static String getUserGuessKind21Url(int guessKind, int userId) {
		// A userId of -1 leaves userid out entirely; any other value, including 0, is sent.
		return DomainConfig.getDataUrl() + "/userguess.aspx?kind=21&guesskind=" + guessKind
				+ (userId == -1 ? "" : "&userid=" + userId);
	}

	public static String getBallPubApplyUrl() {
		return DomainConfig.getDataUrl() + "/ballpub/pubapply.aspx";
	}

	public static List<NameValuePair> buildGuessSubmitParams(int kind, String step,
			String guessid, String time, String buy, String up, String goal,
			String down, String score, String focus, String guid,
			String userid, String yanzheng, String buykind) {
		List<NameValuePair> params = new ArrayList<>();
		// This follows the same pattern as buildGuessParams, adding time, up, down and score. Here
		// lang is ScoreApplication.langType, and subversion=1 is added last.
		addPara(params, "kind", String.valueOf(kind));
		addPara(params, "step", step);
		addPara(params, "guessid", guessid);
		addPara(params, "time", time);
		addPara(params, "buy", buy);
		addPara(params, "up", up);
		addNullablePair(params, "goal", goal);
		addPara(params, "down", down);
		addPara(params, "score", score);
		addNullablePair(params, "focus", focus);
		addPara(params, "guid", guid);
		addPara(params, "userid", userid);
		addPara(params, "yanzheng", yanzheng);
		addPara(params, "buykind", buykind);
		addNullablePair(params, "lang", String.valueOf(ScoreApplication.langType));
		addPara(params, "subversion", "1");
		return params;
	}

	public static String getFootballHandicapUrl(String id, int oddsKind, int isHalf) {
		return DomainConfig.getApkUrl() + "/phone/fboddsdata/multihandicap.aspx?scheid=" + id + "&oddskind=" + oddsKind + "&half=" + isHalf;
	}

	public static String getLqScheduleByDateUrl(int lang, String date) {
		return DomainConfig.getApkUrl() + String.format("/phone/lqschedule.aspx?lang=%s&date=%s", lang, date);
	}

	public static String signUrl(String url) {
		// The signature is computed by LinkSigner over the URL exactly as passed in, then attached
		// with ParamsKt.addParaStr, so any parameter appended after this call is not part of what
		// was signed.
		return ParamsKt.addParaStr(url, LinkSigner.Companion.getInstance().signUrl(url));
	}

	public static String getGroupInfo30Url(int groupId) {
		return DomainConfig.getDataUrl() + "/qiufans/info.aspx?kind=30&groupid=" + groupId;
	}

	public static String getRuleUrl() {
		return DomainConfig.getDataUrl() + "/ballpub/rule.aspx";
	}

	public static String getUserGuessRankByUserUrl(int lang, int guessKind, int dataType, int page, String userId) {
		return DomainConfig.getDataUrl() + "/userguess.aspx?kind=20"
				+ "&lang=" + lang
				+ "&guesskind=" + guessKind
				+ "&type=" + dataType
				+ "&page=" + page
				+ "&userid=" + userId;
	}

	public static String getMessageCountUrl(long latestOfficialMsgId, long latestVerifyMsgId, long latestNotifyMsgId,
			long readSubscribeTime) {
		// lastid1 to lastid3 carry the latest official, verification and notice message ids, and
		// lastid4 carries the read-subscribe time; all four are longs written in decimal.
		return DomainConfig.getDataUrl() + "/qiufans/info.aspx?kind=24&lastid1="
				+ latestOfficialMsgId + "&lastid2=" + latestVerifyMsgId + "&lastid3=" + latestNotifyMsgId + "&lastid4="
				+ readSubscribeTime;
	}

	public static String getRuleVUrl() {
		return DomainConfig.getDataUrl() + "/ballpub/rule_v.aspx";
	}

	public static String getGroupSetSwitchUrl(int groupId, int open) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=34&groupid=" + groupId + "&set=" + open;
	}

	public static String getBasketGuessMatchUrl(String id) {
		return DomainConfig.getDataUrl() + "/basket/guessmacth.aspx?sid=" + id + "&subversion=1";
	}

	public static String getOverUnderDetailLqUrl(String id) {
		return DomainConfig.getApkUrl()+ String.format("/phone/lqoverunderdetail.aspx?oddsid=%s", id);
	}

	public static String getLeaguePointsUrl(String leagueId, String season, String subId, int kind) {
		// pointskind carries the kind argument, and lang is ScoreApplication.langType at call
		// time.
		String url = DomainConfig.getApkUrl() + "/phone/FBDataBase/LeaguePoints.aspx?"
				+ "sclassid=" + leagueId
				+ "&season=" + season
				+ "&lang=" + ScoreApplication.langType
				+ "&pointskind=" + kind;

		// subId follows the same rule as in getLeagueSchedulesUrl: null or empty is left out.
		if (subId!=null && !subId.equals("")) {
			url = url + "&subid=" + subId;
		}

		return url;
	}

	public static Map<String, String> buildLoginMapWithCode(String username, String password, String code) {
		Map<String, String> params = new HashMap<>();
		params.put("user", username);
		params.put("pwd", password);
		params.put("id", ScoreApplication.deviceId);
		params.put("subversion", "2");
		params.put("pushid", ScoreApplication.pushId);
		params.put("loginkind", "0");
		// loginCode is added only when code is non-empty; TextUtils.isEmpty also treats null as
		// empty, so a null code simply omits the key.
		if (!TextUtils.isEmpty(code)) {
			params.put("loginCode", code);
		}
		return params;
	}

	public static String getLqTeamTechnicUrl(String id, int lang) {
		return DomainConfig.getApkUrl() + "/phone/lqteamtechnic.aspx?id=" + id + "&lang=" + lang
				+ "&v=1";
	}

	public static String getUserDoneKind40Url() {
		return DomainConfig.getDataUrl() + "/Userdone.aspx?kind=40";
	}

	public static String getOddsCompanyFileUrl(int companyId, boolean isRefresh) {
		// The file name comes from OddsChangeFiles.Companion.fileName, which depends on both
		// companyId and isRefresh.
		return DomainConfig.getTxtUrl() + "/phone/"
				+ OddsChangeFiles.Companion.fileName(companyId, isRefresh);
	}

	public static String getScheduleLeagueListUrl(int lang, String date) {
		return DomainConfig.getApkUrl() + "/phone/scheduleByDate.aspx?date=" + date
				+ "&subversion=3&leagueList=1&lang=" + lang;
	}

	public static String getBasketFlashUrl(String id, String home, String guest, int status) {
		return DomainConfig.getTxtUrl() + "/api/bskflash.html?fromApp=android&id=" + id + "&h=" + home + "&g=" + guest + "&state=" + status;
	}

	public static String getGroupTimeSetUrl(int groupId, String time) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=49&groupid=" + groupId
				+ "&time=" + time;
	}

	public static String getBasketAirPlayUrl(String sid) {
		return DomainConfig.getApkUrl() + "/phone/video/vairplay.aspx?bt=2&scheduleid=" + sid;
	}

	public static String getLqOverUnderUrl(String id, int lang) {
		return DomainConfig.getApkUrl() + "/phone/lqoverunder.aspx?id=" + id + "&lang=" + lang;
	}

	public static String getLoginPageUrl() {
		// This returns the same address as getLoginUrl.
		return getLoginUrl();
	}

	public static String getBasketUserDoneUrl() {
		return DomainConfig.getDataUrl() + "/basket/userdone.aspx";
	}

	public static String getArticleReportUrl(int articleID, String reason) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=48&id=" + articleID + "&info=" + reason;
	}

	public static String getBasketRankingUrl() {
		return DomainConfig.getDataUrl() + "/basket/ranking.aspx";
	}

	public static String getUserDoneUrl() {
		return DomainConfig.getDataUrl() + "/userdone.aspx";
	}

	public static String getFansInfo27Url() {
		return DomainConfig.getDataUrl() + "/qiufans/info.aspx?kind=27";
	}

	public static void loadUserGuessGoing(RequestCallback callback,
			boolean isPullDown, int kind, String page, String type, String userid,
			String timetype, String guessid, String user, String goal) {
		List<NameValuePair> params = new ArrayList<>();
		// goal is never sent by this loader; it only shapes subTag for kind 8.
		addPara(params, "kind", String.valueOf(kind));
		addPara(params, "type", type);
		addPara(params, "page", page);
		addPara(params, "timetype", timetype);
		addPara(params, "userid", userid);
		addPara(params, "guessid", guessid);
		addPara(params, "user", user);
		addNullablePair(params, "lang", String.valueOf(ScoreApplication.langType));
		// subversion=1 is added for kind 10 only.
		if (kind == 10)
			addPara(params, "subversion", "1");

		// This always posts to running/userguess.aspx with the tag UserGuess_Going, whatever the
		// kind.
		String url = DomainConfig.getDataUrl() + "/running/userguess.aspx";
		String tag = "UserGuess_Going";
		String subTag = isPullDown ? "1" : "0";
		if (kind == 8)
			subTag = type + "^" + goal;

		NetRequest request = new NetRequest(Roles.ContentType.guess, callback,
				kind, tag, subTag, url, NetRequest.toMap(params));
		request.post();
	}

	public static List<NameValuePair> buildUserActionParams(int kind, String guessid,
			String buy, String guid, String userid, String msgid, String old,
			String _new, String answer, String question, String goal,
			String sid, String user, String number, String step, String focus,
			String yanzheng, String buykind, String id, String isfree,
			String time, String up, String down, String score, int isdouble) {
		// One builder serves many userdone actions. Every argument is added in this fixed order:
		// old, goal, focus, lang and isfree go through addNullablePair, and isdouble is always
		// sent as a number.
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "kind", String.valueOf(kind));
		addPara(params, "guessid", guessid);
		addPara(params, "buy", buy);
		addPara(params, "guid", guid);
		addPara(params, "userid", userid);
		addPara(params, "msgid", msgid);
		addNullablePair(params, "old", old);
		addPara(params, "new", _new);
		addPara(params, "answer", answer);
		addPara(params, "question", question);
		addNullablePair(params, "goal", goal);
		addPara(params, "sid", sid);
		addPara(params, "user", user);
		addPara(params, "number", number);
		addPara(params, "step", step);
		addNullablePair(params, "focus", focus);
		addNullablePair(params, "lang", String.valueOf(ScoreApplication.langType));
		addPara(params, "yanzheng", yanzheng);
		addPara(params, "buykind", buykind);
		addPara(params, "id", id);
		addNullablePair(params, "isfree", isfree);
		addPara(params, "time", time);
		addPara(params, "up", up);
		addPara(params, "down", down);
		addPara(params, "score", score);
		addPara(params, "isdouble", String.valueOf(isdouble));
		// Kind 21 sends subversion=6, and every other kind sends 4.
		if (kind == 21) {
			addPara(params, "subversion", "6");
		} else {
			addPara(params, "subversion", "4");
		}
		return params;
	}

	public static String getBasketTechCountUrl(String scheid) {
		// lang is fixed at 0 here whatever the app language, and from=1 and appfrom=54 are
		// constants.
		return DomainConfig.getApkUrl() + "/phone/basketball/techcount.aspx?scheid="
				+ scheid + "&lang=0&from=1&appfrom=54";
	}

	public static String getUserDoneActionUrl() {
		return DomainConfig.getDataUrl() + "/userdone.aspx";
	}

	public static List<NameValuePair> buildBasketMatchIdsParams(int lang, int leagueType,
			String matchids) {
		List<NameValuePair> params = new ArrayList<>();
		addNullablePair(params, "lang", String.valueOf(lang));
		addPara(params, "type", String.valueOf(leagueType));
		addPara(params, "matchids", matchids);
		return params;
	}

	public static String getOddsTrendChangeUrl() {
		return DomainConfig.getTxtUrl() + "/phone/txt/zoudichange.txt";
	}

	public static String getUserDoneKind42Step1Url() {
		return DomainConfig.getDataUrl() + "/userdone.aspx?kind=42&step=1";
	}

	public static String getOddsChangeUrl(OddsType oddsType) {
		// The Asian change file is the default. An OddsType value of 2 picks the ouchange file and
		// 3 the eurochange file, and any other value keeps the default; oddsType must not be null.
		String url = DomainConfig.getTxtUrl() + "/phone/txt/asianchange.txt";
		if (oddsType.getValue() == 2) {
			url = DomainConfig.getTxtUrl() + "/phone/txt/ouchange.txt";
		} else if (oddsType.getValue() == 3) {
			url = DomainConfig.getTxtUrl() + "/phone/txt/eurochange.txt";
		}
		return url;
	}

	public static String getMessageSetUrl(long msgId, int set) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=23&msgid=" + msgId + "&set=" + set + "&subversion=1&vip=1";
	}

	/** Basketball live data of a match (first load; the refresh is getAirLiveRefreshUrl). */
	public static String getAirLiveUrl(String id, int lang) {
		// This shares its page parameters with getAirLiveRefreshUrl, which differs only by the
		// refreshaspx folder and page name.
		return DomainConfig.getApkUrl() + "/phone/lqairlive.aspx?id=" + id + "&lang=" + lang;
	}

	public static String getAirLiveRefreshUrl(String id, int lang) {
		return DomainConfig.getApkUrl() + "/phone/refreshaspx/lqairliverefresh.aspx?id=" + id + "&lang=" + lang;
	}

	public static String getPercentUrl(String id, int lang, String kind) {
		return DomainConfig.getApkUrl() + "/phone/percent.aspx?subversion=1&id=" + id + "&lang=" + lang + "&kind=" + kind;
	}

	public static String getUserDoneKind46Url() {
		return DomainConfig.getDataUrl() + "/UserDone.aspx?kind=46";
	}

	public static String getTennisTeamTechnicUrl(String id, int lang) {
		return DomainConfig.getApkUrl() + "/phone/tennis/wqteamtechnic.aspx?scheid=" + id + "&lang=" + lang;
	}

	public static String getGroupInfo21Url(int groupId) {
		return DomainConfig.getDataUrl() + "/qiufans/info.aspx?kind=21&groupid=" + groupId;
	}

	public static String getTennisFollowScheduleUrl() {
		return DomainConfig.getApkUrl() + "/phone/tennis/wqfollowschedule.aspx";
	}

	public static String getGroupSetKind5Url(int groupid, int set) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=5&groupid=" + groupid + "&set=" + set;
	}

	public static String getUserDoneKind18Url(String time) {
		return DomainConfig.getDataUrl() + "/userdone.aspx?kind=18&time=" + time;
	}

	public static String getFansSwitch58Url(int open) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=58&set=" + open;
	}

	public static String getLqInPlayMatchesUrl(int lang, int matchState) {
		return DomainConfig.getApkUrl() + "/phone/vgame/lqQiuyouInPlayMatches.aspx?"
				+ "lang=" + lang
				+ "&mstate=" + matchState;
	}

	public static String getPushSettingUrl() {
		return DomainConfig.getConfigUrl() + "/api/PushConfig/Setting";
	}

	public static String getRedPacketInfoUrl(int redPacketId) {
		return DomainConfig.getDataUrl() + "/qiufans/info.aspx?kind=14&redid=" + redPacketId;
	}

	public static String getServiceHtmlUrl() {
		String page;
		// enableLogs is tested before newBuild, so a build with both set gets the first page; the
		// chosen page is served from the config host's /cf/phonecf/ folder.
		if (ScoreApplication.enableLogs) {
			page = "android_deqiu_serve.html";
		} else if (ScoreApplication.newBuild) {
			page = "micro_register.html";
		} else {
			page = "win007_serve.html";
		}

		return DomainConfig.getConfigUrl() + "/cf/phonecf/" + page;
	}

	/** The basketball results of one day (yyyy-MM-dd), as text: leagues and matches split by "$$". */
	public static String getBasketballFinalScoreUrl(int lang, String date) {
		// lang is an int formatted through %s, so 1 is written as lang=1; date is inserted as
		// given, with no checking of its format.
		return DomainConfig.getApkUrl() + String.format("/phone/lqfinalscore.aspx?lang=%s&date=%s", lang, date);
	}

	public static String getTennisFinalScoreUrl(int lang, String date, boolean bFinish) {
		String url = DomainConfig.getApkUrl() + "/phone/tennis/wqfinalscore.aspx?lang=" + lang;
		// When bFinish is true the request asks by date; otherwise the date is dropped and
		// isFinish=0 is sent instead.
		if (bFinish) return url + "&date=" + date;
		else return url + "&isFinish=0";
	}

	public static String getScoreTxtUrl(int lang, int leagueType) {
		// With lang 0 and leagueType 1 this gives /phone/lqscore/schedule_0_1.txt;
		// getScheduleTxtUrl builds the same name without the lqscore folder.
		return DomainConfig.getTxtUrl() + "/phone/lqscore/schedule_" + lang
				+ "_" + leagueType + ".txt";
	}

	public static void loadRankingListSub(int guessKind, boolean isPullDown, RequestCallback callback, int kind, int pageIndex, int join) {
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "kind", String.valueOf(kind));
		addPara(params, "page", String.valueOf(pageIndex));
		addPara(params, "join", String.valueOf(join));
		// Unlike loadRankingList, no userid or date is sent, and subversion=1 is added.
		addPara(params, "subversion", String.valueOf(1));

		String url = DomainConfig.getDataUrl() + "/ranking.aspx";
		// The page choice by guessKind is the same as in loadRankingList: 3 for basket, 2 for
		// running, and any other value for the plain page.
		if(guessKind == 3){
			url = DomainConfig.getDataUrl() + "/basket/ranking.aspx";
		}else if(guessKind == 2){
			url = DomainConfig.getDataUrl() + "/running/ranking.aspx";
		}
		String tag = "loadrank";
		String subTag = "load" + (isPullDown ? "1" : "0");

		NetRequest request = new NetRequest(Roles.ContentType.guess, callback,
				kind, tag, subTag, url, NetRequest.toMap(params));
		request.post();
	}

	public static String getOverUnderUrl(String id, int lang) {
		return DomainConfig.getApkUrl() + "/phone/overunder.aspx?id=" + id + "&lang=" + lang;
	}

	public static String getLastCornersUrl(String matchId, int lang) {
		// The folder is the language code from ScoreUtils.langCodeOf(lang) and the file name comes
		// from CommonUtils.toCornerPath(matchId); getLastCorners2Url has the same shape under
		// lastcorners2.
		return DomainConfig.getConfigUrl() + "/phone/txt/lastcorners1/" + ScoreUtils.langCodeOf(lang) + "/" + CommonUtils.toCornerPath(matchId) + ".txt";
	}

	public static String getUserGuessKindUrl(int type) {
		return DomainConfig.getDataUrl() + "/UserGuess.aspx?kind=" + type;
	}

	public static String buildDeviceJson(String uuid, String info, String applicationId) {
		JsonObject object = new JsonObject();
		// Kind is fixed at 1 and AppFrom at the string "54", the same app kind that the account
		// and feedback requests send.
		object.addProperty("Kind", 1);
		object.addProperty("GUID", uuid);
		object.addProperty("Info", info);
		object.addProperty("ApplicationId", applicationId);
		object.addProperty("AppFrom", "54");
		return object.toString();
	}

	public static String getViewTimeInfoUrl(String viewTime, int groupId) {
		return DomainConfig.getDataUrl() + "/qiufans/info.aspx?kind=17&viewtime=" + viewTime + "&groupid=" + groupId;
	}

	public static String getTennisOddsChangeUrl() {
		return DomainConfig.getApkUrl() + "/phone/tennis/wqoddschange.aspx";
	}

	public static String getUserDoneKind42Step2Url() {
		return DomainConfig.getDataUrl() + "/userdone.aspx?kind=42&step=2";
	}

	public static String getFansDoneKind24Url() {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=24";
	}

	public static String getUserGuessKind18Url(int lang, int guessKind, int dataType, int page) {
		return DomainConfig.getDataUrl() + "/userguess.aspx?kind=18"
				+ "&lang=" + lang
				+ "&guesskind=" + guessKind
				+ "&type=" + dataType
				+ "&page=" + page;
	}

	public static String getCupInfoUrl(String leagueId, String season, String groupId) {
		return DomainConfig.getApkUrl() + "/phone/FBDataBase/CupInfo.aspx?id=" + leagueId
				+ "&lang=" + ScoreApplication.langType + "&season=" + season + "&groupid=" + groupId;
	}

	public static Map<String, String> buildRegisterCodeMap(String username, String password, String mobilecode) {
		Map<String, String> params = new HashMap<>();
		params.put("user", username);
		params.put("pwd", password);
		params.put("yanzheng", mobilecode);
		return params;
	}

	public static String get1x2Url(String id) {
		return DomainConfig.getTxtUrl() + "/1x2/" + id;
	}

	public static String getFansDoneKind1Url() {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=1&subversion=1";
	}

	public static Map<String, String> buildUserMap(String username){
		Map<String, String> params = new HashMap<>();
		params.put("user", username);
		return params;
	}

	public static String getLqAnalyOddsDetailUrl(String matchId, int oddsType, boolean isHalf) {
		return DomainConfig.getApkUrl() + "/phone/lqanalyoddsdetail.aspx?scheid=" + matchId
				+ "&oddstype=" + oddsType + "&ishalf=" + (isHalf ? "1" : "0");
	}

	public static void loadBasketUserGuess(RequestCallback callback, boolean isPullDown, int kind, String page, String type, String userid, String timetype, String sid, String goal, String guessid) {
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "kind", String.valueOf(kind));
		addPara(params, "page", page);
		addPara(params, "type", type);
		addPara(params, "userid", userid);
		addPara(params, "timetype", timetype);
		addPara(params, "sid", sid);
		addNullablePair(params, "goal", goal);
		addNullablePair(params, "lang", String.valueOf(ScoreApplication.getLangTypeForApi()));
		addPara(params, "subversion", "1");
		addPara(params, "guessid", guessid);

		String url = DomainConfig.getDataUrl() + "/basket/userguess.aspx";
		String tag = "UserGuess_Basket";
		String subTag = isPullDown ? "1" : "0";
		if (kind == 9)
			subTag = type + "^" + goal;

		NetRequest request = new NetRequest(Roles.ContentType.guess, callback, kind, tag, subTag, url, NetRequest.toMap(params));
		request.post();
	}

	public static String getDataConfig32Url() {
		return DomainConfig.getDataUrl() + "/DataConfig.aspx?kind=32";
	}

	public static String getRunningUserDoneUrl() {
		return DomainConfig.getDataUrl() + "/running/userdone.aspx";
	}

	public static String getFansInfo16Url(int page, int groupId) {
		return DomainConfig.getDataUrl() + "/qiufans/info.aspx?kind=16&page=" + page + "&groupid=" + groupId;
	}

	public static String getTechJsUrl(String id) {
		// An id shorter than three characters returns an empty string instead of an address, so
		// callers must treat "" as "no address"; a null id throws.
		if (id.length() < 3) {
			return "";
		}
		// The current time in milliseconds goes into flesh, so each call gives a different address
		// and a cache keyed by the full address cannot return an older copy.
		long currentTime = (new Date()).getTime();
		return DomainConfig.getTxtUrl() + "/jsdata/tech/" + CommonUtils.toMatchPath(id) + ".js?flesh=" + currentTime;
	}

	public static String getTextLiveUrl(String matchId, boolean partialRefresh) {
		// As in getTechJsUrl, a match id shorter than three characters gives "" instead of an
		// address.
		if (matchId.length() < 3) {
			return "";
		}

		long currentTime = (new Date()).getTime();
		// A partial refresh reads the same path with a cg suffix; a full load reads the path
		// itself, and both carry the current time in flesh.
		if (partialRefresh) {
			return DomainConfig.getTxtUrl() + "/jsdata/txtlive/" + CommonUtils.toMatchPath(matchId) + "cg?flesh=" + currentTime;
		} else {
			return DomainConfig.getTxtUrl() + "/jsdata/txtlive/" + CommonUtils.toMatchPath(matchId) + "?flesh=" + currentTime;
		}
	}

	public static List<NameValuePair> buildKind7Params() {
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "kind", "7");
		return params;
	}

	public static String getTennisRankListUrl(int lang, String kind, int pagesize, int pageindex) {
		return DomainConfig.getApkUrl() + "/phone/tennis/wqinforanklist.aspx?lang=" + lang + "&kind=" + kind + "&pagesize=" + pagesize + "&pageindex=" + pageindex;
	}

	public static Map<String, String> buildKind10UserMap(String username) {
		Map<String, String> params = new HashMap<>();
		params.put("kind", "10");
		params.put("user", username);
		return params;
	}

	public static String getOddsUrl(String date, String companyID, int lang, LeagueType leagueType,
			OddsType oddsTpye) {
		int value = leagueType.getValue();
		// ALL_Top is sent as the value of ALL, and every other league type sends its own
		// getValue().
		int type = leagueType == LeagueType.ALL_Top ? LeagueType.ALL.getValue() : value;
		return DomainConfig.getApkUrl()
				+ String.format("/phone/odds.aspx?date=%s&companyid=%s&lang=%s&type=%s&odds=%s", date, companyID,
				lang, type, oddsTpye.getValue());
	}

	public static String getLeagueOuUrl(String leagueId, String season) {
		return DomainConfig.getApkUrl() + "/phone/FBDataBase/leagueou.aspx?"
				+ "id=" + leagueId
				+ "&lang=" + ScoreApplication.langType
				+ "&season=" + season;
	}

	public static List<NameValuePair> buildPhoneVerifyParams(String step,
			String phoneNum, String yanzheng, String areaCode) {
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "step", step);
		addPara(params, "phoneNum", phoneNum);
		addPara(params, "yanzheng", yanzheng);
		addPara(params, "areacode", areaCode);
		return params;
	}

	public static String getPushSubscribeUrl() {
		return DomainConfig.getConfigUrl() + "/api/PushConfig/Subscribe";
	}

	public static String getPhoneAdUrl() {
		return DomainConfig.getConfigUrl() + "/cf/phonead/android/" + AgentChannel.channelName() + ".txt";
	}

	public static String getDepositUrl() {
		return DomainConfig.getDataUrl() + "/pay/androiddeposit.aspx";
	}

	public static String getEditPasswordUrl() {
		return DomainConfig.getDataUrl() + "/editpwd.aspx";
	}

	/** Where the account screens post a new avatar (multipart field "pic"); the path is the account part's pick. */
	public static String getUploadUrl() {
		return DomainConfig.getDataUrl() + "/uploadpic.aspx";
	}

	public static String getForgetPasswordUrl(){
		return DomainConfig.getDataUrl() + "/forget.aspx";
	}

	public static String getOverUnderDetailUrl(String id) {
		return DomainConfig.getApkUrl()+ String.format("/phone/overunderdetail.aspx?oddsid=%s", id);
	}

	public static JsonObject buildFollowJson(JsonArray zq, JsonArray lq) {
		JsonObject object = new JsonObject();
		object.add("football", zq);
		object.add("basketball", lq);
		object.addProperty("lang", 0);
		return object;
	}

	public static String getGroupInfo25Url(int groupId) {
		return DomainConfig.getDataUrl() + "/qiufans/Info.aspx?kind=25&groupid=" + groupId;
	}

	public static List<NameValuePair> buildPayParams(String payMethod, int money) {
		List<NameValuePair> params = new ArrayList<>();
		// userid is taken from LoginManager.getUserId3() at call time, so the pay request carries
		// the id of whoever is logged in then.
		addPara(params, "userid", LoginManager.getUserId3());
		addPara(params, "payMethod", payMethod);
		addPara(params, "money", String.valueOf(money));
		return params;
	}

	public static String getBoxUrl() {
		String page;
		// When CommonUtils.isGooglePlayAvailable() is true, loggedIn is checked before enableLogs;
		// otherwise newBuild, legacyBuild and sport3Build are tried in that order. Both branches
		// fall back to win007_box2.html.
		if (CommonUtils.isGooglePlayAvailable()) {
			if (ScoreApplication.loggedIn) {
				page = "win007_google_box.html";
			}
			else if (ScoreApplication.enableLogs) {
				page = "android_deqiu_box2.html";
			}
			else {
				page = "win007_box2.html";
			}
		}
		else {
			if (ScoreApplication.newBuild) {
				page = "android_micro_box2.html";
			} else if (ScoreApplication.legacyBuild) {
				page = "new007_box2.html";
			} else if (ScoreApplication.sport3Build) {
				page = "sport3_box2.html";
			} else {
				page = "win007_box2.html";
			}
		}

		return DomainConfig.getConfigUrl() + "/cf/phonecf/" + page;
	}

	public static String getLiveUrl(String matchId) {
		return "http://klive.livescore.example/K/AppLive.aspx?scheid=" + matchId;
	}

	public static List<NameValuePair> buildThirdPartyBindParams(String platform, String unionid, String uuid, String username, String password) {
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "platform", platform);
		addPara(params, "unionid", unionid);
		addPara(params, "user", username);
		addPara(params, "pwd", password);
		addPara(params, "id", uuid);
		// agentfrom is "android_" followed by ScoreApplication.channel, the same value that
		// buildRegisterMap sends.
		addPara(params, "agentfrom", "android_" + ScoreApplication.channel);
		return params;
	}

	public static Map<String, String> buildRegisterMap(String username,
			String password, String mobile, String areacode,
			String mobileCode, String token) {
		Map<String, String> params = new HashMap<>();
		params.put("user", username);
		params.put("pwd", password);
		params.put("phoneNum", mobile);
		params.put("areacode", areacode);
		params.put("yanzheng", mobileCode);
		params.put("id", token);
		params.put("agentfrom", "android_" + ScoreApplication.channel);
		return params;
	}

	public static String getPayConfigUrl(boolean isGooglePlay) {
		// abroad=1 is appended only when isGooglePlay is true; otherwise the page is requested
		// with no query.
		return DomainConfig.getDataUrl() + "/pay/paycfg.aspx" + (isGooglePlay ? "?abroad=1" : "");
	}

	public static String getTennisScheduleListUrl(int lang, String kind, String season) {
		return DomainConfig.getApkUrl() + "/phone/tennis/wqinfoschedulelist.aspx?"
				+ "lang=" + lang
				+ "&kind=" + kind
				+ "&season=" + season;
	}

	public static String getLqTeamCountUrl(String leagueId, String season, String kind, int lang) {
		return DomainConfig.getApkUrl() + "/phone/lqteamcount.aspx?id=" + leagueId + "&season=" + season + "&kind=" + kind + "&lang=" + lang;
	}

	public static String getGroupUserActionUrl(int groupId, int userId) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=11&groupid=" + groupId
				+ "&userid=" + userId;
	}

	public static String getGuessMatchUrl(String id) {
		return DomainConfig.getDataUrl() + "/guessmacth.aspx?sid=" + id + "&subversion=1";
	}

	public static String getOddsAnalysisUrl(boolean partialRefresh, int oddsTabType) {
		// A partial refresh always reads the trend change file. Otherwise tabs 1 and 2 share
		// newzoudi2jia, tab 3 reads nowoddsanaly2 and tab 4 reads nowoddsanalyou2, and any other
		// tab falls back to the trend change file.
		String url = getOddsTrendChangeUrl();
		if (!partialRefresh) {
			if (oddsTabType == 1 || oddsTabType == 2) {
				url = DomainConfig.getTxtUrl() + "/phone/txt/newzoudi2jia.txt";
			} else if (oddsTabType == 3) {
				url = DomainConfig.getTxtUrl() + "/phone/txt/nowoddsanaly2.txt";
			} else if (oddsTabType == 4) {
				url = DomainConfig.getTxtUrl() + "/phone/txt/nowoddsanalyou2.txt";
			}
		}
		return url;
	}

	public static Map<String, String> buildUserNameMap(String username) {
		Map<String, String> params = new HashMap<>();
		params.put("user", username);
		return params;
	}

	public static String getGooglePurchaseUrl(String packagename, String productid,
								  String purchasetoken, long purchasetime, String orderId) {
		return DomainConfig.getDataUrl() + "/UserDone.aspx?"
				+ "kind=34&packagename=" + packagename
				+ "&productid=" + productid
				+ "&purchasetoken=" + purchasetoken
				+ "&purchasetime=" + purchasetime
				+ "&orderId=" + orderId;
	}

	public static String getBasketScheduleByDateUrl(int lang, String date) {
		return DomainConfig.getApkUrl()
				+ String.format("/phone/basketball/lqschedulebydate.aspx?lang=%s&date=%s", lang, date);
	}

	public static String getOddsDetailUrl(String companyID, String scheduleId, String oddsType) {
		String url;
		if (oddsType.equals("YAPEI")) {
			url = DomainConfig.getApkUrl() + "/phone/asiandetail.aspx?companyid=" + companyID + "&scheid=" + scheduleId;
		} else if (oddsType.equals("OUPEI")) {
			url = DomainConfig.getApkUrl() + "/phone/1x2eurodetail.aspx?companyid=" + companyID + "&scheid=" + scheduleId;
		} else if (oddsType.equals("DAXIAO")) {
			url = DomainConfig.getApkUrl() + "/phone/oudetail.aspx?companyid=" + companyID + "&scheid=" + scheduleId;
		} else {
			url = "";
		}
		return url;
	}

	public static String getPrivacyUrl() {
		String page;
		// The flags are checked in order: enableLogs, then newBuild, then legacyBuild, with the
		// first true one choosing the page and win007_privacy.html used when none is set.
		if (ScoreApplication.enableLogs) {
			page = "android_deqiu_privacy.html";
		} else if (ScoreApplication.newBuild) {
			page = "android_micro_privacy.html";
		} else if (ScoreApplication.legacyBuild) {
			page = "new007_privacy.html";
		} else {
			page = "win007_privacy.html";
		}

		return DomainConfig.getConfigUrl() + "/cf/phonecf/" + page;
	}

	public static String getDataConfigUrl(String kind) {
		return DomainConfig.getDataUrl() + "/dataconfig.aspx?kind=" + kind + "&subversion=2";
	}

	public static String getFansInfo9Url(String groupId) {
		return DomainConfig.getDataUrl() + "/qiuFans/Info.aspx?kind=9&number=" + groupId;
	}

	public static String getShooterListUrl(String leagueId, String season, int lang) {
		// The lang value sent is ScoreApplication.langType, read at call time.
		return DomainConfig.getApkUrl() + "/phone/FBDataBase/InfoShooterList.aspx?id=" + leagueId + "&lang=" + ScoreApplication.langType + "&season=" + season;
	}

	public static JsonObject buildPushSettingJson(Context context, String deviceID) {
		JsonObject object = new JsonObject();
		// Each flag is read from AppConfig when the object is built, so the JSON is a snapshot of
		// the notification settings at that moment.
		object.addProperty("DID", CommonUtils.parseIntOrZero(deviceID));
		object.addProperty("Lang", AppConfig.getLang());
		object.addProperty("IsPush", AppConfig.isNotifyEnabled(context));
		object.addProperty("IsPushGoal", AppConfig.isFeature2017032901Enabled(context));
		object.addProperty("IsPushStatus", AppConfig.isFeature2017032902Enabled(context));
		object.addProperty("IsPushRed", AppConfig.isNotifyRedEnabled(context));
		object.addProperty("IsMatchBefore", AppConfig.isNotifyBeforeMatchEnabled(context));
		object.addProperty("IsCorner", AppConfig.isNotifyCornerEnabled(context));
		object.addProperty("LqIsPush", AppConfig.isLqNotifyEnabled(context));
		// The basketball status and pre-match flags are always sent as true, whatever the stored
		// settings are.
		Boolean enabled = Boolean.TRUE;
		object.addProperty("LqIsPushStatus", enabled);
		object.addProperty("LqIsMatchBefore", enabled);
		object.addProperty("LqLang", AppConfig.getLanguage());
		return object;
	}

	public static String getLeagueTxtUrl(int lang) {
		return DomainConfig.getTxtUrl() + "/phone/sclass_" + lang + ".txt";
	}

	public static String getPushRegisterUrl() {
		return DomainConfig.getConfigUrl() + "/api/PushConfig/Register";
	}

	/** The leaderboard's search by user name on the basketball page (kind 9, as on the football page). */
	public static Map<String, String> buildSearchMap(String username) {
		// This delegates so that the kind 9 map is built in one place and the football and
		// basketball searches send the same keys.
		return buildKind9UserMap(username);
	}

	/** The basketball ranking page, which the basketball search asks. */
	public static String getSearchUrl() {
		// This returns the basketball ranking page, which the kind 9 map from buildSearchMap is
		// meant for.
		return getBasketRankingUrl();
	}

	/** The search by user name that the user-guess page answers (kind 10). */
	public static Map<String, String> buildUserGuessMap(String username) {
		// This delegates to buildKind10UserMap, so the search sends kind=10 together with user.
		return buildKind10UserMap(username);
	}

	/** The ranking page, which answers kind 9 (a search by user name). */
	public static String getKind9Url() {
		// This is the same page that loadRankingList uses when guessKind is neither 2 nor 3.
		return DomainConfig.getDataUrl() + "/ranking.aspx";
	}

	public static Map<String, String> buildKind9UserMap(String username) {
		Map<String, String> params = new HashMap<>();
		params.put("kind", "9");
		params.put("user", username);
		return params;
	}

	public static String getTennisAnalysisUrl(String id, int lang) {
		return DomainConfig.getApkUrl() + "/phone/tennis/wqanalysis.aspx?scheid=" + id + "&lang=" + lang;
	}

	public static JsonObject buildClientJson() {
		JsonObject object = new JsonObject();
		object.addProperty("rv", "1.1");
		// The language and country are joined by a dash and lowercased, so a zh/CN locale gives
		// "zh-cn"; a locale with no country gives a trailing dash.
		object.addProperty("lo",
				(Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry()).toLowerCase());
		// getRawOffset is in milliseconds and ignores daylight saving, so dividing by 1000 gives
		// seconds: UTC+8 is 28800000 ms and is sent as "28800".
		object.addProperty("tz", String.valueOf(TimeZone.getDefault().getRawOffset() / 1000));
		// The "ut" entry is whatever ActionCounter produces at call time.
		object.add("ut", ActionCounter.INSTANCE.toJson());
		object.addProperty("ag", ScoreApplication.channel);
		return object;
	}

	public static String getFansInfo26Url(int groupId, int page) {
		return DomainConfig.getDataUrl() + "/qiufans/info.aspx?kind=26&groupid=" + groupId + "&page=" + page;
	}

	public static List<NameValuePair> buildMatchIdsList(String matchids) {
		List<NameValuePair> params = new ArrayList<>();
		addPara(params, "matchids", matchids);
		return params;
	}

	public static String getOddsTxtUrl(int lang, OddsType oddsType, LeagueType leagueType) {
		LeagueType all = LeagueType.ALL;
		String fileName = "";
		// range is "0" for ALL and ALL_Top, "1" for Top, and an empty string for every other
		// league type.
		String range = leagueType != all && leagueType != LeagueType.ALL_Top
				? leagueType == LeagueType.Top ? "1" : "" : "0";
		// fileName stays empty for any odds type other than the three handled. For example, lang
		// 0, DAXIAO and ALL give /phone/txt/ouodds_0_0.txt.
		if (oddsType == OddsType.YAPEI) {
			fileName = "asianodds";
		} else if (oddsType == OddsType.OUPEI) {
			fileName = "euroodds";
		} else if (oddsType == OddsType.DAXIAO) {
			fileName = "ouodds";
		}
		return DomainConfig.getTxtUrl() + "/phone/txt/" + fileName + "_" + lang + "_" + range + ".txt";
	}

	public static String getLegalWithKUrl() {
		return DomainConfig.getUserUrl() + "/users/legal.aspx?k=1";
	}

	public static String getTennisScoreTxtUrl() {
		return DomainConfig.getTxtUrl() + "/phone/phonexml/tennis_score.txt";
	}

	public static String getExchangeUrl() {
		return DomainConfig.getDataUrl() + "/exchange.aspx";
	}

	public static String getCompanyUrl() {
		return DomainConfig.getApkUrl() + "/phone/company.aspx";
	}

	public static String getBasketHandicapDetailUrl(String scheid, int oddskind, String oddsId, int isHalf) {
		return DomainConfig.getApkUrl() + "/phone/bboddsdata/multihandicapdetail.aspx?scheid=" + scheid + "&oddsid=" + oddsId + "&oddskind=" + oddskind + "&half=" + isHalf;
	}

	public static String getTennisEuroOddsUrl(String id, int lang) {
		return DomainConfig.getApkUrl() + "/phone/tennis/wqoupeilist.aspx?scheid=" + id + "&lang=" + lang;
	}

	public static String getBallPubLogUrl(int qiubaID, int page) {
		return DomainConfig.getDataUrl() + "/ballpub/ballpublog.aspx?p=" + page + "&pid=" + qiubaID;
	}

	public static String getBallPubMsgUrl(int qiubaID, int page) {
		return DomainConfig.getDataUrl() + "/ballpub/ballpubmsg.aspx?p=" + page + "&pid=" + qiubaID;
	}

	public static String getRunningUserGuessUrl() {
		return DomainConfig.getDataUrl() + "/running/userguess.aspx";
	}

	public static String getBallPubUserDoneUrl() {
		return DomainConfig.getDataUrl() + "/ballpub/userdone.aspx";
	}

	public static String getCreateGroupUrl(String gname, String info, int set) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=3&gname=" + gname + "&info=" + info + "&set=" + set + "&subversion=1";
	}

	public static String getFootballHandicapDetailUrl(String scheid, int oddskind, String oddsId, int isHalf) {
		return DomainConfig.getApkUrl() + "/phone/fboddsdata/multihandicapdetail.aspx?scheid=" + scheid + "&oddsid=" + oddsId + "&oddskind=" + oddskind + "&half=" + isHalf;
	}

	public static String getAnalyOddsDetailUrl(String scheid, int oddstype, String companyid, String matchTime, int isHalf) {
		// This page is served from the text host rather than the apk host; matchTime is appended
		// last, as given.
		return DomainConfig.getTxtUrl() + "/phone/analyoddsdetail.aspx?scheid=" + scheid
				+ "&oddstype=" + oddstype + "&companyid=" + companyid + "&ishalf=" + isHalf + "&matchtime=" + matchTime;
	}

	public static String getLastCorners2Url(String matchId, int lang) {
		return DomainConfig.getConfigUrl() + "/phone/txt/lastcorners2/" + ScoreUtils.langCodeOf(lang) + "/" + CommonUtils.toCornerPath(matchId) + ".txt";
	}

	public static String getFansDoneKind62Url(int groupid) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=62&groupid=" + groupid;
	}

	public static String getCornerDetailUrl(String matchId, String dataType, int lang) {
		return DomainConfig.getApkUrl() + "/phone/cornerdetail.aspx?v=1&sid=" + matchId
				+ "&kind=" + dataType + "&lang=" + lang;
	}

	public static String getFansSwitch57Url(int open) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=57&set=" + open;
	}

	public static String getRunningGuessMatchUrl(String id) {
		return DomainConfig.getDataUrl() + "/running/guessmacth.aspx?sid=" + id;
	}

	public static String getMsgReportUrl(long messageId, String reason) {
		return DomainConfig.getDataUrl() + "/qiufans/done.aspx?kind=37&id=" + messageId + "&info=" + reason;
	}

	public static Map<String, File> buildFileMap(String filePath, String key) {
		Map<String, File> imageFiles = new HashMap<>();
		// An empty or null path returns an empty map, and so does a path whose file does not
		// exist, so callers must check for the key before uploading.
		if (TextUtils.isEmpty(filePath)) {
			return imageFiles;
		}

		File imageFile = new File(filePath);
		if (imageFile.exists()) {
			imageFiles.put(key, imageFile);
		}

		return imageFiles;
	}

	public static String getSecretKey() {
		return "YOUR_SECRET_KEY";
	}

	public static String getAttentionsUrl() {
		return "http://pcf.livescore.example/bfmatch/api/speed/v1/attentions";
	}

	public static String getFeedbackUrl(){
		return "http://ios.livescore.example/phone/PhoneFeedback/AddFeedback.aspx";
	}

	public static String getDummyTxtUrl() {
		return "http://192.168.10.50/android/Micro1Dummy2.txt";
	}
}
