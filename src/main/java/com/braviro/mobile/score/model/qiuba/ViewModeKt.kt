/*
 * Two mappings from an Int code to a ViewMode, each with a different fallback.
 */
package com.braviro.mobile.score.model.qiuba

/**
 * The code of ViewModeOne gives ViewModeTwo, and any other code gives ViewModeThree.
 */
fun Int.toAlternateViewMode() =
        if (this == ViewMode.ViewModeOne.value) {
            ViewMode.ViewModeTwo
        } else {
            ViewMode.ViewModeThree
        }

/**
 * A code that matches no listed value falls back to ViewModeOne.
 */
fun Int.toViewMode() =
        when (this) {
            ViewMode.ViewModeTwo.value -> ViewMode.ViewModeTwo
            ViewMode.ViewModeThree.value -> ViewMode.ViewModeThree
            else -> ViewMode.ViewModeOne
        }
