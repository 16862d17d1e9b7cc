/*
 * Backs a paged list of bars that shows either the bars of one chosen type or the results of a
 * name search. A QiubaMoreBarManager holds the shared state: selected type, header text, search
 * text in footerText, the refreshing flag that picks search mode, and the page range. Picking a
 * type in the single-choice dialog, or confirming the search dialog, updates that state, shows a
 * prompt dialog and reloads page 1, and reloadData then fetches the next page. Each response is
 * merged by the manager and published through items, and it sets the load-more and load states.
 * Subscriptions go into cd, which is also this class's Disposable.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.CommonUtils.showSingleChoice
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.manager.qiuba.QiubaMoreBarManager
import com.braviro.mobile.score.model.qiuba.QiubaMoreBar
import com.braviro.mobile.score.topic.BarTextApi as TopicRepository
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import gggd.rpd.topped.stdgge.util.NumberUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * The constructor values seed the manager in init. Calling dispose on this view model disposes cd
 * and any request still running.
 */
class TopicListViewModel(
    barType: Int,
    typeName: String,
    typeListString: String,
    private val repository: TopicRepository,
    private val cd: CompositeDisposable = CompositeDisposable()
) :
    TopicViewModel,
    PromptTipsHandler by PromptTipsSource(),
    ListStateController by ScoreEventHub(),
    Navigator by RouteEventHub(),
    DialogController by DialogControllerImpl(),
    SimpleDialogBuilder.ItemClickListener, Disposable by cd {

    companion object {
        const val TYPE_DIALOG_TAG = "typeDialog"
    }

    private val manager by lazy { QiubaMoreBarManager() }
    override val title = MutableLiveData<String>()

    /**
     * title is declared above this block, so it already exists here, because Kotlin runs property
     * initializers and init blocks in source order.
     */
    init {
        manager.apply {
            updateDropDownList(typeListString)
            selectedType = barType
            headerText = typeName
        }
        title.postValue(typeName)
    }

    private val items = MutableLiveData<List<QiubaMoreBar>>()

    override val topics: LiveData<List<QiubaMoreBar>?>
        get() = items

    /**
     * refresh is handed to parseResult and picks between the first-load and load-more success or
     * failure states.
     */
    private fun loadPage(page: Int, refresh: Boolean) {
        // search results while in search mode, otherwise the topics of the selected type
        val single =
                if (manager.refreshing) {
                    repository.getBarByName(manager.footerText, page)
                } else {
                    repository.getBarByType(manager.selectedType, page)
                }

        single.compose(RxSchedulers.ioMainObservable())
            .subscribe(
                Consumer { response ->
                    manager.apply {
                        parseResult(response.payload, refresh)
                        // Inside apply, bare items resolves to the manager's list, so the
                        // qualified name reaches this class's LiveData. toList posts a snapshot
                        // copy.
                        this@TopicListViewModel.items.postValue(items.toList())
                        // Load-more stays enabled until the manager's range reports the last page.
                        setLoadMoreEnabled(!range.isLastPage)
                        setLoadState(if (refresh) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
                    }
                    // Closes the prompt dialog shown before the load, on success and on failure
                    // alike.
                    dismiss()
                },
                Consumer { e ->
                    showTips(e.message)
                    // On failure the range is left untouched, so the next reloadData asks for the
                    // same page again.
                    setLoadMoreEnabled(!manager.range.isLastPage)
                    setLoadState(if (refresh) LoadState.LoadFail else LoadState.LoadMoreFail)
                    dismiss()
                }
            )
            .addTo(cd)
    }

    override fun onItemSelected(
        dialog: TaggedDialog?, parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        // Only the dialog opened by openEditor is handled. Other dialogs using this listener are
        // ignored and stay open.
        if (dialog != null && dialog.tag == TYPE_DIALOG_TAG) {
            dialog.dismiss()
            // getOrNull skips a position outside the dropdown list, leaving all state unchanged.
            manager.dropDownItems.getOrNull(position)?.let {
                manager.apply {
                    selectedType = NumberUtil.toInt(it.value)
                    headerText = it.name
                    // Leaves search mode so that loadPage queries by type.
                    refreshing = false
                    title.postValue(it.name)
                    showDialog(PromptInfo(type = 1))
                }
                loadTopics()
            }
        }
    }

    override fun openEditor(context: Context) {
        // The tag passed here is what onItemSelected checks before it acts on a pick.
        showSingleChoice(this, context, "", manager.dropDownItems, -1, TYPE_DIALOG_TAG, "")
    }

    override fun createItem(itemModel: QiubaMoreBar): SyncItem = GameRecommendViewModel(itemModel, this)

    override fun loadTopics() {
        loadPage(1, true)
    }

    override fun reloadData() {
        // Asks for the page after the last one parsed. For example, currentPage 2 requests page 3
        // and appends it.
        loadPage(manager.range.currentPage + 1, false)
    }

    override fun showSharePanel(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_dialog_search, null)
        val textBox = view.findViewById<EditText>(R.id.tb_content)
        textBox.setText(manager.footerText)
        view.findViewById<View>(com.deesport.R.id.amj).visibility = View.GONE // the coin amount's box
        SimpleDialogBuilder(context)
            .setContentView(view)
            .setTitle(ResUtils.getString(R.string.qiuba_input_qiuba_name))
            .addButton(context.getString(R.string.ok), true) { dialog, _ ->
                dialog.dismiss()
                showDialog(PromptInfo(type = 1))
                // The text is read when OK is tapped, so the search uses what the user typed.
                val text = view.findViewById<EditText>(R.id.tb_content)
                manager.footerText = text.text.toString()
                // Switches loadPage to name search. A later type pick turns it off again.
                manager.refreshing = true
                loadTopics()
            }
            .addButton(context.getString(R.string.cancl), false, null)
            .create().show()
    }

}
