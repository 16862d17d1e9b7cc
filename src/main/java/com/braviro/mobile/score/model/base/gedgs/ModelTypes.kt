/*
 * Turns a raw integer back into its ModelType singleton.
 */
package com.braviro.mobile.score.model.base.gedgs

object ModelTypes {
    fun fromValue(typeValue: Int): ModelType {
        // Values 1 to 8 map to their own kind; anything else, such as 9 or -1, falls back to
        // KindZero without throwing.
        return when (typeValue) {
            1 -> ModelType.KindOne
            2 -> ModelType.KindTwo
            3 -> ModelType.KindThree
            4 -> ModelType.KindFour
            5 -> ModelType.KindFive
            6 -> ModelType.KindSix
            7 -> ModelType.KindSeven
            8 -> ModelType.KindEight
            else -> ModelType.KindZero
        }
    }
}
