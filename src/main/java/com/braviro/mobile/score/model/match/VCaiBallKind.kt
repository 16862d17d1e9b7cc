/*
 * Immutable value pairing a ball kind's integer id with its name.
 */
package com.braviro.mobile.score.model.match

data class VCaiBallKind(
        val ballKindId: Int,
        val ballKindName: String)
