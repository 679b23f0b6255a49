/*
 * Exercises DialogKt's show and dismiss helpers on a plain View in a Robolectric activity, and
 * ZLColor's fallback parsing. The show helpers return the Dialog, so the test can check isShowing
 * before and after dismissing through the view alone.
 */
package com.mall.trade.zl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The market screens show their panels through DialogKt and the panels close themselves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogTest {

    @Test
    public void aShownViewClosesItsOwnDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View panel = new View(activity);
        View[] filled = new View[1];
        // The callback receives the same view that was passed in, which lets a caller fill the
        // panel before it shows.
        Dialog dialog = DialogKt.showAnimationFromBottom(panel, (view, d) -> {
            filled[0] = view;
            return null;
        });
        assertTrue(dialog.isShowing());
        assertSame(panel, filled[0]);
        DialogKt.dismiss(panel);
        assertFalse(dialog.isShowing());

        // The same view can be shown again once its first dialog has closed.
        Dialog again = DialogKt.showAnimationFromCenter(panel, (view, v, d) -> null);
        assertTrue(again.isShowing());
        DialogKt.dismissView(panel);
        assertFalse(again.isShowing());
    }

    @Test
    public void aColourThatIsEmptyOrNoColourFallsBack() {
        assertEquals(Color.parseColor("#EA5959"), ZLColor.Companion.parseColor("#EA5959", "#ffffff"));
        assertEquals(Color.WHITE, ZLColor.Companion.parseColor("", "#ffffff"));
        // A string that Color.parseColor cannot read gives the fallback, just as an empty one
        // does.
        assertEquals(Color.WHITE, ZLColor.Companion.parseColor("red-ish", "#ffffff"));
    }
}
