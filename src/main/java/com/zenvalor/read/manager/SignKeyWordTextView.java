package com.zenvalor.read.manager;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.read.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * TextView that colors the first match of signText within its text.
 */
public class SignKeyWordTextView extends AppCompatTextView {

    public String signText;
    public int signTextColor;

    /**
     * Starts as null so a value stored by the super constructor's setText call is kept; null builds as empty.
     */
    public String text;

    /**
     * Without attributes signText stays null and signTextColor 0, so no highlight is drawn until
     * the setters are called.
     */
    public SignKeyWordTextView(Context context) {
        super(context);
    }

    public SignKeyWordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(attrs);
        setText(text); // 重新设置文本以应用高亮显示
    }

    // 从xml中提取属性
    public final void parseAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SignKeyWordTextView);

        // Index 0 and 1 follow the attribute order in the SignKeyWordTextView styleable.
        signText = ta.getString(0);
        signTextColor = ta.getColor(1, getTextColors().getDefaultColor());

        ta.recycle(); // 回收TypedArray
    }


    // 构建高亮显示的 SpannableStringBuilder
    public final SpannableStringBuilder buildHighlightedText() {
        // Both empty checks return before Pattern.compile, so empty input never reaches the regex.
        if (TextUtils.isEmpty(text)) {
            return new SpannableStringBuilder("");
        }

        if (TextUtils.isEmpty(signText)) {
            return new SpannableStringBuilder(text);
        }

        SpannableStringBuilder result = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(signTextColor);

        // signText is quoted before compiling, so characters such as "." or "(" are matched literally.
        Pattern p = Pattern.compile(Pattern.quote(signText));
        Matcher m = p.matcher(text);
        // The loop runs at most once because of the break below.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // A span object can be attached only once in a builder, so highlighting every match
            // needs a new span for each.
            result.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            break; // 只处理第一个匹配项，如果需要处理所有匹配项，可以去掉 break
        }
        return result;
    }

    /**
     * 设置要高亮显示的文字
     * @param signText 要高亮显示的文字
     */
    public void setSignText(String signText) {
        this.signText = signText;
        // Calling setText rebuilds the spans with the new keyword.
        setText(text); // 重新设置文本以应用高亮显示
    }

    /**
     * 设置高亮显示文字的颜色
     * @param signTextColor 高亮显示文字的颜色
     */
    public void setSignTextColor(int signTextColor) {
        this.signTextColor = signTextColor;
        setText(text); // 重新设置文本以应用高亮显示
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // The plain string is stored so the setters can rebuild it later; a null text is stored as empty.
        this.text = text == null ? "" : text.toString();
        // The super constructor may call setText before the field initializers run, when text is
        // still null; buildHighlightedText copes because TextUtils.isEmpty treats null as empty.
        super.setText(buildHighlightedText(), type);
    }
}
