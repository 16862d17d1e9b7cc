/*
 * Logs token request failures from register at debug level under the ZenroDor tag.
 */
package com.zenrodor.client.google

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

internal object RegisterFailureLogger : OnFailureListener {

    override fun onFailure(e: Exception) {
        Log.d("ZenroDor", "GG registerPush onFailure:$e")
    }
}
