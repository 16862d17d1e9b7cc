/*
 * Keeps unsent chat drafts in one static in-memory map keyed by the owner id and the peer id, so
 * every caller in the process shares the same drafts. The "current" methods fill in the owner from
 * LoginManager.getUserId3() and then hand off to saveDraft or getDraft. Only saveDraft notifies
 * the single registered listener; clearAll empties the map without notifying it.
 */
package com.braviro.mobile.score.rrorg.egggg;

import com.braviro.mobile.score.topped.LoginManager;

import java.util.HashMap;
import java.util.Map;

public class DraftCache {

    public interface DraftListener {
        void onDraftChanged();
    }

    private static DraftListener listener;

    /**
     * Keys come from draftKey, and saving for a pair that already has a draft overwrites it.
     */
    public static Map<String, String> drafts = new HashMap<>();

    public static void saveDraft(int userId, int chatUserId, String content) {
        if (userId == 0 || chatUserId == 0) {
            return;
        }
        String key = draftKey(userId, chatUserId);
        drafts.put(key, content);
        if (listener != null) {
            listener.onDraftChanged();
        }
    }

    /**
     * Returns "" when either id is 0, but null for a valid pair that has no saved draft, so
     * callers can get either value.
     */
    public static String getDraft(int userId, int chatUserId) {
        if (userId == 0 || chatUserId == 0) {
            return "";
        }
        String key = draftKey(userId, chatUserId);
        return drafts.get(key);
    }

    private static String draftKey(int userId, int chatUserId) {
        // For example, user 12 and peer 34 give the key "12_34".
        return userId + "_" + chatUserId;
    }

    public static String getCurrentDraft(int chatUserId) {
        if (LoginManager.getUserId3() == 0) {
            return "";
        }
        return getDraft(LoginManager.getUserId3(), chatUserId);
    }

    public static void clearListener() {
        listener = null;
    }

    /**
     * Only one listener is held, and setting a new one replaces the old one.
     */
    public static void setDraftChangeListener(DraftListener onDraftChangeListener) {
        listener = onDraftChangeListener;
    }

    public static void saveCurrentDraft(int chatUserId, String value) {
        if (LoginManager.getUserId3() == 0) {
            return;
        }

        saveDraft(LoginManager.getUserId3(), chatUserId, value);
    }

    public static void clearAll() {
        drafts.clear();
    }
}
