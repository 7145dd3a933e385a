/*
 * Robolectric tests for the ordinal suffixes of App.getDataTHformat and for
 * BaseActivity.seeMoreThingForActivity, which is exercised on TextViews measured and laid out by
 * hand.
 */
package com.GalbeVex.eWards.utilities;

import android.text.style.ClickableSpan;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.GalbeVex.eWards.activities.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void datesGetTheirOrdinalSuffix() {
        // Cases cover 1st, 2nd, 3rd and 4th, the teens 11-13 that take "th", 21-23, 31, a trailing
        // time, and text that is not a date.
        assertEquals("1st Dec 2026", App.getDataTHformat("2026-12-01"));
        assertEquals("2nd Jan 2027", App.getDataTHformat("2027-01-02 10:30:00"));
        assertEquals("3rd Mar 2026", App.getDataTHformat("2026-03-03"));
        assertEquals("4th Mar 2026", App.getDataTHformat("2026-03-04"));
        assertEquals("11th Mar 2026", App.getDataTHformat("2026-03-11"));
        assertEquals("12th Mar 2026", App.getDataTHformat("2026-03-12"));
        assertEquals("13th Mar 2026", App.getDataTHformat("2026-03-13"));
        assertEquals("21st Mar 2026", App.getDataTHformat("2026-03-21"));
        assertEquals("22nd Mar 2026", App.getDataTHformat("2026-03-22"));
        assertEquals("23rd Mar 2026", App.getDataTHformat("2026-03-23"));
        assertEquals("31st Mar 2026", App.getDataTHformat("2026-03-31"));
        assertEquals("soon", App.getDataTHformat("soon"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void longTextIsCutToALinkThatShowsItWhole() {
        // A bare BaseActivity is enough, since the helper needs only a context and a laid-out
        // TextView.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TextView shortText = laidOut(activity, "A short line.");
        // fits comes from the laid-out line count; one line here makes it true, so the text stays
        // as it was.
        activity.seeMoreThingForActivity(shortText, "Read more", 3, true, shortText.getLineCount() <= 3);
        assertEquals("A short line.", shortText.getText().toString());

        // Forty copies of a 32-character sentence make 1280 characters, far more than three lines
        // at 300 px wide.
        String whole = new String(new char[40]).replace("\0", "A long description of the dish. ");
        TextView longText = laidOut(activity, whole);
        activity.seeMoreThingForActivity(longText, "Read more", 3, true, longText.getLineCount() <= 3);
        String cut = longText.getText().toString();
        assertTrue(cut, cut.endsWith("... Read more") && cut.length() < whole.length());
        Spanned spanned = (Spanned) longText.getText();
        // Asks for the spans over the last character, which lies inside the link.
        ClickableSpan[] links = spanned.getSpans(cut.length() - 1, cut.length(), ClickableSpan.class);
        links[0].onClick(longText);
        assertEquals(whole, longText.getText().toString());
    }

    static TextView laidOut(BaseActivity activity, String text) {
        TextView textView = new TextView(activity);
        // Measuring at exactly 300 px and then laying out gives the TextView a Layout; without it
        // getLayout returns null and the helper would throw.
        textView.setLayoutParams(new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        textView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        textView.layout(0, 0, 300, textView.getMeasuredHeight());
        return textView;
    }
}
