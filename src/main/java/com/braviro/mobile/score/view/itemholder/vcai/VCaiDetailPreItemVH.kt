/*
 * Renders the header row of a VCai detail list: author base info and a title taken from a
 * ViewpointModel. The bound FollowUserRepository publishes this model as its base-info placeholder
 * LiveData. Assigning itemViewModel moves the one shared observer from the old repository to the
 * new one, and each non-null emission rebinds the row, while a null emission leaves the last
 * content in place.
 */
package com.braviro.mobile.score.view.itemholder.vcai

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.main.vcai.FollowUserRepository
import com.braviro.mobile.score.model.match.ViewpointModel
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class VCaiDetailPreItemVH(
    private val lifecycleOwner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    var itemViewModel: FollowUserRepository? by Delegates.observable(null, { _, ovm, nvm ->
        ovm?.let { unobserveViewModel(it) }
        nvm?.let { addObserver(it) }
    })

    private val viewModelObserver = Observer { viewpointModel: ViewpointModel? ->
        viewpointModel?.let { bindPreItem(it) }
    }

    /**
     * This setup does not depend on data, so it runs once per holder. Taps on the avatar and on
     * the name both go to onFollowClick of whichever repository is bound at tap time, and do
     * nothing when none is bound.
     */
    init {
        itemView.findViewById<AppCompatTextView>(R.id.tv_title).initVCaiItemTextView()

        itemView.findViewById<View>(R.id.cl_more).findViewById<TextView>(R.id.tv_hint).setText(R.string.recommend_more_for_you)

        itemView.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener {
            itemViewModel?.onFollowClick()
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_name).setOnClickListener {
            itemViewModel?.onFollowClick()
        }
    }

    private fun bindPreItem(model: ViewpointModel) {
        //基础信息
        model.renderBaseInfo(itemView,
                true, false)
        model.renderTitle(itemView.findViewById<AppCompatTextView>(R.id.tv_title),
                2)
    }

    /**
     * Observation is tied to lifecycleOwner, so LiveData stops delivering when that owner is
     * destroyed, even if itemViewModel is never reset.
     */
    private fun addObserver(viewPointRepository: FollowUserRepository) {
        viewPointRepository.getBaseInfoPlaceholder().observe(lifecycleOwner, viewModelObserver)
    }

    private fun unobserveViewModel(viewPointRepository: FollowUserRepository) {
        viewPointRepository.getBaseInfoPlaceholder().removeObserver(viewModelObserver)
    }

    companion object
}
