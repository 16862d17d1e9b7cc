/*
 * Turns a link string into an Android Intent for the matching screen, or null when nothing
 * matches. The public getUrlIntent tries the private resolvers in a fixed order: configured forum
 * URL patterns, then in-app paths, then caret-separated message payloads, then web2page query
 * strings, then plain http(s) links. It keeps the first non-null result. Forum patterns are read
 * through extractUrlGroup from the shared static ScoreApplication.functionVersionConfig, so which
 * forum links are recognized depends on that config at call time. Any Intent returned by
 * getUrlIntent gets FLAG_ACTIVITY_NEW_TASK.
 */
package com.braviro.mobile.score.common;

import com.braviro.mobile.score.activity.vcai.VCaiRankActivity;
import com.braviro.mobile.score.activity.fenxi.base.BaseLqFenXi;
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi;
import com.braviro.mobile.score.activity.main.BackViewActivity;
import com.braviro.mobile.score.activity.main.Lq_RealtimeIndexActivity;
import com.braviro.mobile.score.activity.main.Zq_RealtimeIndexActivity;
import com.braviro.mobile.score.activity.main.Zq_GoingOddsActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.ads.config.ReplaceLinksKt;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.GuessKind;
import com.braviro.mobile.score.rrod.HomepageNavigatorKt;
import com.braviro.mobile.score.activity.main.WebViewActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaHomeActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaTopicDetailActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaUserRankActivity;
import com.braviro.mobile.score.activity.qiuyou.QyChatSceneActivity;
import com.braviro.mobile.score.activity.qiuyou.QyJoinGroupActivity;
import com.braviro.mobile.score.activity.qiuyou.QyArticleDetailActivity;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.view.holder.my.PageState;
import com.braviro.mobile.score.web.page.WebPageSource;

import toolkit.core.base.app.ext.StringExtensions;
import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * 页面跳转url解析
 */
public class UrlIntentResolver {

    /**
     * 解析消息跳转格式，格式为 "X^XXXX^". X表示类型（整形数字），XXXX 后面的格式类似请求格式。
     */
    private static Intent parseMessageIntent(Context context, String data) {
        if (TextUtils.isEmpty(data))
            return null;

        // A limit of -1 keeps trailing empty fields, so "30^7^9^" splits into ["30","7","9",""]
        // and field positions stay fixed; arr[0] always exists.
        String[] arr = data.split("\\^", -1);
        // If parseIntOrZero yields 0 for a non-numeric head, no branch below matches and null is
        // returned.
        int type = ScoreUtils.parseIntOrZero(arr[0]);
        // Types 11 to 15 hand the whole array to the football model; a null from fromArray falls
        // through to the final null.
        if (type >= 11 && type <= 15) {
            Zq_Match match = Zq_Match.fromArray(arr);
            if (match != null)
                return BaseZqFenXi.createIntent(context, "", match, "", "", null, false);
        } else if (type >= 21 && type <= 23) {
            // Types 21 to 23 do the same with the basketball model.
            Lq_Match match = Lq_Match.fromStringArray(arr);
            if (match != null)
                return BaseLqFenXi.createIntent(context, "", match, "", "", null, false);
        } else if (type == 30) {
            // The third field is the first int argument and the second field is the last, e.g.
            // "30^5^42" gives buildHomepageIntent(context, 42, loading, 5); this expects at least
            // three fields.
            return HomepageNavigatorKt.buildHomepageIntent(context, NumberUtil.parseInt(arr[2]), PageState.LoadingState.INSTANCE.getValue(), NumberUtil.parseInt(arr[1]));
        } else if (type == 40) {
            return QiubaTopicDetailActivity.Companion.createIntent(context, NumberUtil.parseInt(arr[2]));
        } else if (type == 50) {
            // Unlike type 30, the id here is the second field, with idle state and 0 as the last
            // argument.
            return HomepageNavigatorKt.buildHomepageIntent(context, NumberUtil.parseInt(arr[1]), PageState.IdleState.INSTANCE.getValue(), 0);
        }

        return null;
    }

    /**
     * 根据 url 和配置中的正则表达式来解析数据
     */
    private static String extractUrlGroup(String url, String regex, int groupIndex) {
        // Returns "" rather than null so callers can test every outcome with TextUtils.isEmpty.
        if (TextUtils.isEmpty(url))
            return "";

        // The regex argument and the shared config go to findLinkUrl, and the string it returns is
        // what gets compiled; an empty result means the link kind is not recognized.
        String urlPattern = ReplaceLinksKt.findLinkUrl(ScoreApplication.functionVersionConfig, regex);
        if (TextUtils.isEmpty(urlPattern))
            return "";

        // The pattern is compiled on every call. find() matches anywhere in the url, and
        // group(groupIndex) is null when that group took no part in the match, which callers treat
        // like empty.
        final Pattern forumPostPattern = Pattern.compile(urlPattern);
        Matcher matcher = forumPostPattern.matcher(url);
        return matcher.find() ? matcher.group(groupIndex) : "";
    }

    /**
     * 论坛 url 跳转
     */
    private static Intent forumUrlIntent(Context context, String url) {
        if (TextUtils.isEmpty(url))
            return null;

        // The checks run in order and the first non-empty group 2 wins, so a url that matches both
        // the account and the topic patterns opens the homepage.
        String id = extractUrlGroup(url, "/rich/forum/account", 2);
        if (!TextUtils.isEmpty(id)) {
            return HomepageNavigatorKt.buildHomepageIntent(context, NumberUtil.parseInt(id), PageState.IdleState.INSTANCE.getValue(), 0);
        }

        id = extractUrlGroup(url, "/rich/forum/topic", 2);
        if (!TextUtils.isEmpty(id)) {
            return QiubaTopicDetailActivity.Companion.createIntent(context, NumberUtil.parseInt(id));
        }

        id = extractUrlGroup(url, "/rich/forum/detail", 2);
        if (!TextUtils.isEmpty(id)) {
            // Forum detail ids open the forum home screen instead of a topic.
            return QiubaHomeActivity.createIntent(context, NumberUtil.parseInt(id));
        }

        id = extractUrlGroup(url, "/rich/vip_forum/account", 2);
        if (!TextUtils.isEmpty(id)) {
            // The VIP account pattern builds the same homepage intent as the plain account
            // pattern.
            return HomepageNavigatorKt.buildHomepageIntent(context, NumberUtil.parseInt(id), PageState.IdleState.INSTANCE.getValue(), 0);
        }

        return null;
    }

    /**
     * http 有跳转
     */
    private static Intent httpUrlIntent(Context context, String url) {
        final Pattern p = Pattern.compile("^((https|http)?://)[^\\s]+");
        final Matcher m = p.matcher(url);

        if (!m.find()) {
            return null;
        }

        try {
            String temp = url;
            final String lang = String.valueOf(ScoreApplication.langType);
            // The placeholder is substituted before URI.create, which rejects braces in a URI.
            temp = StringExtensions.replaceStr(temp, "${language}", lang, true);
            // A malformed url makes URI.create throw; the catch below turns that into null.
            final URI u = URI.create(temp);
            final String host = u.getPath().replaceAll("[^a-zA-Z0-9]", "_");

            // A plain substring test: any url containing "isOut=1" opens in an external viewer
            // through ACTION_VIEW instead of the in-app web view.
            if (temp.contains("isOut=1")) {
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(temp);
                intent.setData(content_url);
                return intent;
            } else {
                return WebViewActivity.buildIntent(context, temp, WebPageSource.Ignore);
            }
        } catch (Exception e) {
            // Any failure while building yields null, which getUrlIntent returns as "no match".
            return null;
        }
    }

    /**
     * 路径 url 跳转
     */
    private static Intent pathUrlIntent(Context context, String url) {
        // Exact match only, so a query string or a trailing slash misses these cases.
        // getUrlIntent's empty check runs before this switch.
        switch (url) {
            case "/football/odds":
                // 即时指数
                return new Intent(context, Zq_RealtimeIndexActivity.class);

            case "/basketball/odds":
                // 篮球即时指数
                return new Intent(context, Lq_RealtimeIndexActivity.class);

            case "/football/inplay_odds":
                // 即时指数
                return new Intent(context, Zq_GoingOddsActivity.class);

            default:
                break;
        }

        // Checks run as exact paths first, then prefixes, then regexes.
        if (url.equals("/vipballpub/ranking")) {
            return new Intent(context, VCaiRankActivity.class);
        } else if (url.equals("/forum/ranking")) {
            return QiubaUserRankActivity.Companion.createIntent(context);
        } else if (url.equals("/football/follows/history")) {
            // 历史关注
            Intent intent = new Intent(context, BackViewActivity.class);
            intent.putExtra("2019112101", 1);
            return intent;
        } else if (url.startsWith("/ballfriends/conversation/")) {
            // 私聊 格式 /ballfriends/conversation/group/id
            // 或 /ballfriends/conversation/single/id
            String[] arr = url.split("/", -1);
            // "/ballfriends/conversation/group/12" splits into
            // ["","ballfriends","conversation","group","12"], length 5; arr[3] equal to "group"
            // selects group chat and anything else selects single chat.
            if (arr.length >= 5) {
                return QyChatSceneActivity.createIntent(context, "group".equals(arr[3]),
                        ScoreUtils.parseIntOrZero(arr[4]), 0L);
            } else {
                return null;
            }
        } else if (url.startsWith("/ballfriends/group/article/")) {
            // 球友圈帖子详情
            String articleIdStr;
            // Takes the text after the last slash: "/ballfriends/group/article/88" gives "88",
            // while a trailing slash makes pos equal the length and returns null.
            int pos = url.lastIndexOf("/") + 1;
            if (pos < url.length()) {
                articleIdStr = url.substring(pos);
            } else {
                return null;
            }

            return QyArticleDetailActivity.Companion.createIntent(context, NumberUtil.parseInt(articleIdStr), 0);
        } else {
            Matcher matcher;

            // Anchored at both ends, so only digits may follow the last slash.
            matcher = Pattern.compile("^/ballfriends/group/detail/(\\d+)$")
                    .matcher(url);
            if (matcher.find()) {
                // 球友圈群详情
                int groupId = NumberUtil.parseInt(matcher.group(1));
                // A logged-in member of the group goes straight to the group chat; everyone else
                // gets the join screen.
                if (LoginManager.isLoggedIn() && LoginManager.hasGroup(groupId)) {
                    return QyChatSceneActivity.createIntent(context, true, groupId, 0L);
                } else {
                    return QyJoinGroupActivity.newIntent(context, groupId, false, 0);
                }
            }

            // No end anchor, so "/forum/topic/5?x=1" still matches with id 5.
            matcher = Pattern.compile("^/forum/topic/(\\d+)").matcher(url);
            if (matcher.find()) {
                // 帖子详情
                String from = UrlUtils.getQueryParams(url).get("from");

                return QiubaTopicDetailActivity.Companion.createIntent(context, NumberUtil.parseInt(matcher.group(1)));
            }

            matcher = Pattern.compile("^/forum/detail/(\\d+)$").matcher(url);
            if (matcher.find()) {
                // 块详情
                return QiubaHomeActivity.createIntent(context, NumberUtil.parseInt(matcher.group(1)));
            }

            // For "/basketball/match/123?selectedItem=analysis", isLq is true, the target is
            // FenXiToLqAnalysis, and the id "123" is passed as a string with a null match object.
            matcher = Pattern.compile("^/(football|basketball)/match/(\\d+)").matcher(url);
            if (matcher.find()) {
                // 比赛详情
                String selectedItem = UrlUtils.getQueryParams(url).get("selectedItem");
                boolean isLq = matcher.group(1).equals("basketball");
                NavTarget target = null;
                // Any other selectedItem, or none, leaves target null.
                if ("analysis".equals(selectedItem)) {
                    target = isLq ? NavTarget.FenXiToLqAnalysis : NavTarget.FenXiToZqAnalysis;
                }
                if (isLq) {
                    return BaseLqFenXi.createIntent(context, matcher.group(2), null, "", "", target, false);
                } else {
                    return BaseZqFenXi.createIntent(context, matcher.group(2), null, "", "", target, false);
                }
            }

            matcher = Pattern.compile("^/user/homepage/(\\d+)$").matcher(url);
            if (matcher.find()) {
                // 用户主页
                return HomepageNavigatorKt.buildHomepageIntent(context, NumberUtil.parseInt(matcher.group(1)), PageState.IdleState.INSTANCE.getValue(), GuessKind.GuessKindOne.INSTANCE.getValue());
            }

            // Builds the same intent as /user/homepage, but the id sits between two path segments.
            matcher = Pattern.compile("^/vipballpub/user/(\\d+)/homepage$").matcher(url);
            if (matcher.find()) {
                // VIP球霸用户主页
                return HomepageNavigatorKt.buildHomepageIntent(context, NumberUtil.parseInt(matcher.group(1)), PageState.IdleState.INSTANCE.getValue(), GuessKind.GuessKindOne.INSTANCE.getValue());
            }
        }

        return null;
    }

    /**
     * 传进来的 url 的数据，进行跳转
     */
    @Nullable
    public static Intent getUrlIntent(Context context, String url) {
        // The url is logged before the null check, so empty input is logged too.
        LogUtil.debug("getUrlIntent url:" + url);
        // A null context or empty url returns null without trying any resolver.
        if (context == null || TextUtils.isEmpty(url))
            return null;

        Intent urlIntent;

        // Order decides priority: a url that is both a configured forum link and an http link
        // opens the forum screen. httpUrlIntent runs last, so a leftover http link falls back to
        // the web view or the browser.
        urlIntent = forumUrlIntent(context, url);//论坛url
        if (urlIntent == null) {
            urlIntent = pathUrlIntent(context, url);//路径url
        }
        if (urlIntent == null) {
            urlIntent = parseMessageIntent(context, url);
        }
        if (urlIntent == null) {
            urlIntent = web2PageIntent(context, url); //跳转安卓页面
        }
        if (urlIntent == null) {
            urlIntent = httpUrlIntent(context, url);//http 有跳转
        }

        if (urlIntent != null) {
            // setFlags replaces whatever flags the builders set; it does not add to them.
            urlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//在新任务中启动activity
        }
        return urlIntent;
    }

    /**
     * web跳转app    传进来的 url 跳转安卓页面
     */
    private static Intent web2PageIntent(Context context, String url) {
        if (TextUtils.isEmpty(url))
            return null;

        // "web2page" may appear anywhere, but the loop below needs it as a standalone key, e.g.
        // "web2page=com.x.Page&i_id=3"; in "h/p?web2page=a.B" the key read is "h/p?web2page".
        if (!url.contains("web2page")) {
            return null;
        }

        String[] arr = url.split("&", -1);
        if (arr.length == 0)
            return null;

        StringBuilder d = new StringBuilder();
        String className = "";
        String param;
        for (String v : arr) {
            if (TextUtils.isEmpty(v))
                continue;

            // A piece without exactly one '=', or with an empty key or value, is dropped: "a=b=c"
            // splits into three parts and is skipped.
            String[] v1 = v.split("=", -1);
            if (v1.length != 2 || TextUtils.isEmpty(v1[0]) || TextUtils.isEmpty(v1[1]))
                continue;

            // web2page 的值为目标页面的类名
            if ("web2page".equals(v1[0])) {
                // If web2page repeats, the last value wins.
                className = v1[1];
            } else {
                // Kept pairs are joined with a leading '&', so re-splitting param gives an empty
                // first element that the length check below skips.
                d.append("&");
                d.append(v);
            }
        }

        param = d.toString();

        Class<?> page = null;
        try {
            // className must be a fully qualified class name; if it is empty or unknown, the
            // exception is caught and page stays null, so the method returns null.
            page = Class.forName(className);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (page == null)
            return null;

        Intent it = new Intent(context, page);
        // Pins the intent to this app's own package.
        it.setPackage(context.getPackageName());

        if (param != null && !param.equals("")) {
            String[] array = param.split("&", -1);
            for (int i = 0; i < array.length; i++) {
                String[] paramArray = array[i].split("=", -1);
                if (paramArray.length == 2) {
                    // "i_matchId=42" becomes int extra "matchId"=42, "b_live=1" or "b_live=true"
                    // becomes boolean true (any other value gives false), and all other keys
                    // become String extras.
                    if (paramArray[0].startsWith("i_")) {
                        it.putExtra(paramArray[0].substring(2),
                                NumberUtil.parseInt(paramArray[1]));
                    } else if (paramArray[0].startsWith("b_")) {
                        it.putExtra(paramArray[0].substring(2),
                                paramArray[1].equals("true") || paramArray[1].equals("1"));
                    } else {
                        it.putExtra(paramArray[0], paramArray[1]);
                    }
                }
            }
        }
        return it;
    }
}
