/*
 * Holds two integer constants, 1000 and 1001, as compile-time companion values.
 */
package lib.base.core.common.constant

class Codes {
    companion object {
        const val CODE_LOW = 1000
        const val CODE_HIGH = 1001
    }
}
