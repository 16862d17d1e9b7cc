package com.braviro.mobile.score.view.itemholder.my

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

/**
 * [MyArticleItemVH] 创建工厂方法
 * @param owner 生命周期持有者
 * @param parent 父 ViewGroup
 */
fun createMyArticleItemVH(owner: LifecycleOwner, parent: ViewGroup): MyArticleItemVH =
        MyArticleItemVH(owner,
                LayoutInflater.from(parent.context).inflate(R.layout.my_rv_item_my_article, parent, false))
