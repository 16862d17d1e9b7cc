/*
 * Builds a VCaiDetailFragment whose arguments carry the viewpoint id under "id", the detail
 * subtype's value under "KEY_PAGE_FROM" and the match id under "matchid".
 */
package com.braviro.mobile.score.fragment.vcai

import android.os.Bundle
import com.braviro.mobile.score.model.match.DetailSubType

fun newFragment(viewpointId:Int,detailSubType:DetailSubType,matchId: Int): VCaiDetailFragment {
 return VCaiDetailFragment().apply {
     val bundle= Bundle()
     bundle.putInt("id",viewpointId)
     bundle.putInt("KEY_PAGE_FROM",detailSubType.value)
     bundle.putInt("matchid",matchId)
     arguments=bundle
 }
}
