package com.braviro.mobile.score.fragment.fenxi.zq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.braviro.android.common.recycleview.StickyGroup
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.fenxi.PercentStickyAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.rrorg.TimedCache
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.PromotionHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.SportType
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.extension.view.recycleInit
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.model.DateUtils
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.fenxi.PercentGroup as Odds
import com.braviro.mobile.score.model.fenxi.PercentItem as OddsDetail
import com.braviro.mobile.score.model.promotion.PromotionContent
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.fenxi_zq_percent.*
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.NumberUtil

class PercentFragment : BaseFragment(), View.OnClickListener {

  private lateinit var promotionHelper: PromotionHelper

  private lateinit var groups: List<StickyGroup<Odds, OddsDetail>>

  private lateinit var adapter: PercentStickyAdapter

  private lateinit var match: Zq_Match

  private val cache = TimedCache()

  private var rankType = "0"

  private fun parseGroup(group: String, detail: String, oddsType: Int, oddsString: String): StickyGroup<Odds, OddsDetail>? {
    val s1 = group.split("\\^".toRegex()).toTypedArray()
    if (s1.size > 4) {
      val odds = Odds(s1[4], oddsString, s1[1], s1[2], s1[3], s1[0])
      val ds = detail.split("!".toRegex()).toTypedArray()
      val details = arrayListOf<OddsDetail>()
      ds.forEach {
        val d = it.split("\\^".toRegex()).toTypedArray()
        if (d.size >= 12) {
          details.add(
              OddsDetail(oddsType, d[0], d[1], d[2], d[3], d[4], d[5], d[6], d[7], d[8], d[9], d[10], d[11]))
        }
      }
      return StickyGroup(odds, details, false)
    }
    return null
  }

  private fun getStringOrEmpty(resId: Int): String {
    return ResUtils.getString(resId) ?: ""
  }

  private fun requestData() {
    val url = ApiUrls.getPercentUrl(match.matchId, ScoreApplication.langType, rankType)
    NetRequest(Roles.ContentType.txt, this, 0, "", "", url).setCache(cache, 20L, false).get()
  }

  private fun parseResult(result: String) {
    groups = mutableListOf()
    val parts = result.split("\\$\\$".toRegex()).toTypedArray()
    if (parts.size > 10) {
      val part0 = parseGroup(parts[0], parts[1], 2, getStringOrEmpty(R.string.oz_2spf))
      part0?.let { groups += part0 }
      val part1 = parseGroup(parts[2], parts[3], 1, getStringOrEmpty(R.string.yz_2rq))
      part1?.let { groups += part1 }
      val part3 = parseGroup(parts[4], parts[5], 3, getStringOrEmpty(R.string.dx_2zjq))
      part3?.let { groups += part3 }

      if (CommonUtils.parseCount(parts[10]) > 0) {
        tv_hot_count.visibility = View.VISIBLE
        tv_hot_count.text = CommonUtils.fromHtmlCompat(
            ResUtils.getFormattedString(R.string.eventPopular,
                ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, parts[10])))
      } else {
        tv_hot_count.visibility = View.GONE
      }

    }
    val statusType = if (groups.isNotEmpty()) 4 else 3
    val tip = if (groups.isEmpty()) {
      getStringOrEmpty(R.string.tvNoData)
    } else {
      getStringOrEmpty(R.string.lastUpdateTime) + DateUtils.formatDateOffset("yyyy-MM-dd HH:mm",
          0, 0, 0, 0, -1, 0)
    }
    groups += StickyGroup(Odds(), arrayListOf(OddsDetail(statusType, tip)), true)
    adapter.setDataListPointer(groups)
  }

  override fun share(statusCode: String?, alertMsg: String?, resultData: String, requestType: Int,
                     requestTag: String?, extendData: String?) {
    super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
    if (isAndResetHandled()) return

    refreshLayout.setupStatus(statusCode)
    parseResult(if (ErrorCodes.isSuccessCode(statusCode)) resultData else "")
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.btn_all -> {
        if (refreshLayout.state != RefreshState.None) return
        btn_all.isChecked = true
        btn_hot.isChecked = false
        rankType = "0"
        refreshLayout.autoRefresh()
      }

      R.id.btn_hot -> {
        if (refreshLayout.state != RefreshState.None) return
        btn_all.isChecked = false
        btn_hot.isChecked = true
        rankType = "2"
        refreshLayout.autoRefresh()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      match = it.getParcelable("match") ?: Zq_Match()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fenxi_zq_percent, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    btn_all.setOnClickListener(this)
    btn_hot.setOnClickListener(this)
    refreshLayout.setEnableLoadMore(false)
    section_layout.recyclerView.recycleInit(requireContext(), false, false)
    adapter = PercentStickyAdapter()
    section_layout.setAdapter(adapter, true)

    refreshLayout.setOnRefreshListener { requestData() }
    refreshLayout.autoRefresh()
    promotionHelper = PromotionHelper.Builder()
        .withFragment(this)
        .withContentListener(this)
        .withLifecycleOwner(viewLifecycleOwner)
        .build()
    promotionHelper.setPromotionKind(SportType.FOOTBALL_PERCENT)
  }

  override fun onRefreshed(promotions: List<PromotionContent>?) {
    if (!promotions.isNullOrEmpty()) {
      PromotionHelper.addAdView(promotions.first(), this.view as? ViewGroup)
    }
  }

  companion object {

    fun newInstance(match: Zq_Match): Fragment {
      val fragment = PercentFragment()
      val args = Bundle()
      args.putParcelable("match", match)
      fragment.arguments = args
      return fragment
    }
  }
}
