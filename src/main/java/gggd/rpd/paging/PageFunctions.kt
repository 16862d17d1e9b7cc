package gggd.rpd.paging

/**
 * Invokes the function with the given [page].
 */
operator fun <P, R> ((PageOption<P>) -> R).invoke(page: PageOption<P>): R {
    // The member invoke of the function type wins over this extension, so this calls the receiver
    // instead of recursing.
    return invoke(page)
}
