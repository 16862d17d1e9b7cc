package gggd.rpd.paging

/**
 * Creates a [PageOption.Some] holding the given [result].
 *
 * @param result The result associated with the page
 */
fun <T : Any> somePage(result: T): PageOption.Some<T> {
    // The non-null bound on T matches Some, whose type parameter must be non-null.
    return PageOption.Some(result)
}

/**
 * @return The first page
 */
fun <T> firstPage(): PageOption<T> {
    // First is a PageOption<Nothing>, so covariance lets it serve as any PageOption<T>.
    return PageOption.First
}
