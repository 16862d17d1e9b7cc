/*
 * Turns the ad entries of the loaded app configuration into list items, and builds and fills the
 * small view that shows one of them. loadAds reads the entry for a list position. createAdView
 * makes a RelativeLayout holding a text, an image and an overlay child with fixed ids. bindAdView
 * finds those children by id, so it needs a view made by createAdView. Each bind checks again
 * whether ads may show, then either hides the view or loads the image and sends clicks to
 * CommonUtils.handleItemClick.
 */
package com.braviro.mobile.score.model.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.fragment.creator.AdStatusCreator;
import com.braviro.mobile.score.protobuf.config.Configuration;

import base.common.library.core.extension.view.ViewKt;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.util.ArrayList;
import java.util.List;

public class AdItemInfo extends BaseRecyclerItem {
    /**
     * Built as position and sort joined by an underscore, so position 3 with sort 2 gives "3_2";
     * only the no-argument constructor leaves it empty.
     */
    public String id = "";
    public int position;
    public int sort;
    /**
     * Image address; an empty value makes bindAdView hide the view.
     */
    public String url = "";
    public String toUrl = "";
    /**
     * loadAds always passes an empty string here.
     */
    public String toPackageName = "";
    public int seconds;
    public boolean enabled = true;
    public boolean isAd = true;
    public boolean shown;
    // An .apk link asks before it downloads (CommonUtils.handleItemClick); the configuration carries no such flag.
    public boolean needConfirm;
    public Configuration.ShowMode showMode;

    /**
     * Leaves enabled true, and shown and needConfirm false, from their initializers.
     */
    public AdItemInfo(int position, int sort, String url, String toUrl, String toPackageName, int seconds, boolean bIsAD, Configuration.ShowMode showMode) {
        this.position = position;
        this.sort = sort;
        this.id = position + "_" + sort;
        this.url = url;
        this.toUrl = toUrl;
        this.toPackageName = toPackageName;
        this.seconds = seconds;
        this.isAd = bIsAD;
        this.showMode = showMode;
    }

    /**
     * Returns an empty list, never null, when the configuration is not loaded yet or has no entry
     * for the position; items keep the configuration's order and are not sorted by sort.
     */
    public static List<AdItemInfo> loadAds(int position) {
        List<AdItemInfo> list = new ArrayList<>();
        if (ScoreApplication.configuration == null)
            return list;
        // The key is "p_" plus the position, so position 5 reads "p_5".
        Configuration.PositionAdv ad = ScoreApplication.configuration.getAdsMap().get("p_" + position);
        if (ad == null)
            return list;
        for (Configuration.Advertising item : ad.getAdsList()) {
            // The configuration's img becomes url and its url becomes toUrl.
            list.add(new AdItemInfo(position, item.getSort(), item.getImg(), item.getUrl(), "", item.getSeconds(), item.getIsAd(), item.getShowMode()));
        }
        return list;
    }

    public static boolean isAdEnabled() {
        // A fresh status is built on every call with false as its argument, and its condition is
        // logged under the ShowAD tag.
        AdStatusCreator.AdStatus status = new AdStatusCreator().buildStatus(false);
        LogUtil.debugWithTag("ShowAD", "result:" + status.getCondition().toString());
        return status.getCondition().getShowAD();
    }

    /**
     * The children get no layout params here; bindAdView sets them. Because it is added last, the
     * overlay is drawn above the image.
     */
    public static View createAdView(Context context) {
        RelativeLayout adView = new RelativeLayout(context);
        {
            TextView textView = new TextView(context);
            textView.setId(R.id.ADView_Text);
            adView.addView(textView);
        }
        {
            ImageView imgView = new ImageView(context);
            imgView.setId(R.id.ADView_Image);
            adView.addView(imgView);
        }
        {
            View graySkin = new View(context);
            graySkin.setId(R.id.ADView_GrayBg);
            adView.addView(graySkin);
        }
        return adView;
    }

    public static void bindAdView(View adView, AdItemInfo adObj, Context context) {
        // Collapse the view when there is no ad to show
        if (adObj == null || !isAdEnabled() || adObj.url.equals("")) {
            // Zero-size LinearLayout params hide the view while leaving it in place, whether the
            // item is null, ads are switched off or the image address is empty.
            adView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            return;
        }
        // A reused view may have been hidden by an earlier bind, so full width and wrapped height
        // are set again each time.
        adView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        int h = CommonUtils.getDimensionPixel(R.dimen.ad_height);
        if (!adObj.url.equals("")) {
            ImageView imgView = adView.findViewById(R.id.ADView_Image);
            // FIT_XY stretches the image to the full width and the ad_height pixel height.
            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, h);
            imgView.setLayoutParams(param);
            ImageLoader.INSTANCE.loadImage(imgView,adObj.url);
            // Only when the AppConfig feature check passes does the overlay take the image's
            // params, covering the same area, and get the bg_black_50 background.
            if (AppConfig.isFeature2019121901Enabled()) {
                View graySkin = adView.findViewById(R.id.ADView_GrayBg);
                graySkin.setLayoutParams(param);
                ViewKt.setBackgroundResourceId(graySkin, R.drawable.bg_black_50);
            }
        }
        // The listener is replaced on every bind, so a reused view clicks through to its current
        // item.
        adView.setOnClickListener((View v) -> CommonUtils.handleItemClick(context, adObj));
    }

    @Override
    public String toString() {
        // Leaves out toUrl, toPackageName and the boolean flags.
        return "ADItemInfo{" +
                "id=" + id +
                ", position=" + position +
                ", sort=" + sort +
                ", url=" + url +
                ", seconds=" + seconds +
                ", showMode=" + showMode +
                '}';
    }

    public AdItemInfo() {
    }
}
