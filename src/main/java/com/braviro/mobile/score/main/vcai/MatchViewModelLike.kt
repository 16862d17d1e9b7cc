/*
 * Adds nothing to MatchViewModel; it only gives that interface another name.
 */
package com.braviro.mobile.score.main.vcai

interface MatchViewModelLike : MatchViewModel
