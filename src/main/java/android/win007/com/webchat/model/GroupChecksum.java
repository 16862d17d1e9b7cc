package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.gedgs;

/**
 * Two checksum strings per group. groupId is the primary key, so each group has at most one row.
 */
public class GroupChecksum extends RealmObject implements gedgs {
    @PrimaryKey
    public int groupId;
    public String groupChecksum;
    public String memberChecksum;

    public GroupChecksum() {
    }

    @Override
    public String toString() {
        // Prints member_checksum before group_checksum, the reverse of the field order.
        return "RGroupChecksum{" +
                "group_id=" + gdspgstge() +
                ", member_checksum='" + rtr() + '\'' +
                ", group_checksum='" + srgosroo() + '\'' +
                '}';
    }

    @Override
    public int gdspgstge() {
        return groupId;
    }

    @Override
    public void gpe(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public void pdortger(String memberChecksum) {
        this.memberChecksum = memberChecksum;
    }

    @Override
    public void rp(String groupChecksum) {
        this.groupChecksum = groupChecksum;
    }

    @Override
    public String rtr() {
        return memberChecksum;
    }

    @Override
    public String srgosroo() {
        return groupChecksum;
    }
}
