/*
 * Checks ListManager's follow lists. order writes each row as S or U plus the user id for a
 * FansItem and as its item type otherwise, so the assertions show the header, 101, and the
 * divider, 103. updateBottom loads a page with its next-page token; applyStick then moves a user
 * between the pinned rows before the divider and the others after it, and the divider goes once
 * nobody is pinned. A separate top list reports through applyTop whether a change took effect.
 */
package com.braviro.mobile.score.store.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braviro.android.common.adapter.ListItem;
import com.braviro.mobile.score.model.base.BaseUserInfo;
import com.braviro.mobile.score.model.base.NextPage;
import com.braviro.mobile.score.model.mine.FansItem;
import com.braviro.mobile.score.model.mine.MyFansData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The follow list of My follows: a loaded page gets its header, users pinned to the top come before
 * the divider, the others after it, and the divider goes once nobody is pinned.
 */
public class ListManagerTest {

    private static FansItem user(int id, boolean stick) {
        // Only the id and the stick flag vary; the other constructor values are the same for every
        // user.
        return new FansItem(1, new BaseUserInfo(id, "u" + id, ""), "", true, stick);
    }

    private static String order(List<ListItem> items) {
        StringBuilder sb = new StringBuilder();
        for (ListItem item : items) {
            if (sb.length() > 0) sb.append(' ');
            if (item instanceof FansItem) {
                FansItem fan = (FansItem) item;
                sb.append(fan.isStick() ? "S" : "U").append(fan.getUser().getId());
            } else {
                // Rows that are not users, such as the header and divider, print their item type
                // number.
                sb.append(item.getItemType());
            }
        }
        return sb.toString();
    }

    @Test
    public void pinnedUsersComeBeforeTheDivider() {
        ListManager lists = new ListManager();
        ArrayList<FansItem> page = new ArrayList<>();
        page.add(user(1, false));
        page.add(user(2, true));
        page.add(user(3, false));
        // true marks a refresh, so the list is built from this page alone; the page's pinned user
        // 2 goes before the divider.
        lists.updateBottom(new MyFansData(new NextPage("p2"), page), true);

        assertEquals("101 S2 103 U1 U3", order(lists.getBottomItems()));
        assertEquals("p2", lists.getBottomToken().getNextPageFlag());

        // A newly pinned user goes after the users already pinned: S2 then S3.
        lists.applyStick(3, true);
        assertEquals("101 S2 S3 103 U1", order(lists.getBottomItems()));

        // An unpinned user goes first among the others: U2 before U1.
        lists.applyStick(2, false);
        assertEquals("101 S3 103 U2 U1", order(lists.getBottomItems()));

        // Nobody pinned: the divider goes.
        lists.applyStick(3, false);
        // With no pinned users left, the divider is removed and U3 is placed before U2.
        assertEquals("101 U3 U2 U1", order(lists.getBottomItems()));
    }

    @Test
    public void followChangesReportWhetherAnythingChanged() {
        ListManager lists = new ListManager();
        ArrayList<FansItem> page = new ArrayList<>();
        page.add(user(1, false));
        lists.updateTop(new MyFansData(new NextPage(""), page), true);

        // applyTop returns true only when the call changes something: the first change of user 1
        // does, the repeat does not, and the unknown user 2 does not.
        assertTrue(lists.applyTop(1, false));
        assertFalse(lists.applyTop(1, false));
        assertFalse(lists.applyTop(2, true));

        // An empty page on refresh gets no header.
        lists.updateTop(new MyFansData(new NextPage(""), new ArrayList<FansItem>()), true);
        // Refreshing with an empty page also clears the user loaded earlier.
        assertTrue(lists.getTopItems().isEmpty());
    }
}
