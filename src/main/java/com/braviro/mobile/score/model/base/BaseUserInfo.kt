/*
 * Parcelable holder of a user's id, name and avatar, built from a protobuf User, from a Parcel or
 * from defaults; its name and avatar are never null.
 */
package com.braviro.mobile.score.model.base

import android.os.Parcel
import android.os.Parcelable
import com.braviro.mobile.score.protobuf.base.User

data class BaseUserInfo(var id: Int = 0, var name: String = "", var avatar: String = "") : Parcelable {

    constructor(user: User) : this(user.id, user.name, user.avatar.value)

    /**
     * Reads id, name and avatar in the order writeToParcel writes them, and a null string read
     * back becomes empty so the non-null fields hold.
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
        val CREATOR: Parcelable.Creator<BaseUserInfo> = object : Parcelable.Creator<BaseUserInfo> {
            override fun createFromParcel(source: Parcel): BaseUserInfo = BaseUserInfo(source)

            override fun newArray(size: Int): Array<BaseUserInfo?> = arrayOfNulls(size)
        }
    }
}
