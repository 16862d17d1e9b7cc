/*
 * Turns image paths into full URLs and hands them, with drawable placeholders, to ImageLoadHelper
 * for display in an ImageView. Paths starting with "http" pass through unchanged, other paths get
 * a host from DomainConfig prepended, and null or empty input becomes "". The load functions
 * differ only in which URL builder they use and which placeholder, error or blur settings they
 * pass, while loadTeamImage builds nothing and loads the string as given.
 */
package com.braviro.mobile.score.common.gggptg

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common2.DomainConfig
import base.commons.android.core.util.ImageLoadHelper

/**
 * 图片加载工具类
 * 提供统一的图片加载接口
 */
object ImageLoader {

    /**
     * 默认的模糊加载参数
     */
    const val DEFAULT_BLUR_VALUE = 4

    /**
     * 构建完整的图片 URL
     * @param url 图片路径（相对路径或完整URL）
     * @return 完整的图片 URL
     */
    fun buildImageUrl(url: String?): String {
        // Null or empty input yields "" rather than a bare host string.
        if (url.isNullOrEmpty()) {
            return ""
        }
        // This is a plain prefix test, so "https" URLs pass too; no separator is inserted, so
        // "a/b.png" becomes the image host followed directly by "a/b.png".
        return if (url.startsWith("http")) {
            // 已经是完整的 URL
            url
        } else {
            // 相对路径，拼接图片域名
            getImageHost() + url
        }
    }

    /**
     * 获取图片主机地址
     */
    fun getImageHost(): String {
        return DomainConfig.getHostDataForImage()
    }

    /**
     * 构建球队图片完整 URL
     * @param imgUrl 图片路径
     * @return 完整的球队图片 URL
     */
    fun buildTeamImageUrl(imgUrl: String?): String {
        if (imgUrl.isNullOrEmpty()) {
            return ""
        }
        // Team images use zqHost and a fixed path, so "12.png" becomes zqHost +
        // "/image/team/12.png".
        val base = DomainConfig.zqHost + "/image/team/"
        return if (imgUrl.startsWith("http")) {
            imgUrl
        } else {
            base + imgUrl
        }
    }

    /**
     * 加载普通图片
     *
     * @param imageView 目标 ImageView
     * @param imageUrl 图片路径（相对路径或完整URL）
     */
    fun loadImage(imageView: ImageView?, imageUrl: String?) {
        val fullUrl = buildImageUrl(imageUrl)
        ImageLoadHelper.loadImage(imageView, fullUrl)
    }

    /**
     * 加载球队图片（完整URL：球队、群组图标、广告图）
     */
    fun loadTeamImage(imageView: ImageView?, imageUrl: String?) {
        // The argument is not passed through a URL builder, so a relative path is loaded as is;
        // null is mapped to "".
        ImageLoadHelper.loadImageWithPlaceholder(
            imageView,
            imageUrl ?: "",
            R.drawable.default_img_placeholder,
            R.drawable.default_img_error
        )
    }

    /**
     * 加载模糊图片
     *
     * @param imageView 目标 ImageView
     * @param imageUrl 图片路径（相对路径或完整URL）
     * @param blurValue 模糊程度，默认为 4
     */
    fun loadBlurredImage(
        imageView: ImageView?,
        imageUrl: String?,
        blurValue: Int = DEFAULT_BLUR_VALUE
    ) {
        val fullUrl = buildImageUrl(imageUrl)
        // The same drawable serves as both the placeholder and the error image.
        ImageLoadHelper.loadImageBlurred(
            imageView,
            fullUrl,
            blurValue,
            R.drawable.icon_guess,
            R.drawable.icon_guess
        )
    }

    /**
     * 加载用户头像
     */
    fun loadAvatar(ivAvatar: ImageView?, avatarUrl: String?) {
        val fullUrl = buildImageUrl(avatarUrl)
        // The circular placeholder doubles as the error image; loadAvatarWithPlaceholder is the
        // variant that lets callers choose both.
        ImageLoadHelper.loadImageWithPlaceholder(
            ivAvatar,
            fullUrl,
            R.drawable.icon_guess_circle,
            R.drawable.icon_guess_circle
        )
    }

    /**
     * 加载头像（自定义占位图和错误图）
     */
    fun loadAvatarWithPlaceholder(
        ivAvatar: ImageView?,
        avatarUrl: String?,
        @DrawableRes placeholder: Int = R.drawable.icon_guess_circle,
        @DrawableRes error: Int = R.drawable.icon_guess_circle
    ) {
        val fullUrl = buildImageUrl(avatarUrl)
        ImageLoadHelper.loadImageWithPlaceholder(ivAvatar, fullUrl, placeholder, error)
    }

}
