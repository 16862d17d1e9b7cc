/*
 * Builds the group settings screen from one inflated layout and keeps it in step with a
 * GuessHistoryView. Two LiveData streams from the view model drive the screen: loading toggles the
 * scroll content, and each BaInfoSet redraws the avatar, texts, members, forbid times and the
 * checked publish and reply options. Clicks, radio choices and dialog picks go back to the view
 * model as selectType, setType and setter calls. Assigning viewModel moves both observers, so it
 * must be set before any data shows. Editing controls are enabled only when userRole equals
 * StatusTypeOne or StatusTypeTwo.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.braviro.android.common.image.ImagePicker
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.ViewMetrics
import com.braviro.mobile.score.model.qiuba.ItemKind
import com.braviro.mobile.score.model.qiuba.StatusType as QiubaRole
import com.braviro.mobile.score.protobuf.qiuba.BaInfoSet
import com.braviro.mobile.score.module.publish.panel.ImagePickerPanel.PermissionRequester
import com.braviro.mobile.score.qiuba.viewmodel.GuessHistoryView
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import com.luck.picture.lib.PictureSelector

import kotlinx.android.synthetic.main.qiuba_fragment_qiuba_setting.view.*

import kotlin.properties.Delegates

/**
 * Binds the group settings screen to a GuessHistoryView and routes clicks and dialog choices back
 * to it. Avatar changes and rule edits are allowed only for the Owner and Admin roles.
 */
class QiubaSettingHolder(
    private val fragment: Fragment,
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val owner: LifecycleOwner,
    private val applyPermission: PermissionRequester?
) :
    View.OnClickListener, SimpleDialogBuilder.ItemClickListener {

    companion object {
        /**
         * Tag for the avatar dialog, so onItemSelected can tell it apart from the option pickers,
         * which use ItemKind tags and their own listener.
         */
        const val TAG_PHOTO_CLICK = "photo_click"
    }

    /**
     * Runs before startTimeOptions, durationOptions and viewModel are initialised, which is fine
     * because the click lambdas read them only when a click happens.
     */
    val rootView: View =
        inflater.inflate(R.layout.qiuba_fragment_qiuba_setting, root, false).apply {
            item_log.findViewById<TextView>(R.id.tv_title).setText(R.string.qiuba_log)
            title_publish.findViewById<TextView>(R.id.tv_title)
                .setText(ResUtils.getString(R.string.qiuba_publish_permission))
            title_reply.findViewById<TextView>(R.id.tv_title)
                .setText(ResUtils.getString(R.string.qiuba_reply_permission))

            findViewById<View>(R.id.item_log).setOnClickListener(this@QiubaSettingHolder)
            rg_publish.findViewById<RadioButton>(R.id.rb_publish_anyone)
                .setOnClickListener(this@QiubaSettingHolder)
            rg_publish.findViewById<RadioButton>(R.id.rb_publish_only_member)
                .setOnClickListener(this@QiubaSettingHolder)
            // The third publish option has no onClick case and sends type 3 to selectType
            // directly.
            rg_publish.findViewById<RadioButton>(R.id.rb).setOnClickListener {
                viewModel?.selectType(3)
            }
            rg_reply.findViewById<RadioButton>(R.id.rb_reply_anyone)
                .setOnClickListener(this@QiubaSettingHolder)
            rg_reply.findViewById<RadioButton>(R.id.rb_reply_only_member)
                .setOnClickListener(this@QiubaSettingHolder)
            // The reply group's third option sends type 3 to setType directly, like the publish
            // group.
            rg_reply.findViewById<RadioButton>(R.id.rb).setOnClickListener {
                viewModel?.setType(3)
            }
            // Each picker gets its own ItemKind tag, which OptionItemListener matches to pick the
            // text field and setter to update.
            item_forbid_publish.findViewById<TextView>(R.id.tv_start_time).setOnClickListener {
                showOptionPicker(ItemKind.Primary, startTimeOptions)
            }
            item_forbid_publish.findViewById<TextView>(R.id.tv_duration).setOnClickListener {
                showOptionPicker(ItemKind.Secondary, durationOptions)
            }
            item_forbid_reply.findViewById<TextView>(R.id.tv_start_time).setOnClickListener {
                showOptionPicker(ItemKind.Tertiary, startTimeOptions)
            }
            item_forbid_reply.findViewById<TextView>(R.id.tv_duration).setOnClickListener {
                showOptionPicker(ItemKind.Quaternary, durationOptions)
            }
            findViewById<Button>(R.id.btn_submit).setOnClickListener(this@QiubaSettingHolder)
        }

    /**
     * Loaded on first use. OptionItemListener indexes this same list, so dialog positions line up
     * with its entries.
     */
    private val startTimeOptions by lazy {
        ResUtils.getStringArrayList(R.array.profile_forbid_time_start)
    }
    private val durationOptions by lazy {
        ResUtils.getStringArrayList(R.array.profile_forbid_time_duration)
    }

    // moves the observers from the previous view model to the new one
    var viewModel: GuessHistoryView? by Delegates.observable<GuessHistoryView?>(null) { _, oldValue, newValue ->
        oldValue?.let { removeObservers(it) }
        newValue?.let { addObservers(it) }
    }

    private val loadingObserver = Observer<Boolean> {
        // A null value counts as false. INVISIBLE hides the content but keeps its layout space.
        setContentVisible(it == true)
    }

    private val infoObserver = Observer<BaInfoSet> {
        if (it == null) return@Observer
        with(rootView) {
            ImageLoader.loadAvatar(item_user.civ_avatar, it.baseInfo.baPic.value)
            // Set again on every info update, so the role check uses the newest BaInfoSet. Without
            // one of the two roles the tap does nothing.
            item_user.civ_avatar.setOnClickListener { _ ->
                if (it.userRole != QiubaRole.StatusTypeOne.value && it.userRole != QiubaRole.StatusTypeTwo.value) return@setOnClickListener
                SimpleDialogBuilder(context)
                    .setSingleChoiceAdapter(
                        ArrayAdapter(
                            context,
                            R.layout.index_textview_item,
                            ResUtils.getStringArrayList(R.array.qiuba_photo_options)
                        ), 0,
                        this@QiubaSettingHolder
                    )
                    .setTag(TAG_PHOTO_CLICK)
                    .create()
                    .show()
            }
            item_user.tv_title.text = it.baseInfo.baName
            // An empty brief shows the placeholder string instead of a blank line.
            item_user.tv_desc.text = if (it.brief.value.isEmpty()) ResUtils.getString(R.string.qiuba_no_desc) else it.brief.value
            tv_report.setOnClickListener(this@QiubaSettingHolder)
            // A new member holder is created on each update and given the current view model
            // before the list is set.
            QiubaMemberHolder(ll_member).apply {
                viewModel = this@QiubaSettingHolder.viewModel
                setMemberList(it.memberListList)
            }

            // Pads single-digit hours to two digits: a start of 7 shows "07:00" and 14 shows
            // "14:00".
            item_forbid_publish.tv_start_time.text = if (it.themeForbidPublishStart < 10) "0${it.themeForbidPublishStart}:00" else "${it.themeForbidPublishStart}:00"
            item_forbid_publish.tv_duration.text = "${it.themeForbidPublishHours}"
            item_forbid_reply.tv_start_time.text = if (it.commentForbidPublishStart < 10) "0${it.commentForbidPublishStart}:00" else "${it.commentForbidPublishStart}:00"
            item_forbid_reply.tv_duration.text = "${it.commentForbidPublishHours}"

            // only these two roles may change the settings
            val isClickable = !(it.userRole != QiubaRole.StatusTypeOne.value && it.userRole != QiubaRole.StatusTypeTwo.value);
            item_log.visibility = if (isClickable) View.VISIBLE else View.GONE
            divider_log.visibility = if (isClickable) View.VISIBLE else View.GONE;

            rb_publish_anyone.isClickable = isClickable
            rb_publish_only_member.isClickable = isClickable
            item_forbid_publish.rb.isClickable = isClickable
            item_forbid_publish.tv_start_time.isClickable = isClickable
            item_forbid_publish.tv_duration.isClickable = isClickable

            rb_reply_anyone.isClickable = isClickable
            rb_reply_only_member.isClickable = isClickable
            item_forbid_reply.rb.isClickable = isClickable
            item_forbid_reply.tv_start_time.isClickable = isClickable
            item_forbid_reply.tv_duration.isClickable = isClickable
            cl_submit.visibility = if (isClickable) View.VISIBLE else View.GONE;


            // Values 1–3 match the option ids onClick sends. Any other value leaves the check
            // state as it was.
            when (it.themePublishType) {
                1 -> rb_publish_anyone.isChecked = true
                2 -> rb_publish_only_member.isChecked = true
                3 -> item_forbid_publish.rb.isChecked = true
            }

            when (it.commentPublishType) {
                1 -> rb_reply_anyone.isChecked = true
                2 -> rb_reply_only_member.isChecked = true
                3 -> item_forbid_reply.rb.isChecked = true
            }


            // Users without an edit role see only the option that is in effect, while editors see
            // all three. For example, if editing is off and themePublishType is 2, only
            // rb_publish_only_member stays visible.
            rb_publish_anyone.visibility = if (!isClickable && it.themePublishType != 1) View.GONE else View.VISIBLE
            rb_publish_only_member.visibility = if (!isClickable && it.themePublishType != 2) View.GONE else View.VISIBLE
            item_forbid_publish.visibility = if (!isClickable && it.themePublishType != 3) View.GONE else View.VISIBLE

            rb_reply_anyone.visibility = if (!isClickable && it.commentPublishType != 1) View.GONE else View.VISIBLE
            rb_reply_only_member.visibility = if (!isClickable && it.commentPublishType != 2) View.GONE else View.VISIBLE
            item_forbid_reply.visibility = if (!isClickable && it.commentPublishType != 3) View.GONE else View.VISIBLE

        }
    }

    private fun setContentVisible(visible: Boolean) {
        // Only the scroll container is toggled. The root view stays visible while loading.
        rootView.osv.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun showOptionPicker(tag: ItemKind, dates: List<String>?) {
        // A null option list opens nothing.
        dates ?: return
        // Opens a picker only when the selected type is 1 or 2. With no view model both
        // comparisons see null, so it returns too.
        if (viewModel?.getSelectedType() != 1 && viewModel?.getSelectedType() != 2) return
        // Lists with fewer than 7 entries pass 0 to setMaxHeight. Longer lists use the shared
        // dropdown height from ViewMetrics.
        val dropdownHeight =
            if (dates.size < 7) 0 else ViewMetrics.getDropdownHeight(rootView.context)

        SimpleDialogBuilder(rootView.context)
            .setMaxHeight(dropdownHeight)
            .setTitle("选择时间")
            .setSingleChoiceAdapter(
                ArrayAdapter(
                    rootView.context,
                    R.layout.index_textview_item,
                    dates
                ), 0,
                OptionItemListener()
            )
            .setTag("$tag")
            .create()
            .show()
    }


    private fun addObservers(viewModel: GuessHistoryView) {
        with(viewModel) {
            // Observing through owner ties updates to that lifecycle.
            getLoading().observe(owner, loadingObserver)
            getInfo().observe(owner, infoObserver)
        }
    }

    private fun removeObservers(viewModel: GuessHistoryView) {
        with(viewModel) {
            // Removes the holder's own observer instances from the old model, so a replaced model
            // no longer writes to this view.
            getLoading().removeObserver(loadingObserver)
            getInfo().removeObserver(infoObserver)
        }
    }

    override fun onItemSelected(
        dialog: TaggedDialog?,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The dialog is dismissed before dispatch, whichever item was picked.
        dialog?.dismiss()
        when (dialog?.tag) {
            TAG_PHOTO_CLICK -> {
                // Position 0 opens the camera. Any other position asks applyPermission, and
                // nothing happens when no requester was given.
                if (position == 0) {
                    with(ImagePicker) {
                        openCameraOneImageWithCode(PictureSelector.create(fragment), R.style.picture_selector_custom_style)
                    }
                } else {
                    applyPermission?.onRequestPermission()
                }
            }
        }
    }

    /**
     * 单独定义个方法给外部实现直接打开相册，避免实现权限判定相关逻辑
     */
    fun openPhotoPicker() {
        // Uses the same fragment-bound PictureSelector and style as the camera path, but opens the
        // gallery for an avatar.
        with(ImagePicker) {
            openGalleryForAvatarForCode(PictureSelector.create(fragment), R.style.picture_selector_custom_style)
        }
    }

    override fun onClick(v: View?) {
        // Publish choices go to selectType and reply choices go to setType. In both, 1 is anyone
        // and 2 is members only, which are the same values the info observer checks.
        when (v?.id) {
            com.deesport.R.id.item_log -> viewModel?.showEmpty()
            com.deesport.R.id.tv_report -> viewModel?.openBaEditor()
            com.deesport.R.id.rb_publish_only_member -> viewModel?.selectType(2)
            com.deesport.R.id.rb_publish_anyone -> viewModel?.selectType(1)
            com.deesport.R.id.rb_reply_anyone -> viewModel?.setType(1)
            com.deesport.R.id.rb_reply_only_member -> viewModel?.setType(2)
            com.deesport.R.id.btn_submit -> viewModel?.refreshList()
        }
    }

    /**
     * Handles only the four time pickers. It has non-null parameters, unlike the outer photo
     * listener.
     */
    private inner class OptionItemListener : SimpleDialogBuilder.ItemClickListener {
        override fun onItemSelected(
            dialog: TaggedDialog,
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {
            dialog.dismiss()
            when (dialog.tag) {
                ItemKind.Primary.toString() -> {
                    rootView.item_forbid_publish.tv_start_time.setText(
                        startTimeOptions[position]
                    )
                    // The start-time index is passed as it is.
                    viewModel?.setThemeForbidStart(position)
                }
                ItemKind.Secondary.toString() -> {
                    rootView.item_forbid_publish.tv_duration.setText(
                        durationOptions[position]
                    )
                    // Durations are sent one above the index: the third entry (position 2) sends
                    // 3.
                    viewModel?.setThemeForbidDuration(position + 1)
                }
                ItemKind.Tertiary.toString() -> {
                    rootView.item_forbid_reply.tv_start_time.setText(
                        startTimeOptions[position]
                    )
                    // The reply start-time index goes to setEndTime without change, as the publish
                    // start does.
                    viewModel?.setEndTime(position)
                }
                ItemKind.Quaternary.toString() -> {
                    rootView.item_forbid_reply.tv_duration.setText(
                        durationOptions[position]
                    )
                    // The reply duration is also sent as position + 1, so the first entry sends 1.
                    viewModel?.setTotalDuration(position + 1)
                }
            }
        }
    }
}
