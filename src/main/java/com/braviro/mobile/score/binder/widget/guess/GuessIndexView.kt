/*
 * Inflates the guess index screen and hands its FollowNoticeContract to a title part and a
 * coordinator part. Each part is built on its own sub-view with the same lifecycle owner.
 */
package com.braviro.mobile.score.binder.widget.guess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.guess.FollowNoticeContract
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.guess_fragment_index.view.*

class GuessIndexView(inflater: LayoutInflater, root: ViewGroup?, owner: LifecycleOwner) {

  private val lifecycleOwner: LifecycleOwner = owner
  private val view: View = inflater.inflate(R.layout.guess_fragment_index, root, false)
  fun getView() = view

  fun expandAppBar() {
    view.app_bar_layout.setExpanded(true)
  }

  // Both parts are created lazily, on the first real view model change, when setData first reaches
  // them.
  private val coordinatorModel: CoordinatorModel by lazy {
    CoordinatorModel(view.coordinator_layout, lifecycleOwner)
  }

  private val titleModel: TitleModel by lazy {
    TitleModel(view.cl_title, lifecycleOwner)
  }

  // Passes a changed view model on to the title and the coordinator parts
  private var viewModelDelegate: FollowNoticeContract? by Delegates.observable(null) { prop, old, new ->
    if (old != new) {
      // Null is forwarded as well when the view model is removed, and the title part is always
      // updated before the coordinator part.
      titleModel.setData(new)
      coordinatorModel.setData(new)
    }
  }

  fun setViewModel(viewModel: FollowNoticeContract?) {
    viewModelDelegate = viewModel
  }

  fun getViewModel() = viewModelDelegate
}
