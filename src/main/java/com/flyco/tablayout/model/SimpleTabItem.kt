package com.flyco.tablayout.model

/**
 * With no message style, getMsgViewStyle returns null. Icons default to 0, which getTabSelectedIcon treats as unset.
 */
data class SimpleTabItem(
    val title: String,
    val _tabTag: String = "",
    val _isInViewPager: Boolean = true,
    val _enumMsgStyle: MsgViewType? = null,
    val unSelectedIcon: Int = 0,
    val selectedIcon: Int = 0
) : com.flyco.tablayout.listener.CustomTabEntity {
    constructor(title: String) : this(title, "", true, null, 0, 0)
    /**
     * The second argument is stored as _tabTag. These shorthand constructors always leave both
     * icons 0.
     */
    constructor(title: String, _clickTab: String) : this(title, _clickTab, true, null, 0, 0)
    constructor(title: String, _clickTab: String, inViewPager: Boolean) : this(title, _clickTab, inViewPager, null, 0, 0)
    constructor(title: String, _clickTab: String, inViewPager: Boolean, _enumMsgStyle: MsgViewType) :
        this(title, _clickTab, inViewPager, _enumMsgStyle, 0, 0)
    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int, tabTag: String?) :
        this(title, tabTag ?: "", true, null, unSelectedIcon, selectedIcon)

    // Unselected icon
    override fun getTabUnselectedIcon() = unSelectedIcon

    // Selected icon, falling back to the unselected one when none is set
    override fun getTabSelectedIcon() = if (selectedIcon == 0) unSelectedIcon else selectedIcon

    // Tab title
    override fun getTabTitle() = title

    // Tab tag
    override fun getTabTag() = _tabTag

    // Whether the tab lives in a ViewPager
    override fun isInViewPager() = _isInViewPager

    // Badge style built from the message style, if any
    override fun getMsgViewStyle(): MsgViewStyle? = _enumMsgStyle?.let { MsgViewStyle(it) }
}
