/*
 * Binds a tips row built around the tv_tips text, with an optional divider. As in MoreTipsItemVH,
 * the text comes from chainable setters or from the ModelProvider assigned to itemViewModel. That
 * provider's observeModel() stream is observed under lifecycleOwner and swapped on reassignment,
 * so each TitleDescItem emission writes its title. The constructor only chooses the text gravity.
 * The height, size, color and background setters leave the view unchanged when given null.
 */
package com.braviro.mobile.score.view.itemholder.other

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setBackgroundColorRes
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.mobile.score.R
import com.braviro.mobile.score.league.topped.ModelProvider
import com.braviro.mobile.score.model.base.TitleDescItem as MessageOuterClass
import kotlin.properties.Delegates

/**
 * 提示文字itemvh
 */
class TipsItemVH(private val lifecycleOwner: LifecycleOwner,
                 itemView: View, initType : InitType = InitType.HiddenType) : RecyclerView.ViewHolder(itemView){


    init {
        // Only StartType changes gravity, to start and vertically centered; HiddenType, the
        // default, keeps the layout's gravity.
        if (initType == InitType.StartType) {
            setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        }
    }

    private fun bindTitle( model : MessageOuterClass){

        itemView.findViewById<TextView>(R.id.tv_tips).text = model.title

    }


    /**
     * One observer instance is kept so removeObserver matches what observe registered; null values
     * are skipped.
     */
    private val observer = Observer<MessageOuterClass>{
        it?.let {
            bindTitle(it)
        }
    }

    private fun detachObserver(vm : ModelProvider){

        vm.observeModel().removeObserver(observer)

    }

    private fun addObserver(vm :ModelProvider){

        vm.observeModel().observe(lifecycleOwner,observer)

    }

    /**
     * Reassigning detaches the previous provider before attaching the new one, so a recycled
     * holder does not keep receiving its old row's titles. Assigning null only detaches.
     */
    var itemViewModel by Delegates.observable<ModelProvider?>(null) { _, oldValue, newValue ->

        oldValue?.let {
            detachObserver(it)
        }

        newValue?.let{
            addObserver(it)
        }

    }


    fun setText(text : String?) : TipsItemVH{

        itemView.findViewById<TextView>(R.id.tv_tips).text = text

        return this
    }

    fun setBottomLineVisible(showBottomLine : Boolean?) : TipsItemVH{

        showBottomLine?.let {
            itemView.findViewById<View>(R.id.view_divider).visibility = if (it) View.VISIBLE else View.GONE
        }

        return this
    }

    fun setHeight(height : Int?) : TipsItemVH{

        height?.let {
            itemView.layoutParams.height = it
        }

        return this
    }

    fun setTextSize(textSize : Float?) : TipsItemVH{

        textSize?.let {
            // The ?.run skips the update when findViewById returns null, instead of failing.
            itemView.findViewById<TextView>(R.id.tv_tips)?.run {
                this.textSize = it
            }
        }

        return this
    }


    fun setTextColor(@ColorRes textColor : Int?) : TipsItemVH{

        textColor?.let {
            itemView.findViewById<TextView>(R.id.tv_tips)?.run {
                setTextColorRes(it)
            }
        }

        return this
    }

    fun setTextResource(@StringRes resId: Int) : TipsItemVH{

        itemView.findViewById<TextView>(R.id.tv_tips).setText(resId)

        return this
    }

    fun setBackgroundColor(@ColorRes bgColor: Int?) : TipsItemVH{

        bgColor?.let {
            itemView.setBackgroundColorRes(it)
        }

        return this
    }

    fun setBackgroundRes(@DrawableRes bgColorRes : Int?) : TipsItemVH{

        bgColorRes?.let {
            itemView.setBackgroundResource(it)
        }

        return this
    }

    /**
     * Returns Unit, so unlike the other setters it cannot be chained; init calls it for StartType.
     */
    fun setGravity(gravity: Int) {
        itemView.findViewById<TextView>(R.id.tv_tips).gravity = gravity
    }

    /**
     * Gives callers the tv_tips view for TextView features the setters do not cover. The view is
     * looked up again on each call.
     */
    fun getTextView() : TextView  = itemView.findViewById(R.id.tv_tips)

}
