package com.braviro.mobile.score.util.user

import com.braviro.mobile.score.topped.LoginManager

/**
 * Whether a user still has to bind the full real name (identity) to the account: true for the
 * logged-in user whose login gave no full real name.
 */
object RealNameChecker {

    @JvmStatic
    fun isRealNameAll(userId: Int): Boolean {
        val user = LoginManager.getCurrentUser() ?: return false
        return user.userId == userId && user.realNameAll.isNullOrEmpty()
    }
}
