/*
 * Stores timing for one group as a Realm row keyed by groupId, with int fields length and
 * timeLength. The constructor sets groupId through setPrecision, setScale writes length, and
 * setTimeLength writes timeLength. getScale returns groupId, getLength returns length and
 * getPrecision returns timeLength.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ShutUpTime extends RealmObject {
    public ShutUpTime(int group_id) {
        setPrecision(group_id);
    }

    @Override
    public String toString() {
        // Prints groupId as group_id, length as begin_time and timeLength as time_length.
        return "RShutUpTime{" +
                "group_id=" + getScale() +
                ", begin_time=" + getLength() +
                ", time_length=" + getPrecision() +
                '}';
    }

    public void setScale(int i) {
        this.length = i;
    }

    public void setPrecision(int i) {
        this.groupId = i;
    }


    public ShutUpTime() {
    }

    public int getScale() {
        return groupId;
    }

    public int getPrecision() {
        return timeLength;
    }

    @PrimaryKey
    public int groupId;

    public int length;

    public int timeLength;

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }

    public int getLength() {
        return length;
    }
}
