/*
 * Builds each row of a basketball match analysis list, choosing a layout from the row's view type:
 * section headers, live and initial odds, a period-by-period score table, technical comparison
 * rows, player statistics rows, a shooting summary, an ad, a promotion and a clickable text-live
 * line. getView routes each position either to an inline builder or to a small ChildAdapter
 * delegate, and each delegate inflates its own layout into a holder and then fills it from the
 * AnalysisItem at that position. Every click is passed to the shared FollowListener as a string
 * tag plus an optional item and extra value. The public showAlternate flag is shared by all
 * statistics rows and decides which of two seven-column sets they show.
 */
package com.braviro.mobile.score.adapter.fenxi.basketball;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.android.common.recycleview.EmptyStateViews;
import com.braviro.android.common.recycleview.ItemEnums;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.PagedBaseAdapter;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.PromotionHelper;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.fenxi.AnalysisItem;
import com.braviro.mobile.score.model.fenxi.PlayerStats;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.List;

public class LqFenxiAdapter extends PagedBaseAdapter<AnalysisItem> {
    /**
     * Receives every click from the rows built here, told apart by the tag string: "onTextLive",
     * "odds_rf", "odds_zf" or "turnPage".
     */
    FollowListener itemClick;
    /**
     * When true, statistics rows show the second column set (points and the fields after it)
     * instead of position, time and shooting fields; a change is only seen in rows bound after it.
     */
    public boolean showAlternate;

    public LqFenxiAdapter(List<AnalysisItem> list, Context context, FollowListener listener) {
        super(list, context);
        this.itemClick = listener;
    }


    @Override
    public int getViewTypeCount() {
        // Android's list adapters need every value from getItemViewType to lie in 0 to
        // getViewTypeCount() - 1; the highest type handled below is 14, so 15 covers 0 through 14.
        return 15;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type picks the branch below; any value not matched, including 0, falls through to
        // the empty view at the end.
        int viewType = getItemViewType(position);
        final AnalysisItem matchAnalyseItem = getItem(position);
        if (viewType == 1) {
            return EmptyStateViews.getInstance().createMessageView(ResUtils.getString(R.string.live_odds), ItemEnums.DividerStyle.细无, null, R.color.bg_list_group, R.color.color_in_list_group);
        } else if (viewType == 2) {
            // A new delegate is made on each call and handed the convertView, so whether a row
            // view is reused depends on ChildAdapter.getChildView2.
            return new OddsDelegate().getChildView2(0, position, convertView, parent);
        } else if (viewType == 3) {
            return getScoreView(position, parent);
        } else if (viewType == 4) {
            return EmptyStateViews.getInstance().createMessageView(ResUtils.getString(R.string.technicalStatistics), ItemEnums.DividerStyle.细无, null, R.color.bg_list_group, R.color.color_in_list_group);
        } else if (viewType == 5) {
            return new GkDelegate().getChildView2(0, position, convertView, parent);
        } else if (viewType == 6) {
            // Types 6 and 13 build the same transparent "no data" message row.
            return EmptyStateViews.getInstance().createMessageView(ResUtils.getString(R.string.matchNoData), ItemEnums.DividerStyle.细无, null, R.color.color_transparent, R.color.color_normal);
        } else if (viewType == 7) {
            return CommonUtils.createAdView(context, matchAnalyseItem.adInfo);
        } else if (viewType == 8) {
            // Reads match.textLive, so a type 8 item must carry a non-null match; the row is
            // left-aligned and a click reports that match with the "onTextLive" tag.
            View view = EmptyStateViews.getInstance().createMessageView(matchAnalyseItem.match.textLive, ItemEnums.DividerStyle.细无, ItemEnums.Alignment.左, EmptyStateViews.defaultColorRes, R.color.color_word_air_live);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onResult(matchAnalyseItem.match, "onTextLive", "");
                }
            });
            return view;
        } else if (viewType == 9 || viewType == 10 || viewType == 11) {
            // Types 9, 10 and 11 share one delegate, which tells header, player and total rows
            // apart by itemType when binding.
            return new StatsDelegate().getChildView2(0, position, convertView, parent);
        } else if (viewType == 12) {
            return new HitGroupDelegate().getChildView2(0, position, convertView, parent);
        } else if (viewType == 13) {
            return EmptyStateViews.getInstance().createMessageView(ResUtils.getString(R.string.matchNoData), ItemEnums.DividerStyle.细无, null, R.color.color_transparent, R.color.color_normal);
        } else if (viewType == 14) {
            View promotionView = PromotionHelper.inflatePromoView(context, parent);
            // The promotion view is inflated first and then bound to the item's promotion data;
            // both flag arguments are passed as true.
            PromotionHelper.bindPromoItem(promotionView, matchAnalyseItem.promotion, true, true);
            return promotionView;
        }
        // Unknown types still return a view, since getView must never return null.
        return createEmptyView();
    }

    /**
     * Shows one odds block for either the full game or the half, with an initial and a live line
     * for each of two markets, each line holding a home value, a line value and a guest value.
     */
    class OddsDelegate extends ChildAdapter<OddsViewHolder> {
        @Override
        public OddsViewHolder createViewHolder(ViewGroup parent) {
            View view = inflate(R.layout.airlive_odds_lq, parent);
            OddsViewHolder oddsViewHolder = new OddsViewHolder(view);
            oddsViewHolder.typeText = view.findViewById(R.id.tvType);
            oddsViewHolder.rfLayout1 = view.findViewById(R.id.llRf1);
            oddsViewHolder.rfLayout2 = view.findViewById(R.id.llRf2);
            oddsViewHolder.zfLayout1 = view.findViewById(R.id.llZf1);
            oddsViewHolder.zfLayout2 = view.findViewById(R.id.llZf2);
            oddsViewHolder.rfInitHome = view.findViewById(R.id.rf_cp_home);
            oddsViewHolder.rfInitLine = view.findViewById(R.id.rf_cp_pk);
            oddsViewHolder.rfInitGuest = view.findViewById(R.id.rf_cp_guest);

            oddsViewHolder.zfInitHome = view.findViewById(R.id.zf_cp_home);
            oddsViewHolder.zfInitLine = view.findViewById(R.id.zf_cp_pk);
            oddsViewHolder.zfInitGuest = view.findViewById(R.id.zf_cp_guest);

            oddsViewHolder.rfLiveHome = view.findViewById(R.id.rf_js_home);
            oddsViewHolder.rfLiveLine = view.findViewById(R.id.rf_js_pk);
            oddsViewHolder.rfLiveGuest = view.findViewById(R.id.rf_js_guest);

            oddsViewHolder.zfLiveHome = view.findViewById(R.id.zf_js_home);
            oddsViewHolder.zfLiveLine = view.findViewById(R.id.zf_js_pk);
            oddsViewHolder.zfLiveGuest = view.findViewById(R.id.zf_js_guest);

            return oddsViewHolder;
        }

        @Override
        public void bindChildView(OddsViewHolder holder, int groupPosition, final int position) {
            final AnalysisItem item = getItem(position);
            // Only oddsType "2" gets the half label and any other value the full label; equals is
            // called on oddsType, so it must not be null.
            String type = item.oddsType.equals("2") ? ResUtils.getString(R.string.lqHalf) : ResUtils.getString(R.string.lqFull);
            holder.typeText.setText(type);

            // Home and guest odds are shown with two decimals, while the middle line value only
            // has trailing zeros removed, so for example a line given as "5.50" would read as 5.5.
            holder.rfInitHome.setText(NumberUtil.formatTwoDecimalsFromString(item.rfCpOdds.odds1));
            holder.rfInitLine.setText(NumberUtil.removeTrailingZeros(item.rfCpOdds.odds2));
            holder.rfInitGuest.setText(NumberUtil.formatTwoDecimalsFromString(item.rfCpOdds.odds3));
            // Each live cell is set through a helper that receives both the live value and the
            // initial value of the same cell, so the two can be compared, rather than by a plain
            // setText as on the initial line.
            CommonUtils.bindOddsChange(holder.rfLiveHome, NumberUtil.formatTwoDecimalsFromString(item.rfJsOdds.odds1), NumberUtil.formatTwoDecimalsFromString(item.rfCpOdds.odds1));
            CommonUtils.bindHandicapOdds(holder.rfLiveLine, NumberUtil.removeTrailingZeros(item.rfJsOdds.odds2),NumberUtil.removeTrailingZeros(item.rfCpOdds.odds2), false);
            CommonUtils.bindOddsChange(holder.rfLiveGuest,NumberUtil.formatTwoDecimalsFromString(item.rfJsOdds.odds3), NumberUtil.formatTwoDecimalsFromString(item.rfCpOdds.odds3));

            holder.zfInitHome.setText(NumberUtil.formatTwoDecimalsFromString(item.zfCpOdds.odds1));
            holder.zfInitLine.setText(NumberUtil.removeTrailingZeros(item.zfCpOdds.odds2));
            holder.zfInitGuest.setText(NumberUtil.formatTwoDecimalsFromString(item.zfCpOdds.odds3));
            CommonUtils.bindOddsChange(holder.zfLiveHome, NumberUtil.formatTwoDecimalsFromString(item.zfJsOdds.odds1), NumberUtil.formatTwoDecimalsFromString(item.zfCpOdds.odds1));
            CommonUtils.bindHandicapOdds(holder.zfLiveLine, NumberUtil.removeTrailingZeros(item.zfJsOdds.odds2),NumberUtil.removeTrailingZeros(item.zfCpOdds.odds2), false);
            CommonUtils.bindOddsChange(holder.zfLiveGuest,NumberUtil.formatTwoDecimalsFromString(item.zfJsOdds.odds3), NumberUtil.formatTwoDecimalsFromString(item.zfCpOdds.odds3));

            // Both lines of a market report the same tag, and oddsType is passed as the extra
            // value so the listener can tell a half block from a full one.
            holder.rfLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onResult(item, "odds_rf", item.oddsType);
                }
            });
            holder.rfLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onResult(item, "odds_rf", item.oddsType);
                }
            });
            holder.zfLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onResult(item, "odds_zf", item.oddsType);
                }
            });
            holder.zfLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onResult(item, "odds_zf", item.oddsType);
                }
            });
        }
    }

    /**
     * One text view per cell: two markets, each with an initial and a live line of home, line and
     * guest, plus the four clickable line layouts and the block title.
     */
    class OddsViewHolder extends ViewHolder {
        TextView typeText;
        LinearLayout rfLayout1;
        LinearLayout rfLayout2;
        LinearLayout zfLayout1;
        LinearLayout zfLayout2;
        TextView rfInitHome;
        TextView rfInitLine;
        TextView rfInitGuest;
        TextView zfInitHome;
        TextView zfInitLine;
        TextView zfInitGuest;
        TextView rfLiveHome;
        TextView rfLiveLine;
        TextView rfLiveGuest;
        TextView zfLiveHome;
        TextView zfLiveLine;
        TextView zfLiveGuest;

        public OddsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Builds the score table for the match held in the item, inflating a new layout on every call
     * rather than using a convertView, so no color or visibility from an earlier bind can linger.
     */
    private View getScoreView(final int position, ViewGroup parent) {
        AnalysisItem matchAnalyseItem = getItem(position);
        final Lq_Match item = matchAnalyseItem.match;
        // With no match there is nothing to show, so an empty layout is returned in place of the
        // table.
        if (item == null) return inflate(R.layout.empty, parent);
        View view = inflate(R.layout.airlive_score_lq, parent);
        TextView tvScore1 = view.findViewById(R.id.tv_score1);
        TextView tvScore2 = view.findViewById(R.id.tv_score2);
        TextView tvScore3 = view.findViewById(R.id.tv_score3);
        TextView tvScore4 = view.findViewById(R.id.tv_score4);
        TextView tvScore5 = view.findViewById(R.id.tv_score5);

        TextView tvHomeInTable = view.findViewById(R.id.tv_home_intable);
        TextView tvHomeScore1 = view.findViewById(R.id.tv_home_score1);
        TextView tvHomeScore2 = view.findViewById(R.id.tv_home_score2);
        TextView tvHomeScore3 = view.findViewById(R.id.tv_home_score3);
        TextView tvHomeScore4 = view.findViewById(R.id.tv_home_score4);
        TextView tvHomeScore5 = view.findViewById(R.id.tv_home_score5);

        TextView tvGuestInTable = view.findViewById(R.id.tv_guest_intable);
        TextView tvGuestScore1 = view.findViewById(R.id.tv_guest_score1);
        TextView tvGuestScore2 = view.findViewById(R.id.tv_guest_score2);
        TextView tvGuestScore3 = view.findViewById(R.id.tv_guest_score3);
        TextView tvGuestScore4 = view.findViewById(R.id.tv_guest_score4);
        TextView tvGuestScore5 = view.findViewById(R.id.tv_guest_score5);

        TextView tvTime = view.findViewById(R.id.tvGKTeam);

        TextView tvHomeLess = view.findViewById(R.id.tv_home_points_gap);
        TextView tvHomeTotal = view.findViewById(R.id.tv_home_total_points);
        TextView tvGuestLess = view.findViewById(R.id.tv_guest_points_gap);
        TextView tvGuestTotal = view.findViewById(R.id.tv_guest_total_points);

        // periodMode 2: the match is shown in two halves instead of four quarters
        boolean isExtra = item.quarterCount == 2;
        // Overtime counts as played when either side's overtime value parses to a nonzero number,
        // and only then are the fifth header and score cells shown.
        boolean isOt = CommonUtils.parseIntOrZero(item.homeOt) != 0 || CommonUtils.parseIntOrZero(item.guestOt) != 0;
        // In two-half mode the first two headers switch to half labels and the third and fourth
        // columns are hidden on all three rows.
        tvScore1.setText(isExtra ? ResUtils.getString(R.string.status_sbc) : "1");
        tvScore2.setText(isExtra ? ResUtils.getString(R.string.status_xbc) : "2");
        tvScore3.setVisibility(isExtra ? View.GONE : View.VISIBLE);
        tvScore4.setVisibility(isExtra ? View.GONE : View.VISIBLE);
        tvHomeScore3.setVisibility(isExtra ? View.GONE : View.VISIBLE);
        tvHomeScore4.setVisibility(isExtra ? View.GONE : View.VISIBLE);
        tvGuestScore3.setVisibility(isExtra ? View.GONE : View.VISIBLE);
        tvGuestScore4.setVisibility(isExtra ? View.GONE : View.VISIBLE);

        tvScore5.setVisibility(isOt ? View.VISIBLE : View.GONE);
        tvHomeScore5.setVisibility(isOt ? View.VISIBLE : View.GONE);
        tvGuestScore5.setVisibility(isOt ? View.VISIBLE : View.GONE);

        tvHomeInTable.setText(context.getResources().getString(R.string.HomeTeam));
        tvGuestInTable.setText(context.getResources().getString(R.string.GuestTeam));

        // The status text from Lq_Match and the remaining time are joined with one space in the
        // time cell.
        String time = Lq_Match.formatStatus(item.leagueId, item.matchState, true) + " " + item.leftTime;
        tvTime.setText(time);
        tvHomeScore1.setText(Lq_Match.quarterScoreOrEmpty(1, item.homeQ1, item.matchState));
        tvHomeScore3.setText(Lq_Match.quarterScoreOrEmpty(3, item.homeQ3, item.matchState));
        tvHomeScore4.setText(Lq_Match.quarterScoreOrEmpty(4, item.homeQ4, item.matchState));
        tvHomeScore5.setText(Lq_Match.quarterScoreOrEmpty(5, item.homeOt, item.matchState));

        tvGuestScore1.setText(Lq_Match.quarterScoreOrEmpty(1, item.guestQ1, item.matchState));
        tvGuestScore3.setText(Lq_Match.quarterScoreOrEmpty(3, item.guestQ3, item.matchState));
        tvGuestScore4.setText(Lq_Match.quarterScoreOrEmpty(4, item.guestQ4, item.matchState));
        tvGuestScore5.setText(Lq_Match.quarterScoreOrEmpty(5, item.guestOt, item.matchState));

        // In two-half mode column 2 is filled from the Q3 fields: with homeQ1 "50" and homeQ3
        // "48", the home row reads 50 and 48 under the two half labels.
        if (isExtra) {
            tvHomeScore2.setText(Lq_Match.quarterScoreOrEmpty(3, item.homeQ3, item.matchState));
            tvGuestScore2.setText(Lq_Match.quarterScoreOrEmpty(3, item.guestQ3, item.matchState));
        } else {
            tvHomeScore2.setText(Lq_Match.quarterScoreOrEmpty(2, item.homeQ2, item.matchState));
            tvGuestScore2.setText(Lq_Match.quarterScoreOrEmpty(2, item.guestQ2, item.matchState));
        }

        // The half-time gap is home minus guest, or "-" if either half score is empty; for example
        // "52" and "47" give 5, and "47" and "52" give -5.
        tvHomeLess.setText(ResUtils.getFormattedString(R.string.half_foo,
            TextUtils.isEmpty(item.homeHalfScore) || TextUtils.isEmpty(item.guestHalfScore) ? "-" :
                (CommonUtils.parseIntOrZero(item.homeHalfScore) - CommonUtils.parseIntOrZero(item.guestHalfScore))));
        // This view holds the full-game gap, not a guest value: homeScore "98" and guestScore "90"
        // give 8.
        tvGuestLess.setText(ResUtils.getFormattedString(R.string.all_foo,
            TextUtils.isEmpty(item.homeScore) || TextUtils.isEmpty(item.guestScore) ?
                "-" : (CommonUtils.parseIntOrZero(item.homeScore) - CommonUtils.parseIntOrZero(item.guestScore))));

        // Half-time total of both sides, e.g. 52 + 47 = 99, again "-" when either half score is
        // empty.
        tvHomeTotal.setText(ResUtils.getFormattedString(R.string.half_foo,
            TextUtils.isEmpty(item.homeHalfScore) || TextUtils.isEmpty(item.guestHalfScore) ? "-" :
                (CommonUtils.parseIntOrZero(item.homeHalfScore) + CommonUtils.parseIntOrZero(item.guestHalfScore))));

        // Full-game total of both sides, e.g. 98 + 90 = 188.
        tvGuestTotal.setText(ResUtils.getFormattedString(R.string.all_foo,
            TextUtils.isEmpty(item.homeScore) || TextUtils.isEmpty(item.guestScore) ?
                "-" : (CommonUtils.parseIntOrZero(item.homeScore) + CommonUtils.parseIntOrZero(item.guestScore))));
        // highlight the latest period with points of the selected side
        if (matchAnalyseItem.columnIndex != 1) {
            //reset;
            TextViewKt.setTextColorRes(tvHomeScore5, R.color.color_normal);
            TextViewKt.setTextColorRes(tvHomeScore4, R.color.color_normal);
            TextViewKt.setTextColorRes(tvHomeScore3, R.color.color_normal);
            TextViewKt.setTextColorRes(tvHomeScore2, R.color.color_normal);
            TextViewKt.setTextColorRes(tvHomeScore1, R.color.color_normal);
            TextViewKt.setTextColorRes(tvGuestScore5, R.color.color_normal);
            TextViewKt.setTextColorRes(tvGuestScore4, R.color.color_normal);
            TextViewKt.setTextColorRes(tvGuestScore3, R.color.color_normal);
            TextViewKt.setTextColorRes(tvGuestScore2, R.color.color_normal);
            TextViewKt.setTextColorRes(tvGuestScore1, R.color.color_normal);
        } else if (matchAnalyseItem.sortIndex == 2) {
            // Periods are checked from overtime back to Q1, so only the latest period above zero
            // is highlighted; with Q1 "25", Q2 "20" and Q3, Q4 and overtime parsing to zero,
            // column 2 is picked.
            if (CommonUtils.parseIntOrZero(item.homeOt) > 0) {
                TextViewKt.setTextColorRes(tvHomeScore5, R.color.color_odds_up);
            } else if (CommonUtils.parseIntOrZero(item.homeQ4) > 0) {
                TextViewKt.setTextColorRes(tvHomeScore4, R.color.color_odds_up);
            } else if (CommonUtils.parseIntOrZero(item.homeQ3) > 0) {
                TextViewKt.setTextColorRes(tvHomeScore3, R.color.color_odds_up);
            } else if (CommonUtils.parseIntOrZero(item.homeQ2) > 0) {
                TextViewKt.setTextColorRes(tvHomeScore2, R.color.color_odds_up);
            } else if (CommonUtils.parseIntOrZero(item.homeQ1) > 0) {
                TextViewKt.setTextColorRes(tvHomeScore1, R.color.color_odds_up);
            }
        } else {
            // Same order of checks as the home side, applied to the guest fields.
            if (CommonUtils.parseIntOrZero(item.guestOt) > 0) {
                TextViewKt.setTextColorRes(tvGuestScore5, R.color.color_odds_up);
            } else if (CommonUtils.parseIntOrZero(item.guestQ4) > 0) {
                TextViewKt.setTextColorRes(tvGuestScore4, R.color.color_odds_up);
            } else if (CommonUtils.parseIntOrZero(item.guestQ3) > 0) {
                TextViewKt.setTextColorRes(tvGuestScore3, R.color.color_odds_up);
            } else if (CommonUtils.parseIntOrZero(item.guestQ2) > 0) {
                TextViewKt.setTextColorRes(tvGuestScore2, R.color.color_odds_up);
            } else if (CommonUtils.parseIntOrZero(item.guestQ1) > 0) {
                TextViewKt.setTextColorRes(tvGuestScore1, R.color.color_odds_up);
            }
        }
        return view;
    }

    /**
     * Holder for a technical comparison row: a home value, the name of the stat and a guest value.
     */
    class GkViewHolder extends ViewHolder {

        TextView homeText;
        TextView typeText;
        TextView guestText;

        public GkViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Fills a comparison row with the home and guest values parsed as HTML, while the stat name is
     * shown as plain text.
     */
    class GkDelegate extends ChildAdapter<GkViewHolder> {
        @Override
        public GkViewHolder createViewHolder(ViewGroup parent) {
            View view = inflate(R.layout.fenxi_lq_gk_item, parent);
            GkViewHolder secondHeight = new GkViewHolder(view);
            secondHeight.homeText = view.findViewById(R.id.tv_fenxi_lq_gk_home);
            secondHeight.typeText = view.findViewById(R.id.tv_fenxi_lq_gk_type);
            secondHeight.guestText = view.findViewById(R.id.tv_fenxi_lq_gk_guest);
            return secondHeight;
        }

        @Override
        public void bindChildView(GkViewHolder holder, int groupPosition, int position) {
            AnalysisItem item = getItem(position);
            // Going through fromHtml lets markup in tjHome and tjGuest reach the screen as styled
            // text rather than as literal tags.
            holder.homeText.setText(CommonUtils.fromHtml(item.tjHome));
            holder.typeText.setText(item.tjType);
            holder.guestText.setText(CommonUtils.fromHtml(item.tjGuest));
        }
    }

    class HitViewHolder extends ViewHolder {
        TextView hitText;

        public HitViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shows one line of shooting results with the field-goal, three-point and free-throw values of
     * the item's playerStats.
     */
    class HitGroupDelegate extends ChildAdapter<HitViewHolder> {
        @Override
        public HitViewHolder createViewHolder(ViewGroup parent) {
            View view = inflate(R.layout.lq_fenxi_tj_hit_item_layout, parent);
            HitViewHolder hitViewHolder = new HitViewHolder(view);
            hitViewHolder.hitText = view.findViewById(R.id.tv_hit);
            return hitViewHolder;
        }

        @Override
        public void bindChildView(HitViewHolder holder, int groupPosition, int position) {
            AnalysisItem item = getItem(position);
            PlayerStats hitItem = item.playerStats;
            // With no playerStats nothing is set, so the text keeps whatever the view already
            // held.
            if (hitItem != null) {
                String hitString = "";
                // The same three-part line is built in two character sets, picked by
                // AppConfig.isMatchTypeMatched(): the first string uses traditional characters and
                // the second simplified ones.
                if (AppConfig.isMatchTypeMatched()) {
                    hitString = String.format("投籃%s   三分%s   罰球%s",
                        hitItem.tlHit, hitItem.threePointsHit, hitItem.fqHit);
                } else {
                    hitString = String.format("投篮%s   三分%s   罚球%s",
                        hitItem.tlHit, hitItem.threePointsHit, hitItem.fqHit);
                }
                holder.hitText.setText(hitString);
            }
        }
    }

    /**
     * Holder for a statistics row: the row layout for its background, a label cell and seven value
     * cells.
     */
    class StatsViewHolder extends ViewHolder {
        LinearLayout rowLayout;
        TextView label;
        TextView column0;
        TextView column1;
        TextView column2;
        TextView column3;
        TextView column4;
        TextView column5;
        TextView column6;

        public StatsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Binds header, player and total rows of the statistics table, showing one of two column sets
     * chosen by showAlternate; header rows also get the arrow and click target that turn to the
     * other set.
     */
    class StatsDelegate extends ChildAdapter<StatsViewHolder> {
        @Override
        public StatsViewHolder createViewHolder(ViewGroup parent) {
            View view = inflate(R.layout.fenxi_lq_tj_item, parent);
            StatsViewHolder goalViewHolder = new StatsViewHolder(view);
            goalViewHolder.rowLayout = view.findViewById(R.id.line_lq_tj_item);
            goalViewHolder.label = view.findViewById(R.id.fx_lq_tj_qy);
            goalViewHolder.column0 = view.findViewById(R.id.fx_lq_tj_0);
            goalViewHolder.column1 = view.findViewById(R.id.fx_lq_tj_1);
            goalViewHolder.column2 = view.findViewById(R.id.fx_lq_tj_2);
            goalViewHolder.column3 = view.findViewById(R.id.fx_lq_tj_3);
            goalViewHolder.column4 = view.findViewById(R.id.fx_lq_tj_4);
            goalViewHolder.column5 = view.findViewById(R.id.fx_lq_tj_5);
            goalViewHolder.column6 = view.findViewById(R.id.fx_lq_tj_6);
            return goalViewHolder;
        }

        @Override
        public void bindChildView(StatsViewHolder holder, int groupPosition, int position) {
            final AnalysisItem item = getItem(position);
            // playerStats is read without a null check below (data.played), so every row of types
            // 9 to 11 must carry it.
            PlayerStats data = item.playerStats;

            // item type 9: title row, 11: total row
            int textColor = item.itemType == 9 ? R.color.color_in_primary : R.color.color_normal;
            TextViewKt.setTextColorRes(holder.label, textColor);
            TextViewKt.setTextColorRes(holder.column0, textColor);
            TextViewKt.setTextColorRes(holder.column1, textColor);
            TextViewKt.setTextColorRes(holder.column2, textColor);
            TextViewKt.setTextColorRes(holder.column3, textColor);
            TextViewKt.setTextColorRes(holder.column4, textColor);
            TextViewKt.setTextColorRes(holder.column5, textColor);
            TextViewKt.setTextColorRes(holder.column6, textColor);

            // Header, total and player rows each get their own background color.
            if (item.itemType == 9) {
                ViewKt.setBackgroundResourceId(holder.rowLayout, R.color.bg_btn_login_on);
            } else if (item.itemType == 11) {
                ViewKt.setBackgroundResourceId(holder.rowLayout, R.color.bg_item_mid_1);
            } else {
                ViewKt.setBackgroundResourceId(holder.rowLayout, R.color.bg_item_normal);
            }
            // Set after the shared colors so that a player marked as played keeps a red label even
            // on a header or total row.
            if (data.played) {
                TextViewKt.setTextColorRes(holder.label, R.color.color_shine_text_red);
            }
            // setCompoundDrawables draws a drawable only within the bounds already set on it, so
            // both arrows get their natural size as bounds before use.
            Drawable drawable_right = context.getResources().getDrawable(R.drawable.arrow_right_white);
            drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
            Drawable drawable_left = context.getResources().getDrawable(R.drawable.arrow_left_white);
            drawable_left.setBounds(0, 0, drawable_left.getMinimumWidth(), drawable_left.getMinimumHeight());

            if (!showAlternate) {
                if (item.itemType == 11) {
                    holder.label.setText(ResUtils.getString(R.string.lqTotal));
                    // Total rows have no position, so the first cell is emptied rather than left
                    // with text from an earlier bind.
                    holder.column0.setText("");
                    holder.column1.setText(data.time);
                    holder.column2.setText(data.totalZb);
                    holder.column3.setText(data.totalZg);
                    holder.column4.setText(data.totalThreePoints);
                    holder.column5.setText(data.totalTl);
                    holder.column6.setText(data.totalFq);
                } else {
                    holder.label.setText(data.playerName);
                    holder.column0.setText(data.position);
                    holder.column1.setText(data.time);
                    holder.column2.setText(data.zb);
                    holder.column3.setText(data.zg);
                    holder.column4.setText(data.threePoint);
                    holder.column5.setText(data.tl);
                    holder.column6.setText(data.fq);
                }
                // Header on the first column set: column 0 loses the click target and arrow of the
                // second set, so only column 6 leads to the other page.
                if (item.itemType == 9) {
                    holder.column0.setOnClickListener(null);
                    holder.column0.setCompoundDrawables(null, null, null, null);

                    // The fourth slot of setCompoundDrawables is the bottom one, so the arrow is
                    // drawn below the column 6 header text.
                    holder.column6.setCompoundDrawables(null, null, null, drawable_right);
                    holder.column6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The page-turn event carries no item; acting on it is left to the
                            // listener.
                            itemClick.onResult(null, "turnPage", "");
                        }
                    });
                }
            } else {
                // Second column set, from points to the last field, with total rows using the
                // matching total fields.
                if (item.itemType == 11) {
                    holder.label.setText(ResUtils.getString(R.string.lqTotal));
                    holder.column0.setText(data.totalPoints);
                    holder.column1.setText(data.totalQd);
                    holder.column2.setText(data.totalGm);
                    holder.column3.setText(data.totalGb);
                    holder.column4.setText(data.totalFb);
                    holder.column5.setText(data.totalMiss);
                    holder.column6.setText(data.totalFg);
                } else {
                    holder.label.setText(data.playerName);
                    holder.column0.setText(data.points);
                    holder.column1.setText(data.qd);
                    holder.column2.setText(data.gm);
                    holder.column3.setText(data.gb);
                    holder.column4.setText(data.fb);
                    holder.column5.setText(data.miss);
                    holder.column6.setText(data.fg);
                }
                // Mirror of the first-page header: the arrow and click target move to column 0 and
                // are cleared from column 6, so the header leads back to the first set.
                if (item.itemType == 9) {
                    holder.column6.setCompoundDrawables(null, null, null, null);
                    holder.column0.setCompoundDrawables(null, null, null, drawable_left);

                    holder.column6.setOnClickListener(null);
                    holder.column0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClick.onResult(null, "turnPage", "");
                        }
                    });
                }
            }
        }
    }
}
