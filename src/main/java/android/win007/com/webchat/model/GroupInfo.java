/*
 * Stores one chat group as a Realm row keyed by groupId: a name, an avatar, a private-chat flag, a
 * lock flag and links to a GroupChecksum row and a ShutUpTime row. The link fields stay null until
 * set. toString prints groupChecksum through its own toString but leaves shutUpTime out. The two
 * methods at the end return the same avatar and name fields as getAvatar and getName.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GroupInfo extends RealmObject{
    @Override
    public String toString() {
        return "RGroup{" +
                "group_id=" + groupId +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", allow_private_chat=" + allowPrivateChat +
                ", checksum=" + groupChecksum +
                ", is_locked=" + locked +
                '}';
    }

    @PrimaryKey
    public int groupId;

    public String name;

    public String avatar;

    public boolean allowPrivateChat;

    public GroupChecksum groupChecksum;

    public boolean locked;

    /**
     * Links to a ShutUpTime row, which has its own groupId key; nothing here checks that it
     * matches this row's groupId.
     */
    public ShutUpTime shutUpTime;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isAllowPrivateChat() {
        return allowPrivateChat;
    }

    public void setAllowPrivateChat(boolean allowPrivateChat) {
        this.allowPrivateChat = allowPrivateChat;
    }

    public GroupChecksum getGroupChecksum() {
        return groupChecksum;
    }

    public void setGroupChecksum(GroupChecksum groupChecksum) {
        this.groupChecksum = groupChecksum;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public ShutUpTime getShutUpTime() {
        return shutUpTime;
    }

    public void setShutUpTime(ShutUpTime shutUpTime) {
        this.shutUpTime = shutUpTime;
    }

    // ---- The names the chat screen reads ----
    public String getGroupAvatar() { return avatar; }
    /**
     * Reads the same name field as getName, so setName changes the value both methods return.
     */
    public String getGroupName() { return name; }
}
