package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dgtggt;

/**
 * A closed period with start_time, end_time and a message, keyed by id.
 */
public class NonOperatingTimes extends RealmObject implements dgtggt {
    @PrimaryKey
    public long id;
    /**
     * Plain ints stored as given. Nothing here checks that start_time comes before end_time.
     */
    public int start_time;
    public int end_time;

    @Override
    public String peggdg() {
        return message;
    }

    @Override
    public void gdp(String message) {
        this.message = message;
    }

    public String message;
    /**
     * Defaults id to 0, so instances saved without setting an id share one primary-key row.
     */
    public NonOperatingTimes()   {
        gggd(0);
    }

    @Override
    public String toString() {
        return "RNonOperatingTimes{" +
                "id=" + stdgge() +
                ", start_time=" + ss() +
                ", end_time=" + tr() +
                ", message='" + peggdg() + '\'' +
                '}';
    }

    @Override
    public void gggd(long id) {
        this.id = id;
    }

    @Override
    public void goeodep(int start_time) {
        this.start_time = start_time;
    }

    @Override
    public int ss() {
        return start_time;
    }

    @Override
    public void sseregdeg(int end_time) {
        this.end_time = end_time;
    }

    @Override
    public long stdgge() {
        return id;
    }

    @Override
    public int tr() {
        return end_time;
    }
}
