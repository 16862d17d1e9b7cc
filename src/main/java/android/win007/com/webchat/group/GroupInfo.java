/*
 * Mutable holder for a group's numeric id, name and locked flag, all set by the constructor; each
 * field has a setter, so callers sharing one instance see one another's changes.
 */
package android.win007.com.webchat.group;

public class GroupInfo {

    private int groupId;
    private String name;
    private boolean locked;

    public GroupInfo(int groupId, String name, boolean locked) {
        this.groupId = groupId;
        this.name = name;
        this.locked = locked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getGroupId() {
        return groupId;
    }


}
