/*
 * Calls EditSymbolInputFilter's InputFilter.filter directly with typed text over an empty
 * destination, as an EditText would.
 */
package com.mall.trade.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account-cancel reason keeps out emoji but takes text and punctuation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditSymbolInputFilterTest {

    @Test
    public void emojiAreDroppedAndTextStays() {
        EditSymbolInputFilter filter = EditSymbolInputFilter.instance();
        // The surrogate pair is one emoji character, and both of its halves must be removed.
        String typed = "不再使用\uD83D\uDE00了，谢谢!";
        assertEquals("不再使用了，谢谢!", filter.filter(typed, 0, typed.length(), new SpannableString(""), 0, 0).toString());
        // A null return is InputFilter's way of keeping the source unchanged, and the test expects
        // it for plain letters, digits and spaces.
        assertNull(filter.filter("abc 123", 0, 7, new SpannableString(""), 0, 0));
    }
}
