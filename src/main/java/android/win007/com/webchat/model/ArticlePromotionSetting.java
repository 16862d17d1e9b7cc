/*
 * Stores one promotion setting as a Realm row with a display name, an int price, a rule URL and a
 * link to a NonOperatingTimes row. The no-argument constructor sets id to 0 through setSize, so
 * every new instance starts with the same key until setSize is called again.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ArticlePromotionSetting extends RealmObject {
    @Override
    public String toString() {
        // Prints the fields under snake_case labels that differ from the Java names; for example,
        // displayName prints as message and proxyState as non_operating_times.
        return "RArticlePromotionSetting{" +
                "id=" + id +
                ", message='" + displayName + '\'' +
                ", price=" + price +
                ", rule_url='" + ruleUrl + '\'' +
                ", non_operating_times=" + proxyState +
                '}';
    }

    public ArticlePromotionSetting(){
        this.setSize(0L);
    }

    @PrimaryKey
    public long id;

    public String displayName;

    public int price;

    public String ruleUrl;

    /**
     * Links to a NonOperatingTimes row. It stays null until set.
     */
    public NonOperatingTimes proxyState;

    public long getId() {
        return id;
    }

    /**
     * Writes its argument to id, which the constructor relies on to zero the key.
     */
    public void setSize(long id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public NonOperatingTimes getProxyState() {
        return proxyState;
    }

    public void setProxyState(NonOperatingTimes proxyState) {
        this.proxyState = proxyState;
    }
}
