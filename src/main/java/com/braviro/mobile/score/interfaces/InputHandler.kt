package com.braviro.mobile.score.interfaces

interface InputHandler {
    /**
     * dialogTag defaults to null, so callers outside a dialog can omit it.
     */
    fun submitInput(input: String, dialogTag: String? = null)              // 提交输入框内容
    fun checkInput4Toast(input: String, dialogTag: String? = null): String // 检测输入框内容    return 空串: 代表输入值正确，否则: 返回错误的 toast msg
}
