/*
 * Runs the top-up screen: the user picks a preset or typed amount and a payment channel, and the
 * screen starts a deposit through an in-app web page, the external browser, a server request or
 * Google Play billing. onCreate wires the views and posts the channel-config and bind-kind
 * requests, and each network response comes back through share, which routes it by request tag
 * into the channel adapter, into payHandler or into the coin balance text. updateNeedMoney
 * recomputes payAmount from the edit field or from presetAmounts[selectedIndex], and every
 * non-Google payment path reads that value. When isGooglePlay is set, the Google product layout
 * replaces the preset amounts and BillingManager callbacks drive product loading, selection and
 * retries.
 */
package com.braviro.mobile.score.activity.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.WebViewActivity;
import com.braviro.mobile.score.adapter.account.ChargeAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.billing.google.PurchaseCallback;
import com.braviro.mobile.score.teepdesgd.BillingManager;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.TabLayoutUtils;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.common2.DomainConfig;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.extension.view.RVExtKt;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.interfaces.MessageCallback;
import com.braviro.mobile.score.rrorg.TimedCache;
import com.braviro.mobile.score.rrorg.detail.GuessRequester;
import com.braviro.mobile.score.data.bank.BankCardSettings;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.model.UserInfo;
import com.braviro.mobile.score.model.json.Json_Config;
import com.braviro.mobile.score.model.payment.ChargeItem;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.interceptor.HostInterceptor;
import com.braviro.mobile.score.rrod.ParamsKt;
import com.braviro.mobile.score.widget.textview.CustomEditText;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.KeyboardUtils;
import gggd.rpd.topped.stdgge.util.LogUtil;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

import org.apache.http.NameValuePair;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 充值界面
 */
@CheckLogin
public class RechargeActivity extends BaseActivity implements View.OnClickListener, MessageCallback, FollowListener, PurchaseCallback, BillingManager.ProductCallback {

    /**
     * Request code checked in onActivityResult; when it matches, the cached bind-kind results are
     * dropped and refetched.
     */
    private static final int REQUEST_PAY = 1001;

    TimedCache presenter;
    /**
     * Stores bind-kind responses keyed by tag (payTag or "tiXian"); buildPayUrl and submitPay
     * check its boolean result for payTag to decide whether identity binding must come first.
     */
    private BankCardSettings payHandler;

    /**
     * selectedIndex indexes presetAmounts and is set to 0, 1 or 2 by the three amount buttons;
     * displayMode only matters in updateMyMsg when it equals 3; payAmount is rewritten on each
     * updateNeedMoney call and sent by the non-Google paths.
     */
    int selectedIndex = 0, displayMode = 1, payAmount = 0;
    int[] presetAmounts = {100, 200, 500};
    private TextView noteText;

    TextView balanceView, myMsgText;
    ImageView iconView;
    RelativeLayout userInfoLayout;
    ScrollView scrollView;
    CustomEditText amountEdit;
    TextView payKindErrorText, needMoneyText;
    LinearLayout qbTypeLayout;
    RecyclerView channelList;

    Button submitButton, amountButton1, amountButton2, amountButton3;

    LinearLayout googleLayout;
    RadioGroup googleProductGroup;
    TextView productMsgText;
    BillingManager billingManager;

    /**
     * Request tag for the deposit bind-kind lookup; startPay maps it to kind 1 and any other tag
     * to kind 2, and share hands responses with it to payHandler.
     */
    private final String payTag = "chongZhi";
    /**
     * Set by onProductSelected; the Google Play submit path refuses to launch billing while it is
     * empty.
     */
    String selectedProductId;
    ChargeAdapter viewCache;

    /**
     * Field initializers run when the activity object is constructed, before onCreate, so config
     * is read once per instance.
     */
    Json_Config config = getAppConfig();
    /**
     * Null until the channel config is parsed; then it holds the first parsed channel, or
     * whichever channel onResult last marked selected.
     */
    ChargeItem selectedPayKind;

    /**
     * Evaluated once at construction, so the billing/non-billing layout, request paths and dispose
     * call all agree for the lifetime of this instance.
     */
    boolean isGooglePlay = CommonUtils.isGooglePlayAvailable();

    /**
     * Installed by onRetry as the click handler of the message text; it restores purchases and
     * shows the loading text until the next callback replaces it.
     */
    private void retryConnect(View view) {
        billingManager.restorePurchases();
        productMsgText.setText(getResString(R.string.loading));
    }

    /**
     * Installed by onComplete; unlike retryConnect it re-queries product details, and the loading
     * text stays until onSkuDetailsLoaded hides it.
     */
    private void retryGoogleBilling(View view) {
        billingManager.querySkuDetails();
        productMsgText.setText(getResString(R.string.loading));
    }

    @Override
    public void onSkuDetailsLoaded(@Nullable List<? extends SkuDetails> skuDetails) {
        productMsgText.setVisibility(View.GONE);
        // BillingManager builds the radio choices in googleProductGroup and reports the picked
        // product back through onProductSelected.
        billingManager.bindProducts(googleProductGroup, skuDetails, this);
    }

    @Override
    public void onProductSelected(@NotNull String productId) {
        selectedProductId = productId;
    }

    @Override
    public void onRetry() {
        productMsgText.setText(ResUtils.getString(R.string.load_error));
        productMsgText.setOnClickListener(this::retryConnect);
    }

    @Override
    public void share(String status, String msg, String data, int groupID, String tag, String ext) {
        super.share(status, msg, data, groupID, tag, ext);
        // Responses can arrive after the screen is gone; returning here keeps them from touching
        // views of a destroyed activity.
        if (isDestroyed())
            return;

        if (ErrorCodes.isSuccessCode(status)) {

            // Every successful response shows its server message before tag-specific handling.
            showToast(msg);

            if (tag.equals("LoadPayKindConfig")) {
                payKindErrorText.setVisibility(View.GONE);

                // Channel config arrives as records separated by '!' with fields separated by '^';
                // for example "A^a.png^alipay^h5^1!B^b.png^card^sdk^0" gives two channels, the
                // first preselected and marked for the external browser.
                String result[] = data.split("!", -1);
                List<ChargeItem> items = new ArrayList<>();
                for (int i = 0; i < result.length; i++) {
                    String[] itemData = result[i].split("\\^", -1);
                    // Records with fewer than five fields are skipped; because the selected flag
                    // depends on i == 0, a short first record leaves no channel preselected and
                    // selectedPayKind unchanged.
                    if (itemData.length >= 5) {
                        // Fields map in the same order onResult passes to copy: name, icon, pay
                        // method, kind, a browser flag true only for "1", and selected.
                        ChargeItem item = new
                                ChargeItem(itemData[0],
                                itemData[1],
                                itemData[2],
                                itemData[3],
                                itemData[4].equals("1"),
                                i == 0
                        );

                        if (i == 0) {
                            selectedPayKind = item;
                        }

                        items.add(item);
                    }

                }
                // The adapter receives a whole new list rather than edits to the old one.
                viewCache.setDataListPointer(items);
            } else if (tag.equals(PayChannel.lianlian.name()) || tag.equals(PayChannel.xianzaipay_weixin_xiao.name()) || tag.equals(PayChannel.weixinpay.name())
                    || TextUtils.equals(PayChannel.bill99.name(), tag) || tag.equals(PayChannel.fuyoupay_yunshanfu.name()) || tag.equals(PayChannel.zhifubao_sdk.name())) {
            }
            else if (tag.equals(payTag) || tag.equals("tiXian")) {
                // Stores the bind-kind data and message so later payment attempts can check it and
                // show its tips.
                payHandler.putResult(tag, data, msg);
            }

            else if (groupID == 6) {

                // A groupID 6 response is a '^'-separated user record; with at least 14 fields,
                // field 2 feeds setQiubi and field 11 feeds setQiubiCanGet, then the balance line
                // is redrawn.
                String result[] = data.split("\\^", -1);

                if (result.length >= 14) {
                    getLoginUser().setQiubi(CommonUtils.parseNumber(result[2]));
                    getLoginUser().setQiubiCanGet(CommonUtils.parseNumber(result[11]));

                    updateMyMsg();
                }

            }
        }

        else {

            if (tag.equals(payTag) || tag.equals("tiXian")) {

                // Status "125" is stored in payHandler like a success; any other failure on these
                // tags opens a retry dialog instead.
                if (status.equals("125")) {
                    payHandler.putResult(tag, data, msg);
                } else {
                    showRetryDialog(tag, getResString(R.string.account_binding_get_data_error));
                }


            }
            else if (tag.equals("LoadPayKindConfig")) {
                payKindErrorText.setText(ResUtils.getString(R.string.load_error));
                // Turns the error text into a retry button that reposts the config request and
                // shows the loading text while it is pending.
                payKindErrorText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPayKinds();
                        payKindErrorText.setText(getResString(R.string.loading));
                    }
                });
            } else
                showStatusMessage(status, msg);

        }
    }

    @Override
    public void onComplete() {
        productMsgText.setText(ResUtils.getString(R.string.load_error));
        productMsgText.setOnClickListener(this::retryGoogleBilling);
    }


    /**
     * Constant names are compared with request tags in share and with ChargeItem pay methods in
     * onClick, so renaming one changes which responses or channels match.
     */
    enum PayChannel {
        lianlian,
        weixinpay,
        bill99,
        fuyoupay_yunshanfu,
        googleplay,
        xianzaipay_weixin_xiao,
        zhifubao_sdk
    }


    /**
     * Java precedence makes the condition (cached && !isMust) || isGooglePlay, so on Google Play
     * no bind-kind request is sent, and isMust bypasses a cached result; onCreate's second,
     * unforced call returns early once the first call's result is stored.
     */
    public void startPay(String tag, boolean isMust) {
        // 已有结果且非强制请求时，或走Google支付时，不再请求
        if (payHandler.hasResult(tag) && !isMust || isGooglePlay) {
            return;
        }
        String url = ApiUrls.getBindKindUrl(tag.equals(payTag) ? 1 : 2);
        // The response returns to share under the same tag.
        new NetRequest(Roles.ContentType.guess, this, 0, tag, "", url).post();
    }

    private void showRetryDialog(final String tag, String msg) {
        // Cancel finishes the activity; OK repeats the request with isMust true so any cached
        // result is bypassed.
        CommonUtils.showDialogWithIssure(this, msg, getResString(R.string.cancl), false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }, getResString(R.string.ok), true, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                startPay(tag, true);
            }

        }, false, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing first makes the forced startPay refetch the bind-kind status after a payment
        // screen returns.
        if (requestCode == REQUEST_PAY) {
            payHandler.clearResults();
            startPay(payTag, true);
        }


        // The "pay_result" extra is matched case-insensitively; any other value shows no toast.
        if (data != null) {
            String result = CommonUtils.getStringExtraSafe(data, "pay_result");

            if (result.equalsIgnoreCase("success"))
                showToast(ResUtils.getString(R.string.pay_successful));
            else if (result.equalsIgnoreCase("fail"))
                showToast(ResUtils.getString(R.string.pay_failed));
            else if (result.equalsIgnoreCase("cancel"))
                showToast(ResUtils.getString(R.string.pay_cancel));

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line_userinfo: {
                CoinDetailActivity.Companion.start(this);
            }
            break;
            case R.id.btn_type1_v1: {
                // Each preset button clears every selection, including the edit field, so
                // updateNeedMoney takes the amount from presetAmounts rather than the typed text.
                clearSelections();
                amountButton1.setSelected(true);
                selectedIndex = 0;
                updateNeedMoney();
            }
            break;
            case R.id.btn_type1_v2: {
                clearSelections();
                amountButton2.setSelected(true);
                selectedIndex = 1;
                updateNeedMoney();
            }
            break;
            case R.id.btn_type1_v3: {
                clearSelections();
                amountButton3.setSelected(true);
                selectedIndex = 2;
                updateNeedMoney();
            }
            break;
            case R.id.btn_submit1: {
                // The billing flow runs only when billing is available and the selected channel's
                // pay method is "googleplay"; any other channel falls through to the amount checks
                // even on Google Play.
                if (isGooglePlay && selectedPayKind != null && selectedPayKind.getPayMethod().equals(PayChannel.googleplay.name())) {
                    if (TextUtils.isEmpty(selectedProductId)) {
                        showToast(ResUtils.getString(R.string.top_up_change_cz_un_check));
                        return;
                    }
                    billingManager.launchBillingFlow(selectedProductId);
                } else {
                    // The amount is recomputed right before validation: typing "5" gives payAmount
                    // 5 and the minimum-charge toast, while preset index 2 gives 500 and passes.
                    updateNeedMoney();
                    if (payAmount <= 0) {
                        showToast(ResUtils.getString(R.string.top_up_change_cz_right_num));
                        return;
                    } else if (payAmount < 10) {
                        showToast(ResUtils.getString(R.string.top_up_change_cz_min_charge));
                        return;
                    }

                    // selectedPayKind stays null until the channel config has been parsed.
                    if (selectedPayKind == null) {
                        showToast("请选择支付方式");
                        return;
                    }
                    // "h5" channels open a deposit page, in the browser when the channel's browser
                    // flag is set and in WebViewActivity otherwise; all other kinds post a deposit
                    // request.
                    if (selectedPayKind.getKind().equals("h5")) {
                        if (selectedPayKind.isH5Out()) {
                            openH5PayInBrowser(selectedPayKind.getPayMethod());
                        } else {
                            openWebPay(selectedPayKind.getPayMethod());
                        }
                    } else {
                        submitPay(selectedPayKind.getPayMethod());
                    }


                }
            }
            break;
        }
    }

    @Override
    public void onMessage(String text) {
        // Called back by amountEdit (registered in bindListeners); the passed text is ignored and
        // the amount is read from the field again.
        updateNeedMoney();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        initViews();
        // 初始化继续充值所需要的提示资源
        updateAmountViews();
        // updateAmountViews has already marked the edit field selected, so this first computation
        // uses the typed text instead of presetAmounts[0].
        updateNeedMoney();


        presenter = new TimedCache();
        // payHandler must exist before the startPay calls below, which read it.
        payHandler = new BankCardSettings();
        balanceView.setText(getLoginUser().formatQiubi());
        ImageLoader.INSTANCE.loadAvatar(iconView, getLoginUser().getImgUrl());

        bindListeners();
        loadPayKinds();
        startPay(payTag, true);
        if (isGooglePlay) {
            // Created only when billing is available; onDestroy checks the same flag before
            // disposing it.
            billingManager = new BillingManager(this, this);
            billingManager.restorePurchases();
        }
        updateNeedMoney();
        startPay(payTag, false);
        KeyboardUtils.showKeyboard(amountEdit);

        viewCache = new ChargeAdapter(this);
        // channelList then shows the list that share builds from the channel config.
        channelList.setAdapter(viewCache);
        TabLayoutUtils.setTextSizeSp((TextView) findViewById(com.deesport.R.id.tu), 16);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isGooglePlay) {
            // billingManager exists only when isGooglePlay is set, so the same check guards
            // disposal.
            billingManager.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // finish() only schedules closing; this call still goes on to request user info.
        if (getLoginUser() == null) {
            finish();
        }
        loadUserInfo();
    }

    private void loadUserInfo() {
        new GuessRequester().requestDefaultDone(this);
    }

    public void loadPayKinds() {
        // The config URL depends on isGooglePlay; the response reaches share under the
        // "LoadPayKindConfig" tag.
        String url = ApiUrls.getPayConfigUrl(isGooglePlay);
        new NetRequest(Roles.ContentType.guess, this, 0, "LoadPayKindConfig", "", url).post();
    }

    @Override
    public void onFailure() {

        // A failure re-requests user info at once, with no delay or limit in this method.
        loadUserInfo();
    }

    @Override
    public void onResult(Object object, String tag, String param) {
        // Channel taps arrive with tag "item" and the tapped pay method in param; each channel is
        // copied with selected true only where its pay method equals param, e.g. param "card"
        // selects B and deselects A.
        if (tag.equals("item")) {
            List<ChargeItem> pre = viewCache.getDataList();
            List<ChargeItem> data = new ArrayList<>();
            for (int i = 0; i < pre.size(); i++) {
                ChargeItem item = pre.get(i);
                boolean selected = item.getPayMethod().equals(param);
                ChargeItem it = item.copy(item.getName(), item.getIcon(), item.getPayMethod(), item.getKind(), item.isH5Out(), selected);
                // If no channel matches param, selectedPayKind keeps its previous value.
                if (selected) selectedPayKind = it;
                data.add(it);
            }
            // A new list instance is passed, matching how share delivers the initial list.
            viewCache.setDataListPointer(data);
        }
    }

    @Override
    public void onError(@NotNull String error) {
        showToast(error);
    }

    private void initViews() {
        noteText = findViewById(R.id.tv_recharge_note);
        payKindErrorText = findViewById(com.deesport.R.id.b4k);
        channelList = findViewById(com.deesport.R.id.afv);
        RVExtKt.recycleInit(channelList, this, true, false);

        userInfoLayout = findViewById(R.id.line_userinfo);
        scrollView = findViewById(R.id.line_type1);

        amountButton1 = findViewById(R.id.btn_type1_v1);
        amountButton2 = findViewById(R.id.btn_type1_v2);
        amountButton3 = findViewById(R.id.btn_type1_v3);
        submitButton = findViewById(R.id.btn_submit1);

        amountEdit = findViewById(R.id.et_other);
        needMoneyText = findViewById(R.id.tv_needmoney);

        iconView = findViewById(com.deesport.R.id.yj);
        balanceView = findViewById(com.deesport.R.id.bc2);
        myMsgText = findViewById(R.id.tv_mymsg);

        qbTypeLayout = findViewById(R.id.layout_qb_type);
        googleLayout = findViewById(R.id.ll_google);
        googleProductGroup = findViewById(R.id.rg_google_product);
        productMsgText = findViewById(R.id.tv_msg_google_product);

        // The two layouts are mutually exclusive: presets for server payments, product choices for
        // Google Play.
        qbTypeLayout.setVisibility(isGooglePlay ? View.GONE : View.VISIBLE);
        googleLayout.setVisibility(isGooglePlay ? View.VISIBLE : View.GONE);
    }


    private void bindListeners() {
        userInfoLayout.setOnClickListener(this);
        amountButton1.setOnClickListener(this);
        amountButton2.setOnClickListener(this);
        amountButton3.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // 自定义金额
        amountEdit.setCallBack(this);

        amountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focusing the edit field moves the selection from the presets to it and
                // recomputes the amount from its text.
                if (hasFocus) {
                    clearSelections();
                    amountEdit.setSelected(true);
                    onMessage(amountEdit.getText().toString());
                }
            }
        });
    }


    private void openWebPay(String payMethod) {
        String payUrl = buildPayUrl(payMethod);
        // An empty URL means buildPayUrl has already shown the identity dialog, so nothing opens.
        if (TextUtils.isEmpty(payUrl)) {
            return;
        }
        WebViewActivity.start(this, payUrl);
    }

    private void openH5PayInBrowser(String payMethod) {
        String payUrl = buildPayUrl(payMethod);
        if (TextUtils.isEmpty(payUrl)) {
            return;
        }
        // The browser gets none of the app's request headers, so the common request params and the
        // URL-encoded access token are appended to the query string instead.
        payUrl = ParamsKt.addParas(payUrl, NetRequest.buildRequestParams(payUrl));
        payUrl += "&HY-AccessToken=" + NetRequest.urlEncode(LoginManager.getAccessToken());
        HttpUrl httpUrl = HostInterceptor.parseHttpUrl(payUrl);
        // parseHttpUrl may return null; then the assembled string is opened unchanged.
        if (httpUrl != null) {
            payUrl = httpUrl.toString();
        }
        Uri uri = Uri.parse(payUrl);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private String buildPayUrl(String payMethod) {
        // A true bind-kind result for payTag blocks payment: the identity dialog is shown and an
        // empty URL tells callers to stop.
        if (payHandler.getBoolResult(payTag)) {
            showBindIdentifyDialog(payTag);
            return "";
        }
        String sessionId = NetRequest.getSessionId();
        // For pay method "alipay" and payAmount 200 this yields
        // ".../Pay/DepositOnline.aspx?payMethod=alipay&PayMoney=200&sessionid=" followed by the
        // current session id.
        return DomainConfig.getDataUrl() + "/Pay/DepositOnline.aspx?payMethod=" + payMethod + "&PayMoney=" + payAmount + "&sessionid=" + sessionId;
    }

    private void clearSelections() {
        amountButton1.setSelected(false);
        amountButton2.setSelected(false);
        amountButton3.setSelected(false);
        amountEdit.setSelected(false);
    }

    private void submitPay(String payway) {
        // 身份未验证，请绑定身份
        if (payHandler.getBoolResult(payTag)) {
            showBindIdentifyDialog(payTag);
            return;
        }
        showToast(ResUtils.getString(R.string.submiting));
        LogUtil.debug("Submit_Pay money: " + payAmount);
        String url = ApiUrls.getDepositUrl();
        List<NameValuePair> params = ApiUrls.buildPayParams(payway, payAmount);
        // The pay method is used as the request tag, so the response reaches share under that tag
        // and matches the PayChannel branch when the names agree.
        new NetRequest(Roles.ContentType.guess, this, 0, payway, "", url, NetRequest.toMap(params)).post();

    }

    private void showBindIdentifyDialog(final String chargeTag) {
        // Dialog text comes from the tips payHandler stored for this tag; OK opens
        // BindIdentifyActivity, Cancel only closes the dialog.
        CommonUtils.showDialogWithIssure(this, payHandler.getTips(chargeTag), getResString(R.string.cancl), false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, getResString(R.string.ok), true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(RechargeActivity.this, BindIdentifyActivity.class));
            }
        }, false, false);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RechargeActivity.class));
    }


    public static void start(Context context, String pageType) {
        Intent starter = new Intent(context, RechargeActivity.class);
        // The page type travels as the "KEY_PAGE_TYPE" extra of the launching intent.
        starter.putExtra("KEY_PAGE_TYPE", pageType);
        context.startActivity(starter);
    }

    // 选中自定义金额输入框并弹出软键盘，设置金额按钮及充值说明文字
    private void updateAmountViews() {


        amountEdit.setSelected(true);
        KeyboardUtils.showKeyboard(amountEdit);

        // The hint comes from config.texts at index 1, falling back to the built-in string.
        amountEdit.setHint(CommonUtils.getTextAt(config.texts, 1, ResUtils.getString(R.string.top_up_change_cz_custom_amount)));
        // Each button label is its preset amount followed by the unit string, e.g. "100" plus the
        // unit text.
        amountButton1.setText(presetAmounts[0] + ResUtils.getString(R.string.top_up_change_cz_a));
        amountButton2.setText(presetAmounts[1] + ResUtils.getString(R.string.top_up_change_cz_a));
        amountButton3.setText(presetAmounts[2] + ResUtils.getString(R.string.top_up_change_cz_a));


        noteText.setText(Html.fromHtml(config.recharge_note));
    }

    // 更新球币余额等账户信息文字
    private void updateMyMsg() {
        UserInfo user = getLoginUser();
        String needText = ResUtils.getString(R.string.ball_coin) + ":" + ColorHelper.getInstance().wrapWithColor(R.color.bg_color_money, user.formatQiubi());
        // Only displayMode 3 appends the second, differently coloured value after a " | "
        // separator.
        if (displayMode == 3) {
            needText = needText + " | " + ResUtils.getString(R.string.account_detail_score_lp) + ":" + ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_blue, user.getGuessFengLq());
        }
        myMsgText.setText(Html.fromHtml(needText));
    }

    // 根据所选金额或自定义输入计算充值金额，并更新底部的应付金额提示
    private void updateNeedMoney() {
        // The selected state of the edit field decides the source: typed text via parseIntOrZero,
        // or presetAmounts[selectedIndex], e.g. index 1 gives 200.
        if (amountEdit.isSelected()) {
            payAmount = CommonUtils.parseIntOrZero(amountEdit.getText().toString());
        } else {
            payAmount = presetAmounts[selectedIndex];
        }

        int tmpMoney = payAmount;
        // 充值需要
        String needText = ResUtils.getString(R.string.top_up_change_cz_pay);
        String needMoney = ColorHelper.getInstance().wrapObjectWithColor(R.color.bg_color_money, tmpMoney);
        // The text is the pay-label string, the amount wrapped in the money colour, a space and
        // the unit string, rendered as HTML.
        needText = needText + needMoney + " " + ResUtils.getString(R.string.top_up_change_cz_unit);

        needMoneyText.setText(Html.fromHtml(needText));
    }

    @NotNull
    @Override
    public String[] getProductIds() {

        // Product ids are chosen by two build flags; enableLogs is checked first, so its set wins
        // when both flags are set.
        String[] payAmounts;
        if (ScoreApplication.enableLogs) {
            payAmounts = new String[]{"shangbi100", "shangbi200", "shangbi500", "shangbi1000"};
        } else if (ScoreApplication.newBuild) {
            payAmounts = new String[]{"qb100", "qb200", "qb300", "qb500"};
        } else {
            payAmounts = new String[]{"qb100", "qb200", "qb500", "qb1000"};
        }
        return payAmounts;
    }
}
