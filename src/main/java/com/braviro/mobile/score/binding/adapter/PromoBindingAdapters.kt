/*
 * Data binding adapters that render a promotion entry: its name, avatar and type label come from
 * whichever oneof case the content holds, while cost, name with count, tips and visibility come
 * from plain values. Cost and visibility reuse CommonBindingAdapters, and visibility also depends
 * on the ReviewFeatures switch.
 */
package com.braviro.mobile.score.binding.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList

import com.google.protobuf.Int32Value
import com.google.protobuf.StringValue
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.protobuf.common.promotion.PromotionList
import com.braviro.mobile.score.protobuf.common.promotion.PromotionList.Content.ContentCase.FORUM_BOARD
import com.braviro.mobile.score.protobuf.common.promotion.PromotionList.Content.ContentCase.FRIEND_GROUP
import com.braviro.mobile.score.protobuf.common.promotion.PromotionList.Content.ContentCase.USER

import kotlin.jvm.JvmStatic

object PromoBindingAdapters {
    @JvmStatic
    @BindingAdapter("promoText")
    fun bindPromoText(tv: TextView?, content: PromotionList.Content?) {
        if (tv == null || content == null) {
            return
        }
        // Only board, user and friend group carry a name; any other case sets null and clears the
        // text.
        val text = when (content.contentCase) {
            FORUM_BOARD -> content.forumBoard.name
            USER -> content.user.name
            FRIEND_GROUP -> content.friendGroup.name
            else -> null
        }
        tv.text = text
    }

    @JvmStatic
    @BindingAdapter("promoAvatar")
    fun bindPromoAvatar(iv: ImageView?, content: PromotionList.Content?) {
        if (iv == null || content == null) {
            return
        }
        // The avatar is a StringValue wrapper; other cases leave the image as it was rather than
        // clearing it.
        val url = when (content.contentCase) {
            FORUM_BOARD -> content.forumBoard.avatar.value
            USER -> content.user.avatar.value
            FRIEND_GROUP -> content.friendGroup.avatar.value
            else -> null
        }
        if (url != null) {
            ImageLoader.loadAvatar(iv, url)
        }
    }

    @JvmStatic
    @BindingAdapter("promoType")
    fun bindPromoType(tv: TextView?, contentCase: PromotionList.Content.ContentCase?) {
        if (tv == null) {
            return
        }
        // A null case or a user falls back to the generic spread label.
        val type = when (contentCase) {
            FORUM_BOARD -> ResUtils.getString(R.string.promotion_bar)
            FRIEND_GROUP -> ResUtils.getString(R.string.promotion_quan)
            else -> ResUtils.getString(R.string.spread)
        }
        tv.text = type
    }

    /**
     * @param promoCost   必须
     * @param promoTime  非必须
     */
    @JvmStatic
    @BindingAdapter("promoCost", "promoTime")
    fun bindPromoCost(tv: TextView?, promoCost: Int, promoTime: Int?) {
        if (tv == null) {
            return
        }
        // promoTime scales the cost; e.g. cost 10 and time 3 show "30", while a null time shows
        // "10". The pink color marks that number inside the formatted resource string.
        val promoCostV = if (promoTime == null) promoCost.toString() else (promoCost * promoTime).toString()
        val formatStr = ResUtils.getString(R.string.vcai_detail_check_pay)
        val color = ContextCompat.getColor(tv.context, R.color.color_shine_text_pink)
        CommonBindingAdapters.bindFormattedValue(tv, promoCostV, formatStr, color)
    }

    @JvmStatic
    @BindingAdapter("promoName", "promoNum", requireAll = true)
    fun bindPromoName(tv: TextView?, promoName: String?, promoNum: Int32Value?) {
        if (promoName == null) {
            return
        }
        var count = promoNum?.value ?: 0
        // A missing or non-positive count shows the waitlisted string in the brackets; e.g. name
        // "A" with 5 gives "A(5)". A null name leaves the view untouched.
        val v = if (count <= 0) {
            ResUtils.getString(R.string.promo_waitlisted)
        } else {
            count.toString()
        }
        tv?.text = "$promoName($v)"
    }

    @JvmStatic
    @BindingAdapter("promoTip")
    fun bindPromoTip(tv: TextView?, promoTips: ObservableArrayList<StringValue>?) {
        if (promoTips == null || promoTips.isEmpty()) {
            return
        }
        var tip = ""
        // Joins the values with newlines and none after the last, e.g. "a" and "b" give "a\nb"; a
        // null or empty list leaves the old text.
        promoTips.forEachIndexed { index, t ->
            tip += t.value
            if (index < promoTips.size - 1) {
                tip += "\n"
            }
        }
        tv?.text = tip
    }

    @JvmStatic
    @BindingAdapter("showPromoLocal", "showPromo")
    fun bindPromoVisibility(promoView: View?, isShowLocal: Boolean, isShow: Boolean?) {
        // A null showPromo changes nothing; otherwise the view shows only when the local flag,
        // showPromo and the ReviewFeatures check are all true.
        if (isShow != null) {
            val isShowColorGG = ReviewFeatures.isTuiguang()
            CommonBindingAdapters.bindVisible(promoView, isShowLocal && isShow && isShowColorGG)
        }
    }
}
