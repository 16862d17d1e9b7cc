/*
 * Classifies in-app URLs by path substring and query parameters. The lottery and forum checks both
 * need their path fragment plus a from=ball_friends parameter, which hasBallFriendsParam checks.
 * isSelectedItemUrl needs a football, basketball or tennis match path plus any selectedItem
 * parameter.
 */
package com.braviro.mobile.score.rrorg.egggg;

import android.text.TextUtils;

import com.braviro.mobile.score.common.UrlUtils;

public class UrlMatcher {
    public static boolean isLotteryTopicUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = UrlUtils.getPath(url);
        // This uses contains, not startsWith, so "/x/lottery/topic/9" also matches.
        if (!TextUtils.isEmpty(path) && path.contains("/lottery/topic")) {
            return hasBallFriendsParam(url);
        }
        return false;
    }

    public static boolean isForumTopicUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = UrlUtils.getPath(url);
        if (!TextUtils.isEmpty(path) && path.contains("/forum/topic")) {
            return hasBallFriendsParam(url);
        }
        return false;
    }

    private static boolean hasBallFriendsParam(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String query = UrlUtils.getQuery(url);
        if (!TextUtils.isEmpty(query)) {
            // Parameters are split on '&' and then each on '=', and pieces without '=' are
            // skipped. Matching is exact and case-sensitive, so "from=Ball_Friends" fails.
            String[] params = query.split("[&]", -1);
            for (String param : params) {
                String[] keyValue = param.split("[=]", -1);
                if (keyValue.length <= 1) {
                    continue;
                }

                if (TextUtils.isEmpty(keyValue[0]) || !"from".equals(keyValue[0])) {
                    continue;
                }

                if (TextUtils.isEmpty(keyValue[1]) || !"ball_friends".equals(keyValue[1])) {
                    continue;
                }

                return true;
            }
        }
        return false;
    }

    public static boolean isSelectedItemUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = UrlUtils.getPath(url);
        if (!TextUtils.isEmpty(path) && (path.contains("/football/match") || path.contains("/basketball/match") || path.contains("/tennis/match"))) {
            String query = UrlUtils.getQuery(url);
            if (!TextUtils.isEmpty(query)) {
                String[] params = query.split("[&]", -1);
                for (String param : params) {
                    String[] keyValue = param.split("[=]", -1);
                    // For example, "?selectedItem=" counts, because split with -1 gives
                    // ["selectedItem", ""], but a bare "?selectedItem" has no '=' and is skipped.
                    if (keyValue.length <= 1) {
                        continue;
                    }

                    if (TextUtils.isEmpty(keyValue[0]) || !"selectedItem".equals(keyValue[0])) {
                        continue;
                    }

                    // The value is never examined, so any selectedItem value matches.
                    return true;
                }
            }
        }
        return false;
    }
}
