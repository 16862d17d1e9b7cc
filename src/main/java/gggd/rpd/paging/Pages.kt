package gggd.rpd.paging

/**
 * Creates an instance of [Page].
 *
 * @param content The content contained by the page
 * @param nextPage The value needed to retrieve the next page
 */
fun <T : Any, P : Any> page(
    content: T,
    nextPage: PageOption.Some<P>? = null
): Page<T, P> = PageContentImpl(
    content = content,
    nextPage = nextPage
)

/**
 * Does this [Page] have any more pages?
 */
fun <T : Any, P : Any> Page<T, P>.hasNextPage() = nextPage != null
