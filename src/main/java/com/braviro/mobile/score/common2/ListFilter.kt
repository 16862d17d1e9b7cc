package com.braviro.mobile.score.common2

/**
 * Which matches a live score list shows: all of them, or only the followed ones (the Followed tab).
 */
enum class ListFilter {
    ALL,
    FOLLOWED
}
