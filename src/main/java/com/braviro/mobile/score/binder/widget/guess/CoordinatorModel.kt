package com.braviro.mobile.score.binder.widget.guess

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.braviro.mobile.score.guess.FollowNoticeContract
import com.braviro.mobile.score.model.dpotepro.NoticeItem
import gggd.rpd.topped.stdgge.util.NumberUtil
import kotlinx.android.synthetic.main.guess_fragment_index.view.*

/**
 * The scrolling part of the guess tab: the notice line above the lists shows the first notice of
 * the current guess kind; a tap opens it.
 */
class CoordinatorModel(private val view: View, private val owner: LifecycleOwner) {

    private var notices: LiveData<List<NoticeItem>>? = null

    private val noticeObserver = Observer<List<NoticeItem>> { list ->
        val first = list?.firstOrNull()
        view.tv_notice.visibility = if (first == null) View.GONE else View.VISIBLE
        view.tv_notice.text = first?.title ?: ""
        view.tv_notice.tag = first?.noticeId
    }

    fun setData(viewModel: FollowNoticeContract?) {
        notices?.removeObserver(noticeObserver)
        notices = viewModel?.getNoticeList()?.also { it.observe(owner, noticeObserver) }
        view.tv_notice.setOnClickListener {
            (it.tag as? String)?.let { id -> viewModel?.openNoticeDetail(NumberUtil.parseInt(id)) }
        }
    }
}
