/*
 * Tracks each group's locked flag and reports flips to a single callback. start() clears earlier
 * state, stores the callback and opens an async query over all GroupInfo rows sorted by group_id.
 * The first notification, with no change set, only records current flags into lockStates. Later
 * ones compare each modified row with its recorded flag and send all flipped groups in one
 * onLockChanged call. release() drops the callback, the query listener and the recorded flags.
 */
package android.win007.com.webchat;

import android.win007.com.webchat.bean.LockedGroup;
import android.win007.com.webchat.model.GroupInfo;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupLockCache {

    /**
     * Last known locked flag per group id. The initial load fills it, and later entries change
     * only for groups that are reported.
     */
    private HashMap<Integer,Boolean> lockStates = new HashMap<Integer,Boolean>();
    private RealmResults<GroupInfo> groupResults;
    private static final String TAG = "spe";
    private static GroupLockCache instance;
    /**
     * Null between release() and the next start(). The query listener returns early while it is
     * null.
     */
    private GroupLockCache.GroupLockCallback callback;

    public interface GroupLockCallback {
        void onLockChanged(int groupId, Object data);
    }

    public static GroupLockCache getInstance() {
        if (instance == null) {
            synchronized (GroupLockCache.class) {
                if (instance == null) {
                    instance = new GroupLockCache();
                }
            }
        }
        return instance;
    }

    private void putLockState(int groupId, boolean isLocked) {
        lockStates.put(groupId, isLocked);
    }

    private void clearLockStates() {
        lockStates.clear();
    }

    /**
     * Returns true for a group not seen before as well as for a changed flag. Returns false for
     * null or when isValid() fails.
     */
    private boolean isLockStateChanged (GroupInfo group) {
        if (group == null || !group.isValid()) {
            return false;
        }
        Object value = lockStates.get(group.getGroupId());
        if (value == null) {
            return true;
        }

        // Example: the recorded flag is false and the row is now locked, so the method returns
        // true and the group is reported.
        if (value instanceof Boolean) {
            Boolean boolValue = (Boolean) value;
            if (boolValue != group.isLocked()) {
                return true;
            }
        }

        return false;
    }

    public void setCallback(GroupLockCache.GroupLockCallback callback) {
        this.callback = callback;
    }

    /**
     * Can be called repeatedly because each step checks or resets its own state. start() runs it
     * first, so a restart never keeps the old listener or flags.
     */
    public void release() {
        clearCallback();
        if (groupResults != null && groupResults.isValid()) {
            groupResults.removeAllChangeListeners();
            groupResults = null;
        }
        clearLockStates();
    }

    public void start(GroupLockCache.GroupLockCallback callback) {
        release();

        setCallback(callback);

        // Async query: the rows fill in later, and the first notification arrives with a null
        // change set.
        groupResults = ChatDao.getInstance().getRealm().where(GroupInfo.class).findAllSortedAsync("group_id");
        groupResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<GroupInfo>>() {
            @Override
            public void onChange(RealmResults<GroupInfo> results,
                                 OrderedCollectionChangeSet changeSet) {
                if (GroupLockCache.this.callback == null) {
                    return;
                }

                if (changeSet == null) {
                    // fresh data
                    int size = results.size();
                    for (int i = 0; i < size; i++) {
                        GroupInfo item = results.get(i);
                        if (item == null || !item.isValid()) {
                            continue;
                        }
                        putLockState(item.getGroupId(), item.isLocked());
                    }
                    return;
                }

                // getChanges() gives the indexes of modified rows within the new results.
                // Insertions and deletions are not read here.
                int[] ids = changeSet.getChanges();
                int idsLength = ids.length;
                ArrayList<LockedGroup> lockedGroups = new ArrayList<LockedGroup>();
                for (int i = 0; i < idsLength; i++) {
                    // Skips any index at or past the current size before calling get().
                    if (ids[i] < results.size()) {
                        GroupInfo item = results.get(ids[i]);
                        // 钥匙的状态改变
                        if (isLockStateChanged(item)) {
                            putLockState(item.getGroupId(), item.isLocked());
                            LockedGroup lockedGroup = new LockedGroup(item.getGroupId(),
                                    item.getName(), item.isLocked());
                            lockedGroups.add(lockedGroup);
                        }
                    }
                }

                // One callback per notification. Example: if groups 5 and 9 both flip in one
                // change set, with 5 listed first, the call gets 5 and a two-item list as data.
                if (lockedGroups.size() > 0) {
                    GroupLockCache.this.callback.onLockChanged(lockedGroups.get(0).getGroupId(), lockedGroups);
                }
            }
        });
    }

    public void clearCallback() {
        callback = null;
    }

}
