/*
 * Binds one user card: the assigned view model's getData() is observed, and each non-null
 * UserRankItem fills the avatar, name, a rank and win-rate line, and a follow button. Tapping the
 * button calls refresh() and tapping elsewhere on the card calls showError(), both on the view
 * model assigned at tap time.
 */
package com.braviro.mobile.score.view.itemholder.guess.myfollow

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.UserRankItem
import com.braviro.mobile.score.league.guess.rank.ItemDetailView as GuessYouLikeItemVMS
import com.braviro.mobile.score.widget.textview.SuperTextView
import gggd.rpd.topped.stdgge.util.ColorHelper
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class GuessYouLikeItemVH(private val owner: LifecycleOwner,itemView:View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Replacing the view model unsubscribes the shared observer from the old one before
     * subscribing to the new one, so a previous row's updates never reach this recycled view; null
     * only unsubscribes.
     */
    var itemViewModel by Delegates.observable<GuessYouLikeItemVMS?>(null) { property, oldValue, newValue ->
        oldValue?.let { detachViewModel(it) }
        newValue?.let { addModelObserver(it) }
    }

    private val modelObserver = Observer<UserRankItem?> {
        it?.let { bindModel(it) }
    }

    private fun bindModel(it: UserRankItem) {
        itemView.apply {
            ImageLoader.loadAvatar(
                findViewById<CircleImageView>(R.id.civ_avatar),
                it.baseUser.avatar
            )
            findViewById<TextView>(R.id.tv_name).text = it.baseUser.name
            // For rankName "Lv", rank "3" and winRate "60%", the line reads Lv:3, then spaces and
            // the win-rate label, then 60%. Both values pass through wrapWithColor with color_red,
            // and fromHtml below renders whatever markup it returns.
            val desc = "${it.rankName}:${ColorHelper.getInstance().wrapWithColor(R.color.color_red,it.rank)}   胜率:${ColorHelper.getInstance().wrapWithColor(R.color.color_red,it.winRate)}"
            findViewById<TextView>(R.id.tv_desc).text = Html.fromHtml(desc)
            val tvFollow = findViewById<SuperTextView>(R.id.stv_follow)
            // isSelected mirrors follow, so any state-based styling of the button matches its
            // text.
            if(it.follow){
                tvFollow.setText(R.string.followed)
                tvFollow.isSelected = true
            }else{
                tvFollow.setText(R.string.add_follow)
                tvFollow.isSelected = false
            }

            tvFollow.setOnClickListener {
                itemViewModel?.refresh()
            }

            setOnClickListener{
                itemViewModel?.showError()
            }
        }
    }

    private fun addModelObserver(viewModel:GuessYouLikeItemVMS) {
        viewModel.getData().observe(owner, modelObserver)
    }

    private fun detachViewModel(viewModel:GuessYouLikeItemVMS) {
        viewModel.getData().removeObserver(modelObserver)
    }
}
