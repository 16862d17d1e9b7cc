/*
 * Formats rows for a sports community feed: role badges, follow buttons, post titles with an
 * optional pinned icon, and a horizontal row of exhibit items. Each adapter is a static
 * data-binding entry point that returns early on a null view and writes only to the view it is
 * given. The exhibit adapter is the stateful one. It reconciles the LinearLayout's current
 * children with the incoming list, reusing child bindings by index and inflating only the missing
 * ones, so repeated binds do not rebuild the whole row.
 */
package com.braviro.mobile.score.adapter.qiuba.binding

import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import com.braviro.mobile.score.R
import com.braviro.mobile.score.binding.adapter.CommonBindingAdapters as ImageBindingAdapters
import com.braviro.mobile.score.databinding.QiubaItemExhibitBinding
import com.braviro.mobile.score.model.qiuba.ExhibitItems as ExhibitModel
import com.braviro.mobile.score.model.qiuba.StatusType
import com.braviro.mobile.score.model.qiuba.getLabel
import android.text.style.ImageSpan as TopBadgeSpan
import com.braviro.mobile.score.widget.textview.SuperTextView

import toolkit.core.base.app.ext.toPx
import gggd.rpd.topped.stdgge.util.ScreenUtils as DeviceScreen
object QiubaBindingAdapters {

    @BindingAdapter("qiubaRoleBadge")
    @JvmStatic
    fun bindRoleBadge(stv: SuperTextView?, pubRole: Int) {
        if (stv == null) return
        // The badge is shown only for StatusTypeOne, StatusTypeTwo and StatusTypeFive; any other
        // role sets the view to GONE, so it takes no space.
        val valid = listOf(
            StatusType.StatusTypeOne.value,
            StatusType.StatusTypeTwo.value,
            StatusType.StatusTypeFive.value
        ).contains(pubRole)
        if (valid) {
            stv.visibility = View.VISIBLE
            stv.text = getLabel(stv.context, pubRole)
            stv.setSolidColor(
                ContextCompat.getColor(
                    stv.context,
                    when (pubRole) {
                        StatusType.StatusTypeOne.value -> R.color.color_orange
                        StatusType.StatusTypeTwo.value -> R.color.color_green
                        else -> R.color.color_blue
                    }
                )
            )
        } else {
            stv.visibility = View.GONE
        }
    }

    @BindingAdapter("pubFollowStatus")
    @JvmStatic
    fun bindFollowStatus(tv: TextView?, pubRoleKind: Int) {
        if (tv == null) return
        // StatusTypeOne and StatusTypeMinusOne each get their own text and leave the view
        // unselected; every other value shows the followed text and sets isSelected to true, which
        // state-aware drawables on the view can react to.
        when (pubRoleKind) {
            StatusType.StatusTypeOne.value -> {
                tv.text = tv.context.resources.getString(R.string.qiuba_resignation)
                tv.isSelected = false
            }
            StatusType.StatusTypeMinusOne.value -> {
                tv.text = tv.context.resources.getString(R.string.add_follow)
                tv.isSelected = false
            }
            else -> {
                tv.text = tv.context.resources.getString(R.string.followed)
                tv.isSelected = true
            }
        }
    }

    @BindingAdapter("postTitle", "isPostHighlight", "isPostTop")
    @JvmStatic
    fun bindPostTitle(tv: TextView?, title: String?, isHighlight: Boolean, isTop: Boolean) {
        if (tv == null) return
        tv.setTextColor(
            ContextCompat.getColor(tv.context, if (isHighlight) R.color.color_red else R.color.color_normal)
        )
        // A null title becomes empty, so a pinned post with no title shows only a space followed
        // by the icon.
        val builder = SpannableStringBuilder(title.orEmpty())
        if (isTop) {
            // The star is a placeholder covered by an image span. For the title "Goal" the text
            // becomes "Goal *" and the span runs from 5 to 6, so only the star is drawn as the
            // icon bitmap.
            builder.append(" ")
            val start = builder.length
            builder.append("*")
            val end = builder.length
            val bitmap = BitmapFactory.decodeResource(tv.resources, R.drawable.icon_qiuba_ding)
            builder.setSpan(TopBadgeSpan(tv.context, bitmap), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = builder
    }

    @BindingAdapter("exhibitions", "onClickExhibitItem", "exhibitType", "exhibitAlignStart", "exhibitCount")
    @JvmStatic
    fun bindExhibitions(
        layout: LinearLayout?,
        items: List<ExhibitModel.ExhibitItem?>?,
        listener: ExhibitModel.ExhibitCallback?,
        exhibitType: Int,
        alignStart: Boolean,
        count: Int
    ) {
        if (layout == null || items == null) return
        // Surplus children are removed from the front. With 5 children and 3 items, children 0 and
        // 1 are removed, and the former children 2 to 4 are reused for items 0 to 2.
        if (layout.childCount > items.size) {
            layout.removeViews(0, layout.childCount - items.size)
        }
        val iconGuess = AppCompatResources.getDrawable(layout.context, R.drawable.icon_guess)
        for (i in items.indices) {
            // Reuse existing child views; inflate new ones only for extra entries
            val newItem = i > layout.childCount - 1
            val itBinding = if (newItem) {
                DataBindingUtil.inflate<QiubaItemExhibitBinding>(
                    LayoutInflater.from(layout.context), R.layout.qiuba_item_exhibit, null, false
                )
            } else {
                // findBinding returns null for a child that was not inflated through data binding,
                // and the item at that position is then skipped.
                DataBindingUtil.findBinding<QiubaItemExhibitBinding>(layout.getChildAt(i))
            }
            val item = items[i]
            // A null item is skipped; at a new position this means no view is added for it.
            if (itBinding != null && item != null) {
                itBinding.item = item
                // The placeholder is set before bindImageUrl so a reused view drops the previous
                // item's image; the same drawable is also passed as the fallback.
                itBinding.imgUser.setImageDrawable(iconGuess)
                ImageBindingAdapters.bindImageUrl(itBinding.imgUser, item.imgUrl, item.isImgCircle, 4, iconGuess, null)
                // The listener captures this item and exhibitType and replaces any listener left
                // from an earlier bind.
                itBinding.root.setOnClickListener { listener?.onExhibitItemClick(it, item, exhibitType) }
                // Layout params are set only on newly inflated views, so reused views keep their
                // original width even if alignStart or count change.
                if (newItem) {
                    val params = if (alignStart) {
                        // With alignStart each item gets a fixed width: the screen width minus
                        // twice 12.toPx(), divided by count. For example, a 1080-wide screen with
                        // 12.toPx() of 36 and count 3 gives (1080 - 72) / 3 = 336. Otherwise zero
                        // width with weight 1 shares the row equally.
                        val itemWidth = (DeviceScreen.getScreenWidth() - 12.toPx() * 2) / count
                        LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                    } else {
                        LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
                        )
                    }
                    layout.addView(itBinding.root, params)
                }
            }
        }
    }
}
