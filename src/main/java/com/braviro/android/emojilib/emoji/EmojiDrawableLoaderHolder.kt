/*
 * Lazily creates one EmojiDrawableLoader on first access, with synchronized initialization.
 */
package com.braviro.android.emojilib.emoji

object EmojiDrawableLoaderHolder {

    private val loaderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EmojiDrawableLoader() }

    val loader: EmojiDrawableLoader
        get() = loaderLazy.value

}
