/*
 * Maps an integer to OddsKind2 by matching the codes of OddsA to OddsC; anything else becomes
 * OddsD.
 */
package com.braviro.mobile.score.model.base

/**
 * 数值转欧指类型
 */
fun toOddsKind(value: Int): OddsKind2 {
    return when (value) {
        OddsKind2.OddsA.code -> OddsKind2.OddsA
        OddsKind2.OddsB.code -> OddsKind2.OddsB
        OddsKind2.OddsC.code -> OddsKind2.OddsC
        else -> OddsKind2.OddsD
    }
}
