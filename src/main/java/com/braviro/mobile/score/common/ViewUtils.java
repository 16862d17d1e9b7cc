/*
 * Static helpers for Android views: typed lookups that cast findViewById results to the caller's
 * type, dialog dismissal that ignores errors, and dp/px conversion. cloneView builds a copy of a
 * view tree through reflection. It recreates each view from its Context constructor, copies a few
 * layout properties, recurses into ViewGroup children and hands TextView leaves to
 * copyTextViewStyle.
 */
package com.braviro.mobile.score.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;

@SuppressWarnings({"unused", "ConstantConditions", "unchecked"})
public class ViewUtils {

    // T is inferred from the caller's assignment and the cast is unchecked, so a wrong type fails
    // with ClassCastException at the call site. The Class argument only pins T.
    public static <T extends View> T findTypedActivityView(Activity activity, int id, Class<T> clazz) {
        return activity.findViewById(id);
    }

    public static <T extends View> T findViewIn(View view, int id) {
        return view.findViewById(id);
    }

    // A null dialog is a no-op. Any Throwable thrown by dismiss is caught and dropped, so callers
    // get no signal when dismissal fails.
    public static void dismissSafely(Dialog dialog) {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Throwable ex) {
                //try to dismiss, just ignore
            }
        }
    }

    public static Drawable getDrawable2(Activity activity, int id) {
        return activity.getResources().getDrawable(id);
    }

    // Copies padding, text, typeface, size, colours, layout params and background from textView
    // onto dst. The LayoutParams and background Drawable objects are handed over as they are; no
    // new ones are made.
    public static <T extends TextView> void copyTextViewStyle(T textView, T dst) {
        dst.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(),
                textView.getPaddingBottom());
        //set text content
        dst.setText(textView.getText());
        //copy attributes
        dst.setTypeface(textView.getTypeface());
        // getTextSize returns pixels, so the unit must be PX. The default unit would scale the
        // size a second time.
        dst.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize());
        dst.setTextColor(textView.getTextColors());
        dst.setLayoutParams(textView.getLayoutParams());
        dst.setBackgroundDrawable(textView.getBackground());
    }

    // Adds 0.5 before the int cast to round to the nearest pixel. At density 2.75, 10dp gives 27.5
    // + 0.5 = 28.0, so 28.
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static <T extends View> T findActivityView(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    // Inverse of dp2px with the same rounding. At density 2.75, 28px gives 10.18 + 0.5 = 10.68, so
    // 10.
    public static int px2dp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    public static <T extends View> T findTypedView(View view, int id, Class<T> clazz) {
        return view.findViewById(id);
    }

    public static <T extends View> T findDialogView(Dialog dialog, int id) {
        return (T) dialog.findViewById(id);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends View> T cloneView(T view) throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException {
        // Each view class in the tree must have a public constructor taking only a Context, or
        // NoSuchMethodException is thrown. Any reflection failure propagates out of the whole
        // recursive clone.
        T newView = (T) view.getClass().getConstructor(Context.class).newInstance(view.getContext());

        // GridView is tested before ViewGroup because it is also a ViewGroup. Its children come
        // from its adapter, and AdapterView subclasses reject addView, so they are not cloned
        // here.
        if (GridView.class.isInstance(view)) {
            GridView gridView = (GridView) view;
            GridView newGridView = (GridView) newView;

            newGridView.setLayoutParams(gridView.getLayoutParams());
            newGridView.setStretchMode(gridView.getStretchMode());
            newGridView.setBackgroundDrawable(gridView.getBackground());

        } else if (ViewGroup.class.isInstance(view)) {
            ViewGroup vg = (ViewGroup) view;
            ViewGroup newVg = (ViewGroup) newView;

            newVg.setLayoutParams(vg.getLayoutParams());
            newVg.setBackgroundDrawable(vg.getBackground());
            // Orientation is copied only for LinearLayout; other ViewGroup subclasses get just
            // layout params and background.
            if (LinearLayout.class.isInstance(view)) {
                LinearLayout llv = (LinearLayout) vg;
                LinearLayout llNv = (LinearLayout) newVg;

                llNv.setOrientation(llv.getOrientation());

            }

            // Each child is cloned recursively and inserted at its original index, so sibling
            // order is kept.
            for (int i = 0; i < vg.getChildCount(); i++) {
                View v = cloneView(vg.getChildAt(i));
                newVg.addView(v, i);
            }
        } else if (TextView.class.isInstance(view)) {
            copyTextViewStyle((TextView) view, (TextView) newView);
        }
        return newView;
    }

    public static <T extends View> T findDialogTypedView(Dialog dialog, int id, Class<T> clazz) {
        return (T) dialog.findViewById(id);
    }
}
