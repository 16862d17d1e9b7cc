/*
 * Stores one non-operating window in Realm as int start and end times plus a message, with
 * accessor pairs for NonOperatingTimesRealmProxyInterface. It is keyed by a long id that the
 * constructor sets to 0.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.NonOperatingTimesRealmProxyInterface;

public class NonOperatingTimes extends RealmObject implements NonOperatingTimesRealmProxyInterface {
    @PrimaryKey
    public long id;
    public int start_time;
    public int end_time;

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    public String message;
    /**
     * Every instance built here gets id 0, so all of them share one primary key value unless
     * realmSet$id changes it before they are stored.
     */
    public NonOperatingTimes()   {
        realmSet$id(0);
    }

    @Override
    public String toString() {
        // An unset message prints as 'null' inside the quotes.
        return "RNonOperatingTimes{" +
                "id=" + realmGet$id() +
                ", start_time=" + realmGet$start_time() +
                ", end_time=" + realmGet$end_time() +
                ", message='" + realmGet$message() + '\'' +
                '}';
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$start_time(int start_time) {
        this.start_time = start_time;
    }

    @Override
    public int realmGet$start_time() {
        return start_time;
    }

    @Override
    public void realmSet$end_time(int end_time) {
        this.end_time = end_time;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$end_time() {
        return end_time;
    }
}
