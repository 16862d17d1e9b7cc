/*
 * Loads one native ad for the given ad unit, fills a lazily inflated container with it, and allows
 * it only once per time slot of the day, with the last slot key kept in SystemSettings under the
 * ad item's id. getAdView starts a request and returns the container at once; the loader callback
 * later renders the ad through renderAd, which also creates an AdHelper and an options menu. Menu
 * picks come back through onItemSelected, and the mute path ends in onAdShown, which records the
 * slot and empties the container.
 */
package com.braviro.mobile.score.teepdesgd

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.AdHelper
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.AppSettings
import com.braviro.mobile.score.model.other.AdItemInfo as ADItemInfo
import com.braviro.mobile.score.model.other.OptionItem as MenuItem
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.config.Configuration
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import gggd.rpd.topped.stdgge.util.DateUtil
import java.util.Calendar
import java.util.Date

/**
 * Acts as both the AdHelper callback (canShow, onAdShown) and the listener for the single-choice
 * dialogs it opens itself.
 */
class NativeAdSection(val context: Context, private val adUnitId: String) : AdHelper.Callback,
    SimpleDialogBuilder.ItemClickListener {
    /**
     * Holds the slot key built by the latest canShow call, as today's date plus a slot group, for
     * onAdShown to store.
     */
    private lateinit var lastShownKey: String
    /**
     * Assigned only in renderAd, so the listener calls on it do nothing until an ad has been
     * rendered.
     */
    private var adHelper: AdHelper? = null
    /**
     * Kept so a newer ad can destroy the previous one and so the mute dialogs can read and apply
     * its mute reasons.
     */
    private var unifiedNativeAd: UnifiedNativeAd? = null
    /**
     * Worked out during construction from adUnitId; a null value stops loadNativeAd from ever
     * sending a request.
     */
    private val adItem: ADItemInfo? = createAdItem()

    /**
     * Inflated without a parent on first access; every rendered ad replaces the children of its
     * flContainer frame.
     */
    private val containerView by lazy {
        LayoutInflater.from(context).inflate(R.layout.google_ad_container_layout, null)
    }

    @SuppressLint("MissingPermission")
    private fun loadNativeAd() {
        // The global ad switch is checked before anything else, so when it is off no request is
        // sent and canShow never runs.
        if (!ADItemInfo.isAdEnabled()) {
            return
        }
        // canShow also sets lastShownKey here, so a request only goes out when the current slot
        // has not been recorded yet.
        if (adItem?.let { canShow(it) } == true) {
            val adLoader = AdLoader.Builder(context, adUnitId)
                .forUnifiedNativeAd { adAd ->
                    unifiedNativeAd?.destroy()
                    // Each delivered ad destroys the one before it, so only one ad stays alive per
                    // section.
                    unifiedNativeAd = adAd
                    val adView = LayoutInflater.from(context)
                        .inflate(R.layout.google_ad_content_layout, null) as UnifiedNativeAdView
                    renderAd(adAd, adView)
                    // The frame is emptied before the new view is added, so repeated getAdView
                    // calls never stack ad views.
                    containerView?.findViewById<FrameLayout>(R.id.flContainer)?.removeAllViews()
                    containerView?.findViewById<FrameLayout>(R.id.flContainer)?.addView(adView)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // The loaded flag and countdown go to whichever AdHelper renderAd created
                        // last.
                        adHelper?.isLoaded = true
                        adHelper?.startCountdownIfNeeded()
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)
                        // Marks the helper as not loaded; nothing is retried here.
                        adHelper?.isLoaded = false
                    }
                })
                .withNativeAdOptions(
                    NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                        .setAdChoicesPlacement(0).build()
                )
            adLoader.build().loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Maps the unit id to a group id by comparing it with the app's banner, interstitial and
     * reward unit ids, e.g. the reward id gives 53, and any other id gives null.
     */
    private fun createAdItem(): ADItemInfo? {
        val adUnitIds = AppSettings
        val adGroupId = when (adUnitId) {
            adUnitIds.bannerAdUnitId -> 51
            adUnitIds.interstitialAdUnitId -> 52
            adUnitIds.rewardAdUnitId -> 53
            else -> null
        }
        // Only the first item of the group is used, and its show mode is forced to OTHER; an empty
        // group also gives null.
        return adGroupId?.let { ADItemInfo.loadAds(it).getOrNull(0)?.also { it.showMode = Configuration.ShowMode.OTHER } }
    }

    private fun renderAd(ad: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        adItem?.let { adItem ->
            adHelper = AdHelper(adView, adItem, this)
        }
        // The menu is rebuilt on each tap: value "1" is always present and value "2" only when the
        // ad allows custom mute.
        adView.findViewById<ImageView>(R.id.img_menu).setOnClickListener { view ->
            menuItems.clear()
            menuItems.add(
                MenuItem(
                    4,
                    "1",
                    LanguageHelper.instance.getString(R.string.set_your_gg_ad)
                )
            )
            if (ad.isCustomMuteThisAdEnabled) {
                menuItems.add(
                    MenuItem(
                        4,
                        "2",
                        LanguageHelper.instance.getString(R.string.stop_showing_this_ad)
                    )
                )
            }
            // The ad item goes in as the dialog's click item and is read back from
            // dialog.clickItem in onItemSelected.
            CommonUtils.showSingleChoice(this, context, "", menuItems, 0, "ADMenu", adItem)
        }
        val ggADRoot = adView.findViewById<View>(R.id.ggADRoot) as UnifiedNativeAdView
        val tvPrice = adView.findViewById<View>(R.id.tvPrice) as TextView
        val tvScore = adView.findViewById<View>(R.id.tvScore) as TextView
        val tvAction = ggADRoot.findViewById<View>(R.id.tvAction) as TextView
        val lineAction = ggADRoot.findViewById<View>(R.id.lineAction) as LinearLayout
        val imgIcon = ggADRoot.findViewById<View>(R.id.imgIcon) as ImageView
        val tvHeadLine = ggADRoot.findViewById<View>(R.id.tvHeadLine) as TextView
        val tvBody = ggADRoot.findViewById<View>(R.id.tvBody) as TextView
        val rbStars = ggADRoot.findViewById<View>(R.id.rbStars) as RatingBar
        // Each asset view is registered on the ad view before its content is set, and setNativeAd
        // is called last.
        ggADRoot.priceView = tvPrice
        ggADRoot.callToActionView = lineAction
        ggADRoot.headlineView = tvHeadLine
        ggADRoot.iconView = imgIcon
        ggADRoot.bodyView = tvBody
        ggADRoot.starRatingView = rbStars
        ad.icon?.let {
            imgIcon.setImageDrawable(it.drawable)
        }
        tvBody.text = ad.body
        tvHeadLine.text = ad.headline
        if (ad.starRating != null) {
            rbStars.visibility = View.VISIBLE
            tvScore.visibility = View.VISIBLE
            rbStars.rating = ad.starRating!!.toFloat()
            // Uses the default locale, so a rating of 4.56 shows as "4.6", or "4,6" where a comma
            // is the decimal mark.
            tvScore.text = String.format("%.1f", ad.starRating)
        } else {
            rbStars.visibility = View.GONE
            tvScore.visibility = View.GONE
        }
        if (ad.price != null) {
            tvPrice.visibility = View.VISIBLE
            // A price of exactly "0" is replaced by a fixed label; any other price is shown as
            // given.
            tvPrice.text = if (ad.price == "0") "免费" else ad.price
        } else {
            tvPrice.visibility = View.GONE
        }
        if (ad.callToAction != null) {
            lineAction.visibility = View.VISIBLE
            tvAction.text = ad.callToAction
        } else {
            lineAction.visibility = View.GONE
        }
        ggADRoot.setNativeAd(ad)
    }

    /**
     * Shared by both dialogs; onItemSelected indexes it by position, so it must still hold the
     * entries of the dialog that was clicked.
     */
    val menuItems = mutableListOf<MenuItem>()
    /**
     * The dialog is dismissed first, then the tag decides the path: "ADMenu" opens the ad settings
     * page or the reasons list, and "Reasons" mutes the ad.
     */
    override fun onItemSelected(dialog: TaggedDialog, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog.dismiss()
        when (dialog.tag) {
            "ADMenu" -> {
                val adItem = dialog.clickItem as ADItemInfo
                if (menuItems[position].value == "1") {
                    CommonUtils.openUrl(context, "https://adssettings.google.com")
                } else if (menuItems[position].value == "2") {
                    val reasons = unifiedNativeAd?.muteThisAdReasons
                    reasons?.let {
                        menuItems.clear()
                        for (item in it) {
                            // Reasons are added in the order the ad returns them, so a dialog
                            // position matches the same index in muteThisAdReasons.
                            menuItems.add(MenuItem(4, "", item.description))
                        }
                        CommonUtils.showSingleChoice(this, context, "", menuItems, 0, "Reasons", adItem)
                    }
                }
            }
            "Reasons" -> {
                val adItem = dialog.clickItem as ADItemInfo
                val reasons = unifiedNativeAd?.muteThisAdReasons
                reasons?.let {
                    // After muting, onAdShown records the current slot and clears the container,
                    // so the ad disappears until a later slot.
                    unifiedNativeAd?.muteThisAd(it[position])
                    onAdShown(adItem)
                }
            }
        }
    }

    override fun onAdShown(adItem: ADItemInfo) {
        // Requires canShow to have run first, since lastShownKey is only assigned there.
        // Storing the slot key makes canShow return false for the rest of that slot.
        SystemSettings.putString(adItem.id, lastShownKey)
        containerView?.findViewById<FrameLayout>(R.id.flContainer)?.removeAllViews()
        adHelper?.countdownDisposable?.clear()
    }

    override fun canShow(adItem: ADItemInfo): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // Only show the ad once per time slot of the day
        val hour = calendar[Calendar.HOUR_OF_DAY]
        // Slots are 00:00–00:59 and 22:00–22:59 as "4", 07:00–09:59 as "1", 11:00–12:59 as "2" and
        // 16:00–18:59 as "3"; at 14:00, for example, the group is empty.
        val group = if (0 <= hour && 1 > hour) {
            "4"
        } else if (7 <= hour && 10 > hour) {
            "1"
        } else if (11 <= hour && 13 > hour) {
            "2"
        } else if (16 <= hour && 19 > hour) {
            "3"
        } else if (22 <= hour && 23 > hour) {
            "4"
        } else {
            ""
        }
        // Outside every slot, canShow returns before assigning lastShownKey.
        if (group.isEmpty()) {
            return false
        }

        val storedKey = SystemSettings.getString(adItem.id, "")
        // At hour 8 the key is today as "yyyyMMdd" plus "_1". Group
        // "4" covers both 00:00 and 22:00, but the two fall on different dates, so their keys
        // differ.
        lastShownKey = DateUtil.formatDate(Date(), "yyyyMMdd") + "_" + group
        // For example at 17:30 the key ends in "_3"; if onAdShown already stored that key, canShow
        // returns false until the next slot or day.
        if (storedKey == lastShownKey) {
            return false
        }
        return true
    }

    /**
     * Returns the container right away; the ad view is added later, once the loader delivers an
     * ad, and stays absent when loading is refused or fails.
     */
    fun getAdView(): View {
        loadNativeAd()
        return containerView
    }
}
