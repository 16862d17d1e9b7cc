/*
 * Binds user role items into rows with an avatar, a name and a role label. A tap on a row passes
 * the user's id, the tag "tagItem" and the tapped view to viewClick.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.content.Context
import android.view.View
import android.widget.TextView
import base.common.library.core.extension.view.setBackgroundResourceId
import com.deesport.R
import com.github.jdsjlzx.base.ListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.interfaces.OnTagClickListener as ViewClick
import com.braviro.mobile.score.model.qiuyou.UserRoleItem
import de.hdodenhof.circleimageview.CircleImageView

class QyHorizonUserListAdapter(context: Context?, private val viewClick: ViewClick?) : ListBaseAdapter<UserRoleItem>(context, false) {

    override fun onBindItemHolder(holder: SuperViewHolder, position: Int) {
        val contentV = holder.getView<View>(R.id.kb)
        val avatarV = holder.getView<CircleImageView>(R.id.j2)
        val nicknameTxt = holder.getView<TextView>(R.id.b4t)
        val roleTxt = holder.getView<TextView>(com.braviro.mobile.score.R.id.tv_label)
        val item = mDataList[position]
        // Set on every bind so the listener captures this position's item; with a null viewClick
        // the tap does nothing.
        contentV.setOnClickListener {
            if (viewClick != null) {
                viewClick.dispatchTag(item.baseUser.id, "tagItem", "", it)
            }
        }
        ImageLoader.loadAvatar(avatarV, item.baseUser.avatar)
        nicknameTxt.text = item.baseUser.name
        // Made visible before the role check because a recycled row may have been hidden by the
        // else branch below.
        roleTxt.visibility = View.VISIBLE;
        // Roles 1, 2 and 3 each set their own label string and background drawable; any other
        // value, including 0 or negative numbers, hides the label.
        when (item.role) {
            1 -> {//群主
                roleTxt.setText(com.braviro.mobile.score.R.string.groupOwner)
                roleTxt.setBackgroundResourceId(com.braviro.mobile.score.R.drawable.chatscene_item_mastertext_bg)
            }
            2 -> {//副群主
                roleTxt.setText(com.braviro.mobile.score.R.string.groupViceMaster)
                roleTxt.setBackgroundResourceId(com.braviro.mobile.score.R.drawable.chatscene_item_vicemastertext_bg)
            }
            3 -> {//群分析师
                roleTxt.setText(com.braviro.mobile.score.R.string.groupAnalysts)
                roleTxt.setBackgroundResourceId(com.braviro.mobile.score.R.drawable.chatscene_item_analyststext_bg)
            }
            else -> {
                roleTxt.visibility = View.GONE;
            }
        }
    }

    override fun getLayoutId(): Int {
        return com.braviro.mobile.score.R.layout.listitem_avatar_name_layout
    }
}
