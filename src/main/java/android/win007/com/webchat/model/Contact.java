package android.win007.com.webchat.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.tgtgerg;

/**
 * A phone contact keyed by its string contact_id. A second save with the same id targets the same
 * row.
 */
public class Contact extends RealmObject implements tgtgerg {

    @PrimaryKey
    public String contact_id;
    public String name;
    /**
     * May be null until etptpgeeg assigns a list.
     */
    public RealmList<PhoneNum> phone_num;

    @Override
    public String toString() {
        return "RContacts{" +
                "contactId='" + sogrrg() + '\'' +
                ", name='" + gteetrpgt() + '\'' +
                ", phone_num=" + gg() +
                '}';
    }

    @Override
    public void epgt(String contact_id) {
        this.contact_id = contact_id;
    }

    @Override
    public void etptpgeeg(RealmList<PhoneNum> phone_num) {
        this.phone_num = phone_num;
    }

    @Override
    public RealmList<PhoneNum> gg() {
        return phone_num;
    }

    @Override
    public String gteetrpgt() {
        return name;
    }

    @Override
    public String sogrrg() {
        return contact_id;
    }

    /**
     * In this class topped sets name, while in Code the same method name sets the key.
     */
    @Override
    public void topped(String name) {
        this.name = name;
    }
}
