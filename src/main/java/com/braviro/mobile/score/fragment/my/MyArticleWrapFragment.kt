/*
 * Hosts a user's article lists as pages of a ViewPager driven by a segment tab strip. userId comes
 * from the arguments or saved state. In onViewCreated the fragment takes the activity-scoped
 * HisHomepageVM, sets showVcaiTab and calls setupTabs, which rebuilds the adapter's pages, the
 * pager and the tab titles. The userInfo observer rebuilds them again only when the counselor flag
 * changes the Vcai decision. Tab taps move the pager and pager swipes move the tab, so both stay
 * on the same index.
 */
package com.braviro.mobile.score.fragment.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.flyco.tablayout.listener.OnTabSelectListener
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.base.Level as ArticleLevel
import com.braviro.mobile.score.model.base.SimpleViewPagerOnChange
import com.braviro.mobile.score.model.base.SourceType
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.viewmodel.my.HisHomepageVM
import com.braviro.mobile.score.viewmodel.my.HisHomepageVMFactory
import kotlinx.android.synthetic.main.second_tablayout_viewpager.*

/**
 * 描述：个人首页的文章Tab内容，包含：全部、球吧、v采、球友
 */
class MyArticleWrapFragment : BaseFragment(),
    ViewModelOwner<HisHomepageVM> {

    // Kept under the "userId" key in both the arguments and the saved state; it is 0 when neither
    // bundle holds it.
    private var userId: Int = 0
    // Read by setupTabs to decide whether the module_vcai page is added; it stays false until
    // onViewCreated sets it.
    private var showVcaiTab: Boolean = false
    private lateinit var _viewModel: HisHomepageVM
    // Lazy, so it is built on the first setupTabs call. The same adapter is reused on every
    // rebuild and emptied by clearPages.
    private val pagerAdapter: ViewPagerAdapter by lazy {
        ViewPagerAdapter(childFragmentManager)
    }
    // One shared instance, so setupTabs can remove and re-add it and the pager never holds it
    // twice after several rebuilds.
    private val pageChangeListener = object : SimpleViewPagerOnChange() {
        override fun onPageSelected(position: Int) {
            segment_tab_layout.currentTab = position
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.apply {
            userId = getInt("userId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The synthetic view_pager and segment_tab_layout references resolve inside this layout,
        // so setupTabs only works once this view exists.
        return LayoutInflater
            .from(context)
            .inflate(R.layout.second_tablayout_viewpager, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putInt("userId", userId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is fetched from the activity, so this fragment shares the instance held
        // by HisHomepageFragment. The first Vcai tab decision comes from the params' sourceType,
        // and userInfo later replaces it with isCounselor (a VCai counselor has the tab).
        super.onViewCreated(view, savedInstanceState)
        //1 创建ViewModel
        _viewModel = ViewModelProvider(
            requireActivity(),
            HisHomepageVMFactory(requireActivity().application)
        ).get(HisHomepageVM::class.java)

        //2 显示/隐藏 VCai Tab
        showVcaiTab = viewModel.params.fromModule == SourceType.SourceTypeTwo.value

        //3 初始化 Tab 数据
        setupTabs()

        //4 监听数据变化，必要时重新设置tab
        viewModel.userInfo.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            // Example: when fromModule is not SourceTypeTwo, showVcaiTab starts false. A userInfo
            // with isCounselor true flips it, and setupTabs adds the module_vcai page. A repeated
            // value leaves the pages and the current position untouched.
            val oldShowVcaiTab = showVcaiTab
            showVcaiTab = it.isCounselor
            //如果vcaiTab状态有变化则重新设置
            if (oldShowVcaiTab != showVcaiTab) {
                setupTabs()
            }
        })
    }

    // onViewCreated assigns the provider's instance, so a value set earlier is replaced.
    fun setViewModel(value: HisHomepageVM) {
        _viewModel = value
    }

    // Pages are cleared from the adapter and all child fragments are removed before new ones are
    // added, so fragments from an earlier build do not remain in childFragmentManager. Each page
    // gets the same userId and true and differs only in level code.
    private fun setupTabs() {
        pagerAdapter.apply {
            clearPages()
            FragmentUtils.removeAllFragments(childFragmentManager)

            //添加全部Tab
            if (ScoreApplication.newBuild) {

                addPageByTitle(
                    getString(R.string.module_all),
                    MyArticleFragmentFactory.newInstance(
                        userId,
                        true,
                        ArticleLevel.LevelZero.code
                    )
                )


                addPageByTitle(
                    getString(R.string.module_qiuba),
                    MyArticleFragmentFactory.newInstance(
                        userId,
                        true,
                        ArticleLevel.LevelOne.code
                    )
                )

                if (showVcaiTab) {
                    addPageByTitle(
                        getString(R.string.module_vcai),
                        MyArticleFragmentFactory.newInstance(
                            userId,
                            true,
                            ArticleLevel.LevelTwo.code
                        )
                    )
                }
                addPageByTitle(
                    getString(R.string.module_qiuyou),
                    MyArticleFragmentFactory.newInstance(
                        userId,
                        true,
                        ArticleLevel.LevelThree.code
                    )
                )


            }else{

                addPageByTitle(
                    getString(R.string.module_all),
                    MyArticleFragmentFactory.newInstance(
                        userId,
                        true,
                        ArticleLevel.LevelZero.code
                    )
                )


                addPageByTitle(
                    getString(R.string.module_qiuba),
                    MyArticleFragmentFactory.newInstance(
                        userId,
                        true,
                        ArticleLevel.LevelOne.code
                    )
                )

                addPageByTitle(
                    getString(R.string.module_qiuyou),
                    MyArticleFragmentFactory.newInstance(
                        userId,
                        true,
                        ArticleLevel.LevelThree.code
                    )
                )

                if (showVcaiTab) {
                    addPageByTitle(
                        getString(R.string.module_vcai),
                        MyArticleFragmentFactory.newInstance(
                            userId,
                            true,
                            ArticleLevel.LevelTwo.code
                        )
                    )
                }
            }

            // Titles are read back from the adapter, so the tab strip has the same count and order
            // as the pager's pages.
            val titles = ArrayList<String>().apply {
                for (index in 0 until pagerAdapter.count) {
                    add(pagerAdapter.getPageTitle(index).toString())
                }
            }
            // Assigning the adapter again after a rebuild makes the pager load the new page set.
            view_pager.adapter = pagerAdapter
            segment_tab_layout.setTabData(titles.toTypedArray())

        }

        // Set again on every rebuild. A tap selects the pager page at the same index, and a
        // reselect does nothing.
        segment_tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int, tabTag: String?) {
                view_pager.currentItem = position
            }

            override fun onTabReselect(position: Int, tabTag: String?) {

            }
        })

        view_pager.removeOnPageChangeListener(pageChangeListener)
        view_pager.addOnPageChangeListener(pageChangeListener)

    }

    // Reading this before onViewCreated or setViewModel throws
    // UninitializedPropertyAccessException.
    override val viewModel: HisHomepageVM get() = _viewModel
}

/**
 * The publish tab of another user's homepage (HisHomepageItemVH): this fragment for that user, who
 * is read back from its arguments ("userId").
 */
fun newPublishFragment(userId: Int): androidx.fragment.app.Fragment = MyArticleWrapFragment().apply {
    arguments = Bundle().apply { putInt("userId", userId) }
}
