/*
 * Holds three name variants and a number for one player, all defaulting to empty.
 */
package com.braviro.mobile.score.model.base.gedgs

data class PlayerModel(
    val name: String = "",
    val nameHk: String = "",
    val nameCrown: String = "",
    val number: String = ""
)
