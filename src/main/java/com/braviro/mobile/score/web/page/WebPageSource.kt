package com.braviro.mobile.score.web.page

/**
 * Where a web page was opened from. WebViewActivity appends any source but Ignore to the address
 * as its "wvf" parameter and shapes its title bar after it.
 */
enum class WebPageSource {
    Ignore,
    AD,
    HDLive,
    Live,
    QiuYouRule,
    DJFenxi
}
