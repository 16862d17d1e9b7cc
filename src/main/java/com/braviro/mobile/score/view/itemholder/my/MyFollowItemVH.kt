/*
 * A RecyclerView row for one followed user, bound to a swappable FollowItemActions whose
 * FollowItem LiveData fills in the avatar, name, source text, follow button and, for the viewer's
 * own list, a push-settings button. Assigning itemViewModel moves the one shared observer between
 * LiveData instances, and the click listeners set at construction read the current view model when
 * tapped. The push button opens a dialog built from the item's current value: each push module
 * becomes a toggle, and the chosen button sends a JSON payload back through sendPush.
 */
package com.braviro.mobile.score.view.itemholder.my

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.mine.FollowItem
import com.braviro.mobile.score.article.viewmodel.FollowItemActions as MyFollowItemVMS
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import de.hdodenhof.circleimageview.CircleImageView
import base.common.library.core.extension.view.setUpTableLayout
import base.common.library.core.model.TableItem as SelectItem
import gggd.rpd.topped.stdgge.util.NumberUtil
import kotlin.properties.Delegates

class MyFollowItemVH(
        private val owner: LifecycleOwner,
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Detaching before observing keeps the single observer attached to only one LiveData at a
     * time.
     */
    var itemViewModel: MyFollowItemVMS? by Delegates.observable<MyFollowItemVMS?>(null) { _, oldViewModel, newViewModel ->
        if (oldViewModel != null) detachItemViewModel(oldViewModel)
        if (newViewModel != null) observeItemViewModel(newViewModel)
    }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.openProfile()
        }

        itemView.findViewById<TextView>(R.id.stv_follow).setOnClickListener {
            itemViewModel?.toggleFollow()
        }

        itemView.findViewById<TextView>(R.id.stv_push).setOnClickListener {
            showPushDialog(it.context)
        }
    }

    private fun showPushDialog(context: Context) {
        // Uses the value held at tap time; with no view model or no value yet, no dialog is shown.
        val model = itemViewModel?.getItemLiveData()?.value ?: return
        val pushAll = model.buildPushList(context)
        // Entries keep the order of pushAll, so an entry's index identifies its module; for
        // example, the third module gets index 2.
        var selItems = arrayOf<SelectItem>()
        pushAll.forEachIndexed { index, it ->
            selItems += SelectItem(it.moduleName, index, it.isPush)
        }
        val tagContainer = LinearLayout(context)
        // The tag of each view holds its index in pushAll
        tagContainer.setUpTableLayout(3, selItems, 8f, R.color.selector_color_normal_sec_to_shine_pink, R.drawable.hook_btn_bg_sel, View.OnClickListener { v ->
            v.isSelected = !v.isSelected
            // The tag is parsed back to an index, so tapping the view tagged 2 flips its selection
            // and writes that state into pushAll[2].isPush.
            pushAll[NumberUtil.parseInt(v.tag.toString())].isPush = v.isSelected
        })

        // The close icon has no listener, so leaving that way sends nothing.
        SimpleDialogBuilder(context)
                .setRightButton("", R.drawable.icon_close, null)
                .addButton(context.getString(R.string.cancel_push), false, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Cancelling ignores the toggles and sends the payload that buildPushJson
                    // builds with false.
                    itemViewModel?.sendPush(model.buildPushJson(context, false))
                })
                .addButton(context.getString(R.string.ok), false, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Confirming serializes pushAll with the flags as edited in the dialog.
                    itemViewModel?.sendPush(model.toJson(pushAll))
                })
                .setContentView(tagContainer)
                .setTitle(context.getString(R.string.push))
                .setTitleGravity(Gravity.CENTER)
                .create()
                .show()
    }

    private fun observeItemViewModel(viewModel: MyFollowItemVMS) {
        viewModel.getItemLiveData().observe(owner, viewModelObserver)
    }

    private fun detachItemViewModel(viewModel: MyFollowItemVMS) {
        viewModel.getItemLiveData().removeObserver(viewModelObserver)
    }

    private fun bindModel(model: FollowItem) {
        itemView.run {
            ImageLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar), model.user.avatar)
            findViewById<TextView>(R.id.tv_name).text = model.user.name
            findViewById<TextView>(R.id.tv_desc).text = model.fromDesc
            findViewById<TextView>(R.id.stv_follow).apply {
                setText(if (model.isFollow) R.string.followed else R.string.add_follow)
                isSelected = model.isFollow
            }

            // Both branches set visibility, so a recycled row never keeps the push button from a
            // previous binding; it appears only when isMine() is true.
            if (itemViewModel?.isMine() == true) {
                val tv = findViewById<TextView>(R.id.stv_push)
                tv.visibility = View.VISIBLE
                // The label and selected state show whether any module currently has push enabled.
                tv.setText(if (model.hasAnyPush()) R.string.pushOpening else R.string.push)
                tv.isSelected = model.hasAnyPush()
            } else {
                findViewById<TextView>(R.id.stv_push).visibility = View.GONE
            }
        }
    }

    /**
     * A null LiveData value is skipped, leaving the last bound data on screen.
     */
    private val viewModelObserver = Observer<FollowItem> {
        if (it != null) bindModel(it)
    }
}
