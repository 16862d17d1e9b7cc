/*
 * Collects dialog settings through chained setters and turns them into a TaggedDialog in create().
 * create() inflates the layout and then fills it in a fixed order: title row, right-hand text and
 * image action, text content, custom content view and button row. After that it applies the height
 * limit and wires the back key and cancel handling. The list variants build a ListView, store it
 * as the custom content view and keep an item listener, which create() attaches. Button texts,
 * main-button flags and click listeners sit in three lists that share one index per button.
 */
package com.braviro.mobile.score.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.CommonUtils;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单对话框 builder，通过构造者模式组装对话框视图
 */
public class SimpleDialogBuilder {

    /**
     * create() assigns this id to the custom content view before adding it to the dialog.
     */
    public static final int DIALOG_ID = 100001;
    public static final int DIALOG_ID_ALT = 100002;

    private ItemClickListener itemClickListener;

    /**
     * A replacement layout from setDialogLayoutRes needs the same view ids that create() looks up,
     * since several of them are used without a null check.
     */
    private int dialogLayoutRes = R.layout.simple_dialog;

    private CharSequence title = "";

    // 标题位置 默认 左
    private int titleGravity = Gravity.START;

    /**
     * Only controls visibility of the title row; the title text is still applied whenever it is
     * not empty.
     */
    public boolean showTitle = true;

    // 内容文字位置
    private int contentGravity;

    /**
     * When set, create() removes the root background and gives the button row its own
     * bottom-shaped white background.
     */
    private boolean noRootBg = false;

    // 是否将 Dialog 的返回键与确定键等同
    private boolean cancelActsAsFirst = false;

    // 点击对话框之外的区域以及返回键是否关闭对话框
    private boolean dismissByBackOrOut = true;

    // Dialog.setCancelable of the dialog that create() builds
    private boolean cancelable = true;

    /**
     * Consumes only the first back key event (repeat count 0), so back never cancels the dialog;
     * every other key returns false and is handled normally. create() installs it only when
     * dismissByBackOrOut is false.
     */
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    /**
     * 对话框锚点 tag
     */
    private String tag;
    /**
     * Used only when greater than 0 and a custom content view is set; it then gives that view a
     * fixed height in pixels.
     */
    private int maxHeight;
    private CharSequence content;
    private View contentView;

    /**
     * Same index as buttonSure and buttonListeners; addButton appends to all three together.
     */
    private List<String> buttonTexts;

    private List<Boolean> buttonSure;

    private List<DialogInterface.OnClickListener> buttonListeners;

    /**
     * Handed to the dialog only when not null.
     */
    private Object clickItem;

    private Context context;

    /**
     * The text action is shown only when this is not blank.
     */
    private String rightText;

    private DialogInterface.OnClickListener rightListener;

    /**
     * Zero leaves the right image hidden.
     */
    private int rightDrawableRes;

    /**
     * Drawn at the start of the title only when greater than 0 and the title is not empty.
     */
    private int iconResId;

    /**
     * 构造器
     *
     * @param context
     */
    public SimpleDialogBuilder(Context context) {
        this.context = context;
        // Initial capacity 2 is only a sizing hint; each list grows with every addButton call.
        buttonTexts = new ArrayList<>(2);
        buttonSure = new ArrayList<>(2);
        buttonListeners = new ArrayList<>(2);
    }

    /**
     * 创建列表视图，并应用传入的数据源适配器
     *
     * @param isSingleChoice 是否是单选
     * @param adapter        数据源适配器
     * @param checkedItems   哪些项是默认选中的
     * @param listener       item 被选中的回调监听
     * @param dividerHeight  分隔符高度
     */
    private SimpleDialogBuilder createListView(boolean isSingleChoice, ListAdapter adapter,
                                               List<Integer> checkedItems, ItemClickListener listener, int dividerHeight) {
        ListView listView = new ListView(context);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A positive height gets a line-coloured divider drawable; zero or less keeps the default
        // drawable and only sets the height.
        if (dividerHeight > 0) {
            listView.setDivider(new ColorDrawable(context.getResources().getColor(R.color.line_normal)));
            listView.setDividerHeight(dividerHeight);
        } else {
            listView.setDividerHeight(dividerHeight);
        }
        listView.setBackground(null);
        // Transparent selector and cache hint, so pressed rows show no highlight and scrolling
        // shows no coloured background.
        listView.setSelector(new ColorDrawable(0));
        listView.setCacheColorHint(0);
        listView.setChoiceMode(isSingleChoice ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        // Every index in checkedItems is marked checked before the list is shown.
        for (int i = 0; i < checkedItems.size(); i++) {
            listView.setItemChecked(checkedItems.get(i), true);
        }
        // Scrolls to the first checked index; an empty list leaves the scroll position alone.
        if (checkedItems.size() > 0) {
            listView.setSelection(checkedItems.get(0));
        }
        // The list replaces any view set earlier through setContentView; create() attaches the
        // item listener only because this view is a ListView.
        setContentView(listView);
        this.itemClickListener = listener;
        return this;
    }

    /**
     * 设置多选列表视图
     *
     * @param adapter      要传入的数据源适配器
     * @param checkedItems 哪些项是默认选中的
     * @param listener     item 被选中的回调监听
     */
    public SimpleDialogBuilder setMultiChoiceAdapter(ListAdapter adapter, List<Integer> checkedItems, ItemClickListener listener) {
        // Multiple choice with a 1-pixel divider.
        return createListView(false, adapter, checkedItems, listener, 1);
    }

    public SimpleDialogBuilder setIcon(@DrawableRes int resId) {
        this.iconResId = resId;
        return this;
    }

    /**
     * 设置单选列表视图
     *
     * @param adapter
     * @param checkedItem
     * @param listener
     */
    public SimpleDialogBuilder setSingleChoiceAdapter(ListAdapter adapter, int checkedItem, ItemClickListener listener) {
        // The single index is wrapped in a one-element list so both choice modes share
        // createListView.
        List<Integer> checkedItems = new ArrayList<>();
        checkedItems.add(checkedItem);
        return createListView(true, adapter, checkedItems, listener, 1);
    }

    /**
     * 设置对话框锚点
     *
     * @param tag
     */
    public SimpleDialogBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 内容视图的高度（像素），大于 0 时生效
     */
    public SimpleDialogBuilder setMaxHeight(int pixels) {
        this.maxHeight = pixels;
        return this;
    }

    /**
     * 设置对话框的内容 文本
     *
     * @param content
     */
    public SimpleDialogBuilder setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public SimpleDialogBuilder setRightButton(String text, int resId, DialogInterface.OnClickListener listener) {
        this.rightText = text;
        this.rightDrawableRes = resId;
        // A null listener becomes one that only dismisses, so the right action always closes the
        // dialog at the least.
        if (listener == null) {
            this.rightListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
        } else {
            this.rightListener = listener;
        }
        return this;
    }

    /**
     * 设置是否点击空白区域可以关闭对话框
     *
     * @param dismissByBackOrOut
     * @return
     */
    public SimpleDialogBuilder setDismissByBackOrOut(boolean dismissByBackOrOut) {
        this.dismissByBackOrOut = dismissByBackOrOut;
        return this;
    }

    public SimpleDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * 设置标题对齐方向
     *
     * @param gravity
     * @return
     */
    public SimpleDialogBuilder setTitleGravity(int gravity) {
        this.titleGravity = gravity;
        return this;
    }

    /**
     * 添加对话框底部的按钮
     *
     * @param text
     * @param mainBtn  是否是视觉焦点的主要按钮
     * @param listener
     */
    public SimpleDialogBuilder addButton(String text, boolean mainBtn, DialogInterface.OnClickListener listener) {
        this.buttonTexts.add(text);
        this.buttonSure.add(mainBtn);
        // 如果 listener 为空, 则点击按钮关闭对话框
        if (listener == null) {
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
        }
        // Never null when added here, because a null argument was replaced just above.
        this.buttonListeners.add(listener);
        return this;
    }

    public SimpleDialogBuilder setShowTitle(boolean show) {
        this.showTitle = show;
        return this;
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public SimpleDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * 创建真实的对话框
     *
     * @return
     */
    public TaggedDialog create() {
        // Each create() call builds a new dialog from the builder's current fields.
        final TaggedDialog dialog = new TaggedDialog(context, R.style.dialog_simple);
        dialog.setContentView(dialogLayoutRes);
        dialog.setCancelable(cancelable);
        // Outside-touch cancel follows dismissByBackOrOut, while back-key cancel follows
        // cancelable unless keyListener is installed further down.
        dialog.setCanceledOnTouchOutside(dismissByBackOrOut);
        if (noRootBg) {
            LinearLayout root = dialog.findViewById(R.id.simple_dialog_root);
            root.setBackground(null);
        }
        // A null or empty tag leaves the dialog's tag unset.
        if (null != tag && !tag.equals("")) {
            dialog.setTag(tag);
        }
        if (null != clickItem) {
            dialog.setClickItem(clickItem);
        }
        LinearLayout simpleDialog = dialog.findViewById(R.id.simple_dialog);
        ConstraintLayout titleLine = dialog.findViewById(R.id.line_title);
        View titleLineSpan = dialog.findViewById(R.id.line_title_span);
        // An empty title or showTitle false hides the title row and its spacer.
        if (TextUtils.isEmpty(title) || !showTitle) {
            titleLine.setVisibility(View.GONE);
            titleLineSpan.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = dialog.findViewById(R.id.simple_dialog_title);
            tvTitle.setText(title);
            if (iconResId > 0) {
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
            }
            // START keeps the layout's own constraints. CENTER centres the title in its row, and
            // END ties its right edge to the row's right edge. Any other value clones and
            // reapplies the constraints unchanged.
            if (titleGravity != Gravity.START) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(titleLine);
                if (titleGravity == Gravity.CENTER) {
                    constraintSet.centerHorizontally(R.id.simple_dialog_title, R.id.line_title);
                } else if (titleGravity == Gravity.END) {
                    constraintSet.connect(R.id.simple_dialog_title,
                            ConstraintSet.RIGHT, R.id.line_title, ConstraintSet.RIGHT, 0);
                }
                constraintSet.applyTo(titleLine);
            }
        }
        TextView rightBtn = dialog.findViewById(com.deesport.R.id.b9x);
        // The text action and the right image both call the same rightListener with which set to
        // 0.
        if (!StringUtils.isBlank(rightText)) {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setText(rightText);
            if (rightListener != null) {
                rightBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightListener.onClick(dialog, 0);
                    }
                });
            }
        }
        ImageView imageRight = dialog.findViewById(R.id.img_right);
        if (rightDrawableRes != 0) {
            imageRight.setVisibility(View.VISIBLE);
            imageRight.setImageResource(rightDrawableRes);
            if (rightListener != null) {
                imageRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightListener.onClick(dialog, 0);
                    }
                });
            }
        }

        if (content != null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.simple_dialog_textview, null);
            TextView tvContent = contentView.findViewById(com.deesport.R.id.ast);
            String description = content.toString();
            // Turns simple markup into HTML: newlines become line breaks, and text inside 【】
            // becomes a coloured font span. For example, "A\n【B】" becomes "A<br><font
            // color='#ff6768'>B</font>" before fromHtml renders it.
            description = description.replace("\n", "<br>").replace("【", "<font color='#ff6768'>").replace("】", "</font>");
            tvContent.setText(CommonUtils.fromHtml(description));
            if (contentGravity > 0) {
                tvContent.setGravity(contentGravity);
            } else {
                tvContent.setGravity(Gravity.CENTER);
            }

            // The text content is added before the custom content view, so it sits above it.
            simpleDialog.addView(contentView);
        }

        if (this.contentView != null) {
            //应用 contentView
            this.contentView.setId(DIALOG_ID);
            // The listener is wrapped so it receives the TaggedDialog together with the usual item
            // arguments.
            if (itemClickListener != null && this.contentView instanceof ListView) {
                ((ListView) this.contentView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        itemClickListener.onItemSelected(dialog, parent, view, position, id);
                    }
                });
            }
            // Weight 1 lets the custom view take the height left over in the dialog's
            // LinearLayout.
            simpleDialog.addView(this.contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
        }
        // The button row is created only when at least one button was added.
        if (buttonTexts != null && buttonTexts.size() > 0) {
            //创建成功取消按钮
            View buttonView = LayoutInflater.from(context).inflate(R.layout.simple_dialog_button, null);
            if (noRootBg) {
                buttonView.setBackgroundResource(R.drawable.shape_dialog_white_bg_bottom);
            }
            LinearLayout buttonLayout = buttonView.findViewById(R.id.llButton);
            LayoutParams buttonVpP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            buttonVpP.setMargins(0, 0, 0, 0);
            simpleDialog.addView(buttonView, buttonVpP);
            DisplayMetrics dm = new DisplayMetrics();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int buttonsSize = buttonTexts.size();
            for (int i = 0; i < buttonsSize; i++) {
                Button button = new Button(context);
                button.setText(buttonTexts.get(i));
                // Main buttons use the primary colour and the others the secondary text colour.
                if (buttonSure.get(i)) {
                    TextViewKt.setTextColorRes(button, R.color.color_primary);
                } else {
                    TextViewKt.setTextColorRes(button, R.color.color_normal_secondary);
                }
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                button.setPadding(0, 0, 0, 0);
                ViewKt.setBackgroundResourceId(button, 0);
                final DialogInterface.OnClickListener listener = buttonListeners.get(i);
                // Entries from addButton are never null, so every button gets a click handler that
                // reports its own index.
                if (listener != null) {
                    final int index = i;
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onClick(dialog, index);
                        }
                    });
                }
                // Width 0 with weight 1 splits the row evenly; for example, two buttons each take
                // half of the width left after the 1-pixel divider.
                LayoutParams lpBtn = new LayoutParams(0,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                buttonLayout.addView(button, lpBtn);
                // A divider goes after every button except the last, so n buttons get n − 1
                // dividers.
                if (i != buttonsSize - 1) {
                    View divider = new View(context);
                    ViewKt.setBackgroundColorRes(divider, R.color.line_normal);
                    LayoutParams devParam = new LayoutParams(1,
                            LayoutParams.MATCH_PARENT);
                    buttonLayout.addView(divider, devParam);
                }
            }
        }
        // This is the builder's contentView field; the fixed height replaces the weighted layout
        // params set when the view was added.
        if (maxHeight > 0 && contentView != null) {
            contentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, maxHeight));
        }
        // When outside taps may not dismiss, the first back press is swallowed as well.
        if (!dismissByBackOrOut) {
            dialog.setOnKeyListener(keyListener);
        }
        // With at least one button, cancelling by back key or outside touch calls the first
        // button's listener with which set to 0.
        if (cancelActsAsFirst && buttonListeners.size() > 0) {
            final DialogInterface.OnClickListener listener = buttonListeners.get(0);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    listener.onClick(dialog, 0);
                }
            });
        }
        return dialog;
    }

    /**
     * 可以定制对话框布局 layout，否则默认使用 simple_dialog，只接受大于 0 的资源 id
     *
     * @param dialogViewResId
     */
    public SimpleDialogBuilder setDialogLayoutRes(int dialogViewResId) {
        // Zero or negative ids are ignored, and the current layout is kept.
        if (dialogViewResId > 0) {
            this.dialogLayoutRes = dialogViewResId;
        }
        return this;
    }

    public SimpleDialogBuilder setNoRootBg(boolean noBackground) {
        this.noRootBg = noBackground;
        return this;
    }

    /**
     * 应用 contentView
     *
     * @param contentView
     */
    public SimpleDialogBuilder setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public SimpleDialogBuilder setClickItem(Object clickItem) {
        this.clickItem = clickItem;
        return this;
    }

    /**
     * 设置取消对话框时是否等同于点击第一个按钮
     *
     * @param equalsOK
     * @return
     */
    public SimpleDialogBuilder setCancelActsAsFirst(boolean equalsOK) {
        cancelActsAsFirst = equalsOK;
        return this;
    }

    /**
     * 内容标签的重力方向
     * @param gravity
     * @return
     */
    public SimpleDialogBuilder setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    /**
     * Receives the dialog built by create() so the handler can dismiss it or read its tag or click
     * item.
     */
    public interface ItemClickListener {
        void onItemSelected(TaggedDialog dialog, AdapterView<?> parent,
                            View view, int position, long id);
    }

}
