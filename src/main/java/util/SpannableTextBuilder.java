/*
 * Collects text in one spannable builder and remembers where the latest append began, so
 * highlight() bolds exactly that piece. Calls chain.
 */
package util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * Builds a text piece by piece; highlight() sets the piece appended last in bold.
 */
public class SpannableTextBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int lastStart;

    public static SpannableTextBuilder from(String text) {
        return new SpannableTextBuilder().append(text);
    }

    public SpannableTextBuilder append(String text) {
        // Taken before appending: with from("ab").append("cd") lastStart is 2, so a highlight
        // covers offsets 2 to 4, just "cd".
        lastStart = builder.length();
        builder.append(text);
        return this;
    }

    public SpannableTextBuilder highlight() {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later at the span's end out of the bold.
        builder.setSpan(new StyleSpan(Typeface.BOLD), lastStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence build() {
        // The live builder is handed back, so later appends show in text already built.
        return builder;
    }
}
