package gggd.rpd.paging

/**
 * Used to describe from which page to load the next data.
 */
sealed class PageOption<out P> {
    /**
     * Does this instance represent the first page to load?
     */
    val isFirst: Boolean
        get() = when (this) {
            is Some -> false
            is First -> true
        }

    /**
     * The first page to load.
     */
    object First : PageOption<Nothing>() {
        override fun toString(): String = "Page.First"
    }

    /**
     * A page identified by its [value].
     *
     * @param P The type of the key
     */
    class Some<out P : Any>(val value: P) : PageOption<P>() {
        /**
         * Equality is by value alone, so Some(1) equals any other Some(1).
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other is Some<*> -> value == other.value
            else -> false
        }

        /**
         * Hashes the value so that equal instances hash alike.
         */
        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String = "Page.Some[$value]"
    }
}
