/*
 * Base activity offering a helper that truncates a laid-out TextView and adds a tappable read-more
 * link.
 */
package com.GalbeVex.eWards.activities;

import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class BaseActivity extends AppCompatActivity {

    /**
     * Unless the laid-out text fits, cuts it to maxLines lines that end in "... " and a
     * readMoreText link; tapping the link shows the whole text again.
     */
    public void seeMoreThingForActivity(final TextView textView, String readMoreText, int maxLines, boolean viewMore, boolean fits) {
        if (fits) {
            return;
        }
        final CharSequence whole = textView.getText();
        // getLayout() is null until the view is laid out; getLineEnd gives the index just past the
        // last allowed line.
        int end = textView.getLayout().getLineEnd(maxLines - 1);
        // Reserves room for "... " and the link: end 100 with "Read more" keeps 87 chars, so 87 +
        // 4 + 9 = 100.
        String cut = whole.subSequence(0, Math.max(0, end - readMoreText.length() - 4)) + "... ";
        SpannableString text = new SpannableString(cut + readMoreText);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                textView.setText(whole);
            }
        }, cut.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        // Without LinkMovementMethod the ClickableSpan receives no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
