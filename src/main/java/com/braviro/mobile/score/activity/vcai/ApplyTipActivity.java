/*
 * Lets the user buy promotion hours for the item given by wqid at a per-hour price in 球币. start()
 * splits a caret-separated string into price, hour limit and wait minutes and passes them with
 * wqid as string extras. onCreate reads them back, shows the limit and an optional wait time, and
 * keeps the cost label in step with the hours field. Submitting validates the hours and posts a
 * "DoApplyTip2" request with this activity as callback. share() sets a refresh result on success
 * or shows the status message on failure.
 */
package com.braviro.mobile.score.activity.vcai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.network.WqInfoUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;

import gggd.rpd.topped.stdgge.util.ColorHelper;

@CheckLogin
public class ApplyTipActivity extends BaseActivity implements View.OnClickListener {
	Button submitButton;            // 提交按钮
	TextView needMoneyView;         // 现显示需要多少球币
	EditText hoursEdit;             // 编辑时长

	TextView waitView;              // 显示推广轮候时间
	TextView limitView;             // 显示限制时长

	/**
	 * Per-hour price; a value of 0 makes onCreate show an error toast and finish.
	 */
	int money = 0;                  // 单价
	/**
	 * Inclusive upper bound for the hours entered; onCreate raises values of 0 or less to 1.
	 */
	int limitHour = 0;              // 最大推广时间限制
	int waitMinute = 0;             // 预计轮候时间，如果无，则默认为0
	String wqid = "";

	/**
	 * The cost is hours times the unit price, so 3 hours at 30 shows 90. The number is wrapped in
	 * the money color markup before Html.fromHtml renders it.
	 */
	private void updateNeedMoney() {
		int inputHour = CommonUtils.parseIntOrZero(hoursEdit.getText().toString());
		needMoneyView.setText(Html.fromHtml("需支付 " + ColorHelper.getInstance().wrapWithColor(R.color.bg_color_money, String.valueOf(inputHour * money)) + " 球币"));
	}

	public static void start(Context context, String datas, String wqid) {
		int money = 0;
		int limithour = 0;
		int waitMinute = 0;

		// The -1 limit keeps trailing empty fields, so "30^5^12" gives price 30, limit 5 and 12
		// minutes. With fewer than three fields all three stay 0, and onCreate then finishes
		// because the price is 0.
		String[] data = datas.split("\\^", -1);
		if (data.length >= 3) {
			money = CommonUtils.parseIntOrZero(data[0]);
			limithour = CommonUtils.parseIntOrZero(data[1]);
			waitMinute = CommonUtils.parseIntOrZero(data[2]);
		}

		Intent intent = new Intent(context, ApplyTipActivity.class);
		intent.putExtra("money", String.valueOf(money));
		intent.putExtra("wqid", wqid);
		intent.putExtra("limithour", String.valueOf(limithour));
		intent.putExtra("waitMinute", String.valueOf(waitMinute));
		context.startActivity(intent);
	}

	private static void requestApplyTipWithHour(RequestCallback listener, String wqid, int hour) {
		String xml = WqInfoUrls.INSTANCE.getWqInfoUrl(2, CommonUtils.parseIntOrZero(wqid), hour);
		NetRequest request = new NetRequest(Roles.ContentType.guess, listener, 0, "DoApplyTip2", wqid, xml);
		request.post();
	}

	/**
	 * Uses the same request path as requestApplyTipWithHour but with url type 1, hour 0 and the
	 * name "DoApplyTip", which share here does not act on.
	 */
	public static void requestApplyTip(RequestCallback listener, String wqid) {
		String xml = WqInfoUrls.INSTANCE.getWqInfoUrl(1, CommonUtils.parseIntOrZero(wqid), 0);
		NetRequest request = new NetRequest(Roles.ContentType.guess, listener, 0, "DoApplyTip", wqid, xml);
		request.post();
	}

	@Override
	public void share(String statuscode, String message, String xmldata, int mark, String netRequestName, String extData) {
		super.share(statuscode, message, xmldata, mark, netRequestName, extData);
		// The reply can arrive after the page is destroyed, so the UI is not touched then.
		if (isPageDestroyed()) {
			return;
		}

		if (ErrorCodes.isSuccess(statuscode)) {
			// Only the hour purchase reports back: RESULT_OK with DoRefresh true lets the caller
			// reload its list, while successes of other requests are ignored here.
			if (netRequestName.equals("DoApplyTip2")) {
				// 申请成功了,需要返回并刷新列表
				Intent intent = new Intent();
				intent.putExtra("DoRefresh", true);
				setResult(RESULT_OK, intent);
				showAlert(message);
			}
		} else {
			showStatusMessage(statuscode, message);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == com.deesport.R.id.gp) {
			int inputHour = CommonUtils.parseIntOrZero(hoursEdit.getText().toString());
			// Accepts 1 through limitHour inclusive; with limitHour 5, an entry of 0 or 6 shows
			// the range toast and sends nothing.
			if (inputHour < 1 || inputHour > limitHour) {
				showToast("请输入1到" + limitHour + "间的整数");
				return;
			}

			showLoading();
			requestApplyTipWithHour(this, wqid, CommonUtils.parseIntOrZero(hoursEdit.getText().toString()));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vcai_applytip);

		money = CommonUtils.getIntExtraDefault(getIntent(), "money");
		// A missing or non-positive limit becomes 1, so the user can then only apply for one hour.
		limitHour = CommonUtils.getIntExtraDefault(getIntent(), "limithour") <= 0 ? 1 : CommonUtils.getIntExtraDefault(getIntent(), "limithour");
		waitMinute = CommonUtils.getIntExtraDefault(getIntent(), "waitMinute");
		wqid = CommonUtils.getStringExtraSafe(getIntent(), "wqid");

		if (money == 0 || wqid.equals("")) {
			showToast("系统数据异常，请刷新重试");
			finish();
		}

		submitButton = (Button) findViewById(com.deesport.R.id.gp);
		hoursEdit = (EditText) findViewById(R.id.et_hours);
		waitView = (TextView) findViewById(com.deesport.R.id.b44);
		needMoneyView = (TextView) findViewById(R.id.tv_needmoney);
		limitView = (TextView) findViewById(R.id.limitview);

		if (waitMinute > 0) {
			waitView.setVisibility(View.VISIBLE);
			waitView.setText(Html.fromHtml("推广轮候时间：预计 " + CommonUtils.formatMinute(waitMinute)));
		} else {
			waitView.setVisibility(View.GONE);
		}
		limitView.setText("个小时（1-" + limitHour + "小时）");
		updateNeedMoney();

		// Making the button focusable in touch mode and requesting focus keeps initial focus off
		// the hours field.
		submitButton.setFocusable(true);
		submitButton.setFocusableInTouchMode(true);
		submitButton.requestFocus();
		submitButton.setOnClickListener(this);

		hoursEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Recomputes the cost after every edit; the call earlier in onCreate covers the
				// initial text.
				updateNeedMoney();
			}
		});
	}
}
