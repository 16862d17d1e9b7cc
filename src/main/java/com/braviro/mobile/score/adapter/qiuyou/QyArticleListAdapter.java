/*
 * Binds each article row from the QyArticleModel at its position in mDataList and sends taps to
 * the OnTagClickListener given at construction. onBindItemHolder looks up the row's views, has
 * setTitleText build the title, then fills avatar, name, formatted display time, update count,
 * cost and check count. Every optional field is either set or hidden on each bind, so a recycled
 * row never keeps values from the row it showed before. The avatar and the name share one listener
 * per bind; the info area gets its own.
 */
package com.braviro.mobile.score.adapter.qiuyou;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.deesport.R;
import com.github.jdsjlzx.base.ListBaseAdapter;
import com.braviro.android.common.recycleview.SuperViewHolder;
import com.braviro.android.common.widget.span.ClickableImageSpan;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.model.qiuyou.QyArticleModel;

import de.hdodenhof.circleimageview.CircleImageView;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;

/**
 * Binds one article row: the title with an optional stick icon, author, summary, update count,
 * cost and check count. Clicks go to the OnTagClickListener as "tagBtnAvatar" for the author or
 * "tagItem" for the row body.
 */
public class QyArticleListAdapter extends ListBaseAdapter<QyArticleModel> {

    /**
     * May be null; both click paths check it before dispatching, so with no listener a tap does
     * nothing.
     */
    private final OnTagClickListener viewClick;

    public QyArticleListAdapter(Context context, OnTagClickListener viewClick) {
        super(context, false);
        this.viewClick = viewClick;
    }

    /**
     * Only a getGroupStick() value of exactly 1 adds the icon; any other value shows the plain
     * title. The icon path prefixes "img " to the title and puts an image span over the three
     * placeholder letters.
     */
    private void setTitleText(SuperViewHolder holder, QyArticleModel model) {
        TextView tvTitle = holder.getView(R.id.bb2);
        if (model.getGroupStick() == 1) {
            Drawable stickDrawable = mContext.getResources().getDrawable(com.braviro.mobile.score.R.drawable.icon_stick);
            // The icon is given a 16dp by 16dp size, converted to pixels for the current screen
            // density.
            stickDrawable.setBounds(0, 0, NumberUtil.dpToPx(mContext, 16.0F), NumberUtil.dpToPx(mContext, 16.0F));
            ClickableImageSpan imgSpan = new ClickableImageSpan(stickDrawable);
            // "img" placeholder is replaced by the stick icon
            SpannableStringBuilder title = new SpannableStringBuilder("img " + model.getTitle());
            // The span runs from index 0 up to, but not including, index 3, so it covers "img" and
            // leaves the space as a gap before the title text.
            title.setSpan(imgSpan, 0, 3, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(title);
        } else {
            tvTitle.setText(model.getTitle());
        }
    }

    @Override
    public int getLayoutId() {
        return com.braviro.mobile.score.R.layout.qy_rv_item_article;
    }

    /**
     * Holds the article that was bound when the listener was created, so a tap reports that row's
     * model; a new instance is made on every bind.
     */
    private class AvatarClickListener implements View.OnClickListener {
        private final QyArticleModel article;

        public AvatarClickListener(final QyArticleModel article) {
            this.article = article;
        }

        @Override
        public void onClick(View v) {
            if (viewClick != null) {
                viewClick.dispatchTag(article, "tagBtnAvatar", "", null);
            }
        }
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The row's model comes straight from mDataList, so the position must lie within the
        // list's current size.
        final QyArticleModel model = mDataList.get(position);
        View infolayout = holder.getView(R.id.kb);
        TextView tvSummary = holder.getView(R.id.baz);
        CircleImageView ivAvatar = holder.getView(R.id.j2);
        TextView tvName = holder.getView(R.id.bai);
        TextView tvUpdateCount = holder.getView(R.id.bbs);
        TextView tvCost = holder.getView(R.id.asx);
        TextView tvCheckCount = holder.getView(R.id.b6r);

        setTitleText(holder, model);

        ImageLoader.INSTANCE.loadAvatar(ivAvatar, model.getAvatar());
        tvName.setText(model.getName());
        // The display time is parsed with DEFAULT_PATTERN into milliseconds, then formatted into
        // an HTML string that Html.fromHtml renders on the next line.
        String summary = DateUtil.formatHtml(DateUtil.parseMillis(model.getDisplayTime(), DateUtil.DEFAULT_PATTERN));
        tvSummary.setText(Html.fromHtml(summary));
        // The count is shown only when it is above 1. A count of 0 or 1 clears the text, so a
        // reused view does not keep another row's count.
        if (model.getUpdateCount() > 1) {
            String str = mContext.getResources().getString(com.braviro.mobile.score.R.string.qy_article_update_count, model.getUpdateCount());
            tvUpdateCount.setText(str);
        } else {
            tvUpdateCount.setText(null);
        }
        // A cost of zero or less hides the view with GONE, so it takes no space in the row.
        if (model.getCost() > 0) {
            tvCost.setText(String.valueOf(model.getCost()));
            tvCost.setVisibility(View.VISIBLE);
        } else {
            tvCost.setVisibility(View.GONE);
        }
        // The colour is set on every bind, even when the cost view is hidden, so a reused view
        // never keeps another row's colour.
        if (model.isEnd()) {
            tvCost.setTextColor(mContext.getResources().getColor(com.braviro.mobile.score.R.color.color_blue_q3));
        } else {
            tvCost.setTextColor(mContext.getResources().getColor(com.braviro.mobile.score.R.color.color_shine_text_red));
        }
        // The check count appears only when three things hold: the cost is positive, the check
        // count is positive, and the ReviewFeatures friends flag is on. Otherwise it is hidden.
        if(model.getCost() > 0 && model.getCheckCount() > 0 && ReviewFeatures.Flags.isFriends()){
            tvCheckCount.setVisibility(View.VISIBLE);
            // The number is wrapped in red colour markup by ColorHelper, inserted into
            // check_count_desc, and the whole string is parsed as HTML.
            tvCheckCount.setText(CommonUtils.fromHtmlCompat(
                    tvCheckCount.getContext().getString(com.braviro.mobile.score.R.string.check_count_desc, ColorHelper.getInstance().wrapObjectWithColor(com.braviro.mobile.score.R.color.color_shine_text_red, model.getCheckCount()))));
        }else{
            tvCheckCount.setVisibility(View.GONE);
        }

        // One listener instance serves both the avatar and the name, so both dispatch the same
        // model.
        AvatarClickListener listener = new AvatarClickListener(model);
        ivAvatar.setOnClickListener(listener);
        tvName.setOnClickListener(listener);
        // The anonymous listener captures this bind's final model, so it reports the row as it was
        // bound.
        infolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClick != null) {
                    viewClick.dispatchTag(model, "tagItem", "", null);
                }
            }
        });

    }
}
