/*
 * Shows a bottom-sheet chapter picker for one book. The builder inflates the layout and starts in
 * a loading state; loadChapters then fetches the chapter list for the current user, fills
 * ChapterAdapter, and copies the book and chapters into the local database on a background
 * executor. After the list first lays out, a one-shot layout listener posts the dialog itself as a
 * Runnable to cap the list at three quarters of the screen height. The sort button only flips the
 * LinearLayoutManager direction, so positions reported to ChapterSelectListener index the list in
 * fetched order.
 */
package app.book.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.app.AppApplication;

import io.legado.app.data.AppDatabase;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;

import java.util.List;

import okhttp3.Call;

import com.hjq.http.listener.HttpCallback;

import app.account.UserSession;

import status.BookCaseView;

import app.book.UserNavigator;
import app.support2.ExecutorHolder;

import app.refresh.util.ScreenUtils;

import anim.AnimationStyles;

import com.zenvalor.base.aop.SingleClick;

/**
 *    desc   : 选择框
 */
public final class ChapterMenu {

    /**
     * Contract for the picker's caller: onSelected receives the dialog, the adapter position and
     * the item at it, and onCancel is called only from the cancel icon.
     */
    public interface ChapterSelectListener<T> {

        void onSelected(BaseDialog dialog, int position, T t);

        void onCancel(BaseDialog dialog);
    }

    /**
     * 描述 : 列表选择对话框
     */
    public static final class ChapterMenuDialog
            extends BaseDialog.Builder<ChapterMenuDialog>
            implements com.chad.library.adapter.base.listener.OnItemClickListener, View.OnLayoutChangeListener, Runnable , BookCaseView {

        public final RecyclerView chapterList;
        public final ChapterAdapter adapter;
        public final StatusLayout statusLayout;
        public final ImageView cancelIcon;
        /**
         * Not final, so applySortOrder can rebuild it if it has been set to null; it is
         * re-attached to chapterList on every sort change.
         */
        public LinearLayoutManager layoutManager;
        public final TextView sortButton;
        @Nullable
        public ChapterSelectListener selectListener;
        /**
         * When true, item clicks and any click on the cancel icon or sort button dismiss the
         * dialog first.
         */
        public boolean dismissOnSelect = false;
        /**
         * Passed to applySortOrder as its ascending flag; starting true matches the non-reversed
         * layout set in the constructor, so the first tap on the sort button switches to reversed
         * layout.
         */
        public boolean reverseSort = true;

        public ChapterMenuDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_chapter_menu);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM);
            View contentView = getContentView();
            // Divides before multiplying: a 2401-pixel screen gives 2401/4 = 600, times 3 = 1800
            // pixels for the whole content view.
            int height=ScreenUtils.getScreenHeight(getContext())/4*3;
            contentView.getLayoutParams().height=height;
            // BOTTOM is not a case in the overridden setGravity, so the bottom animation chosen
            // above stays.
            setGravity(Gravity.BOTTOM);
            chapterList = findViewById(io.legado.app.R.id.rv_menu_list);
            statusLayout = findViewById(R.id.statusLayout);
            cancelIcon = findViewById(io.legado.app.R.id.tv_menu_cancel);
            sortButton = findViewById(R.id.tvOrderAsc);
            setOnClickListener(cancelIcon, sortButton);

            adapter = new ChapterAdapter();
            adapter.setOnItemClickListener(this);

            layoutManager = new LinearLayoutManager(getContext());
            // Starts in adapter order, top to bottom; applySortOrder later changes these two flags
            // together.
            layoutManager.setStackFromEnd(false);
            layoutManager.setReverseLayout(false);
            chapterList.setLayoutManager(layoutManager);
            chapterList.setAdapter(adapter);

            // The list stays in the loading state until a loadChapters response switches it.
            showLoading();
        }

        public final int getScreenHeight() {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            return  dm.heightPixels;
        }

        /**
         * Changes only the layout direction, never the data: ascending false sets both
         * stackFromEnd and reverseLayout so the adapter's first item is drawn at the bottom. The
         * button label names the order a further tap selects.
         */
        public final void applySortOrder(boolean ascending) {
            if (!ascending) {
                sortButton.setText("正序");
            } else {
                sortButton.setText("倒序");
            }
            if (layoutManager == null) {
                layoutManager = new LinearLayoutManager(getContext());
            }
            layoutManager.setStackFromEnd(!ascending);
            layoutManager.setReverseLayout(!ascending);
            // Setting the manager again and notifying a full data change make the RecyclerView lay
            // out and rebind every row in the new direction.
            chapterList.setLayoutManager(layoutManager);
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }
        /**
         * Starts the chapter request with the application-wide lifecycle and the session's user
         * id, and returns this at once for chaining; the callbacks run later. serialTime is stored
         * only when the book is not yet in the local database.
         */
        public ChapterMenuDialog loadChapters(String bookId,long serialTime) {
            UserNavigator.requestChapterList(ApplicationLifecycle.getInstance(),
                    bookId,
                    UserSession.getInstance().getUserId(),
                    new HttpCallback<HttpData<List<BookChapter>>>() {
                        @Override
                        public void onSucceed(HttpData<List<BookChapter>> data) {
                            // A missing response or a null chapter list shows the empty state; a
                            // non-null empty list goes through showComplete with no rows.
                            if(data==null || data.getData()==null){
                                showEmpty();
                                return;
                            }
                            showComplete();
                            adapter.setList(data.getData());
                            // Registered after the rows are set, so the next layout of chapterList
                            // includes them; onLayoutChange removes it again, and each call of
                            // loadChapters adds it once more.
                            chapterList.addOnLayoutChangeListener(ChapterMenuDialog.this);
                            // The database work is moved off the callback thread onto the shared
                            // executor.
                            ExecutorHolder.getInstance().execute(()->saveBookAndChapters(bookId,serialTime,data));
                        }
                        @Override
                        public void onEnd(Call call) {
                            // Cancels the OkHttp call when the request reports its end, after
                            // success or failure.
                            call.cancel();
                        }

                        @Override
                        public void onFail(Exception e) {
                            // A failure leaves the list empty and replaces the loading state with
                            // the error state.
                            showError(null);
                        }
                    });
            return ChapterMenuDialog.this;
        }
        /**
         * Runs on the executor thread. The book row is inserted only when getBook returns null, so
         * an existing book keeps its stored serial time; the chapter rows for bookId are then
         * deleted and replaced by the fetched list, so the local copy matches it instead of
         * merging with older rows.
         */
        private static void saveBookAndChapters(String bookId,long serialTime,HttpData<List<BookChapter>> data){
            //本地没有该书籍时先保存书籍
            if(AppDatabase.Companion.getInstance(AppApplication.instance).getBookDao().getBook(bookId)==null) {
                Book book = new Book();
                book.setId(bookId);
                book.setSerialTimeLong(serialTime);
                AppDatabase.Companion.getInstance(AppApplication.instance).getBookDao().insert(book);
            }
            //保存章节列表 但是要先删除原来的在进行保存
            AppDatabase.Companion.getInstance(AppApplication.instance).getBookChapterDao().delByBook(bookId);//先清空
            // With a null list the delete above has still run, leaving no chapter rows for the
            // book.
            if(data.getData()!=null)
                AppDatabase.Companion.getInstance(AppApplication.instance).getBookChapterDao().insert(data.getData().toArray(new BookChapter[0]));//保存新的章节列表
        }
        public ChapterMenuDialog setDismissOnSelect(boolean dismiss) {
            dismissOnSelect = dismiss;
            return this;
        }

        /**
         * CENTER or CENTER_VERTICAL also switch to the center animation; any other gravity, such
         * as the BOTTOM set in the constructor, keeps the current animation.
         */
        @Override
        public ChapterMenuDialog setGravity(int gravity) {
            switch (gravity) {
                case Gravity.CENTER_VERTICAL:
                case Gravity.CENTER: setAnimStyle(AnimationStyles.ANIM_CENTER); break;
            }
            return super.setGravity(gravity);
        }

        /**
         * The listener is read at click time, so it may be set before or after loadChapters.
         */
        public ChapterMenuDialog setSelectListener(ChapterSelectListener listener) {
            selectListener = listener;
            return this;
        }

        @Override
        public StatusLayout getStatusLayout() {
            return statusLayout;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            // When dismissOnSelect is true this runs for every click, so even a sort toggle closes
            // the dialog before the order changes.
            if (dismissOnSelect)  dismiss();
            // The cancel icon dismisses even when dismissOnSelect is false, then reports onCancel
            // only if a listener is set.
            if(view == cancelIcon){
                dismiss();
                if (selectListener == null) return;
                selectListener.onCancel(getDialog());
            }
            if(view == sortButton){
                reverseSort = !reverseSort; // 切换排序顺序
                // First tap: true becomes false, so the list switches to reversed layout; the next
                // tap restores adapter order.
                applySortOrder(reverseSort);
            }
        }

        /**
         * The position is the adapter position in fetched order, unaffected by applySortOrder
         * because only the layout is reversed. The adapter parameter shadows the field, so the
         * item is read through this.adapter.
         */
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            if (dismissOnSelect)  dismiss();

            if (selectListener == null) return;

            selectListener.onSelected(getDialog(), position, this.adapter.getItem(position));
        }

        /**
         * {@link View.OnLayoutChangeListener}
         */
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removed on its first call so the height check runs once per loadChapters; posting
            // defers run() until this layout pass has finished, when getHeight reports the
            // laid-out size.
            chapterList.removeOnLayoutChangeListener(this);
            post(this);
        }

        /**
         * {@link Runnable}
         */
        @Override
        public void run() {
            // Caps the list at three quarters of the display height, otherwise lets it wrap its
            // rows. Example: heightPixels 2000 gives 2000/4*3 = 1500; a list laid out 1800 tall is
            // fixed at 1500, one laid out 900 tall gets WRAP_CONTENT.
            ViewGroup.LayoutParams listLayoutParams = chapterList.getLayoutParams();
            final int maxListHeight = (getScreenHeight() / 4 * 3); // 最高为屏幕高度的 3/4

            if (chapterList.getHeight() > maxListHeight) {
                // Params are reassigned only when they differ, since setLayoutParams requests
                // another layout.
                if (listLayoutParams.height != maxListHeight) {
                    listLayoutParams.height = maxListHeight;
                    chapterList.setLayoutParams(listLayoutParams);
                }
            } else {
                if (listLayoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    listLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    chapterList.setLayoutParams(listLayoutParams);
                }
            }
        }
    }

    /**
     * Binds each BookChapter to the menu_item row: title, lock icon and a divider line.
     */
    public static final class ChapterAdapter extends BaseQuickAdapter<BookChapter, BaseViewHolder> {

        public ChapterAdapter() {
            super(R.layout.menu_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, BookChapter item) {
            holder.setText(R.id.tv_menu_text, item.getT());
            // The lock shows for a paid chapter whose auth value is anything other than 1; unpaid
            // chapters hide it.
            if(item.getPay() && item.getAuth()!=1)
                holder.getView(R.id.iv_lock).setVisibility(View.VISIBLE);
            else
                holder.getView(R.id.iv_lock).setVisibility(View.GONE);
            // The divider is hidden only on the last row: with 3 rows, positions 0 and 1 show it
            // and 2 hides it; with a single row, position 0 is also last and hides it.
            if(getItemPosition(item) == 0){
                if (getItemCount() == 1) holder.getView(R.id.v_menu_line).setVisibility(View.GONE);
                else holder.getView(R.id.v_menu_line).setVisibility(View.VISIBLE);
            } else {
                if(getItemPosition(item) == getItemCount()-1)
                    holder.getView(R.id.v_menu_line).setVisibility(View.GONE);
                else
                    holder.getView(R.id.v_menu_line).setVisibility(View.VISIBLE);
            }
        }
    }
}
