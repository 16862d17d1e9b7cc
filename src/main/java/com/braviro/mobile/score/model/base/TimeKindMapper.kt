package com.braviro.mobile.score.model.base

/**
 * Codes that are not recognised map to AllSport (the sport Sport prints for them) and do not throw.
 */
fun toSport(value: Int): Sport {
    return when (value) {
        Sport.FootballSport.value -> Sport.FootballSport
        Sport.BasketballSport.value -> Sport.BasketballSport
        Sport.TennisSport.value -> Sport.TennisSport
        else -> Sport.AllSport
    }
}
