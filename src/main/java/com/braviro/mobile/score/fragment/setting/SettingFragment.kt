/*
 * Shows the settings screen as three stacked sections (user info, major items and bottom items),
 * each a view holder bound to its own ViewModel scoped to this fragment. onCreate sets the client
 * and language ints from saved state or arguments. It must run before majorItemVM is first
 * touched, because that ViewModel's factory captures both values. onCreateView builds and stacks
 * the sections, and onViewCreated connects the ViewModels' route, dialog, toast and night-skin
 * events to observers. onLazyLoad, a login event or a logout event refreshes all three ViewModels.
 */
package com.braviro.mobile.score.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.state.ui.statusbar.util.StatusBarUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.topped.LoginManager.LoginStateListener
import com.braviro.mobile.score.topped.LoginManager.LoginStateListener.LoginEvent
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.model.base.Sport
import com.braviro.mobile.score.ui.settings.items.BottomItemView
import com.braviro.mobile.score.ui.settings.items.MajorItemView
import com.braviro.mobile.score.ui.settings.items.UserInfoView
import com.braviro.mobile.score.viewmodel.setting.SettingBottomItemVM
import com.braviro.mobile.score.viewmodel.setting.SettingBottomItemVMFactory
import com.braviro.mobile.score.viewmodel.setting.SettingMajorItemVM
import com.braviro.mobile.score.viewmodel.setting.SettingMajorItemVMFactory
import com.braviro.mobile.score.viewmodel.setting.SettingUserInfoVM
import com.braviro.mobile.score.viewmodel.setting.SettingUserInfoVMFactory

class SettingFragment : BaseFragment() {

  private lateinit var userInfoVH: UserInfoView

  private lateinit var majorItemVH: MajorItemView

  private lateinit var bottomItemVH: BottomItemView

  /**
   * Created on first access and scoped to this fragment, so the same instance is returned again
   * after a configuration change.
   */
  private val userInfoVM by lazy {
    return@lazy ViewModelProvider(this, SettingUserInfoVMFactory(requireActivity().application)).get(SettingUserInfoVM::class.java)
  }

  /**
   * The factory reads clientType and langType only once, on first access in onCreateView, so later
   * changes to those fields never reach this ViewModel.
   */
  val majorItemVM by lazy {
    return@lazy ViewModelProvider(this,
      SettingMajorItemVMFactory(requireActivity().application, clientType, langType)
    ).get(SettingMajorItemVM::class.java)
  }

  private val bottomItemVM by lazy {
    return@lazy ViewModelProvider(this, SettingBottomItemVMFactory(requireActivity().application)).get(SettingBottomItemVM::class.java)
  }

  /**
   * Applies the night-skin flag to the status bar, and does nothing while the fragment is detached
   * and activity is null.
   */
  private val statusBarObserver = Observer<Boolean> { flag ->
    with(activity?.window) {
      if (this != null) {
        StatusBarUtil.setStatusBarMode(this, flag)
      }
    }
  }

  private fun reloadData() {

    userInfoVM.refresh()
    majorItemVM.refresh()
    bottomItemVM.refresh()

  }

  // Every section depends on the login state, so reload all of them on login or logout
  override fun onStateEvent(eventType: LoginStateListener.LoginEvent) {
    super.onStateEvent(eventType)
    if (eventType == LoginEvent.LOGIN || eventType == LoginEvent.LOGOUT) {
      reloadData()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Saved state takes priority over arguments, so a recreated fragment keeps the values it
    // saved. With neither bundle, both fields keep whatever values they already hold.
    var bundle = savedInstanceState
    if (bundle == null) bundle = arguments
    if (bundle != null) {
      // A missing key falls back to the football value or the application-wide language.
      clientType = bundle.getInt("KEY_PAGE_CLIENT", Sport.FootballSport.value)
      langType = bundle.getInt("KEY_PAGE_LANGUAGE", ScoreApplication.langType)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val rootView = inflater.inflate(R.layout.setting_fragment_root, container, false)

    userInfoVH = UserInfoView(LayoutInflater.from(context), rootView.findViewById(R.id.ll), this)
    userInfoVH.viewModel = userInfoVM

    majorItemVH = MajorItemView(LayoutInflater.from(context), rootView.findViewById(R.id.ll), this, clientType)
    majorItemVH.viewModel = majorItemVM

    bottomItemVH = BottomItemView(LayoutInflater.from(context), rootView.findViewById(R.id.ll), this)
    bottomItemVH.viewModel = bottomItemVM

    // Indices 0, 1 and 2 fix the top-to-bottom order as user info, then major items, then bottom
    // items.
    rootView.findViewById<LinearLayout>(R.id.ll).addView(userInfoVH.view, 0)
    rootView.findViewById<LinearLayout>(R.id.ll).addView(majorItemVH.getRootView(), 1)
    rootView.findViewById<LinearLayout>(R.id.ll).addView(bottomItemVH.view, 2)

    return rootView
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // These are the same keys onCreate reads, so both values survive recreation and take priority
    // there over the original arguments.
    outState.putInt("KEY_PAGE_CLIENT", clientType)
    outState.putInt("KEY_PAGE_LANGUAGE", langType)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so a
    // recreated view does not stack duplicate registrations.
    userInfoVM.getRouteEvent().observe(viewLifecycleOwner, routeObserver)

    majorItemVM.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
    majorItemVM.dialogMessage.observe(viewLifecycleOwner, dialogObserver)
    majorItemVM.messages.observe(viewLifecycleOwner, toastObserver)

    bottomItemVM.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
    bottomItemVM.dialogMessage.observe(viewLifecycleOwner, dialogObserver)
    bottomItemVM.messages.observe(viewLifecycleOwner, toastObserver)
    // Only the major-items ViewModel drives the status bar mode.
    majorItemVM.skinNight.observe(viewLifecycleOwner, statusBarObserver)
  }

  override fun onLazyLoad() {
    super.onLazyLoad()
    // The data load here goes through the same refresh path as login and logout.
    reloadData()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
