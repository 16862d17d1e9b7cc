package com.braviro.mobile.score.main.vcai

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** A list's view model that opens the login screen for a row and acts on the row once logged in. */
interface LoginLaunchable {
    val loginLauncher: ActivityResultLauncher<Intent>?
    fun setLoginPending(pending: Boolean)
}
