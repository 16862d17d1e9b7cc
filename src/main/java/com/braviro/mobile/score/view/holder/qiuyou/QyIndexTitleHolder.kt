/*
 * Sets up a title bar and sends its taps and menu choices to a view model. When built, it shows
 * the "mine" entry and its coin badge only if either application flag is set. It also throttles
 * taps on the add icon so they open a single-choice menu, and shows the help icon only when review
 * features are enabled. Assigning `viewModel` moves the `canManage` observer from the old model to
 * the new one, and that observer shows or hides the add icon.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.flyco.tablayout.widget.MsgView

import base.common.library.core.extension.view.setViewVisible

import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as DialogUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.model.other.OptionItem
import com.braviro.mobile.score.RunMode.viewmodel.GroupView as QyIndexTitleVMS
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import com.braviro.mobile.score.widget.imageview.ClickImageView

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class QyIndexTitleHolder(private val titleView: ViewGroup,
                         private val owner: LifecycleOwner,
                         private val cd: CompositeDisposable)
    : View.OnClickListener, SimpleDialogBuilder.ItemClickListener {

    private val dialogTag = "menuDialogTag"
    /**
     * Built once, on first access. The same list is given to the dialog and used to look up the
     * selected position, so dialog rows and list indices always match.
     */
    private val menuItems by lazy(MenuItemsProvider)

    /** 添加按钮状态观察者*/
    private val addButtonObserver = Observer<Boolean> {
        titleView.findViewById<ClickImageView>(R.id.civ_add).setViewVisible(it == true)
    }

    /**
     * Starts as null. Until it is assigned, taps and menu choices do nothing, because every call
     * on it uses a safe call.
     */
    var viewModel by ViewModelDelegate(this)

    init {
        // Either flag alone is enough to show the "mine" entry and subscribe to the coin count.
        val loggedIn = ScoreApplication.loggedIn || ScoreApplication.mineEntryEnabled
        if (loggedIn) {
            titleView.findViewById<AppCompatTextView>(R.id.tv_mine).run {
                setOnClickListener(this@QyIndexTitleHolder)
                setViewVisible(true)
            }
            // The observer is tied to `owner`, so LiveData stops sending updates once that
            // lifecycle is destroyed.
            ScoreApplication.getInstance().appDataVM.getCoinCount()
                    .observe(owner, TitleBadgeObserver<Any>(titleView))
        }

        // `throttleFirst` drops any further taps within 1000 ms of one that got through, so a
        // quick double tap opens the menu once. The subscription is added to `cd`, and disposing
        // of it is left to whoever owns `cd`.
        cd.add(
                RxView.clicks(titleView.findViewById<ClickImageView>(R.id.civ_add))
                        .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                        .subscribe(ClickConsumer<Any>(titleView, this))
        )
        titleView.findViewById<ClickImageView>(R.id.civ_help).run {
            setOnClickListener(this@QyIndexTitleHolder)
            setViewVisible(ReviewFeatures.isEnabled())
        }
    }

    private fun observeViewModel(vm: QyIndexTitleVMS) {
        vm.canManage.observe(owner, addButtonObserver)
    }

    private fun stopObserving(vm: QyIndexTitleVMS) {
        vm.canManage.removeObserver(addButtonObserver)
    }

    override fun onItemSelected(dialog: TaggedDialog, parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // This listener may get selections from other dialogs too, so the tag check makes sure
        // only the menu opened by `ClickConsumer` is handled.
        if (dialogTag == dialog.tag) {
            dialog.dismiss()
            // Position 1 gives "tagBtnSearch", which calls `openFirstPage`. "tagBtnCancel", or a
            // position out of range (which gives null), matches no branch, so the dialog is only
            // dismissed.
            when (menuItems.getOrNull(position)?.value) {
                "tagBtnScan" -> viewModel?.scanQrCode()
                "tagBtnSearch" -> viewModel?.openFirstPage()
                "tagBtnCreate" -> viewModel?.tryTransferMaster()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_mine -> viewModel?.openGroupHome()
            R.id.civ_help -> viewModel?.openRulePage()
        }
    }

    private class ClickConsumer<T>(private val group: ViewGroup, private val holder: QyIndexTitleHolder)
        : Consumer<Any> {
        override fun accept(t: Any) {
            // Passes the holder as the item listener and `dialogTag` as the tag, so the user's
            // choice comes back to `onItemSelected`.
            DialogUtils.showSingleChoice(holder, group.context,
                    "", holder.menuItems, -1, holder.dialogTag, null)
        }
    }

    private class ViewModelDelegate(private val holder: QyIndexTitleHolder)
        : ObservableProperty<QyIndexTitleVMS?>(null) {

        override fun afterChange(property: KProperty<*>, oldValue: QyIndexTitleVMS?, newValue: QyIndexTitleVMS?) {
            // Assigning the same model again does not add a second registration. The old model's
            // observer is removed before the new one is observed.
            if (oldValue != newValue) {
                oldValue?.let { holder.stopObserving(it) }
                newValue?.let {
                    holder.observeViewModel(it)
                }
            }
        }
    }

    private class TitleBadgeObserver<in T>(private val group: ViewGroup)
        : Observer<Int> {
        override fun onChanged(t: Int?) {
            // A null, zero or negative count hides the badge with INVISIBLE, so it keeps its space
            // in the layout.
            group.findViewById<MsgView>(R.id.msg_my)
                    .setVisibility(if (t != null && t > 0) View.VISIBLE else View.INVISIBLE)
        }
    }

    /**
     * The order in which items are added sets their positions 0 to 3, and `onItemSelected`
     * resolves those positions through each item's value.
     */
    private object MenuItemsProvider : Function0<ArrayList<OptionItem>> {
        override fun invoke(): ArrayList<OptionItem> {
            val items = ArrayList<OptionItem>()
            items.add(OptionItem(4,
                "tagBtnScan", ResUtils.getString(R.string.scan_qr_code_short)))
            items.add(OptionItem(4,
                "tagBtnSearch", ResUtils.getString(R.string.qiuyou_search_group)))
            items.add(OptionItem(4,
                "tagBtnCreate", ResUtils.getString(R.string.qiuyou_create_group)))
            items.add(OptionItem(4,
                "tagBtnCancel", ResUtils.getString(R.string.cancl)))
            return items
        }
    }
}
