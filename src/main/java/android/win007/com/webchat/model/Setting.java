/*
 * Stores the chat settings in Realm as one record whose long id the constructor sets to 0. The
 * record holds links to separate objects for red packet, illegal word, article promotion, article
 * and VIP settings, and keeps no setting value directly. Each link has a realmGet$/realmSet$ pair
 * for SettingRealmProxyInterface, and toString reads all of them through those accessors.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.SettingRealmProxyInterface;

public class Setting extends RealmObject implements SettingRealmProxyInterface {
    /**
     * Every new Setting gets id 0, so all instances share one primary key value unless realmSet$id
     * changes it. The field has no initializer, so nothing resets the value after this constructor
     * body runs.
     */
    public Setting()    {
        realmSet$id(0);
    }
    @PrimaryKey
    public long id;
    /**
     * Each link is null on a new object until its setter assigns it, and toString then prints null
     * for it.
     */
    public RedPacketSetting red_packet_setting;
    public IllegalWordRestriction illegal_word_restriction;
    public ArticlePromotionSetting article_promotion_setting;
    public ArticleSetting article_setting;
    public VipSetting vip_setting;

    @Override
    public String toString() {
        return "RSetting{" +
                "id=" + realmGet$id() +
                ", red_packet_setting=" + realmGet$red_packet_setting() +
                ", illegal_word_restriction=" + realmGet$illegal_word_restriction() +
                ", article_promotion_setting=" + realmGet$article_promotion_setting() +
                ", article_setting=" + realmGet$article_setting() +
                ", vip_setting=" + realmGet$vip_setting() +
                '}';
    }

    @Override
    public RedPacketSetting realmGet$red_packet_setting() {
        return red_packet_setting;
    }

    /**
     * The setter parameters use camelCase names but assign the snake_case fields of the same
     * meaning.
     */
    @Override
    public void realmSet$article_setting(ArticleSetting articleSetting) {
        this.article_setting = articleSetting;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$article_promotion_setting(ArticlePromotionSetting articlePromotionSetting) {
        this.article_promotion_setting = articlePromotionSetting;
    }

    @Override
    public void realmSet$illegal_word_restriction(IllegalWordRestriction illegalWordRestriction) {
        this.illegal_word_restriction = illegalWordRestriction;
    }

    @Override
    public IllegalWordRestriction realmGet$illegal_word_restriction() {
        return illegal_word_restriction;
    }

    @Override
    public ArticlePromotionSetting realmGet$article_promotion_setting() {
        return article_promotion_setting;
    }

    @Override
    public void realmSet$vip_setting(VipSetting vipSetting) {
        this.vip_setting = vipSetting;
    }

    @Override
    public VipSetting realmGet$vip_setting() {
        return this.vip_setting;
    }

    @Override
    public ArticleSetting realmGet$article_setting() {
        return article_setting;
    }

    @Override
    public void realmSet$red_packet_setting(RedPacketSetting redPacketSetting) {
        this.red_packet_setting = redPacketSetting;
    }

    @Override
    public long realmGet$id() {
        return id;
    }
}
