/*
 * Checks one ColorPhrase chain: text wrapped in the separator braces takes the inner colour, the
 * rest takes the outer colour, and the braces are left out of the result.
 */
package com.mall.trade.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The goods list marks the searched words of a name in red through ColorPhrase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorPhraseTest {

    @Test
    public void wrappedPartsTakeTheInnerColourAndTheSeparatorsGo() {
        CharSequence text = ColorPhrase.from("进口{猫粮}三{kg}").withSeparator("{}")
                .innerColor(Color.RED).outerColor(Color.BLACK).format();
        assertEquals("进口猫粮三kg", text.toString());
        Spanned spanned = (Spanned) text;
        // Indexes point into the output without braces: 0 is 进, 2 and 3 are 猫粮, 4 is 三 and 6 is
        // the g of kg.
        assertEquals(Color.BLACK, colourAt(spanned, 0));
        assertEquals(Color.RED, colourAt(spanned, 2));
        assertEquals(Color.RED, colourAt(spanned, 3));
        assertEquals(Color.BLACK, colourAt(spanned, 4));
        assertEquals(Color.RED, colourAt(spanned, 6));
    }

    private static int colourAt(Spanned spanned, int index) {
        ForegroundColorSpan[] spans = spanned.getSpans(index, index + 1, ForegroundColorSpan.class);
        // Exactly one span must cover the character, so overlapping colour spans fail the check.
        assertEquals(1, spans.length);
        return spans[0].getForegroundColor();
    }
}
