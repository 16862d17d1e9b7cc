/*
 * Stores one word-filter rule as a Realm row holding a regex string and its replacement text. The
 * constructor sets id to 0, so new instances share that key until setId is called.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class IllegalWordRestriction extends RealmObject{
    @Override
    public String toString() {
        return "RIllegalWordRestriction{" +
                "id=" + id +
                ", regex='" + regex + '\'' +
                ", replacement='" + replacement + '\'' +
                '}';
    }

    public IllegalWordRestriction(){
        this.setId(0L);
    }

    @PrimaryKey
    public long id;

    /**
     * Kept as a raw string; nothing in this class compiles or checks the pattern.
     */
    public String regex;

    public String replacement;

    public String getReplacement() {
        return replacement;
    }

    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }


}
