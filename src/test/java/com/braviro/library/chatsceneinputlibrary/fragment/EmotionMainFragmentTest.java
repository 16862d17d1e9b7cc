/*
 * Drives the chat input fragment inside a minimal host activity. Typing enables the send button,
 * sending hands the text to the host and clears the field, and the emoji button shows a panel
 * whose grid inserts or deletes an emoji. The host implements InputPanelListener, records each
 * sent text in a list and answers every other callback with a fixed value, so the assertions only
 * look at the field, the button, the panel and that list.
 */
package com.braviro.library.chatsceneinputlibrary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.android.emojilib.span.EmojiImageSpan;
import com.braviro.library.chatsceneinputlibrary.R;
import com.braviro.library.chatsceneinputlibrary.listener.InputPanelListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import toolkit.core.base.app.AppContext;
import com.braviro.mobile.score.app.StartSupport;

/** The chat input keyboard: typing and sending text, and picking an emoji from its panel. */
@RunWith(RobolectricTestRunner.class)
public class EmotionMainFragmentTest {

    /**
     * Activity that adds the fragment under the tag "input" with EXTRA_BIND_TO_EDITTEXT set. It
     * collects every text the fragment passes to setHintText in sent, in the order received.
     */
    public static class Host extends FragmentActivity implements InputPanelListener {
        final List<String> sent = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is applied before super.onCreate so it is already in place when
            // the fragment's views are inflated.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // The container needs an id for the transaction to add the fragment into, so one is
            // generated at run time.
            root.setId(View.generateViewId());
            setContentView(root);
            Bundle args = new Bundle();
            args.putBoolean(EmotionMainFragment.EXTRA_BIND_TO_EDITTEXT, true);
            // commitNow adds the fragment synchronously, so after setup() the test can find it by
            // tag and read its views at once.
            getSupportFragmentManager().beginTransaction()
                    .add(root.getId(), BaseFragment.createFragment(EmotionMainFragment.class, args), "input")
                    .commitNow();
        }

        // What the chat screen does with a sent text.
        @Override public void setHintText(String hintText) { sent.add(hintText); }

        /**
         * Every query answers false except isInputEnabled, and the remaining callbacks do nothing,
         * so nothing but the sent list records what the fragment did.
         */
        @Override public boolean isEmojiPanelShown() { return false; }
        @Override public boolean isStickerPanelShown() { return false; }
        @Override public boolean isStickerEnabled() { return false; }
        @Override public boolean isAtEnabled() { return false; }
        @Override public boolean isWriteEnabled() { return false; }
        @Override public boolean isInputEnabled() { return true; }
        @Override public boolean isKeyboardVisible() { return false; }
        @Override public boolean isPanelVisible() { return false; }
        @Override public void onPanelTouch(View editText, MotionEvent event, View emoticonView) {}
        @Override public void hideEmojiPanel() {}
        @Override public void showEmojiPanel() {}
        @Override public void showStickerPanel() {}
        @Override public void hideStickerPanel() {}
        @Override public void selectCategory(String category) {}
        @Override public void bindEditText(EditText editText) {}
        @Override public void bindEditTextWithHint(EditText editText, String hintText) {}
        @Override public void insertTextAt(EditText editText, String text, int position) {}
        @Override public void clearPanels() {}
        @Override public void resetPanel() {}
        @Override public void showKeyboard() {}
        @Override public void clearPanelState() {}
        @Override public void refreshPanel() {}
        @Override public void onLineCountChanged() {}
        @Override public void applyAtMention(EditText editText, String text, int position) {}
        @Override public void applyDraft(EditText editText, String draft) {}
        @Override public void handleRecordTouch(View view, MotionEvent event, View recordLayout) {}
        @Override public void showPicturePanel() {}
        @Override public void showRecordPanel() {}
        @Override public void onStickerClicked(String category, String sticker, String displayName) {}
        @Override public void onCategoryClicked(String category) {}
    }

    @Test
    public void sendsTypedText_andInsertsAPickedEmoji() {
        // As the program's start does (ScoreApplication): the keyboard helpers read the app from it.
        AppContext.SETUP.init(ApplicationProvider.getApplicationContext(), false, false, "Micro1Dummy2");
        // setup() runs the activity through create, start and resume, which also commits the
        // fragment.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        EmotionMainFragment input = (EmotionMainFragment) host.getSupportFragmentManager().findFragmentByTag("input");
        EditText edit = input.getEditText();
        View send = host.findViewById(R.id.btn_send);

        // The send button starts disabled while the field is empty.
        assertFalse(send.isEnabled());
        edit.setText("hello");
        assertTrue(send.isEnabled());
        StartSupport.tap(send);
        // Exactly one text was sent, and the field is emptied afterwards, which disables the
        // button again.
        assertEquals("[hello]", host.sent.toString());
        assertEquals("", edit.getText().toString());
        assertFalse(send.isEnabled());

        View panel = host.findViewById(R.id.ll_emotion_layout);
        assertEquals(View.GONE, panel.getVisibility());
        StartSupport.tap(host.findViewById(R.id.iv_emoji));
        // The panel change is posted to the main looper, so the looper is drained before the
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Page 0 of the emoji grid: cell 5 is emoji 5, cell 27 the delete key.
        GridView grid = findGrid((ViewGroup) panel);
        assertNotNull(grid);
        StartSupport.tapRow(grid, 5);
        Editable text = edit.getText();
        // The field holds the tag text "[em:5]" with a single image span over it.
        assertEquals("[em:5]", text.toString());
        assertEquals(1, text.getSpans(0, text.length(), EmojiImageSpan.class).length);

        // The delete key takes the emoji away as a whole.
        StartSupport.tapRow(grid, 27);
        // One tap on the delete cell removes all six characters of the tag, not just the last one.
        assertEquals("", edit.getText().toString());
    }

    /**
     * Depth-first search that returns the first GridView in child order beneath the group, or null
     * if there is none. The test asserts that one is found.
     */
    private static GridView findGrid(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof GridView) return (GridView) child;
            if (child instanceof ViewGroup) {
                GridView found = findGrid((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
