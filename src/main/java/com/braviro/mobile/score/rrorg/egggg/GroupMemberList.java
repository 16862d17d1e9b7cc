package com.braviro.mobile.score.rrorg.egggg;

import android.win007.com.webchat.WebChatManager;
import android.win007.com.webchat.model.GroupMember;
import android.win007.com.webchat.model.User2;

import com.braviro.mobile.score.model.qiuyou.GroupItemsKt;
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem;
import com.braviro.mobile.score.model.qiuyou.QyGroupMemberModel;
import com.braviro.mobile.score.topped.LoginManager;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class GroupMemberList {
    public List<QyGroupMemberModel> members = new ArrayList<>();
    public List<QyGroupMemberModel> filteredMembers = new ArrayList<>();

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
            if (item.getGroup().getGroup().getId() == groupId && item.isJoin() != isJoin) {
                item.setJoin(isJoin);
                item.getGroup().setMemberCount(item.getGroup().getMemberCount() + (isJoin ? 1 : -1));
            }
        }
    }

    /**
     * Join time is in seconds, e.g. 1,000 becomes 1,000,000 ms. A missing, invalid or non-positive
     * time gives null.
     */
    private Date getJoinDate(GroupMember rMember) {
        if (rMember == null || !rMember.isValid() || rMember.getJoinTime() <= 0) {
            return null;
        }

        return new Date(rMember.getJoinTime() * 1000L);
    }

    /**
     * owner, and each member's username and alias, must be non-null. Header rows (type 2) are
     * always kept, so the header survives filtering.
     */
    public void filterByName(String owner) {
        filteredMembers.clear();

        for (int i = 0; i < members.size(); i++) {
            QyGroupMemberModel member = members.get(i);
            if (member.itemType == 2
                    || member.username.contains(owner.trim())
                    || member.alias.contains(owner.trim())) {
                filteredMembers.add(member);
            }
        }
    }

    /**
     * An empty member list is shown as a single placeholder row of type 1.
     */
    public void showAll() {
        filteredMembers.clear();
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

    /**
     * Resulting order is header row, then the current user's row, then the other members in sorted
     * order. The list stays empty if the current user is not in the group.
     */
    public void loadMembers() {
        members.clear();
        GroupMember groupMember = WebChatManager.getInstance().getGroupMember(groupId, LoginManager.getUserId3());
        if (groupMember == null) {
            return;
        }

        RealmResults<GroupMember> rMembers = WebChatManager.getInstance().getGroupMembers(groupId);
        for (int i = 0, sz = rMembers.size(); i < sz; i++) {
            GroupMember rMember = rMembers.get(i);
            User2 user = rMember.getUser();
            // The logged-in user is skipped here because their own row is inserted separately at
            // the top.
            if (!LoginManager.isUserLoggedIn(String.valueOf(user.getUserId()))) {
                Date joinDate = getJoinDate(rMember);
                members.add(new QyGroupMemberModel(user.getUserId(), user.getName(), rMember.getRole(true), user.getAvatar(), rMember.getLevel(), rMember.getGroup(), rMember.getForbidTime(), joinDate, rMember.getRank(), rMember.getMuteFlag()));
            }
        }

        Collections.sort(members);

        // 标记排序后第一个非固定成员
        for (int i = 0; i < members.size(); i++) {
            if (!members.get(i).isFixed) {
                members.get(i).isChecked = true;
                break;
            }
        }

        GroupMember ownMember = WebChatManager.getInstance().getGroupMember(groupId, LoginManager.getUserId3());
        if (ownMember != null) {
            Date joinDate = getJoinDate(ownMember);
            members.add(0, new QyGroupMemberModel(ownMember.getUser().getUserId(), ownMember.getUser().getName(), ownMember.getRole(true), ownMember.getUser().getAvatar(), ownMember.getLevel(), ownMember.getGroup(), true, joinDate, ownMember.getRank(), ownMember.getMuteFlag()));
        }

        // 列表头部项：群管理员为类型2，否则为类型1
        members.add(0, new QyGroupMemberModel(LoginManager.isGroupAdmin(groupId) ? 2 : 1));
    }
}
