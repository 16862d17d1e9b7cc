/*
 * Pairs each listed Android app store with a readable label (marketName) and the package name of
 * that store's client app (packageName), so code can refer to a store by constant instead of by
 * raw strings.
 */
package com.braviro.mobile.score.common2

/**
 * Both properties are fixed per constant; a store's package string is found through its constant
 * rather than searched for.
 */
enum class AppMarket(
    val marketName: String,
    val packageName: String
) {
    /**
     * The constant names are lowercase identifiers, so valueOf lookups must use exactly this
     * spelling.
     */
    googleplay(marketName = "谷歌商店", packageName = "com.android.vending"),
    huawei(marketName = "华为应用商店", packageName = "com.huawei.appmarket"),
    myapp(marketName = "腾讯应用宝", packageName = "com.tencent.android.qqdownloader"),
    xiaomi(marketName = "小米应用商店", packageName = "com.xiaomi.market"),
    appbaidu(marketName = "百度手机助手", packageName = "com.baidu.appsearch"),
    app360(marketName = "360手机助手", packageName = "com.qihoo.appstore"),
    oppo(marketName = "OPPO应用商店", packageName = "com.oppo.market"),
    meizu(marketName = "魅族应用商店", packageName = "com.meizu.mstore"),
    vivo(marketName = "VIVO应用市场", packageName = "com.bbk.appstore"),
    lenovo(marketName = "联想应用市场", packageName = "com.lenovo.leos.appstore"),
    samsung(marketName = "三星应用商店", packageName = "com.sec.android.app.samsungapps"),
    wandou(marketName = "豌豆荚应用市场", packageName = "com.wandoujia.phoenix2");
}
