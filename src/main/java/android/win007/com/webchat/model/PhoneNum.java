/*
 * Maps a phone number string, which is the primary key, to a Realm list of ContactsUser rows.
 * getName returns phoneNum and setPhoneNum sets it, while getItems and setItems reach the list.
 */
package android.win007.com.webchat.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PhoneNum extends RealmObject {
    @Override
    public String toString() {
        return "RPhoneNum{" +
                "phone_num='" + phoneNum + '\'' +
                ", contacts_users=" + items +
                '}';
    }

    @PrimaryKey
    public String phoneNum;

    public RealmList<ContactsUser> getItems() {
        return items;
    }

    public void setItems(RealmList<ContactsUser> items) {
        this.items = items;
    }

    /**
     * Null on a fresh unmanaged instance until setItems is called.
     */
    public RealmList<ContactsUser> items;

    public String getName() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
