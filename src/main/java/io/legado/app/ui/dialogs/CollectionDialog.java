/*
 * Builds a centered, screen-wide dialog that lists the given books in a vertical RecyclerView and
 * passes a tapped book to a callback. All setup happens in the constructor: it inflates the
 * layout, attaches a ReaderRecommendAdapter, fills it with the books and sends one exposure event
 * per book through EventTracker. A tap dismisses the dialog before the book is forwarded, and
 * dismiss drops the builder's context and callback references.
 */
package io.legado.app.ui.dialogs;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.base.info.BookBean;
import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.base.BaseDialog;

import io.legado.app.R;
import io.legado.app.ui.book.read.adapter.ReaderRecommendAdapter;

import java.util.List;

import app.refresh.util.ScreenUtils;

import app.stats.event.EventTracker;

import anim.AnimationStyles;

public class CollectionDialog {

    public interface ClickBookCallBack {

        void clickBook(BookBean bookBean);
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private ClickBookCallBack callBack;
        private Context mContext;
        private final String bookId;
        private final int channelType;
        private final RecyclerView gridViewRecommendBooks;
        private final ReaderRecommendAdapter mReaderRecommendAdapter;
        private final List<BookBean> mBookBeanList;
        private final String women;
        private final String man;
        private final String exitHint;
        private String mRefererPageName = null;

        public Builder(Context context, final String bookId, final List<BookBean> bookBeanList, final int channelType, final String refererPageName, final ClickBookCallBack callBack) {
            super(context);
            this.callBack = callBack;
            this.channelType = channelType;
            this.bookId = bookId;
            mContext = context;
            mBookBeanList = bookBeanList;
            mRefererPageName=refererPageName;
            setContentView(R.layout.reader_dialog_recommend);
            // The context must be an AppCompatActivity, because getContext() is cast to it here to
            // read the screen size. Index 0 of the result becomes the dialog width.
            int[]         screenWH = ScreenUtils.getScreenSize((AppCompatActivity) getContext());
            setWidth(screenWH[0]);
            setAnimStyle(AnimationStyles.ANIM_DIALOG);
            setGravity(Gravity.CENTER);
            gridViewRecommendBooks = findViewById(R.id.recycler_view);
            gridViewRecommendBooks.setLayoutManager(new LinearLayoutManager(context));
            setCanceledOnTouchOutside(true);

            mReaderRecommendAdapter = new ReaderRecommendAdapter();
            // In the constructor, callBack is the constructor parameter, not the field. The lambda
            // therefore keeps its own reference and still works after dismiss() has set the field
            // to null.
            mReaderRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                dismiss();
                if (callBack != null) {
                    callBack.clickBook(mReaderRecommendAdapter.getItem(position));
                }
            });
            women = BaseApplication.instance.getString(R.string.women);
            man = BaseApplication.instance.getString(R.string.man);
            exitHint = BaseApplication.instance.getString(R.string.read_su_exit_the_reader);
            gridViewRecommendBooks.setAdapter(mReaderRecommendAdapter);
            // The adapter and mBookBeanList share the list passed in. A null list fails at the
            // size() call in the loop below.
            mReaderRecommendAdapter.setList(bookBeanList);
            // Events are sent at construction, so three books record three exposures even if the
            // dialog is never shown.
            for (int i   = 0; i < mBookBeanList.size(); i++) {
                EventTracker.dispatch(getActivity(), "exp_item_slyd", EventTracker.newBuilder().with("page_name", "阅读页").with("item_id", mBookBeanList.get(i).getBookId()).with("item_name", mBookBeanList.get(i).getBookName()).with("module_type", exitHint).getParams());
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // These are cleared after super.dismiss(), so the builder holds no context or callback
            // once the dialog is gone.
            mContext = null;
            callBack = null;
        }

        @Override
        public void show() {
            super.show();

        }

    }

}
