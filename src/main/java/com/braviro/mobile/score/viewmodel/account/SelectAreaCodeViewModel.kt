/*
 * Loads area codes for a region picked from the app language, splits the continents into regular
 * ones and a hot list, and lets the view choose a continent and then an area code. The init
 * subscription posts the regular continents, preselects the Asia entry and posts the first hot
 * entry's codes. selectPosition then swaps the shown codes by indexing into the posted continent
 * list. selectAreaCode hands the chosen name and code back to the calling activity and closes it.
 */
package com.braviro.mobile.score.viewmodel.account

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.operators.toLatestFlowable as toFlowable
import gggd.rpd.topped.stdgge.util.ToastUtil
import com.braviro.android.extension.toLiveData
import com.braviro.mobile.score.activity.account.SelectAreaCodeActivity
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.repository.account.AreaCodeRepository
import com.braviro.mobile.score.model.base.Region
import com.braviro.mobile.score.protobuf.account.AreaCodes
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class SelectAreaCodeViewModel(application: Application, repository: AreaCodeRepository) : SelectAreaCodeActivity.ViewModel(application) {

    private val disposables = CompositeDisposable()

    private val continentsData = MutableLiveData<List<AreaCodes.Continent>>()
    /**
     * Starts as an empty list, so the code list is empty until data loads or a continent is
     * chosen.
     */
    private val selectedAreaCodesRelay = BehaviorRelay.createDefault<List<AreaCodes.AreaCode>>(listOf())
    private val selectedIndexData = MutableLiveData<Int>()
    private val hotListData = MutableLiveData<List<AreaCodes.AreaCode>>()

    override val continents: LiveData<List<AreaCodes.Continent>> get() {
        return continentsData
    }


    override val areaCodes: LiveData<List<AreaCodes.AreaCode>> get() {
        // Each read wraps the relay in a new LiveData, so a view should read this property once
        // and keep observing that instance.
        return selectedAreaCodesRelay.toFlowable().toLiveData()
    }

    override val selectedIndex: LiveData<Int> get() {
        return selectedIndexData
    }

    override fun selectPosition(position: Int) {
        selectedIndexData.postValue(position)
        // Before the data has arrived, only the index is posted and the code list stays as it is.
        // A position outside the posted list throws.
        continentsData.value?.let {
            selectedAreaCodesRelay.accept(it[position].areaCodeListList)
        }
    }

    override fun selectAreaCode(context: Context, areaCode: AreaCodes.AreaCode) {
        Intent().apply {
            putExtra("TagAreaName", areaCode.area)
            putExtra("TagAreaCode", areaCode.code)
        }.let {
            (context as? Activity)?.apply {
                // The caller must match result code 86 and the two extra keys to read the
                // selection.
                setResult(86, it)
                finish()
            }
        }
    }
    override val hotList: LiveData<List<AreaCodes.AreaCode>> get() {
        return hotListData
    }


    init {
        val region = Region.RegionHk
        // Any language other than the HK one falls back to the CN data source.
        val areaSource = if (ScoreApplication.langType != region.value) {
            Region.RegionCn.value
        } else {
            region.value
        }
        repository.getData(areaSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(SingleErrorHandler())
                .subscribe({
                    // Regular continents; Asia is selected by default
                    it.continentListList.filter { continent ->
                        !(continent.name.contains("热门")) && !continent.name.contains("熱門")
                    }.also {
                        continentsData.postValue(it)
                    }.forEachIndexed { index, continent ->
                        if (continent.name.contains("亚洲") || continent.name.contains("亞洲")) {
                            selectedAreaCodesRelay.accept(continent.areaCodeListList)
                            selectedIndexData.postValue(index)
                        }
                    }
                    // The hot entry is shown as a separate list
                    it.continentListList.filter { continent ->
                        continent.name.contains("热门") || continent.name.contains("熱門")
                    }.let { hotList ->
                        if (hotList.isNotEmpty()) {
                            // Only the first hot continent's codes are used. With no hot entry,
                            // hotList never receives a value.
                            hotListData.postValue(hotList[0].areaCodeListList)
                        }
                    }
                }, {
                    // Load failures are shown as a short toast with the error message, or an empty
                    // string when there is none.
                    ToastUtil.showShortText(getApplication<Application>(), it.message ?: "")
                })
                .addTo(disposables)

    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the area-code load if it is still running when the screen goes away.
        disposables.clear()
    }
}
