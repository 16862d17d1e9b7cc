/*
 * Lists bar members under section titles, taking each row's view type from the item's user
 * itemType. Type 101 rows show a role title; 102 rows show avatar, name, last publish time, the
 * forbidden flag, a role label and a menu button. pageType 2 hides the forbidden flag and the role
 * label, and role decides whether the menu button appears. Clicks go to the listener as string
 * tags. Partial updates with a string payload rebind only the forbidden flag or only the role
 * label.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader as ImageHelper
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagClickListener
import com.braviro.mobile.score.model.qiuba.QiubaUserItem
import com.braviro.mobile.score.model.qiuba.StatusType
import gggd.rpd.topped.stdgge.util.DateUtil
import base.common.library.core.extension.view.setBackgroundResourceId
import de.hdodenhof.circleimageview.CircleImageView

class QiubaMemberAdapter(var pageType: Int, var role: Int, private val mViewClick: TagClickListener?) :
        MultiListBaseAdapter<QiubaUserItem>() {

    // view type 101 is a section title, 102 a member row
    override fun getLayoutResId(viewType: Int): Int {
        // Any value other than 101 inflates the member layout, but only 102 is bound in bindItem.
        return if (viewType == 101) {
            R.layout.classify_title_layout
        } else
            R.layout.qiuba_item_member_layout
    }

    private fun bindForbid(holder: SuperViewHolder, model: QiubaUserItem) {
        val forbidTv = holder.getView(R.id.tv_forbid) as TextView
        // With pageType 2 the flag stays hidden whatever isForbidden holds.
        forbidTv.visibility = if (pageType == 2) View.GONE else if (model.isForbidden) View.VISIBLE else View.GONE
    }

    private fun bindContent(holder: SuperViewHolder, model: QiubaUserItem) {
        val contentLayout = holder.getView(com.deesport.R.id.kb) as View
        val iconIv = holder.getView(com.deesport.R.id.j2) as CircleImageView
        val nameTv = holder.getView(com.deesport.R.id.b4t) as TextView
        val nextTv = holder.getView(com.deesport.R.id.a16) as ImageView
        val timeTv = holder.getView(com.deesport.R.id.baz) as TextView
        ImageHelper.loadAvatar(iconIv, model.user.userInfo.avatar)
        nameTv.text = model.user.userInfo.name
        // lastPublishTime is text, parsed with dateTimeFormat into milliseconds and then shown as
        // a message time.
        timeTv.text =
                DateUtil.formatMessageTime(DateUtil.parseMillis(model.lastPublishTime, DateUtil.dateTimeFormat))
        bindForbid(holder, model)
        bindRoleLabel(holder, model)

        // The menu button shows only when this adapter's role equals StatusTypeOne's value and the
        // member is not the logged-in user. INVISIBLE rather than GONE keeps its space in the row.
        val nextBtnState =
                role == StatusType.StatusTypeOne.value && !LoginManager.isUserId(model.user.userInfo.id)
        nextTv.visibility = if (nextBtnState) View.VISIBLE else View.INVISIBLE

        // A row tap sends the member's user id with "tagItem"; a menu tap sends the whole item and
        // the tapped view with "tagBtnMenu".
        contentLayout.setOnClickListener {
            mViewClick?.dispatchTag(model.user.userInfo.id, "tagItem", "", null)
        }
        nextTv.setOnClickListener {
            mViewClick?.dispatchTag(model, "tagBtnMenu", "", it)
        }
    }

    private fun bindTitle(holder: SuperViewHolder, model: QiubaUserItem) {
        val label = holder.getView(com.deesport.R.id.bb2) as TextView
        val ctx = holder.itemView.context
        // StatusTypeOne and StatusTypeTwo share the master title; a role outside the four listed
        // leaves the label's text unchanged.
        when (model.user.role) {
            StatusType.StatusTypeOne.value, StatusType.StatusTypeTwo.value -> label.text =
                    ResUtils.getString(R.string.bar_member_title_master)
            StatusType.StatusTypeFive.value -> label.text = ResUtils.getString(R.string.bar_member_title_verified)
            StatusType.StatusTypeFour.value -> label.text = ResUtils.getString(R.string.bar_member_title_un_verify)
            StatusType.StatusTypeThree.value -> label.text = ResUtils.getString(R.string.bar_member_title_member)
        }
    }

    private fun bindRoleLabel(holder: SuperViewHolder, model: QiubaUserItem) {
        val label = holder.getView(com.deesport.R.id.b9z) as TextView
        // Visibility is reset to visible first because holders are reused. Each branch then sets
        // text and background, and any other role hides the label.
        label.visibility = View.VISIBLE
        val ctx = holder.itemView.context
        when (model.user.role) {
            StatusType.StatusTypeOne.value -> {
                label.text = ctx.getText(R.string.bar_label_master)
                label.setBackgroundResourceId(R.drawable.label_qiuba_role_master)
            }
            StatusType.StatusTypeTwo.value -> {
                label.text = ctx.getText(R.string.bar_label_vice_master)
                label.setBackgroundResourceId(R.drawable.label_qiuba_role_vice)
            }
            StatusType.StatusTypeFive.value -> {
                label.text = ctx.getText(R.string.qiuba_role_analy)
                label.setBackgroundResourceId(R.drawable.label_qiuba_role_analy)
            }
            else -> label.visibility = View.GONE
        }
        // This runs after the when, so pageType 2 hides the label even for master, vice master and
        // StatusTypeFive roles.
        if (pageType == 2)

            label.visibility = View.GONE
    }

    override fun bindItem(holder: SuperViewHolder, position: Int, item: QiubaUserItem, viewType: Int) {
        // Switches on getItemViewType(position), which is the item's user itemType; rows of any
        // other type are left unbound.
        when (getItemViewType(position)) {
            101 -> bindTitle(holder, item)
            102 -> bindContent(holder, item)
            else -> Unit
        }
    }

    override fun bindPayloadItem(
            holder: SuperViewHolder,
            position: Int,
            payloads: List<Any>,
            item: QiubaUserItem,
            viewType: Int
    ) {
        // An empty payload list, or a first payload that is not a String, falls back to a full
        // bind; only the first payload is read.
        if (payloads.isEmpty()) {
            this.bindItem(holder, position, item, viewType)
            return
        }
        val payload = payloads[0]
        if (payload !is String) {
            this.bindItem(holder, position, item, viewType)
            return
        }
        // A position past the end of the list is ignored instead of throwing.
        if (position >= dataList.size) {
            return
        }

        val item = dataList[position] ?: return
        // For example, notifying with "tagBtnRole" redraws only the role label, and an
        // unrecognised string changes nothing.
        when (payload) {
            "tagBtnForbid" -> this.bindForbid(holder, item)
            "tagBtnRole" -> this.bindRoleLabel(holder, item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Indexes dataList directly, so the position must be within the list.
        return dataList[position].user.itemType
    }
}
