/*
 * Builds a one-line description of the device, app build, network, DNS cache and current user, and
 * posts it with a log text to the crash-log endpoint. Each builder appends comma-separated pieces
 * to a string in turn. Failures are mostly absorbed: a package lookup error only drops the build
 * summary, and any exception during upload makes uploadLog return the raw log.
 */
package com.braviro.mobile.score.app.support

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppConfig as AppPrefs
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.common2.DomainConfig
import com.braviro.mobile.score.common2.Roles as RequestConfig
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.NetworkHelper as NetworkInfoHelper
import com.braviro.mobile.score.network.interceptor.HostInterceptor
import com.braviro.mobile.score.topped.LoginManager
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import java.util.Locale

class DiagnosticsReporter {
    companion object {
        fun uploadLog(context: Context, tag: String, log: String): String {
            // Returns the combined message once the post call finishes, or the original log if
            // building or posting threw. The message is URL-encoded as UTF-8 before it is sent as
            // the log parameter.
            return try {
                val msg = buildDeviceInfo(context) + " \r\n " + log
                val params = ArrayList<NameValuePair>()
                params.add(BasicNameValuePair("log", Tools.urlEncodeUtf8(msg)))
                params.add(BasicNameValuePair("tag", tag))
                NetRequest(RequestConfig.ContentType.txt, null, 0, "", "", ApiUrls.getCrashLogUrl(), NetRequest.toMap(params)).post()
                msg
            } catch (e: Exception) {
                log
            }
        }

        private fun buildDeviceSummary(context: Context, version: String, versionCode: String): String {
            var build = "，MODEL: " + Build.MODEL
            build += ", SDK: " + Build.VERSION.SDK_INT
            build += ", VERSION: " + Build.VERSION.RELEASE
            build += ", BRAND: " + Build.BRAND
            build += ", MANUFACTURER: " + Build.MANUFACTURER
            build += ", TOKEN: " + ScoreApplication.pushId
            build += ", agent: " + ScoreApplication.channel
            build += ", version: $version"
            build += ", versionCode: $versionCode"
            build += ", branch: a4bfb8be0b"

            val v = AppPrefs.getVersionName()
            // The previous version is added only when a stored version name exists and differs
            // from the running one; for example, a stored 5.1 with 5.2 running adds
            // "lastAppVersion: 5.1".
            if (!TextUtils.isEmpty(v) && v != ScoreApplication.versionName) build += ", lastAppVersion: $v"

            // Brand and manufacturer are joined and lower-cased, so a match in either field adds
            // the extra device info. An empty result from that lookup is skipped.
            if ((Build.BRAND + '_' + Build.MANUFACTURER).lowercase(Locale.getDefault()).contains("huawei")) {
                val hua = Tools.getHuaweiInfo(context)
                if (hua != "") build += ", $hua"
            }
            return build
        }

        fun buildDeviceInfo(context: Context): String {
            var infoStr = " "
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 1)
                if (packageInfo != null) {
                    // versionCode is deprecated from API 28 in favour of longVersionCode, hence
                    // the split on SDK level.
                    val versionCode = if (Build.VERSION.SDK_INT < 28) {
                        packageInfo.versionCode.toString()
                    } else {
                        packageInfo.longVersionCode.toString()
                    }
                    // The summary is added only when package info was found; otherwise infoStr
                    // stays a single space.
                    infoStr = " " + buildDeviceSummary(context, packageInfo.versionName, versionCode) + ", "
                }
            } catch (e: Exception) {
            }
            infoStr += buildNetworkInfo(context) + ", "
            infoStr += buildDnsInfo() + ", "
            infoStr += "UserID: ${LoginManager.getCurrentUser()?.userId ?: 0} , "
            infoStr += "DID: ${ScoreApplication.deviceId}, "
            return infoStr
        }

        private fun buildDnsInfo(): String {
            var infoStr = ""
            // The stored net way index is shown one-based after the label; for example, index 0
            // appears as 1.
            infoStr += "线路${AppPrefs.getNetWay(ScoreApplication.getAppContext()) + 1}, "
            // Host details follow only when DNS is in use and the cache, its snapshot and its host
            // list are all non-null.
            if (!DomainConfig.isUseDns()) return infoStr
            val dnsCache = com.sina.util.dnscache.DNSCache.getInstance() ?: return infoStr
            val snapshot = dnsCache.getCacheInfo() ?: return infoStr
            val hosts = snapshot.getHosts() ?: return infoStr
            for (i in hosts.indices) {
                val h = hosts[i]
                val addresses = h.addresses
                // Hosts with no cached addresses are skipped, and only the first address of each
                // host is reported.
                if (addresses == null || addresses.size == 0) continue
                // A port configured for the host wins over the cached entry's value.
                val port = HostInterceptor.getPortForHost(h.host)
                // A port of 0 from the interceptor shows the cached port instead; for example, 0
                // shows the cached entry's port and 8080 shows 8080.
                infoStr += h.host + " -> " + addresses[0].ip + ", " + if (port == 0) addresses[0].port else port
                infoStr += ", "
            }
            return infoStr
        }

        private fun buildNetworkInfo(context: Context): String {
            var res = ""
            res += "net:" + NetworkInfoHelper.getNetworkInfoText(context) + ", "
            val networkInfo = NetworkInfoHelper(context)
            if (networkInfo.proxyHost != null) {
                res += ("apn: " + networkInfo.apnName
                        + ", proxy: " + networkInfo.proxyHost
                        + ", port: " + networkInfo.port)
            }
            return res
        }
    }
}
