/*
 * Hosts one list screen whose page type, title and type-list string come from the saved state when
 * the activity is recreated, otherwise from the launching intent. The three values feed both the
 * view model factory and the list fragment, and are written back in onSaveInstanceState under the
 * same keys. onCreate must set the layout, then build the view model, then wire views, because
 * initViews reads both the synthetic views and the lateinit view model. The title bar hands taps
 * to the view model and shows whatever title the view model publishes.
 */
package com.braviro.mobile.score.activity.qiuba

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils.setCompoundDrawables as setTextDrawables
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.rrod.showFragment
import com.braviro.mobile.score.fragment.qiuba.QiubaListFragmentFactory
import com.braviro.mobile.score.viewmodel.qiuba.QiubaMoreBarVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaMoreBarVMFactory
import kotlinx.android.synthetic.main.common_framelayout_activity.*

class QiubaMoreBarActivity : BaseActivity(), ViewModelOwner<QiubaMoreBarVM> {

    // Read in onCreate under "KEY_PAGE_TYPE"; the default 0 is also what the intent read returns
    // when the extra is missing.
    private var pageType: Int = 0

    private var title: String = ""

    // Passed through as a single string to both the view model factory and the list fragment
    // factory, with no parsing here.
    private var typeListString: String = ""

    private lateinit var _viewModel: QiubaMoreBarVM

    override var viewModel: QiubaMoreBarVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    private fun initViewModel() {
        // The factory receives the values read in onCreate, so onCreate must assign them before
        // calling this.
        val vmFactory = QiubaMoreBarVMFactory(application, pageType, title, typeListString)
        // ViewModelProvider returns the same instance across configuration changes, so the
        // factory's arguments only matter the first time.
        val viewModel = ViewModelProvider(this, vmFactory).get(QiubaMoreBarVM::class.java)
        this.viewModel = viewModel
    }

    private fun initViews() {
        bindBackButton()
        ctt_title.run {
            // Tapping the title text calls the view model's openEditor.
            viewTitle.setOnClickListener {
                viewModel.openEditor(context)
            }
            setTextDrawables(context, viewTitle, 0, 0, R.drawable.arrow_down_solid_white, 0)
            setImageRightRes(R.drawable.icon_title_search)
            // The right-hand image is set to a search icon, but tapping it calls showSharePanel.
            setImageRightClickListener {
                viewModel.showSharePanel(context)
            }
        }
        // The bar's title follows the view model's LiveData rather than the title field, so
        // updates from the view model replace the launch title.
        viewModel.title.observe(this, Observer { title ->
            ctt_title.setTitle(title)
        })
        // Reuse the fragment restored by the fragment manager, if any
        val fragment =
            supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
                ?: QiubaListFragmentFactory.create(pageType, title, typeListString)
        supportFragmentManager.showFragment(com.deesport.R.id.tq, fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the intent is consulted only when there is
        // no saved state at all; the string reads instead also fall back when the saved value is
        // null.
        pageType =
            savedInstanceState?.getInt("KEY_PAGE_TYPE") ?: intent.getIntExtra("KEY_PAGE_TYPE", 0)
        title = savedInstanceState?.getString("title") ?: intent.getStringExtra(
            "title"
        ) ?: ""
        typeListString = savedInstanceState?.getString("single_string_tag") ?: intent.getStringExtra(
            "single_string_tag"
        ) ?: ""
        setContentView(R.layout.common_framelayout_activity)
        initViewModel()
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt("KEY_PAGE_TYPE", pageType)
            putString("title", title)
            putString("single_string_tag", typeListString)
        }
    }

    companion object {
        fun start(context: Context, barType: Int, typeName: String, typeListString: String) {
            context.startActivity(createIntent(context, barType, typeName, typeListString))
        }

        /**
         * The extra keys must match those read in onCreate: barType is stored as "KEY_PAGE_TYPE"
         * and typeName as "title".
         */
        fun createIntent(context: Context, barType: Int, typeName: String, typeListString: String) =
            Intent(context, QiubaMoreBarActivity::class.java).apply {
                putExtra("KEY_PAGE_TYPE", barType)
                putExtra("title", typeName)
                putExtra("single_string_tag", typeListString)
            }
    }

}
