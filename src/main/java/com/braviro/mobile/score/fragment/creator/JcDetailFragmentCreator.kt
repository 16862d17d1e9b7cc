/*
 * Parcelable creator for the JcDetailFragment page, carrying the match data that the fragment is
 * built with. Because the values go in through the fragment's constructor, attach has nothing to
 * set. The Parcel constructor reads fields in exactly the order writeToParcel writes them, and
 * CREATOR lets Android rebuild the creator from a parcel.
 */
package com.braviro.mobile.score.fragment.creator

import android.app.Application
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.fenxi.zq.JcDetailFragment
import com.braviro.mobile.score.interfaces.IFragmentCreator
import com.braviro.mobile.score.interfaces.PageConfig

class JcDetailFragmentCreator(
    val isRq: Boolean = false,
    val status: Int,
    val matchId: String,
    val homeTeam: String?,
    val awayTeam: String?,
    val homeScore: Int,
    val awayScore: Int
) : IFragmentCreator {

    override fun getFragments(): List<Fragment> = listOf(
        JcDetailFragment(
            isRq,
            status,
            matchId,
            homeTeam,
            awayTeam,
            homeScore,
            awayScore
        )
    )

    override fun getPageConfig(): PageConfig =
        PageConfig(
            title = ResUtils.getString(R.string.change_record),
            isLight = false
        )

    override fun attach(application: Application, fragment: Fragment) {

    }

    /**
     * Read order must mirror writeToParcel: isRq as 1 or 0, then status, matchId, both team names
     * and both scores; a null matchId comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() == 1,
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean goes out as an int, so true is written as 1 and read back by comparing with
        // 1.
        dest.writeInt(if (isRq) 1 else 0)
        dest.writeInt(status)
        dest.writeString(matchId)
        dest.writeString(homeTeam)
        dest.writeString(awayTeam)
        dest.writeInt(homeScore)
        dest.writeInt(awayScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JcDetailFragmentCreator> = object : Parcelable.Creator<JcDetailFragmentCreator> {
            override fun createFromParcel(source: Parcel): JcDetailFragmentCreator {
                return JcDetailFragmentCreator(source)
            }

            override fun newArray(size: Int): Array<JcDetailFragmentCreator?> {
                return arrayOfNulls(size)
            }
        }

        fun reset() {

        }
    }

}
