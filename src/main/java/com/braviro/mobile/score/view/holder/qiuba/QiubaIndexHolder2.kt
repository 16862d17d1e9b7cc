/*
 * Inflates the index page layout without attaching it and passes each new view model to a title
 * holder built on that layout's title area and to an index holder built from the fragment manager
 * and lifecycle owner. Both helpers are created lazily, so the first real change of viewModel
 * builds them.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.qiuba.viewmodel.QiubaIndexViewModel
import kotlin.properties.Delegates

class QiubaIndexHolder2(
        inflater: LayoutInflater,
        root: ViewGroup?,
        fm: FragmentManager,
        private val owner: LifecycleOwner
) {

    /**
     * Passing false means root only supplies layout parameters; the caller must add rootView to a
     * parent itself.
     */
    val rootView: View = inflater.inflate(R.layout.qiuba_fragment_index, root, false)

    // Hands a changed view model on to the title and the content
    var viewModel: QiubaIndexViewModel? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            titleHolder.viewModel = new
            indexAdapter.viewModel = new
        }
    }

    private val titleHolder by lazy {
        QiubaIndexTitleHolder(
                rootView.findViewById<ConstraintLayout>(R.id.cl_title),
                owner
        )
    }

    private val indexAdapter by lazy {
        QiubaIndexHolder(fm, owner)
    }
}
