/*
 * Parcelable holder of a group's id, name and avatar, built from a protobuf Group, from a Parcel
 * or from defaults. writeToParcel and the Parcel constructor use the same field order, id, name,
 * avatar, and that order must stay matched.
 */
package com.braviro.mobile.score.model.base

import android.os.Parcel
import android.os.Parcelable
import com.braviro.mobile.score.protobuf.base.Group

data class BaseGroupInfo(var id: Int = 0, var name: String? = "", var avatar: String? = "") : Parcelable {

    constructor(group: Group) : this(group.id, group.name, group.avatar.value)

    /**
     * A null name or avatar read back from the parcel becomes an empty string.
     */
    constructor(source: Parcel) : this(source.readInt(), source.readString() ?: "", source.readString() ?: "")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(avatar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseGroupInfo> = object : Parcelable.Creator<BaseGroupInfo> {
            override fun createFromParcel(source: Parcel): BaseGroupInfo = BaseGroupInfo(source)

            override fun newArray(size: Int): Array<BaseGroupInfo?> = arrayOfNulls(size)
        }
    }
}
