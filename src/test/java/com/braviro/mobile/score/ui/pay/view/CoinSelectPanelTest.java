/*
 * Drives two real screens under Robolectric against the server from StartSupport, after logging in
 * through LoginManager and waiting until it reports logged in. The first test opens the VCai
 * publish form and waits for the price offers. It checks that an offer, free and another amount
 * select one at a time, and that another amount is checked against the server's range in a dialog.
 * The second test opens a circle article, finds the single clickable span in the pay-terms line
 * and taps its middle with real touch events. It expects the page to finish.
 */
package com.braviro.mobile.score.ui.pay.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.qiuyou.QyArticleDetailActivity;
import com.braviro.mobile.score.activity.vcai.VCaiPublishActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.topped.LoginManager;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The pay parts of the publish and detail screens: the price choice of a paid viewpoint (cl_coin on the VCai publish
 * form, over the server's price config dataconfig kind=27: 1-100, offers 2, 5, 10) and the pay-terms line of paid
 * content (cl_service_term_tips, over the pay gate).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class CoinSelectPanelTest {
    /**
     * A plain activity, used only as the Context passed to the screens' createIntent factories.
     */
    private FragmentActivity host;

    @Before
    public void host() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void theServersPricesAreOfferedAndFreeOrAnotherAmountCanBeChosen() throws Exception {
        // Login completes asynchronously, so until polls LoginManager.isLoggedIn before the form
        // is built.
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        VCaiPublishActivity form = Robolectric.buildActivity(VCaiPublishActivity.class,
                VCaiPublishActivity.Companion.createIntent(host)).setup().get();
        LinearLayout offers = form.findViewById(R.id.ll_money);
        // The offer buttons are added once the price config has loaded, so the test polls until
        // all three exist. Child 2 holds the largest offer, 10.
        StartSupport.until(() -> offers.getChildCount() == 3);
        assertEquals("10", ((TextView) offers.getChildAt(2)).getText().toString());
        StartSupport.tap(offers.getChildAt(1));
        assertTrue(offers.getChildAt(1).isSelected());
        // free
        TextView free = form.findViewById(R.id.tv_coin_free);
        // Free and the offer buttons exclude each other: choosing free clears the offer picked
        // just before.
        StartSupport.tap(free);
        assertTrue(free.isSelected());
        assertFalse(offers.getChildAt(1).isSelected());

        // another amount: the server's range bounds it, and the amount shows on the entry
        TextView other = form.findViewById(R.id.tv_coin_other);
        StartSupport.tap(other);
        Dialog ask = ShadowDialog.getLatestDialog();
        View decor = ask.getWindow().getDecorView();
        assertTrue(StartSupport.screenText(decor), StartSupport.screenText(decor).contains("可设置收费金额1-100："));
        EditText amount = decor.findViewById(com.deesport.R.id.amj);
        // 250 lies outside 1-100, so confirming shows the range toast and the same dialog is used
        // again for the next amount.
        amount.setText("250");
        StartSupport.tapText(decor, form.getString(R.string.ok));
        assertEquals("收费金额为1-100", ShadowToast.getTextOfLatestToast());
        amount.setText("25");
        StartSupport.tapText(decor, form.getString(R.string.ok));
        // Runs the main looper's pending tasks so the dismissal takes effect before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        // The accepted amount of 25 becomes the text of the other-amount button and selects it,
        // which clears free.
        assertEquals("25", other.getText().toString());
        assertTrue(other.isSelected());
        assertFalse(free.isSelected());

    }

    /** A circle article by someone else shows the pay terms; a tap on the terms' link closes the gate (Route.Close): the page. */
    @Test
    public void thePayTermsShowOnSomeoneElsesArticleAndTappingTheTermsClosesIt() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        QyArticleDetailActivity page = Robolectric.buildActivity(QyArticleDetailActivity.class,
                QyArticleDetailActivity.Companion.createIntent(host, 3002, 52013)).setup().get();
        TextView tips = page.findViewById(R.id.tv_service_terms_tips);
        // The terms line shows only after the article has loaded, so until polls isShown.
        StartSupport.until(tips::isShown);
        assertTrue(tips.isShown());
        Spanned text = (Spanned) tips.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // There is exactly one clickable span, and it covers the terms-of-pay-service text.
        assertEquals(1, spans.length);
        int start = text.getSpanStart(spans[0]);
        int end = text.getSpanEnd(spans[0]);
        assertEquals(page.getString(R.string.terms_of_pay_service), text.subSequence(start, end).toString());

        // a finger on the middle of the link
        Layout layout = tips.getLayout();
        int line = layout.getLineForOffset(start);
        // x is the midpoint between the left edges of the span's first and last characters, and y
        // is the middle of the span's line. Both are shifted by the total padding, because Layout
        // positions are measured from the text area rather than the view.
        float x = tips.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(end - 1)) / 2;
        float y = tips.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, make a tap on the span.
        tips.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tips.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The link's action finishes the activity, so until waits for isFinishing to turn true.
        StartSupport.until(page::isFinishing);
        assertTrue(page.isFinishing());
    }
}
