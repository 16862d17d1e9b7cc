/*
 * Carries a link's details as seven read-only values, with no behavior of its own.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

/**
 * Open so subclasses can extend it; no field is checked for emptiness or range.
 */
open class AppLinkInfo(val url: String, val name: String, val machineSystem: Int,
                                                                val matchId: Int,
                                                                val schemeUrl: String,
                                                                val useExternalBrowser: Boolean,
                                                                val appStoreURL: String)
