/*
 * Shows a centered, screen-wide dialog listing recommended books, with a close button; tapping a
 * book closes the dialog and hands that book to the caller's listener. Showing it logs an exposure
 * event and stores today's date, and dismissing drops the held context and listener.
 */
package app.share.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.R;
import com.zenvalor.lib.base.adapters.VipBackRecommendAdapter;

import java.util.List;

import app.refresh.util.DateUtils;
import app.refresh.util.ScreenUtils;
import app.refresh.util.PreferenceStore;

import anim.AnimationStyles;

import app.stats.event.EventTracker;

@SuppressWarnings({"unused", "UnusedReturnValue", "WeakerAccess"})
public class VipKeepDialogs {

    public static final class VipKeepDialog extends BaseDialog.Builder<VipKeepDialog> {

        public final List<BookBean> books;
        public final RecyclerView bookList;
        public ImageView closeView;
        public VipBackRecommendAdapter bookAdapter;
        public BookClickListener listener;
        public Context context;

        /**
         * The context must be an AppCompatActivity, because the screen size is read through a cast
         * of getContext() and its first entry becomes the dialog width. The given books list is
         * kept as passed and loaded into the adapter.
         */
        public VipKeepDialog(final Context context,
                             final List<BookBean> books, BookClickListener listener) {
            super(context);
            this.listener = listener;
            this.context = context;
            this.books = books;
            setContentView(R.layout.bs_keep_vip_dialog);
            setWidth(ScreenUtils.getScreenSize((AppCompatActivity) getContext())[0]);
            setAnimStyle(AnimationStyles.ANIM_DIALOG);
            setGravity(Gravity.CENTER);
            closeView = findViewById(R.id.keep_dialog_close);
            bookList = findViewById(R.id.recycler_view);
            bookList.setLayoutManager(new LinearLayoutManager(context));
            setCanceledOnTouchOutside(true);
            bookAdapter = new VipBackRecommendAdapter();
            // The lambda passes the constructor's listener argument rather than the field, so the
            // click still reaches the caller even though the dismiss() inside onBookClicked clears
            // the field first.
            bookAdapter.setOnItemClickListener((adapter, view, position) -> {
                onBookClicked(listener, adapter, view, position);
            });
            closeView.setOnClickListener(v -> dismiss());
            bookList.setAdapter(bookAdapter);
            bookAdapter.setList(books);
        }

        /**
         * Dismisses before notifying, so the dialog is already closed when clickBook runs; with a
         * null listener the tap only closes it.
         */
        private void onBookClicked(BookClickListener listener, BaseQuickAdapter adapter, View view, int position) {
            dismiss();
            if (listener != null) {
                listener.clickBook(bookAdapter.getItem(position));
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
            context = null;
            listener = null;
        }

        @Override
        public void show() {
            super.show();
            EventTracker.dispatch(getContext(), "pg_module_exp", EventTracker.newBuilder()
                    .with("module_type", "vip_content_keep_dialog")
                    .getParams());
            // Saves the current date, formatted as year-month-day, under a fixed key each time the
            // dialog is shown.
            PreferenceStore.getInstance().putString("today_date_content_keep",
                    DateUtils.formatNow("yyyy-MM-dd"));
        }
    }

    public interface BookClickListener {
        void clickBook(BookBean b);

        void finish();
    }
}
