/*
 * Lets the user pick a phone area code, with all data and selection handled by a view model built
 * from an AreaCodeRepository. onCreate inflates the layout, subscribes to the view model's
 * continents, areaCodes and hotList streams, then wires the country RecyclerView, and each
 * emission rebuilds the matching part of the screen. Continent and country rows get the view model
 * through their adapters, and hot codes become tappable TextViews in a FlexboxLayout, so every
 * choice goes back through the view model rather than this activity. Callers open it with start,
 * which asks for a result under request code areaCode.
 */
package com.braviro.mobile.score.activity.account

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStores
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.google.android.flexbox.FlexboxLayout
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.account.ContinentAdapter
import com.braviro.mobile.score.adapter.account.CountryAreaAdapter
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.protobuf.account.AreaCodes
import com.braviro.mobile.score.repository.account.AreaCodeRepository
import com.braviro.mobile.score.feature.account.AreaCodeViewModel

class SelectAreaCodeActivity : BaseActivity(), ViewModelOwner<SelectAreaCodeActivity.ViewModel> {
    /**
     * Created lazily on first access, which is the first observe call in observeViewModel; the
     * provider ties the instance to this activity's ViewModelStore.
     */
    override val viewModel: ViewModel by lazy {
        val factory = SelectAreaCodeViewModelFactory(AreaCodeRepository())
        // The factory builds this activity's view model; any other class uses the default instance factory
        ViewModelProvider(ViewModelStores.of(this), object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                if (modelClass.isAssignableFrom(SelectAreaCodeActivity.ViewModel::class.java)) {
                    factory.createViewModel(this@SelectAreaCodeActivity) as T
                } else {
                    super.create(modelClass)
                }
        }).get(ViewModel::class.java)
    }
    /**
     * Assigned in initCountryList and written by the areaCodes observer, so it must be set before
     * that observer first runs or the lateinit access throws.
     */
    private lateinit var countryAreaAdapter: CountryAreaAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_area_code)
        // The observers are registered before initCountryList assigns countryAreaAdapter, which
        // relies on the areaCodes observer not firing during onCreate.
        observeViewModel()
        initCountryList()
    }

    private fun initCountryList() {
        // Starts with an empty list and the view model; the areaCodes observer replaces dataList
        // once codes arrive.
        countryAreaAdapter = CountryAreaAdapter(emptyList(),viewModel)
        val rvCountryArea = findViewById<RecyclerView>(R.id.rv_country)
        rvCountryArea?.run {
            layoutManager = LinearLayoutManager(this@SelectAreaCodeActivity)
            addItemDecoration(
                DividerDecoration.Builder(this@SelectAreaCodeActivity)
                    .setDividerHeight(R.dimen.divider_1dp)
                    .setLineHeight(R.dimen.divider_1dp)
                    .setLineColorAttr(R.color.bg_container)
                    .build()
            )
            adapter = countryAreaAdapter
        }
    }

    private fun observeViewModel() {
        // Each continents emission builds a fresh layout manager and ContinentAdapter instead of
        // updating the existing ones.
        viewModel.continents.observe(this) { data ->
            val rvContinent = findViewById<RecyclerView>(R.id.rv_continents)
            rvContinent?.run {
                layoutManager = LinearLayoutManager(this@SelectAreaCodeActivity)
                adapter = ContinentAdapter(data,viewModel)
            }
        }
        viewModel.areaCodes.observe(this) {
            // Swaps the whole list and redraws every row, with no item-level diffing.
            countryAreaAdapter.dataList = it
            countryAreaAdapter.notifyDataSetChanged()
        }
        viewModel.hotList.observe(this){
            // Clears the previous entries first so a repeated emission replaces the hot list
            // instead of appending to it; an empty list leaves the box empty.
            findViewById<FlexboxLayout>(R.id.fbl_hot).removeAllViews()
            it.onEach {code->
                findViewById<FlexboxLayout>(R.id.fbl_hot).addView(createAreaCodeView(code))
            }
        }
    }



    /**
     * Converts a dp value to whole pixels for this activity's display by delegating to NumberUtil.
     */
    private fun toPx(value: Float): Int {
        return NumberUtil.dpToPx(this, value)
    }

    /**
     * Builds one hot-code entry whose text is area, a plus sign, then code, so area X with code 86
     * reads X+86; it is at least 60dp wide, padded 3dp left and right and 6dp top and bottom, and
     * a tap passes the code and this activity to viewModel.selectAreaCode.
     */
    @SuppressLint("SetTextI18n")
    private fun createAreaCodeView(code:AreaCodes.AreaCode):View{
        val textView = TextView(this)
        textView.text = "${code.area}+${code.code}"
        textView.gravity = Gravity.CENTER
        textView.minWidth = NumberUtil.dpToPx(this, 60f)
        textView.textSize = 12f
        textView.setTextColor(textView.resources.getColor(R.color.color_black))
        textView.background = textView.resources.getDrawable(R.drawable.hot_area_code_tv_bg)
        textView.setPadding(toPx(3f),toPx(6f),toPx(3f),toPx(6f))
        textView.setOnClickListener {
            viewModel.selectAreaCode(this,code)
        }
        return textView
    }

    companion object {
        fun start(activity: Activity) {
            // The result returns to the caller's onActivityResult under request code areaCode,
            // which is 86.
            activity.startActivityForResult(intent(activity), areaCode)
        }

        fun intent(context: Context) = Intent(context, SelectAreaCodeActivity::class.java)

        const val selectedAreaIndex = "TagAreaName"
        const val TAG_AREA_CODE = "TagAreaCode"
        const val areaCode = 86
    }

    /**
     * Kept abstract so the activity depends only on AndroidViewModel plus AreaCodeViewModel; the
     * concrete instance comes from SelectAreaCodeViewModelFactory.createViewModel.
     */
    abstract class ViewModel(application: Application) : AndroidViewModel(application),
        AreaCodeViewModel {

    }
}
