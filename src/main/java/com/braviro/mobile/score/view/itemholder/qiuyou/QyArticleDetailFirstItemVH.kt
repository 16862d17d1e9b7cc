/*
 * Renders an article row from the ArticleBasicItem that a DialogView publishes through LiveData.
 * Assigning itemViewModel detaches the shared observer from the previous model and attaches it to
 * the new one, and each emission redraws the whole row. The redraw has QyItemBinder fill in the
 * order, line/time and match views. The holder then picks between paid and free content sections
 * and loads up to three images. Clicks on the row, the order and match labels, and each image are
 * forwarded to whichever model is assigned at click time.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.braviro.android.common.widget.glideimageview.GlideShapeImageView
import com.braviro.android.emojilib.utils.EmojiTextHelper
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.DialogView
import com.braviro.mobile.score.view.itemholder.qiuyou.QyItemBinder as QyItemViewHelper
import com.braviro.mobile.score.model.qiuyou.ArticleBasicItem
import base.common.library.core.extension.view.setViewVisible

class QyArticleDetailFirstItemVH(
    private val owner: LifecycleOwner,
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Null items are ignored, leaving the last rendered article on screen.
     */
    private val observer = Observer<ArticleBasicItem?> {
        it?.run {
            showArticle(it)
        }
    }


    init {
        // Paid text can be selected by the user, which the other text views here do not allow.
        itemView.findViewById<AppCompatTextView>(R.id.tv_pay_content).setTextIsSelectable(true)
        itemView.setOnClickListener {
            itemViewModel?.showDialog(it.context)
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_order).setOnClickListener {
            itemViewModel?.showToast(it.context)
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_match).setOnClickListener {
            itemViewModel?.dismissDialog()
        }
        // Each image view reports a fixed slot index, 0 to 2, matching the order used when images
        // are displayed.
        itemView.findViewById<GlideShapeImageView>(R.id.gsiv0).setOnClickListener {
            itemViewModel?.selectIndex(0)
        }
        itemView.findViewById<GlideShapeImageView>(R.id.gsiv1).setOnClickListener {
            itemViewModel?.selectIndex(1)
        }
        itemView.findViewById<GlideShapeImageView>(R.id.gsiv2).setOnClickListener {
            itemViewModel?.selectIndex(2)
        }
    }

    /**
     * An empty URL hides the view and returns before any load is started. Otherwise the view is
     * made visible and the URL is loaded with a colour placeholder and a cross-fade.
     */
    private fun displayImage(imageView: GlideShapeImageView, imgUrl: String) {
        if (imgUrl.isEmpty()) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        //设置资源图片占位符
        var placeholderRes = R.color.color_normal
        val placeholderDrawable = imageView.getPlaceholder(placeholderRes)
        imageView.getImageLoader()
            .displayUri(imgUrl, placeholderDrawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }


    /**
     * Assigning the same model again removes the observer and re-adds it. LiveData then delivers
     * the current value again, which triggers a redraw.
     */
    var itemViewModel: DialogView? = null
        get() = field
        set(value) {
            field?.run {
                removeViewModelObserver(field!!)
            }
            field = value
            value?.run {
                observeViewModel(value)
            }
        }

    private fun observeViewModel(it: DialogView) {
        it.getLiveItem().observe(owner, observer)
    }

    private fun removeViewModelObserver(model: DialogView) {
        model.getLiveItem().removeObserver(observer)
    }

    /**
     * The whole row is rewritten on every emission, because the holder may still show views left
     * over from an earlier item.
     */
    private fun showArticle(articleBasicItem: ArticleBasicItem) {
        QyItemViewHelper.setOrder(
            itemView.findViewById(R.id.tv_order),
            articleBasicItem.isFirstData, articleBasicItem.order
        )
        QyItemViewHelper.setLineAndTime(
            itemView.findViewById(R.id.cl_content_wrap), articleBasicItem.isFirstData,
            articleBasicItem.basicInfo.createTime.seconds, articleBasicItem.serial,
            articleBasicItem.isLastContent
        )
        QyItemViewHelper.setMatch(itemView.findViewById(R.id.tv_match), articleBasicItem.basicInfo.match)

        // A positive payCoin marks paid content. Zero or a negative value takes the free branch
        // below.
        if (articleBasicItem.payCoin > 0) {
            itemView.findViewById<LinearLayout>(R.id.ll_content).setViewVisible(true)
            itemView.findViewById<LinearLayout>(R.id.ll_pay_parent).setViewVisible(true)
            // Empty paid text means the content is not available here. The recommendation and paid
            // text are hidden and the no-permission notice is shown.
            when(articleBasicItem.basicInfo.payContent.value.isEmpty()) {
                true -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_recommend).setViewVisible(false)
                    itemView.findViewById<AppCompatTextView>(R.id.tv_pay_content).setViewVisible(false)
                    itemView.findViewById<AppCompatTextView>(R.id.tv_no_permission).setViewVisible(true)
                }

                false -> {
                    // The recommendation is shown only when the match, its recommendedResult and
                    // that result's value are all present and non-empty.
                    itemView.findViewById<AppCompatTextView>(R.id.tv_recommend).setViewVisible(articleBasicItem.basicInfo.match?.recommendedResult?.value?.isNotEmpty() == true)
                    itemView.findViewById<AppCompatTextView>(R.id.tv_pay_content).setViewVisible(true)
                    itemView.findViewById<AppCompatTextView>(R.id.tv_no_permission).setViewVisible(false)

                    QyItemViewHelper.setCommend(itemView.findViewById(R.id.tv_recommend), articleBasicItem.basicInfo.match)
                    EmojiTextHelper.setEmojiText(itemView.findViewById<AppCompatTextView>(R.id.tv_pay_content), articleBasicItem.basicInfo.payContent.value)
                }
            }
        }else {
            // For free articles the content block appears only when the match title is non-null
            // and non-empty. The pay section is always hidden.
            itemView.findViewById<LinearLayout>(R.id.ll_content).setViewVisible(articleBasicItem.basicInfo.match.title.isNullOrEmpty().not())
            itemView.findViewById<LinearLayout>(R.id.ll_pay_parent).setViewVisible(false)
        }

        itemView.findViewById<AppCompatTextView>(R.id.tv_content).apply {
            // The free text view is hidden when empty, but its text is still set so old text never
            // lingers.
            setViewVisible(articleBasicItem.basicInfo.freeContent.value.isNotEmpty())
            EmojiTextHelper.setEmojiText(this, articleBasicItem.basicInfo.freeContent.value)
        }


        //reset
        itemView.findViewById<GlideShapeImageView>(R.id.gsiv0).visibility = View.GONE
        // All three images are hidden first, so a recycled row with fewer images does not keep the
        // previous item's pictures.
        itemView.findViewById<GlideShapeImageView>(R.id.gsiv1).visibility = View.GONE
        itemView.findViewById<GlideShapeImageView>(R.id.gsiv2).visibility = View.GONE

        // Only indices 0 to 2 are used. With five URLs, the first three are shown. An empty URL at
        // index 1 leaves only gsiv1 hidden.
        articleBasicItem.basicInfo.imagesList.forEachIndexed { index, imageUrl ->
            when(index) {
                0 -> {
                    displayImage(itemView.findViewById(R.id.gsiv0), imageUrl)
                }
                1 -> {
                    displayImage(itemView.findViewById(R.id.gsiv1), imageUrl)
                }
                2 -> {
                    displayImage(itemView.findViewById(R.id.gsiv2), imageUrl)
                }
            }
        }
    }
}
