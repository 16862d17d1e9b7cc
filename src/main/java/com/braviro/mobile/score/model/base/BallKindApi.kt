/*
 * Converts between internal ball-kind codes (BallKind.code) and the API's numeric codes 1, 2 and
 * 6, in both directions; any code not matched becomes 0 or BallKindUnknown.
 */
package com.braviro.mobile.score.model.base

fun BallKind.ballKindToApi(): Int {
    return this.code.toApiCode()
}

/**
 * Unmatched internal codes give 0, which fromApiCode then turns into BallKindUnknown.
 */
fun Int.toApiCode(): Int {
    return when (this) {
        BallKind.BallKindFootball.code -> 1
        BallKind.BasketballKind.code -> 2
        BallKind.BallKindEsports.code -> 6
        else -> 0
    }
}

/**
 * Reads the receiver as an API code, not an internal one; for example 6 goes to BallKindEsports
 * and returns its internal code.
 */
fun Int.kindCode(): Int {
    return this.fromApiCode().code
}

fun Int.fromApiCode(): BallKind {
    return when (this) {
        1 -> BallKind.BallKindFootball
        2 -> BallKind.BasketballKind
        6 -> BallKind.BallKindEsports
        else -> BallKind.BallKindUnknown
    }
}

fun Int.kindOf(): BallKind {
    return when (this) {
        BallKind.BallKindFootball.code -> BallKind.BallKindFootball
        BallKind.BasketballKind.code -> BallKind.BasketballKind
        BallKind.BallKindEsports.code -> BallKind.BallKindEsports
        else -> BallKind.BallKindUnknown
    }
}
