/*
 * Backs a promotion panel screen: loadPanel fetches the panel on an IO thread and observes it on
 * the main thread. It then fills detailList and promoTip and preselects the first entry in
 * selectedDetail. ClickHandler checks the hours in promotionTime against the selected entry's
 * maxHours before calling promote. promote sends the entry id, promoType, teamId and hours,
 * updates the current user's qiubi from the reply and shows its prompt, which navigates on
 * confirm. Both requests register with the shared cd, which onCleared disposes.
 */
package com.braviro.mobile.score.fragment.other.viewmodel

import android.content.DialogInterface
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.protobuf.StringValue
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ListType
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel
import com.braviro.mobile.score.remote.promotion.PromotionApi
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import gggd.rpd.topped.stdgge.util.ToastUtil
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * 推广面板页: model
 */
class PromotionPanelViewModel(// 队伍ID
        val teamId: Int,
        // 推广类型
        val promoType: Int, val cd: CompositeDisposable)
    : ViewModel(), Navigator by RouteEventHub(), PromptTipsHandler by PromptTipsSource(), Disposable by cd {

    /**
     * Created on the first request, so a model that never loads or promotes builds no API object.
     */
    private val repo: PromotionApi by lazy { PromotionApi() }
    //  推广子项列表
    val detailList by lazy { MutableLiveData<List<ExtensionPanel.PanelDetail>>() }
    // tips
    val promoTip by lazy { ObservableArrayList<StringValue>() }
    // 选中
    val promotionTime: ObservableField<Int> by lazy { ObservableField(1) }

    val promoRemainTime by lazy { MutableLiveData<Int>() }

    val isLineRemainMinutesVisible by lazy { ObservableBoolean(false) }

    val promotionCost by lazy { ObservableInt(0) }

    /**
     * Set by loadPanel to the first entry and by selectItem; promote does nothing while it is
     * null.
     */
    val selectedDetail by lazy { MutableLiveData<ExtensionPanel.PanelDetail>() }

    /***************************************** UI *******************************************/
    class ClickHandler{
        fun selectItem(vm: PromotionPanelViewModel, item: ExtensionPanel.PanelDetail){
            vm.selectedDetail.value = item
        }

        fun onClick(view: View, vm: PromotionPanelViewModel){

            // promotionTime starts at 1, so this only triggers if the binding clears it; promote
            // also returns early on null.
            if (vm.promotionTime.get() == null) {
                ToastUtil.showShort(view.context, R.string.promo_time_can_not_null)
                return
            }

            vm.selectedDetail.value?.apply {
                val selectedHours = vm.promotionTime.get()
                // The limit check runs only when an entry is selected; with none, promote is still
                // called and returns at its own null check.
                if (selectedHours != null && selectedHours > maxHours) {
                    ToastUtil.showShort(view.context, ResUtils.getFormattedString(R.string.promo_time_exceed_the_limit, maxHours))
                    return
                }
            }

            vm.promote()
        }
    }

    /***************************************** 初始化页面 *******************************************/
    fun loadPanel() {
        repo.getExtensionPanel()
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(object : SingleObserver<ExtensionPanel> {
                    override fun onSuccess(t: ExtensionPanel) {
                        // QIUBA keeps every entry; any other type keeps only the first, e.g. 3
                        // entries drop 2. On an empty list coerceAtLeast(0) makes it drop nothing
                        // instead of a negative count.
                        val list = if (promoType == ListType.QIUBA.getValue())  t.listList else t.listList.dropLast((t.listList.size - 1).coerceAtLeast(0))

                        // Preselecting the first entry lets the promote button work without an
                        // explicit choice.
                        if (list.isNotEmpty()) {
                            list[0]?.let {
                                selectedDetail.value = it
                            }
                        }

                        detailList.value = list
                        // Tips are appended, not replaced, so each further load adds the reply's
                        // tips again.
                        promoTip.addAll(t.tipsList)
                    }

                    override fun onError(e: Throwable) {
                        postError(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Registering with cd lets onCleared cancel a load still in flight.
                        cd.add(d)
                    }
                })
    }

    /***************************************** 推广 *******************************************/

    fun promote(){
        val item = selectedDetail.value ?: return
        promotionTime.get() ?: return
        // promotionTime was checked for null on the line above, so the assertion holds unless it
        // changes in between.
        repo.promote(item.id, promoType, teamId, promotionTime.get()!!)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(Consumer {
                    // The reply's money overwrites the logged-in user's qiubi; with no current
                    // user nothing is updated.
                    LoginManager.getCurrentUser()?.apply { qiubi = it.money }
                    showPromptWithPayload(it.prompt, DialogInterface.OnClickListener { _, _ ->
                        navigate(Route.Page.ZHEGNSENESTTE)
                    })
                }, Consumer { postError(it) })
                .let { it.addTo(cd) }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cd cancels pending load and promote requests. The model's own Disposable
        // methods delegate to this same cd.
        cd.dispose()
    }
}
