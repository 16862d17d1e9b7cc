/*
 * Parcelable creator for a single DebugFragment page with a fixed title. attach gives that
 * fragment a ViewModelImpl whose messages come from a RequestDebugInfoProvider, and it leaves
 * fragments of any other type alone.
 */
package com.braviro.mobile.score.fragment.creator

import android.app.Application

import androidx.fragment.app.Fragment

import com.braviro.mobile.score.fragment.more.DebugFragment
import com.braviro.mobile.score.fragment.more.ViewModelImpl
import com.braviro.mobile.score.interfaces.IFragmentCreator
import com.braviro.mobile.score.interfaces.PageConfig
import com.braviro.mobile.score.viewmodel.MessageViewModelImpl

import kotlinx.android.parcel.Parcelize

@Parcelize
class CheckOldHandFragmentCreator : IFragmentCreator {

    /**
     * Each call builds a new DebugFragment, which attach later fills in.
     */
    override fun getFragments(): List<Fragment> = listOf(DebugFragment())

    override fun getPageConfig(): PageConfig = PageConfig("配置检测", true)

    override fun attach(application: Application, fragment: Fragment) {
        if (fragment is DebugFragment) {
            fragment.viewModel = (
                ViewModelImpl(application,
                    MessageViewModelImpl(RequestDebugInfoProvider())
                )
            )
        }
    }
}
