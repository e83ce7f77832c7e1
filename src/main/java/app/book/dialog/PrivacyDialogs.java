/*
 * Shows a privacy consent dialog and a follow-up warning dialog, both inflated from one layout and
 * kept in one static slot, so showing either replaces any dialog already held there. Neither is
 * cancelable, and the buttons do not dismiss. Each button only tells the caller's listener which
 * view was tapped and which dialog it came from, so the caller must call dismissPrivacyDialog. The
 * user agreement and privacy policy links open a shared web page route through ARouter, with the
 * page url read from string resources.
 */
package app.book.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenvalor.read.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class PrivacyDialogs {
    /**
     * A single slot shared by both show methods. Each show dismisses and clears what it holds
     * before storing a new dialog, and dismissPrivacyDialog dismisses it and sets it back to null.
     */
    public static Dialog privacyDialog;

    /**
     * Builds a fresh dialog on every call. Both buttons report option 1, and the underlined bold
     * agreement and privacy views each open their page.
     */
    public static void showPrivacyDialog(Context context, ViewClickListener listener) {
        // 显示协议弹框
        if (privacyDialog != null) {
            dismissPrivacyDialog(); // 如果已经有一个协议弹窗在显示，先关闭它
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        privacyDialog = new Dialog(context);
        privacyDialog.setCancelable(false); // 不可取消对话框
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.setContentView(view);
        // The transparent window background lets the inflated layout's own background show without
        // the default dialog window background behind it.
        privacyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvProtocol = view.findViewById(R.id.text_name);
        TextView noTv = view.findViewById(R.id.notargee);  // 不同意按钮
        TextView yesTv = view.findViewById(R.id.argee); // 同意按钮

        TextView tvUserAgreement = view.findViewById(R.id.tvUserAgreement);
        TextView tvUserPrivacy = view.findViewById(R.id.tvUserPrivacy);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(io.legado.app.R.string.mine_information_protection);

        // This dialog makes llBtShape and llUserPrivacy visible, while the warning dialog hides
        // both, so the agreement and privacy views there cannot be seen.
        view.findViewById(R.id.llBtShape).setVisibility(View.VISIBLE);
        view.findViewById(R.id.llUserPrivacy).setVisibility(View.VISIBLE);
        tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvUserPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvUserPrivacy.getPaint().setFakeBoldText(true);
        tvUserAgreement.getPaint().setFakeBoldText(true);

        // 设置协议文本内容
        tvProtocol.setText(context.getString(io.legado.app.R.string.str_privacy_text));
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setHighlightColor(Color.parseColor("#36969696"));

        // 不同意按钮点击事件
        noTv.setOnClickListener(v -> onRefuseClick(listener, v));

        // 同意按钮点击事件
        yesTv.setOnClickListener(v -> onAgreeClick(listener, v));

        tvUserAgreement.setOnClickListener(v -> openUserAgreement(context, v));

        tvUserPrivacy.setOnClickListener(v -> openPrivacyPolicy(context, v));

        privacyDialog.show();
    }

    public static void dismissPrivacyDialog() {
        if (privacyDialog != null) {
            privacyDialog.dismiss();
            privacyDialog = null;
        }
    }

    /**
     * Uses the same layout and the same non-cancelable rules as showPrivacyDialog, but changes the
     * title and relabels the decline button. It hides the link rows and builds the body from five
     * string parts with two styled spans. Both buttons report option 2.
     */
    public static void showPrivacyWarningDialog(Context context, ViewClickListener listener) {
        // 显示协议弹框
        if (privacyDialog != null) {
            dismissPrivacyDialog(); // 如果已经有一个协议弹窗在显示，先关闭它
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        privacyDialog = new Dialog(context);
        privacyDialog.setCancelable(false); // 不可取消对话框
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.setContentView(view);
        privacyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvProtocol = view.findViewById(R.id.text_name);
        TextView noTv = view.findViewById(R.id.notargee);  // 不同意按钮
        noTv.setText(io.legado.app.R.string.common_not_to_use);
        TextView yesTv = view.findViewById(R.id.argee); // 同意按钮

        TextView tvUserAgreement = view.findViewById(R.id.tvUserAgreement);
        TextView tvUserPrivacy = view.findViewById(R.id.tvUserPrivacy);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(context.getString(io.legado.app.R.string.common_warm_prompt));

        view.findViewById(R.id.llBtShape).setVisibility(View.GONE);
        view.findViewById(R.id.llUserPrivacy).setVisibility(View.GONE);
        tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvUserPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvUserPrivacy.getPaint().setFakeBoldText(true);
        tvUserAgreement.getPaint().setFakeBoldText(true);


        // 定义文本内容
        String part1 = context.getString(io.legado.app.R.string.mine_agree_privacy_policy) + "\n\n";
        String part2 = context.getString(io.legado.app.R.string.mine_continue_using_app) + "\n\n";
        String part3 = context.getString(io.legado.app.R.string.mine_respect_your_choice);
        String part4 = context.getString(io.legado.app.R.string.common_privacy_policy);
        String part5 = context.getString(io.legado.app.R.string.mine_relevant_materials_before);

        // 拼接完整内容
        String fullText = part1 + part2 + part3 + part4 + part5;

        // 设置文本内容
        SpannableString spannableString = new SpannableString(fullText);
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, io.legado.app.R.color.color_5A8DDF)); // 设置字体颜色
                ds.setUnderlineText(false); // 去除下划线
            }
        };
        // span2 covers exactly part2 with its trailing newlines and paints it blue without an
        // underline. For example, a part1 of 10 characters plus 2 newlines and a part2 of 8 plus 2
        // give the range [12, 22).
        spannableString.setSpan(span2, part1.length(), (part1 + part2).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan span4 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转到隐私政策页面
                ARouter.getInstance()
                        .build("/model_web_comment/common_web")
                        .withString("url", context.getString(io.legado.app.R.string.str_privacy_agreement))
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .navigation(context);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.color_333333)); // 设置字体颜色
                ds.setUnderlineText(true); // 添加下划线
                ds.setFakeBoldText(true);
            }
        };
        // span4 starts where part3 ends and covers exactly part4. Continuing the example, a part3
        // of 6 characters and a part4 of 4 give [28, 32). Tapping it opens the same privacy route
        // that openPrivacyPolicy uses.
        spannableString.setSpan(span4, (part1 + part2 + part3).length(), (part1 + part2 + part3 + part4).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置协议文本内容
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setHighlightColor(Color.parseColor("#36969696"));
        tvProtocol.setText(spannableString);

        // 不同意按钮点击事件
        noTv.setOnClickListener(v -> onDeclineClick(listener, v));
        // 同意按钮点击事件
        yesTv.setOnClickListener(v -> onAcceptClick(listener, v));

        privacyDialog.show();
    }

    /**
     * Both first-dialog buttons report 1, so a listener tells agree from refuse by the view passed
     * in, not by the number.
     */
    public static void onAgreeClick(ViewClickListener listener, View view) {
        // 同意协议后的处理
        listener.onOptionClick(view, 1);
    }

    public static void onRefuseClick(ViewClickListener listener, View view) {
        // 不同意协议后的处理
        listener.onOptionClick(view, 1);
    }

    /**
     * Both warning-dialog buttons report 2, so here too the view identifies which button was
     * tapped.
     */
    public static void onAcceptClick(ViewClickListener listener, View view) {
        // 同意协议后的处理
        listener.onOptionClick(view, 2);
    }

    public static void onDeclineClick(ViewClickListener listener, View view) {
        // 不同意协议后的处理
        listener.onOptionClick(view, 2);
    }

    /**
     * Opens the shared web page route with the user-agreement string as its "url" extra and a
     * slide-from-right transition.
     */
    public static void openUserAgreement(Context context, View view) {
        // 跳转到用户协议页面
        ARouter.getInstance().build("/model_web_comment/common_web")
                .withString("url", context.getString(io.legado.app.R.string.str_user_agreement))
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(context);
    }

    public static void openPrivacyPolicy(Context context, View view) {
        // 跳转到隐私政策页面
        ARouter.getInstance().build("/model_web_comment/common_web")
                .withString("url", context.getString(io.legado.app.R.string.str_privacy_agreement))
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(context);
    }

    /**
     * optionNum is 1 from showPrivacyDialog and 2 from showPrivacyWarningDialog, and view is the
     * button that was tapped.
     */
    public interface ViewClickListener {
        void onOptionClick(View view, int optionNum);
    }

}
