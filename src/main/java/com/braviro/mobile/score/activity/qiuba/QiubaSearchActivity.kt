/*
 * Search screen with two type tabs, qiuba (type 9) and user (type 8). Tab clicks call
 * viewModel.selectType, and the searchType observer sets isSelected so that 8 highlights the user
 * tab and any other value, null included, highlights the qiuba tab. Text changes are forwarded to
 * showTips with 1, and the search click does nothing. onCreate must assign viewModel before
 * initViews because initViews uses it, and onDestroy disposes it.
 */
package com.braviro.mobile.score.activity.qiuba

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.viewmodel.qiuba.QiubaSearchVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaSearchVMFactory
import com.braviro.mobile.score.widget.common.search.SearchBar

import kotlinx.android.synthetic.main.qiuba_search_activity.*

class QiubaSearchActivity : BaseActivity(), SearchBar.SearchListener,
        ViewModelOwner<QiubaSearchVM> {

    override lateinit var viewModel: QiubaSearchVM

    private fun initViews() {

        // The search bar is built over the title layout with this activity as its listener, and
        // the input field gets focus at once.
        SearchBar(this, cl_title_search as ConstraintLayout, this).focusSearchField()

        tv_type_qiuba.setOnClickListener {
            viewModel.selectType(9)
        }

        tv_type_user.setOnClickListener {
            viewModel.selectType(8)
        }

        viewModel.searchType.observe(this, Observer { type ->
            if (type != null && type == 8) {
                tv_type_user.isSelected = true
                tv_type_qiuba.isSelected = false
            } else {
                tv_type_user.isSelected = false
                tv_type_qiuba.isSelected = true
            }
        })

        // The initial selection is made after the observer is attached, so the qiuba tab is
        // highlighted on open.
        viewModel.selectType(9)
    }

    companion object {

        fun launch(context: Context?) {
            with(Intent(context, QiubaSearchActivity::class.java)) {
                context?.startActivity(this)
            }
        }
    }

    override fun onSearchClick() {}

    override fun onInputChanged(input: String?) {
        viewModel.showTips(input, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qiuba_search_activity)
        // The factory takes the application, and ViewModelProvider returns the same instance
        // across configuration changes.
        viewModel = ViewModelProvider(this, QiubaSearchVMFactory(application)).get(QiubaSearchVM::class.java)

        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.dispose()
    }
}
