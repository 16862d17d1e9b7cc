package com.braviro.android.viewmodel

import com.braviro.android.model.ContextText

/**
 * 文本显示器
 */
interface TextPresenter {

    /**
     * 显示
     * @param text 文本
     * @param duration 持续时长
     * @param key Key
     */
    fun show(text: ContextText, duration: Int = 0, key: Any? = null)

}
