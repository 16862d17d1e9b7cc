/*
 * Inflates the index screen and splits it between a title holder and a content holder, each built
 * lazily from its own child view. The content holder also gets the fragment manager, the
 * disposable container and the main view model. Assigning viewModel forwards it to both holders,
 * which creates them on first use.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.GroupView
import com.braviro.mobile.score.main.tabs.BallKindViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlin.properties.Delegates

class QyIndexHolder(
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val fm: FragmentManager,
    private val owner: LifecycleOwner,
    private val cd: CompositeDisposable,
    private val mainVMS: BallKindViewModel,
) {
    val rootView: View = inflater.inflate(R.layout.qy_fragment_index, root, false)

    private val titleHolderLazy = lazy {
        QyIndexTitleHolder(rootView.findViewById(R.id.cl_title), owner, cd)
    }
    private val titleHolder by titleHolderLazy

    private val contentHolderLazy = lazy {
        // mainViewModel is set before the holder is returned, so it is in place before the view
        // model is forwarded.
        QyIndexContentVH(rootView.findViewById(R.id.ll_content), fm, owner, cd).also {
            it.mainViewModel = mainVMS
        }
    }
    private val contentHolder by contentHolderLazy

    // Passes a changed view model on to the title and content holders
    var viewModel: GroupView? by Delegates.observable(null as GroupView?) { _, old, new ->
        if (old != new) {
            // Reassigning the same model does nothing, while null is passed on to both holders.
            titleHolder.viewModel = new
            contentHolder.viewModel = new
        }
    }

}
