package com.braviro.mobile.score.ui.main.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A page that is not in the build yet (MyGuessFragmentWrap's guess page): the caller
 * creates each one by its class name, as route/ScreenIntents starts the screens that are not in
 * the build, and a reselect calls the page's own refresh method by name. Once a page is in the
 * build, the controller calls its factory and its method again.
 */
object TabPages {
    private const val APP = "com.braviro.mobile.score."

    fun create(fm: FragmentManager, name: String): Fragment =
        fm.fragmentFactory.instantiate(TabPages::class.java.classLoader!!, APP + name)

    /** Like the controller's `(page as? Page)?.method()`: a page of another class is left alone. */
    fun refresh(page: Fragment, name: String, method: String) {
        if (page.javaClass.name != APP + name) return
        page.javaClass.getMethod(method).invoke(page)
    }
}
