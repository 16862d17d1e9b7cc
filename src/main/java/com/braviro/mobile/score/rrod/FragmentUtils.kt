package com.braviro.mobile.score.rrod

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * commitNow runs the removals before returning, so a following add or lookup no longer sees the
 * old fragments.
 */
fun FragmentManager.removeAllNow() {
    val transaction = beginTransaction()
    for (f in fragments) {
        transaction.remove(f)
    }
    transaction.commitNow()
}

fun FragmentManager.findFragment(viewGroup: ViewGroup, position: Int, defaultResult: Fragment?): Fragment? {
    return findFragmentByTag(getSwitcherTag(viewGroup, position)) ?: defaultResult
}

fun FragmentManager.findFragment(viewGroup: ViewGroup, position: Int): Fragment? {
    return findFragment(viewGroup, position, null)
}

/**
 * Same tag format FragmentPagerAdapter uses, e.g. container id 42 and position 1 give
 * "android:switcher:42:1".
 */
fun getSwitcherTag(viewGroup: ViewGroup, position: Int): String {
    return "android:switcher:${viewGroup.id}:$position"
}

fun FragmentManager.showSingleFragment(@IdRes containerViewId: Int, fragment: Fragment?, tag: String = "") {
    if (fragment == null) {
        return
    }

    // commit() is asynchronous, so a fragment added by an earlier call may not be found here yet.
    if (findFragmentById(containerViewId) == fragment && fragment.isAdded) {
        return
    }
    // Only adds; other fragments in the container are neither removed nor hidden.
    if (!fragment.isAdded) {
        beginTransaction().add(containerViewId, fragment, tag).commit()
    }
}

/**
 * The helpers above under the names their callers use, callable as FragmentUtils.x(...) from
 * Kotlin and Java alike.
 */
object FragmentUtils {
    @JvmStatic
    @JvmOverloads
    fun showSingleFragment(fm: FragmentManager, @IdRes containerViewId: Int, fragment: Fragment?, tag: String = "") =
        fm.showSingleFragment(containerViewId, fragment, tag)

    @JvmStatic
    fun showFragment(fm: FragmentManager, @IdRes containerViewId: Int, fragment: Fragment?) =
        fm.showSingleFragment(containerViewId, fragment)

    @JvmStatic
    fun findFragment(fm: FragmentManager, viewGroup: ViewGroup, position: Int): Fragment? = fm.findFragment(viewGroup, position)

    @JvmStatic
    fun findPageFragment(fm: FragmentManager, viewGroup: ViewGroup, position: Int): Fragment? = fm.findFragment(viewGroup, position)

    @JvmStatic
    fun findPagerFragment(fm: FragmentManager, viewGroup: ViewGroup, position: Int): Fragment? = fm.findFragment(viewGroup, position)

    @JvmStatic
    fun removeAllFragments(fm: FragmentManager) = fm.removeAllNow()

    /** Puts [fragment] in the container in place of whatever it holds. */
    @JvmStatic
    fun replaceFragment(fm: FragmentManager, @IdRes containerViewId: Int, fragment: Fragment) {
        fm.beginTransaction().replace(containerViewId, fragment).commit()
    }

    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, @IdRes containerViewId: Int, fragment: Fragment) =
        replaceFragment(activity.supportFragmentManager, containerViewId, fragment)
}
