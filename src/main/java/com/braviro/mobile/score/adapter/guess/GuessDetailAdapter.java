/*
 * Draws one scrolling list of guess rows for a match from a single list of GuessItem: title bars,
 * odds rows with tappable buttons, bottom tab bars, match summaries, section headers, user guess
 * cards, dividers and message rows. getView reads each row's view type and hands the position to a
 * new inner ChildAdapter, whose bindChildView reads the item and the shared guessKind. Kind 3
 * reads Lq_Match fields, while kind 2 and every other value read Zq_Match fields, with kind 2 also
 * getting its own layouts. Taps leave the adapter through the ReportCallback and ReportListener
 * given to the constructor. Binding a selected user card posts a delayed message to
 * messageHandler, which later clears the flag and redraws the list.
 */
package com.braviro.mobile.score.adapter.guess;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.braviro.android.common.recycleview.EmptyStateViews;
import com.braviro.android.common.recycleview.ItemEnums;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.adapter.base.PagedBaseAdapter;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.common.HandicapFormatter;
import com.braviro.mobile.score.common.HandicapTextHelper;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.common.rank.RecordFormatter;
import com.braviro.mobile.score.interfaces.ReportCallback;
import com.braviro.mobile.score.interfaces.ReportListener;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.guess.GuessItem;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.widget.textview.SuperTextView;
import com.braviro.mobile.score.widget.textview.TeamView;

import de.hdodenhof.circleimageview.CircleImageView;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.List;

/**
 * Every binder below is an inner class, so each one reads guessKind, callback, reportListener,
 * context and getItem from this one instance. Nothing in this class changes guessKind after the
 * constructor sets it, so a single adapter keeps one set of layouts and binding rules for its
 * whole life.
 */
public class GuessDetailAdapter extends PagedBaseAdapter<GuessItem> {

    /**
     * Selects layouts and binding rules throughout: 3 uses Lq_Match data and fixed button labels,
     * 2 uses the gp layouts with live scores and card counts, and any other value takes the plain
     * Zq_Match path.
     */
    int guessKind;
    /**
     * callback must be non-null before any match row is bound, because MatchItem calls
     * isInMatchDetail on it during binding, not only on a tap; listener is used only when a user
     * card or its check count is tapped.
     */
    public GuessDetailAdapter(int guessKind, List<GuessItem> items, Context context,ReportListener listener, ReportCallback callback) {
        super(items, context);
        this.guessKind = guessKind;
        this.reportListener = listener;
        this.callback = callback;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay above the largest type getView dispatches on, which is 10, because the list
        // keeps one recycled-view pool per type index from 0 up to this count minus one.
        return 11;
    }

    /**
     * HTML non-breaking space entity used to join the pieces of the titles sent to onGuessClick;
     * those titles are markup, so this keeps the pieces from being split onto separate lines when
     * the title is rendered.
     */
    String htmlSpace = "&nbsp;";
    /**
     * Receives taps on user cards: the check count opens report details and the whole row reports
     * the user.
     */
    ReportListener reportListener;
    /**
     * Receives odds-button taps, bottom-tab navigation and the isInMatchDetail query that
     * MatchItem makes.
     */
    ReportCallback callback;

    /**
     * Built with the callback-only Handler constructor, which takes the Looper of the thread that
     * creates the adapter, so the adapter must be built on a thread with a Looper, normally the
     * main thread, where notifyDataSetChanged is also expected to run.
     */
    final Handler messageHandler = new Handler(msg -> handleRefreshMessage(msg));

    /**
     * Clears the highlight that UserGuessAdapter shows for a selected card: it scans the list in
     * order for the item whose lottery id matches arg1 and redraws the list once that item is
     * found.
     */
    private boolean handleRefreshMessage(Message msg) {
        // Only the message id used by scheduleRefresh is handled; any other message falls through
        // untouched.
        if (msg.what == R.id.GuessViewTopUserAdapter_Going_1) {
            int lotteryId = msg.arg1;
            for (int i = 0; i < dataList.size(); i++) {
                // Uses the same parseIntOrZero conversion the caller of scheduleRefresh applied,
                // so an id string "1024" matches arg1 1024 here.
                if (CommonUtils.parseIntOrZero(getItem(i).getLotteryId()) == lotteryId) {
                    getItem(i).selected = false;
                    notifyDataSetChanged();
                    // Stops at the first match, so if two items share a lottery id only the
                    // earlier one is cleared by this message.
                    break;
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well; the plain Handler
        // built above does nothing further with it.
        return false;
    }

    /**
     * Called from UserGuessAdapter each time a selected card is bound. Every call posts its own
     * message, so several rebinds within the delay queue several messages; the first clears the
     * flag and each later one finds the same item, sets the flag to false again and triggers
     * another redraw.
     */
    public void scheduleRefresh(int lotteryId) {
        Message msg = new Message();
        msg.what = R.id.GuessViewTopUserAdapter_Going_1;
        msg.arg1 = lotteryId;
        // 59 * 1000 is 59 000 ms, so the first queued message clears the highlight about 59
        // seconds after the first bind of the selected card.
        messageHandler.sendMessageDelayed(msg, 59 * 1000);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new binder object is created on every call; getChildView2 receives the recycled view
        // and the position, while the group position passed as 0 is never read by any
        // bindChildView here.
        View resultView;
        int itemType = getItemViewType(position);
        if (itemType == 1) {
            // Type 1 is a title bar whose content depends on guessKind and, for kind 3, on the
            // item's lqKind.
            resultView = new TitleAdapter().getChildView2(0, position, view, parent);
        } else if (itemType == 2) {
            // Type 2 is the odds row with four tappable buttons.
            resultView = new GuessOddsItem().getChildView2(0, position, view, parent);
        } else if (itemType == 3) {
            // Types 3 and 9 are the bottom tab bars that route to other screens through
            // callback.onResult.
            resultView = new ZqBottomAdapter().getChildView2(0, position, view, parent);
        } else if (itemType == 4) {
            // Type 4 is one user's guess card.
            resultView = new UserGuessAdapter().getChildView2(0, position, view, parent);
        } else if (itemType == 5) {
            // Type 5 shows the item's message through the shared EmptyStateViews factory with the
            // default text color; a new view is built each time and the recycled view is ignored.
            resultView = EmptyStateViews.getInstance()
                    .createMessageView(getItem(position).message, ItemEnums.DividerStyle.大无, null,
                            R.color.color_transparent, EmptyStateViews.defaultColorRes);
        } else if (itemType == 6) {
            // Type 6 is the match summary row with its own odds buttons and vote bars.
            resultView = new MatchItem().getChildView2(0, position, view, parent);
        } else if (itemType == 7) {
            // Type 7 is the section header with a link to the ranking screen.
            resultView = new HeaderAdapter().getChildView2(0, position, view, parent);
        } else if (itemType == 8) {
            // Type 8 is a bare divider; 5 and false go straight to createDividerView and no item
            // data is read.
            resultView = EmptyStateViews.getInstance().createDividerView(5, false);
        } else if (itemType == 9) {
            resultView = new LqBottomAdapter().getChildView2(0, position, view, parent);
        } else if (itemType == 10) {
            // Type 10 is a message row like type 5, but with a different divider style, an
            // explicit alignment and a muted text color.
            resultView = EmptyStateViews.getInstance()
                    .createMessageView(getItem(position).message, ItemEnums.DividerStyle.细无, ItemEnums.Alignment.左,
                            R.color.color_transparent, R.color.color_normal_4desc);
        } else {
            // Type 0 and any other value not listed above fall back to the base adapter's empty
            // view.
            resultView = createEmptyView();
        }
        return resultView;
    }

    /**
     * Binds the title bar: for kind 3 it shows the full or half label with the score, and for
     * other kinds the league name with the status or the match time.
     */
    class TitleAdapter extends ChildAdapter<TitleHolder> {

        @Override
        public void bindChildView(TitleHolder holder, int groupPosition, int position) {
            GuessItem item = getItem(position);
            // Both branches read the match object without a null check, so a title row needs
            // lqMatch set for kind 3 and zqMatch set otherwise before it is bound.
            if (guessKind == 3) {
                Lq_Match match = item.lqMatch;
                //全场，半场
                if (item.lqKind == 1) {
                    // lqKind 1 takes this branch; every other lqKind value, not just 2, takes the
                    // half branch below.
                    holder.typeLabel.setText(ResUtils.getString(R.string.guessFull));
                    holder.typeLabel.setVisibility(View.VISIBLE);
                    holder.rqLabel.setVisibility(View.GONE);
                    holder.extraLabel.setVisibility(View.GONE);
                    // Joins the status text derived from the league id and match state with
                    // leftTime, separated by one space.
                    holder.dateText.setText(
                            Lq_Match.getStatusText(match.leagueId, match.matchState) + " " + match.leftTime);
                    if (match.hasStarted()) {
                        // The score is written only once the match has started; otherwise the text
                        // is set to empty so nothing from an earlier bind of this view remains.
                        holder.centerText.setText(match.homeScore + "-" + match.guestScore);
                    } else {
                        holder.centerText.setText("");
                    }
                } else {
                    holder.typeLabel.setText(ResUtils.getString(R.string.guessHalf));
                    holder.typeLabel.setVisibility(View.VISIBLE);
                    holder.rqLabel.setVisibility(View.GONE);
                    holder.extraLabel.setVisibility(View.GONE);
                    // Half rows show no date text at all.
                    holder.dateText.setText("");
                    if (match.hasStarted()) {
                        // Half-time values come from the display helpers on Lq_Match rather than
                        // from raw fields.
                        holder.centerText.setText(match.homeHalfDisplay() + "-" + match.guestHalfDisplay());
                    } else {
                        holder.centerText.setText("");
                    }
                }
            } else {
                Zq_Match match = item.zqMatch;
                // For non-3 kinds the center label carries the league name, and the date label
                // carries the live time, a colored status or a plain status.
                holder.centerText.setText(match.leagueName);
                if (Zq_Match.isPlayingStatus(match.status)) {
                    holder.dateText.setText(match.getDisplayTime());
                } else if (Zq_Match.isCancelledStatus(match.status)) {
                    // A cancelled status is drawn as a colored span so it stands apart from the
                    // plain status text in the last branch.
                    holder.dateText.setText(
                            ColorHelper.getInstance().toSpannedColored(R.color.color_shine_text_yellow, match.getStatusString()));
                } else {
                    holder.dateText.setText(match.getStatusString());
                }
            }
        }

        @Override
        public TitleHolder createViewHolder(ViewGroup parent) {
            // Kind 2 gets its own title layout; every other kind, including 3, shares the default
            // one.
            View rootView = guessKind == 2 ? inflate(R.layout.fenxi_guess_gp_title_item, parent) : inflate(
                    R.layout.item_fenxi_guess_title, parent);
            TitleHolder holder = new TitleHolder(rootView);
            // Ids come from two R classes, this module's and com.deesport's; for non-3 kinds
            // bindChildView leaves rqLabel, extraLabel and typeLabel as the layout defined them.
            holder.centerText = rootView.findViewById(com.deesport.R.id.b_b);
            holder.dateText = rootView.findViewById(com.deesport.R.id.baf);
            holder.rqLabel = rootView.findViewById(R.id.tv_rq);
            holder.extraLabel = rootView.findViewById(com.deesport.R.id.atz);
            holder.typeLabel = rootView.findViewById(R.id.tv_rq_dx);
            return holder;
        }
    }

    /**
     * View cache for the title bar, filled once by createViewHolder and then written by
     * bindChildView.
     */
    class TitleHolder extends ViewHolder {
        public TitleHolder(View view) {
            super(view);
        }

        TextView centerText;
        TextView rqLabel;
        TextView extraLabel;
        TextView typeLabel;
        TextView dateText;
    }

    /**
     * Binds the odds row: handicap and over-under lines, team names, four odds buttons with their
     * colors and click handlers, and, for kind 2, live and half-time scores.
     */
    class GuessOddsItem extends ChildAdapter<GuessOddsHolder> {

        @Override
        public void bindChildView(GuessOddsHolder holder, int groupPosition, int position) {
            GuessItem ii = getItem(position);
            // Creates an empty match object when the item has none, writing it back into the list
            // item so later reads in this method, the click handlers and later binds all see the
            // same object.
            if (guessKind == 3) {
                if (ii.lqMatch == null) {
                    ii.lqMatch = new Lq_Match();
                }
            } else {
                if (ii.zqMatch == null) {
                    ii.zqMatch = new Zq_Match();
                }
            }
            // One closed label is reused for both sides of both lines when the item marks a line
            // as closed.
            String fengPan = ResUtils.getString(R.string.guessClosed);
            //显示让球盘口
            if (ii.rqFengPan) {
                holder.homePankouRq.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_odds_feng, fengPan));
                holder.guestPankouRq.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_odds_feng, fengPan));
            } else {
                if (guessKind == 2) {
                    // Kind 2 shows a single handicap label: it starts with the home value and is
                    // replaced by the guessBy prefix plus the guest value whenever the guest value
                    // is non-empty, for example guest "0.5" gives the prefix followed by "0.5";
                    // the guest label is not written in this branch.
                    holder.homePankouRq.setText(ii.homePankouRq);
                    if (!ii.guestPankouRq.equals(
                            "")) {
                        holder.homePankouRq.setText(ResUtils.getString(R.string.guessBy) + ii.guestPankouRq);
                    }
                } else {
                    // Other kinds write each side's handicap into its own label.
                    holder.homePankouRq.setText(ii.homePankouRq);
                    holder.guestPankouRq.setText(ii.guestPankouRq);
                }
            }
            //显示大小盘口
            if (ii.fengPanDx) {
                holder.homePankouDx.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_odds_feng, fengPan));
                holder.guestPankouDx.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_odds_feng, fengPan));
            } else {
                if (guessKind == 2) {
                    // Kind 2 shows the over-under line once, in the home label, from dxPankouStr.
                    holder.homePankouDx.setText(ii.dxPankouStr);
                } else {
                    holder.homePankouDx.setText(ii.homePankouDx);
                    holder.guestPankouDx.setText(ii.guestPankouDx);
                }
            }

            if (guessKind == 2) {
                //中场比分
                if (Zq_Match.isFinishedStatus(
                        ii.zqMatch.status)) {
                    // The half-time score is wrapped in full-width parentheses and shown only once
                    // the match is finished.
                    holder.midScore.setText("（" + ii.zqMatch.homeHalfScore + "-" + ii.zqMatch.guestHalfScore + "）");
                    holder.midScore.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the space, so the row layout does not shift
                    // between states.
                    holder.midScore.setVisibility(View.INVISIBLE);
                }

                //实时比分
                if (Zq_Match.isPlayingStatus(ii.zqMatch.status)) {
                    // Live scores are shown only while the match is playing.
                    holder.homeScore.setText(ii.zqMatch.homeScore);
                    holder.guestScore.setText(ii.zqMatch.guestScore);
                    holder.homeScore.setVisibility(View.VISIBLE);
                    holder.guestScore.setVisibility(View.VISIBLE);
                } else {
                    holder.homeScore.setVisibility(View.INVISIBLE);
                    holder.guestScore.setVisibility(View.INVISIBLE);
                }
                // Score colors follow the status on every bind, whether or not the scores are
                // visible.
                TextViewKt.setTextColorRes(holder.homeScore, Zq_Match.getStatusColor(ii.zqMatch.status));
                TextViewKt.setTextColorRes(holder.guestScore, Zq_Match.getStatusColor(ii.zqMatch.status));
            }
            //球队名
            int maxLengthSp = (context.getResources().getDisplayMetrics().widthPixels * 3 / 7) - NumberUtil.dpToPx(
                    context, 20.0F);
            if (guessKind == 3) {//足球和篮球显示球队队名的方式不同
                holder.homeTeam.setText(ii.lqMatch.homeTeam);
            } else if (guessKind == 2) {
                // maxLengthSp is three sevenths of the screen width in pixels, using integer
                // division, minus the 20dp conversion: on a 1080 px wide screen 1080 * 3 / 7 = 462
                // before the subtraction.
                holder.homeTeam.setDisplayWidth(maxLengthSp);
                // The red and yellow card counts are parsed from strings with parseIntOrZero; the
                // fourth argument is an empty string and the last is true.
                holder.homeTeam.setTeamInfo(ii.zqMatch.homeName, CommonUtils.parseIntOrZero(ii.zqMatch.homeRed),
                        CommonUtils.parseIntOrZero(ii.zqMatch.homeYellow), "", true);
            } else {
                // Other kinds show the plain home name with no width limit or card counts.
                holder.homeTeam.setText(ii.zqMatch.homeName);
            }
            //让球按钮
            if (guessKind == 3) {
                // Kind 3 buttons show fixed side labels instead of the odds values, and stay
                // visible whatever the odds strings hold.
                holder.homeOddsRq.setText(R.string.guess_home);
            } else {
                // Other kinds show the odds through formatFloat2; the raw string must be non-null
                // because equals is called on it next.
                holder.homeOddsRq.setText(CommonUtils.formatFloat2(ii.homeOddsRq));
                if (ii.homeOddsRq.equals("")) {
                    // An empty odds string hides the button but keeps its space.
                    holder.homeOddsRq.setVisibility(View.INVISIBLE);
                } else {
                    holder.homeOddsRq.setVisibility(View.VISIBLE);
                }
            }

            //大小按钮
            if (guessKind == 3) {
                holder.homeOddsDx.setText(R.string.guess_big);
            } else {
                holder.homeOddsDx.setText(CommonUtils.formatFloat2(ii.homeOddsDx));
                if (ii.homeOddsDx.equals("")) {
                    holder.homeOddsDx.setVisibility(View.INVISIBLE);
                } else {
                    holder.homeOddsDx.setVisibility(View.VISIBLE);
                }
            }

            if (guessKind == 3) {//足球和篮球显示球队队名的方式不同
                // Guest side mirrors the home side: kind 3 uses lqMatch.guestTeam, kind 2 the
                // TeamView with width and card counts, other kinds the plain away name.
                holder.guestTeam.setText(ii.lqMatch.guestTeam);
            } else if (guessKind == 2) {
                holder.guestTeam.setDisplayWidth(maxLengthSp);
                holder.guestTeam.setTeamInfo(ii.zqMatch.awayName, CommonUtils.parseIntOrZero(ii.zqMatch.guestRed),
                        CommonUtils.parseIntOrZero(ii.zqMatch.guestYellow), "", true);
            } else {
                holder.guestTeam.setText(ii.zqMatch.awayName);
            }

            //让球按钮
            if (guessKind == 3) {
                // Same rule as the home handicap button: a fixed label for kind 3, formatted odds
                // that hide on an empty string otherwise.
                holder.guestOddsRq.setText(R.string.guess_guest);
            } else {
                holder.guestOddsRq.setText(CommonUtils.formatFloat2(ii.guestOddsRq));
                if (ii.guestOddsRq.equals("")) {
                    holder.guestOddsRq.setVisibility(View.INVISIBLE);
                } else {
                    holder.guestOddsRq.setVisibility(View.VISIBLE);
                }
            }
            //大小按钮
            if (guessKind == 3) {
                holder.guestOddsDx.setText(R.string.guess_small);
            } else {
                holder.guestOddsDx.setText(CommonUtils.formatFloat2(ii.guestOddsDx));
                if (ii.guestOddsDx.equals("")) {
                    holder.guestOddsDx.setVisibility(View.INVISIBLE);
                } else {
                    holder.guestOddsDx.setVisibility(View.VISIBLE);
                }
            }

            //盘口背景色
            ViewKt.setBackgroundResourceId(holder.homeOddsRq, ii.homeRqBgColor);
            // Background and text color resource ids come from the item itself, so the item
            // decides each button's look; these calls run on every bind and replace whatever
            // colors the view showed before.
            TextViewKt.setTextColorStateListRes(holder.homeOddsRq, ii.homeRqTextColor);

            ViewKt.setBackgroundResourceId(holder.guestOddsRq, ii.guestRqBgColor);
            TextViewKt.setTextColorStateListRes(holder.guestOddsRq, ii.guestRqTextColor);

            ViewKt.setBackgroundResourceId(holder.homeOddsDx, ii.homeDxBgColor);
            TextViewKt.setTextColorStateListRes(holder.homeOddsDx, ii.homeDxTextColor);

            ViewKt.setBackgroundResourceId(holder.guestOddsDx, ii.guestDxBgColor);
            TextViewKt.setTextColorStateListRes(holder.guestOddsDx, ii.guestDxTextColor);

            // Login state is read at bind time, so clickability only follows a login or logout on
            // the next bind.
            boolean currentUser = LoginManager.getCurrentUser() != null;
            //立即预约按钮监听事件
            if (!currentUser || ii.homeBetableRq || guessKind == 2) {
                // A button is clickable when no user is logged in, when that side is betable, or
                // for kind 2; onGuessClick then receives 1 or 0 from the betable flag, so a
                // logged-out tap still reaches the callback with 0.
                holder.homeOddsRq.setClickable(true);
                holder.homeOddsRq.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The operation code depends on lqKind: 2 maps the four buttons to
                                // "5" to "8", and any other value, including kinds that never set
                                // lqKind, maps them to "1" to "4"; this home handicap button sends
                                // "5" or "1".
                                String guess_op = ii.lqKind == 2 ? "5" : "1";
                                // The title is HTML markup, not plain text. Pieces are joined with
                                // &nbsp; entities and the team name is color-wrapped.
                                StringBuilder tvTitle = new StringBuilder().append(ResUtils.getString(
                                        ii.lqKind == 2 ? R.string.guessLetHalfScore : R.string.guessLetFullScore))
                                        .append(htmlSpace)
                                        .append(ColorHelper.getInstance()
                                                .wrapWithColor(R.color.color_shine_text_red,
                                                        (guessKind == 3 ? ii.lqMatch.homeTeam
                                                                : ii.zqMatch.homeName)))
                                        .append(htmlSpace)
                                        .append(HandicapTextHelper.getHostHandicapText(ii.homePankouRq, ii.guestPankouRq));
                                // Handicap buttons pass pankouRq and both handicap odds whichever
                                // side was tapped; the item's fields are read at tap time, not at
                                // bind time.
                                callback.onGuessClick(ii.homeBetableRq ? 1 : 0, ii.guessId,
                                        ii.pankouRq, guess_op, guessKind, ii.homeOddsRq, ii.guestOddsRq,
                                        tvTitle.toString());
                            }
                        });
            } else {
                // Not betable for a logged-in user outside kind 2, so the button is made
                // unclickable.
                holder.homeOddsRq.setClickable(false);
            }
            if (!currentUser || ii.guestRqBetable || guessKind == 2) {
                holder.guestOddsRq.setClickable(true);
                holder.guestOddsRq.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Guest handicap button sends "6" for lqKind 2 and "2" otherwise.
                                String guess_op = ii.lqKind == 2 ? "6" : "2";
                                // The guest title colors the guest team name and ends with the
                                // guest handicap text built from both handicap strings.
                                StringBuilder tvTitle = new StringBuilder().append(ResUtils.getString(
                                        ii.lqKind == 2 ? R.string.guessLetHalfScore : R.string.guessLetFullScore))
                                        .append(htmlSpace)
                                        .append(ColorHelper.getInstance()
                                                .wrapWithColor(R.color.color_shine_text_red,
                                                        (guessKind == 3 ? ii.lqMatch.guestTeam
                                                                : ii.zqMatch.awayName)))
                                        .append(htmlSpace)
                                        .append(HandicapTextHelper.getGuestHandicapText(ii.homePankouRq, ii.guestPankouRq));
                                callback.onGuessClick(ii.guestRqBetable ? 1 : 0, ii.guessId,
                                        ii.pankouRq, guess_op, guessKind, ii.homeOddsRq, ii.guestOddsRq,
                                        tvTitle.toString());
                            }
                        });
            } else {
                holder.guestOddsRq.setClickable(false);
            }
            if (!currentUser || ii.homeBetableDx || guessKind == 2) {
                holder.homeOddsDx.setClickable(true);
                holder.homeOddsDx.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Over-under home button sends "7" for lqKind 2 and "3" otherwise.
                                String guess_op = ii.lqKind == 2 ? "7" : "3";
                                // Over-under titles color the big or small label instead of a team
                                // name and end with dxPankouStr.
                                StringBuilder tvTitle = new StringBuilder().append(ResUtils.getString(
                                        ii.lqKind == 2 ? R.string.guessHalfOverUnder
                                                : R.string.guessFullOverUnder))
                                        .append(htmlSpace)
                                        .append(ColorHelper.getInstance()
                                                .wrapWithColor(R.color.color_shine_text_red,
                                                        ResUtils.getString(R.string.guess_big)))
                                        .append(htmlSpace)
                                        .append(ii.dxPankouStr);
                                // Over-under buttons pass dxPankou and both over-under odds
                                // instead of the handicap values.
                                callback.onGuessClick(ii.homeBetableDx ? 1 : 0, ii.guessId,
                                        ii.dxPankou, guess_op, guessKind, ii.homeOddsDx, ii.guestOddsDx,
                                        tvTitle.toString());
                            }
                        });
            } else {
                holder.homeOddsDx.setClickable(false);
            }
            if (!currentUser || ii.guestBetableDx || guessKind == 2) {
                holder.guestOddsDx.setClickable(true);
                holder.guestOddsDx.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Over-under guest button sends "8" for lqKind 2 and "4"
                                // otherwise.
                                String guess_op = ii.lqKind == 2 ? "8" : "4";
                                StringBuilder tvTitle = new StringBuilder().append(ResUtils.getString(
                                        ii.lqKind == 2 ? R.string.guessHalfOverUnder
                                                : R.string.guessFullOverUnder))
                                        .append(htmlSpace)
                                        .append(ColorHelper.getInstance()
                                                .wrapWithColor(R.color.color_shine_text_red,
                                                        ResUtils.getString(R.string.guess_small)))
                                        .append(htmlSpace)
                                        .append(ii.dxPankouStr);
                                callback.onGuessClick(ii.guestBetableDx ? 1 : 0, ii.guessId,
                                        ii.dxPankou, guess_op, guessKind, ii.homeOddsDx, ii.guestOddsDx,
                                        tvTitle.toString());
                            }
                        });
            } else {
                holder.guestOddsDx.setClickable(false);
            }
        }

        @Override
        public GuessOddsHolder createViewHolder(ViewGroup parent) {
            View rootView;
            // Kind 2 uses the gp layout; every other kind uses the default odds layout, and both
            // must contain every id looked up below.
            if (guessKind == 2) {
                rootView = inflate(R.layout.fenxi_guess_gp_item, parent);
            } else {
                rootView = inflate(R.layout.item_fenxi_guess, parent);
            }
            GuessOddsHolder holder = new GuessOddsHolder(rootView);
            // Team name ids come from the com.deesport R class; the odds, handicap and score ids
            // from this module's R class.
            holder.homeTeam = rootView.findViewById(com.deesport.R.id.b0n);
            holder.homePankouRq = rootView.findViewById(R.id.tv_home_pankou_rq);
            holder.homeOddsRq = rootView.findViewById(R.id.btn_home_odds_rq);
            holder.homePankouDx = rootView.findViewById(R.id.tv_home_pankou_dx);
            holder.homeOddsDx = rootView.findViewById(R.id.btn_home_odds_dx);
            holder.guestTeam = rootView.findViewById(com.deesport.R.id.azf);
            holder.guestPankouRq = rootView.findViewById(R.id.tv_guest_pankou_rq);
            holder.guestOddsRq = rootView.findViewById(R.id.btn_guest_odds_rq);
            holder.guestPankouDx = rootView.findViewById(R.id.tv_guest_pankou_dx);
            holder.guestOddsDx = rootView.findViewById(R.id.btn_guest_odds_dx);
            holder.homeScore = rootView.findViewById(R.id.tv_homescore);
            holder.guestScore = rootView.findViewById(R.id.tv_guestscore);
            holder.midScore = rootView.findViewById(R.id.tv_midfieldscore);
            return holder;
        }
    }

    /**
     * View cache for the odds row; the team names are TeamView so kind 2 can pass a display width
     * and card counts, while other kinds call setText on the same views.
     */
    class GuessOddsHolder extends ViewHolder {
        public GuessOddsHolder(View view) {
            super(view);
        }

        TeamView homeTeam;
        TeamView guestTeam;

        TextView homePankouRq;
        TextView homeOddsRq;
        TextView homePankouDx;
        TextView homeOddsDx;
        TextView guestPankouRq;
        TextView guestOddsRq;
        TextView guestPankouDx;
        TextView guestOddsDx;
        TextView homeScore;
        TextView guestScore;
        TextView midScore;
    }

    /**
     * Bottom tab bar for the Zq path; the adapter is its own click listener and routes each tab
     * through callback.onResult.
     */
    class ZqBottomAdapter extends ChildAdapter<ZqBottomHolder>
            implements View.OnClickListener {

        @Override
        public void bindChildView(ZqBottomHolder holder, int groupPosition, int position) {
            // The first tab is marked selected on every bind and gets no listener, so tapping it
            // does nothing here.
            holder.faButton.setSelected(true);
            holder.glButton.setOnClickListener(this);
            holder.fxButton.setOnClickListener(this);
            holder.oddsButton.setOnClickListener(this);
        }

        private void openFenxi(NavTarget TAG) {
            // Sends the target with the fixed tag "to_fx" and an empty string, leaving the
            // navigation itself to the callback.
            callback.onResult(TAG, "to_fx", "");
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the tapped view's id; an id outside the three tabs does nothing.
            int id = v.getId();
            if (id == R.id.tv_gl) {
                openFenxi(NavTarget.FenXiToZqPercent);
            } else if (id == R.id.tv_fx) {
                openFenxi(NavTarget.FenXiToZqAnalysis);
            } else if (id == R.id.tv_odds) {
                openFenxi(NavTarget.FenXiToZqOdds);
            }
        }

        @Override
        public ZqBottomHolder createViewHolder(ViewGroup parent) {
            // Each layout must contain all four tab ids looked up below.
            View rootView = inflate(R.layout.item_fenxi_guess_bottom_zq, parent);
            ZqBottomHolder holder = new ZqBottomHolder(rootView);
            holder.faButton = rootView.findViewById(R.id.tv_fa);
            holder.glButton = rootView.findViewById(R.id.tv_gl);
            holder.fxButton = rootView.findViewById(R.id.tv_fx);
            holder.oddsButton = rootView.findViewById(R.id.tv_odds);
            return holder;
        }
    }

    /**
     * View cache for the Zq bottom bar's four tabs.
     */
    class ZqBottomHolder extends ViewHolder {
        public ZqBottomHolder(View view) {
            super(view);
        }

        TextView faButton;
        TextView glButton;
        TextView fxButton;
        TextView oddsButton;
    }

    /**
     * Bottom tab bar for the Lq path; same shape as ZqBottomAdapter, with a tj tab in place of the
     * gl tab.
     */
    class LqBottomAdapter extends ChildAdapter<LqBottomHolder>
            implements View.OnClickListener {
        @Override
        public void bindChildView(LqBottomHolder holder, int groupPosition, int position) {
            //初始状态选中第一个
            holder.faButton.setSelected(true);
            //点击监听
            holder.tjButton.setOnClickListener(this);
            // The first tab gets no listener; only the three tabs below route through onClick.
            holder.fxButton.setOnClickListener(this);
            holder.oddsButton.setOnClickListener(this);
        }

        private void openFenxi(NavTarget TAG) {
            callback.onResult(TAG, "to_fx", "");
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Dispatches on the tapped view's id; an id outside the three tabs does nothing.
            if (id == R.id.tv_tj) {
                openFenxi(NavTarget.FenXiToLqTongJi);
            } else if (id == R.id.tv_fx) {
                openFenxi(NavTarget.FenXiToLqAnalysis);
            } else if (id == R.id.tv_odds) {
                openFenxi(NavTarget.FenXiToLqOdds);
            }
        }

        @Override
        public LqBottomHolder createViewHolder(ViewGroup parent) {
            View rootView = inflate(R.layout.item_fenxi_guess_bottom_lq, parent);
            LqBottomHolder holder = new LqBottomHolder(rootView);
            holder.faButton = rootView.findViewById(R.id.tv_fa);
            holder.tjButton = rootView.findViewById(R.id.tv_tj);
            holder.fxButton = rootView.findViewById(R.id.tv_fx);
            holder.oddsButton = rootView.findViewById(R.id.tv_odds);
            return holder;
        }
    }

    /**
     * View cache for the Lq bottom bar's four tabs.
     */
    class LqBottomHolder extends ViewHolder {
        public LqBottomHolder(View view) {
            super(view);
        }

        TextView faButton;
        TextView tjButton;
        TextView fxButton;
        TextView oddsButton;
    }

    /**
     * Binds the match summary row: names, status, half-time score, handicap and over-under lines,
     * four odds buttons and the two vote bars.
     */
    class MatchItem extends ChildAdapter<MatchHolder> {

        @Override
        public void bindChildView(MatchHolder holder, int groupPosition, int position) {
            GuessItem ii = getItem(position);
            // The back button finishes the screen by casting the row's context to Activity, so
            // this row must be shown inside an Activity context.
            holder.backButton.setOnClickListener(v -> ((Activity) (v.getContext())).finish());
            // lqMatch is created for kind 3, but zqMatch is created for every kind because the
            // rest of this method reads only zqMatch.
            if (guessKind == 3) {
                if (ii.lqMatch == null) {
                    ii.lqMatch = new Lq_Match();
                }
            }
            if (ii.zqMatch == null) {
                ii.zqMatch = new Zq_Match();
            }
            // The match block is hidden when the callback reports the host is already inside match
            // detail; the callback is asked again on every bind.
            holder.matchLayout.setVisibility(callback.isInMatchDetail() ? View.GONE : View.VISIBLE);
            holder.homeName.setText(ii.zqMatch.homeName);
            holder.awayName.setText(ii.zqMatch.awayName);
            // Half-time scores are shown only while playing; otherwise they are blanked and the
            // status string replaces the live time.
            if (Zq_Match.isPlayingStatus(ii.zqMatch.status)) {
                holder.statusText.setText(ii.zqMatch.getDisplayTime());
                holder.homeHalfScore.setText(ii.zqMatch.homeHalfScore);
                holder.awayHalfScore.setText(ii.zqMatch.guestHalfScore);
            } else {
                holder.statusText.setText(ii.zqMatch.getStatusString());
                holder.homeHalfScore.setText("");
                holder.awayHalfScore.setText("");
            }

            if (ii.rqFengPan) {
                // A closed line shows the colored closed label in place of the handicap text.
                holder.pankouRq.setText(
                        ColorHelper.getInstance().toSpannedColored(R.color.color_odds_feng,
                                ResUtils.getString(R.string.guessClosed)));
            } else {
                holder.pankouRq.setText(ii.pankouRqStr);
            }
            if (ii.fengPanDx) {
                holder.pankouDx.setText(
                        ColorHelper.getInstance().toSpannedColored(R.color.color_odds_feng,
                                ResUtils.getString(R.string.guessClosed)));
            } else {
                holder.pankouDx.setText(ii.dxPankouStr);
            }
            // Buttons here always show fixed side labels, and an empty odds string removes the
            // button with GONE, which collapses its space.
            holder.homeOddsRq.setText(R.string.guess_home);
            if (ii.homeOddsRq.equals("")) {
                holder.homeOddsRq.setVisibility(View.GONE);
            } else {
                holder.homeOddsRq.setVisibility(View.VISIBLE);
            }

            holder.homeOddsDx.setText(R.string.guess_big);
            if (ii.homeOddsDx.equals("")) {
                holder.homeOddsDx.setVisibility(View.GONE);
            } else {
                holder.homeOddsDx.setVisibility(View.VISIBLE);
            }


            holder.guestOddsRq.setText(R.string.guess_guest);
            if (ii.guestOddsRq.equals("")) {
                holder.guestOddsRq.setVisibility(View.GONE);
            } else {
                holder.guestOddsRq.setVisibility(View.VISIBLE);
            }

            holder.guestOddsDx.setText(R.string.guess_small);
            if (ii.guestOddsDx.equals("")) {
                holder.guestOddsDx.setVisibility(View.GONE);
            } else {
                holder.guestOddsDx.setVisibility(View.VISIBLE);
            }

            //盘口背景色
            ViewKt.setBackgroundResourceId(holder.homeOddsRq, ii.homeRqBgColor);
            TextViewKt.setTextColorStateListRes(holder.homeOddsRq, ii.homeRqTextColor);

            ViewKt.setBackgroundResourceId(holder.guestOddsRq, ii.guestRqBgColor);
            TextViewKt.setTextColorStateListRes(holder.guestOddsRq, ii.guestRqTextColor);

            ViewKt.setBackgroundResourceId(holder.homeOddsDx, ii.homeDxBgColor);
            TextViewKt.setTextColorStateListRes(holder.homeOddsDx, ii.homeDxTextColor);

            ViewKt.setBackgroundResourceId(holder.guestOddsDx, ii.guestDxBgColor);
            TextViewKt.setTextColorStateListRes(holder.guestOddsDx, ii.guestDxTextColor);

            boolean currentUser = LoginManager.getCurrentUser() != null;
            //立即预约按钮监听事件
            if (!currentUser || ii.homeBetableRq) {
                // Unlike the odds row there is no kind-2 exception here: the button is clickable
                // only when logged out or when that side is betable.
                holder.homeOddsRq.setClickable(true);
                holder.homeOddsRq.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The title uses the plain guessLet label and formats pankouRq
                                // from the home side's view.
                                StringBuilder tvTitle = new StringBuilder().append(ResUtils.getString(
                                        R.string.guessLet))
                                        .append(htmlSpace)
                                        .append(ColorHelper.getInstance()
                                                .wrapWithColor(R.color.color_shine_text_red,
                                                        ii.zqMatch.homeName))
                                        .append(htmlSpace)
                                        .append(HandicapFormatter.formatHomeHandicap(ii.pankouRq));
                                // Operation codes here are fixed at "1" to "4" with no lqKind
                                // split.
                                callback.onGuessClick(ii.homeBetableRq ? 1 : 0, ii.guessId,
                                        ii.pankouRq, "1", guessKind, ii.homeOddsRq, ii.guestOddsRq,
                                        tvTitle.toString());
                            }
                        });
            } else {
                holder.homeOddsRq.setClickable(false);
            }
            if (!currentUser || ii.guestRqBetable) {
                holder.guestOddsRq.setClickable(true);
                holder.guestOddsRq.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The guest title formats the same pankouRq from the guest side's
                                // view.
                                StringBuilder tvTitle = new StringBuilder().append(ResUtils.getString(
                                        R.string.guessLet))
                                        .append(htmlSpace)
                                        .append(ColorHelper.getInstance()
                                                .wrapWithColor(R.color.color_shine_text_red,
                                                        ii.zqMatch.awayName))
                                        .append(htmlSpace)
                                        .append(HandicapFormatter.formatGuestHandicap(ii.pankouRq));
                                callback.onGuessClick(ii.guestRqBetable ? 1 : 0, ii.guessId,
                                        ii.pankouRq, "2", guessKind, ii.homeOddsRq, ii.guestOddsRq,
                                        tvTitle.toString());
                            }
                        });
            } else {
                holder.guestOddsRq.setClickable(false);
            }
            if (!currentUser || ii.homeBetableDx) {
                holder.homeOddsDx.setClickable(true);
                holder.homeOddsDx.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                StringBuilder tvTitle = new StringBuilder().append(ResUtils.getString(
                                        R.string.guessOverUnder))
                                        .append(htmlSpace)
                                        .append(ColorHelper.getInstance()
                                                .wrapWithColor(R.color.color_shine_text_red,
                                                        ResUtils.getString(R.string.guess_big)))
                                        .append(htmlSpace)
                                        .append(ii.dxPankouStr);
                                // Over-under taps pass dxPankou and the over-under odds, with the
                                // big or small label colored in the title.
                                callback.onGuessClick(ii.homeBetableDx ? 1 : 0, ii.guessId,
                                        ii.dxPankou, "3", guessKind, ii.homeOddsDx, ii.guestOddsDx,
                                        tvTitle.toString());
                            }
                        });
            } else {
                holder.homeOddsDx.setClickable(false);
            }
            if (!currentUser || ii.guestBetableDx) {
                holder.guestOddsDx.setClickable(true);
                holder.guestOddsDx.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                StringBuilder tvTitle = new StringBuilder().append(ResUtils.getString(
                                        R.string.guessOverUnder))
                                        .append(htmlSpace)
                                        .append(ColorHelper.getInstance()
                                                .wrapWithColor(R.color.color_shine_text_red,
                                                        ResUtils.getString(R.string.guess_small)))
                                        .append(htmlSpace)
                                        .append(ii.dxPankouStr);
                                callback.onGuessClick(ii.guestBetableDx ? 1 : 0, ii.guessId,
                                        ii.dxPankou, "4", guessKind, ii.homeOddsDx, ii.guestOddsDx,
                                        tvTitle.toString());
                            }
                        });
            } else {
                holder.guestOddsDx.setClickable(false);
            }
            // Vote counts are parsed to ints for the bar split, while the labels show the raw
            // strings.
            int rqHomeCount = CommonUtils.parseIntOrZero(ii.homeCountRq);
            int rqGuestCount = CommonUtils.parseIntOrZero(ii.guestCountRq);

            holder.homeCountRq.setText(ii.homeCountRq);
            holder.guestCountRq.setText(ii.guestCountRq);

            // The total is computed even when the counts are hidden, but the percentages stay 0
            // unless counts are shown and the total is non-zero.
            int totalRq = rqHomeCount + rqGuestCount;
            float rqHomePercent = 0;
            float rqGuestPercent = 0;
            if (ii.showCountRq) {
                holder.homeCountRq.setVisibility(View.VISIBLE);
                holder.guestCountRq.setVisibility(View.VISIBLE);
                if (totalRq != 0) {
                    // The percentage uses integer division before it is stored as a float: home 3
                    // and guest 4 give 300 / 7 = 42, so the guest side gets 58.
                    rqHomePercent = (CommonUtils.parseIntOrZero(ii.homeCountRq) * 100) / totalRq;
                    rqGuestPercent = 100 - rqHomePercent;
                }
            } else {
                holder.homeCountRq.setVisibility(View.GONE);
                holder.guestCountRq.setVisibility(View.GONE);
            }
            // Width 0 with a weight lets the two bars share the row in proportion to their
            // percentages, 42 to 58 in the example above.
            holder.homeCountRqBg.setLayoutParams(
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, rqHomePercent));
            holder.guestCountRqBg.setLayoutParams(
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, rqGuestPercent));
            if (rqHomePercent == 0) {
                holder.guestCountRqBg.setHidden(true);
            } else {
                holder.guestCountRqBg.setLeftTopRounded(false);
                holder.guestCountRqBg.setLeftBottomRounded(false);
            }
            if (rqGuestPercent == 0) {
                holder.homeCountRqBg.setHidden(true);
            } else {
                holder.homeCountRqBg.setRightTopRounded(false);
                holder.homeCountRqBg.setRightBottomRounded(false);
            }
            // Over-under counts follow the same steps as the handicap counts.
            int dxHomeCount = CommonUtils.parseIntOrZero(ii.homeCountDx);
            int dxGuestCount = CommonUtils.parseIntOrZero(ii.guestCountDx);

            holder.homeCountDx.setText(ii.homeCountDx);
            holder.guestCountDx.setText(ii.guestCountDx);
            int totalDx = dxHomeCount + dxGuestCount;
            float dxHomePercent = 0;
            float dxGuestPercent = 0;
            if (ii.showCountDx) {
                holder.homeCountDx.setVisibility(View.VISIBLE);
                holder.guestCountDx.setVisibility(View.VISIBLE);
                if (totalDx != 0) {
                    // Integer division again: home 1 and guest 2 give 100 / 3 = 33, and the guest
                    // side gets 67.
                    dxHomePercent = (CommonUtils.parseIntOrZero(ii.homeCountDx) * 100) / totalDx;
                    dxGuestPercent = 100 - dxHomePercent;
                }
            } else {
                holder.homeCountDx.setVisibility(View.GONE);
                holder.guestCountDx.setVisibility(View.GONE);
            }
            // Weights split the row the same way as the handicap bars.
            holder.homeCountDxBg.setLayoutParams(
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, dxHomePercent));
            holder.guestCountDxBg.setLayoutParams(
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, dxGuestPercent));
            if (dxHomePercent == 0) {
                holder.guestCountDxBg.setHidden(true);
            } else {
                holder.guestCountDxBg.setLeftTopRounded(false);
                holder.guestCountDxBg.setLeftBottomRounded(false);
            }
            if (dxGuestPercent == 0) {
                holder.homeCountDxBg.setHidden(true);
            } else {
                holder.homeCountDxBg.setRightTopRounded(false);
                holder.homeCountDxBg.setRightBottomRounded(false);
            }
        }

        @Override
        public MatchHolder createViewHolder(ViewGroup parent) {
            // One layout serves every kind for this row.
            View rootView = inflate(R.layout.item_fenxi_guess2, parent);
            MatchHolder holder = new MatchHolder(rootView);
            // The back button and name ids come from the com.deesport R class.
            holder.backButton = rootView.findViewById(com.deesport.R.id.xt);
            holder.homeOddsRq = rootView.findViewById(R.id.btn_home_odds_rq);
            holder.homeOddsDx = rootView.findViewById(R.id.btn_home_odds_dx);
            holder.guestOddsRq = rootView.findViewById(R.id.btn_guest_odds_rq);
            holder.guestOddsDx = rootView.findViewById(R.id.btn_guest_odds_dx);
            holder.pankouRq = rootView.findViewById(R.id.tv_pankou_rq);
            holder.pankouDx = rootView.findViewById(R.id.tv_pankou_dx);

            holder.homeCountRqBg = rootView.findViewById(R.id.tv_home_count_rq_bg);
            holder.guestCountRqBg = rootView.findViewById(R.id.tv_guest_count_rq_bg);
            holder.homeCountDxBg = rootView.findViewById(R.id.tv_home_count_dx_bg);
            holder.guestCountDxBg = rootView.findViewById(R.id.tv_guest_count_dx_bg);
            holder.homeCountRq = rootView.findViewById(R.id.tv_home_count_rq);
            holder.guestCountRq = rootView.findViewById(R.id.tv_guest_count_rq);
            holder.homeCountDx = rootView.findViewById(R.id.tv_home_count_dx);
            holder.guestCountDx = rootView.findViewById(R.id.tv_guest_count_dx);
            holder.statusText = rootView.findViewById(com.deesport.R.id.baf);
            holder.homeName = rootView.findViewById(com.deesport.R.id.b0n);
            holder.awayName = rootView.findViewById(com.deesport.R.id.azf);
            // clMatch is the block hidden when the host is in match detail.
            holder.matchLayout = rootView.findViewById(R.id.clMatch);
            holder.homeHalfScore = rootView.findViewById(com.deesport.R.id.b_m);
            holder.awayHalfScore = rootView.findViewById(com.deesport.R.id.b_j);
            return holder;
        }
    }

    /**
     * View cache for the match summary row; the four SuperTextView bars carry the vote split
     * through their layout weights.
     */
    class MatchHolder extends ViewHolder {
        public MatchHolder(View view) {
            super(view);
        }

        ImageView backButton;
        TextView statusText;
        TextView homeName;
        TextView awayName;
        TextView homeHalfScore;
        TextView awayHalfScore;
        TextView homeOddsRq;
        TextView homeOddsDx;
        TextView guestOddsRq;
        TextView guestOddsDx;
        TextView pankouRq;
        TextView pankouDx;
        TextView homeCountRq;
        TextView guestCountRq;
        TextView homeCountDx;
        TextView guestCountDx;
        SuperTextView homeCountRqBg;
        SuperTextView guestCountRqBg;
        SuperTextView homeCountDxBg;
        SuperTextView guestCountDxBg;
        ConstraintLayout matchLayout;
    }


    /**
     * Binds the section header and its link to the ranking screen.
     */
    class HeaderAdapter extends ChildAdapter<HeaderHolder> {

        @Override
        public void bindChildView(HeaderHolder holder, int groupPosition, int position) {
            // Both labels are recolored on every bind, with the title's context used to resolve
            // the color.
            holder.titleLabel.setTextColor(
                    ContextCompat.getColor(holder.titleLabel.getContext(), R.color.color_primary));
            holder.moreLabel.setTextColor(
                    ContextCompat.getColor(holder.titleLabel.getContext(), R.color.color_primary));
            holder.titleLabel.setText(ResUtils.getString(R.string.masterRecommend));
            holder.moreLabel.setText(ResUtils.getString(R.string.moreMaster));
            holder.moreLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Casts the adapter's context to Activity, so the adapter must be built with
                    // an Activity context; the route gets guessKind and 7.
                    RouteHelper.INSTANCE.route((Activity) context, new Route.GuessRankRoute(guessKind, 7));
                }
            });
        }

        @Override
        public HeaderHolder createViewHolder(ViewGroup parent) {
            View rootView = inflate(R.layout.stick_header_flag, parent);
            HeaderHolder holder = new HeaderHolder(rootView);
            holder.titleLabel = rootView.findViewById(com.deesport.R.id.bb2);
            holder.moreLabel = rootView.findViewById(com.deesport.R.id.b9x);
            return holder;
        }
    }

    class HeaderHolder extends ViewHolder {
        /**
         * The private constructor is still callable from createViewHolder, since both belong to
         * the same enclosing class.
         */
        private HeaderHolder(View view) {
            super(view);
        }

        private TextView titleLabel;
        private TextView moreLabel;
    }

    /**
     * Binds one user's guess card: avatar, name, winning streak badge, rank or settled label,
     * recent trend, result badge, guess value, check count and the timed highlight.
     */
    class UserGuessAdapter extends ChildAdapter<UserGuessHolder> {

        @Override
        public void bindChildView(UserGuessHolder holder, int groupPosition, int position) {
            GuessItem item = getItem(position);
            //玩家名
            ImageLoader.INSTANCE.loadAvatar(holder.avatar, item.getImageUrl());
            // A combo badge appears only from 7 onward: 6 hides it, 7 shows it with the count.
            holder.nickname.setText(item.getUserName());
            if (item.winComboCount >= 7) {
                holder.winCombo.setText(
                        ResUtils.getFormattedString(R.string.win_combo_count, item.winComboCount));
                holder.winCombo.setVisibility(View.VISIBLE);
            } else {
                holder.winCombo.setVisibility(View.GONE);
            }
            //排名
            if (item.hasResult()) {
                // Once the guess has a result the settled label replaces the rank text and detail.
                holder.settledLabel.setVisibility(View.VISIBLE);
                holder.rankText.setVisibility(View.GONE);
                holder.rankDetail.setVisibility(View.GONE);
            } else {
                holder.settledLabel.setVisibility(View.GONE);
                holder.rankText.setVisibility(View.VISIBLE);
                holder.rankDetail.setVisibility(View.VISIBLE);
                if (guessKind == 2) {
                    // Kind 2 builds the rank detail from topOdds and topYingLi, coloring the part
                    // after each separator; both strings must be non-null because split is called
                    // on them.
                    String tvPlTitle = item.topOdds;
                    String tvBnrslv = item.topYingLi;
                    // split returns the pieces around every separator, for example "abc率55%" gives
                    // ["abc", "55%"]; only the first two pieces are used, so text after a second
                    // separator is dropped.
                    String[] tvPl = tvPlTitle.split("率");
                    String[] tvBn = tvBnrslv.split("利");
                    String html = "";
                    // Without a separator the split gives one piece and this part of the detail is
                    // left out.
                    if (tvPl.length > 1) {
                        html =
                                tvPl[0] + "率" + ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, tvPl[1]);
                    }
                    // The "&emsp;" space is added before the second part even when the first part
                    // was dropped.
                    if (tvBn.length > 1) {
                        html += "&emsp;" + tvBn[0] + "利" + ColorHelper.getInstance()
                                .wrapWithColor(R.color.color_shine_text_red, tvBn[1]);
                    }
                    // The detail is markup, so it goes through Html.fromHtml to turn the color
                    // wrappers into spans.
                    holder.rankDetail.setText(Html.fromHtml(html));
                } else {
                    if (item.recordSummary.isQualified()) {
                        // A qualified record gets a highlight background and light text; otherwise
                        // the background is cleared with 0 and the text is muted.
                        ViewKt.setBackgroundResourceId(holder.rankText, R.drawable.guess_high_rank_bg);
                        TextViewKt.setTextColorRes(holder.rankText, R.color.color_in_primary);
                    } else {
                        ViewKt.setBackgroundResourceId(holder.rankText, 0);
                        TextViewKt.setTextColorRes(holder.rankText, R.color.color_normal_4desc);
                    }
                    // Both rank lines are markup built by RecordFormatter from the same
                    // recordSummary.
                    holder.rankText.setText(Html.fromHtml(RecordFormatter.INSTANCE.formatRankSummary(item.recordSummary)));
                    holder.rankDetail.setText(
                            Html.fromHtml(RecordFormatter.INSTANCE.formatPersonalRecord(item.recordSummary)));
                }
            }
            //趋势
            if (!TextUtils.isEmpty(item.last10Zj)) {
                // The label count is 6 for kind 2 and 10 otherwise, filled into the trend label.
                int topCount = guessKind == 2 ? 6 : 10;
                String rpl = ColorHelper.getInstance()
                        .wrapWithColor(R.color.color_normal_4desc,
                                ResUtils.getFormattedString(R.string.guessNearlyTrend, topCount));
                // Each W, L and D in the sequence is wrapped in its own color.
                String last10 = item.last10Zj.replaceAll("W",
                        ColorHelper.getInstance().wrapWithColor(R.color.color_win, "W"))
                        .replaceAll("L",
                                ColorHelper.getInstance().wrapWithColor(R.color.color_lose, "L"))
                        .replaceAll("D",
                                ColorHelper.getInstance().wrapWithColor(R.color.color_draw, "D"));
                // The line reads label, far marker, colored sequence, then near marker, so the
                // sequence runs from far on the left to near on the right.
                rpl +=
                        ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, ResUtils.getString(R.string.guessFar) + " ")
                                + last10;
                rpl += ColorHelper.getInstance()
                        .wrapWithColor(R.color.color_normal_4desc, ResUtils.getString(R.string.guessNear) + " ");
                holder.trendText.setText(Html.fromHtml(rpl));
            } else {
                // An empty trend clears the text so no earlier bind of this view remains.
                holder.trendText.setText("");
            }
            //预约标志
            holder.betIcon.setVisibility(item.isZd() ? View.VISIBLE : View.GONE);
            //中注状态
            if (!item.getResult().equals("")) {
                // A non-empty result string shows the badge; the result must be non-null because
                // equals is called on it.
                holder.resultBadge.setVisibility(View.VISIBLE);
                // The literal "走" result shows the balance badge, checked before the win test.
                if (item.getResult().equals("走")) {
                    holder.resultBadge.setText(ResUtils.getString(R.string.balance));
                    ViewKt.setBackgroundResourceId(holder.resultBadge, R.drawable.shape_oval_result_draw);
                    // The color goes to resultText, the bet info label, not to the badge itself,
                    // so the bet info takes the outcome color.
                    TextViewKt.setTextColorStateListRes(holder.resultText, R.color.color_draw);
                } else if (item.getResult().equals(item.getBetInfo())) {
                    holder.resultBadge.setText(ResUtils.getString(R.string.win));
                    ViewKt.setBackgroundResourceId(holder.resultBadge, R.drawable.shape_oval_result_win);
                    TextViewKt.setTextColorStateListRes(holder.resultText, R.color.color_win);
                } else {
                    holder.resultBadge.setText(ResUtils.getString(R.string.lose));
                    ViewKt.setBackgroundResourceId(holder.resultBadge, R.drawable.shape_oval_result_lose);
                    TextViewKt.setTextColorStateListRes(holder.resultText, R.color.color_lose);
                }
            } else {
                holder.resultBadge.setVisibility(View.GONE);
            }
            //足球中注情况
            if (guessKind == 2) {
                // Guess time and streak are shown for kind 2 only, with the streak number in
                // color.
                holder.guessTime.setVisibility(View.VISIBLE);
                holder.guessStreak.setVisibility(View.VISIBLE);
                holder.guessTime.setText(item.getGuessTime());
                holder.guessStreak.setText(
                        ColorHelper.getInstance().toSpannedColored(R.color.color_shine_text_red, String.valueOf(item.getStreak())));
            } else {
                holder.guessTime.setVisibility(View.GONE);
                holder.guessStreak.setVisibility(View.GONE);
            }
            //预约盘口
            if (guessKind == 3) {
                // Kind 3 maps item kind "1" to "4" to a label in front of the guess value; any
                // other kind leaves the label empty, giving a leading space and the value.
                String rpT = item.getPankou();
                String op = "";
                if (item.kind.equals("1")) {
                    op = ResUtils.getString(R.string.guessLetFullScore);
                } else if (item.kind.equals("2")) {
                    op = ResUtils.getString(R.string.guessFullOverUnder);
                } else if (item.kind.equals("3")) {
                    op = ResUtils.getString(R.string.guessLetHalfScore);
                } else if (item.kind.equals("4")) {
                    op = ResUtils.getString(R.string.guessHalfOverUnder);
                }
                holder.guessValue.setText(op + " " + rpT);
                holder.guessValue.setVisibility(View.VISIBLE);
            } else {
                // Other kinds format the value from the home side for kind "1" and from the guest
                // side for everything else.
                String display = (item.kind.equals(
                        "1") ? HandicapFormatter.formatHomeValue(item.getPankou())
                        : HandicapFormatter.formatGuestValue(item.getPankou()));
                holder.guessValue.setText(display);
                holder.guessValue.setVisibility(View.VISIBLE);
            }

            if (!item.getBetInfo().equals("")) {
                // With bet info present, the info text replaces the check count, which turns
                // INVISIBLE to keep its space, and the check icon is hidden.
                holder.resultText.setVisibility(View.VISIBLE);
                holder.checkCount.setVisibility(View.INVISIBLE);
                holder.resultText.setText(item.getBetInfo());
                holder.checkIcon.setVisibility(View.GONE);
            } else {
                holder.resultText.setVisibility(View.GONE);
                // Without bet info, the check count shows and the icon follows the hot-view flag.
                holder.checkCount.setVisibility(View.VISIBLE);
                holder.checkIcon.setVisibility(item.isHotView() ? View.VISIBLE : View.GONE);
            }

            //查看
            if (item.viewCount.equals("") || item.viewCount.equals("0")) {
                // An empty or "0" view count shows the plain check label.
                holder.checkCount.setText(R.string.guess_check);
            } else {
                holder.checkCount.setText(ResUtils.getFormattedString(R.string.guess_check_with_count,
                        item.viewCount));
                // Plus and minus signs are stripped before parsing, so "+120" becomes 120 and
                // "-60" becomes 60.
                String number = item.viewCount.replace("+", "").replace("-", "");
                // From 50 views onward the icon is also shown when there is no bet info and the
                // item is not already a hot view, for example 120 shows it and 49 does not.
                if (item.getBetInfo().equals("") && !item.isHotView() && CommonUtils.parseIntOrZero(
                        number) >= 50) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                }
            }

            holder.checkCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check count opens report details with the lottery id and the item's
                    // three flags, read at tap time.
                    reportListener.onReportDetail(guessKind, item.getLotteryId(), item.isZd(),
                            item.hasResult(), item.isTj());
                }
            });

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere else on the card reports the user by id.
                    reportListener.onReport(guessKind, item.getUserId());
                }
            });

            //连中几
            if (item.winComboCount >= 7) {
                holder.winCombo.setText(
                        ResUtils.getFormattedString(R.string.win_combo_count, item.winComboCount));
                holder.winCombo.setVisibility(View.VISIBLE);
            } else {
                holder.winCombo.setVisibility(View.GONE);
            }
            // highlight the item and clear the highlight later
            if (item.selected) {
                // A selected card is highlighted and a timed clear is scheduled through the same
                // parseIntOrZero conversion handleRefreshMessage uses to find the item.
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_on);
                scheduleRefresh(CommonUtils.parseIntOrZero(item.getLotteryId()));
            } else {
                // Unselected cards get the normal selector background, which also replaces the
                // highlight after the timed clear redraws the list.
                ViewKt.setBackgroundResourceId(holder.rootView, R.drawable.selector_bg_item);
            }
        }

        @Override
        public UserGuessHolder createViewHolder(ViewGroup parent) {
            // Every id below must exist in this one layout; most come from the com.deesport R
            // class.
            View rootView = inflate(R.layout.guess_list_item_user_guess, parent);
            UserGuessHolder holder = new UserGuessHolder(rootView);
            holder.avatar = rootView.findViewById(com.deesport.R.id.j2);
            holder.winCombo = rootView.findViewById(R.id.tv_win_combo);
            holder.nickname = rootView.findViewById(com.deesport.R.id.b4t);
            holder.settledLabel = rootView.findViewById(com.deesport.R.id.b7e);
            holder.rankText = rootView.findViewById(com.deesport.R.id.b7u);
            holder.rankDetail = rootView.findViewById(com.deesport.R.id.b86);
            holder.trendText = rootView.findViewById(com.deesport.R.id.bbf);
            holder.betIcon = rootView.findViewById(com.deesport.R.id.a11);
            holder.guessTime = rootView.findViewById(com.deesport.R.id.baz);
            holder.guessStreak = rootView.findViewById(com.deesport.R.id.b_b);
            holder.guessValue = rootView.findViewById(com.deesport.R.id.b6h);
            holder.checkCount = rootView.findViewById(com.deesport.R.id.arv);
            holder.checkIcon = rootView.findViewById(com.deesport.R.id.a0w);
            holder.resultBadge = rootView.findViewById(com.deesport.R.id.b9q);
            holder.resultText = rootView.findViewById(com.deesport.R.id.arl);
            return holder;
        }
    }

    /**
     * View cache for the user guess card, filled once by createViewHolder.
     */
    class UserGuessHolder extends ViewHolder {
        public UserGuessHolder(View view) {
            super(view);
        }

        CircleImageView avatar;
        TextView nickname;
        TextView winCombo;
        TextView settledLabel;
        TextView rankText;
        TextView rankDetail;
        TextView trendText;
        ImageView betIcon;
        TextView guessTime;
        TextView guessStreak;
        TextView guessValue;
        TextView checkCount;
        ImageView checkIcon;
        TextView resultBadge;
        TextView resultText;
    }
}
