/*
 * Shared constants for emoji caching, size scaling and tag text.
 */
package com.braviro.android.emojilib

const val CACHE_SIZE = 1024

const val DENSITY_SCALE = 4f / 3f

const val EMOJI_TAG_FORMAT = "[em:%d]"

const val EMOJI_TAG_REGEX = "\\[em:(\\d+)]"
