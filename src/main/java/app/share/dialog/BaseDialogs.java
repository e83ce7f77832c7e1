/*
 * Shows a menu dialog whose rows come from a MenuAdapter and whose clicks reach a nullable
 * OnMenuSelectListener. Callers chain the setters. setItems fills the adapter and adds a layout
 * listener that fires once, and after the next layout the posted run caps the list height at three
 * quarters of the screen or sets it back to wrap-content. A row click or a cancel click dismisses
 * first when dismissOnClick is set, and only then reports to the listener.
 */
package app.share.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.R;
import com.zenvalor.lib.base.adapters.MenuAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.zenvalor.base.aop.SingleClick;

import anim.AnimationStyles;

public class BaseDialogs {
    /**
     * 选项卡弹窗
     */
    public static class MenuDialog extends BaseDialog.Builder<MenuDialog>
            implements OnItemClickListener,
            View.OnLayoutChangeListener, Runnable {

        public final RecyclerView recyclerView;
        public final TextView cancelView;
        /**
         * When true, each row click and each click reaching onClick dismisses the dialog before
         * the listener is called.
         */
        public boolean dismissOnClick = true;
        public MenuAdapter adapter;
        @Nullable
        public OnMenuSelectListener listener;

        public MenuDialog(Context context) {
            super(context);
            setContentView(R.layout.bs_menucomm_dialog);
            setAnimStyle(AnimationStyles.ANIM_DIALOG);
            recyclerView = findViewById(R.id.rv_menu_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            cancelView = findViewById(R.id.tv_menu_cancel);
            // Registers the cancel text so its clicks arrive in onClick, where it is recognised by
            // identity.
            setOnClickListener(cancelView);
            adapter = new MenuAdapter();
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);

        }

        public final int getScreenHeight() {
            Resources res = getResources();
            return res.getDisplayMetrics().heightPixels;
        }

        public MenuDialog setCancelText(@StringRes int id) {
            return setCancelText(getString(id));
        }

        public MenuDialog setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public MenuDialog setCancelText(CharSequence text) {
            cancelView.setText(text);
            return this;
        }

        @Override
        public MenuDialog setGravity(int gravity) {
            // Centered menus drop the cancel text and use the center animation; other gravities
            // keep both as already set.
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setCancelText(null);
                setAnimStyle(AnimationStyles.ANIM_CENTER);
            }
            return super.setGravity(gravity);
        }

        /**
         * The list is raw, so any item type is accepted, and the same objects come back unchanged
         * in onSelected. The layout listener is added here so the height check runs after the new
         * rows are laid out.
         */
        public MenuDialog setItems(List items) {
            adapter.setList(items);
            recyclerView.addOnLayoutChangeListener(this);
            return this;
        }

        /**
         * Resolves each string resource in the given order, so an empty ids array gives an empty
         * menu.
         */
        public MenuDialog setItems(@StringRes int... ids) {
            List<String> items = new ArrayList<>(ids.length);
            for (int id : ids) {
                items.add(getString(id));
            }
            return setItems(items);
        }

        public MenuDialog setItems(String... items) {
            return setItems(Arrays.asList(items));
        }

        public MenuDialog setOnSelectedListener(OnMenuSelectListener listener) {
            this.listener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (dismissOnClick)
                dismiss();
            // Only the cancel view triggers onCancel; any other view routed here is just dismissed
            // (when enabled) without a callback.
            if (view == cancelView) {
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }

        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            if (dismissOnClick)
                dismiss();
            if (listener == null) {
                return;
            }
            // The item is read from this dialog's adapter field, not the adapter parameter, and is
            // passed through the raw listener type without a type check.
            this.listener.onSelected(getDialog(), position, this.adapter.getItem(position));
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removed at once so the height is adjusted only once per setItems call; run is posted
            // rather than called directly so it reads the finished layout.
            recyclerView.removeOnLayoutChangeListener(this);
            post(this);
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            int screenHeight = getScreenHeight();
            // Divides before multiplying, so a 2400 px screen gives 600 * 3 = 1800, and a 2401 px
            // screen gives the same 1800.
            int maxHeight = (screenHeight / 4 * 3);
            if (recyclerView.getHeight() > maxHeight) {
                // Returns early when the params already hold the wanted height, which avoids a
                // needless setLayoutParams and relayout.
                if (layoutParams.height == maxHeight) {
                    return;
                }
                layoutParams.height = maxHeight;
                recyclerView.setLayoutParams(layoutParams);
            } else {
                if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    return;
                }
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Callbacks receive the BaseDialog from getDialog(); T is not enforced, because MenuDialog
     * stores this listener as a raw type.
     */
    public interface OnMenuSelectListener<T> {
        void onSelected(BaseDialog dialog, int position, T item);

        void onCancel(BaseDialog dialog);
    }
}
