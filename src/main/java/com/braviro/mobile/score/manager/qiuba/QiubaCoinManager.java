/*
 * Places a coin bet through a POST request and parses a coin-list string into two groups that
 * callers read from public lists.
 */
package com.braviro.mobile.score.manager.qiuba;

import com.braviro.mobile.score.rrorg.TimedCache;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ApiUrls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QiubaCoinManager extends TimedCache {

    public List<String> firstGroup = new ArrayList<>();
    public List<String> secondGroup = new ArrayList<>();

    /**
     * The amount is sent both as a request argument and inside the reward URL built from the
     * topic, notify flag and reason.
     */
    public void placeBet(RequestCallback callback, String topicID, boolean isNotify, int money, String reason, String requestY) {
        new NetRequest(Roles.ContentType.guess, callback, 1, "", String.valueOf(money),
                ApiUrls.getBallPubRewardUrl(topicID, isNotify, money, reason)).post();
    }

    // 以"!"分组，组内以"^"分隔
    public void parseGoldCoinsList(String goldCoinsList) {
        firstGroup.clear();
        secondGroup.clear();
        String[] groupParts = goldCoinsList.split("\\!", -1);
        if (groupParts.length > 0) {
            String[] firstItems = groupParts[0].split("\\^", -1);
            Collections.addAll(firstGroup, firstItems);
            if (groupParts.length > 1) {
                String[] secondItems = groupParts[1].split("\\^", -1);
                Collections.addAll(secondGroup, secondItems);
            }
        }
    }
}
