/*
 * Mutable holder pairing a module's numeric value with its name and push flag.
 */
package com.braviro.mobile.score.model.base

class ModuleConfig(var moduleValue: Int,
                   var moduleName: String,
                   var isPush: Boolean)
