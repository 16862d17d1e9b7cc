package com.braviro.mobile.score.model.base

/**
 * Any code other than RegionHk or RegionSb maps to RegionOther.
 */
fun toRegion(value: Int): Region {
    return when (value) {
        Region.RegionHk.code -> Region.RegionHk
        Region.RegionSb.code -> Region.RegionSb
        else -> Region.RegionOther
    }
}
