/*
 * Resets the user's guess records for one guess kind, at a fixed coin cost. guessKind comes from
 * the "KEY_PAGE_TYPE" extra and defaults to kind one. The first-kind and lp buttons switch it
 * between kinds one and three, and initView redraws the cost tip and the button highlights. The
 * reset button opens a confirmation dialog. Confirming calls doReset, which sets pendingAction,
 * shows loading and sends the request for the current kind. share handles the reply: on success it
 * shows the message, stores resultData as the user's new qiubi balance and posts a RefreshEvent.
 */
package com.braviro.mobile.score.activity.guess;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.rrorg.detail.GuessRequester;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.model.base.GuessKind;
import com.braviro.mobile.score.model.event.RefreshEvent;
import com.braviro.mobile.score.network.ErrorCodes;

import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.NumberUtil;

/**
 * 代表重置竞猜数据Activity的具体实现【重置竞猜记录页面】
 *
 * 重置竞猜有固定消耗
 * 
 */

@CheckLogin
public class GuessResetActivity extends BaseActivity implements View.OnClickListener {
	Button resetButton;// 重置
	Button firstKindButton;// 第一类竞猜
	Button lpButton;// 篮球竞猜
	/* 用於存放竞猜类型 */
	private int guessKind;

	/**
	 * 重置竞猜记录
	 * 
	 * 复位，根据重置类型，向服务器端提交重置竞猜数据的请求
	 */
	private void doReset() {
		// pendingAction is 17 for kinds one and three and 7 for kind two, the two values share
		// accepts.
		pendingAction = 17;
		showDefaultLoading();

		// If guessKind matches none of the three kinds, loading is shown but no request is sent.
		if (guessKind == GuessKind.GuessKindOne.INSTANCE.getValue()) {
			new GuessRequester().requestDefaultByBuyKind(this, "1");

		} else if (guessKind == GuessKind.GuessKindTwo.INSTANCE.getValue()) {
			pendingAction = 7;
			new GuessRequester().requestGoingByBuyKind(this, "1");

		} else if (guessKind == GuessKind.GuessKindThree.INSTANCE.getValue()) {
			new GuessRequester().requestBasketByBuyKind(this, "1");

		}
	}

	/**
	 * 初始化试图
	 */
	private void initViews() {
		firstKindButton = (Button) findViewById(com.deesport.R.id.btn_first_kind);
		resetButton = (Button) findViewById(R.id.btn_reset);
		lpButton = (Button) findViewById(R.id.btn_lp);

		resetButton.setOnClickListener(this);
		// bindBackButton sets up the back button.
		bindBackButton();

		firstKindButton.setOnClickListener(this);
		lpButton.setOnClickListener(this);
	}

	/**
	 * Kind two leaves both buttons in the unselected background, because only kinds one and three
	 * have a button.
	 */
	private void initView() {
		TextView resetTip = (TextView) findViewById(com.deesport.R.id.tv_reset_pay_tip);
		// The cost shown is ScoreApplication.maxThreads, wrapped in the money colour and rendered
		// as HTML.
		String tip = getString(R.string.guess_reset_pay,
				ColorHelper
						.getInstance()
						.wrapObjectWithColor(R.color.bg_color_money,
								ScoreApplication.maxThreads));
		resetTip.setText(CommonUtils.fromHtmlCompat(tip));
        ViewKt.setBackgroundResourceId( firstKindButton,
				GuessKind.GuessKindOne.INSTANCE.getValue() == guessKind ?
						R.drawable.hook_btn_bg_pre :  R.drawable.hook_btn_bg_nor);
		ViewKt.setBackgroundResourceId(lpButton,
				GuessKind.GuessKindThree.INSTANCE.getValue() == guessKind ?
						R.drawable.hook_btn_bg_pre : R.drawable.hook_btn_bg_nor);
	}

	/**
	 * The extra key must match the one read in onCreate.
	 */
	public static Intent createIntent(Context context, int guessKind) {
		Intent intent = new Intent(context, GuessResetActivity.class);
		intent.putExtra("KEY_PAGE_TYPE", guessKind);
		return intent;
	}

	public static void start(Context context, int guessKind) {
		context.startActivity(createIntent(context, guessKind));
	}

	@Override
	public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag,
			String extendData) {
		super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);

		// Replies that arrive while the activity is finishing are ignored.
		if (isFinishing()) {
			return;
		}

        boolean signFlag = requestTag.equals("UserDone_Default") || requestTag.equals("UserDone_Going")
				|| requestTag.equals("UserDone_Basket");
        boolean pageFlag = guessKind == GuessKind.GuessKindTwo.INSTANCE.getValue();

		// Type 17 is handled whatever the tag or kind. Type 7 is handled only with a UserDone tag
		// on the kind-two page. For example, type 7 with tag "UserDone_Going" is handled for kind
		// two and ignored for kind one.
		if ((signFlag && pageFlag && requestType == 7) || requestType == 17) {
			if (ErrorCodes.isSuccessCode(statusCode)) {
				// 显示服务器返回的消息对话框
				showDialog(alertMsg);
				// resultData is parsed as a double and becomes the new balance. It is also carried
				// in the event.
				LoginManager.getCurrentUser().setQiubi(NumberUtil.toDouble(resultData));
				// The event tag is the concatenation "UPGuessGuessingListFragmenttagBtnReset", and
				// it carries the kind that was reset.
				org.greenrobot.eventbus.EventBus.getDefault()
						.post(new RefreshEvent("UPGuessGuessingListFragment" + "tagBtnReset",
												null, guessKind, resultData));
			} else {
				showStatusMessage(statusCode, alertMsg);
			}
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Choosing a kind only updates guessKind and redraws. Nothing is sent until a reset is
		// confirmed.
		case com.deesport.R.id.btn_first_kind:
			// 第一类竞猜
			guessKind = GuessKind.GuessKindOne.INSTANCE.getValue();
			initView();

			break;
		case R.id.btn_lp:
			// 篮球竞猜
			guessKind = GuessKind.GuessKindThree.INSTANCE.getValue();
			initView();

			break;
		case R.id.btn_reset:
			// 提示：确定复位需要支付多少彩金币

			int resetCoins = ScoreApplication.maxThreads;
			CommonUtils.showDialogWithIssure(this,
					ResUtils.getFormattedString(R.string.need_ballcoin_to_reset_guess_data, resetCoins),
                    getString(R.string.alert_dialog_cancel),
                    false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    },
                    getString(R.string.alert_dialog_ok),
                    false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The reset is sent only from the confirm button. Cancel just closes
                            // the dialog.
                            doReset();
                        }
                    }, false, false);

			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The kind must be read before initView, because initView highlights a button from it.
		guessKind = CommonUtils.getIntExtra(getIntent(), "KEY_PAGE_TYPE", GuessKind.GuessKindOne.INSTANCE.getValue());
		setContentView(R.layout.guess_activity_reset);

		initViews();
		// initView must follow initViews, because it uses the buttons that initViews looks up.
		initView();
	}

}
