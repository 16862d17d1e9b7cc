/*
 * Opens a chat in an external messaging app through its custom URI schemes, and checks whether
 * either of two listed packages is installed. openQq is the only public way to open a chat. An
 * empty id returns false, type "1" builds a QR-chat link around the key, and every other type
 * opens a direct chat. Each path reports success as a Boolean instead of throwing.
 */
package com.braviro.mobile.score.common

import android.content.Context
import android.content.Intent
import android.net.Uri

class QqHelper {
    companion object {
        // 扫描二维码聊天
        private fun openQrChat(context: Context, key: String): Boolean {
            val intent = Intent()
            // The key is appended as given after the percent-encoded k= parameter, and no escaping
            // is applied here.
            val sb = StringBuilder("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D")
                .append(key)
            intent.data = Uri.parse(sb.toString())
            // Unlike openQqChat, there is no resolve check first; a missing handler shows up as
            // the caught exception and a false result.
            return try {
                context.startActivity(intent)
                true
            } catch (ex: Exception) {
                false
            }
        }

        private fun canResolve(context: Context, intent: Intent): Boolean {
            val list = context.packageManager.queryIntentActivities(intent, 0)
            return list.isNotEmpty()
        }

        // 直接聊天
        private fun openQqChat(context: Context, qq: String): Boolean {
            val url = "mqqwpa://im/chat?chat_type=wpa&uin=$qq"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // An empty result from queryIntentActivities returns false without trying to start the
            // activity.
            if (canResolve(context, intent)) {
                try {
                    context.startActivity(intent)
                    return true
                } catch (e: Exception) {
                    return false
                }
            }
            return false
        }

        fun openQq(context: Context, qqType: String, qq: String): Boolean {
            return if (qq.isEmpty()) {
                false
            } else if ("1" == qqType)
                openQrChat(context, qq)
            else
                openQqChat(context, qq)
        }

        // 是否安装 qq
        fun isQqInstalled(context: Context): Boolean {
            val packageManager = context.packageManager
            // Scans the installed packages, matches either name ignoring case, and returns true at
            // the first hit.
            val packageInfoList = packageManager.getInstalledPackages(0)
            packageInfoList?.let { list ->
                list.forEach {
                    val packageName = it.packageName
                    if ((packageName.equals("com.tencent.qqlite", true))
                        || packageName.equals("com.tencent.mobileqq", true)
                    ) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
