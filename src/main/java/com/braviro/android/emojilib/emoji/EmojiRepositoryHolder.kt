/*
 * Lazily builds one shared EmojiRepositoryImpl on first access, with synchronized initialization.
 */
package com.braviro.android.emojilib.emoji

object EmojiRepositoryHolder {

    private val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EmojiRepositoryImpl() }

    val repository: EmojiRepository
        get() = repositoryLazy.value

}
