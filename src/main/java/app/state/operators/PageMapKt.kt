package app.state.operators

import gggd.rpd.paging.PageOption as Key
import gggd.rpd.paging.somePage

/**
 * Maps the value of [this]. A [Key.First] is mapped as if its value were null.
 */
fun <T : Any> Key<T>.mapValue(calculate: (T?) -> T): Key.Some<T> = when (this) {
  is Key.Some -> somePage(calculate(value))
  // Always yields Key.Some, so mapping the first page produces a real key.
  Key.First -> somePage(calculate(null))
}
