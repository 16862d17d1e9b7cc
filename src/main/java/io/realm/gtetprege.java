package io.realm;

import android.win007.com.webchat.model.ArticlePromotionSetting;
import android.win007.com.webchat.model.ArticleSetting;
import android.win007.com.webchat.model.IllegalWordRestriction;
import android.win007.com.webchat.model.RedPacketSetting;
import android.win007.com.webchat.model.VipSetting;

/**
 * Each setting type appears once as a return type and once as a parameter; gggd takes a long and
 * stdgge returns one.
 */
public interface gtetprege {
    RedPacketSetting depesdtg();

    void etered(ArticleSetting articleSetting);

    void gggd(long value);

    void ogssotd(ArticlePromotionSetting articlePromotionSetting);

    void poeoerg(IllegalWordRestriction extraSetting);

    IllegalWordRestriction poetes();

    ArticlePromotionSetting pp();

    void ptregeeo(VipSetting vipSetting);

    VipSetting ro();

    ArticleSetting seg();

    void soerd(RedPacketSetting redPacketSetting);

    long stdgge();
}
