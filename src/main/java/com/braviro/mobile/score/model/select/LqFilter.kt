/*
 * Holds a filter level and the chosen league names as an immutable value.
 */
package com.braviro.mobile.score.model.select

data class LqFilter(
		val level: Int,
		val leagues: List<String>
)
