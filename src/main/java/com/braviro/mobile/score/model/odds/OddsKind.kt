/*
 * Sealed set of six odds kinds, each a singleton with an integer value from 0 to 5.
 */
package com.braviro.mobile.score.model.odds

sealed class OddsKind(val value: Int) {
    object OddsKind0 : OddsKind(0)
    object OddsKind1 : OddsKind(1)
    object OddsKind2 : OddsKind(2)
    object OddsKind3 : OddsKind(3)
    object OddsKind4 : OddsKind(4)
    object OddsKind5 : OddsKind(5)
}
