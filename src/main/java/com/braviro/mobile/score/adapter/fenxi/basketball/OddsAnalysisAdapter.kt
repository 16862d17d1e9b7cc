/*
 * Turns a list of odds-analysis items into list rows, choosing by view type between a no-data
 * message, a summary block of maximum, minimum and average odds, and one row per company. Company
 * rows are built by creating a new inner CompanyOddsAdapter on each call and asking it for a view
 * through getChildView2 with group 0 and the outer row position. Its bindChildView reads items
 * from the outer list by that position. Summary and company rows share one rule: cp lines show
 * when an item is bold or highlighted, js lines show when it is bold or has a hint, and bold rows
 * are shorter. Tapping a company row reports "opOdds" with the item's oddsId to the
 * FollowListener.
 */
package com.braviro.mobile.score.adapter.fenxi.basketball

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.android.common.recycleview.EmptyStateViews
import com.braviro.android.common.recycleview.ItemEnums
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.PagedBaseAdapter
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ViewHolder
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.base.ChildAdapter
import com.braviro.mobile.score.model.fenxi.EuroOddsItem as OddsAnalysisItem
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.EuroAllOddsDetail

/**
 * 赔率分析
 */
class OddsAnalysisAdapter(list: List<OddsAnalysisItem>, context: Context, var itemClick: FollowListener): PagedBaseAdapter<OddsAnalysisItem>(list, context){
    // view types: 1 = no data, 2 = summary, 3 = company row, otherwise the message view
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemViewType = getItemViewType(position)
        return when(itemViewType){
            // The no-data row ignores both convertView and the item and builds a new message view
            // each time.
            1 -> EmptyStateViews.getInstance().createMessageViewDefault(ResUtils.getString(R.string.tvNoData), ItemEnums.DividerStyle.细无, null)
            2 -> createSummaryView(getItem(position), parent)
            // A fresh child adapter per call means no child-adapter state carries from one company
            // row to the next; convertView is passed on unchanged.
            3 -> CompanyOddsAdapter().getChildView2(0, position, convertView, parent)
            else -> createEmptyView()
        }
    }

    /**
     * Android expects every value from getItemViewType to lie in 0 until this count, so 0 to 3
     * here. Values 1 to 3 pick the branches in getView, and 0 falls to the else branch.
     */
    override fun getViewTypeCount(): Int {
        return 4
    }

    /**
     * When data is null the inflated layout is returned with whatever texts the layout itself
     * defines.
     */
    private fun createSummaryView(data: OddsAnalysisItem?, parent: ViewGroup): View {
        val view = inflate(R.layout.fenxi_lq_oupei_tj_item, parent)
        if (null != data){
            // Shows the company count followed by the average label, so an item with totalCompany
            // 12 shows "12" directly followed by the ozAvg string.
            view.findViewById<TextView>(R.id.tv_oupei_company3).text = "${data.totalCompany}${ResUtils.getString(R.string.ozAvg)}"
            view.findViewById<TextView>(R.id.tvMax_cp).text = ResUtils.getString(R.string.fenxi_cp)
            view.findViewById<TextView>(R.id.tvMax_js).text = ResUtils.getString(R.string.fenxi_js)
            view.findViewById<TextView>(R.id.tvMin_cp).text = ResUtils.getString(R.string.fenxi_cp)
            view.findViewById<TextView>(R.id.tvMin_js).text = ResUtils.getString(R.string.fenxi_js)
            view.findViewById<TextView>(R.id.tvAvg_cp).text = ResUtils.getString(R.string.fenxi_cp)
            view.findViewById<TextView>(R.id.tvAvg_js).text = ResUtils.getString(R.string.fenxi_js)
            // Each cp value is set as plain text, while the js value beside it goes through
            // CommonUtils.bindOdds together with the cp value of the same column.
            view.findViewById<TextView>(R.id.tv_oupei_win2).text = data.cpMaxHome.toString()
            view.findViewById<TextView>(R.id.tv_oupei_lose2).text = data.cpMaxGuest.toString()
            CommonUtils.bindOdds(view.findViewById(R.id.tv_oupei_win3), data.jsMaxHome.toString(), data.cpMaxHome.toString())
            CommonUtils.bindOdds(view.findViewById(R.id.tv_oupei_lose3), data.jsMaxGuest.toString(), data.cpMaxGuest.toString())

            view.findViewById<TextView>(R.id.tv_oupei_win4).text = data.cpMinHome.toString()
            view.findViewById<TextView>(R.id.tv_oupei_lose4).text = data.cpMinGuest.toString()
            CommonUtils.bindOdds(view.findViewById(R.id.tv_oupei_win5), data.jsMinHome.toString(), data.cpMinHome.toString())
            CommonUtils.bindOdds(view.findViewById(R.id.tv_oupei_lose5), data.jsMinGuest.toString(), data.cpMinGuest.toString())

            view.findViewById<TextView>(R.id.tv_oupei_win6).text = data.cpAvgHome.toString()
            view.findViewById<TextView>(R.id.tv_oupei_lose6).text = data.cpAvgGuest.toString()
            CommonUtils.bindOdds(view.findViewById(R.id.tv_oupei_win7), data.jsAvgHome.toString(), data.cpAvgHome.toString())
            CommonUtils.bindOdds(view.findViewById(R.id.tv_oupei_lose7), data.jsAvgGuest.toString(), data.cpAvgGuest.toString())

            val layout_max_cp = view.findViewById<LinearLayout>(R.id.layout_max_cp)
            val layout_max_jsp = view.findViewById<LinearLayout>(R.id.layout_max_jsp)
            val layout_min_cp = view.findViewById<LinearLayout>(R.id.layout_min_cp)
            val layout_min_jsp = view.findViewById<LinearLayout>(R.id.layout_min_jsp)
            val layout_avg_cp = view.findViewById<LinearLayout>(R.id.layout_avg_cp)
            val layout_avg_jsp = view.findViewById<LinearLayout>(R.id.layout_avg_jsp)
            // A bold item shows every line. A non-bold item shows cp lines only when isHighlight
            // is set and js lines only when showHint is set, so with neither flag all six lines
            // are hidden.
            layout_max_cp.setViewVisible(data.isBold || data.isHighlight)
            layout_max_jsp.setViewVisible(data.isBold || data.showHint)
            layout_min_cp.setViewVisible(data.isBold || data.isHighlight)
            layout_min_jsp.setViewVisible(data.isBold || data.showHint)
            layout_avg_cp.setViewVisible(data.isBold || data.isHighlight)
            layout_avg_jsp.setViewVisible(data.isBold || data.showHint)
            // A single LayoutParams instance is shared by all six layouts. Its height is 28dp
            // converted to pixels when the item is bold and 36dp otherwise, with the width
            // matching the parent.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NumberUtil.dpToPx(context, if (data.isBold) 28f else 36f))
            layout_max_cp.layoutParams = params
            layout_max_jsp.layoutParams = params
            layout_min_cp.layoutParams = params
            layout_min_jsp.layoutParams = params
            layout_avg_cp.layoutParams = params
            layout_avg_jsp.layoutParams = params
        }
        return view
    }

    inner class CompanyOddsAdapter: ChildAdapter<ViewHolder>(){

        override fun bindChildView(holder: ViewHolder, groupPosition: Int, childPosition: Int) {
            // childPosition is the outer list position passed in from getView, so this is the same
            // item that getView was asked to show.
            val entity = getItem(childPosition)
            entity?.let {
                // The listener is set again on every bind, replacing any earlier one on a reused
                // view. It passes null, the "opOdds" key, and oddsId converted to a string.
                holder.rootView.setOnClickListener {
                    itemClick.onResult(null, "opOdds", entity.oddsId.toString())
                }
                holder.rootView.findViewById<TextView>(R.id.tv_company).text = entity.company
                holder.rootView.findViewById<TextView>(R.id.tv_cp_win).text = entity.cpMaxHome.toString()
                holder.rootView.findViewById<TextView>(R.id.tv_cp_lose).text = entity.cpMaxGuest.toString()
                CommonUtils.bindOdds(holder.rootView.findViewById(R.id.tv_js_win), entity.jsMaxHome.toString(), entity.cpMaxHome.toString())
                CommonUtils.bindOdds(holder.rootView.findViewById(R.id.tv_js_lose), entity.jsMaxGuest.toString(), entity.cpMaxGuest.toString())
                // The final true is passed on with the row's position to setItemBackground.
                setItemBackground(holder , childPosition ,true)

                val layout_cp = holder.rootView.findViewById<LinearLayout>(R.id.layout_cp)
                val layout_jsp = holder.rootView.findViewById<LinearLayout>(R.id.layout_jsp)
                // This is the same cp and js visibility rule as the summary view, applied to a
                // single pair of lines.
                layout_cp.setViewVisible(entity.isBold || entity.isHighlight)
                layout_jsp.setViewVisible(entity.isBold || entity.showHint)
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NumberUtil.dpToPx(context, if (entity.isBold) 28f else 36f))
                layout_cp.layoutParams = params
                layout_jsp.layoutParams = params

                // When companyKind is null, or is a kind other than the three listed, the icon's
                // visibility and image are left as they were.
                entity.companyKind?.let {
                    when(it){
                        EuroAllOddsDetail.CompanyKind.Primary -> {
                            holder.rootView.findViewById<ImageView>(R.id.img_companytype).setViewVisible(true)
                            holder.rootView.findViewById<ImageView>(R.id.img_companytype).setImageResource(R.drawable.icon_company_main)
                        }
                        EuroAllOddsDetail.CompanyKind.Exchange -> {
                            holder.rootView.findViewById<ImageView>(R.id.img_companytype).setViewVisible(true)
                            holder.rootView.findViewById<ImageView>(R.id.img_companytype).setImageResource(R.drawable.icon_company_jys)
                        }
                        // Normal companies hide the icon and clear its image by setting resource
                        // 0.
                        EuroAllOddsDetail.CompanyKind.Normal -> {
                            holder.rootView.findViewById<ImageView>(R.id.img_companytype).setViewVisible(false)
                            holder.rootView.findViewById<ImageView>(R.id.img_companytype).setImageResource(0)
                        }
                        else -> {}
                    }
                }
            }
        }

        /**
         * Each holder wraps a newly inflated company-row layout whose views bindChildView looks up
         * by id.
         */
        override fun createViewHolder(parent: ViewGroup): ViewHolder {
            return ViewHolder(inflate(R.layout.fenxi_lq_oupei_item, parent))
        }
    }
}
