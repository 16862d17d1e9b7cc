package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.qiuyou.QyRewardHolder as RewardHolder
import com.braviro.mobile.score.viewmodel.qiuyou.QyRewardVM
import com.braviro.mobile.score.viewmodel.qiuyou.QyRewardVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver as createTipsObserver

class QyRewardFragment : BaseFragment(), ViewModelOwner<QyRewardVM> {

    override var viewModel: QyRewardVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    private lateinit var _viewModel: QyRewardVM
    private lateinit var viewHolder: RewardHolder
    private var articleId: Int = 0

    override fun onLazyLoad() {
        viewModel.loadConfigs()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, so a restored fragment keeps the articleId it saved. If
        // both are null, articleId stays 0.
        val args = savedInstanceState ?: arguments
        args?.run {
            articleId = getInt("articleId")
        }
        val viewModelFactory = QyRewardVMFactory(requireActivity().application, articleId)
        // The ViewModel is scoped to the activity, so the factory runs only when none exists yet.
        // An existing QyRewardVM keeps its first articleId.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(QyRewardVM::class.java)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewHolder = RewardHolder(LayoutInflater.from(context), container, viewLifecycleOwner)
        viewHolder.viewModel = viewModel
        return viewHolder.view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written back under the same key that onCreate reads, so the id survives recreation.
        outState.putInt("articleId", articleId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and not doubled when it is rebuilt.
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver())
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
