/*
 * Carries one group's changed lock state: its id, its name and whether it is now locked, all fixed
 * at construction and only read afterwards.
 */
package android.win007.com.webchat.bean;

/**
 * 群组锁定状态的变化：GroupLockCache 发现某群的锁定标记变化时生成，整批交给 DataChangeNotifier 的监听者
 */
public class LockedGroup {
    private final int groupId;
    private final String name;
    private final boolean locked;

    public LockedGroup(int groupId, String name, boolean locked) {
        this.groupId = groupId;
        this.name = name;
        this.locked = locked;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public boolean isLocked() {
        return locked;
    }
}
