/*
 * Builds standalone message rows and spacer rows for lists from two layouts, inflating them with a
 * shared application context. init stores that context and must run before any builder is used.
 * Every message builder funnels into buildStateView. It sets text size and line visibility by
 * style, gravity by alignment, and optional colours, margins and a fixed height, and setMessage
 * then fills in the text. The singleton object holds no fields of its own, so all shared state is
 * static.
 */
package com.braviro.android.common.recycleview;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.braviro.android.common.R;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.NumberUtil;

public class EmptyStateViews {
    private static EmptyStateViews instance;
    private static Context appContext;
    /**
     * Sentinel colour id: when the background or text colour argument equals this value,
     * buildStateView leaves that colour as the layout defines it. Being public and non-final,
     * reassigning it changes which id counts as "keep the layout colour" for every later call.
     */
    public static int defaultColorRes = R.color.color_use_default;

    /**
     * A null context is ignored and keeps any earlier one. Clearing instance makes the next
     * getInstance call build a new object.
     */
    public static void init(Context context) {
        if (context == null) return;
        appContext = context.getApplicationContext();
        instance = null;
    }

    /**
     * Creation is double-checked under the class lock. Because the object carries no fields, every
     * instance behaves the same.
     */
    public static EmptyStateViews getInstance() {
        if (instance == null) {
            synchronized (EmptyStateViews.class) {
                if (instance == null) {
                    instance = new EmptyStateViews();
                }
            }
        }
        return instance;
    }

    /**
     * Same as createStateViewWithMargins with no margins; the text still has to be set through
     * setMessage.
     */
    public View createStateView(ItemEnums.DividerStyle style, ItemEnums.Alignment alignment, @ColorRes int bgColorRes, @ColorRes int textColorRes) {
        return createStateViewWithMargins(style, alignment, bgColorRes, textColorRes, null);
    }

    public View createMessageViewDefault(String msg, ItemEnums.DividerStyle style, ItemEnums.Alignment alignment) {
        return setMessage(createDefaultStateView(style, alignment), msg);
    }

    public View createMessageView(String msg, ItemEnums.DividerStyle style, ItemEnums.Alignment alignment, @ColorRes int bgColorRes, @ColorRes int textColorRes) {
        return setMessage(createStateView(style, alignment, bgColorRes, textColorRes), msg);
    }

    public View createStateViewWithMargins(ItemEnums.DividerStyle style, ItemEnums.Alignment alignment, @ColorRes int bgColorRes, @ColorRes int textColorRes, int[] margins) {
        return buildStateView(style, alignment, bgColorRes, textColorRes, margins, 0);
    }

    public View createMessageViewWithMargins(String msg, ItemEnums.DividerStyle style, ItemEnums.Alignment alignment, @ColorRes int bgColorRes, @ColorRes int textColorRes, int[] margins) {
        return setMessage(createStateViewWithMargins(style, alignment, bgColorRes, textColorRes, margins), msg);
    }

    /**
     * Each call inflates a new view with no parent, so the result can be added anywhere. height is
     * in dp, and 0 or less leaves the text height to its content.
     */
    public View buildStateView(ItemEnums.DividerStyle style, ItemEnums.Alignment alignment, @ColorRes int bgColorRes, @ColorRes int textColorRes, int[] margins, int height) {
        View root_view = LayoutInflater.from(appContext).inflate(R.layout.simple_msg_item, null);
        TextView tv_msg = root_view.findViewById(R.id.tv_msg);
        View line_seq = root_view.findViewById(R.id.line_seq);

        LinearLayout.LayoutParams tv_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only 大线, 细无 and 大无 change anything here. 大线 and 大无 set the text to 14sp, and 细无 and 大无
        // hide the line view. Null or any other value keeps the layout's size and line.
        if (style != null) {
            if (style == ItemEnums.DividerStyle.大线) {
                tv_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else if (style == ItemEnums.DividerStyle.细无) {
                line_seq.setVisibility(View.GONE);
            } else if (style == ItemEnums.DividerStyle.大无) {
                tv_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                line_seq.setVisibility(View.GONE);
            }
        }

        if (alignment != null) {
            if (alignment == ItemEnums.Alignment.左) {
                tv_msg.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            } else if (alignment == ItemEnums.Alignment.中) {
                tv_msg.setGravity(Gravity.CENTER);
            } else if (alignment == ItemEnums.Alignment.右) {
                tv_msg.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            }
        }

        // Example: createDefaultStateView passes defaultColorRes for both colours, so neither
        // setter runs and both layout colours stay.
        if (bgColorRes != defaultColorRes) {
            ViewKt.setBackgroundColorRes(tv_msg, bgColorRes);
        }
        if (textColorRes != defaultColorRes) {
            TextViewKt.setTextColorRes(tv_msg, textColorRes);
        }

        // margins is read as dp in setMargins order (left, top, right, bottom) and needs at least
        // four entries. For example, {16, 8, 16, 8} gives 16dp sides and 8dp top and bottom after
        // conversion to pixels.
        if (margins != null) {
            tv_params.setMargins(NumberUtil.dpToPx(appContext, margins[0]), NumberUtil.dpToPx(appContext, margins[1]), NumberUtil.dpToPx(appContext, margins[2]), NumberUtil.dpToPx(appContext, margins[3]));
        }
        // With a fixed height the top and bottom padding is dropped, so the whole given height is
        // left to the text and its gravity.
        if (height > 0) {
            tv_msg.setHeight(NumberUtil.dpToPx(appContext, height));
            tv_msg.setPadding(tv_msg.getPaddingLeft(), 0, tv_msg.getPaddingRight(), 0);
        }

        // These params replace the text view's own layout params. Without margins they are plain
        // match-width, wrap-height.
        tv_msg.setLayoutParams(tv_params);

        return root_view;
    }

    public View createDefaultStateView(ItemEnums.DividerStyle style, ItemEnums.Alignment alignment) {
        return createStateViewWithMargins(style, alignment, defaultColorRes, defaultColorRes, null);
    }

    /**
     * Spacer row: an empty view of the given height in dp, with the line shown or hidden by
     * showLine. A height of zero or less falls back to 10dp, so -1 gives 10dp.
     */
    public View createDividerView(int height, boolean showLine) {
        LinearLayout root_view = (LinearLayout) LayoutInflater.from(appContext).inflate(R.layout.simple_margin_item, null);
        View view_empty = root_view.findViewById(R.id.view_empty);
        View line_seq = root_view.findViewById(R.id.line_seq);
        if (height <= 0) {
            height = 10;
        }
        view_empty.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, NumberUtil.dpToPx(appContext, height)));
        line_seq.setVisibility(showLine ? View.VISIBLE : View.GONE);
        return root_view;
    }

    /**
     * Looks up tv_msg, so root_view must come from buildStateView or contain that id. msg is
     * parsed as HTML, so tags format the text and entities are decoded. The same view is returned
     * so calls can be chained.
     */
    public View setMessage(View root_view, String msg) {
        TextView tv_msg = root_view.findViewById(R.id.tv_msg);
        tv_msg.setText(Html.fromHtml(msg));
        return root_view;
    }
}
