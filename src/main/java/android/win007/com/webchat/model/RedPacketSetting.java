/*
 * Holds the red packet form settings as one Realm row: placeholder texts for the amount and number
 * inputs, a default greeting and a disabled flag. The constructor fixes id at 0, so new instances
 * share that key until setId changes it.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RedPacketSetting extends RealmObject {
    @Override
    public String toString() {
        return "RRedPacketSetting{" +
                "id=" + id +
                ", amount_placeholder='" + amountPlaceholder + '\'' +
                ", number_placeholder='" + numberPlaceholder + '\'' +
                ", default_greeting='" + defaultGreeting + '\'' +
                ", is_disabled=" + disabled +
                '}';
    }

    public RedPacketSetting(){
        this.setId(0L);
    }

    @PrimaryKey
    public long id;

    /**
     * Both placeholders are plain strings rather than numbers and stay null until set.
     */
    public String amountPlaceholder;

    public String numberPlaceholder;

    public String defaultGreeting;

    /**
     * False by default, so a newly built setting reads as not disabled unless setDisabled(true) is
     * called.
     */
    public boolean disabled;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAmountPlaceholder() {
        return amountPlaceholder;
    }

    public void setAmountPlaceholder(String amountPlaceholder) {
        this.amountPlaceholder = amountPlaceholder;
    }

    public String getNumberPlaceholder() {
        return numberPlaceholder;
    }

    public void setNumberPlaceholder(String numberPlaceholder) {
        this.numberPlaceholder = numberPlaceholder;
    }

    public String getDefaultGreeting() {
        return defaultGreeting;
    }

    public void setDefaultGreeting(String defaultGreeting) {
        this.defaultGreeting = defaultGreeting;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
