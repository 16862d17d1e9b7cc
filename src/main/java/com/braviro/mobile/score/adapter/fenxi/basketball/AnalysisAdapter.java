/*
 * Builds the rows of an expandable, grouped analysis list in which every child row is an
 * AnalysisItem2 and a numeric child type picks how it is drawn. getChildView dispatches on that
 * type: a few types become ready-made views (ad, message text, promotion), and the rest go to a
 * small inner ChildAdapter paired with a ViewHolder that inflates one layout and binds the item's
 * fields. The colour helpers turn result characters into HTML font tags that several binders pass
 * to Html.fromHtml. User actions on checkbox, radio and odds rows are reported through the single
 * FollowListener given to the constructor, as an item, a string tag and a string value. Which
 * columns and odds blocks appear depends on ReviewFeatures flags, ScoreApplication.legacyBuild and
 * two SystemSettings booleans read on every bind.
 */
package com.braviro.mobile.score.adapter.fenxi.basketball;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.braviro.android.common.recycleview.EmptyStateViews;
import com.braviro.android.common.recycleview.ItemEnums;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.ExpandableTitleAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.PromotionHelper;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.fenxi.AnalysisItem2;
import com.braviro.mobile.score.prefs.SystemSettings;
import toolkit.core.base.app.ext.StringExtensions;
import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.List;

/**
 * Child rows are drawn by building a new inner helper for each getChildView call, so the helpers
 * keep no state between rows; everything they show comes from the AnalysisItem2 and the global
 * flags read while binding.
 */
public class AnalysisAdapter extends ExpandableTitleAdapter<AnalysisItem2> {
    /**
     * Receives every user action from these rows as onResult(item, tag, value). The odds row
     * passes null as the item and only sends its odds type as the value.
     */
    private FollowListener itemClick;

    /**
     * The group list goes straight to ExpandableTitleAdapter, and getChild reads rows from it.
     */
    public AnalysisAdapter(List<GroupRecyclerItem<AnalysisItem2>> groupItems, Context context, FollowListener itemClick) {
        super(context, groupItems, null);
        this.itemClick = itemClick;
    }

    /**
     * Maps a child type to a view. Types 3 to 18 and 20 go to an inner helper's getChildView2,
     * with convertView and parent passed through. Types 1, 2, 6, 14 and 19 build a new view on
     * every call and ignore convertView. Any type not listed, 0 included, falls to
     * createEmptyView. ResultAdapter and ScoreTitleAdapter also test item.itemType against 5/7 and
     * 15/16/17, so these numbers and the ones they test must stay in step.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // The item is read before the switch because only a few cases use it here. The inner
        // helpers fetch it again on their own from the same positions.
        AnalysisItem2 item = getChild(groupPosition, childPosition);
        switch (getChildType(groupPosition, childPosition)) {
            case 1:
                // Ad rows come only from item.adItemInfo. A recycled convertView is not reused, so
                // a new ad view is made on each call.
                return CommonUtils.createAdView(context, item.adItemInfo);
            case 2:
                // Type 2 always shows the fixed no-data string with a thin divider. It passes null
                // as the alignment, while types 6 and 14 name theirs.
                return EmptyStateViews.getInstance().createMessageViewDefault(
                        ResUtils.getString(R.string.tvNoData), ItemEnums.DividerStyle.细线,
                        null);
            case 3:
                // Types 3, 4, 8 to 13, 15 to 18 and 20 are handled the same way: a new helper is
                // made, and its getChildView2 receives the positions, convertView and parent
                // unchanged.
                return new TeamAdapter()
                        .getChildView2(groupPosition, childPosition, convertView, parent);
            case 4:
                return new RankingAdapter()
                        .getChildView2(groupPosition, childPosition, convertView, parent);
            case 5:
            // Types 5 and 7 share ResultAdapter. That binder then tells them apart by
            // item.itemType to decide whether the handicap and total blocks are shown.
            case 7:
                return new ResultAdapter()
                        .getChildView2(groupPosition, childPosition, convertView, parent);
            case 6:
                // Type 6 is a centred message built from item.statData. Type 14 further down shows
                // item.extendTitle, left-aligned.
                return EmptyStateViews.getInstance().createMessageViewDefault(item.statData,
                        ItemEnums.DividerStyle.细线, ItemEnums.Alignment.中);
            case 8:
                return new SummaryAdapter()
                        .getChildView2(groupPosition, childPosition, convertView, parent);
            case 9:
                return new HeadToHeadAdapter()
                        .getChildView2(groupPosition, childPosition, convertView, parent);
            case 10:
                return new MatchHistoryAdapter()
                        .getChildView2(groupPosition, childPosition, convertView, parent);
            case 11:
                return new RecentFormAdapter()
                        .getChildView2(groupPosition, childPosition, convertView, parent);
            case 12:
                return new StatsItemAdapter()
                        .getChildView2(groupPosition, childPosition, convertView, parent);
            case 13:
                return new StandingsItemAdapter()
                        .getChildView2(groupPosition, childPosition, convertView, parent);
            case 14:
                return EmptyStateViews.getInstance().createMessageViewDefault(
                        item.extendTitle, ItemEnums.DividerStyle.细线, ItemEnums.Alignment.左);
            // All three title types share one binder. ScoreTitleAdapter then uses the exact type
            // to choose which odds column headers to show.
            case 15:
            case 16:
            case 17:
                return new ScoreTitleAdapter()
                        .getChildView2(groupPosition, childPosition, convertView, parent);
            case 18:
                return new CheckboxItemAdapter()
                        .getChildView2(groupPosition, childPosition, convertView, parent);
            case 19://推广
                // The promotion view is inflated fresh against parent and filled from item.content
                // with two true flags. convertView is never reused for this type.
                View v = PromotionHelper.inflatePromoView(context, parent);
                PromotionHelper.bindPromoItem(v, item.content, true, true);
                return v;
            case 20:
                return new OddsItemAdapter()
                        .getChildView2(groupPosition, childPosition, convertView, parent);
            default:
                // Types 0, 21 and anything else unknown end up here, so a bad type gives an empty
                // row instead of an exception.
                return createEmptyView();
        }
    }

    /**
     * Turns a colour resource into an "#rrggbb" string for HTML font tags, dropping alpha. Each
     * channel becomes lowercase hex padded on the left with "0" to two digits. For example red 10,
     * green 255, blue 0 gives "0a", "ff" and "00", so the result is "#0aff00".
     */
    String toColorHex(@ColorRes int res) {
        int color = ContextCompat.getColor(context, res);
        // Padding matters because Integer.toHexString(10) is just "a". Without it the string would
        // be shorter than six digits and no longer a valid colour.
        return "#" + StringExtensions.padLeft(Integer.toHexString(Color.red(color)), 2, "0")
                + StringExtensions.padLeft(Integer.toHexString(Color.green(color)), 2, "0")
                + StringExtensions.padLeft(Integer.toHexString(Color.blue(color)), 2, "0");
    }

    /**
     * Replaces each win, lose or draw character in resultText with replacement, wrapped in a font
     * tag of the matching colour. Three replaceAll passes run in order, each one over the output
     * of the one before. The inserted hex is lowercase and the tags contain no uppercase W, L or
     * D, so later passes do not match the markup added earlier. For example, "W" with replacement
     * "-5.5" becomes a font tag in the win colour around "-5.5".
     */
    String colorizeResult(String resultText, String replacement) {
        // Inside each character class, W, L and D are the Latin result letters and the escaped
        // characters are further result characters. Each match is captured as group 1, which
        // colorizeResultKeepText puts back through "$1".
        return resultText.replaceAll("([W\u8d62\u8d0f\u80dc\u52dd\u5927])",
                "<font color=\"" + toColorHex(R.color.color_win) + "\">" + replacement + "</font>")
                .replaceAll("([L\u8f93\u8f38\u8d1f\u8ca0\u5c0f])",
                        "<font color=\"" + toColorHex(R.color.color_lose) + "\">" + replacement + "</font>")
                .replaceAll("([D\u8d70\u5e73])",
                        "<font color=\"" + toColorHex(R.color.color_draw) + "\">" + replacement + "</font>");
    }

    /**
     * Colours the result characters but keeps the characters themselves: "$1" is the regex
     * back-reference to the matched character. For example "L" becomes "L" wrapped in the lose
     * colour.
     */
    String colorizeResultKeepText(String resultText) {
        return colorizeResult(resultText, "$1");
    }

    /**
     * Must be larger than the highest type getChildView handles, which is 20. 21 covers types 0 to
     * 20, so a recycled view is only handed back to a row of its own type.
     */
    @Override
    public int getChildTypeCount() {
        return 21;
    }

    /**
     * Holds the three check rows and the three radio buttons of fenxi_item_checkbox. The radio
     * buttons are grouped in optionGroup, whose listener reports which one is checked.
     */
    class CheckboxItemHolder extends ViewHolder {
        CheckedTextView checkBox1;
        CheckedTextView checkBox2;
        CheckedTextView checkBox3;
        RadioButton option1;
        RadioButton option2;
        RadioButton option3;
        RadioGroup optionGroup;

        public CheckboxItemHolder(View rootView) {
            super(rootView);
        }
    }

    /**
     * Binds the filter row. optionType 1, 2 and 3 choose the tag sent to itemClick ("cb_dz_item",
     * "cb_jq_item" or "cb_ls_item") and the set of controls shown. With any other optionType
     * nothing is bound, so the row keeps whatever the last bind of that view left.
     */
    class CheckboxItemAdapter extends ChildAdapter<CheckboxItemHolder> {
        /**
         * Listeners are re-created on every bind and close over the current item, so a recycled
         * row never reports an earlier item.
         */
        @Override
        public void bindChildView(CheckboxItemHolder holder, final int groupPosition,
                                  int childPosition) {
            final AnalysisItem2 item = getChild(groupPosition, childPosition);

            // optionType 1 shows three radio buttons (full, half, first section) and reports
            // choices under "cb_dz_item".
            if (item.optionType == 1) {
                holder.optionGroup.setVisibility(View.VISIBLE);
                holder.option1.setVisibility(View.VISIBLE);
                holder.option2.setVisibility(View.VISIBLE);
                holder.option3.setVisibility(View.VISIBLE);
                holder.option1.setText(ResUtils.getString(R.string.lqFull));
                holder.option2.setText(ResUtils.getString(R.string.lqHalf));
                holder.option3.setText(ResUtils.getString(R.string.lqSection1));

                // The listener is removed before the radio buttons are set from item.radioValue,
                // because setChecked inside a RadioGroup fires onCheckedChanged. If it were left
                // attached, every bind would report a selection the user never made. It is
                // attached again only after the state is restored. optionValue must be non-null,
                // since equals is called on it.
                holder.optionGroup.setOnCheckedChangeListener(null);
                holder.option1.setChecked(item.radioValue.equals("0"));
                holder.option2.setChecked(item.radioValue.equals("1"));
                holder.option3.setChecked(item.radioValue.equals("2"));

                // Maps the checked button id to a value: rbtn_2 gives "r1", rbtn_3 gives "r2", and
                // any other id gives "r0". That includes rbtn_1 and the -1 a RadioGroup sends when
                // it is cleared. For example tapping the third button calls onResult(item,
                // "cb_dz_item", "r2").
                holder.optionGroup.setOnCheckedChangeListener(
                        new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup r, int i) {
                                String option = "r0";
                                if (i == R.id.rbtn_2) option = "r1";
                                else if (i == R.id.rbtn_3) option = "r2";
                                itemClick.onResult(item, "cb_dz_item", option);
                            }
                        });


                // Without the odds feature every check row is hidden and the first two are
                // unchecked, so a recycled view shows no stale check mark if they are shown again
                // later.
                if (!ReviewFeatures.INSTANCE.isOdds()) {
                    holder.checkBox1.setVisibility(View.GONE);
                    holder.checkBox2.setVisibility(View.GONE);
                    holder.checkBox3.setVisibility(View.GONE);
                    holder.checkBox1.setChecked(false);
                    holder.checkBox2.setChecked(false);
                } else {
                    // With odds on, only the first check row is shown, labelled same-home-away.
                    // The third stays hidden.
                    holder.checkBox1.setVisibility(View.VISIBLE);
                    holder.checkBox3.setVisibility(View.GONE);
                    holder.checkBox1.setText(ResUtils.getString(R.string.sameHomeAway));
                    // A CheckedTextView does not toggle itself on click. The mark shown comes only
                    // from item.checkFirst at bind time, and the click below only reports "c1".
                    holder.checkBox1.setChecked(item.checkFirst);
                    holder.checkBox1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClick.onResult(item, "cb_dz_item", "c1");
                        }
                    });

                    // The second check row (trend) exists only in the legacy build. It is checked
                    // from item.checkSecond and reports "c2".
                    if (ScoreApplication.legacyBuild) {
                        holder.checkBox2.setVisibility(View.VISIBLE);
                        holder.checkBox2.setChecked(item.checkSecond);
                        holder.checkBox2.setText(ResUtils.getString(R.string.analysisTrend));
                        holder.checkBox2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                itemClick.onResult(item, "cb_dz_item", "c2");
                            }
                        });
                    } else {
                        holder.checkBox2.setVisibility(View.GONE);
                    }
                }
            } else if (item.optionType == 2) {
                // optionType 2 has the same layout and value mapping as type 1, but every report
                // uses the tag "cb_jq_item".
                holder.optionGroup.setVisibility(View.VISIBLE);
                holder.option1.setVisibility(View.VISIBLE);
                holder.option2.setVisibility(View.VISIBLE);
                holder.option3.setVisibility(View.VISIBLE);
                holder.option1.setText(ResUtils.getString(R.string.lqFull));
                holder.option2.setText(ResUtils.getString(R.string.lqHalf));
                holder.option3.setText(ResUtils.getString(R.string.lqSection1));

                // The listener is detached before setChecked for the same reason as in type 1.
                // radioValue must be non-null here as well.
                holder.optionGroup.setOnCheckedChangeListener(null);
                holder.option1.setChecked(item.radioValue.equals("0"));
                holder.option2.setChecked(item.radioValue.equals("1"));
                holder.option3.setChecked(item.radioValue.equals("2"));
                // rbtn_2 gives "r1", rbtn_3 gives "r2", anything else gives "r0", all sent with
                // "cb_jq_item".
                holder.optionGroup.setOnCheckedChangeListener(
                        new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup r, int i) {
                                String option = "r0";
                                if (i == R.id.rbtn_2) {
                                    option = "r1";
                                } else if (i == R.id.rbtn_3) {
                                    option = "r2";
                                }
                                itemClick.onResult(item, "cb_jq_item", option);
                            }
                        });


                // The visibility rules for the check rows are the same as in type 1, and the
                // checks that are hidden are cleared.
                if (!ReviewFeatures.INSTANCE.isOdds()) {
                    holder.checkBox1.setVisibility(View.GONE);
                    holder.checkBox2.setVisibility(View.GONE);
                    holder.checkBox3.setVisibility(View.GONE);
                    holder.checkBox1.setChecked(false);
                    holder.checkBox2.setChecked(false);
                } else {
                    holder.checkBox1.setVisibility(View.VISIBLE);
                    holder.checkBox3.setVisibility(View.GONE);
                    holder.checkBox1.setText(ResUtils.getString(R.string.sameHomeAway));
                    holder.checkBox1.setChecked(item.checkFirst);
                    holder.checkBox1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClick.onResult(item, "cb_jq_item", "c1");
                        }
                    });

                    if (ScoreApplication.legacyBuild) {
                        holder.checkBox2.setVisibility(View.VISIBLE);
                        holder.checkBox2.setChecked(item.checkSecond);
                        holder.checkBox2.setText(ResUtils.getString(R.string.analysisTrend));
                        holder.checkBox2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                itemClick.onResult(item, "cb_jq_item", "c2");
                            }
                        });
                    } else {
                        holder.checkBox2.setVisibility(View.GONE);
                    }
                }
            } else if (item.optionType == 3) {
                // optionType 3 always shows the first check row, whatever the odds flag, and hides
                // the other two.
                holder.checkBox1.setVisibility(View.VISIBLE);
                holder.checkBox1.setText(ResUtils.getString(R.string.sameHomeAway));
                holder.checkBox1.setChecked(item.checkFirst);
                holder.checkBox2.setVisibility(View.GONE);
                holder.checkBox3.setVisibility(View.GONE);

                holder.optionGroup.setVisibility(View.VISIBLE);
                holder.option1.setVisibility(View.VISIBLE);
                // Only two choices exist here. The middle button is hidden, so the RF and ZF
                // labels go on buttons 1 and 3, whose ids rbtn_1 and rbtn_3 are what the listener
                // below tests.
                holder.option2.setVisibility(View.GONE);
                holder.option3.setVisibility(View.VISIBLE);
                holder.option1.setText(ResUtils.getString(R.string.RF));
                holder.option3.setText(ResUtils.getString(R.string.ZF));

                // Detaching first keeps setChecked from reporting. Here radioValue is matched
                // against "rf" and "zf", not "0" to "2", and a value that matches neither leaves
                // both buttons unchecked.
                holder.optionGroup.setOnCheckedChangeListener(null);
                holder.option1.setChecked(item.radioValue.equals("rf"));
                holder.option3.setChecked(item.radioValue.equals("zf"));
                // The first check row reports "c1" under "cb_ls_item". Its checked state is set
                // from item.checkFirst above.
                holder.checkBox1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClick.onResult(item, "cb_ls_item", "c1");
                    }
                });
                holder.optionGroup.setOnCheckedChangeListener(
                        new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup r, int i) {
                                // Every id except rbtn_3 maps to "rrf", so a cleared group (-1) is
                                // reported as "rrf". For example picking the third button sends
                                // onResult(item, "cb_ls_item", "rzf").
                                String option = "rrf";
                                if (i == R.id.rbtn_3) option = "rzf";
                                itemClick.onResult(item, "cb_ls_item", option);
                            }
                        });
            }
        }

        /**
         * The views are looked up once when the holder is created, and every later bind reuses
         * these references.
         */
        @Override
        public CheckboxItemHolder createViewHolder(ViewGroup viewGroup) {
            View rootView = inflate(R.layout.fenxi_item_checkbox, viewGroup);
            CheckboxItemHolder holder = new CheckboxItemHolder(rootView);
            holder.checkBox1 = (CheckedTextView) rootView.findViewById(R.id.cb_Check1);
            holder.checkBox2 = (CheckedTextView) rootView.findViewById(R.id.cb_Check2);
            holder.checkBox3 = (CheckedTextView) rootView.findViewById(R.id.cb_Check3);
            holder.optionGroup = (RadioGroup) rootView.findViewById(R.id.rbtnl_compare);
            holder.option1 = (RadioButton) rootView.findViewById(R.id.rbtn_1);
            holder.option2 = (RadioButton) rootView.findViewById(R.id.rbtn_2);
            holder.option3 = (RadioButton) rootView.findViewById(R.id.rbtn_3);
            return holder;
        }
    }

    /**
     * Binds one head-to-head row: league and time, the two teams coloured by item.primaryColor,
     * full and half score, and the handicap or total result. item.hasHandicap decides which of the
     * two is shown.
     */
    class HeadToHeadAdapter extends ChildAdapter<HeadToHeadHolder> {
        @Override
        public HeadToHeadHolder createViewHolder(ViewGroup viewGroup) {
            View rootView = inflate(R.layout.fenxi_lq_lspk_item, viewGroup);
            HeadToHeadHolder holder = new HeadToHeadHolder(rootView);
            holder.statusText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_lspk_ss);
            holder.timeText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_lspk_time);
            holder.homeText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_lspk_home);
            holder.scoreText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_lspk_score);
            holder.guestText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_lspk_guest);
            holder.fcText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_lspk_fc);
            holder.rqText = (TextView) rootView.findViewById(R.id.tv_pk_rq);
            holder.pkZfText = (TextView) rootView.findViewById(R.id.tv_pk_zf);
            holder.halfScoreText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_lspk_score_halfSocre);
            holder.resultRqText = (TextView) rootView.findViewById(R.id.tv_result_rq);
            holder.resultZfText = (TextView) rootView.findViewById(R.id.tv_result_zf);
            holder.rqLayout = (LinearLayout) rootView.findViewById(R.id.ll_rq);
            holder.zfLayout = (LinearLayout) rootView.findViewById(R.id.ll_zf);
            return holder;
        }

        /**
         * statusText gets league and time on two lines. timeText and fcText are looked up but not
         * set here.
         */
        @Override
        public void bindChildView(HeadToHeadHolder holder, int groupPosition, int childPosition) {
            AnalysisItem2 item = getChild(groupPosition, childPosition);
            View itemView = holder.rootView;
            // The background is set on every bind because the same holder class is not used for
            // header rows here.
            ViewKt.setBackgroundResourceId(itemView, R.color.bg_item_normal);
            holder.statusText.setText(item.leagueName + "\n" + item.matchTime);

            String result = item.homeGoals + "-" + item.guestGoals;

            // A negative half score (-1 or lower) on either side means the half score is unknown,
            // and the half-score view is hidden. For example lsHalfHomeScore -1 with
            // halfGuestGoals 40 gives "" and the view goes GONE.
            String halfResult = item.lsHalfHomeScore + "-" + item.halfGuestGoals;
            if (item.lsHalfHomeScore <= -1 || item.halfGuestGoals <= -1) {
                halfResult = "";
            }
            // Codes 1 and 2 colour the home name as win or lose, and 3 and 4 do the same for the
            // guest. Every branch sets both texts, so a recycled row always loses its old colours;
            // any other code leaves both normal.
            switch (item.primaryColor) {
                case 1:
                    TextViewKt.setTextColorRes(holder.homeText, R.color.color_win);
                    TextViewKt.setTextColorRes(holder.guestText, R.color.color_normal);
                    break;
                case 2:
                    TextViewKt.setTextColorRes(holder.homeText, R.color.color_lose);
                    TextViewKt.setTextColorRes(holder.guestText, R.color.color_normal);
                    break;
                case 3:
                    TextViewKt.setTextColorRes(holder.homeText, R.color.color_normal);
                    TextViewKt.setTextColorRes(holder.guestText, R.color.color_win);
                    break;
                case 4:
                    TextViewKt.setTextColorRes(holder.homeText, R.color.color_normal);
                    TextViewKt.setTextColorRes(holder.guestText, R.color.color_lose);
                    break;
                default: {
                    TextViewKt.setTextColorRes(holder.homeText, R.color.color_normal);
                    TextViewKt.setTextColorRes(holder.guestText, R.color.color_normal);
                }

            }
            holder.scoreText.setText(result);
            // Compared with "" because the only empty value comes from the negative-score check
            // above.
            if (halfResult.equals("")) {
                holder.halfScoreText.setVisibility(View.GONE);
            } else {
                holder.halfScoreText.setVisibility(View.VISIBLE);
                holder.halfScoreText.setText(halfResult);
            }
            // A null result hides both the value and result views for handicap. When present,
            // rqText shows item.pk in the result's colour and resultRqText shows the result
            // character itself, also coloured. For example "W" with pk "-5.5" gives "-5.5" and "W"
            // in the win colour.
            if (item.lsResultRq != null) {
                holder.rqText.setVisibility(View.VISIBLE);
                holder.resultRqText.setVisibility(View.VISIBLE);
                holder.rqText.setText(Html.fromHtml(colorizeResult(item.lsResultRq, item.pk)));
                holder.resultRqText.setText(Html.fromHtml(colorizeResultKeepText(item.lsResultRq)));
            } else {
                holder.rqText.setVisibility(View.GONE);
                holder.resultRqText.setVisibility(View.GONE);
            }

            // Total works the same way: lsResultZf is coloured with item.totalValue in place of
            // the characters for pkZfText, and kept as is for resultZfText.
            if (item.lsResultZf != null) {
                holder.pkZfText.setVisibility(View.VISIBLE);
                holder.resultZfText.setVisibility(View.VISIBLE);
                holder.pkZfText.setText(Html.fromHtml(colorizeResult(item.lsResultZf, item.totalValue)));
                holder.resultZfText.setText(Html.fromHtml(colorizeResultKeepText(item.lsResultZf)));
            } else {
                holder.pkZfText.setVisibility(View.GONE);
                holder.resultZfText.setVisibility(View.GONE);
            }

            // Only one of the two result blocks is visible: the handicap layout when hasHandicap
            // is true, otherwise the total layout.
            if (item.hasHandicap) {
                holder.rqLayout.setVisibility(View.VISIBLE);
                holder.zfLayout.setVisibility(View.GONE);
            } else {
                holder.rqLayout.setVisibility(View.GONE);
                holder.zfLayout.setVisibility(View.VISIBLE);
            }
            holder.homeText.setText(item.homeName);
            holder.guestText.setText(item.guestTeam);
        }
    }

    /**
     * Views of fenxi_lq_lspk_item. rqLayout and zfLayout wrap the handicap and total blocks that
     * hasHandicap switches between.
     */
    class HeadToHeadHolder extends ViewHolder {
        LinearLayout rqLayout;
        LinearLayout zfLayout;
        TextView timeText;
        TextView statusText;
        TextView homeText;
        TextView scoreText;
        TextView guestText;
        TextView fcText;
        TextView halfScoreText;//半场比分
        TextView resultRqText;
        TextView resultZfText;
        TextView rqText;
        TextView pkZfText;
        public HeadToHeadHolder(View rd) {
            super(rd);
        }
    }

    /**
     * Binds a history row. Header rows (rowsHead) show their time text unchanged on the header
     * background; data rows format the date and may highlight one team.
     */
    class MatchHistoryAdapter extends ChildAdapter<MatchHistoryHolder> {
        @Override
        public MatchHistoryHolder createViewHolder(ViewGroup viewGroup) {
            // daysText is looked up from the guest id and guestText from the days id, so in bind
            // daysText shows winLossGuest and guestText shows winLossSpan.
            View rootView = inflate(R.layout.fenxi_zq_wlsc_item, viewGroup);
            MatchHistoryHolder holder = new MatchHistoryHolder(rootView);
            holder.timeText = (TextView) rootView.findViewById(R.id.tv_fenxi_zq_wlsc_time);
            holder.leagueText = (TextView) rootView.findViewById(R.id.tv_fenxi_zq_wlsc_league);
            holder.homeText = (TextView) rootView.findViewById(R.id.tv_fenxi_zq_wlsc_home);
            holder.daysText = (TextView) rootView.findViewById(R.id.tv_fenxi_zq_wlsc_guest);
            holder.guestText = (TextView) rootView.findViewById(R.id.tv_fenxi_zq_wlsc_days);
            return holder;
        }

        @Override
        public void bindChildView(MatchHistoryHolder holder, int groupPosition, int childPosition) {
            AnalysisItem2 item = getChild(groupPosition, childPosition);
            // A header row resets both team colours to normal. Without that, a recycled data row's
            // highlight would carry over onto the header.
            if (item.rowsHead) {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_list_header);
                holder.timeText.setText(item.winLossTime);
                TextViewKt.setTextColorRes(holder.homeText, R.color.color_normal);
                TextViewKt.setTextColorRes(holder.daysText, R.color.color_normal);
            } else {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_normal);
                // Data rows reformat winLossTime with the pattern "yy/MM/dd", so a value from the
                // last day of the year 2023 would show as 23/12/31. Header rows skip this because
                // their text is a label, not a date.
                holder.timeText.setText(DateUtil.formatDateWithPattern(item.winLossTime, "yy/MM/dd"));
                // Code 1 highlights homeText and code 2 highlights daysText, which holds the guest
                // name. Any other code leaves both normal.
                if (item.primaryColor == 1) {
                    TextViewKt.setTextColorRes(holder.homeText, R.color.color_shine_text_red);
                    TextViewKt.setTextColorRes(holder.daysText, R.color.color_normal);
                } else if (item.primaryColor == 2) {
                    TextViewKt.setTextColorRes(holder.homeText, R.color.color_normal);
                    TextViewKt.setTextColorRes(holder.daysText, R.color.color_shine_text_red);
                } else {
                    TextViewKt.setTextColorRes(holder.homeText, R.color.color_normal);
                    TextViewKt.setTextColorRes(holder.daysText, R.color.color_normal);
                }
            }
            // These four texts are set for header and data rows alike, so a header row uses the
            // same fields for its column titles.
            holder.leagueText.setText(item.winLossLeague);
            holder.homeText.setText(item.winLossHome);
            holder.daysText.setText(item.winLossGuest);
            holder.guestText.setText(item.winLossSpan);
        }
    }

    class MatchHistoryHolder extends ViewHolder {
        TextView timeText;
        TextView leagueText;
        TextView homeText;
        TextView daysText;
        TextView guestText;
        public MatchHistoryHolder(View rd) {
            super(rd);
        }
    }

    /**
     * Binds one odds summary row. Tapping it reports only the odds type to the listener.
     */
    class OddsItemAdapter extends ChildAdapter<OddsItemHolder> {
        /**
         * Sends a null item with tag "odds" and the odds type as a decimal string. For example
         * oddsType 114 gives onResult(null, "odds", "114").
         */
        private void onOddsClick(final AnalysisItem2 item, View view) {
            itemClick.onResult(null, "odds", String.valueOf(item.oddsType));
        }

        @Override
        public void bindChildView(OddsItemHolder holder, int groupPosition, int childPosition) {
            final AnalysisItem2 item = getChild(groupPosition, childPosition);
            // Only 112 (handicap tab label) and 114 (total tab label) have a label. Any other type
            // shows an empty type column but is still bound and clickable.
            String type = "";
            if (item.oddsType == 112) {
                type = context.getResources().getString(R.string.lqTabHandicap);
            } else if (item.oddsType == 114) {
                type = context.getResources().getString(R.string.lqTabTotal);
            }
            holder.typeText.setText(type);
            // The first three columns show the cp values and the last three the js values, each in
            // home, pankou, guest order.
            holder.homeText.setText(item.cpHome);
            holder.drawText.setText(item.cpPankou);
            holder.awayText.setText(item.cpGuest);
            holder.homeOddsText.setText(item.jsHome);
            holder.drawOddsText.setText(item.jsPankou);
            holder.awayOddsText.setText(item.jsGuest);
            // The click listener is replaced on every bind, so the tap always reports the item
            // currently shown.
            holder.rootView.setOnClickListener(view -> onOddsClick(item, view));
        }

        @Override
        public OddsItemHolder createViewHolder(ViewGroup viewGroup) {
            View rootView = inflate(R.layout.fenxi_odds_item, viewGroup);
            OddsItemHolder holder = new OddsItemHolder(rootView);
            holder.typeText = (TextView) rootView.findViewById(R.id.tv_1);
            holder.homeText = (TextView) rootView.findViewById(R.id.tv_2);
            holder.drawText = (TextView) rootView.findViewById(R.id.tv_3);
            holder.awayText = (TextView) rootView.findViewById(R.id.tv_4);
            holder.homeOddsText = (TextView) rootView.findViewById(R.id.tv_5);
            holder.drawOddsText = (TextView) rootView.findViewById(R.id.tv_6);
            holder.awayOddsText = (TextView) rootView.findViewById(R.id.tv_7);
            return holder;
        }
    }

    /**
     * Seven text columns of fenxi_odds_item, tv_1 to tv_7, in the order set by createViewHolder.
     */
    class OddsItemHolder extends ViewHolder {
        TextView homeText;
        TextView typeText;
        TextView drawText;
        TextView awayText;
        TextView homeOddsText;
        TextView awayOddsText;
        TextView drawOddsText;

        public OddsItemHolder(View rd) {
            super(rd);
        }


    }

    /**
     * Binds a points and ranking table row. Header rows use the header background and normal
     * colour for the percentage; data rows highlight the percentage in red.
     */
    class RankingAdapter extends ChildAdapter<RankingHolder> {
        @Override
        public void bindChildView(RankingHolder holder, int groupPosition, int childPosition) {
            AnalysisItem2 item = getChild(groupPosition, childPosition);
            // textColor is only applied to percentText, so every other column keeps the colour
            // from its layout.
            int textColor = item.rowsHead ? R.color.color_normal : R.color.color_shine_text_red;
            View itemView = holder.rootView;
            ViewKt.setBackgroundResourceId(itemView, item.rowsHead ? R.color.bg_list_header : R.color.bg_item_normal);
            TextViewKt.setTextColorRes(holder.percentText, textColor);
            holder.typeText.setText(item.jfType);
            holder.countText.setText(item.jfCount);
            holder.winCountText.setText(item.jfWinCount);
            holder.loseCountText.setText(item.jfLoseCount);
            holder.getScoreText.setText(item.jfGetScore);
            holder.loseScoreText.setText(item.jfLoseScore);
            holder.scoreText.setText(item.jfScore);
            holder.rankText.setText(item.jfRank);
            holder.percentText.setText(item.jfPercent);
        }

        /**
         * Looks up the nine columns of fenxi_lq_jfpm_item once, so bind only sets text.
         */
        @Override
        public RankingHolder createViewHolder(ViewGroup viewGroup) {
            View rootView = inflate(R.layout.fenxi_lq_jfpm_item, viewGroup);
            RankingHolder holder = new RankingHolder(rootView);
            holder.typeText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_jfpm_type);
            holder.countText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_jfpm_count);
            holder.winCountText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_jfpm_wincount);
            holder.loseCountText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_jfpm_losecount);
            holder.getScoreText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_jfpm_getscore);
            holder.loseScoreText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_jfpm_losescore);
            holder.scoreText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_jfpm_score);
            holder.rankText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_jfpm_rank);
            holder.percentText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_jfpm_percent);
            return holder;
        }
    }

    /**
     * One TextView per column of the ranking table, filled from the item's jf fields.
     */
    class RankingHolder extends ViewHolder {
        TextView typeText;
        TextView countText;
        TextView winCountText;
        TextView loseCountText;
        TextView getScoreText;
        TextView loseScoreText;
        TextView scoreText;
        TextView rankText;
        TextView percentText;
        public RankingHolder(View rd) {
            super(rd);
        }
    }

    /**
     * Binds a recent-form row split into two three-column halves. Header rows show only the third
     * and sixth columns, centred; data rows show all six with the third and sixth left-aligned.
     */
    class RecentFormAdapter extends ChildAdapter<RecentFormHolder> {
        @Override
        public void bindChildView(RecentFormHolder holder, int groupPosition, int childPosition) {
            AnalysisItem2 item = getChild(groupPosition, childPosition);
            // Header and data branches set the same visibility and gravity values in opposite
            // directions, so a recycled view always matches its current row type.
            if (item.rowsHead) {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_list_header);
                holder.firstText.setVisibility(View.GONE);
                holder.secondText.setVisibility(View.GONE);
                holder.fourthText.setVisibility(View.GONE);
                holder.fifthText.setVisibility(View.GONE);
                holder.thirdText.setGravity(Gravity.CENTER);
                holder.sixthText.setGravity(Gravity.CENTER);
            } else {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_normal);
                holder.firstText.setVisibility(View.VISIBLE);
                holder.secondText.setVisibility(View.VISIBLE);
                holder.fourthText.setVisibility(View.VISIBLE);
                holder.fifthText.setVisibility(View.VISIBLE);
                // "-1" in zxOne or hbOne is shown as an empty cell. Both fields must be non-null
                // because equals is called on them. For example zxOne "-1" shows blank and "3"
                // shows "3".
                holder.firstText.setText(item.zxOne.equals("-1") ? "" : item.zxOne);
                holder.secondText.setText(item.zxTwo);
                holder.fourthText.setText(item.hbOne.equals("-1") ? "" : item.hbOne);
                holder.fifthText.setText(item.historySecond);

                holder.thirdText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                holder.sixthText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
            // The third and sixth columns are set for both row types, so a header row gets its
            // labels from zxThree and hbThird.
            holder.thirdText.setText(item.zxThree);
            holder.sixthText.setText(item.hbThird);
        }

        @Override
        public RecentFormHolder createViewHolder(ViewGroup viewGroup) {
            View rootView = inflate(R.layout.fenxi_lq_yjzr_item, viewGroup);
            RecentFormHolder holder = new RecentFormHolder(rootView);
            holder.firstText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_yjzr_zx1);
            holder.secondText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_yjzr_zx2);
            holder.thirdText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_yjzr_zx3);
            holder.fourthText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_yjzr_hb1);
            holder.fifthText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_yjzr_hb2);
            holder.sixthText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_yjzr_hb3);
            return holder;
        }
    }

    /**
     * Six columns of fenxi_lq_yjzr_item: zx1 to zx3 and hb1 to hb3.
     */
    class RecentFormHolder extends ViewHolder {
        TextView firstText;
        TextView secondText;
        TextView thirdText;
        TextView fourthText;
        TextView fifthText;
        TextView sixthText;
        public RecentFormHolder(View rd) {
            super(rd);
        }
    }

    /**
     * Binds a past-match row for types 5 and 7: date and league, teams coloured by result, a score
     * line whose form depends on item.kind and the build, and optional handicap and total result
     * cells.
     */
    class ResultAdapter extends ChildAdapter<ResultHolder> {
        @Override
        public void bindChildView(ResultHolder holder, int groupPosition, int childPosition) {
            AnalysisItem2 item = getChild(groupPosition, childPosition);
            // The two settings are read with isNotBeginner as their default, so when nothing is
            // stored they follow that flag.
            ReviewFeatures.Flags p = ReviewFeatures.INSTANCE;
            boolean notBeginner = p.isNotBeginner();
            // Each setting gates the odds blocks for one row type in the legacy build: the first
            // for type 5, the second for type 7.
            boolean reviewRc1 = SystemSettings.getBoolean("2019010916", notBeginner);
            boolean reviewRc2 = SystemSettings.getBoolean("2019010917", notBeginner);
            // 显示盘口
            if (p.isOdds() && (item.itemType == 5 && (!ScoreApplication.legacyBuild || reviewRc1)
                    || item.itemType == 7 && (!ScoreApplication.legacyBuild || reviewRc2))) {
                // Reached only with isOdds, and then either the row is type 5 and the build is not
                // legacy or the first setting is on, or it is type 7 and the build is not legacy
                // or the second setting is on. For example a non-legacy build with isOdds and
                // itemType 7 shows both blocks whatever the setting says.
                holder.rfPankouLayout.setVisibility(View.VISIBLE);
                holder.zfPankouLayout.setVisibility(View.VISIBLE);
            } else {
                holder.rfPankouLayout.setVisibility(View.GONE);
                holder.zfPankouLayout.setVisibility(View.GONE);
            }
            ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_normal);
            holder.timeText.setText(DateUtil.formatDateWithPattern(item.time, "yy-MM-dd") + "\n" + item.league);
            // Both colours start as normal, and primaryColor then changes at most one of them: 1
            // to 3 give the home side win, draw or lose, and 4 to 6 give the guest side the same.
            // Any other code leaves both normal.
            int colorRf = R.color.color_normal;
            int colorZr = R.color.color_normal;
            switch (item.primaryColor) {
                case 1: {
                    colorRf = R.color.color_win;
                    break;
                }
                case 2: {
                    colorRf = R.color.color_draw;
                    break;
                }
                case 3: {
                    colorRf = R.color.color_lose;
                    break;
                }
                case 4: {
                    colorZr = R.color.color_win;
                    break;
                }
                case 5: {
                    colorZr = R.color.color_draw;
                    break;
                }
                case 6: {
                    colorZr = R.color.color_lose;
                    break;
                }
            }
            TextViewKt.setTextColorRes(holder.homeText, colorRf);
            TextViewKt.setTextColorRes(holder.guestText, colorZr);
            // In the legacy build the half-score line is shown for kind 0 and 1, otherwise only
            // for kind 0. For example kind 1 is visible in the legacy build but GONE in the other
            // build.
            int flag = ScoreApplication.legacyBuild ?
                    (item.kind == 0 || item.kind == 1 ? View.VISIBLE : View.GONE) :
                    (item.kind == 0 ? View.VISIBLE : View.GONE);
            String topText = "";
            String halfText = "";
            // Builds topText and halfText as HTML through ColorHelper, then renders both together
            // below.
            if (ScoreApplication.legacyBuild) {
                // Legacy kind 2 shows only the sub1 scores, in bold, each side in its result
                // colour, with no half line.
                if (item.kind == 2) {
                    String winnerHomeScoreText = ColorHelper.instance().wrapWithColor(colorRf, item.sub1Home);
                    String winnerGuestScoreText = ColorHelper.instance().wrapWithColor(colorZr, item.sub1Guest);
                    topText = "<strong>" + winnerHomeScoreText + "-" + winnerGuestScoreText + "</strong>";
                } else if (item.kind == 1) {
                    topText = ColorHelper.instance().wrapWithColor(R.color.color_normal_4desc, item.homeScore + "-" + item.guestScore);
                    halfText = ColorHelper.instance().wrapObjectWithColor(colorRf, item.halfHomeScore) + "-" + ColorHelper.instance().wrapObjectWithColor(colorZr, item.halfGuestScore);
                    halfText = "(<strong>" + halfText + "</strong>)";
                } else {

                    // Legacy kind 0 and any other kind: the full score in bold, coloured per side,
                    // and the half score in brackets in the description colour.
                    String winnerHomeScoreText =
                            ColorHelper.instance().wrapObjectWithColor(colorRf, item.homeScore);

                    String winnerGuestScoreText =
                            ColorHelper.instance().wrapObjectWithColor(colorZr, item.guestScore);

                    topText = "<strong>" + winnerHomeScoreText + "-" + winnerGuestScoreText + "</strong>";

                    halfText = ColorHelper.instance().wrapWithColor(R.color.color_normal_4desc, "(" + item.halfHomeScore + "-" + item.halfGuestScore + ")");
                }
            } else {
                // The non-legacy build ignores the result colours and draws scores in the normal
                // colour. For kind 2 it shows the sub1 scores.
                if (item.kind == 2) {
                    String winnerHomeScoreText =
                            ColorHelper.instance().wrapWithColor(R.color.color_normal, item.sub1Home);
                    String winnerGuestScoreText =
                            ColorHelper.instance().wrapWithColor(R.color.color_normal, item.sub1Guest);
                    topText = winnerHomeScoreText + "-" + winnerGuestScoreText;
                } else if (item.kind == 1) {
                    // Non-legacy kind 1 puts the half score on the top line. halfText stays empty,
                    // which is consistent with flag being GONE for kind 1 in this build.
                    topText = ColorHelper.instance().wrapWithColor(R.color.color_normal_4desc, item.halfHomeScore +"-"+ item.halfGuestScore);
                } else {
                    // Non-legacy kind 0 and any other kind show the full score on top and the half
                    // score, without brackets, below in the description colour.
                    topText = ColorHelper.instance().wrapObjectWithColor(R.color.color_normal, item.homeScore) + "-" +
                            ColorHelper.instance().wrapObjectWithColor(R.color.color_normal, item.guestScore);
                    halfText = ColorHelper.instance().wrapWithColor(R.color.color_normal_4desc, item.halfHomeScore + "-" + item.halfGuestScore);
                }
            }

            // Visibility of the half line is set before its text, and the text is set even when
            // hidden, so a recycled view never shows the previous row's half score.
            holder.scoreText.setText(CommonUtils.fromHtmlCompat(topText));
            holder.halfScoreText.setVisibility(flag);
            holder.halfScoreText.setText(CommonUtils.fromHtmlCompat(halfText));

            // An empty or null resultRq hides the handicap cells. Otherwise item.handicap and the
            // result are shown in one of three colours.
            if (!TextUtils.isEmpty(item.resultRq)) {
                holder.rfText.setText(item.handicap);
                holder.rfResultText.setText(item.resultRq);
                holder.rfText.setVisibility(View.VISIBLE);
                holder.rfResultText.setVisibility(View.VISIBLE);
                // This counts as a win only when the whole result is a single win character.
                // Replacing each one with "win" and comparing the result to "win" means one such
                // character gives "win", two give "winwin" and do not match. The lose test below
                // works the same way, and anything else gets the draw colour.
                if (item.resultRq.replaceAll("[\u8d62\u8d0f\u80dc\u52dd]", "win").equals("win")) {
                    TextViewKt.setTextColorRes(holder.rfText, R.color.color_win);
                    TextViewKt.setTextColorRes(holder.rfResultText, R.color.color_win);
                } else if (item.resultRq.replaceAll("[\u8f93\u8f38\u8d1f\u8ca0]", "lose").equals("lose")) {
                    // Reached only when the result was not exactly one win character.
                    TextViewKt.setTextColorRes(holder.rfText, R.color.color_lose);
                    TextViewKt.setTextColorRes(holder.rfResultText, R.color.color_lose);
                } else {
                    TextViewKt.setTextColorRes(holder.rfText, R.color.color_draw);
                    TextViewKt.setTextColorRes(holder.rfResultText, R.color.color_draw);
                }
            } else {
                holder.rfText.setVisibility(View.GONE);
                holder.rfResultText.setVisibility(View.GONE);
            }

            // The total result works the same way, but it is compared with two fixed single
            // characters: the first gives the win colour, the second the lose colour, and any
            // other value the draw colour.
            if (!TextUtils.isEmpty(item.totalResult)) {
                holder.zfText.setText(item.totalValue);
                holder.zfResultText.setText(item.totalResult);
                holder.zfText.setVisibility(View.VISIBLE);
                holder.zfResultText.setVisibility(View.VISIBLE);
                if (item.totalResult.equals("\u5927")) {
                    TextViewKt.setTextColorRes(holder.zfText, R.color.color_win);
                    TextViewKt.setTextColorRes(holder.zfResultText, R.color.color_win);
                } else if (item.totalResult.equals("\u5c0f")) {
                    TextViewKt.setTextColorRes(holder.zfText, R.color.color_lose);
                    TextViewKt.setTextColorRes(holder.zfResultText, R.color.color_lose);
                } else {
                    TextViewKt.setTextColorRes(holder.zfText, R.color.color_draw);
                    TextViewKt.setTextColorRes(holder.zfResultText, R.color.color_draw);
                }
            } else {
                holder.zfText.setVisibility(View.GONE);
                holder.zfResultText.setVisibility(View.GONE);
            }

            // The team names are set last. Their colours were set above from colorRf and colorZr.
            holder.homeText.setText(item.homeTeam);
            holder.guestText.setText(item.guest);
        }

        /**
         * Looks up the views of fenxi_lq_tswj_item, including the two layouts that wrap the
         * handicap and total blocks.
         */
        @Override
        public ResultHolder createViewHolder(ViewGroup viewGroup) {
            View rootView = inflate(R.layout.fenxi_lq_tswj_item, viewGroup);
            ResultHolder holder = new ResultHolder(rootView);
            holder.timeText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_tswj_time);
            holder.leagueText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_tswj_league);
            holder.homeText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_tswj_home);
            holder.scoreText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_tswj_socre);
            holder.guestText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_tswj_guest);
            holder.rfText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_tswj_rf);
            holder.zfText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_tswj_zf);
            holder.rfResultText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_tswj_rf_result);
            holder.zfResultText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_tswj_zf_result);
            holder.halfScoreText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_tswj_socre_Half);
            holder.rfPankouLayout = (LinearLayout) rootView.findViewById(R.id.ll_rf_pankou);
            holder.zfPankouLayout = (LinearLayout) rootView.findViewById(R.id.ll_zf_pankou);
            return holder;
        }
    }

    /**
     * leagueText is looked up but not set during bind, because date and league both go into
     * timeText.
     */
    class ResultHolder extends ViewHolder {
        TextView timeText;
        TextView leagueText;
        TextView homeText;
        TextView scoreText;
        TextView guestText;
        TextView rfText;
        TextView zfText;
        TextView halfScoreText;//半场比分
        TextView rfResultText;
        TextView zfResultText;
        LinearLayout rfPankouLayout;
        LinearLayout zfPankouLayout;
        public ResultHolder(View rd) {
            super(rd);
        }
    }

    /**
     * Binds the column header above the past-match rows for types 15, 16 and 17. The labels are
     * fixed strings, and only the visibility of the RF and ZF columns changes.
     */
    class ScoreTitleAdapter extends ChildAdapter<ScoreTitleHolder> {
        @Override
        public void bindChildView(ScoreTitleHolder holder, int groupPosition, int childPosition) {
            AnalysisItem2 item = getChild(groupPosition, childPosition);
            // The labels are set on every bind, even though they never change, because the holder
            // can be recycled between rows.
            holder.leagueTimeText.setText(ResUtils.getString(R.string.time_league));
            holder.homeTeamText.setText(ResUtils.getString(R.string.HomeTeam));
            holder.scoreText.setText(ResUtils.getString(R.string.score));
            holder.guestTeamText.setText(ResUtils.getString(R.string.GuestTeam));
            holder.rfText.setText(ResUtils.getString(R.string.RF));
            holder.zfText.setText(ResUtils.getString(R.string.ZF));
            // These settings and this condition follow ResultAdapter's rules, so a header shows
            // the odds columns exactly when its rows show the odds blocks. Type 17 needs only
            // isOdds.
            ReviewFeatures.Flags p = ReviewFeatures.INSTANCE;
            boolean notBeginner = p.isNotBeginner();
            boolean reviewRc1 = SystemSettings.getBoolean("2019010916", notBeginner);
            boolean reviewRc2 = SystemSettings.getBoolean("2019010917", notBeginner);
            // 显示盘口
            if (p.isOdds() && (((item.itemType == 15) && (!ScoreApplication.legacyBuild || reviewRc1)) || ((item.itemType == 16) && (!ScoreApplication.legacyBuild || reviewRc2)) || item.itemType == 17)) {
                // For type 17 only one odds column is shown, picked by hasHandicap: RF when true,
                // ZF otherwise. Types 15 and 16 show both.
                if (item.itemType == 17) {
                    if (item.hasHandicap) {
                        holder.rfText.setVisibility(View.VISIBLE);
                        holder.zfText.setVisibility(View.GONE);
                    } else {
                        holder.rfText.setVisibility(View.GONE);
                        holder.zfText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.rfText.setVisibility(View.VISIBLE);
                    holder.zfText.setVisibility(View.VISIBLE);
                }
            } else {
                holder.rfText.setVisibility(View.GONE);
                holder.zfText.setVisibility(View.GONE);
            }
        }

        /**
         * Looks up the six header labels of fenxi_lq_tswj_title.
         */
        @Override
        public ScoreTitleHolder createViewHolder(ViewGroup viewGroup) {
            View rootView = inflate(R.layout.fenxi_lq_tswj_title, viewGroup);
            ScoreTitleHolder holder = new ScoreTitleHolder(rootView);
            holder.leagueTimeText = (TextView) rootView.findViewById(R.id.tv_time_league);
            holder.homeTeamText = (TextView) rootView.findViewById(com.deesport.R.id.tv_home_team);
            holder.scoreText = (TextView) rootView.findViewById(com.deesport.R.id.tv_score);
            holder.guestTeamText = (TextView) rootView.findViewById(com.deesport.R.id.tv_guest_team);
            holder.rfText = (TextView) rootView.findViewById(com.deesport.R.id.tv_rf);
            holder.zfText = (TextView) rootView.findViewById(com.deesport.R.id.tv_zf);
            return holder;
        }
    }

    /**
     * Header labels for time and league, home, score, guest, and the two odds columns.
     */
    class ScoreTitleHolder extends ViewHolder {
        TextView leagueTimeText;
        TextView homeTeamText;
        TextView scoreText;
        TextView guestTeamText;
        TextView rfText;
        TextView zfText;
        public ScoreTitleHolder(View rd) {
            super(rd);
        }
    }

    /**
     * Binds a four-column statistics row. Header rows are told apart only by their background
     * colour.
     */
    class StandingsItemAdapter extends ChildAdapter<StandingsItemHolder> {
        @Override
        public void bindChildView(StandingsItemHolder holder, int groupPosition, int childPosition) {
            AnalysisItem2 item = getChild(groupPosition, childPosition);
            // The background is set in both branches, so a recycled view always matches rowsHead.
            if (item.rowsHead) {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_list_header);
            } else {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_normal);
            }
            // The column order is xsQd, xsJqzs, secondValue, thirdValue, and header rows use the
            // same fields for their titles.
            holder.teamText.setText(item.xsQd);
            holder.totalText.setText(item.xsJqzs);
            holder.pointText.setText(item.secondValue);
            holder.rankText.setText(item.thirdValue);
        }

        /**
         * Looks up the four columns of fenxi_lq_xstj_item.
         */
        @Override
        public StandingsItemHolder createViewHolder(ViewGroup viewGroup) {
            View rootView = inflate(R.layout.fenxi_lq_xstj_item, viewGroup);
            StandingsItemHolder holder = new StandingsItemHolder(rootView);
            holder.teamText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_xstj_team);
            holder.totalText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_xstj_zs);
            holder.pointText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_xstj_pl);
            holder.rankText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_xstj_sxppl);
            return holder;
        }
    }

    /**
     * Four text columns of the statistics row.
     */
    class StandingsItemHolder extends ViewHolder {
        TextView teamText;
        TextView totalText;
        TextView pointText;
        TextView rankText;
        public StandingsItemHolder(View rd) {
            super(rd);
        }
    }

    /**
     * Binds a five-column row. Headers differ from data rows only in background colour.
     */
    class StatsItemAdapter extends ChildAdapter<StatsItemHolder> {
        @Override
        public void bindChildView(StatsItemHolder holder, int groupPosition, int childPosition) {
            AnalysisItem2 item = getChild(groupPosition, childPosition);
            if (item.rowsHead) {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_list_header);
            } else {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_normal);
            }
            // The five stat fields go to the five columns in order, for header and data rows
            // alike.
            holder.firstText.setText(item.statFirst);
            holder.secondText.setText(item.statSecond);
            holder.thirdText.setText(item.statThird);
            holder.fourthText.setText(item.statFourth);
            holder.fifthText.setText(item.statFifth);
        }

        @Override
        public StatsItemHolder createViewHolder(ViewGroup viewGroup) {
            View rootView = inflate(R.layout.fenxi_lq_stqk_item, viewGroup);
            StatsItemHolder holder = new StatsItemHolder(rootView);
            holder.firstText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_stqk_qd);
            holder.secondText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_stqk_qy);
            holder.thirdText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_stqk_wz);
            holder.fourthText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_stqk_yy);
            holder.fifthText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_stqk_bz);
            return holder;
        }
    }

    /**
     * Five columns of fenxi_lq_stqk_item.
     */
    class StatsItemHolder extends ViewHolder {
        TextView firstText;
        TextView secondText;
        TextView thirdText;
        TextView fourthText;
        TextView fifthText;
        public StatsItemHolder(View rd) {
            super(rd);
        }
    }

    /**
     * Binds a summary row in one of two forms. A statRow shows three columns, with the win and
     * total columns read as HTML; any other row shows all nine columns as plain text.
     */
    class SummaryAdapter extends ChildAdapter<SummaryHolder> {
        @Override
        public void bindChildView(SummaryHolder holder, int groupPosition, int childPosition) {
            AnalysisItem2 item = getChild(groupPosition, childPosition);
            if (item.rowsHead) {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_list_header);
            } else {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_normal);
            }
            // statRow hides six columns, so only type, win and total stay visible. The data branch
            // makes them visible again for recycled views.
            if (item.statRow) {
                holder.loseText.setVisibility(View.GONE);
                holder.winpText.setVisibility(View.GONE);
                holder.dqText.setVisibility(View.GONE);
                holder.zs2Text.setVisibility(View.GONE);
                holder.xqText.setVisibility(View.GONE);
                holder.winp2Text.setVisibility(View.GONE);
                holder.typeText.setText(item.zsType);
                // Only statRow renders zsWin and zsTotal through Html.fromHtml. Data rows set the
                // same fields as plain text, so markup in them would show literally.
                holder.winText.setText(Html.fromHtml(item.zsWin));
                holder.zsText.setText(Html.fromHtml(item.zsTotal));
            } else {
                // Data rows show all nine columns, filled from the matching zs fields.
                holder.loseText.setVisibility(View.VISIBLE);
                holder.winpText.setVisibility(View.VISIBLE);
                holder.dqText.setVisibility(View.VISIBLE);
                holder.zs2Text.setVisibility(View.VISIBLE);
                holder.xqText.setVisibility(View.VISIBLE);
                holder.winp2Text.setVisibility(View.VISIBLE);
                holder.typeText.setText(item.zsType);
                holder.winText.setText(item.zsWin);
                holder.zsText.setText(item.zsTotal);
                holder.loseText.setText(item.zsLose);
                holder.winpText.setText(item.zsWinRate);
                holder.dqText.setText(item.zsDq);
                holder.zs2Text.setText(item.zsTotal2);
                holder.xqText.setText(item.zsXq);
                holder.winp2Text.setText(item.zsWinRate2);
            }
        }

        /**
         * Looks up the nine columns of fenxi_lq_plzs_item.
         */
        @Override
        public SummaryHolder createViewHolder(ViewGroup viewGroup) {
            View rootView = inflate(R.layout.fenxi_lq_plzs_item, viewGroup);
            SummaryHolder holder = new SummaryHolder(rootView);
            holder.typeText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_plzs_type);
            holder.winText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_plzs_win);
            holder.zsText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_plzs_zs);
            holder.loseText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_plzs_lose);
            holder.winpText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_plzs_winp);
            holder.dqText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_plzs_dq);
            holder.zs2Text = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_plzs_zs2);
            holder.xqText = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_plzs_xq);
            holder.winp2Text = (TextView) rootView.findViewById(R.id.tv_fenxi_lq_plzs_winp2);
            return holder;
        }
    }

    /**
     * Nine columns of the summary row, six of which statRow hides.
     */
    class SummaryHolder extends ViewHolder {
        TextView typeText;
        TextView winText;
        TextView zsText;
        TextView loseText;
        TextView winpText;
        TextView dqText;
        TextView zs2Text;
        TextView xqText;
        TextView winp2Text;
        public SummaryHolder(View rd) {
            super(rd);
        }
    }

    /**
     * Binds a team title row from item.extendTitle, the same field that type 14 shows as a
     * left-aligned message.
     */
    class TeamAdapter extends ChildAdapter<TeamHolder> {
        @Override
        public void bindChildView(TeamHolder holder, int groupPosition, int childPosition) {
            AnalysisItem2 item = getChild(groupPosition, childPosition);
            holder.teamNameText.setText(item.extendTitle);
        }

        @Override
        public TeamHolder createViewHolder(ViewGroup viewGroup) {
            View rootView = inflate(R.layout.fenxi_lq_team_item, viewGroup);
            TeamHolder holder = new TeamHolder(rootView);
            holder.teamNameText = (TextView) rootView.findViewById(com.deesport.R.id.tv_team_name);
            return holder;
        }
    }

    /**
     * Holds the single team-name label of fenxi_lq_team_item.
     */
    class TeamHolder extends ViewHolder {
        TextView teamNameText;

        public TeamHolder(View rd) {
            super(rd);
        }
    }

}
