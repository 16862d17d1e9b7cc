/*
 * Inflates a tab-item layout into this ConstraintLayout, binds its title, two side images, message
 * badge and divider, then styles them from the CustomTabItem attributes. Both constructors route
 * through init, which must run before setText because init binds titleText.
 */
package com.braviro.mobile.score.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.common.library.core.extension.view.ViewKt;

import com.flyco.tablayout.widget.MsgView;
import com.braviro.mobile.score.R;

public class CustomTabItem extends ConstraintLayout {
    View root;
    TextView titleText;
    ImageView imageLeft;
    ImageView imageRight;
    MsgView msgCount;
    View divider;

    public CustomTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_tab_item, this, true);
        // Views are bound before the attributes are read because the attribute block writes
        // straight into them.
        root = findViewById(R.id.root);
        titleText = findViewById(com.deesport.R.id.bb2);
        imageLeft = findViewById(R.id.img_left);
        imageRight = findViewById(R.id.img_right);
        msgCount = findViewById(R.id.msg_count);
        divider = findViewById(com.deesport.R.id.bex);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTabItem);
        // Attributes are read by their index in the styleable. A zero resource id, an empty title
        // or a null color leaves the inflated layout's own value in place, so only attributes
        // given in XML override it.
        if (array != null) {
            int resIdBg = array.getResourceId(0, 0);
            if (resIdBg != 0) {
                ViewKt.setBackgroundResourceId(root, resIdBg);
            }
            String title = array.getString(8);
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
            }
            ColorStateList color = array.getColorStateList(9);
            if (color != null) {
                titleText.setTextColor(color);
            }
            int resIdLeft = array.getResourceId(1, 0);
            if (resIdLeft != 0) {
                imageLeft.setImageResource(resIdLeft);
            }
            // Visibility flags are always applied, even when absent. The side images and message
            // badge default to GONE, while the divider flag at index 6 defaults to visible.
            boolean isLeftVisible = array.getBoolean(2, false);
            imageLeft.setVisibility(isLeftVisible ? VISIBLE : GONE);
            int resIdRight = array.getResourceId(3, 0);
            if (resIdRight != 0) {
                imageRight.setImageResource(resIdRight);
            }
            boolean isRightVisible = array.getBoolean(4, false);
            imageRight.setVisibility(isRightVisible ? VISIBLE : GONE);
            boolean isMsgVisible = array.getBoolean(7, false);
            msgCount.setVisibility(isMsgVisible ? VISIBLE : GONE);
            int dividerResId = array.getResourceId(5, 0);
            if (dividerResId != 0) {
                ViewKt.setBackgroundResourceId(divider, dividerResId);
            }
            boolean isDividerVisible = array.getBoolean(6, true);
            divider.setVisibility(isDividerVisible ? VISIBLE : GONE);

            // No attribute may be read from the array after this recycle call.
            array.recycle();
        }
    }

    /**
     * Replaces any title applied from XML in init.
     */
    public void setText(String title) {
        titleText.setText(title);
    }

    public CustomTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
