/*
 * Displays the praise and reward row of an article detail list: up to two avatars of praising
 * users, a coloured praise count, and two icons. Clicking the icons calls onLoadMore or onRefresh
 * on the current view model. Assigning itemViewModel moves the shared observer from the old view
 * model's praise LiveData to the new one under the owner's lifecycle. Each non-null emission is
 * rendered by bindData.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuyou.PraiseItem as ArticlePraiseInfo
import com.braviro.mobile.score.RunMode.viewmodel.GroupListViewModel as QyArticleDetailPraiseItemVMS
import com.braviro.mobile.score.widget.imageview.ClickImageView
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class QyArticleDetailPraiseItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Moves the LiveData observer from the old view model to the new one.
    var itemViewModel: QyArticleDetailPraiseItemVMS? by Delegates.observable(null) { _, oldViewModel, newViewModel ->
        oldViewModel?.let { removeViewModelObserver(it) }
        newViewModel?.let { observeViewModel(it) }
    }

    private val observer = Observer<ArticlePraiseInfo> { data ->
        if (data != null) {
            bindData(data)
        }
    }

    init {
        // The praise icon triggers onLoadMore and the reward icon triggers onRefresh, and both do
        // nothing without a view model.
        itemView.findViewById<ClickImageView>(R.id.civ_praise).setOnClickListener {
            itemViewModel?.onLoadMore()
        }
        itemView.findViewById<ClickImageView>(R.id.civ_reward).setOnClickListener {
            itemViewModel?.onRefresh()
        }

    }

    private fun bindData(data: ArticlePraiseInfo) {
        // When newBuild is set, the avatar row stays hidden and is not rebuilt.
        if (ScoreApplication.newBuild) {
            itemView.findViewById<LinearLayout>(R.id.ll_praise).setViewVisible(false)
        } else {
            itemView.findViewById<LinearLayout>(R.id.ll_praise).setViewVisible(data.userList.isNotEmpty())
            // Old avatars are cleared before new ones are added, so repeated binds do not pile up
            // views.
            itemView.findViewById<LinearLayout>(R.id.ll_praise).removeAllViews()
            // At most two avatars are drawn; a list of five users yields two, and an empty list
            // yields none with the row hidden.
            for (user in data.userList.take(2)) {
                val image = CircleImageView(itemView.context).apply {
                    // The view is added before sizing because addView without params gives it
                    // default LinearLayout.LayoutParams, which makes the cast below valid; each
                    // avatar is 20dp square with a 5dp start margin.
                    itemView.findViewById<LinearLayout>(R.id.ll_praise).addView(this)
                    layoutParams.width = NumberUtil.dpToPx(context, 20f)
                    layoutParams.height = NumberUtil.dpToPx(context, 20f)
                    (layoutParams as LinearLayout.LayoutParams).marginStart = NumberUtil.dpToPx(context, 5f)
                }
                ImageLoader.loadAvatar(image, user.avatar)
            }
        }

        // The count line follows userList being non-empty rather than praiseCount, so a non-zero
        // count with no users stays hidden.
        itemView.findViewById<AppCompatTextView>(R.id.tv_praise_count).setViewVisible(data.userList.isNotEmpty())
        itemView.findViewById<AppCompatTextView>(R.id.tv_praise_count).text = itemView.context.getString(R.string.qiuba_praise_reward_count,
                ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, data.praiseCount)).fromHtmlCompat()

    }

    private fun observeViewModel(viewModel: QyArticleDetailPraiseItemVMS) {
        viewModel.getPraiseInfos().observe(owner, observer)
    }

    private fun removeViewModelObserver(viewModel: QyArticleDetailPraiseItemVMS) {
        viewModel.getPraiseInfos().removeObserver(observer)
    }
}
