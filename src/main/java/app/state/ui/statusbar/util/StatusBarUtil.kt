package app.state.ui.statusbar.util

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Status bar icons for the screen's skin: dark mode (night skin) gets light icons, otherwise dark
 * icons on the light title bar.
 */
object StatusBarUtil {
    @JvmStatic
    fun setStatusBarColor(window: Window, color: Int) {
        window.statusBarColor = color
    }

    fun setStatusBarMode(window: Window, darkMode: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = !darkMode
    }
}
