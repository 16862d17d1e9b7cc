/*
 * Extension functions and a matching static object for showing, replacing, finding and clearing
 * fragments in a FragmentManager. Finding goes through tags built by getSwitcherTag, so it locates
 * pages that a pager adapter tagged that way. Showing only adds a fragment that is not yet added,
 * while replacing always commits a replace. The FragmentUtils object forwards to the extensions
 * under several names for Java callers.
 */
package com.braviro.mobile.score.rrod

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * All removals go into one transaction, and commitNow runs it synchronously before returning.
 */
fun FragmentManager.removeAllNow() {
    val transaction = beginTransaction()
    for (f in fragments) {
        transaction.remove(f)
    }
    transaction.commitNow()
}

/**
 * Falls back to defaultResult when no fragment carries the switcher tag for that position.
 */
fun FragmentManager.findFragment(viewGroup: ViewGroup, position: Int, defaultResult: Fragment?): Fragment? {
    return findFragmentByTag(getSwitcherTag(viewGroup, position)) ?: defaultResult
}

fun FragmentManager.findFragment(viewGroup: ViewGroup, position: Int): Fragment? {
    return findFragment(viewGroup, position, null)
}

/**
 * Builds "android:switcher:<id>:<position>", e.g. container id 7 and position 2 give
 * "android:switcher:7:2".
 */
fun getSwitcherTag(viewGroup: ViewGroup, position: Int): String {
    return "android:switcher:${viewGroup.id}:$position"
}

/**
 * Returns early on null or when the fragment is already added in this container. An added fragment
 * in another container is left alone, and commit applies the add asynchronously.
 */
fun FragmentManager.showSingleFragment(@IdRes containerViewId: Int, fragment: Fragment?, tag: String = "") {
    if (fragment == null) {
        return
    }

    if (findFragmentById(containerViewId) == fragment && fragment.isAdded) {
        return
    }
    if (!fragment.isAdded) {
        beginTransaction().add(containerViewId, fragment, tag).commit()
    }
}

/**
 * Replaces whatever the container holds with fragment.
 */
fun FragmentManager.replaceFragment(@IdRes containerViewId: Int, fragment: Fragment) {
    beginTransaction().replace(containerViewId, fragment).commit()
}

fun FragmentManager.showFragment(@IdRes containerViewId: Int, fragment: Fragment?) =
    showSingleFragment(containerViewId, fragment)

fun FragmentManager.addSimpleFragment(@IdRes containerViewId: Int, fragment: Fragment?) =
    showSingleFragment(containerViewId, fragment)

/** The page fragment that a FragmentPagerAdapter put at position of viewGroup. */
fun FragmentManager.findFragmentAt(viewGroup: ViewGroup, position: Int): Fragment? = findFragment(viewGroup, position)

/**
 * The JvmName keeps this top-level function from clashing on the JVM with the extension above,
 * which compiles to the same static signature.
 */
@JvmName("findFragmentAtOf")
fun findFragmentAt(fragmentManager: FragmentManager, viewGroup: ViewGroup, position: Int): Fragment? =
    fragmentManager.findFragment(viewGroup, position)

/**
 * The same helpers for callers that name them FragmentUtils.x(fragmentManager, ...).
 */
object FragmentUtils {

    // JvmOverloads also generates a Java overload that leaves out tag and uses "".
    @JvmStatic
    @JvmOverloads
    fun showSingleFragment(fragmentManager: FragmentManager, @IdRes containerViewId: Int, fragment: Fragment?, tag: String = "") =
        fragmentManager.showSingleFragment(containerViewId, fragment, tag)

    @JvmStatic
    fun showFragment(fragmentManager: FragmentManager, @IdRes containerViewId: Int, fragment: Fragment?) =
        fragmentManager.showSingleFragment(containerViewId, fragment)

    @JvmStatic
    fun replaceFragment(fragmentManager: FragmentManager, @IdRes containerViewId: Int, fragment: Fragment) =
        fragmentManager.replaceFragment(containerViewId, fragment)

    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, @IdRes containerViewId: Int, fragment: Fragment) =
        activity.supportFragmentManager.replaceFragment(containerViewId, fragment)

    @JvmStatic
    fun findFragment(fragmentManager: FragmentManager, viewGroup: ViewGroup, position: Int): Fragment? =
        fragmentManager.findFragment(viewGroup, position)

    @JvmStatic
    fun findPageFragment(fragmentManager: FragmentManager, viewGroup: ViewGroup, position: Int): Fragment? =
        fragmentManager.findFragment(viewGroup, position)

    @JvmStatic
    fun findPagerFragment(fragmentManager: FragmentManager, viewGroup: ViewGroup, position: Int): Fragment? =
        fragmentManager.findFragment(viewGroup, position)

    @JvmStatic
    fun removeAllFragments(fragmentManager: FragmentManager) = fragmentManager.removeAllNow()
}
