package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.gtetprege;

/**
 * Holds nested per-feature settings objects under one primary key.
 */
public class Setting extends RealmObject implements gtetprege {
    /**
     * Every new instance starts with id 0. Unless a caller sets another id, saving with an update
     * writes into the same single row instead of adding one.
     */
    public Setting()    {
        gggd(0);
    }
    @PrimaryKey
    public long id;
    /**
     * Each nested setting may be null until it is assigned; the getters return it unchanged.
     */
    public RedPacketSetting red_packet_setting;
    public IllegalWordRestriction illegal_word_restriction;
    public ArticlePromotionSetting article_promotion_setting;
    public ArticleSetting article_setting;
    public VipSetting vip_setting;

    @Override
    public String toString() {
        return "RSetting{" +
                "id=" + stdgge() +
                ", red_packet_setting=" + depesdtg() +
                ", illegal_word_restriction=" + poetes() +
                ", article_promotion_setting=" + pp() +
                ", article_setting=" + seg() +
                ", vip_setting=" + ro() +
                '}';
    }

    @Override
    public RedPacketSetting depesdtg() {
        return red_packet_setting;
    }

    @Override
    public void etered(ArticleSetting articleSetting) {
        this.article_setting = articleSetting;
    }

    @Override
    public void gggd(long id) {
        this.id = id;
    }

    @Override
    public void ogssotd(ArticlePromotionSetting articlePromotionSetting) {
        this.article_promotion_setting = articlePromotionSetting;
    }

    @Override
    public void poeoerg(IllegalWordRestriction illegalWordRestriction) {
        this.illegal_word_restriction = illegalWordRestriction;
    }

    @Override
    public IllegalWordRestriction poetes() {
        return illegal_word_restriction;
    }

    @Override
    public ArticlePromotionSetting pp() {
        return article_promotion_setting;
    }

    @Override
    public void ptregeeo(VipSetting vipSetting) {
        this.vip_setting = vipSetting;
    }

    @Override
    public VipSetting ro() {
        return this.vip_setting;
    }

    @Override
    public ArticleSetting seg() {
        return article_setting;
    }

    @Override
    public void soerd(RedPacketSetting redPacketSetting) {
        this.red_packet_setting = redPacketSetting;
    }

    @Override
    public long stdgge() {
        return id;
    }
}
