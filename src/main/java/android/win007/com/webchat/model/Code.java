package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.gptde;

public class Code extends RealmObject implements gptde {
    @PrimaryKey

    public String key;
    /**
     * Defaults to 0 until ggrpgego sets it.
     */
    public int version;

    @Override
    public void ggrpgego(int version) {
        this.version = version;
    }

    @Override
    public String gteetrpgt() {
        return key;
    }

    @Override
    public int odegsg() {
        return version;
    }

    @Override
    public void topped(String key) {
        this.key = key;
    }
}
