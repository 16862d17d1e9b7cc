/*
 * Records a group id as a Realm row whose only field is the primary key, so each id can be stored
 * at most once; setIndex writes the id and getIndex reads it.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TopGroup extends RealmObject {
    public TopGroup() {
    }

    public TopGroup(int group_id){
        setIndex(group_id);
    }

    @Override
    public String toString() {
        return "RIsTopGroup{" +
                "group_id=" + getIndex() +
                '}';
    }

    @PrimaryKey
    public int groupId;

    public int getIndex() {
        return groupId;
    }

    public void setIndex(int i) {
        this.groupId = i;
    }
}
