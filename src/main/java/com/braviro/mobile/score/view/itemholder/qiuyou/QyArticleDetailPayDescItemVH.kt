/*
 * Displays the pay or reward section of an article detail list inside a RecyclerView row, bound
 * from the LiveData item of whichever view model is assigned. Assigning itemViewModel detaches the
 * shared observer from the previous view model and observes the new one under the owner's
 * lifecycle. Each non-null emission is rendered by bindData. A tap anywhere on the row calls
 * attach on the current view model.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.ColorHelper
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.model.qiuyou.ArticlePurchaseItem as ArticlePayInfo
import com.braviro.mobile.score.RunMode.viewmodel.ContextViewModel as QyArticleDetailPayDescItemVMS
import com.braviro.mobile.score.widget.textview.SuperTextView
import kotlin.properties.Delegates

class QyArticleDetailPayDescItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Moves the LiveData observer from the old view model to the new one.
    var itemViewModel: QyArticleDetailPayDescItemVMS? by Delegates.observable(null) { _, oldViewModel, newViewModel ->
        oldViewModel?.let { removeViewModelObserver(it) }
        newViewModel?.let { observeViewModel(it) }
    }

    /**
     * Row taps are forwarded with the view's context and do nothing while no view model is
     * assigned.
     */
    init {
        itemView.setOnClickListener {
            itemViewModel?.attach(it.context)
        }
    }

    /**
     * Null emissions are skipped, so the row keeps showing whatever was bound last.
     */
    private val observer = Observer<ArticlePayInfo> { data ->
        if (data != null) {
            bindData(data)
        }
    }

    private fun bindData(data: ArticlePayInfo) {
        // Both buttons are reset first so only the one for the current state shows; INVISIBLE
        // keeps their layout space.
        itemView.findViewById<SuperTextView>(R.id.stv_check).visibility = View.INVISIBLE
        itemView.findViewById<SuperTextView>(R.id.stv_reward).visibility = View.INVISIBLE

        // Finished state: the reward button shows payCoin, and the join line appears only when
        // payCount is above zero.
        if (data.isFinish) {
            itemView.findViewById<SuperTextView>(R.id.stv_reward).setViewVisible(true)
            itemView.findViewById<SuperTextView>(R.id.stv_reward).text = itemView.context.getString(R.string.qy_fans_reward_to_check, data.payCoin.toString())

            itemView.findViewById<AppCompatTextView>(R.id.tv_join_desc).setViewVisible(data.payCount > 0)
            // payCount is wrapped in colour markup, inserted into the string resource, and then
            // parsed as HTML so the number renders in red.
            itemView.findViewById<AppCompatTextView>(R.id.tv_join_desc).text = itemView.context.getString(R.string.article_reward_desc, ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, data.payCount)).fromHtmlCompat()

        } else {
            itemView.findViewById<SuperTextView>(R.id.stv_check).setViewVisible(true)
            itemView.findViewById<SuperTextView>(R.id.stv_check).text = itemView.context.getString(R.string.qy_pay_to_check_in_btn, data.payCoin.toString())

            // Unfinished state: the join line is always shown, with the count text when payCount >
            // 0 and a fixed sub-description when it is 0.
            itemView.findViewById<AppCompatTextView>(R.id.tv_join_desc).setViewVisible(true)
            if (data.payCount > 0) {
                itemView.findViewById<AppCompatTextView>(R.id.tv_join_desc).text = itemView.context.getString(R.string.article_check_to_join_desc,
                        ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, data.payCount)).fromHtmlCompat()
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tv_join_desc).setText(R.string.article_check_to_join_sub_desc)
            }
        }

    }

    private fun observeViewModel(viewModel: QyArticleDetailPayDescItemVMS) {
        // The same observer instance is used here and in removeObserver, which is what lets a
        // later reassignment detach it.
        viewModel.getItem().observe(owner, observer)
    }

    private fun removeViewModelObserver(viewModel: QyArticleDetailPayDescItemVMS) {
        viewModel.getItem().removeObserver(observer)
    }
}
