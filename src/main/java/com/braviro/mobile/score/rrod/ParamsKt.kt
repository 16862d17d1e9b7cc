/*
 * Builds and parses URL query strings and Apache NameValuePair lists. getParaMaps splits a query
 * into a map, and both parseUrl and addParaStr rely on it. addParas appends only the keys that the
 * URL lacks, and the merge and list helpers skip empty and "0" values.
 */
@file:JvmName("ParamsKt")

package com.braviro.mobile.score.rrod

import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.model.base.UrlEntity
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair

/**
 * 根据url的？后面的参数表和要增加的参数，增加后生成一个新的url.
 */
fun String.addPara(name: String, value: String) = addParas(mutableMapOf(name to value))

/**
 * A paraStr of "a=1&b" adds only a=1, because getParaMaps drops any piece without exactly one '='.
 */
fun String.addParaStr(paraStr: String) = addParas(paraStr.getParaMaps())

fun String.addParas(paras: MutableMap<String, String>): String {
  val sb = StringBuilder(this)
  paras.forEach{ (key, value) ->
    if (!this.contains("?$key=") && !this.contains("&$key=")) {
      val pair = "$key=$value"
      sb.append(CommonUtils.getUrlSeparator(sb.toString())).append(pair)
    }
  }
  return sb.toString()
}

/**
 * 合并两个地址字符串的参数
 */
fun MutableMap<String, String>.mergeParaMaps(paras: MutableMap<String, String>) {
  paras.forEach{ para ->
    if (!(para.value == "" || para.value == "0")) {
      this[para.key] = para.value
    }
  }
}

/**
 * 根据url地址获取url参数，以及参数表
 */
fun String.parseUrl(): UrlEntity {
  if (0 == this.length) return UrlEntity("", emptyMap())

  // Splits on every '?', so for "a?b=1?c=2" only "b=1" becomes the query.
  val infoArray = this.split("\\?".toRegex())
  val path = infoArray[0]

  // 如果没有参数表
  if (1 == infoArray.size) return UrlEntity(path, emptyMap())

  val paras = infoArray[1].getParaMaps()
  return UrlEntity(path,paras)
}

/**
 * 将url地址后的参数变成一个map
 */
fun String.getParaMaps(): MutableMap<String, String> {
  val paras = mutableMapOf<String, String>()
  this.split("&".toRegex()).forEach {
    // A value that contains '=' splits into three parts, so its pair is dropped. Values are not
    // URL-decoded, and a later duplicate key overwrites an earlier one.
    val p = it.split("=".toRegex())
    if (2 == p.size) {
      paras[p[0]] = p[1]
    }
  }
  return paras
}

fun MutableList<NameValuePair>.addNullablePair(key: String, value: String?) {
  value?.let {
    this.add(BasicNameValuePair(key, it))
  }
}

fun MutableList<NameValuePair>.addParasList(paras: MutableMap<String, String>) {
  paras.forEach{ para ->
    if (!(para.value == "" || para.value == "0")) {
      this.add(BasicNameValuePair(para.key,para.value))
    }
  }
}

/**
 * Null and "0" are skipped, but an empty string is added, unlike in addParasList.
 */
fun MutableList<NameValuePair>.addNonZeroPara(key: String, value: String?){
  value?.let {
    if (it != "0") {
      this.add(BasicNameValuePair(key, it))
    }
  }
}
