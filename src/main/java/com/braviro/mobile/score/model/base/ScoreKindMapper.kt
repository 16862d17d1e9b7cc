package com.braviro.mobile.score.model.base

/**
 * Any code other than RegionHk or RegionSb maps to RegionCn, the region that Region prints for any other value.
 */
fun toRegion(value: Int): Region {
    return when (value) {
        Region.RegionHk.value -> Region.RegionHk
        Region.RegionSb.value -> Region.RegionSb
        else -> Region.RegionCn
    }
}
