/*
 * Adapts Firebase Cloud Messaging to the PushChannel interface as one shared object holding the
 * callback that GoogleMessageReceiver and TokenCompleteListener look up. register initializes
 * Firebase and requests the token asynchronously, passing the result to TokenCompleteListener and
 * failures to RegisterFailureLogger; unregister starts TokenDeleter on a new thread.
 */
package com.zenrodor.client.google

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrodor.client.core.PushCallback as ZenroDorCallback
import com.zenrodor.client.core.PushManager.Platform
import com.zenrodor.client.core.PushChannel

object GoogleChannel : PushChannel {

    /**
     * Set by both updateCallback and setCallback; while null, incoming messages and tokens are
     * dropped.
     */
    private var callback: ZenroDorCallback? = null

    fun updateCallback(nb: ZenroDorCallback?) {
        this.callback = nb
    }

    fun currentCallback(): ZenroDorCallback? {
        return callback
    }

    override fun setCallback(handler: ZenroDorCallback?) {
        this.callback = handler
    }

    override fun start2(context: Context?) {
    }

    override fun setAlias(context: Context?, alias: String?) {
    }

    override fun isRegistered(): Boolean = false

    override fun isAvailable(): Boolean = false

    override fun setTags(context: Context?, tags: String?) {
    }

    override fun stop(context: Context?) {
    }

    override fun isDisabledByDefault(): Boolean = false

    override fun getName(): String = Platform.google.toString()

    override fun unsetTags(context: Context?, tags: String?) {
    }

    override fun unsetAlias(context: Context?, alias: String?) {
    }

    /**
     * The default Firebase app is initialized here, before FirebaseMessaging.getInstance needs it.
     */
    override fun register(context: Context) {
        FirebaseApp.initializeApp(context)

        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.token.addOnCompleteListener(
            TokenCompleteListener(context)
        ).addOnFailureListener(
            RegisterFailureLogger
        )
    }

    override fun unregister(context: Context) {
        // The thread is not joined, so unregister returns before deletion is done.
        Thread(TokenDeleter).start()
    }
}
