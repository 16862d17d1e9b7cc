/*
 * Shows a title header as a fragment whose view model combines AndroidViewModel with
 * HeaderViewModel behaviour from a delegate. onCreateView builds a TitleBinder on the view
 * lifecycle and binds viewModel, then onViewCreated wires route, message and event streams.
 * viewModel must be assigned before onCreateView runs.
 */
package com.braviro.mobile.score.fragment.fenxi.zq

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.activity.account.LoginActivity
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.fragment.fenxi.zq.title.TitleBinder
import com.braviro.mobile.score.fragment.fenxi.zq.viewmodel.HeaderViewModel
import com.braviro.mobile.score.interfaces.SimpleEvent
import io.reactivex.rxkotlin.addTo

class TitleFragment : BaseFragment(), ViewModelOwner<TitleFragment.ViewModel> {
    /**
     * Set only through the viewModel setter, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _viewModel: TitleFragment.ViewModel

    override var viewModel: TitleFragment.ViewModel
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    /**
     * Built in each onCreateView, when viewLifecycleOwner is available, and bound
     * to viewModel at that point.
     */
    private lateinit var binding: TitleBinder

    // Asks the user to log in when following needs an account
    private val loginObserver = Observer<SimpleEvent> {
        // Null events are dropped.
        it ?: return@Observer
        if (it == SimpleEvent.LoginRequired) {
            // The listener passed here dismisses the dialog and then opens LoginActivity.
            CommonUtils.showDialogTwoButtons(context, config.follow_limit_tip,
                    "登录", "稍后",
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        startActivityTo(LoginActivity::class.java)
                    })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binder is inflated with a null parent and reads viewModel immediately.
        binding = TitleBinder(LayoutInflater.from(context), null, viewLifecycleOwner).also { binder: TitleBinder -> binder.viewModel = viewModel }
        return binding.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed, not the
        // fragment.
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
        // The Rx stream is not lifecycle-aware, so its subscription is added to cd, and each event
        // goes straight to loginObserver.
        viewModel.getEvents().subscribe { loginObserver.onChanged(it) }.addTo(cd)
    }

    abstract class ViewModel(application: Application) : AndroidViewModel(application), HeaderViewModel

    /**
     * Kotlin class delegation forwards every HeaderViewModel member to delegate.
     */
    class ViewModelImpl(application: Application, delegate: HeaderViewModel): TitleFragment.ViewModel(application), HeaderViewModel by delegate
}
