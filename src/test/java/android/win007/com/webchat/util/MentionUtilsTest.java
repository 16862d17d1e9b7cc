/*
 * Builds unsaved ChatMessages with only id, body kind, text and sender set, and checks that
 * MentionUtils answers with the message's id when it counts and 0 when it does not.
 */
package android.win007.com.webchat.util;

import static org.junit.Assert.assertEquals;

import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.model.User2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which chat messages tell the user that someone mentioned them (text) or shared an article. */
@RunWith(RobolectricTestRunner.class)
public class MentionUtilsTest {
    private static final int ME = 7;

    private static ChatMessage message(int id, int senderId, int bodyKind, String text) {
        ChatMessage message = new ChatMessage();
        message.id = id;
        message.bodyKind = bodyKind;
        message.text = text;
        message.sender = new User2();
        message.sender.userId = senderId;
        return message;
    }

    @Test
    public void aMentionCountsOnlyInSomeoneElsesTextMessage() {
        // The leading tag counts even with an empty own name; a name counts only when a no-break
        // space follows it, never with an ordinary space, never in one's own message, and never in
        // a body kind other than 2.
        assertEquals(1, MentionUtils.findMentionInMessage(message(1, 8, 2, "@所有人\u00A0今晚看球"), ME, ""));
        assertEquals(2, MentionUtils.findMentionInMessage(message(2, 8, 2, "约吗 @老王\u00A0"), ME, "老王"));
        assertEquals(0, MentionUtils.findMentionInMessage(message(3, 8, 2, "@老王 没空格"), ME, "老王"));
        assertEquals(0, MentionUtils.findMentionInMessage(message(4, ME, 2, "@所有人\u00A0开会"), ME, "老王"));
        assertEquals(0, MentionUtils.findMentionInMessage(message(5, 8, 3, "@所有人\u00A0"), ME, "老王"));
    }

    @Test
    public void anArticleCountsOnlyFromSomeoneElse() {
        // Body kind 8 from another sender gives its id 6; the same kind from ME, or kind 2, gives
        // 0.
        assertEquals(6, MentionUtils.findSpecialMessage(message(6, 8, 8, ""), ME));
        assertEquals(0, MentionUtils.findSpecialMessage(message(7, ME, 8, ""), ME));
        assertEquals(0, MentionUtils.findSpecialMessage(message(8, 8, 2, ""), ME));
    }
}
