/*
 * Scans chat messages for mentions of the current user and for kind-8 messages sent by others,
 * returning the matching message's id, or 0 when nothing matches. findMentionInMessages walks a
 * query result and calls findMentionInMessage on each entry until one gives a nonzero id. Both
 * mention checks look for text built by buildMention: an at sign, the name and a non-breaking
 * space.
 */
package android.win007.com.webchat.util;

import android.text.TextUtils;
import android.win007.com.webchat.model.ChatMessage;

import io.realm.RealmResults;

public class MentionUtils {

    /**
     * Returns 0 for a null or invalid message, a body kind other than 2, a zero userId, a missing
     * sender, or a message the user sent; otherwise returns the id when the body holds the
     * all-members mention or the user's own mention.
     */
    public static long findMentionInMessage(ChatMessage rChatMessage, int userId, String username) {
        if (rChatMessage == null || !rChatMessage.isValid()) {
            return 0;
        }
        if (rChatMessage.getBodyKind() != 2) {
            return 0;
        }
        if (userId == 0) {
            return 0;
        }
        if (rChatMessage.getSender() == null || rChatMessage.getSender().getUserId() == userId) {
            return 0;
        }

        long result = 0;
        String body = rChatMessage.getContent();
        if (TextUtils.isEmpty(body)) {
            return result;
        }
        // The all-members mention is checked before the username, so it matches even when username
        // is empty.
        if (body.contains(buildMention(ALL_MENTION))) {
            return rChatMessage.getId();
        }

        if (TextUtils.isEmpty(username)) {
            return result;
        }
        // Example: for username "bob" the body must contain "@bob" followed by a non-breaking
        // space; "@bob" with an ordinary space, or "@bobby", does not match.
        if (body.contains(buildMention(username))) {
            return rChatMessage.getId();
        }

        return result;
    }

    /**
     * 查找他人发送的类型为 8 的消息
     */
    public static long findSpecialMessage(ChatMessage rChatMessage, int userId) {
        if (rChatMessage == null || !rChatMessage.isValid()) {
            return 0;
        }
        if (userId == 0) {
            return 0;
        }
        if (rChatMessage.getSender() == null || rChatMessage.getSender().getUserId() == userId) {
            return 0;
        }
        if (rChatMessage.getBodyKind() == 8) {
            return rChatMessage.getId();
        }

        return 0;
    }

    /**
     * Scans in list order and returns the first nonzero id, so the earliest match wins. Returns 0
     * when nothing matches, the list is null or it fails the isValid() check.
     */
    public static long findMentionInMessages(RealmResults<ChatMessage> rChatMessages, int userId, String username) {
        int size;
        long result = 0;
        if (rChatMessages == null || !rChatMessages.isValid()) {
            return result;
        }

        size = rChatMessages.size();
        int i = 0;
        while (i < size) {
            result = findMentionInMessage(rChatMessages.get(i), userId, username);
            if (result != 0) {
                break;
            }
            i++;
        }

        return result;
    }

    public static final String PREFIX_AT = "@";
    public static final String NBSP = "\u00A0";
    public static final String ALL_MENTION = "所有人";

    public static String buildMention(String username) {
        // The trailing non-breaking space ends the name, so a name that is a prefix of another
        // name does not match it.
        return PREFIX_AT + username + NBSP;
    }

}
