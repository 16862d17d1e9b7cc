/*
 * Binds a hint row that shows a text between a left and a right line view, plus an optional
 * divider. The hint text comes either from chainable setters or from a ModelProvider. Assigning
 * itemViewModel removes the observer from the previous provider's observeModel() stream and
 * attaches it to the new one under lifecycleOwner, so each emitted TitleDescItem rewrites the hint
 * with its title. The constructor mode can apply a preset height, background, text size and line
 * style.
 */
package com.braviro.mobile.score.view.itemholder.other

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
import gggd.rpd.topped.stdgge.util.NumberUtil
import kotlin.properties.Delegates

/**
 * 提示文字itemvh
 */
class MoreTipsItemVH(private val lifecycleOwner: LifecycleOwner,
                     itemView: View,initType : ItemMode = ItemMode.DefaultMode) : RecyclerView.ViewHolder(itemView) {

    init {

        // A color resource id passed to setBackgroundRes; setBackgroundResource accepts color
        // resources as well as drawables.
        val bgColor: Int? = R.color.bg_container

        // Only CompactMode and DisabledMode apply presets; DefaultMode and NORMAL keep the
        // inflated layout's styling. Heights are given in dp and converted by NumberUtil.dpToPx
        // before they are written to layoutParams.
        if (initType == ItemMode.CompactMode) {

            setHeight(NumberUtil.dpToPx(itemView.context,40f))
                    .setBackgroundRes(bgColor)
                    .setTextSize(12f)
                    .setLineBackground(R.color.bg_supply_gray_s)

        } else if (initType == ItemMode.DisabledMode) {

            // Disabled rows are taller and use 14sp text in color_normal, with transparent side
            // lines, so only the text shows.
            setHeight(NumberUtil.dpToPx(itemView.context,60f))
                    .setBackgroundRes(bgColor)
                    .setTextSize(14f)
                    .setTextColor(R.color.color_normal)
                    .setLineBackground(R.color.color_transparent)

        }

    }


    private fun bindTitle( model : MessageOuterClass){

        itemView.findViewById<TextView>(R.id.tv_hint).text = model.title

    }


    /**
     * One observer instance is kept so removeObserver detaches exactly what observe registered;
     * null emissions are ignored. It is declared after init, so init must not use it.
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
     * Reassigning detaches the old provider before attaching the new one, so a recycled holder
     * stops receiving titles meant for its previous row. Setting null only detaches.
     */
    var itemViewModel by Delegates.observable<ModelProvider?>(null) { _, oldValue, newValue ->

        oldValue?.let {
            detachObserver(it)
        }

        newValue?.let{
            addObserver(it)
        }

    }


    /**
     * Writes the hint directly. A later title emitted through itemViewModel overwrites it, and
     * null clears the text.
     */
    fun setText(text : String?) : MoreTipsItemVH{

        itemView.findViewById<TextView>(R.id.tv_hint).text = text

        return this
    }

    fun setBottomLineVisible(showBottomLine : Boolean?) : MoreTipsItemVH{

        showBottomLine?.let {
            // null leaves the visibility untouched; false uses GONE, so the divider gives up its
            // space.
            itemView.findViewById<View>(R.id.view_divider).visibility = if (it) View.VISIBLE else View.GONE
        }

        return this
    }

    fun setHeight(height : Int?) : MoreTipsItemVH{

        height?.let {
            itemView.layoutParams.height = it
        }

        return this
    }

    /**
     * Sets both side lines from a resource id given to setBackgroundResource. setLineColor does
     * the same for a color resource through setBackgroundColorRes.
     */
    fun setLineBackground(@DrawableRes lineColorRes : Int?) : MoreTipsItemVH{

        lineColorRes?.let {
            itemView.findViewById<View>(R.id.view_line_left).setBackgroundResource(it)
            itemView.findViewById<View>(R.id.view_line_right).setBackgroundResource(it)
        }

        return this
    }


    fun setTextSize(textSize : Float?) : MoreTipsItemVH{

        textSize?.let {
            itemView.findViewById<TextView>(R.id.tv_hint).textSize = it
        }

        return this
    }

    fun setLineColor(@ColorRes lineColor : Int?) : MoreTipsItemVH{

        lineColor?.let {
            itemView.findViewById<View>(R.id.view_line_left).setBackgroundColorRes(lineColor)
            itemView.findViewById<View>(R.id.view_line_right).setBackgroundColorRes(lineColor)
        }

        return this
    }


    fun setTextColor(@ColorRes textColor : Int?) : MoreTipsItemVH{

        textColor?.let {
            itemView.findViewById<TextView>(R.id.tv_hint).setTextColorRes(it)
        }

        return this
    }

    fun setBackgroundColor(@ColorRes bgColor: Int?) : MoreTipsItemVH{

        bgColor?.let {
            itemView.setBackgroundColorRes(it)
        }

        return this
    }


    /**
     * The resource id here is not nullable, so unlike most setters there is no skip case.
     */
    fun setTextResource(@StringRes resId: Int) : MoreTipsItemVH{

        itemView.findViewById<TextView>(R.id.tv_hint).setText(resId)

        return this
    }

    fun setBackgroundRes(@DrawableRes bgColorRes : Int?) : MoreTipsItemVH{

        bgColorRes?.let {
            itemView.setBackgroundResource(it)
        }

        return this
    }

    /** How a tips row is styled: as its layout (DefaultMode, NORMAL), compact, or greyed out. */
    enum class ItemMode { DefaultMode, NORMAL, CompactMode, DisabledMode }
}
