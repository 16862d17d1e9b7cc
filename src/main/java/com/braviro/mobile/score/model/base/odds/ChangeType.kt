/*
 * Direction codes for an odds field's change: up, down, or none.
 */
package com.braviro.mobile.score.model.base.odds

sealed class ChangeType(val value: Int) {
  object Up : ChangeType(1)

  object Down : ChangeType(-1)

  object NoChange : ChangeType(0)
}
