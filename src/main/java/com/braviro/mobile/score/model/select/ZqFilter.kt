/*
 * Bundles a filter level, a top flag, league and country lists, two odds lists and an optional
 * ConditionOption.
 */
package com.braviro.mobile.score.model.select

import com.braviro.mobile.score.model.condition.ConditionOption

data class ZqFilter(
		val level: Int,
		val isContainsTop: Boolean,
		val leagues: List<String>,
		val country: List<String>,
		val oddsRQ: List<String>,
		val oddsDX: List<String>,
		val condition: ConditionOption?
)
