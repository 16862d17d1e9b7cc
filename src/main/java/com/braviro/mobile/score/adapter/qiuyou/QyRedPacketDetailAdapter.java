/*
 * Lists the people who grabbed a red packet, showing each one's avatar, username and ball coin
 * amount. The amount is formatted with CommonUtils.formatTwoDecimalsString and inserted into the
 * ball_coin_value string.
 */
package com.braviro.mobile.score.adapter.qiuyou;

import android.content.Context;
import android.widget.TextView;

import com.github.jdsjlzx.base.ListBaseAdapter;
import com.braviro.android.common.recycleview.SuperViewHolder;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.model.qiuyou.QyRedPacketSnagModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class QyRedPacketDetailAdapter extends ListBaseAdapter<QyRedPacketSnagModel> {

    public QyRedPacketDetailAdapter(Context context) {
        super(context, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_icon_text_righttext;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        QyRedPacketSnagModel model = mDataList.get(position);
        holder.getView(R.id.layout_item);
        CircleImageView ivAvatar = holder.getView(com.deesport.R.id.j2);
        TextView tvContent = holder.getView(com.deesport.R.id.bb2);
        TextView tvRight = holder.getView(com.deesport.R.id.ast);

        ImageLoader.INSTANCE.loadAvatar(ivAvatar, model.getUserAvatar());
        tvContent.setText(model.getUsername());
        // The formatted amount fills the placeholder in ball_coin_value, and the result is set as
        // the right-hand text.
        CharSequence stringBuilder = ResUtils.getFormattedString(R.string.ball_coin_value,
                CommonUtils.formatTwoDecimalsString(model.getBallCoin())
        );
        tvRight.setText(stringBuilder);
    }
}
