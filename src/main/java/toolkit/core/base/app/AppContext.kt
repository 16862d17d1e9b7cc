/*
 * Holds the process-wide Application and passes log settings through to Logger; init must run
 * before app is read.
 */
package toolkit.core.base.app

import android.app.Application
import gggd.rpd.topped.stdgge.util.LogUtil as Logger

class AppContext {

    companion object SETUP {

        /**
         * Set only by init; reading it before that throws UninitializedPropertyAccessException.
         */
        lateinit var app: Application

        /**
         * @see Logger
         */
        fun init(application: Application, showLog: Boolean, saveLog: Boolean, appFolderName: String) {
            AppContext.app = application
            Logger.init(showLog, saveLog, appFolderName)
        }

        /**
         * @see Logger
         */
        fun setShowLog(showLog: Boolean) {
            Logger.setShowLog(showLog)
        }

        /**
         * @see Logger
         */
        fun setSaveLog(saveLog: Boolean) {
            Logger.setSaveLog(saveLog)
        }
    }
}
