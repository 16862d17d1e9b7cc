/*
 * Stores one address-book contact in Realm, keyed by contact_id, with a name and a list of
 * PhoneNum entries, each read and written through the accessor pairs of
 * ContactRealmProxyInterface.
 */
package android.win007.com.webchat.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ContactRealmProxyInterface;

public class Contact extends RealmObject implements ContactRealmProxyInterface {

    @PrimaryKey
    public String contact_id;
    public String name;
    /**
     * Null on a new object until realmSet$phone_num assigns a list.
     */
    public RealmList<PhoneNum> phone_num;

    @Override
    public String toString() {
        // Labels the key contactId in the output although the field is contact_id; phone_num
        // prints through the list's own toString.
        return "RContacts{" +
                "contactId='" + realmGet$contact_id() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", phone_num=" + realmGet$phone_num() +
                '}';
    }

    @Override
    public void realmSet$contact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    @Override
    public void realmSet$phone_num(RealmList<PhoneNum> phone_num) {
        this.phone_num = phone_num;
    }

    @Override
    public RealmList<PhoneNum> realmGet$phone_num() {
        return phone_num;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$contact_id() {
        return contact_id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
