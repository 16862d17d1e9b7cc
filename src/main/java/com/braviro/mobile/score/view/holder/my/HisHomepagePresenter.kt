/*
 * Binds a profile-header layout to a HisHomepageVMS. Assigning viewModel runs ViewModelProperty,
 * which removes the five LiveData observers from the previous model and registers them on the new
 * one under the given LifecycleOwner. Each observer rewrites one part of the header: title,
 * avatar, counts, follow state or praise state. Click listeners set up in init always call
 * whichever model is current at tap time. Collapsing the app bar fades the info block.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.viewmodelsource.my.HisHomepageVMS
import com.braviro.mobile.score.common.describe.setDescribeText
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.mine.UserProfile
import kotlin.math.abs
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class HisHomepagePresenter(
    private val view: View,
    private val owner: LifecycleOwner
) {
    /**
     * The initial null does not trigger afterChange. Assign a model only after construction: the
     * observer fields below are initialized after init, so an earlier assignment would bind null
     * observers.
     */
    var viewModel: HisHomepageVMS? by ViewModelProperty(null, this)

    private val infoView by lazy { view.findViewById<View>(R.id.his_homepage_info) }

    init {
        // Toolbar touches are passed on to the info wrapper underneath, so that area still reacts
        // while the toolbar covers it. The dispatch result tells the toolbar whether the touch was
        // consumed.
        view.findViewById<Toolbar>(R.id.toolbar).setOnTouchListener { _, e ->
            view.findViewById<ConstraintLayout>(R.id.cl_info_wrap).dispatchTouchEvent(e)
        }

        infoView.findViewById<TextView>(R.id.tv_follow).setOnClickListener {
            // Uses the tapped view's context, and does nothing while no model is bound.
            viewModel?.initialize(it.context)
        }

        // The praise count and the praise icon both call praise(), so either target works.
        infoView.findViewById<TextView>(R.id.tv_praised_count).setOnClickListener {
            viewModel?.praise()
        }

        infoView.findViewById<ImageView>(R.id.iv_praise).setOnClickListener {
            viewModel?.praise()
        }

        // For example, with a totalScrollRange of 200, an offset of 0 gives alpha 1, an offset of
        // -100 gives 0.5, and a fully collapsed bar at -200 gives 0.
        view.findViewById<AppBarLayout>(R.id.app_bar_layout)
            .addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                setInfoAlpha(1 - abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange)
            }
    }

    /**
     * A null profile is ignored, so the header keeps showing the last profile it received.
     */
    private val userObserver = Observer<UserProfile?> { v ->
        if (v == null) return@Observer

        val infoContainer = infoView

        view.findViewById<ConstraintLayout>(R.id.cl_title)
            .findViewById<TextView>(R.id.tv_title).text = v.user.name

        ImageLoader.loadAvatar(
            infoContainer.findViewById<ImageView>(R.id.iv_avatar), v.user.avatar)
        // The same avatar URL feeds both the round avatar and the blurred background.
        ImageLoader.loadBlurredImage(
            view.findViewById<ImageView>(R.id.iv_blur_avatar), v.user.avatar)

        infoContainer.findViewById<TextView>(R.id.tv_be_check_count).text =
                formatCount(v.beCheckCount)

        infoContainer.findViewById<TextView>(R.id.tv_check_count).text =
                formatCount(v.checkCount)

        // An empty description hides the view entirely instead of leaving a blank line.
        if (v.desc.isEmpty()) {
            infoContainer.findViewById<TextView>(R.id.tv_desc).visibility = View.GONE
        } else {
            infoContainer.findViewById<TextView>(R.id.tv_desc).visibility = View.VISIBLE
            infoContainer.findViewById<TextView>(R.id.tv_desc).setDescribeText(v.desc, false)
        }

        // The counselor badge and the good-rate text are always shown or hidden together.
        if (v.isCounselor) {
            infoContainer.findViewById<ImageView>(R.id.iv_vcai_counselor).visibility = View.VISIBLE

            infoContainer.findViewById<TextView>(R.id.tv_good_rate).apply {
                visibility = View.VISIBLE
                text = infoContainer.context.getString(R.string.homepage_good_rate, v.goodRate)
            }
        } else {
            infoContainer.findViewById<ImageView>(R.id.iv_vcai_counselor).visibility = View.GONE
            infoContainer.findViewById<TextView>(R.id.tv_good_rate).visibility = View.GONE
        }
    }

    private val fansCountObserver = Observer<Int?> { v ->
        if (v != null) {
            infoView.findViewById<TextView>(R.id.tv_fans_count).text =
                    formatCount(v)
        }
    }

    /**
     * Null counts as not followed. The selected state lets the view's drawables switch style
     * alongside the text.
     */
    private val followObserver = Observer<Boolean?> { v ->
        infoView.findViewById<TextView>(R.id.tv_follow)
            .setText(if (v == true) R.string.followed else R.string.add_follow)
        infoView.findViewById<TextView>(R.id.tv_follow)
            .isSelected = (v == true)
    }

    /**
     * Null and zero both use INVISIBLE rather than GONE, so the layout keeps the count's space and
     * neighbouring views do not shift.
     */
    private val praisedCountObserver = Observer<Int?> { v ->
        if (v == null) {
            infoView.findViewById<TextView>(R.id.tv_praised_count).visibility = View.INVISIBLE
        } else {
            infoView.findViewById<TextView>(R.id.tv_praised_count).apply {
                visibility = if (v > 0) View.VISIBLE else View.INVISIBLE
                text = v.toString()
            }
        }
    }

    private val praiseObserver = Observer<Boolean?> { v ->
        infoView.findViewById<ImageView>(R.id.iv_praise).setImageResource(
            if (v == true) R.drawable.my_icon_praise_press else R.drawable.my_icon_praise_normal
        )
    }

    private fun bindViewModel(vms: HisHomepageVMS) {
        // Observers are tied to the owner's lifecycle, so updates arrive only while it is active.
        vms.userInfo.observe(owner, userObserver)
        vms.fansCount.observe(owner, fansCountObserver)
        vms.isMine.observe(owner, followObserver)
        vms.followCount.observe(owner, praisedCountObserver)
        vms.agreedLive.observe(owner, praiseObserver)
    }

    private fun unbindViewModel(vms: HisHomepageVMS) {
        // Removing every observer stops the old model from writing into these views once it has
        // been replaced.
        vms.userInfo.removeObserver(userObserver)
        vms.fansCount.removeObserver(fansCountObserver)
        vms.isMine.removeObserver(followObserver)
        vms.followCount.removeObserver(praisedCountObserver)
        vms.agreedLive.removeObserver(praiseObserver)
    }

    // Shows small counts exactly and larger ones as bucketed "N+" labels
    private fun formatCount(count: Int): String {
        // For example, 0 shows "--", 7 shows "7", 75 shows "50+", 250 shows "200+", and 1200 shows
        // "500+".
        return when (count) {
            0 -> "--"
            in 1..9 -> count.toString()
            in 10..49 -> "10+"
            in 50..99 -> "50+"
            in 100..199 -> "100+"
            in 200..299 -> "200+"
            in 300..399 -> "300+"
            in 400..499 -> "400+"
            else -> "500+"
        }
    }

    private fun setInfoAlpha(alpha: Float) {
        // infoView already carries this id, and findViewById matches the view itself first, so
        // this sets the alpha on infoView.
        infoView.findViewById<View>(R.id.his_homepage_info).alpha = alpha
    }

    // Moves the holder's observers from the old view model to the new one
    class ViewModelProperty(
        initialValue: HisHomepageVMS?,
        private val holder: HisHomepagePresenter
    ) : ObservableProperty<HisHomepageVMS?>(initialValue) {

        override fun afterChange(property: KProperty<*>,
                                 oldValue: HisHomepageVMS?, newValue: HisHomepageVMS?) {
            // Reassigning the same model does nothing, which avoids registering the same observers
            // twice.
            if (oldValue != newValue) {
                oldValue?.let {
                    holder.unbindViewModel(it)
                }

                newValue?.let {
                    holder.bindViewModel(it)
                }
            }
        }
    }
}
