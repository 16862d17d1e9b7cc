/*
 * Turns a list of Zq_Match items into match rows, ads, promotion cards and message rows, choosing
 * the layout and the binding by integer view type. getLayoutResId supplies XML layouts for types 2
 * and 6, createDefaultView builds types 1, 3, 4, 5 and 3001 in code, and bindItem fills whichever
 * view the holder carries. Match rows read AppConfig, ReviewFeatures and ScoreApplication on every
 * bind, so a changed setting shows up the next time a row is bound. Taps go back through the
 * FollowListener as string action keys such as to_fenxi_zq, do_follow and to_hd_live. Image ads
 * share one AdHelper cache that lives as long as the adapter.
 */
package com.braviro.mobile.score.adapter.main

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.braviro.android.common.recycleview.ItemEnums
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.EmptyStateViews as SimpleMsgUtil
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AdHelper
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.common.PromotionHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.odds.OddsCls
import com.braviro.mobile.score.model.other.AdItemInfo as ADItemInfo
import com.braviro.mobile.score.common2.OddsCompany
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.teepdesgd.NativeAdSection as NativeAdHelper
import com.braviro.mobile.score.widget.DashedLine
import com.braviro.mobile.score.widget.textview.TeamView
import base.common.library.core.extension.view.setTextColorRes
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.NumberUtil

import java.util.HashMap

/**
 * isBackView picks the time format shown in each match row. itemClick receives every tap action.
 * googleAdHelper, when given, supplies the view for type 5 and may be null.
 */
class ZqRealtimeMatchListAdapter(private val isBackView: Boolean, private val itemClick: FollowListener, private val googleAdHelper: NativeAdHelper? = null) :
    MultiListBaseAdapter<Zq_Match>() {

    /**
     * Caches one AdHelper per ad URL and position, so rebinding an image ad into the same view
     * reuses its helper instead of creating a new one. Entries are never removed here.
     */
    private val adHelperMap = HashMap<String, AdHelper>()

    /**
     * Fills the right-hand odds cells. A closed market shows "封" in the middle cell, blanks the
     * outer two and returns early, so applyOddsColor is never called for it.
     */
    private fun bindRightOdds(holder: SuperViewHolder, odds: OddsCls, isPanKou: Boolean, isXY: Boolean) {
        if (odds.isFeng) {
            holder.itemView.findViewById<TextView>(R.id.tv_odds_r1).text = ""
            holder.itemView.findViewById<TextView>(R.id.tv_odds_r2).apply {
                text = "封"
                setTextColorRes(R.color.color_odds_feng)
            }
            holder.itemView.findViewById<TextView>(R.id.tv_odds_r3).text = ""
            return
        }
        odds.applyOddsColor(
            holder.itemView.findViewById<TextView>(R.id.tv_odds_r1),
            OddsCls.OddsPosition.odds_1,
            Roles.OddsType.isOdds,
            R.color.color_normal_4desc
        )
        // isXY matters only when isPanKou is true. Otherwise the middle cell is styled as a plain
        // odds value, like the outer two.
        if (isPanKou) {
            val type = if (isXY) Roles.OddsType.isPanKouToXY else Roles.OddsType.isPanKou
            odds.applyOddsColor(
                holder.itemView.findViewById<TextView>(R.id.tv_odds_r2),
                OddsCls.OddsPosition.odds_2,
                type,
                R.color.color_shine_text_blue
            )
        } else {
            odds.applyOddsColor(
                holder.itemView.findViewById<TextView>(R.id.tv_odds_r2),
                OddsCls.OddsPosition.odds_2,
                Roles.OddsType.isOdds,
                R.color.color_normal_4desc
            )
        }
        odds.applyOddsColor(
            holder.itemView.findViewById<TextView>(R.id.tv_odds_r3),
            OddsCls.OddsPosition.odds_3,
            Roles.OddsType.isOdds,
            R.color.color_normal_4desc
        )
    }

    /**
     * Mirrors bindRightOdds for the left-hand cells tv_odds_l1 to tv_odds_l3. A closed market
     * blanks the outer cells and returns before any applyOddsColor call. Otherwise the middle cell
     * takes the handicap-style type and blue colour only when isPanKou is set, and the outer cells
     * always use the plain odds type and colour.
     */
    private fun bindLeftOdds(holder: SuperViewHolder, odds: OddsCls, isPanKou: Boolean, isXY: Boolean) {
        if (odds.isFeng) {
            holder.itemView.findViewById<TextView>(R.id.tv_odds_l1).text = ""
            holder.itemView.findViewById<TextView>(R.id.tv_odds_l2).apply {
                text = "封"
                setTextColorRes(R.color.color_odds_feng)
            }
            holder.itemView.findViewById<TextView>(R.id.tv_odds_l3).text = ""
            return
        }
        odds.applyOddsColor(
            holder.itemView.findViewById<TextView>(R.id.tv_odds_l1),
            OddsCls.OddsPosition.odds_1,
            Roles.OddsType.isOdds,
            R.color.color_normal_4desc
        )

        if (isPanKou) {
            val type = if (isXY) Roles.OddsType.isPanKouToXY else Roles.OddsType.isPanKou
            odds.applyOddsColor(
                holder.itemView.findViewById<TextView>(R.id.tv_odds_l2),
                OddsCls.OddsPosition.odds_2,
                type,
                R.color.color_shine_text_blue
            )
        } else {
            odds.applyOddsColor(
                holder.itemView.findViewById<TextView>(R.id.tv_odds_l2),
                OddsCls.OddsPosition.odds_2,
                Roles.OddsType.isOdds,
                R.color.color_normal_4desc
            )
        }

        odds.applyOddsColor(
            holder.itemView.findViewById<TextView>(R.id.tv_odds_l3),
            OddsCls.OddsPosition.odds_3,
            Roles.OddsType.isOdds,
            R.color.color_normal_4desc
        )
    }

    /**
     * Dispatches on viewType. Types 1 and 6 are ads, 2 is a full match row and 3001 is a promotion
     * card. Any other type binds nothing, so the rows built in createDefaultView for 3, 4 and 5
     * carry no item data.
     */
    override fun bindItem(holder: SuperViewHolder, position: Int, item: Zq_Match, viewType: Int) {
        when (viewType) {
            1 -> {
                ADItemInfo.bindAdView(holder.itemView, item.adItem, holder.itemView.context)
            }
            6 -> {
                // The position is part of the key, so the same ad URL at positions 4 and 9 gets
                // two separate helpers, "url_4" and "url_9".
                val key = item.adItem.url + "_" + position
                // Identity comparison. A new helper is created when no entry exists or when the
                // cached one was built for a different view object, which happens after the
                // recycler hands a recycled view to this position.
                if (adHelperMap[key]?.view !== holder.itemView) {
                    adHelperMap.put(
                        key, AdHelper(holder.itemView, item.adItem, null)
                    )
                }
                adHelperMap[key]?.loadImage()
            }
            2 -> {
                val context = holder.itemView.context
                var addTimeMsg = item.addTimeText
                // Falls back to matchInfo when there is no added-time text. The dashed line and
                // message appear only if at least one of the two is non-empty.
                if (addTimeMsg == "") {
                    addTimeMsg = item.matchInfo
                }
                if (addTimeMsg != "") {
                    holder.itemView.findViewById<DashedLine>(R.id.img_span).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tvAddTimeMsg).apply {
                        visibility = View.VISIBLE
                        text = addTimeMsg
                    }
                } else {
                    holder.itemView.findViewById<DashedLine>(R.id.img_span).visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tvAddTimeMsg).visibility =
                        View.GONE
                }
                // Hides the analysis link icon whenever the review feature "/review/zq_fenxi" is
                // disabled.
                if (!ReviewFeatures.isEnabled("/review/zq_fenxi")) {
                    holder.itemView.findViewById<ImageView>(R.id.img_link).visibility =
                        View.GONE
                }
                val cornerFlag = item.hasCorner

                // The corner count is shown only for a match with a score whose cornerFlag is exactly "1".
                // INVISIBLE keeps the column width so the row does not shift.
                if (Zq_Match.hasScore(item.status) && cornerFlag != null
                    && cornerFlag == "1"
                ) {
                    holder.itemView.findViewById<TextView>(R.id.tv_corner).apply {
                        text = String.format("%s-%s", item.homeCorner, item.guestCorner)
                        visibility = View.VISIBLE
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_corner).visibility =
                        View.INVISIBLE
                }
                // Runs after the score-based decision on purpose, so the global corner switch
                // overrides it. With the setting off, the column stays INVISIBLE even for a match
                // where cornerFlag is "1".
                if (!AppConfig.isCornerEnabled()) {
                    holder.itemView.findViewById<TextView>(R.id.tv_corner).visibility =
                        View.INVISIBLE
                }
                // The video and review icons are exclusive. The video icon needs hasLive on a
                // match that is not in special status, and the review icon needs hasReview on one
                // that is. Logged-out users see neither.
                if (ScoreApplication.loggedIn) {
                    if (item.hasLive && !item.isSpecialStatus) {
                        holder.itemView.findViewById<ImageView>(R.id.img_video).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<ImageView>(R.id.img_review).visibility =
                            View.GONE
                    } else if (item.hasReview && item.isSpecialStatus) {
                        holder.itemView.findViewById<ImageView>(R.id.img_video).visibility =
                            View.GONE
                        holder.itemView.findViewById<ImageView>(R.id.img_review).visibility =
                            View.VISIBLE
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.img_video).visibility =
                            View.GONE
                        holder.itemView.findViewById<ImageView>(R.id.img_review).visibility =
                            View.GONE
                    }
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.img_video).visibility =
                        View.GONE

                    holder.itemView.findViewById<ImageView>(R.id.img_review).visibility =
                        View.GONE
                }

                // The HD live entry needs all four conditions: odds review feature on, Google Play
                // unavailable, hasHDLive set and not special status. Its click sends "to_hd_live".
                if (ReviewFeatures.isOdds() && !CommonUtils.isGooglePlayAvailable() && item.hasHDLive && !item.isSpecialStatus) {
                    holder.itemView.findViewById<RelativeLayout>(R.id.rl_airlive).apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            itemClick.onResult(item, "to_hd_live", "")
                        }
                    }
                } else {
                    holder.itemView.findViewById<RelativeLayout>(R.id.rl_airlive).visibility =
                        View.GONE
                }

                // Only the visibility depends on code being empty. The text is assigned below in
                // both cases.
                if (item.code != "") {
                    holder.itemView.findViewById<TextView>(R.id.tv_matchCode).apply {
                        visibility = View.VISIBLE
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_matchCode).visibility =
                        View.GONE
                }

                holder.itemView.findViewById<TextView>(R.id.tv_matchCode).apply {
                    text = item.code
                }

                // Tapping the code area reports "do_follow". The icon's selected state mirrors
                // item.isFollow, so the icon changes only after the item is updated and rebound.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_matchCode).setOnClickListener {
                    itemClick.onResult(item, "do_follow", "")
                }

                holder.itemView.findViewById<ImageView>(R.id.img_matchCode).apply {
                    isSelected = item.isFollow
                }

                //设置球队名
                val showRank = AppConfig.getShowRank()
                // Red cards are always passed to TeamView. Yellow cards become 0 when the
                // yellow-card setting is off. A rank of "3" becomes "[3]" when ranks are enabled,
                // and an empty rank gives "". The last argument is false for home and true for
                // away.
                val showYellowCard = AppConfig.getShowYellowCard()
                holder.itemView.findViewById<TeamView>(R.id.hometeam_name)
                    .setTeamInfo(
                        item.homeName,
                        CommonUtils.parseIntOrZero(item.homeRed),
                        if (showYellowCard) CommonUtils.parseIntOrZero(item.homeYellow) else 0,
                        if (showRank && item.homeRank != "") "[" + item.homeRank + "]" else "",
                        false
                    )
                holder.itemView.findViewById<TeamView>(R.id.awayteam_name)
                    .setTeamInfo(
                        item.awayName,
                        CommonUtils.parseIntOrZero(item.guestRed),
                        if (showYellowCard) CommonUtils.parseIntOrZero(item.guestYellow) else 0,
                        if (showRank && item.guestRank != "") "[" + item.guestRank + "]" else "",
                        true
                    )
                //联赛名称和时间字符串
                val builder = SpannableStringBuilder()
                // Two spans split one string. For league "ABC" and time "19:30", the text is "ABC
                // 19:30": the league colour covers 0..6 (name plus three spaces) and the time
                // colour covers 6..11.
                var start = builder.length
                builder.append(item.leagueName + "   ")
                var end = builder.length
                // Back-view lists show day and time, while the live list shows only hour and
                // minute.
                builder.append(if (isBackView) item.getMatchDayTime() else item.getMatchHourMinute())
                var end2 = builder.length
                //联赛名称颜色
                val colorIndex = item.getLeagueColor()
                val color1 = ColorHelper.getInstance().getColorInt(colorIndex)
                builder.setSpan(ForegroundColorSpan(color1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                //时间颜色
                val color = CommonUtils.getColorByName("matchtime")
                builder.setSpan(ForegroundColorSpan(color), end, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.itemView.findViewById<TextView>(R.id.match_league_name).apply {
                    text = builder
                }
                //让分
                var handicap = item.handicap
                // The handicap is formatted before display. The setting check below uses INVISIBLE
                // rather than GONE, so the cell keeps its width when hidden.
                handicap = HandicapFormatter.format(handicap)
                holder.itemView.findViewById<TextView>(R.id.tv_pankou).apply {
                    text = handicap
                    visibility = View.VISIBLE
                }
                if (!AppConfig.isShowRqEnabled()) {
                    holder.itemView.findViewById<TextView>(R.id.tv_pankou).apply {
                        visibility = View.INVISIBLE
                    }
                }
                //半场比分
                val half_score = if (item.isFinished())
                    "(" + item.homeHalfScore + ":" + item.guestHalfScore + ")"
                else
                    ""
                holder.itemView.findViewById<TextView>(R.id.match_half_score).text = half_score
                //比分
                if (Zq_Match.hasScore(item.status)) {
                    holder.itemView.findViewById<TextView>(R.id.tvTop).apply {
                        visibility = View.VISIBLE
                    }

                    // The status text is coloured by item.displayColor, which is resolved to a
                    // colour int through ColorHelper.
                    val half = item.statusString
                    val topString = SpannableStringBuilder()
                    val topStart = topString.length
                    topString.append(half)
                    val topEnd: Int = topString.length
                    val halfIndex = item.displayColor
                    val halfColor = ColorHelper.getInstance().getColorInt(halfIndex)
                    topString.setSpan(
                        ForegroundColorSpan(halfColor),
                        topStart, topEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.itemView.findViewById<TextView>(R.id.tvTop).apply {
                        text = topString
                    }

                    val score = item.homeScore + ":" + item.guestScore
                    val scoreString = SpannableStringBuilder()
                    val scoreStart = scoreString.length
                    scoreString.append(score)
                    val scoreEnd: Int = scoreString.length
                    // The score colour comes from the status through Zq_Match.getStatusColor and
                    // ColorHelper. A score of 2 and 1 renders as "2:1" in bold.
                    val statusColorIndex = Zq_Match.getStatusColor(item.status)
                    val scoreColor = ColorHelper.getInstance().getColorInt(statusColorIndex)
                    scoreString.setSpan(
                        ForegroundColorSpan(scoreColor),
                        scoreStart, scoreEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // AbsoluteSizeSpan(int) measures in pixels, so 14dp is converted for the
                    // device density first.
                    val textSize: Int = NumberUtil.dpToPx(context, 14f)
                    scoreString.setSpan(
                        AbsoluteSizeSpan(textSize), scoreStart, scoreEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    scoreString.setSpan(
                        StyleSpan(Typeface.BOLD), scoreStart, scoreEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    holder.itemView.findViewById<TextView>(R.id.tvBottom).apply {
                        text = scoreString
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tvTop).apply {
                        visibility = View.GONE
                    }

                    // Status 0 with a lineup shows the Lineup string. Status 0 without one still
                    // shows "VS", because the text is overwritten after statusText is assigned.
                    if (item.status == 0 && item.hasLineup) {
                        holder.itemView.findViewById<TextView>(R.id.tvBottom).apply {
                            text = ResUtils.getString(R.string.Lineup)
                            setTextColorRes(R.color.color_score_half)
                        }
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvBottom).apply {
                            text = item.statusText
                            if (item.status == 0) {
                                text = "VS"
                            }
                            setTextColorRes(Zq_Match.getStatusColor(item.status))
                        }
                    }
                }

                val isRqOddsEnabled: Boolean = ReviewFeatures.isOdds()
                //球赛赔率
                if (AppConfig.getOddsCompanyId() == OddsCompany.JingCaiCompany.companyId) {
                    val f1905 =
                        AppConfig.isFeature2020021904Enabled()
                    val f1906 =
                        AppConfig.isFeature2020021905Enabled()
                    // The odds block is visible only if odds are allowed and at least one enabled
                    // market has a non-empty handicap. With both flags on but both handicaps
                    // empty, the block is GONE.
                    val isShowOdds = isRqOddsEnabled
                            && ((f1905 && !item.asianOdds.isPanKouEmpty())
                            || (f1906 && !item.winDrawOdds.isPanKouEmpty()))

                    holder.itemView.findViewById<ConstraintLayout>(R.id.ll_odds).visibility =
                        if (isShowOdds) View.VISIBLE else View.GONE
                    // Cleared before the f1905 branch so a recycled row never keeps a previous
                    // match's handicap label.
                    holder.itemView.findViewById<TextView>(R.id.tv_odds_pankou).text = ""
                    //让球胜平负
                    if (f1905) {
                        val panKou: String = item.asianOdds.rqspfPanKou
                        if (panKou.isNotBlank()) {

                            // Positive values get an explicit plus sign. "1" becomes "(+1)", "-1"
                            // stays "(-1)" and "0" gives "(0)".
                            val rqspfPanKou = if (NumberUtil.toDouble(panKou) > 0)
                                "(+$panKou)"
                            else
                                "($panKou)"
                            holder.itemView.findViewById<TextView>(R.id.tv_odds_pankou).text =
                                rqspfPanKou
                        }

                        // asianOdds is bound without handicap styling, so all three left cells use
                        // the plain odds type. When f1906 is off, the right side is bound from a
                        // freshly built OddsCls() instead of match data.
                        bindLeftOdds(holder, item.asianOdds, false, true)
                        //欧赔
                        if (f1906) {
                            bindRightOdds(holder, item.winDrawOdds, false, false)
                        } else {
                            bindRightOdds(holder, OddsCls(), false, false)
                        }
                    } else {
                        if (f1906) {
                            bindLeftOdds(holder, item.winDrawOdds, false, false)
                            bindRightOdds(holder, OddsCls(), false, false)
                        }
                    }
                } else {
                    // The left side takes the first enabled market in the order rqOdds, dxOdds,
                    // euroOdds, and the right side takes the next enabled one. With f1901 off and
                    // f1902 and f1903 on, left shows dxOdds and right shows euroOdds. A side with
                    // no market gets a new OddsCls().
                    val f1901 = AppConfig.isFeature2020021901Enabled()
                    val f1902 = AppConfig.isFeature2020021902Enabled()
                    val f1903 = AppConfig.isFeature2020021903Enabled()
                    // Same rule as the JingCai branch: odds must be allowed and at least one
                    // enabled market must have a non-empty handicap.
                    val isNeedShow = isRqOddsEnabled &&
                            ((f1901 && !item.rqOdds.isPanKouEmpty()) || (f1902 && !item.dxOdds.isPanKouEmpty()) ||
                                    (f1903 && !item.euroOdds.isPanKouEmpty()))
                    holder.itemView.findViewById<ConstraintLayout>(R.id.ll_odds).visibility =
                        if (isNeedShow) View.VISIBLE else View.GONE
                    if (f1901) {
                        bindLeftOdds(holder, item.rqOdds, true /*显示盘口*/, true /*显示为RQ*/)
                        if (f1902) {
                            bindRightOdds(
                                holder,
                                item.dxOdds,
                                true /*显示盘口*/,
                                true /*显示为X*/
                            )
                        } else if (f1903) {
                            bindRightOdds(holder, item.euroOdds, false, false)
                        } else {
                            bindRightOdds(holder, OddsCls(), false, false)
                        }
                    } else if (f1902) {
                        bindLeftOdds(holder, item.dxOdds, true, true)
                        if (f1903) {
                            bindRightOdds(holder, item.euroOdds, false, false)
                        } else {
                            bindRightOdds(holder, OddsCls(), false, false)
                        }
                    } else if (f1903) {
                        bindLeftOdds(holder, item.euroOdds, false, false)
                        bindRightOdds(holder, OddsCls(), false, false)
                    }
                }

                // The background depends on newBuild and on isGoal. A goal row gets
                // shape_item_normal_on in the new build and the plain colour bg_item_goal
                // otherwise.
                if (ScoreApplication.newBuild) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.rlBgRoot)
                        .setBackgroundResource(if (item.isGoal) R.drawable.shape_item_normal_on else R.drawable.selector_bg_item_2)
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.rlBgRoot)
                        .setBackgroundResource(if (item.isGoal) R.color.bg_item_goal else R.drawable.selector_bg_item)
                }

                // A tap anywhere else on the row reports "to_fenxi_zq" with the match.
                holder.itemView.setOnClickListener {
                    itemClick.onResult(item, "to_fenxi_zq", "")
                }
            }
            3001 -> {
                // The final argument groups as A || (B && C) because && binds tighter. It is true
                // for the last item in the list. It is also true when the next item has a
                // different type, but only outside newBuild; in newBuild, only the last position
                // gives true.
                PromotionHelper.bindPromoItem((holder.itemView), item.gpInfo, true,
                    position == this.itemCount - 1 || getItem(position + 1).itemType != viewType && !ScoreApplication.newBuild)
            }
            else -> {
            }
        }
    }

    /**
     * Builds views in code for types without an XML layout. Types with no case here fall through
     * to the base class.
     */
    override fun createDefaultView(parent: ViewGroup, viewType: Int): View {
        when (viewType) {
            1 -> {
                return ADItemInfo.createAdView(parent.context)
            }
            // Uses the native ad view when a helper was supplied. Otherwise it defers to the base
            // class, so a null googleAdHelper still produces a view for this type.
            5 -> {
                val helper = googleAdHelper
                if (helper != null) {
                    return helper.getAdView()
                }
                return super.createDefaultView(parent, viewType)
            }
            3001 -> {
                return PromotionHelper.inflatePromoView(parent.context, parent)
            }
            3, 4 -> {
                // Type 3 shows follow_limit_tip from the JSON config with 30 at the second and
                // fourth positions of the spacing array. Type 4 shows the no-data string with 10
                // there.
                val paddingV = if (viewType == 3) 30 else 10
                return SimpleMsgUtil.getInstance().createMessageViewWithMargins(
                    if (viewType == 3) ScoreApplication.getJsonConfig().follow_limit_tip else ResUtils.getString(
                        R.string.realtime_no_data
                    ),
                    ItemEnums.DividerStyle.大无, null, R.color.color_transparent,
                    R.color.color_normal_secondary, intArrayOf(0, paddingV, 0, paddingV)
                )
            }
            else -> return super.createDefaultView(parent, viewType)
        }
    }

    /**
     * Only types 2 and 6 have XML layouts. Every other type returns 0, including those
     * createDefaultView builds in code.
     */
    override fun getLayoutResId(viewType: Int): Int {
        when (viewType) {
            2 -> {
                return R.layout.realtime_match_item_zq
            }
            6 -> {
                return R.layout.item_ad_image
            }
            else -> return 0
        }
    }
}
