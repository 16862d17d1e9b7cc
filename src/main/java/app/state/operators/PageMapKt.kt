package app.state.operators

import app.state.paging.Key
import app.state.paging.somePage

/**
 * Maps the value of [this]. A [Key.None] is mapped as if its value were null.
 */
fun <T> Key<T>.mapValue(calculate: (T?) -> T): Key.Some<T> = when (this) {
  is Key.Some -> somePage(calculate(value))
  // Always yields Key.Some, so mapping noKey produces a real key.
  Key.None -> somePage(calculate(null))
}
