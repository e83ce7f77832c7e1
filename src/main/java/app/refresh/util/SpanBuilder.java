/*
 * Makes chosen substrings of a TextView's text clickable and colored: each SpanBuilder pairs a
 * substring with a color and an optional ClickableSpan, and setClickableText wraps each pair in
 * its own span that forwards clicks and styling to it.
 */
package app.refresh.util;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class SpanBuilder {
    public String text;
    public int color;
    public ClickableSpan span;

    public SpanBuilder(String t, int c, ClickableSpan sp) {
        this.text = t;
        this.color = c;
        this.span = sp;
    }

    /**
     * Does nothing for a null view or an empty string. Each segment is located with indexOf, so
     * only its first occurrence becomes clickable. A segment not found is skipped.
     */
    public static void setClickableText(TextView textView, String str, SpanBuilder... spans) {
        if (textView != null && !TextUtils.isEmpty(str)) {
            // Without LinkMovementMethod, touches would not reach ClickableSpans and clicks would
            // do nothing.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableString span_str = new SpannableString(str);
            if (spans != null && spans.length > 0) {
                for(int i = 0; i < spans.length; ++i) {
                    final SpanBuilder builder = spans[i];
                    // e.g. in "agree to Terms", "Terms" starts at 9, so the span covers 9 up to
                    // 14.
                    int start = str.indexOf(builder.text);
                    if (start < 0) {
                        continue;
                    }
                    span_str.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // With a null delegate the text is still colored, but clicking it does
                            // nothing.
                            if (builder.span != null) {
                                builder.span.onClick(widget);
                            }

                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            if (builder.span != null) {
                                builder.span.updateDrawState(ds);
                            }

                            // Applied after the delegate's styling, so this color and the missing
                            // underline override whatever the delegate set.
                            ds.setColor(builder.color);
                            ds.setUnderlineText(false);
                        }
                    }, start, start + builder.text.length(), 0);
                }
            }

            textView.setText(span_str);
        }
    }
}
