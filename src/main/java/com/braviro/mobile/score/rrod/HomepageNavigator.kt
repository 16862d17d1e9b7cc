/*
 * Opens a user's homepage, choosing the own-homepage screen when the id matches the logged-in user
 * and the other-user screen otherwise.
 */
package com.braviro.mobile.score.rrod

import android.content.Context
import android.content.Intent
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.activity.my.HisHomepageActivity
import com.braviro.mobile.score.activity.my.MyHomepageActivity
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.view.holder.my.PageState

fun startHomepage(
    context: Context,
    userId: Int,
    showKind: Int = PageState.IdleState.value,
    subPageType: Int = GuessKind.GuessKindOne.value
) {
    context.startActivity(buildHomepageIntent(context, userId, showKind, subPageType))
}

fun buildHomepageIntent(
    context: Context,
    userId: Int,
    showKind: Int = PageState.IdleState.value,
    subPageType: Int = GuessKind.GuessKindOne.value
): Intent {
    // When the ids match, showKind and subPageType are ignored, because
    // MyHomepageActivity.newIntent takes only the context.
    return if (LoginManager.getUserId3() == userId) {
        MyHomepageActivity.newIntent(context)
    } else {
        HisHomepageActivity.createIntent(context, userId, showKind, subPageType)
    }
}
