package com.braviro.mobile.score.binder.widget.guess

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.guess.FollowNoticeContract
import kotlinx.android.synthetic.main.guess_fragment_index.view.*

/**
 * The guess tab's title bar: its "my guesses" entry opens the user's guesses (or login).
 */
class TitleModel(private val view: View, private val owner: LifecycleOwner) {

    fun setData(viewModel: FollowNoticeContract?) {
        view.tv_notice_entry.setOnClickListener { viewModel?.showNoticeEntry() }
    }
}
