/*
 * Parcelable contract that, once attach gets the application and host fragment, supplies a page's
 * fragments and PageConfig.
 */
package com.braviro.mobile.score.interfaces

import android.app.Application
import android.os.Parcelable
import androidx.fragment.app.Fragment

interface IFragmentCreator : Parcelable {

    fun attach(application: Application, fragment: Fragment)

    fun getFragments(): List<Fragment>

    fun getPageConfig(): PageConfig
}
