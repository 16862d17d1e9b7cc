package com.braviro.mobile.score.ui.pay.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.chooseimage.CoinSelectionViewModel;
import com.braviro.mobile.score.chooseimage.ShowGateViewModel;
import com.braviro.mobile.score.interfaces.RouteEventHub;
import com.braviro.mobile.score.model.mine.GuessInfoHolder;
import com.braviro.mobile.score.model.mine.ListParams;
import com.braviro.mobile.score.rrod.Route;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The pay parts of the publish and detail screens: the coin choice a paid post asks for (cl_coin, over the app's coin
 * view model) and the pay-terms line of paid content (cl_service_term_tips, over the pay gate).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class CoinSelectPanelTest {
    private FragmentActivity host;
    private LinearLayout panelView;
    private CoinSelectionViewModel coins;

    @Before
    public void panel() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        panelView = new LinearLayout(host);
        for (int id : new int[]{R.id.tv_coin_free, R.id.ll_money, R.id.tv_coin_other}) {
            View part = id == R.id.ll_money ? new LinearLayout(host) : new TextView(host);
            part.setId(id);
            panelView.addView(part);
        }
        host.setContentView(panelView);
        coins = new CoinSelectionViewModel(true, true);
        new CoinSelectPanel(panelView, host).setViewModel(coins);
    }

    private TextView cell(int index) {
        return (TextView) ((LinearLayout) panelView.findViewById(R.id.ll_money)).getChildAt(index);
    }

    @Test
    public void theOfferedAmountsAreListedWithTheChosenOneMarkedAndATapChoosesAnother() {
        coins.setCoinOptions(true, Arrays.asList(10, 20, 50), 10, 100, 20);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((LinearLayout) panelView.findViewById(R.id.ll_money)).getChildCount());
        assertEquals("50", cell(2).getText().toString());
        assertTrue(cell(1).isSelected());
        // A range wider than one amount offers "other".
        assertEquals(View.VISIBLE, panelView.findViewById(R.id.tv_coin_other).getVisibility());
        cell(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(50), coins.getChosenCoin().getValue());
        assertTrue(cell(2).isSelected());
        assertFalse(cell(1).isSelected());
    }

    @Test
    public void anAmountOutsideTheOffersShowsOnTheOtherEntryAndMarksNoOffer() {
        coins.setCoinOptions(true, Arrays.asList(10, 20, 50), 10, 100, 35);
        shadowOf(Looper.getMainLooper()).idle();
        TextView other = panelView.findViewById(R.id.tv_coin_other);
        assertTrue(other.isSelected());
        assertEquals("35", other.getText().toString());
        assertFalse(cell(0).isSelected() || cell(1).isSelected() || cell(2).isSelected());
        assertFalse(panelView.findViewById(R.id.tv_coin_free).isSelected());
    }

    @Test
    public void thePayTermsShowForSomeoneElsesContentAndTappingTheTermsClosesTheGate() {
        LinearLayout termsView = new LinearLayout(host);
        TextView tips = new TextView(host);
        tips.setId(R.id.tv_service_terms_tips);
        termsView.addView(tips);
        termsView.setVisibility(View.GONE);
        ServiceTermsView terms = new ServiceTermsView(termsView, host, null);
        GuessInfoHolder author = new GuessInfoHolder();
        ListParams someoneElse = new ListParams();
        someoneElse.setUserId(-1);
        author.resetInfo(someoneElse);
        RouteEventHub navigator = new RouteEventHub();
        terms.setViewModel(new ShowGateViewModel(author, navigator, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, termsView.getVisibility());
        Spanned text = (Spanned) tips.getText();
        String condition = host.getString(R.string.terms_of_pay_service);
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(condition, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(tips);
        assertTrue(navigator.getRouteEvent().getValue() instanceof Route.Close);
    }
}
