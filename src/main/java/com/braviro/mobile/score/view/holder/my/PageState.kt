/*
 * A closed set of page states; each singleton has a distinct integer code from 1 to 5.
 */
package com.braviro.mobile.score.view.holder.my

sealed class PageState(val value: Int) {
    object IdleState : PageState(1)
    object LoadingState : PageState(2)
    object SuccessState : PageState(3)
    object EmptyState : PageState(4)
    object ErrorState : PageState(5)
}
