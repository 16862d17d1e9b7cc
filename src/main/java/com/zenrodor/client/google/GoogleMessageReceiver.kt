/*
 * Receives Firebase messages and token refreshes in a messaging service and forwards them to
 * GoogleChannel's current callback, as a PushMessage or a CmdMessage; with no callback set, both
 * are dropped.
 */
package com.zenrodor.client.google

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenrodor.client.core.message.CmdMessage
import com.zenrodor.client.core.message.Command
import com.zenrodor.client.core.message.PushMessage

class GoogleMessageReceiver : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val message = PushMessage().apply {
            // The customContent data entry becomes extraData; the title and body stay null when
            // the message carries no notification.
            extraData = remoteMessage.data["customContent"]
            description = remoteMessage.notification?.body
            title = remoteMessage.notification?.title
            sdkName = GoogleChannel.getName()
        }

        GoogleChannel.currentCallback()?.onMessageArrived(application, message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // An empty token is ignored; any other is reported as a register command with result code
        // "0", the same shape TokenCompleteListener sends.
        if (token.isNotEmpty()) {
            val commandMessage = CmdMessage().apply {
                tokenId = token
                sdkName = GoogleChannel.getName()
                resultCode = "0"
                command = Command.register
            }
            GoogleChannel.currentCallback()?.onCommandResult(application, commandMessage)
        }
    }
}
