package com.braviro.mobile.score.model.base

/**
 * The page client (Sport) of a ball kind, as BaseActivity reads it from the "2019112101" extra:
 * football and basketball have their own, every other kind gives AllSport.
 */
fun ballKindToValue(ballKind: Int): Int = when (ballKind.kindOf()) {
    BallKind.BallKindFootball -> Sport.FootballSport.value
    BallKind.BasketballKind -> Sport.BasketballSport.value
    else -> Sport.AllSport.value
}
