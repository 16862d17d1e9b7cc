/*
 * Holds a version/channel pair and tests a list of such pairs against the running app's version
 * name and channel from ScoreApplication.
 */
package com.braviro.mobile.score.model.other;

import android.text.TextUtils;

import com.braviro.mobile.score.app.ScoreApplication;

import java.util.List;

public class ChannelConfig {
    public String version;
    public String channel;

    public ChannelConfig(String channel, String version) {
        this.channel = channel;
        this.version = version;
    }

    /**
     * Returns true when any entry fits: an empty field acts as a wildcard, and an entry with both
     * fields empty is skipped. With app version "1.0" and channel "c1", ("1.0", "") and ("", "c1")
     * match while ("1.0", "c2") does not. An empty list gives false.
     */
    public static boolean matchesCurrentChannel(List<ChannelConfig> list) {
        boolean result = false;
        String curAppVersion = ScoreApplication.versionName;
        String channelCode = ScoreApplication.channel;
        ChannelConfig channelConfig;
        for (int i = 0; i < list.size(); i++) {
            channelConfig = list.get(i);
            if (TextUtils.isEmpty(channelConfig.version) && TextUtils.isEmpty(channelConfig.channel))
                continue;
            if (curAppVersion.equals(channelConfig.version) && channelCode.equals(channelConfig.channel))
                result = true;
            else if (curAppVersion.equals(channelConfig.version) && TextUtils.isEmpty(channelConfig.channel))
                result = true;
            else if (TextUtils.isEmpty(channelConfig.version) && channelCode.equals(channelConfig.channel))
                result = true;
        }
        return result;
    }
}
