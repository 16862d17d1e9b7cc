package com.braviro.mobile.score.interfaces

/**
 * Description：页面配置
 *
 * @property title          标题
 * @property showTitle      显示标题
 * @property needLogin      需要登录
 * @property needFitsWindows    需要 fitsSystemWindows
 * @property canGoBack       开启返回按钮
 * @property isLight         浅色状态栏
 *
 */
class PageConfig(val title: String, val showTitle: Boolean = true,
                      val needLogin: Boolean = false,
                      val needFitsWindows: Boolean = true,
                      val canGoBack: Boolean = true,
                      val isKeyboardEnable: Boolean = false,
                      val isLight: Boolean = false
) {

    /**
     * Lists all six fields for logging. By default needLogin and isKeyboardEnable are false, and
     * needFitsWindows and canGoBack are true.
     */
    override fun toString() = "【title: $title ,showTitle: $showTitle ,needLogin: $needLogin ,needFitsWindows: $needFitsWindows ,canGoBack: $canGoBack ,isKeyboardEnable: $isKeyboardEnable】"
}
