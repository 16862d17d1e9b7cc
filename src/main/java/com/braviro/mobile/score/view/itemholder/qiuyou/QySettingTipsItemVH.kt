/*
 * Binds one group-settings row to a StateView model and keeps a LiveData subscription on that
 * model's liveItem, which moves with each itemViewModel assignment. Non-null GroupTipsItem values
 * fill in the avatar, name, id, member count, both toggle states and a role badge. Clicks on the
 * row and on both toggles go to the currently bound model.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuyou.GroupTipsItem
import com.braviro.mobile.score.RunMode.viewmodel.StateView
import kotlin.properties.Delegates

class QySettingTipsItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

	/**
	 * The old model is detached first because modelObserver is one shared instance. Otherwise a
	 * recycled row would keep receiving the previous model's items.
	 */
	var itemViewModel: StateView? by Delegates.observable<StateView?>(null) { _, oldValue, newValue ->
		oldValue?.detachModel()
		newValue?.observeModel()
	}

	private val modelObserver = Observer<GroupTipsItem?> {
		if (it != null) {
			it.bindModel()
		}
	}

	init {
		itemView.setOnClickListener {
			itemViewModel?.submit()
		}
		itemView.findViewById<CheckedTextView>(R.id.ctv_at_msg_tips).setOnClickListener {
			itemViewModel?.dismiss()
		}
		itemView.findViewById<CheckedTextView>(R.id.ctv_article_msg_tips).setOnClickListener {
			itemViewModel?.refresh()
		}
	}

	private fun GroupTipsItem.bindModel() {
		itemView.run {
			ImageLoader.loadAvatar(findViewById(R.id.civ_avatar), this@bindModel.group.group.avatar)
			findViewById<TextView>(R.id.tv_group_name).text = this@bindModel.group.group.name
			// The id is wrapped in parentheses, so an id of 42 shows as (42).
			findViewById<TextView>(R.id.tv_group_id).text = "(${group.group.id})"
			findViewById<TextView>(R.id.tv_count).text = group.memberCount.toString()
			// The checked states come only from the model, and this holder never flips them on
			// click.
			findViewById<CheckedTextView>(R.id.ctv_at_msg_tips).run {
				this.isChecked = this@bindModel.isAtMsgTips
			}
			findViewById<CheckedTextView>(R.id.ctv_article_msg_tips).run {
				this.isChecked = this@bindModel.isArticleMsgTips
			}
			findViewById<ImageView>(R.id.iv_role).run {
				visibility = View.VISIBLE
				// Roles 1, 2 and 3 each pick a badge. Any other value, such as 0, makes the badge
				// INVISIBLE, so it still keeps its layout space.
				when (role) {
					3 -> findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.qy_icon_tag_analy)
					2 -> findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.qy_icon_tag_vice)
					1 -> findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.qy_icon_tag_master)
					else -> visibility = View.INVISIBLE
				}
			}
		}
	}

	private fun StateView.observeModel() {
		this.liveItem.observe(owner, modelObserver)
	}

	private fun StateView.detachModel() {
		this.liveItem.removeObserver(modelObserver)
	}
}
