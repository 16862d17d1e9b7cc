/*
 * Exposes an activity's application, throwing IllegalStateException while it is still null.
 */
package com.braviro.android.extension

import android.app.Activity
import android.app.Application

inline val Activity.requireApplication: Application
    get() = application ?: throw IllegalStateException("Your activity is not yet attached to Application. ")
