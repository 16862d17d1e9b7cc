/*
 * A title bar with a left slot and a right slot, each showing either an image or a text button, a
 * center showing plain text or a segmented tab strip, and one badge that can be pinned to either
 * side. init inflates the layout, sets the default look, then applies the CustomTopTitle
 * attributes through the same public setters callers use. Every setter returns this so calls can
 * be chained. The slot setters hide the other widget of their slot when they show theirs, so an
 * image and a button do not both show unless the raw visibility setters override that.
 */
package com.braviro.mobile.score.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import base.common.library.core.extension.view.TextViewKt;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.ResUtils;

public class CustomTopTitle extends ConstraintLayout {
    ConstraintLayout root;
    TextView title;
    SegmentTabLayout tabLayout;
    ImageView imageLeft;
    ImageView imageRight;
    TextView buttonLeft;
    TextView buttonRight;
    LinearLayout leftBadgeContainer;
    LinearLayout rightBadgeContainer;
    MsgView badge;
    /**
     * Captured from the badge as inflated, before applyBadge can zero it, and used to give the
     * badge a stroke again whenever a positive count follows a zero one.
     */
    private int badgeStrokeWidth;

    public CustomTopTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_title_custom, this, true);
        root = findViewById(com.deesport.R.id.my);
        title = findViewById(com.deesport.R.id.n7);
        tabLayout = findViewById(R.id.ctt_tab_layout);
        imageLeft = findViewById(R.id.ctt_img_left);
        imageRight = findViewById(com.deesport.R.id.n0);
        buttonLeft = findViewById(R.id.ctt_btn_left);
        buttonRight = findViewById(com.deesport.R.id.mw);
        leftBadgeContainer = findViewById(R.id.ctt_ll_left);
        rightBadgeContainer = findViewById(com.deesport.R.id.n2);
        badge = findViewById(com.deesport.R.id.n4);
        badgeStrokeWidth = badge.getStrokeWidth();
        // Defaults before the attributes are applied: only the title and the left image are
        // visible.
        title.setVisibility(VISIBLE);
        tabLayout.setVisibility(GONE);
        imageLeft.setVisibility(VISIBLE);
        buttonLeft.setVisibility(GONE);
        imageRight.setVisibility(GONE);
        buttonRight.setVisibility(GONE);
        badge.setVisibility(GONE);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTopTitle);
        if (array != null) {
            // The string at index 4 goes through setTitle, so a comma-separated value becomes
            // tabs.
            setTitle(array.getString(4));
            String btnLeft = array.getString(0);
            if (!TextUtils.isEmpty(btnLeft)) {
                setLeftButtonText(btnLeft);
            } else {
                // With no left text, the left image falls back to the go-back icon when index 2 is
                // not given, so by default the left slot shows a back icon.
                setImageLeftRes(array.getResourceId(2, R.drawable.icon_title_go_back));
            }
            String btnRight = array.getString(1);
            if (!TextUtils.isEmpty(btnRight)) {
                setRightButtonText(btnRight);
            } else {
                // The right side stays hidden unless either text or a nonzero image is supplied.
                int imgRight = array.getResourceId(3, 0);
                if (imgRight != 0) {
                    setImageRightRes(imgRight);
                }
            }
            array.recycle();
        }
    }

    // region 公开设置

    public CustomTopTitle setTitle(String s) {
        // A null or empty string leaves the current title or tabs untouched. A comma switches to
        // tabs: "A,B" hides the text title and shows two tabs, and because String.split drops
        // trailing empty strings, "A,B," also gives two tabs.
        if (!TextUtils.isEmpty(s)) {
            if (s.contains(",")) {
                title.setVisibility(GONE);
                tabLayout.setTabData(s.split(","));
                tabLayout.setVisibility(VISIBLE);
            } else {
                tabLayout.setVisibility(GONE);
                title.setText(s);
                title.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        }
        return this;
    }

    public CustomTopTitle setLeftButtonText(String s) {
        // Empty text hides only the button and does not bring the image back. Non-empty text shows
        // the button in place of the image.
        if (TextUtils.isEmpty(s)) {
            this.buttonLeft.setVisibility(GONE);
        } else {
            this.imageLeft.setVisibility(GONE);
            this.buttonLeft.setVisibility(VISIBLE);
            this.buttonLeft.setText(s);
        }
        return this;
    }

    public CustomTopTitle setRightButtonText(String s) {
        // Same pairing as the left side: empty text hides the button and leaves the image hidden.
        if (TextUtils.isEmpty(s)) {
            this.buttonRight.setVisibility(GONE);
        } else {
            this.imageRight.setVisibility(GONE);
            this.buttonRight.setVisibility(VISIBLE);
            this.buttonRight.setText(s);
        }
        return this;
    }

    public CustomTopTitle setRightButtonWhiteText(String rightBtnText) {
        // The white-to-gray color list is applied and the background removed even when the text is
        // empty and the button ends up hidden.
        setRightButtonText(rightBtnText);
        TextViewKt.setTextColorStateListRes(buttonRight, R.color.btn_color_white2gray_sel);
        buttonRight.setBackground(null);
        return this;
    }

    public CustomTopTitle setImageLeftRes(@DrawableRes int resId) {
        // Zero hides only the image and does not show the left button. Any other id replaces the
        // button with the image.
        if (resId == 0) {
            imageLeft.setVisibility(GONE);
        } else {
            this.buttonLeft.setVisibility(GONE);
            imageLeft.setVisibility(VISIBLE);
            imageLeft.setImageResource(resId);
        }
        return this;
    }

    public CustomTopTitle setImageRightRes(@DrawableRes int resId) {
        // Zero hides only the image. Any other id hides the right button and shows the image.
        if (resId == 0) {
            imageRight.setVisibility(GONE);
        } else {
            this.buttonRight.setVisibility(GONE);
            imageRight.setVisibility(VISIBLE);
            imageRight.setImageResource(resId);
        }
        return this;
    }

    public CustomTopTitle setLeftButtonRes(@StringRes int resId) {
        // The id is resolved through ResUtils, then the text follows the same rules as
        // setLeftButtonText.
        return setLeftButtonText(ResUtils.getString(resId));
    }

    public CustomTopTitle setRightButtonRes(@StringRes int resId) {
        return setRightButtonText(ResUtils.getString(resId));
    }

    public CustomTopTitle setRightButtonWhiteTextRes(@StringRes int resId) {
        return setRightButtonWhiteText(ResUtils.getString(resId));
    }

    public CustomTopTitle setTitleRes(@StringRes int resId) {
        // The resolved string follows setTitle's rules, including the comma-to-tabs switch.
        return setTitle(ResUtils.getString(resId));
    }

    public CustomTopTitle setTitleVisibility(int visibility) {
        // The raw visibility setters bypass the slot pairing; making an image visible here does
        // not hide its button, so both can show.
        title.setVisibility(visibility);
        return this;
    }

    public CustomTopTitle setImageLeftVisibility(int visibility) {
        imageLeft.setVisibility(visibility);
        return this;
    }

    public CustomTopTitle setImageRightVisibility(int visibility) {
        imageRight.setVisibility(visibility);
        return this;
    }

    public CustomTopTitle setLeftButtonVisibility(int visibility) {
        buttonLeft.setVisibility(visibility);
        return this;
    }

    public CustomTopTitle setRightButtonGravity(int gravity) {
        buttonRight.setGravity(gravity);
        return this;
    }

    public CustomTopTitle setRightButtonVisibility(int visibility) {
        buttonRight.setVisibility(visibility);
        return this;
    }

    public CustomTopTitle setTitleClickListener(OnClickListener listener) {
        title.setOnClickListener(listener);
        return this;
    }

    public CustomTopTitle setImageLeftClickListener(OnClickListener listener) {
        imageLeft.setOnClickListener(listener);
        return this;
    }

    public CustomTopTitle setLeftButtonClickListener(OnClickListener listener) {
        buttonLeft.setOnClickListener(listener);
        return this;
    }

    public CustomTopTitle setImageRightClickListener(OnClickListener listener) {
        imageRight.setOnClickListener(listener);
        return this;
    }

    public CustomTopTitle setRightButtonClickListener(OnClickListener listener) {
        buttonRight.setOnClickListener(listener);
        return this;
    }

    /** The right button is the pickers' confirm button; single-tap pickers hide it. */
    public CustomTopTitle setConfirmVisibility(int visibility) {
        buttonRight.setVisibility(visibility);
        return this;
    }

    /** The right slot's action, whether it shows an image or a text button. */
    public CustomTopTitle setRightClickListener(OnClickListener listener) {
        imageRight.setOnClickListener(listener);
        buttonRight.setOnClickListener(listener);
        return this;
    }

    public CustomTopTitle setLeftBadge(int badgeCount, boolean showZero) {
        // Both sides share a single badge view, so setting the left badge moves it away from the
        // right container.
        return applyBadge(leftBadgeContainer,badgeCount, showZero);
    }

    public CustomTopTitle setRightBadge(int badgeCount, boolean showZero) {
        return applyBadge(rightBadgeContainer,badgeCount, showZero);
    }

    private CustomTopTitle applyBadge(View anchor, int badgeCount, boolean showZero) {
        // Clones root's current constraints, pins the badge's top and right edges to the anchor's
        // top and right, and applies the result, placing the badge at the anchor's top-right
        // corner.
        ConstraintSet set = new ConstraintSet();
        set.clone(root);
        set.connect(badge.getId(), ConstraintSet.TOP, anchor.getId(), ConstraintSet.TOP);
        set.connect(badge.getId(), ConstraintSet.RIGHT, anchor.getId(), ConstraintSet.RIGHT);
        set.applyTo(root);
        LayoutParams lp = (LayoutParams) badge.getLayoutParams();
        DisplayMetrics dm = badge.getResources().getDisplayMetrics();
        // Because && binds tighter than ||, a negative count always hides the badge, zero hides it
        // unless showZero is true, and any positive count shows it.
        if (badgeCount < 0 || badgeCount == 0 && !showZero) {
            badge.setVisibility(GONE);
        } else {
            badge.setVisibility(VISIBLE);
        }
        // A zero or negative count becomes a plain dot with no text and no stroke, 5dp square; at
        // density 3.0 that is 15 by 15 pixels.
        if (badgeCount <= 0) {
            badge.setStrokeWidth(0);
            badge.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            badge.setLayoutParams(lp);
        } else {
            lp.height = (int) (16 * dm.density);
            // The stored stroke is divided by the density and rounded before being set; for
            // example a stroke of 3 at density 3.0 gives 1.
            badge.setStrokeWidth(Math.round(badgeStrokeWidth / dm.density));
            // Counts 1 to 9 get a fixed 16dp circle with no padding. Counts 10 to 99 wrap their
            // width with 4dp side padding. Anything from 100 up shows "99+"; for example 150
            // becomes "99+".
            if (badgeCount < 10) {
                lp.width = (int) (16 * dm.density);
                badge.setPadding(0, 0, 0, 0);
                badge.setText(badgeCount + "");
            } else if (badgeCount < 100) {
                lp.width = LayoutParams.WRAP_CONTENT;
                badge.setPadding((int) (4 * dm.density), 0, (int) (4 * dm.density), 0);
                badge.setText(badgeCount + "");
            } else {
                lp.width = LayoutParams.WRAP_CONTENT;
                badge.setPadding((int) (4 * dm.density), 0, (int) (4 * dm.density), 0);
                badge.setText("99+");
            }
            badge.setLayoutParams(lp);
        }
        return this;
    }

    // endregion

    public CustomTopTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        // Uses the same init as the two-argument constructor, so the defStyleAttr is passed to
        // super but the attribute read in init does not use it.
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The getters expose the child views for changes the setters do not cover. Changes made
     * through them bypass the image and button pairing.
     */
    public TextView getViewButtonLeft() {
        return buttonLeft;
    }

    public TextView getViewButtonRight() {
        return buttonRight;
    }

    public ImageView getViewImageLeft() {
        return imageLeft;
    }

    public ImageView getViewImageRight() {
        return imageRight;
    }

    public SegmentTabLayout getViewTabLayout() {
        return tabLayout;
    }

    public TextView getViewTitle() {
        return title;
    }
}
