/*
 * Sets up a member row with a titled header, an arrow button and a horizontal list filled through
 * setMemberList. Taps on the arrow and on list items come back to this object and go to the
 * current GuessHistoryView. While viewModel is null, those taps do nothing. The row hides itself
 * whenever it is given an empty list.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.ItemDecoration.HorizontalItemDecorator
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaSettingHorizonUserListAdapter
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagListener
import com.braviro.mobile.score.protobuf.qiuba.BaInfoSet
import com.braviro.mobile.score.qiuba.viewmodel.GuessHistoryView
import base.common.library.core.extension.view.setViewVisible
import kotlin.properties.Delegates

class QiubaMemberHolder(llMember: View) : TagListener, View.OnClickListener {
    private val view: View = llMember

    /**
     * The change callback is empty; the view model is read only when a click arrives.
     */
    var viewModel: GuessHistoryView? by Delegates.observable(null)
        { _, _, _ ->
        }


    //bar member
    private val adapter by lazy { QiubaSettingHorizonUserListAdapter(view.context, this) }

    /**
     * The adapter is first built here, with this holder as its tag listener, so item taps reach
     * dispatchTag.
     */
    init {
        llMember.findViewById<TextView>(R.id.tv_title).setText(R.string.bar_member)
        llMember.findViewById<ImageView>(R.id.iv_arrow).setOnClickListener(this)
        llMember.findViewById<RecyclerView>(R.id.recyclerView).let { recyclerView ->
            recyclerView.addItemDecoration(
                    HorizontalItemDecorator(
                            recyclerView.resources.getDimensionPixelSize(R.dimen.divider_8dp)
                    )
            )
            recyclerView.layoutManager = LinearLayoutManager(
                    recyclerView.context,
                    RecyclerView.HORIZONTAL,
                    false
            )
            recyclerView.adapter = adapter
            // This tells RecyclerView that data changes will not resize the list itself.
            recyclerView.setHasFixedSize(true)
        }
    }

    fun setMemberList(memberList: List<BaInfoSet.MemberInfo>) {
        // An empty list hides the whole row but still reaches the adapter.
        view.setViewVisible(memberList.isNotEmpty())
        adapter.dataListPointer = memberList
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_arrow -> {
                viewModel?.reload()
            }
        }
    }

    override fun dispatchTag(item: Any?, clickTag: String?, paras: String?, view: View?) {
        // Only the "tagItem" tag is handled, and any other tag is ignored.
        when (clickTag) {
            "tagItem" -> {
                if (item != null) {
                    // The cast expects the adapter to report an Int for a tapped item; any other
                    // type throws ClassCastException.
                    viewModel?.showUserInfo(item as Int)
                }
            }
        }
    }
}
