/*
 * Inflates a RecyclerView paired with a side letter IndexBar and sticky group titles, and exposes
 * leagueObserver so that subclasses can feed it a group list from whichever LiveData they watch.
 * Each emitted list goes to the index bar, the title decoration and the adapter together, which
 * keeps all three in step. The init block gives the bar the same layoutManager the list uses, so
 * the bar drives the list's scrolling.
 */
package com.braviro.mobile.score.view.holder.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.IndexBar.widget.IndexBar
import com.github.jdsjlzx.suspension.SuspensionDecoration
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.select.SelectLeagueGroupAdapter
import com.braviro.mobile.score.model.select.LeagueIndexBean
import com.braviro.mobile.score.widget.textview.SuperTextView
import gggd.rpd.topped.stdgge.util.NumberUtil

// 列表，右边字母索引
open class IndexedListHolder (
    inflater: LayoutInflater,
    root: ViewGroup?,
    val lifecycleOwner: LifecycleOwner
){

    val view: View = inflater.inflate(R.layout.common_recyclerview_index, root, false)

    val adapter = SelectLeagueGroupAdapter(lifecycleOwner)
    private val layoutManager = LinearLayoutManager(view.context)

    /**
     * A null emission is skipped, so the list, titles and index all stay as they were.
     */
    val leagueObserver = Observer<MutableList<LeagueIndexBean>?>{
        it?.let {
           view.findViewById<IndexBar>(R.id.index_bar).setSourceDatas(it).invalidate()////初始化IndexBar ，右边的字母索引
           suspensionDecoration.setDatas(it)///设置标签
           adapter.setItems(it)///设置列表数据
       }
    }

    /**
     * Although declared lazy, it is created during init, when it is added to the RecyclerView,
     * before any data arrives.
     */
    private val suspensionDecoration by lazy {
        SuspensionDecoration(view.context, null) ///初始化设置标签
            .setTitleBgColorRes(R.color.bg_container)////设置标签背景色
            .setTitleHeight(NumberUtil.dpToPx(view.context, 20f))///设置标签高度
    }
    init {
        view.findViewById<RecyclerView>(R.id.recyclerView).run {
            setHasFixedSize(true)
            adapter = this@IndexedListHolder.adapter
            setPadding(0, 0, NumberUtil.dpToPx(context, 16f), 0)
            addItemDecoration(suspensionDecoration)///标签
            layoutManager = this@IndexedListHolder.layoutManager
        }
        view.findViewById<IndexBar>(R.id.index_bar)////右边的字母索引，初始化
            .setPressedShowTextView(view.findViewById<SuperTextView>(R.id.stv_hint))
            .setBgPressColorRes(R.color.color_transparent)
            .setNeedRealIndex(true)//设置需要真实的索引
            .setLayoutManager(layoutManager)
    }

}
