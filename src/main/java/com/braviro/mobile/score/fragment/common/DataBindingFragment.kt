/*
 * Base fragment that inflates its layout through data binding and hands out view models scoped
 * either to itself or to its host activity. A subclass supplies a BindingConfig with the layout id
 * and binding variables, plus an initViewModel that onCreate runs before onCreateView, so its view
 * models exist by the time the variables are bound. The host must be a BaseActivity for
 * activity-scoped models to work.
 */
package com.braviro.mobile.score.fragment.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.activity.common.BindingConfig
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.BaseFragment

abstract class DataBindingFragment<B : ViewDataBinding> : BaseFragment() {

    protected lateinit var hostActivity: BaseActivity

    protected lateinit var binding: B
        private set

    protected abstract fun getBindingConfig(): BindingConfig

    private val fragmentProvider by lazy { ViewModelProvider(this) }

    /**
     * Built on first use from hostActivity, so calling getActivityViewModel when the host is not a
     * BaseActivity throws, because onAttach never set hostActivity.
     */
    private val activityProvider by lazy { ViewModelProvider(hostActivity) }


    protected open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        return fragmentProvider[modelClass]
    }

    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        return activityProvider[modelClass]
    }

    protected abstract fun initViewModel()

    /**
     * The page's load, run when the page first shows (and again after resetLazyLoad); the
     * binding's views exist by then.
     */
    protected open fun loadData() {
    }

    override fun onLazyLoad() {
        loadData()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            hostActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val config = getBindingConfig()
        binding = DataBindingUtil.inflate(inflater, config.layoutId, container, false)
        // Tying the binding to the view's lifecycle makes bound LiveData stop updating once the
        // view is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        config.variables.let {
            // Each key in the config's variables is a binding variable id, and each is set to its
            // paired value.
            for (i in 0 until it.size()) {
                this.binding.setVariable(it.keyAt(i), it.valueAt(i))
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
