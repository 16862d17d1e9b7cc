/*
 * Builds and binds a basketball team statistics table as a flat paged list. Each row has two fixed
 * cells, a thin divider, and eleven stat cells inside a horizontal scroll view. buildRow makes
 * both kinds of row. The header row (head true) gets labels and a tagged scroll view. Data rows
 * (head false) start with empty cells that StatsRowRenderer.bindChildView fills from a
 * PlayerStats. Each data row hooks its scroll view to the header's through ScrollSyncListener, so
 * scrolling the header moves every row built so far. For that reason setHeaderLayout must receive
 * the built header row before any data row is created.
 */
package com.braviro.mobile.score.activity.repository;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PagingListAdapter;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.egggg.PlayerStats;
import com.braviro.mobile.score.widget.ScrollContainer_HorizontalScrollView;
import com.braviro.mobile.score.widget.ScrollContainer_LinearLayout;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.List;

/**
 * 篮球统计列表适配器
 * 
 */
class BasketballStatsAdapter extends PagingListAdapter<PlayerStats> {

	/**
	 * Header row, set through setHeaderLayout. Data rows look up its scroll view here, so it must
	 * be set before the first data row is built, or that lookup dereferences null.
	 */
	LinearLayout headerLayout;
	/**
	 * Width in pixels that createCell gives every cell, so header and data columns line up when
	 * both come from this adapter.
	 */
	int colWidth;

	public BasketballStatsAdapter(List<PlayerStats> datas, Context context,
			int colWidth) {
		super(datas, context);
		this.colWidth = colWidth;
	}

	/**
	 * Builds one row. head selects the header labels, the header background and the scroll view id
	 * that data rows search for. With head false every cell starts empty and the row subscribes to
	 * the header's scrolling.
	 */
	public LinearLayout buildRow(boolean head) {

		TextView textView;

		LinearLayout linearLayout1 = new LinearLayout(context);
		if (head)
			ViewKt.setBackgroundResourceId(linearLayout1, R.color.bg_list_header);
		// 35 dp converted to pixels for the current screen density.
		linearLayout1.setMinimumHeight(NumberUtil.dpToPx(context, 35));
		linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
		linearLayout1.addView(createCell(R.id.tv_lq_team, head ? "球队" : ""));
		linearLayout1.addView(createCell(R.id.tv_lq_count, head ? "赛次" : ""));

		// 分割线布局
		View split = new View(context);
		// Divider 0.5 dp wide and as tall as the row.
		split.setLayoutParams(new LinearLayout.LayoutParams(NumberUtil.dpToPx(
				context, .5f), LinearLayout.LayoutParams.FILL_PARENT));
		ViewKt.setBackgroundColorRes(split, R.color.line_normal);
		linearLayout1.addView(split);

		ScrollContainer_LinearLayout linearLayout2 = new ScrollContainer_LinearLayout(
				context);
		// Zero width with weight 5 makes this container take whatever width the team cell, count
		// cell and divider leave over.
		linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 5f));
		linearLayout2.setFocusable(false);

		ScrollContainer_HorizontalScrollView scrollView = new ScrollContainer_HorizontalScrollView(
				context);
		// Only the header's scroll view gets this id, so the lookup inside headerLayout lands on
		// the header's scroll view.
		if (head)
			scrollView.setId(R.id.horizontalScrollView1);
		scrollView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		scrollView.setFocusable(false);
		scrollView.setHorizontalScrollBarEnabled(false);

		// 内容布局
		LinearLayout linearLayout3 = new LinearLayout(context);
		linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		linearLayout2.setFocusable(false);

		// 得分布局
		linearLayout3.addView(createCell(R.id.tv_lq_pjdf, head ? "平均得分"
				: ""));

		// 失分布局
		linearLayout3.addView(createCell(R.id.tv_lq_pjsf, head ? "平均失分"
				: ""));

		// 投篮命中
		linearLayout3.addView(createCell(R.id.tv_lq_tlmz, head ? "投篮命中"
				: ""));

		// 三分命中
		linearLayout3.addView(createCell(R.id.tv_lq_sfmz, head ? "三分命中"
				: ""));

		// 罚球命中
		linearLayout3.addView(createCell(R.id.tv_lq_fqmz, head ? "罚球命中"
				: ""));

		// 平均篮板
		linearLayout3.addView(createCell(R.id.tv_lq_pjlb, head ? "平均篮板"
				: ""));

		// 平均助攻
		linearLayout3.addView(createCell(R.id.tv_lq_pjzg, head ? "平均助攻"
				: ""));

		// 平均盖帽
		linearLayout3.addView(createCell(R.id.tv_lq_pjgm, head ? "平均盖帽"
				: ""));

		// 平均抢断
		linearLayout3.addView(createCell(R.id.tv_lq_pjqd, head ? "平均抢断"
				: ""));

		// 平均失误
		linearLayout3.addView(createCell(R.id.tv_lq_pjsw, head ? "平均失误"
				: ""));

		// 平均犯规
		textView = createCell(R.id.tv_lq_pjfg, head ? "平均犯规" : "");
		linearLayout3.addView(textView);

		// Nesting order: stat cells inside the scroll view, inside the weighted container, inside
		// the row. Only the stats scroll, while team and count stay fixed on the left.
		scrollView.addView(linearLayout3);
		linearLayout2.addView(scrollView);
		linearLayout1.addView(linearLayout2);

		// 同步滚动 添加监听
		if (!head) {
			// Every data row adds one more listener to the header's scroll view, so a single
			// header scroll fans out to all rows built so far.
			ScrollContainer_HorizontalScrollView headScrollView = (ScrollContainer_HorizontalScrollView) this.headerLayout
					.findViewById(R.id.horizontalScrollView1);
			headScrollView
					.AddOnScrollChangedListener(new ScrollSyncListener(
							scrollView));
		}
		return linearLayout1;
	}

	/**
	 * Mirrors the header's scroll position onto one data row's scroll view.
	 */
	class ScrollSyncListener implements
			ScrollContainer_HorizontalScrollView.OnScrollChangedListener {
		ScrollContainer_HorizontalScrollView scrollView;

		public ScrollSyncListener(
				ScrollContainer_HorizontalScrollView scrollView) {
			this.scrollView = scrollView;
		}

		@Override
		public void onScrollChanged(int l, int t, int oldl, int oldt) {
			// Example: the header scrolled to x=120 makes this row smooth-scroll to x=120 as well.
			scrollView.smoothScrollTo(l, t);
		}

	}

	/**
	 * The same ids are reused in every row, so findViewById must be called on a single row, as the
	 * holder does, to reach that row's cell. setTextSize(float) takes scaled pixels, so the 12
	 * follows the user's font size setting.
	 */
	private TextView createCell(int id, String content) {

		TextView childTextView = new TextView(context);
		childTextView.setId(id);
		childTextView.setText(content);
		childTextView.setLayoutParams(new LinearLayout.LayoutParams(colWidth,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		TextViewKt.setTextColorRes(childTextView, R.color.color_normal);
		childTextView.setGravity(Gravity.CENTER);
		childTextView.setTextSize(12.0f);
		return childTextView;
	}

	@Override
	public int getViewTypeCount() {
		// getItemViewType must stay within 0 and 1 for the list's view recycling.
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only item type 1 gets a stats row, and any other type goes to createFooter().
		if (getItemViewType(position) == 1) {
			// Group position is 0 because the list is flat. position is passed on as
			// childPosition, which bindChildView uses to index getItem.
			return new StatsRowRenderer().getChildView2(0, position,
					convertView, parent);
		} else
			return createFooter();
	}

	class StatsRowRenderer extends ChildAdapter<RowHolder> {

		@Override
		public RowHolder createViewHolder(ViewGroup parent) {
			// Builds a data row, which also registers that row's scroll listener with the header.
			LinearLayout layout = BasketballStatsAdapter.this.buildRow(false);
			RowHolder holder = new RowHolder(layout);
			holder.team = (TextView) layout.findViewById(R.id.tv_lq_team);
			holder.count = (TextView) layout.findViewById(R.id.tv_lq_count);
			holder.avgPoints = (TextView) layout.findViewById(R.id.tv_lq_pjdf);
			holder.avgPointsAgainst = (TextView) layout
					.findViewById(R.id.tv_lq_pjsf);
			holder.fieldGoalsMade = (TextView) layout
					.findViewById(R.id.tv_lq_tlmz);
			holder.losses = (TextView) layout.findViewById(R.id.tv_lq_sfmz);
			holder.freeThrowsMade = (TextView) layout
					.findViewById(R.id.tv_lq_fqmz);
			holder.avgSteals = (TextView) layout.findViewById(R.id.tv_lq_pjlb);
			holder.rating = (TextView) layout.findViewById(R.id.tv_lq_pjzg);
			holder.avgBlocks = (TextView) layout.findViewById(R.id.tv_lq_pjgm);
			holder.rankDelta = (TextView) layout.findViewById(R.id.tv_lq_pjqd);
			holder.streak = (TextView) layout.findViewById(R.id.tv_lq_pjsw);
			holder.form = (TextView) layout.findViewById(R.id.tv_lq_pjfg);

			return holder;
		}

		@Override
		public void bindChildView(RowHolder holder, int groupPosition,
				int childPosition) {

			// The item is found by childPosition, which getView fills with the list position.
			PlayerStats stats = BasketballStatsAdapter.this.getItem(childPosition);
			holder.team.setText(stats.team);
			holder.count.setText(stats.played);
			holder.avgPoints.setText(stats.pointsFor);
			holder.avgPointsAgainst.setText(stats.pointsAgainst);
			holder.fieldGoalsMade.setText(stats.wins);
			holder.losses.setText(stats.losses);
			holder.freeThrowsMade.setText(stats.draws);
			holder.avgSteals.setText(stats.pointsPerMatch);
			holder.rating.setText(stats.rating);
			holder.avgBlocks.setText(stats.attendance);
			holder.rankDelta.setText(stats.rankDelta);
			holder.streak.setText(stats.streak);
			holder.form.setText(stats.form);

			// The background is set from the row's position by the base class helper, after all
			// the texts are written.
			setItemBackground(holder, childPosition, false);
		}
	}

	class RowHolder extends ViewHolder {
		public RowHolder(View rootView) {
			super(rootView);
		}

		TextView team; // 球队
		TextView count; // 赛次
		TextView avgPoints; // 平均得分
		TextView avgPointsAgainst; // 平均失分
		TextView fieldGoalsMade; // 投篮命中
		TextView losses; // 三分命中
		TextView freeThrowsMade; // 罚球命中
		TextView avgSteals; // 平均篮板
		TextView rating; // 平均助攻
		TextView avgBlocks; // 平均盖帽
		TextView rankDelta; // 平均抢断
		TextView streak; // 平均失误
		TextView form; // 平均犯规
	}

	/**
	 * Call this with the row from buildRow(true) before any data row is built.
	 */
	public void setHeaderLayout(LinearLayout headerLayout) {
		this.headerLayout = headerLayout;
	}
}
