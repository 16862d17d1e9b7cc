/*
 * Renders a paged list of condition groups, each row showing a title and a row of option buttons
 * rebuilt from the group's options on every bind. The view type from the base class decides the
 * row: type 1 is built by the inner OptionAdapter and any other type by the empty view. Tapping an
 * option that has matches reports it to the FollowListener given at construction. Options without
 * matches appear disabled and report nothing.
 */
package com.braviro.mobile.score.goingodds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.PagedBaseAdapter;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.condition.ConditionGroup;
import com.braviro.mobile.score.model.condition.ConditionOption;

import java.util.List;

public class ConditionAdapter extends PagedBaseAdapter<ConditionGroup> {

    /**
     * Receives every option tap; it is called without a null check, so it must be non-null
     * whenever any option has matches.
     */
    FollowListener followListener;

    public ConditionAdapter(List<ConditionGroup> items, Context context, ListCallBack callBack, FollowListener clickItem) {
        super(items, context, callBack);
        this.followListener = clickItem;
    }


    @Override
    public int getViewTypeCount() {
        // Two view types are declared, but getView builds a real row only for type 1; whatever
        // other type the base class returns gets the empty view.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View resultView = null;
        int type = getItemViewType(position);
        //普通条目
        if (type == 1) {
            // A fresh OptionAdapter is made per call; the group position passed is 0 and
            // bindChildView uses only the list position.
            resultView = new OptionAdapter().getChildView2(0, position , convertView, parent);
        } else {
            resultView = createEmptyView();
        }
        return resultView;
    }

    class ConditionViewHolder extends ViewHolder {
        TextView titleView;
        LinearLayout optionContainer;
        TextView optionButton;

        public ConditionViewHolder(View rootView) {
            super(rootView);
        }
    }

    /**
     * Supplies the holder creation and binding for one condition row: the title plus one generated
     * button per option.
     */
    class OptionAdapter extends ChildAdapter<ConditionViewHolder> {
        @Override
        public ConditionViewHolder createViewHolder(ViewGroup parent) {
            View rootView = inflate(R.layout.condition_item, parent);
            // 绑定元素
            ConditionViewHolder holder = new ConditionViewHolder(rootView);
            holder.titleView = (TextView) rootView.findViewById(com.deesport.R.id.bb2);
            holder.optionContainer = (LinearLayout) rootView.findViewById(R.id.line_option);
            holder.optionButton = (TextView) rootView.findViewById(R.id.btn_option);

            return holder;
        }

        @Override
        public void bindChildView(ConditionViewHolder holder, int groupPosition, int position) {
            final ConditionGroup item = getItem(position);
            holder.titleView.setText(item.title);
            // The template button's layout params are reused for every generated button, so they
            // all get its size; the same params object is shared by all of them.
            ViewGroup.LayoutParams params = holder.optionButton.getLayoutParams();

            // A recycled row still holds the buttons from its last bind, so they must be cleared
            // or the options would pile up.
            holder.optionContainer.removeAllViews();
            for (int i = 0; i < item.options.size(); i++) {
                TextView btn = new TextView(context);
                btn.setLayoutParams(params);
                CommonUtils.styleCenteredTextView(context, btn);
                final ConditionOption option = item.options.get(i);
                btn.setText(option.title);
                btn.setSelected(option.isSelected);

                // With no matches an option stays visible but disabled and clickless. For example,
                // with three options where only the second has no matches, the row shows three
                // buttons with the middle one greyed out.
                if (option.matches.size() <= 0) {
                    btn.setEnabled(false);
                    btn.setOnClickListener(null);
                } else {
                    btn.setEnabled(true);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The option is passed with the tag "option" and an empty extra
                            // string.
                            followListener.onResult(option, "option", "");
                        }
                    });
                }
                holder.optionContainer.addView(btn);
            }
        }
    }
}
