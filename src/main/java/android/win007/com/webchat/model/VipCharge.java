/*
 * Stores one VIP charge option as a Realm row keyed by its int amount, with time and text strings;
 * VipSetting keeps a list of these. Because amount is the key, two options with the same amount
 * cannot both be stored.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VipCharge extends RealmObject {
    @Override
    public String toString() {
        return "RVIPCharge{" +
                "amount=" + amount +
                ", time=" + time +
                ", text='" + text + '\'' +
                '}';
    }

    @PrimaryKey
    public int amount;

    public String time;

    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
