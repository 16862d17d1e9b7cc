/*
 * Three source codes, 0 to 2, each as an integer value.
 */
package com.braviro.mobile.score.model.base.odds

sealed class SourceType(val value: Int) {
  object Initial : SourceType(0)

  object Live : SourceType(1)

  object Final : SourceType(2)
}
