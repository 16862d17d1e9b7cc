/*
 * Shows the signed-in user's message list, or an embedded login fragment when no one is logged in.
 * Login state flows from LoginManager and from login events into QyMsgVM.isLogin, and its observer
 * switches between the RecyclerView and the login container and starts loading. Both QyMsgVM and
 * MainVM are scoped to the activity, so other fragments that request them from the same activity
 * share the instances. MainVM is told whether this page is visible. The host must implement
 * EditListener, which is passed to the login fragment as its callback.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.rrorg.egggg.MessageListViewModel
import com.braviro.mobile.score.fragment.account.LoginFragment
import com.braviro.mobile.score.interfaces.EditListener
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.topped.LoginManager.LoginStateListener.LoginEvent
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.view.holder.qiuyou.QyMsgHolder as MsgViewHolder
import com.braviro.mobile.score.viewmodel.main.MainVM
import com.braviro.mobile.score.viewmodel.main.MainVMFactory
import com.braviro.mobile.score.viewmodel.qiuyou.QyMsgVM
import com.braviro.mobile.score.viewmodel.qiuyou.QyMsgVMFactory

/**
 * 消息界面
 *
 */
class QyMsgFragment : BaseFragment(), ViewModelOwner<QyMsgVM> {

    /**
     * Assigned in onCreate through the viewModel setter; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _viewModel: QyMsgVM
    private lateinit var viewHolder: MsgViewHolder
    /**
     * Holds the host context cast in onAttach.
     */
    private var loginCallback: EditListener? = null
    /**
     * Built only while this is null, so later logouts reuse the same login fragment.
     */
    private var loginFragment: LoginFragment? = null

    /**
     * Created lazily on first use in onVisible or onInvisible, scoped to the activity.
     */
    private val mainVm by lazy {
        ViewModelProvider(
                requireActivity(),
                MainVMFactory(requireActivity().application)
        ).get(MainVM::class.java)
    }

    private val loginObserver = Observer<Boolean?> { isLoggedIn ->
        isLoggedIn ?: return@Observer
        if (isLoggedIn) {
            // requireView throws if there is no view. The observer is registered with
            // viewLifecycleOwner, so it only runs while the view exists.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl).visibility = View.INVISIBLE
            viewModel.loadMore()
            viewModel.clearData()
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl).visibility = View.VISIBLE
            if (loginFragment == null) {
                // First looks for a login fragment already in the sb container, such as one
                // restored after recreation, and only creates a new one if none is found. Either
                // way it gets the host callback before being shown.
                loginFragment = ((childFragmentManager.findFragmentById(com.deesport.R.id.sb) ?: LoginFragment()) as LoginFragment).apply {
                    setLoginCallBack(loginCallback)
                }
                FragmentUtils.showFragment(childFragmentManager, com.deesport.R.id.sb, loginFragment)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the context does not implement EditListener, the cast throws ClassCastException,
            // which is rethrown here with a clearer message.
            loginCallback = context as EditListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement loginCallBack")
        }

    }

    override fun onStateEvent(eventType: LoginEvent) {
        super.onStateEvent(eventType)
        when (eventType) {
            // LOGIN and LOGOUT update the login flag that loginObserver reacts to.
            LoginEvent.LOGOUT -> viewModel.setLogin(false)
            LoginEvent.LOGIN -> viewModel.setLogin(true)
            // LOGIN_QY reloads messages without changing the login flag.
            LoginEvent.LOGIN_QY -> viewModel.loadMore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this instance lives beyond the fragment and is shared with
        // anything else in the activity that asks for QyMsgVM.
        viewModel = ViewModelProvider(
                requireActivity(),
                QyMsgVMFactory(requireActivity().application)
        ).get(QyMsgVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The holder inflates the page layout and receives the same view model, so the list and
        // the fragment act on one state.
        viewHolder = MsgViewHolder(LayoutInflater.from(context), container, viewLifecycleOwner)
                .apply {
                    this.viewModel = this@QyMsgFragment.viewModel
                }
        return viewHolder.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the login flag from LoginManager before the observers below are attached.
        viewModel.setLogin(LoginManager.isLoggedIn())
        // Every observer is tied to the view lifecycle; loginObserver is the only one declared in
        // this class.
        viewModel.isLogin.observe(viewLifecycleOwner, loginObserver)
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }

    override fun onVisible() {
        super.onVisible()
        // Reloads when the app-wide refresh flag is set or when the message list state has changed
        // since its previous state. The flag is then cleared so the next showing does not reload
        // again.
        if (ScoreApplication.needRefreshMsg || MessageListViewModel.getInstance().previousState() != MessageListViewModel.getInstance().currentState()) {
            viewModel.loadMore()
            ScoreApplication.needRefreshMsg = false
        }
        // Lets MainVM know whether the message page is on screen; onInvisible sets this back to
        // false.
        mainVm.setMsgPageVisible(true)
    }

    override fun onInvisible() {
        super.onInvisible()
        mainVm.setMsgPageVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Exposes the lateinit field as the property that ViewModelOwner requires.
     */
    override var viewModel: QyMsgVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    /** The circles index asks the shown page to refresh (QyIndexContentVH). */
    fun refresh() {
        viewModel.loadMore()
    }

    /**
     * Needs onCreateView to have run first, because viewHolder is lateinit and throws otherwise.
     */
    fun scrollToTop() {
        viewHolder.view.findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(0)
        viewHolder.view.findViewById<RecyclerView>(R.id.recyclerView).smoothScrollBy(0, 0)
    }

}
