/*
 * A bottom-anchored comment dialog: the constructor calls init, which inflates the layout and
 * wires the text box, the emoji toggle, the send button and a horizontal row of preset comments,
 * then starts loading those presets over HTTP. A global-layout listener on the host Activity's
 * decor view measures the keyboard and grows the emoji panel to at least that height, because the
 * window is set not to resize for the keyboard. The send button is enabled only while the text
 * matches the pattern in containsChinese. Callers register a CommentListener through setListener
 * after construction to receive the trimmed text on send.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.base.R;
import com.zenvalor.lib.base.adapters.PresetCommentAdapter;
import com.zenvalor.lib.emoji.widget.EmojiBoard;
import com.zenvalor.lib.http.model.HttpData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.hjq.http.listener.HttpCallback;

import app.account.UserSession;

import app.book.UserNavigator;

import com.hjq.toast.Toaster;

import com.alibaba.android.arouter.launcher.ARouter;

import listener.CommentListener;

/**
 * 书籍评论输入弹窗 - 用于用户输入书籍评论
 * 功能特点：
 * 1. 支持文字+表情输入
 * 2. 集成系统键盘和EmojiBoard表情面板
 * 3. 支持预设评论快捷选择
 * 4. 字符数限制提示(最大300字)
 * 5. 根据内容动态控制发送按钮状态
 */
public class BookCommentInputDialog extends AppCompatDialog {

    // 键盘高度
    public int keyboardHeight;
    // 上下文对象
    public Context context;
    // 布局根View
    public View rootView;
    // 表情面板
    public EmojiBoard emojiBoard;
    // 预设评论适配器
    public PresetCommentAdapter presetAdapter;
    // 预设评论区域
    public RecyclerView presetRecycler;
    // 评论监听器
    public CommentListener listener;
    // 性别(1男,其余女)
    public int gender;

    /**
     * Shows the typed length as n/300; the cap applies to this label only.
     */
    public TextView charSizeView;

    // 键盘高度监听(注册在Activity的DecorView上)
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 构造方法
     * @param context 上下文
     * @param hint 输入框提示文字
     * @param gender 性别(1男,其余女)
     */
    public BookCommentInputDialog(@NonNull Context context, String hint, int gender) {
        // gender is assigned before init because init ends by calling loadPresetComments, which
        // reads it to pick the preset key.
        super(context, R.style.bs_BaseDialogTheme);
        this.gender = gender;
        init(context, hint);
    }

    /**
     * 初始化弹窗
     */
    public void init(Context context, String hint) {
        // Kept for the decor-view listener and the attach and detach hooks, which all look up the
        // Activity from this context through getActivity and dereference the result.
        this.context = context;
        
        // 加载自定义布局
        rootView = LayoutInflater.from(context).inflate(R.layout.com_book_comment_dialog, null);

        // ====== 控件初始化 ======
        EditText etComment = rootView.findViewById(R.id.etComment);
        charSizeView = rootView.findViewById(R.id.tvInputCharSize);
        presetRecycler = rootView.findViewById(R.id.presetCommentRv);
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
            // Returning false leaves the touch to the EditText, so cursor placement and the
            // keyboard still work.
            return false;
        });

        // 表情按钮点击事件
        smileCheckBox.setOnClickListener(v -> {
            if (emojiBoard.getVisibility() == View.VISIBLE) {
                // 如果表情面板已显示，则隐藏并显示键盘
                emojiBoard.setVisibility(View.GONE);
                // Each switch is posted 50 ms later, so the change made in this click (panel
                // hidden or keyboard dismissed) is applied before the other view appears.
                emojiBoard.postDelayed(() -> showKeyboard(inputMethodManager, etComment), 50);
            } else {
                // 否则隐藏键盘并显示表情面板
                inputMethodManager.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
                emojiBoard.postDelayed(BookCommentInputDialog.this::showEmojiBoard, 50);
            }
        });

        // 绑定表情面板到输入框
        emojiBoard.bindEditText(etComment);
        // 延迟显示键盘
        etComment.postDelayed(() -> {
            // Focus comes first because showSoftInput acts on the focused view; the 200 ms post
            // runs this after init has returned and the dialog has had time to show.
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
                // A session reporting isInventedLogin is routed to the login page and the dialog
                // stays open with its text intact.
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
                // The listener is optional; without one the text is still cleared and the dialog
                // still closes.
                listener.onSend(etComment.getText().toString().trim());
            }
            // 清空输入框并关闭弹窗
            etComment.setText("");
            // Clearing the text fires onTextChanged, which disables the button again before
            // dismiss.
            BookCommentInputDialog.this.dismiss();
        });

        // 监听输入变化(控制发送按钮状态和颜色)
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Enabled state and color both come from containsChinese, so text such as "hello"
            // leaves the button disabled and light while "好" enables it and turns it dark.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
                // 包含中文才启用发送按钮
                tvSend.setEnabled(containsChinese(s.toString()));
                // 更新按钮背景色
                tvSend.setBackgroundColor(containsChinese(s.toString()) ? ContextCompat.getColor(getContext(), R.color.color_4E6AF3) : ContextCompat.getColor(getContext(), R.color.color_B3AFFF));

                // Length counts UTF-16 chars of the whole text: empty gives "0/300", 150 gives
                // "150/300", 350 gives "300/300".
                charSizeView.setText(TextUtils.isEmpty(s) ? "0/300" : s.length()>300 ? "300/300" : s.length()+"/300");
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 监听返回键
        setOnKeyListener((dialog, keyCode, event) -> {
            // 返回键关闭弹窗
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                // Returning false still passes the key on to the dialog's own handling.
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
        // ADJUST_NOTHING stops the window from resizing for the keyboard, which is why the emoji
        // panel is sized from the measured keyboard height instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // 初始化预设评论区域
        presetAdapter =new PresetCommentAdapter();
        // Presets scroll in one horizontal row.
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
        presetRecycler.setLayoutManager(linearLayoutManager);
        presetRecycler.setAdapter(presetAdapter);
        // 预设评论点击事件
        presetAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 追加选中的预设评论到输入框
            etComment.setText(etComment.getText().toString()+presetAdapter.getItem(position));
            // The preset was appended to the existing text rather than replacing it; the cursor
            // moves to the end so typing continues after it.
            etComment.setSelection(etComment.length());
        });
        // 加载预设评论
        loadPresetComments();
    }

    /**
     * 设置评论监听
     */
    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    /**
     * Static helper with no checks; callers pass the manager already fetched from the dialog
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
        // The panel height only grows: with the panel at 600 and a keyboard of 840 it becomes 840,
        // and a later 700 leaves it at 840.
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
        // Walks the ContextWrapper chain through getBaseContext until an Activity is found,
        // returning null when the context is null or the chain ends without one.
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
        // Registered at once during init; the context must resolve to an Activity or this lookup
        // dereferences null.
        ViewTreeObserver observer = getActivity(context).getWindow().getDecorView().getViewTreeObserver();
        layoutListener = () -> {
            Rect rect = new Rect();
            getActivity(context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Example: decor height 2340 and a visible frame from 0 to 1500 give 2340 - 1500 =
            // 840, which is passed on; a difference of 80 is at or below the threshold and changes
            // nothing.
            int displayHeight = rect.bottom - rect.top;
            int height = getActivity(context).getWindow().getDecorView().getHeight();
            int keyboardHeight = height - displayHeight;
            // 键盘高度超过100像素才更新
            if (keyboardHeight > 100) {
                setKeyboardHeight(keyboardHeight);
            }
        };
        observer.addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps a single registration even though init has already added
        // the same listener.
        if (layoutListener != null) {
            ViewTreeObserver observer = getActivity(context).getWindow().getDecorView().getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(layoutListener);
            observer.addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (layoutListener != null) {
            ViewTreeObserver observer = getActivity(context).getWindow().getDecorView().getViewTreeObserver();
            // isAlive is checked because removing from an observer that is no longer alive throws
            // IllegalStateException.
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    /**
     * 判断是否包含中文字符
     */
    public boolean containsChinese(String str) {
        // Blank or whitespace-only input returns false before the pattern runs; str must not be
        // null because trim is called on it.
        if (TextUtils.isEmpty(str.trim())) {
            return false;
        }
        // One match anywhere is enough: "abc好" returns true, "abc" returns false.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    public final void loadPresetComments() {
        // gender 1 selects the BOY-PRE-CMNT key; any other value selects GIRL-PRE-CMNT.
        UserNavigator.fetchSysSetValue(gender == 1 ? "BOY-PRE-CMNT" : "GIRL-PRE-CMNT",new HttpCallback<HttpData<List<String>>>() {
            @Override
            public void onFail(Exception e) {
                // On a failed request or an unsuccessful response the preset row is hidden;
                // nothing in this class makes it visible again.
                presetRecycler.setVisibility(View.GONE);
            }

            @Override
            public void onSucceed(HttpData<List<String>> data) {
                if (data == null || !data.isSuccess()) {
                    presetRecycler.setVisibility(View.GONE);
                    return;
                }
                // A successful response replaces the adapter's list with the returned strings.
                presetAdapter.setList(data.getData());
            }
        });
    }
}
