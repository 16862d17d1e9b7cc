/*
 * Shows one article list for a user at one level code. onCreate reads userId, isMine and the page
 * type from saved state, or else from the arguments, and gets a MyArticleVM scoped to this
 * fragment. It passes those values to the view model as params and articleType. onCreateView binds
 * a MyArticleHolder to that view model, onViewCreated routes its route and tips events, and
 * onLazyLoad starts the list refresh. The three keys written in onSaveInstanceState are the ones
 * read back in onCreate.
 */
package com.braviro.mobile.score.fragment.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.base.Level as ArticleLevel
import com.braviro.mobile.score.model.mine.ListParams as ProfileParams
import com.braviro.mobile.score.view.holder.my.MyArticleHolder
import com.braviro.mobile.score.viewmodel.my.MyArticleVM
import com.braviro.mobile.score.viewmodel.my.MyArticleVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyArticleFragment : BaseFragment(),
    ViewModelOwner<MyArticleVM> {

    private var userId: Int = 0
    private var isMine: Boolean = false
    private var pageType: Int = ArticleLevel.LevelZero.code
    private lateinit var _viewModel: MyArticleVM
    private lateinit var viewHolder: MyArticleHolder

    fun setViewModel(value: MyArticleVM) {
        _viewModel = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.apply {
            userId = getInt("userId")
            isMine = getBoolean("isMine")
            pageType = getInt("KEY_PAGE_TYPE", ArticleLevel.LevelZero.code)
        }

        //1 创建ViewModel
        _viewModel = ViewModelProvider(
            this,
            MyArticleVMFactory(requireActivity().application)
        ).get(MyArticleVM::class.java)

        viewModel.params = ProfileParams(userId, isMine)
        viewModel.articleType = pageType

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //1 创建 Holder
        viewHolder = MyArticleHolder(
            LayoutInflater.from(context),
            container,
            viewLifecycleOwner
        ).apply { viewModel = this@MyArticleFragment.viewModel }
        //2 返回根节点
        return viewHolder.view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putInt("userId", userId)
            putBoolean("isMine", isMine)
            putInt("KEY_PAGE_TYPE", pageType)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
    }

    override val viewModel: MyArticleVM get() = _viewModel

    override fun onLazyLoad() {
        // This needs onCreateView to have run, since viewHolder is lateinit. The refresh layout is
        // looked up by id inside the holder's view.
        val refreshLayout = viewHolder.view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.autoRefresh()
    }


}
