/*
 * Fetches promotion content for a sport and an extension-panel flag, publishing results through
 * LiveData streams. loadPromotion splits one response into element, header and footer lists keyed
 * by sport type. loadShowPanel publishes the flag only when the review feature allows it. Errors
 * from both requests go to postError.
 */
package com.braviro.mobile.score.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.braviro.mobile.score.common.SportType
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.model.promotion.PromotionContent
import com.braviro.mobile.score.model.promotion.PromotionItem
import com.braviro.mobile.score.remote.promotion.PromotionApi
import com.braviro.mobile.score.core.RxSchedulers as RxHelper
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * Every request is handed to cd through addTo, and onCleared calls cd.dispose(). Disposable is also
 * implemented by delegating to cd.
 */
class PromotionViewModel(val cd: CompositeDisposable = CompositeDisposable()) : ViewModel(), Disposable by cd, PromptTipsHandler by PromptTipsSource() {

    private val repo: PromotionApi by lazy { PromotionApi() }
    val headersData: MutableLiveData<List<PromotionContent>> by lazy { MutableLiveData() }
    val elementsData: MutableLiveData<List<PromotionItem>> by lazy { MutableLiveData() }
    val footersData: MutableLiveData<List<PromotionContent>> by lazy { MutableLiveData() }
    /**
     * Starts false so the panel stays hidden until a response arrives and allows it.
     */
    val showPanelData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().apply { value = false } }

    /**
     * 加载 `showPanel` 状态
     */
    fun loadShowPanel(type: Int, id: Int) {
        repo.getShowExtensionPanel(type, id)
            .compose(RxHelper.ioMain())
            .subscribe({ response ->
                val isShow = ReviewFeatures.isTuiguang()
                // The server's isShow counts only when ReviewFeatures.isTuiguang() is true;
                // otherwise false is published.
                showPanelData.value = if (isShow) response.isShow else false
            }) { postError(it) }
            .addTo(cd)
    }

    fun loadPromotion(kind: SportType) {
        // Element keys are 1-based, so the third element gets "<kind>_3", while all headers share
        // "<kind>_TOP" and all footers "<kind>_BOTTOM". The streams update in turn, so observers
        // see elements before headers and footers.
        repo.getPromotion(kind.position)
            .compose(RxHelper.ioMain())
            .subscribe({ response ->
                elementsData.value = response.payload.elementsList.mapIndexed { index, element ->
                    PromotionItem("${kind}_${(index + 1)}", element)
                }
                headersData.value = response.payload.headersList.map {
                    PromotionContent("${kind}_TOP", it)
                }
                footersData.value = response.payload.footersList.map {
                    PromotionContent("${kind}_BOTTOM", it)
                }
            }) { postError(it) }
            .addTo(cd)
    }

    override fun onCleared() {
        super.onCleared()
        // This cancels any in-flight request. Because dispose() is delegated to cd, an outside
        // call has the same effect, and requests added afterwards are disposed at once.
        cd.dispose()
    }

}
