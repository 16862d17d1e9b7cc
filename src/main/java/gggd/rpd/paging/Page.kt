package gggd.rpd.paging

/**
 * One page of content.
 * Each page may contain any type of content but it must be possible to retrieve the next page using the given [nextPage].
 *
 * [T] The type of content
 * [P] The type used to load the next page
 */
interface Page<out T : Any, out P : Any> {
    val content: T
    /**
     * Null marks the last page; typed as Some so it can never point back to First.
     */
    val nextPage: PageOption.Some<P>?
}
