package com.braviro.mobile.score.common2.live

/**
 * The kind of live coverage a Route.OpenLive asks for.
 */
enum class LiveType {
    Live
}
