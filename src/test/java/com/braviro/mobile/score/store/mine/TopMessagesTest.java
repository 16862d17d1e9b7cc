package com.braviro.mobile.score.store.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braviro.mobile.score.model.base.BaseUserInfo;
import com.braviro.mobile.score.model.base.NextPage;
import com.braviro.mobile.score.model.mine.MessageItem;
import com.braviro.mobile.score.model.mine.MyMsgData;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The message list of My messages: mark all read, delete one message, delete the checked ones, and
 * the ids of the checked ones sent to the server.
 */
public class TopMessagesTest {

    private static MessageItem message(int id, boolean read, boolean checked) {
        return new MessageItem(1, new BaseUserInfo(id, "u" + id, ""), id, "t" + id, 0L, read, checked, 0);
    }

    private static TopMessages messages(MessageItem... items) {
        ArrayList<MessageItem> list = new ArrayList<>();
        for (MessageItem item : items) list.add(item);
        TopMessages store = new TopMessages();
        store.setMessages(new MyMsgData(new NextPage(""), list));
        return store;
    }

    @Test
    public void markAllReadAndDelete() {
        TopMessages store = messages(message(3, false, false), message(7, false, true), message(3, true, false), message(9, false, true));

        store.hideAllItems();
        for (MessageItem item : store.getMessages().getList()) assertTrue(item.isRead());

        // Deleting one id removes every message with it.
        store.removeById(3);
        assertEquals(2, store.getMessages().getList().size());

        // Deleting the checked ones leaves the unchecked.
        store.removeTopped();
        assertTrue(store.getMessages().getList().isEmpty());
    }

    @Test
    public void checkedIdsAreSentCommaSeparated() {
        TopMessages store = messages(message(3, false, true), message(5, false, false), message(7, false, true));
        assertEquals("3,7", store.getTopIdsText());
        assertEquals(2, store.getTopCount());

        assertEquals("", messages(message(5, false, false)).getTopIdsText());
    }
}
