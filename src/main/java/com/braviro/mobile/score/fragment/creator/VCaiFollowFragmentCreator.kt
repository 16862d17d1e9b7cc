package com.braviro.mobile.score.fragment.creator

import android.app.Application

import androidx.fragment.app.Fragment

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.fragment.vcai.createFollowFragment
import com.braviro.mobile.score.interfaces.IFragmentCreator
import com.braviro.mobile.score.interfaces.PageConfig

import kotlinx.android.parcel.Parcelize

/**
 * The followed experts' viewpoints (the VCai tab's Follow, Route.FollowRoute) in SingleFragmentActivity:
 * the page from its factory, under the tab's own label. The page makes its own view model.
 */
@Parcelize
class VCaiFollowFragmentCreator : IFragmentCreator {

    override fun getFragments(): List<Fragment> = listOf(createFollowFragment())

    override fun getPageConfig(): PageConfig = PageConfig(LanguageHelper.instance.getString(R.string.vcai_follow))

    override fun attach(application: Application, fragment: Fragment) {}
}
