/*
 * Recognises typed secret commands and checks stored numbered commands. dispatchCommand
 * lower-cases the input and first compares it with the library's secrets for numbers 1 to 3. Only
 * when the review feature page is enabled does it then compare the input with the lower-cased
 * CommandAction names. The first match goes to the listener and ends the search.
 * isNumberedCommandValid decrypts a saved string and accepts it only when it names the current
 * push id and has not expired.
 */
package com.braviro.mobile.score.app.support

import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.prefs.SystemSettings
import com.win007.scorelib.cpps.Encrypt
import com.win007.scorelib.cpps.ScoreLib
import java.util.Locale

class CommandHandler {
    interface CommandListener {
        fun onCommand(secretCmd: String)
    }

    enum class CommandAction {
        CheckData, ShowData, HideData
    }

    companion object CommandValidator {
        private val encrypt: Encrypt = ScoreLib.getInstance().encrypt
        const val CMD_NUM = "CmdNum"

        fun dispatchCommand(content: String, callback: CommandListener): Boolean {
            val loText = content.lowercase(Locale.getDefault())
            val numArr = intArrayOf(1, 2, 3)
            val secretSz = (0..2)
            secretSz.forEach {
                if (loText == encrypt.getSecretCmd(numArr[it])) {
                    // A numbered match passes the number as text, for example "2", not the typed
                    // string.
                    callback.onCommand(numArr[it].toString())
                    return true
                }
            }
            if (ReviewFeatures.isPageEnabled("/config/cmd")) {
                val cmdSz = CommandAction.values().map {
                    it.name.lowercase()
                }
                if (loText in cmdSz) {
                    callback.onCommand(loText)
                    return true
                }
            }
            return false
        }

        fun isNumberedCommandValid(num: Int): Boolean {
            val storedCmd = SystemSettings.getString("${CMD_NUM}_$num", "")
            val encryptCmd = encrypt.decrypt(storedCmd)
            return isCommandValid(encryptCmd)
        }

        // Expects three "_"-separated parts: the second must be the push token, the third an expiry timestamp.
        private fun isCommandValid(cmd: String): Boolean {
            val arr = cmd.split("_")
            if (arr.size != 3) return false
            if (arr[1] != ScoreApplication.pushId) return false
            val nowTs = Tools.getServerDate().time
            // An expiry that cannot be parsed becomes 0L, so the command counts as expired. Time
            // comes from the server date, and the comparison includes the expiry instant itself.
            val spanTs = Tools.toLongErrDef(arr[2], 0L)
            return nowTs <= spanTs
        }
    }
}
