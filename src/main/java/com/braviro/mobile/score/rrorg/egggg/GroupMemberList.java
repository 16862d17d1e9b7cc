/*
 * Holds two related lists. The first is the group join items parsed from a '!'-separated server
 * string; the second is one group's members, built from the local chat store for display.
 * loadMembers fills members in a fixed shape: a header row, then the user's own membership, then
 * everyone else sorted. filterByName, showAll and showEmptyPlaceholder build filteredMembers from
 * members for the view. setJoinState updates the join flag and member count of the parsed items in
 * place.
 */
package com.braviro.mobile.score.rrorg.egggg;

import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.Member;
import android.win007.com.webchat.model.User2;

import com.braviro.mobile.score.model.qiuyou.GroupItemsKt;
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem;
import com.braviro.mobile.score.model.ScoreStats;
import com.braviro.mobile.score.model.qiuyou.QyGroupMemberModel;
import com.braviro.mobile.score.topped.LoginManager;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class GroupMemberList {
    public List<QyGroupMemberModel> members = new ArrayList<>();
    /**
     * The list the view shows, rebuilt from members by the filter methods.
     */
    public List<QyGroupMemberModel> filteredMembers = new ArrayList<>();

    /**
     * Stays 0 when the no-argument constructor is used, and loadMembers queries with whatever
     * value it holds.
     */
    private int groupId;

    /** 圈子列表项（热门圈子、可加入的圈子）；由 parseMembers 解析 */
    public final ArrayList<GroupJoinItem> groupItems = new ArrayList<>();

    public GroupMemberList(int gid) {
        groupId = gid;
    }

    public GroupMemberList() {
    }

    /**
     * Replaces groupItems. Rows are split on '!'; rows that parseGroupItem rejects are skipped, and
     * null input leaves the list empty.
     */
    public void parseMembers(String resultData) {
        groupItems.clear();
        if (resultData == null) {
            return;
        }
        for (String row : resultData.split("!")) {
            GroupJoinItem item = GroupItemsKt.parseGroupItem(row, 102, true);
            if (item != null) {
                groupItems.add(item);
            }
        }
    }

    /**
     * Only items whose state differs change, so repeating a call does not move the member count twice.
     */
    public void setJoinState(int groupId, boolean isJoin) {
        for (GroupJoinItem item : groupItems) {
            // Matches on the nested group id. For example, an unjoined item with 50 members
            // becomes joined with 51, and a second call with true leaves it at 51.
            if (item.getGroup().getGroup().getId() == groupId && item.isJoin() != isJoin) {
                item.setJoin(isJoin);
                item.getGroup().setMemberCount(item.getGroup().getMemberCount() + (isJoin ? 1 : -1));
            }
        }
    }

    /**
     * The last chat time is in seconds, e.g. 1,000 becomes 1,000,000 ms. A missing, invalid or
     * non-positive time gives null.
     */
    private Date getJoinDate(Member rMember) {
        if (rMember == null || !rMember.isValid() || rMember.realmGet$latest_chat_time() <= 0) {
            return null;
        }

        return new Date(rMember.realmGet$latest_chat_time() * 1000L);
    }

    /** The logged-in user's membership of this group in the chat store, or null. */
    private Member findOwnMember(List<Member> rMembers) {
        for (Member m : rMembers) {
            // Compares with LoginManager.getUserId3() and skips entries without a user.
            if (m.realmGet$user() != null && m.realmGet$user().getUserId() == LoginManager.getUserId3()) {
                return m;
            }
        }
        return null;
    }

    /** The user's role in the group (ScoreStats.winCount): owner (1) or vice master (2). */
    private static boolean isGroupAdmin(int groupId) {
        ScoreStats group = LoginManager.findGroup(groupId);
        return group != null && (group.winCount == 1 || group.winCount == 2);
    }

    public void filterByName(String owner) {
        filteredMembers.clear();

        for (int i = 0; i < members.size(); i++) {
            QyGroupMemberModel member = members.get(i);
            // Type 2 header rows always pass. Matching is a case-sensitive substring test of the
            // trimmed text against username or alias, so an empty text keeps every member.
            if (member.itemType == 2
                    || member.username.contains(owner.trim())
                    || member.alias.contains(owner.trim())) {
                filteredMembers.add(member);
            }
        }
    }

    public void showAll() {
        filteredMembers.clear();
        // An empty member list shows a single type 1 row instead of nothing.
        if (members.size() == 0) {
            filteredMembers.add(new QyGroupMemberModel(1));
        } else {
            filteredMembers.addAll(members);
        }
    }

    public void showEmptyPlaceholder() {
        filteredMembers.clear();
        filteredMembers.add(new QyGroupMemberModel(1));
    }

    public void loadMembers() {
        members.clear();
        List<Member> rMembers = ChatDao.getInstance().queryMembers(groupId);
        Member ownMember = findOwnMember(rMembers);
        // If the logged-in user is not among the stored members, members stays empty, and showAll
        // would then show only the type 1 placeholder.
        if (ownMember == null) {
            return;
        }

        for (int i = 0, sz = rMembers.size(); i < sz; i++) {
            Member rMember = rMembers.get(i);
            User2 user = rMember.realmGet$user();
            // Users for whom isUserLoggedIn returns true are left out here; the own membership is
            // added separately below, so it does not take part in the sort.
            if (user != null && !LoginManager.isUserLoggedIn(String.valueOf(user.getUserId()))) {
                QyGroupMemberModel model = QyGroupMemberModel.fromMember(rMember);
                model.isTop = rMember.realmGet$is_top();
                model.lastTime = getJoinDate(rMember);
                model.endTimeOfForbid = rMember.realmGet$end_time_of_forbid();
                members.add(model);
            }
        }

        // Uses QyGroupMemberModel's natural ordering.
        Collections.sort(members);

        // 标记排序后第一个非固定成员
        for (int i = 0; i < members.size(); i++) {
            // Only the first non-pinned member after sorting is marked; if every member is pinned,
            // none is marked.
            if (!members.get(i).isTop) {
                members.get(i).isChecked = true;
                break;
            }
        }

        QyGroupMemberModel own = QyGroupMemberModel.fromMember(ownMember);
        own.lastTime = getJoinDate(ownMember);
        own.endTimeOfForbid = ownMember.realmGet$end_time_of_forbid();
        // The header is then inserted at index 0 in front of this entry, so the final order is
        // header, own entry, then the sorted others, for example [header, me, A, B].
        members.add(0, own);

        // 列表头部项：群管理员为类型2，否则为类型1
        members.add(0, new QyGroupMemberModel(isGroupAdmin(groupId) ? 2 : 1));
    }
}
