/*
 * Parses a red packet detail string into sender fields and a list of the users who grabbed it. The
 * text has a header and a list separated by "$$": the header holds seven '^' fields, and the list
 * holds '!'-separated entries of four '^' fields each. The getters expose the parsed state, which
 * is kept between parse calls.
 */
package com.braviro.mobile.score.rrorg.egggg;

import android.text.TextUtils;

import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.qiuyou.QyRedPacketSnagModel;

import java.util.ArrayList;
import java.util.List;

public class RedPacketSnagInfo {
    private String senderName;
    private String rule;
    private String greeting;
    private String senderAvatar;
    private int amount;
    private int count;
    private int status;

    private List<QyRedPacketSnagModel> snagModels = new ArrayList<>();

    public void parse(String payloadText) {
        if (TextUtils.isEmpty(payloadText)) {
            return;
        }
        // Limit -1 keeps trailing empty pieces so field positions stay fixed. For example,
        // "3^Ann^a.png^100^r^hi^1$$12^Bo^10:00^0.5!" gives count 3, amount 100, status 1 and one
        // entry; the empty piece after '!' is skipped.
        String[] segments = payloadText.split("\\$\\$", -1);
        // Input without "$$" returns before anything is cleared, so the results of an earlier
        // parse remain.
        if (segments.length < 2) {
            return;
        }

        if (!TextUtils.isEmpty(segments[0])) {
            String[] fields = segments[0].split("\\^", -1);
            // A header with fewer than seven fields is ignored, and the previous header values
            // stay.
            if (fields.length >= 7) {
                count = CommonUtils.parseIntOrZero(fields[0]);
                senderName = fields[1];
                senderAvatar = fields[2];
                amount = CommonUtils.parseIntOrZero(fields[3]);
                rule = fields[4];
                greeting = fields[5];
                status = CommonUtils.parseIntOrZero(fields[6]);
            }
        }

        // Cleared only after the "$$" check has passed, so each successful parse replaces the
        // whole list.
        snagModels.clear();
        if (!TextUtils.isEmpty(segments[1])) {
            String[] entries = segments[1].split("\\!", -1);
            int entryCount = entries.length;
            if (entryCount > 0) {
                for (int i = 0; i < entryCount; i++) {
                    if (TextUtils.isEmpty(entries[i])) {
                        continue;
                    }

                    String[] fields = entries[i].split("\\^", -1);
                    // Entries with fewer than four fields are dropped, and the fourth field is
                    // read as a float amount.
                    if (fields.length >= 4) {
                        int userId = CommonUtils.parseIntOrZero(fields[0]);
                        String userName = fields[1];
                        String snaggedAt = fields[2];
                        QyRedPacketSnagModel snagModel = new QyRedPacketSnagModel(userId, userName, snaggedAt, CommonUtils.parseFloatSafe(fields[3]));
                        snagModels.add(snagModel);
                    }
                }
            }
        }
    }

    public String getSenderName() {
        return senderName;
    }

    public int getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    public List<QyRedPacketSnagModel> getSnagModels() {
        return snagModels;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getRule() {
        return rule;
    }

    public String getGreeting() {
        return greeting;
    }
}
