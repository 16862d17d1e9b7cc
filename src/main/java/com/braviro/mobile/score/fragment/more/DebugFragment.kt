/*
 * Shows a debug screen whose holder and message loading are driven by an externally supplied view
 * model.
 */
package com.braviro.mobile.score.fragment.more

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.ui.debug.DebugView as DebugVH
import com.braviro.mobile.score.viewmodel.MessageViewModel as DebugViewModel

class DebugFragment : BaseFragment() {
    /**
     * Must be assigned before onCreate runs, or loadMessage throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ViewModel

    /**
     * Created on the first onCreateView and reused afterwards, with no parent container, and given
     * the fragment's viewModel at that moment.
     */
    private val holder by lazy { DebugVH(LayoutInflater.from(context), null, this).apply {
        viewModel = this@DebugFragment.viewModel
    }}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadMessage()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = holder.view

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Joins AndroidViewModel's application scope with the message view model interface under one
     * type.
     */
    abstract class ViewModel(application: Application) : AndroidViewModel(application), DebugViewModel
}
