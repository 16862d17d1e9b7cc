/*
 * Holds the article settings as one Realm row: a min and max charge, two messages, a list of
 * ArticleCharge options, and tip and hint texts for the free and paid parts. The constructor fixes
 * id at 0, so every new instance shares key 0 until setId is called.
 */
package android.win007.com.webchat.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ArticleSetting extends RealmObject {
    @Override
    public String toString() {
        return "RArticleSetting{" +
                "id=" + id +
                ", min_charge=" + minCharge +
                ", max_charge=" + maxCharge +
                ", message='" + message + '\'' +
                ", sub_message='" + subMessage + '\'' +
                ", charges=" + charges +
                ", free_tips='" + freeTips + '\'' +
                ", pay_tips='" + payTips + '\'' +
                ", title_hint='" + titleHint + '\'' +
                ", free_content_hint='" + freeContentHint + '\'' +
                ", pay_content_hint='" + payContentHint + '\'' +
                '}';
    }

    public ArticleSetting(){
        this.setId(0L);
    }

    @PrimaryKey
    public long id;

    /**
     * minCharge and maxCharge are separate ints, and nothing in this class relates one to the
     * other.
     */
    public int minCharge;

    public int maxCharge;

    public String message;

    public String subMessage;

    /**
     * On a new unmanaged instance this stays null until setCharges is called, so readers should
     * check for null before iterating.
     */
    public RealmList<ArticleCharge> charges;

    /**
     * The free and pay strings are kept exactly as given, with no defaults, so each one is null
     * until its setter is called.
     */
    public String freeTips;

    public String payTips;

    public String titleHint;

    public String freeContentHint;

    public String payContentHint;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMinCharge() {
        return minCharge;
    }

    public void setMinCharge(int minCharge) {
        this.minCharge = minCharge;
    }

    public int getMaxCharge() {
        return maxCharge;
    }

    public void setMaxCharge(int maxCharge) {
        this.maxCharge = maxCharge;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public RealmList<ArticleCharge> getCharges() {
        return charges;
    }

    /**
     * Replaces the whole list reference rather than adding to the existing list, so any options
     * held before are no longer reached through this row.
     */
    public void setCharges(RealmList<ArticleCharge> charges) {
        this.charges = charges;
    }

    public String getFreeTips() {
        return freeTips;
    }

    public void setFreeTips(String freeTips) {
        this.freeTips = freeTips;
    }

    public String getPayTips() {
        return payTips;
    }

    public void setPayTips(String payTips) {
        this.payTips = payTips;
    }

    public String getTitleHint() {
        return titleHint;
    }

    public void setTitleHint(String titleHint) {
        this.titleHint = titleHint;
    }

    public String getFreeContentHint() {
        return freeContentHint;
    }

    public void setFreeContentHint(String freeContentHint) {
        this.freeContentHint = freeContentHint;
    }

    public String getPayContentHint() {
        return payContentHint;
    }

    public void setPayContentHint(String payContentHint) {
        this.payContentHint = payContentHint;
    }
}
