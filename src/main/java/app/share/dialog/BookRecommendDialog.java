/*
 * Builds a centered, animated dialog that recommends books and lets the user close it or open a
 * book's detail page. The constructor inflates the layout, sizes the dialog and wires the views.
 * It then picks one of two displays from the list size: a RecyclerView fed by BookRecommendAdapter
 * for several books, or a single-book panel whose cover, name and description come from the first
 * list entry. Tapping that panel routes through openBook to BookNavigator.
 */
package app.share.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.base.info.BookBean;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.R;
import com.zenvalor.lib.base.adapters.BookRecommendAdapter;
import com.zenvalor.lib.imgloader.ImageLoader;

import java.util.List;

import app.refresh.util.BookNavigator;
import app.refresh.util.ScreenUtils;

import anim.AnimationStyles;

public class BookRecommendDialog {

    public static final class BookRecommendBuilder extends BaseDialog.Builder<BookRecommendBuilder> {
        public final RecyclerView recyclerView;
        public final TextView titleTv;
        public BookRecommendAdapter adapter;
        public final ImageView ivClose;
        public final ImageView ivCover;
        public final LinearLayout llSingleBook;
        public final TextView tvBookName;
        public final TextView tvBookDes;

        public BookRecommendBuilder(Context context, String title, List<BookBean> list) {
            super(context);
            setContentView(R.layout.bs_dialog_book_recommend);
            // The context is cast to AppCompatActivity, so the builder must be created with an
            // activity of that type or the cast throws; the width is the first element of the
            // array ScreenUtils.getScreenSize returns.
            setWidth((ScreenUtils.getScreenSize((AppCompatActivity) getContext()))[0]);
            setAnimStyle(AnimationStyles.ANIM_DIALOG);
            setGravity(Gravity.CENTER);

            titleTv = findViewById(R.id.tvTitle);
            recyclerView = findViewById(R.id.recycler_view);
            llSingleBook = findViewById(R.id.ll_single_book);
            tvBookName = findViewById(R.id.tvBookName);
            tvBookDes = findViewById(R.id.tvBookDes);
            adapter = new BookRecommendAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            ivClose = findViewById(R.id.ivClose);
            ivCover = findViewById(R.id.ivCover);

            ivClose.setOnClickListener((v)->{
                dismiss();
            });

            if (!TextUtils.isEmpty(title)){
                titleTv.setText(title);
            }
            // Two or more books use the list and hide the single panel; any smaller list takes the
            // else branch, which reads the first entry directly.
            if (list.size()>1){
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setList(list);
                llSingleBook.setVisibility(View.GONE);
            }else {
                llSingleBook.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

                // An empty name or description leaves the layout's default text in place rather
                // than blanking the view.
                if (!TextUtils.isEmpty(list.get(0).getBookName())){
                    tvBookName.setText(list.get(0).getBookName());
                }
                if (!TextUtils.isEmpty(list.get(0).getBookDesc())){
                    tvBookDes.setText(list.get(0).getBookDesc());
                }

                // The cover is loaded through the shared ImageLoader instance straight into
                // ivCover, using the first entry's cover value.
                ImageLoader.getInstance().loadUrl(ivCover, list.get(0).getCover());
                llSingleBook.setOnClickListener((v)->{
                   openBook(list, v);
                });
            }
        }

        /**
         * Always opens the first entry, matching the single-book panel that is the only view wired
         * to this method, and passes two fixed labels alongside the book id.
         */
        private void openBook(List<BookBean> list, View v) {
            BookBean bean = list.get(0);
            BookNavigator.openBookDetail(getContext(),bean.getBookIdString(),"阅读页","全局推荐书籍弹窗");
        }
    }
}
