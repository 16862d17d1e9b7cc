package io.realm;

import android.win007.com.webchat.model.ArticlePromotionSetting;
import android.win007.com.webchat.model.ArticleSetting;
import android.win007.com.webchat.model.IllegalWordRestriction;
import android.win007.com.webchat.model.RedPacketSetting;
import android.win007.com.webchat.model.VipSetting;

/**
 * Each setting type appears once as a return type and once as a parameter; realmSet$id takes a
 * long and realmGet$id returns one.
 */
public interface SettingRealmProxyInterface {
    RedPacketSetting realmGet$red_packet_setting();

    void realmSet$article_setting(ArticleSetting articleSetting);

    void realmSet$id(long value);

    void realmSet$article_promotion_setting(ArticlePromotionSetting articlePromotionSetting);

    void realmSet$illegal_word_restriction(IllegalWordRestriction illegalWordRestriction);

    IllegalWordRestriction realmGet$illegal_word_restriction();

    ArticlePromotionSetting realmGet$article_promotion_setting();

    void realmSet$vip_setting(VipSetting vipSetting);

    VipSetting realmGet$vip_setting();

    ArticleSetting realmGet$article_setting();

    void realmSet$red_packet_setting(RedPacketSetting redPacketSetting);

    long realmGet$id();
}
