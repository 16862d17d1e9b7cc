/*
 * Checks whether a string parses to the given Int, treating unparseable text as 0.
 */
package gggd.rpd.topped.stdgge.util

fun matches(expectedId: Int, targetIdStr: String): Boolean {
    // Elvis binds tighter than ==, so this compares against the parsed value or 0; "abc" therefore
    // matches only an expected 0.
    return expectedId == targetIdStr.toIntOrNull() ?: 0
}
