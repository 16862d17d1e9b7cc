/*
 * Data-class Page returned by page(), so equality compares both content and nextPage.
 */
package gggd.rpd.paging

internal data class PageContentImpl<out T : Any, out P : Any>(
    override val content: T,
    override val nextPage: PageOption.Some<P>?
) : Page<T, P>
