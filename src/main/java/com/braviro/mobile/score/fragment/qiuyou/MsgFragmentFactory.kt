package com.braviro.mobile.score.fragment.qiuyou

object MsgFragmentFactory {
    /**
     * Returns the concrete QyMsgFragment type, so callers get its own members.
     */
    fun create(): QyMsgFragment = QyMsgFragment()
}
