/*
 * Content made of a required text, with secondary content and an int provider that both default to
 * null.
 */
package com.braviro.android.model

interface ContextContent {
  val text: ContextText
  val secondaryContent: ContextDimension? get() = null
  val intProvider: ContextIntProvider? get() = null
}
