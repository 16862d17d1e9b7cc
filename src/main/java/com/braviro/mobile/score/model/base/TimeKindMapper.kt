package com.braviro.mobile.score.model.base

/**
 * Codes that are not recognised map to UnknownSport and do not throw.
 */
fun toSport(value: Int): Sport {
    return when (value) {
        Sport.FootballSport.code -> Sport.FootballSport
        Sport.BasketballSport.code -> Sport.BasketballSport
        Sport.TennisSport.code -> Sport.TennisSport
        else -> Sport.UnknownSport
    }
}
