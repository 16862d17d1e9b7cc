/*
 * Shows user avatars as circles, turning relative avatar paths into full URLs built on the host
 * from DomainConfig.
 */
package com.braviro.mobile.score.common.user.avatar

import android.widget.ImageView
import com.braviro.mobile.score.common2.DomainConfig
import lib.base.core.common.util.ImageLoader

object AvatarHelper {

    /**
     * Read again on each access, so resolveUrl uses whatever host DomainConfig reports at that
     * moment.
     */
    val hostBase: String
        get() = DomainConfig.getHostBa()

    fun loadAvatar(ivAvatar: ImageView?, avatarUrl: String?) {
        ImageLoader.loadCircleAvatarAny(ivAvatar, resolveUrl(avatarUrl))
    }

    /**
     * Prefixes relative avatar paths with the host; absolute http(s) URLs are returned unchanged.
     */
    fun resolveUrl(url: String?): String {
        if (url == null || url.isEmpty()) {
            return ""
        }
        // This is a plain prefix test, so a relative path beginning with the letters http is also
        // returned without the host.
        return if (url.startsWith("http")) url else hostBase + url
    }
}
