/*
 * Lists MyCommentReply entries in a RecyclerView with one holder type from QiubaReplyItemFactory,
 * tied to the owner lifecycle. When a row is bound, the CommentReplyContract in itemConverter
 * turns the reply at that position into the holder's itemViewModel. setItems replaces the list and
 * redraws all rows.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.qiuba.viewmodel.CommentReplyContract
import com.braviro.mobile.score.protobuf.qiuba.MyCommentReply
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaReplyItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaReplyItemVH

class QiubaReplyListAdapter(
    private val owner: LifecycleOwner,
    list: List<MyCommentReply> = listOf<MyCommentReply>()
) : RecyclerView.Adapter<QiubaReplyItemVH>() {

    private var items: List<MyCommentReply> = list

    /**
     * While this is null, rows are bound with a null itemViewModel.
     */
    var itemConverter: CommentReplyContract? = null

    /**
     * Returns null past the end of the list instead of throwing, so binding does nothing for that
     * position.
     */
    private fun getItem(position: Int): MyCommentReply? = items.getOrNull(position)

    override fun onBindViewHolder(holder: QiubaReplyItemVH, position: Int) {
        getItem(position)?.let { holder.itemViewModel = itemConverter?.createItem( it ) }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QiubaReplyItemVH {
        return QiubaReplyItemFactory.create(owner, parent)
    }

    fun setItems(newList: List<MyCommentReply>) {
        items = newList
        notifyDataSetChanged()
    }
}
