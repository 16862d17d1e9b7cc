/*
 * Base activity that sets up a data-binding layout from a subclass-supplied BindingConfig.
 * onCreate calls initViewModel, builds the config, sets config.layoutId as the content view, and
 * copies every configured variable into the binding. It then stores the result in binding cast to
 * B, which is why subclasses may use binding only after super.onCreate returns.
 */
package com.braviro.mobile.score.activity.common

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.common.BaseActivity

/**
 * 使用DataBinding的Activity基类
 */
abstract class DataBindingActivity<B : ViewDataBinding> : BaseActivity() {

    protected lateinit var binding: B
        private set

    /**
     * Created lazily on the first getViewModel call and scoped to this activity, so models are
     * shared within the activity and survive configuration changes.
     */
    private val activityProvider: ViewModelProvider by lazy { ViewModelProvider(this) }

    /**
     * 按类型从[ViewModelProvider]中获取ViewModel
     */
    protected fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        return activityProvider.get(modelClass)
    }

    protected abstract fun initViewModel()

    protected abstract fun createBindingConfig(): BindingConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViewModel runs before the layout is inflated, so it must not touch binding; the
        // lateinit field is only assigned at the end of onCreate.
        initViewModel()
        val config = createBindingConfig()
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, config.layoutId).also {
            // Making the activity the lifecycle owner lets LiveData-backed expressions in the
            // layout refresh on their own.
            it.lifecycleOwner = this
        }
        val variables = config.variables
        for (i in 0 until variables.size()) {
            binding.setVariable(variables.keyAt(i), variables.valueAt(i))
        }
        // The cast is unchecked, so B must be the binding class generated for config.layoutId or a
        // later use of binding fails.
        @Suppress("UNCHECKED_CAST")
        this.binding = binding as B
    }

}
