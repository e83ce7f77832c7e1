/*
 * A bottom-anchored comment dialog built in init, which the constructor calls: it inflates the
 * layout, links an EmojiBoard to the text box, switches between the keyboard and the emoji panel,
 * and hands trimmed text to a CommentListener on send. A global-layout listener on the host
 * Activity's decor view measures the keyboard and grows the emoji panel to at least that height,
 * because the window does not resize for the keyboard. That listener is added in init, re-added in
 * onStart and removed in onStop. The send button is enabled for any non-blank text.
 */
package com.zenvalor.lib.base.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.base.R;
import com.zenvalor.lib.emoji.widget.EmojiBoard;

import app.account.UserSession;

import com.hjq.toast.Toaster;

import com.alibaba.android.arouter.launcher.ARouter;

import listener.CommentListener;

/**
 * 评论输入弹窗 - 用于用户输入评论
 * 功能特点：
 * 1. 支持文字+表情输入
 * 2. 集成系统键盘和EmojiBoard表情面板
 * 3. 根据内容动态控制发送按钮状态
 */
public class InputDialog extends AppCompatDialog {

    // 键盘高度
    public int keyboardHeight;
    // 上下文对象
    public Context context;
    // 布局根View
    public View rootView;
    // 表情面板
    public EmojiBoard emojiBoard;

    // 评论监听器
    public CommentListener listener;

    // 键盘高度布局监听
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 构造方法
     * @param context 上下文
     * @param hint 输入框提示文字
     */
    public InputDialog(@NonNull Context context, String hint) {
        super(context, R.style.bs_BaseDialogTheme);
        init(context, hint);
    }

    /**
     * 初始化弹窗
     */
    public void init(Context context, String hint) {
        // Kept so the layout listener and onStart and onStop can find the Activity through
        // getActivity, whose result they dereference.
        this.context = context;
        // 加载自定义布局
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);

        // ====== 控件初始化 ======
        EditText etComment = rootView.findViewById(R.id.etComment);
        RoundTextView tvSend = rootView.findViewById(R.id.tvSend);
        CheckBox smileCheckBox = rootView.findViewById(R.id.cb_smile);

        // 点击空白区域关闭弹窗
        rootView.findViewById(R.id.dialogBg).setOnClickListener(v -> dismiss());
        // 表情面板初始化
        emojiBoard = rootView.findViewById(R.id.input_emoji_board);
        // 获取键盘管理类
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 设置输入框提示
        etComment.setHint(hint);

        // 设置键盘高度监听
        addLayoutListener(context);
        // 输入框触摸监听
        etComment.setOnTouchListener((v, event) -> {
            // 如果表情面板显示且触摸松开，隐藏表情面板
            if (event.getAction() == MotionEvent.ACTION_UP && emojiBoard.isShown()) {
                // Unchecking keeps the toggle in step with the panel being hidden.
                smileCheckBox.setChecked(false);
                emojiBoard.setVisibility(View.GONE);
            }
            // Returning false lets the EditText still handle the touch, so the cursor moves and
            // the keyboard opens as usual.
            return false;
        });

        // 表情按钮点击事件
        smileCheckBox.setOnClickListener(v -> {
            if (emojiBoard.getVisibility() == View.VISIBLE) {
                // 如果表情面板已显示，则隐藏并显示键盘
                emojiBoard.setVisibility(View.GONE);
                // Both branches post their second step 50 ms later, so the keyboard or panel
                // change made in this click is applied first.
                emojiBoard.postDelayed(() -> showKeyboard(inputMethodManager, etComment), 50);
            } else {
                // 否则隐藏键盘并显示表情面板
                inputMethodManager.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
                emojiBoard.postDelayed(InputDialog.this::showEmojiBoard, 50);
            }
        });

        // 绑定表情面板到输入框
        emojiBoard.bindEditText(etComment);
        // 延迟显示键盘
        etComment.postDelayed(() -> {
            // Focus is requested before showSoftInput because the keyboard attaches to the focused
            // view; the 200 ms post runs this after init has returned.
            etComment.requestFocus();
            InputMethodManager imm =(InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etComment, 0);
            }
        }, 200);

        // 初始禁用发送按钮
        tvSend.setEnabled(false);
        // 发送按钮点击事件
        tvSend.setOnClickListener(v -> {
            // 未登录用户跳转登录页
            if (UserSession.getInstance().isInventedLogin()) {
                // A session reporting isInventedLogin goes to the login route; the dialog stays
                // open and keeps the text.
                ARouter.getInstance().build("/model_login/Login").navigation(context);
                return;
            }
            // 检查输入内容
            if (etComment.getText().toString().trim().length() == 0) {
                Toaster.show("请输入内容~~");
                return;
            }
            // 触发发送回调
            if (listener != null) {
                // With no listener set, the text is still cleared and the dialog still closes.
                listener.onSend(etComment.getText().toString().trim());
            }
            // 清空输入框并关闭弹窗
            etComment.setText("");
            // Clearing fires onTextChanged, which turns the button off again before the dialog is
            // dismissed.
            InputDialog.this.dismiss();
        });

        // 监听输入变化(控制发送按钮状态和颜色)
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Any non-whitespace character enables the button and switches to the darker color;
            // text of only spaces keeps it disabled and grey.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
                // 有内容才启用发送按钮
                tvSend.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
                // 更新按钮背景色
                tvSend.setBackgroundColor(!TextUtils.isEmpty(s.toString().trim()) ? ContextCompat.getColor(getContext(), R.color.color_4E6AF3) : ContextCompat.getColor(getContext(), R.color.color_CFCFCF));
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 监听返回键
        setOnKeyListener((dialog, keyCode, event) -> {
            // 返回键关闭弹窗
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                // Returning false still lets the dialog's own back handling run after this
                // dismiss.
                dismiss();
            }
            return false;
        });

        // 设置弹窗属性
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // ADJUST_NOTHING keeps the window size fixed when the keyboard opens, so the emoji panel
        // takes its height from the measured keyboard instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * 设置评论监听
     */
    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Remove then add keeps exactly one registration after init's add and across repeated
        // starts.
        if (layoutListener != null) {
            ViewTreeObserver observer = getActivity(context).getWindow().getDecorView().getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(layoutListener);
            observer.addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Keyboard measuring stops while the dialog is stopped; onStart adds the listener back.
        if (layoutListener != null) {
            getActivity(context).getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Static helper with no checks; callers pass the manager already taken from the dialog
     * context.
     */
    public static void showKeyboard(InputMethodManager inputMethodManager, EditText editText) {
        inputMethodManager.showSoftInput(editText, 0);
    }

    private void showEmojiBoard() {
        emojiBoard.setVisibility(View.VISIBLE);
    }

    /**
     * 设置键盘高度(调整表情面板高度)
     */
    public void setKeyboardHeight(int keyboardHeight) {
        // The panel only grows: at 600 with a keyboard of 840 it becomes 840, and a later 700
        // leaves it at 840.
        this.keyboardHeight = keyboardHeight;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) emojiBoard.getLayoutParams();
        // 表情面板高度至少等于键盘高度
        if (params.height < this.keyboardHeight) {
            params.height = this.keyboardHeight;
        }
        emojiBoard.setLayoutParams(params);
    }

    /**
     * 获取Context所属的Activity
     */
    public static Activity getActivity(Context context){
        // Follows getBaseContext through nested ContextWrappers until an Activity appears; returns
        // null for a null context or when no Activity is found.
        if(context==null){
            return null;
        }else if(context instanceof Activity){
            return (Activity)context;
        }else if(context instanceof ContextWrapper){
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * 监听键盘高度变化(用于调整表情面板高度)
     */
    public void addLayoutListener(Context context) {
        // The context must resolve to an Activity, since this lookup uses the result of
        // getActivity directly.
        ViewTreeObserver observer = getActivity(context).getWindow().getDecorView().getViewTreeObserver();
        layoutListener = () -> {
            Rect rect = new Rect();
            getActivity(context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Example: decor height 2340 with a visible frame from 0 to 1500 gives 2340 - 1500 =
            // 840.
            int displayHeight = rect.bottom - rect.top;
            int height = getActivity(context).getWindow().getDecorView().getHeight();
            int keyboardHeight = height - displayHeight;
            // 键盘高度超过100像素才更新
            if (keyboardHeight > 100) {
                // Only differences above 100 reach setKeyboardHeight; 80, for example, leaves the
                // panel as it is.
                setKeyboardHeight(keyboardHeight);
            }
        };
        observer.addOnGlobalLayoutListener(layoutListener);
    }
}
