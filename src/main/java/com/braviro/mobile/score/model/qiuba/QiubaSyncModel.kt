/*
 * Wraps a protobuf BaBasic as a parcelable recycler item of view type 102, with mutable chosen and
 * default-chosen flags.
 */
package com.braviro.mobile.score.model.qiuba

import android.os.Parcelable

import com.google.protobuf.StringValue
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.protobuf.qiuba.BaBasic

import kotlinx.android.parcel.Parcelize

@Parcelize
class QiubaSyncModel(
    val qiuba: BaBasic,
    var isChoose: Boolean = false,
    var isDefaultChoose: Boolean = false
) : BaseRecyclerItem(102), Comparable<QiubaSyncModel>, Parcelable {

    companion object factory {
        /**
         * Wraps the head string in a StringValue for the picture field, and starts with both flags
         * false.
         */
        fun create(id: Int, name: String, head: String): QiubaSyncModel {
            val item = BaBasic.newBuilder()
                .setBaId(id)
                .setBaName(name)
                .setBaPic(StringValue.of(head))

            return QiubaSyncModel(item.build(), false, false)
        }

        /**
         * Builds a fixed item with id 4 and both flags set to true.
         */
        fun createSample(): QiubaSyncModel {
            val item = BaBasic.newBuilder()
                .setBaId(4)
                .setBaName("rrrr")
                .setBaPic(StringValue.of("headddd"))

            return QiubaSyncModel(item.build(), true, true)
        }
    }

    /**
     * Orders default-chosen items first. Items with equal isDefaultChoose compare as 0, so a
     * stable sort keeps their relative order.
     */
    override fun compareTo(other: QiubaSyncModel): Int = when {
        this.isDefaultChoose == other.isDefaultChoose -> 0
        this.isDefaultChoose -> -1
        other.isDefaultChoose -> 1
        else -> 0
    }
}
