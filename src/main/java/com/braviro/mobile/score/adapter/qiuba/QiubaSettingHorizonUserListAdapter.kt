/*
 * Lists the members of a BaInfoSet, each row showing an avatar, a name and a role badge. Rows come
 * from ListBaseAdapter's mDataList and the layout from getLayoutId. Tapping a row passes the
 * member's user id to the click listener with the tag "tagItem".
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
import com.braviro.mobile.score.interfaces.OnTagClickListener as ViewClickListener
import com.braviro.mobile.score.model.qiuba.StatusType
import com.braviro.mobile.score.protobuf.qiuba.BaInfoSet
import de.hdodenhof.circleimageview.CircleImageView

class QiubaSettingHorizonUserListAdapter(context: Context?, private val viewClick: ViewClickListener?) : ListBaseAdapter<BaInfoSet.MemberInfo>(context, false) {
    override fun onBindItemHolder(holder: SuperViewHolder, position: Int) {
        val layout: View = holder.getView(R.id.kb)
        val ivAvatar: CircleImageView = holder.getView(R.id.j2)
        val tvName: TextView = holder.getView(R.id.b4t)
        // The views are looked up by ids from two R classes: com.deesport.R and the score module's
        // R.
        val ivDesc: ImageView = holder.getView(com.braviro.mobile.score.R.id.iv_desc)
        val item = mDataList[position]
        // The listener is optional; with none, taps do nothing.
        layout.setOnClickListener {
            viewClick?.dispatchTag(item.user.id, "tagItem", "", it)
        }
        ImageLoader.loadAvatar(ivAvatar, item.user.avatar.value)
        tvName.text = item.user.name
        // Reset to visible on every bind because a recycled row may still be GONE from an earlier
        // member who had no badge role.
        ivDesc.visibility = View.VISIBLE
        // The badge is chosen by comparing memberRole with the StatusType values One, Two and
        // Five; any other role hides the badge.
        if (item.memberRole == StatusType.StatusTypeOne.value){ //群主
            ivDesc.setImageResource(com.braviro.mobile.score.R.drawable.icon_qiuba_owner)
        }else if (item.memberRole == StatusType.StatusTypeTwo.value){ //副群主
            ivDesc.setImageResource(com.braviro.mobile.score.R.drawable.icon_qiuba_second_owner)
        }else if (item.memberRole == StatusType.StatusTypeFive.value){ //认证用户
            ivDesc.setImageResource(com.braviro.mobile.score.R.drawable.icon_qiuba_renzheng_2)
        } else{
            ivDesc.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return com.braviro.mobile.score.R.layout.listitem_avatar_name_layout;
    }

}
