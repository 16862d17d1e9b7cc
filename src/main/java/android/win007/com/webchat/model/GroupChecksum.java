/*
 * Keeps two checksum strings in Realm for each group id, one for the group itself and one for its
 * member list. The class only stores and returns them; toString prints the member checksum before
 * the group checksum.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.GroupChecksumRealmProxyInterface;

public class GroupChecksum extends RealmObject implements GroupChecksumRealmProxyInterface {
    /**
     * One record per group, keyed by groupId.
     */
    @PrimaryKey
    public int groupId;
    /**
     * Read and written only through realmGet$groupChecksum and realmSet$groupChecksum.
     */
    public String groupChecksum;
    public String memberChecksum;

    public GroupChecksum() {
    }

    @Override
    public String toString() {
        return "RGroupChecksum{" +
                "group_id=" + realmGet$groupId() +
                ", member_checksum='" + realmGet$memberChecksum() + '\'' +
                ", group_checksum='" + realmGet$groupChecksum() + '\'' +
                '}';
    }

    @Override
    public int realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$memberChecksum(String memberChecksum) {
        this.memberChecksum = memberChecksum;
    }

    @Override
    public void realmSet$groupChecksum(String groupChecksum) {
        this.groupChecksum = groupChecksum;
    }

    @Override
    public String realmGet$memberChecksum() {
        return memberChecksum;
    }

    @Override
    public String realmGet$groupChecksum() {
        return groupChecksum;
    }
}
