/*
 * Parcelable creator for the PromotionPanelFragment page, holding a team id and a type.
 * getFragments passes both to the fragment's constructor, and attach copies them onto the fragment
 * again. writeToParcel and the Parcel constructor keep teamId first and type second, and CREATOR
 * rebuilds the creator from that parcel.
 */
package com.braviro.mobile.score.fragment.creator

import android.app.Application
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.other.PromotionPanelFragment
import com.braviro.mobile.score.interfaces.IFragmentCreator
import com.braviro.mobile.score.interfaces.PageConfig

class PromotionPanelFragmentCreator(
    private val teamId:Int,
    private val type:Int
) : IFragmentCreator {

    /**
     * Each call builds a new fragment from the stored teamId and type.
     */
    override fun getFragments(): List<Fragment> = listOf(PromotionPanelFragment(teamId,type))

    override fun getPageConfig(): PageConfig =
        PageConfig(
            title = ResUtils.getString(R.string.spread),
            isLight = true
        )

    /**
     * A PromotionPanelFragment the system rebuilt with no arguments gets teamId and type here.
     */
    override fun attach(application: Application, fragment: Fragment) {
        // Any other fragment type is left untouched.
        if (fragment is PromotionPanelFragment) {
            fragment.teamId = teamId
            fragment.type = type
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here must match the Parcel constructor above, which reads teamId and then
        // type.
        dest.writeInt(teamId)
        dest.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionPanelFragmentCreator> =
            object : Parcelable.Creator<PromotionPanelFragmentCreator> {
                override fun createFromParcel(source: Parcel): PromotionPanelFragmentCreator {
                    return PromotionPanelFragmentCreator(source)
                }

                override fun newArray(size: Int): Array<PromotionPanelFragmentCreator?> {
                    return arrayOfNulls(size)
                }
            }

        fun reset() {

        }
    }

}
