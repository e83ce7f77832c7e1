/*
 * Shows the books recommended for one book and opens the detail page of a tapped book. start()
 * puts the book id into the intent as an int. initView builds the list and its click handler.
 * initData then reads the id back, requests the matching books for the current user, and moves the
 * status layout from loading to content, empty or error. initView has to run before initData,
 * because the request callback writes into the adapter and status layout that initView creates.
 */
package com.zenvalor.read.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.FinalChapterBookLikeApi;
import com.zenvalor.read.ui.adapter.SimilarBookAdapter;

import java.util.List;

import app.account.UserSession;
import app.refresh.util.BookNavigator;

/**
 * Books like one on the shelf (the bookshelf's list mode opens it for a tapped book): the
 * "guess you like" list for that book; a tap opens the book's detail page.
 */
public final class SimilarBookActivity extends AppActivity {

    private static final String BOOK_ID = "bookId";

    public StatusLayout statusLayout;
    public SimilarBookAdapter adapter;

    public static void start(Context context, int bookId) {
        Intent intent = new Intent(context, SimilarBookActivity.class);
        intent.putExtra(BOOK_ID, bookId);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK. An Activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.similarbook_activity;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_status_hint);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new SimilarBookAdapter();
        // The listener takes the book from the adapter at the tapped position. It passes that
        // book's id as a string and this page's name as the source.
        adapter.setOnItemClickListener((a, view, position) -> BookNavigator.openBookDetail(this,
                String.valueOf(adapter.getItem(position).getBookId()), getString(R.string.similar_book_page), ""));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        statusLayout.showLoading();
        // If the extra is missing, the book id falls back to 0, and the request still goes out
        // with "0" as the book id.
        EasyHttp.post(this)
                .api(new FinalChapterBookLikeApi().setUserId(UserSession.getInstance().getUserId())
                        .setBookId(String.valueOf(getIntent().getIntExtra(BOOK_ID, 0))))
                .request(new HttpCallback<HttpData<List<BookBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BookBean>> data) {
                        // A reply counts as content only when it succeeded and holds at least one
                        // book. A null or empty list shows the empty state instead of a blank
                        // list.
                        if (data.isSuccess() && data.getData() != null && !data.getData().isEmpty()) {
                            adapter.setList(data.getData());
                            statusLayout.showContent();
                        } else {
                            statusLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The retry listener is set only on failure. A retry calls initData again,
                        // which shows loading and repeats the whole request.
                        statusLayout.setOnRetryListener(layout -> initData());
                        statusLayout.showError();
                    }
                });
    }
}
