/*
 * Holds the VIP options as one Realm row: a list of VipCharge rows and a defaultIndex int. The
 * constructor sets id to 0, so new instances share that key until setId changes it.
 */
package android.win007.com.webchat.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VipSetting extends RealmObject {
    @Override
    public String toString() {
        return "RVIPSetting{" +
                "id=" + id +
                ", charges=" + charges +
                ", default_index=" + defaultIndex +
                '}';
    }

    public VipSetting(){
        this.setId(0L);
    }

    @PrimaryKey
    public long id;

    public RealmList<VipCharge> getCharges() {
        return charges;
    }

    public void setCharges(RealmList<VipCharge> charges) {
        this.charges = charges;
    }

    /**
     * Null on a fresh unmanaged instance until setCharges is called.
     */
    public RealmList<VipCharge> charges;

    /**
     * Defaults to 0, and nothing here checks it against the size of charges.
     */
    public int defaultIndex;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDefaultIndex() {
        return defaultIndex;
    }

    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }
}
