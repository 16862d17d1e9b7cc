/*
 * Shows saved float posts, each with an author avatar, a title and a close button. The adapter
 * edits the caller's mutable list in place. Closing a row calls deletePost, which runs
 * DbManager.findPost on the io scheduler. Back on the main thread, it removes the post from the
 * list. Row taps and the list becoming empty are passed to handlers registered through
 * setCallbacks. Every delete subscription is added to the given CompositeDisposable, so disposing
 * it cancels pending deletes.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.braviro.mobile.score.R
import com.braviro.mobile.score.entity.FloatPostEntity
import com.braviro.mobile.score.database.manager.DbManager
import com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindImageUrl

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.addTo

class FloatPostListAdapter(
        private val datas: MutableList<FloatPostEntity>,
        private val cd: CompositeDisposable
)
    : RecyclerView.Adapter<FloatPostListItemVH>() {

    private var callbacks: Callbacks? = null

    override fun onBindViewHolder(holder: FloatPostListItemVH, position: Int) {
        // The holder's current adapter position is used instead of the parameter. If it is -1,
        // getOrNull yields null and binding stops.
        val position2 = holder.adapterPosition
        val post = datas.getOrNull(position2) ?: return

        bindImageUrl(
                holder.avatarView,
                post.postAuthorImg,
                true,
                0,
                AppCompatResources.getDrawable(holder.avatarView.context, R.drawable.icon_guess),
                null
        )

        holder.titleView.text = post.postTitle
        holder.closeView.setOnClickListener {
            // adapterPosition is read when tapped, not when bound, so it reflects rows that moved
            // since binding.
            deletePost(post.postId, holder.adapterPosition)
        }
        holder.itemView.setOnClickListener {
            callbacks?.onItemClick?.invoke(post.postId, holder.adapterPosition)
        }
    }

    // Deletes the post from the database, then removes its row or reports the list as empty
    fun deletePost(postId: Int, position: Int) {
        // If findPost returns null, nothing is subscribed and the row stays.
        DbManager.findPost(postId)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe(Action {
                    // The post is found again by id because the list may have changed while the
                    // database work ran. If it is already gone, nothing happens.
                    val index = datas.indexOfFirst { it.postId == postId }
                    if (index >= 0) {
                        datas.removeAt(index)
                        // When the last post is removed, onEmpty is called and notifyItemRemoved
                        // is skipped, leaving the empty state to the handler.
                        if (datas.isEmpty()) {
                            callbacks?.onEmpty?.invoke()
                        } else {
                            notifyItemRemoved(index)
                        }
                    }
                }, ErrorIgnoringConsumer())
                ?.addTo(cd)
    }

    override fun getItemCount(): Int = datas.size

    fun updateDatas(datas: List<FloatPostEntity>) {
        // The list is cleared and refilled in place, so the caller's list given to the constructor
        // changes too.
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FloatPostListItemVH {
        return FloatPostListItemVH(LayoutInflater.from(parent.context).inflate(R.layout.item_float_post_list, parent, false))
    }

    /**
     * Both handlers are optional. Any left null are skipped when their event fires.
     */
    inner class Callbacks {
        var onItemClick: ((postId: Int, position: Int) -> Unit)? = null
        var onEmpty: (() -> Unit)? = null

        fun onItemClick(action: (postId: Int, position: Int) -> Unit) {
            onItemClick = action
        }

        fun onEmpty(action: () -> Unit) {
            onEmpty = action
        }
    }

    fun setCallbacks(callbacks: Callbacks.() -> Unit) {
        // Each call builds a fresh Callbacks, so handlers not set in this block are dropped.
        this.callbacks = Callbacks().apply(callbacks)
    }

    private class ErrorIgnoringConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }
}
