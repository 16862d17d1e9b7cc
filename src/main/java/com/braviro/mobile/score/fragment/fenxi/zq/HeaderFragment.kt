/*
 * Shows a football match header. onCreateView builds a TitleView, and onViewCreated binds it to a
 * ViewModel. That ViewModel is either supplied by a parent through setViewModel or built from the
 * creator found on the fragment and kept in the fragment's ViewModelStore. Besides route and tips
 * events, the fragment watches videoLinks: each non-empty list opens a dialog of live items in a
 * two-column grid, and its share button goes to the match report. Item taps come back through
 * onResult and open the chosen live stream.
 */
package com.braviro.mobile.score.fragment.fenxi.zq

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStores
import androidx.recyclerview.widget.GridLayoutManager
import com.braviro.android.extension.findFragmentCreator
import com.braviro.android.viewmodel.ViewModelCreator
import com.braviro.android.viewmodel.ViewModelMarker
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common2.live.LiveType
import com.braviro.mobile.score.fragment.fenxi.zq.adapter.AirLiveShareAdapter
import com.braviro.mobile.score.fragment.fenxi.zq.title.HeaderViewHolder as TitleView
import com.braviro.mobile.score.fragment.fenxi.zq.viewmodel.FootballAnalysisContract as AnalysisViewModel
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.fenxi.AirLiveItem
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver as createTipsObserver
import gggd.rpd.topped.stdgge.util.NumberUtil
import kotlinx.android.synthetic.main.fenxi_airlive_share.view.*

class HeaderFragment : BaseFragment(), ViewModelOwner<HeaderFragment.ViewModel>, FollowListener {

  // Built anew in each onCreateView; viewModel is bound in onViewCreated.
  private lateinit var contentView: TitleView

  // Holds the one share dialog so it can be dismissed before a replacement is shown, when a live
  // item is opened and in onDestroyView.
  var dialog: TaggedDialog? = null

  private val listObserver = Observer<List<AirLiveItem>> {
    // An empty list shows nothing and leaves any dialog that is already open in place.
    if (it.isEmpty()) return@Observer
    val shareLay = LayoutInflater.from(context).inflate(R.layout.fenxi_airlive_share, null)
    // The adapter gets this fragment as its FollowListener, so item taps arrive in onResult.
    val adapter = AirLiveShareAdapter(this)
    shareLay.recyclerView.layoutManager = GridLayoutManager(context, 2)
    shareLay.recyclerView.adapter = adapter
    adapter.setDataListPointer(it)
    shareLay.tv_share.setOnClickListener {
      dialog?.dismiss()
      // The match id is read from the view state when the button is tapped, not when the dialog is
      // built.
      navigate(Route.Report(NumberUtil.parseIntSafe(viewModel.viewState.value?.matchId)))
    }
    // Closes the dialog from an earlier emission so that a new list never stacks two dialogs.
    dialog?.dismiss()
    dialog = SimpleDialogBuilder(context).setContentView(shareLay).addButton(getStringRes(R.string.cancl), false, null).create()
    dialog?.show()
  }

  /**
   * 由上层绑定的ViewModel对象
   */
  internal lateinit var _viewModel: ViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    contentView = TitleView(LayoutInflater.from(context), null, owner = viewLifecycleOwner)
    return contentView.rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // 上层未设置ViewModel时，通过Fragment上的Creator创建
    if (!this::_viewModel.isInitialized) {
      // Only reached when no parent called setViewModel before the view was created;
      // requireNotNull throws IllegalArgumentException when no creator is found.
      val viewModelCreator = findFragmentCreator<HeaderFragment, ViewModel>()
      requireNotNull(viewModelCreator) { "The Creator of viewModel can not found." }
      // Going through ViewModelProvider keeps the instance in this fragment's store, so a
      // recreated view gets the same ViewModel instead of calling the creator again.
      _viewModel = ViewModelProvider(
        ViewModelStores.of(this),
        object : ViewModelProvider.NewInstanceFactory() {
          @Suppress("UNCHECKED_CAST")
          override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            // Taken when ViewModel or one of its supertypes is requested; any other class falls
            // back to the default no-argument construction.
            return if (modelClass.isAssignableFrom(ViewModel::class.java)) {
              viewModelCreator.createViewModel(this@HeaderFragment) as T
            } else {
              super.create(modelClass)
            }
          }
        }).get(ViewModel::class.java)
    }
    // Must follow the block above, because the viewModel getter reads the lateinit field and
    // throws while it is unset.
    contentView.viewModel = viewModel
    // These observers are bound to viewLifecycleOwner and removed with the view, so each new view
    // registers them once.
    viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
    viewModel.videoLinks.observe(viewLifecycleOwner, listObserver)
    viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver())
  }

  override val viewModel: ViewModel
    get() = _viewModel

  override fun onResult(item: Any?, clickTag: String?, paras: String?) {
    // Only the "item" tag with an AirLiveItem acts; other tags and item types are ignored.
    when (clickTag) {
      "item" -> {
        if (item is AirLiveItem) {
          dialog?.dismiss()
          navigate(Route.OpenLive(item.url, LiveType.Live))
        }
      }
    }
  }

  // Takes the place of the creator only if called before onViewCreated; a later call replaces the
  // field, but the view and observers stay on the earlier instance.
  fun setViewModel(value: ViewModel) {
    _viewModel = value
  }

  override fun onDestroyView() {
    // Dismissed before the view goes away so the dialog does not outlive it.
    dialog?.dismiss()
    dialog = null
    super.onDestroyView()
  }

  abstract class ViewModel(application: Application) : AndroidViewModel(application), AnalysisViewModel, ViewModelMarker

  // Forwards every contract member to the delegate and disposes it when the store clears this
  // ViewModel.
  class ViewModelImpl(application: Application, private val delegate: AnalysisViewModel) : ViewModel(application), AnalysisViewModel by delegate {
    override fun onCleared() {
      delegate.dispose()
    }
  }
}
