/*
 * Defines nine singleton kinds, each tied to a fixed integer from 0 to 8.
 */
package com.braviro.mobile.score.model.base.gedgs

/**
 * ModelTypes.fromValue maps integers back to these objects.
 */
sealed class ModelType(val value: Int) {
    object KindZero : ModelType(0)
    object KindOne : ModelType(1)
    object KindTwo : ModelType(2)
    object KindThree : ModelType(3)
    object KindFour : ModelType(4)
    object KindFive : ModelType(5)
    object KindSix : ModelType(6)
    object KindSeven : ModelType(7)
    object KindEight : ModelType(8)
}
