/*
 * Four fixed levels whose codes run 0 to 3 in declaration order.
 */
package com.braviro.mobile.score.model.base

sealed class Level constructor(val code: Int) {

    object LevelZero : Level(0)

    object LevelOne : Level(1)

    object LevelTwo : Level(2)

    object LevelThree : Level(3)

}
