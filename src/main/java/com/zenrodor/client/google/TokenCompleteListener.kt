/*
 * Reports a fetched Firebase token to GoogleChannel's current callback as a register command,
 * using the context given to register.
 */
package com.zenrodor.client.google

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zenrodor.client.core.message.CmdMessage
import com.zenrodor.client.core.message.Command

internal class TokenCompleteListener(
    private val context: Context
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // Failed tasks send nothing here, since RegisterFailureLogger logs them; result is read
        // only after success.
        if (task.isSuccessful) {
            val commandMessage = CmdMessage().apply {
                tokenId = task.result
                sdkName = GoogleChannel.getName()
                resultCode = "0"
                command = Command.register
            }

            GoogleChannel.currentCallback()?.onCommandResult(context, commandMessage)
        }
    }
}
