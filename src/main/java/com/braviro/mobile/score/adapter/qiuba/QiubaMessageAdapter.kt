/*
 * Binds user messages into list rows on top of ListBaseAdapter, using the layout returned by
 * getLayoutId. Each row shows the sender's avatar, name, message text and time. Taps go to the
 * optional TagDispatcher: a tap on the row sends the sender's id with tag "tagItem", and a tap on
 * the menu icon sends the whole message with tag "tagBtnMenu".
 */
package com.braviro.mobile.score.adapter.qiuba

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.deesport.R
import com.github.jdsjlzx.base.ListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagDispatcher
import com.braviro.mobile.score.model.qiuba.UserMessage
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.DateUtil

class QiubaMessageAdapter(
    context: Context?,
    private val mViewClick: TagDispatcher?
) : ListBaseAdapter<UserMessage>(context,false) {

    override fun onBindItemHolder(holder: SuperViewHolder, position: Int) {
        // mDataList comes from ListBaseAdapter and is indexed directly, so position must lie
        // within that list.
        val item = mDataList[position]
        val itemHolder = holder.getView<View>(R.id.itemLayout)
        val mIvHead: CircleImageView = holder.getView<CircleImageView>(R.id.ivHead)
        val tvName: TextView = holder.getView<TextView>(R.id.tvName)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvTime = holder.getView<TextView>(R.id.tvTime)

        val ivMenu: ImageView = holder.getView<ImageView>(R.id.ivMenu)
        ImageLoader.loadAvatar(mIvHead, item.baseUser.avatar)
        tvName.text = item.baseUser.name
        tvContent.text = item.message
        // The pattern puts month-day on one line and hour:minute on the next.
        tvTime.text = DateUtil.formatTimestampString(item.time,"MM-dd\nHH:mm")
        // The menu icon is made visible on every bind, so a reused row always shows it.
        ivMenu.visibility = View.VISIBLE
        // Listeners are set again on each bind so that they capture this row's item and not the
        // one a reused holder showed before; with a null dispatcher the taps do nothing.
        itemHolder.setOnClickListener {
            mViewClick?.dispatchTag(item.baseUser.id, "tagItem","", null)
        }

        ivMenu.setOnClickListener {
            mViewClick?.dispatchTag(item, "tagBtnMenu","", null)
        }
    }

    /**
     * The layout comes from the score module's R, while the view ids above come from
     * com.deesport.R.
     */
    override fun getLayoutId(): Int {
       return com.braviro.mobile.score.R.layout.qiuba_item_message_layout
    }


}
