package lib.android.base.core

import android.app.Application
import android.content.Context

/**
 * Holds the application that ScoreApplication hands in at start, for helpers that need a context
 * outside an activity.
 */
class AppSetup {

    companion object SETUP {

        private lateinit var application: Application

        /**
         * buildContext, flavor and deviceTag are the build's labels; only the application is kept.
         * Reading appContext() before this has run throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun setApplication(app: Application, buildContext: String?, flavor: String?, deviceTag: String?) {
            application = app
        }

        @JvmStatic
        fun appContext(): Context = application
    }
}
