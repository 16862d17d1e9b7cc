/*
 * Deletes the Firebase installation and then the messaging token when unregister runs it; any
 * exception is printed and swallowed.
 */
package com.zenrodor.client.google

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging

internal object TokenDeleter : Runnable {

    override fun run() {
        try {
            FirebaseInstallations.getInstance().delete()
            FirebaseMessaging.getInstance().deleteToken()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
