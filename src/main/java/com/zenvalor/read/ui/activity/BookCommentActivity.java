/*
 * Shows one book's detail page: a header with cover, metadata, score and an add-to-shelf button, a
 * star rating bar, a preview of the first few comments and a chapter list dialog. initView must
 * run first, because it reads bookId and userId and binds every view; loadData then fires three
 * independent EasyHttp requests that fill the header, the comment adapter and the chapters field.
 * Every write action (liking, commenting, replying, rating, deleting through the comment menu)
 * sends its own request, and most then call loadComments again to redraw the preview. The scroll
 * listener fades the action bar in, and the bookshelf observer hides the add button when another
 * screen shelves this book.
 */
package com.zenvalor.read.ui.activity;

import io.legado.app.ui.book.read.adapter.BookCommentAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import book.ChapterListDialog;
import app.book.dialog.RatingDialogs.RatingDialog;

import bookshelf.BookshelfObserver;
import bookshelf.BookshelfRequests;

import org.greenrobot.eventbus.EventBus;

import com.hjq.http.listener.HttpCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.g.gysdk.GYManager;
import com.lansara.sdk.RewardAd;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.RatingBar;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.RequestProgressHandler;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.module.login.GyLoginActivity;
import com.zenvalor.module.login.LoginActivity;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookCommentBean;
import com.zenvalor.read.bean.BookDetailsBean;
import com.zenvalor.read.bean.BookSectionItem;
import io.legado.app.easyhttp.apis.BookCommentSaveAPi;
import io.legado.app.easyhttp.apis.BookDetailsApi;
import com.zenvalor.read.http.api.BookReviewsListApi;
import com.zenvalor.read.http.api.BookScoreApi;

import dialog.CommentMenuDialog;
import app.share.dialog.BaseDialogs.MenuDialog;
import dialog.ReportDialog;

import event.AppEvent;

import helper.ChapterHelper;
import helper.ColorHelper;

import com.hjq.http.EasyHttp;

import input.InputDialog;

import io.legado.app.data.entities.BookChapter;
import io.legado.app.easyhttp.apis.BookCommentReplyApi;
import io.legado.app.easyhttp.apis.BookRevuewsCommentApi;
import io.legado.app.ui.book.read.ReadBookActivity;

import java.util.List;

import lifecycle.AppLifecycle;

import listener.OnBookshelfChangedListener;

import app.account.ActivityStack;

import model.CommentBody;

import recycler.RecyclerAdapter;

import reply.CommentReplyFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import style.AnimStyles;

import task.Subscription;

import com.hjq.toast.Toaster;

import user.UserHelper;

/**
 * description: 图书信息页
 */
@Route(path = "/model_book_comment/comment_activity")
public class BookCommentActivity extends AppActivity implements OnBookshelfChangedListener {
    /**
     * Read from the "book_id" extra in initView; it is sent as the book id in every request on
     * this page.
     */
    public String bookId = "";

    /*书信息*/
    public NestedScrollView scrollView;
    public PageActionBar actionBar;
    /**
     * Stays 0 until initView copies the logged-in user's id, and onRatingChange refreshes it
     * before opening the rating dialog.
     */
    public int userId = 0;
    public TextView addShelfView;
    public ImageView coverView;
    public TextView bookNameView;
    public TextView lastUpdateView;
    public TextView authorView;
    public TextView readTypeView;
    public TextView userScoreView;
    public TextView readCountView;
    public TextView bookDescView;
    public TextView scoreCountView;
    public RatingBar ratingBar;
    public RelativeLayout bookListLayout;
    public TextView copyRightView;

    /*评论列表 */
    public RecyclerView commentList;
    public TextView allCommentsView;
    public BookCommentAdapter commentAdapter;

    /**
     * Null until loadChapters succeeds; onClick passes it to the chapter dialog as it is, and
     * updateChapterPay changes its items in place.
     */
    public List<BookSectionItem> chapters;
    /**
     * Star count from 0 to 5, converted from the server's even-numbered user score in
     * loadBookDetails.
     */
    public int userScore;
    /**
     * Star value the user last picked on the bar, cut down to an int; the cancel path resets it to
     * 0.
     */
    public int starValue;
    public boolean loading = false;
    /**
     * Neither this field nor rewardAd is assigned in this class; onDestroy releases each one only
     * if it is non-null.
     */
    public Subscription subscription;
    public RewardAd rewardAd;

    /**
     * Chapter dialog callback: the selected item arrives as an Object and is cast back to
     * BookSectionItem before the reader opens.
     */
    private void onChapterSelected(BaseDialog dialog, int i, Object o) {
        readChapter((BookSectionItem) o);
        dialog.dismiss();

    }

    /**
     * Puts the id under "book_id", the same key initView reads with getString.
     */
    public static void start(Context context, String bookId) {
        Intent starter = new Intent(context, BookCommentActivity.class);
        starter.putExtra("book_id", bookId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.book_comment_activity;
    }

    /**
     * A direct reply to a preview comment: level 2 with that comment's id as the parent id.
     */
    private void postReply(int position, String content) {
        sendComment(commentAdapter.getItem(position).getId(), 2, content, position);
    }

    /**
     * Only hides the button; the shelf state returned in data is not checked.
     */
    private void onAddShelfResult(HttpData<?> data) {
        Toaster.show("加入书架成功");
        addShelfView.setVisibility(View.GONE);
    }

    /**
     * Every child click checks login first and routes logged-out users to the login page. The like
     * and reply branches form one if/else chain, while the more-menu check is a separate if that
     * runs on its own.
     */
    private void onCommentAction(RecyclerAdapter adapter, View view, int position) {
        if (UserHelper.getInstance().isNotLogin()) {
            ARouter.getInstance().build("/model_login/Login").navigation(getContext());
            return;
        }
        // Optimistic toggle: a comment with 5 likes and zanFlag 0 shows 6 likes and zanFlag 1
        // right away, and a second tap takes it back to 5 and 0, before saveCommentLike sends the
        // request.
        if (view.getId() == R.id.tvLike) {
            CommentBody body = commentAdapter.getItem(position);
            int currentLikesCount = body.getThumbsUp();
            if (body.getZanFlag() == 0) {
                body.setZanFlag(1);
                body.setThumbsUp(currentLikesCount + 1);
            } else {
                body.setZanFlag(0);
                body.setThumbsUp(currentLikesCount - 1);
            }
            commentAdapter.notifyItemChanged(position);
            saveCommentLike(body.getId());
        } else if (view.getId() == R.id.tvContent || view.getId() == R.id.tvComment) {
            // The dialog title names the comment's author, and the typed text goes to postReply
            // with the same adapter position.
            InputDialog inputDialog = new InputDialog(this, "回复：" + commentAdapter.getItem(position).getUserName());
            inputDialog.setOnSendListener(d -> postReply(position, d));
            inputDialog.show();
        }
        if (view.getId() == R.id.commentMore) {
            CommentBody c = commentAdapter.getItem(position);
            // The user's own comments get the edit/delete menu, and any other comment gets a
            // single report option.
            if (c.getUserId() == UserHelper.getInstance().getUserId()) {
                CommentMenuDialog.Builder dialog = new CommentMenuDialog.Builder(getActivity());
                // The listener is attached after show; closing the menu dismisses it and reloads
                // the preview through dismissAndReload.
                dialog.setData(userId, c.getId(), 0).show();
                dialog.setListener(baseDialog -> dismissAndReload(baseDialog));
            } else {
                new MenuDialog.Builder(getContext())
                        .setList("举报")
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(@NonNull BaseDialog dialog, int position, String data) {
                                dialog.dismiss();
                                // The report is filed against the comment id together with this
                                // page's userId.
                                new ReportDialog.Builder(getContext()).setData(userId, c.getId()).show();
                            }

                            @Override
                            public void onCancel(@NonNull BaseDialog dialog) {
                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(AnimStyles.BOTTOM)
                        .show();
            }
        }
    }

    /**
     * Runs when the user taps a star. The method returns at once when there is no user info, and a
     * logged-out user goes to the one-tap login screen when the pre-login result is still valid,
     * or to the normal login screen otherwise.
     */
    private void onRatingChange(float f) {
        if (UserHelper.getInstance().getUserInfo() == null) {
            return;
        }
        userId = UserHelper.getInstance().getUserId();
        if (UserHelper.getInstance().isNotLogin()) {
            if (GYManager.getInstance().isPreLoginResultValid()) {
                Intent intent = new Intent(this, GyLoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            }
        } else {
            // The float is truncated, so a value of 3.7 opens the dialog with 3 stars.
            starValue = (int) f;
            RatingDialog.Builder apply = new RatingDialog.Builder(this)
                    .setStar(starValue)
                    .setListener(new RatingDialog.OnListener() {
                        @Override
                        public void onCancel(@NonNull BaseDialog dialog) {
                            dialog.dismiss();
                            // Cancelling clears the stars the user tapped, so the bar does not
                            // show a rating that was never submitted.
                            ratingBar.setStar(0);
                            starValue = 0;
                        }

                        @Override
                        public void onSubmit(@NonNull BaseDialog dialog, @Nullable String comment, int score) {
                            dialog.dismiss();
                            submitRating(score, comment);
                        }
                    });
            apply.show();
        }
    }

    /**
     * The three requests run in parallel and do not depend on each other; each one fills its own
     * section when it returns.
     */
    @Override
    public void loadData() {
        loadBookDetails(bookId);
        loadComments();
        loadChapters();
    }

    /**
     * Fills the header only when the response code is 0 and the data is non-null; onFail leaves
     * the placeholder views as they are.
     */
    public final void loadBookDetails(String bookId) {
        EasyHttp.post(this)
                .api(new BookDetailsApi()
                        .setId(bookId)
                        .setUserId(userId + ""))
                .request(new HttpCallback<HttpData<BookDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpData<BookDetailsBean> result) {
                        if (result.getCode() == 0 && result.getData() != null) {
                            bookNameView.setText(result.getData().getBookName() + "");
                            authorView.setText(result.getData().getAuthor() + "");
                            readTypeView.setText(result.getData().getReadType() + "");
                            bookDescView.setText(result.getData().getBookDesc() + "");
                            // A missing or empty score is shown as "9.0".
                            userScoreView.setText(TextUtils.isEmpty(result.getData().getScore()) ? "9.0" : result.getData().getScore());
                            readCountView.setText(result.getData().getReadCount() + "");
                            scoreCountView.setText(result.getData().getScoreCount() + "人点评");
                            ImageLoader.getInstance().loadUrl(coverView, result.getData().getCover());
                            // The add-to-shelf button shows only when the book is not on the
                            // user's shelf yet.
                            addShelfView.setVisibility(result.getData().isBookshelfFlag() ? View.GONE : View.VISIBLE);
                            String text = getResources().getString(R.string.str_copyright, !TextUtils.isEmpty(result.getData().getBookSource()) ? result.getData().getBookSource() : "");
                            copyRightView.setText(text);
                            if (TextUtils.isEmpty(result.getData().getLastUpdate())) {
                                lastUpdateView.setVisibility(View.GONE);
                            } else {
                                lastUpdateView.setText(result.getData().getLastUpdate() + "");
                            }
                            if (!TextUtils.isEmpty(result.getData().getBookSource())) {
                                copyRightView.setVisibility(View.VISIBLE);
                            } else {
                                copyRightView.setVisibility(View.GONE);
                            }
                            // The server sends the user's score on a 10-point scale in steps of
                            // two. 2 maps to 1 star and 8 to 4 stars, and any other value,
                            // including 0 or an odd number, maps to 0 stars.
                            switch (result.getData().getUserScore()) {
                                case 2:
                                    userScore = 1;
                                    break;
                                case 4:
                                    userScore = 2;
                                    break;
                                case 6:
                                    userScore = 3;
                                    break;
                                case 8:
                                    userScore = 4;
                                    break;
                                case 10:
                                    userScore = 5;
                                    break;
                                default:
                                    userScore = 0;
                            }
                            ratingBar.setStar(userScore);
                            // Once the user has rated the book (scoreFlag true), the bar becomes
                            // read-only.
                            ratingBar.setmClickable(result.getData().isScoreFlag() ? false : true);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Long.valueOf parses bookId, so the id must be numeric. The result is only stored in
     * chapters, and nothing is redrawn.
     */
    public final void loadChapters() {
        BookshelfRequests.loadChapters(this, Long.valueOf(bookId), userId, new HttpCallback<HttpData<List<BookSectionItem>>>() {
            @Override
            public void onSuccess(HttpData<List<BookSectionItem>> result) {
                chapters = result.getData();
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Closes any ReadBookActivity already on the stack before routing, so the reader opens once at
     * the chosen chapter. The book id is passed as the "bookUrl" string.
     */
    public final void readChapter(BookSectionItem value) {

        if (ActivityStack.getInstance().hasActivity(ReadBookActivity.class)) {
            ActivityStack.getInstance().finishActivity(ReadBookActivity.class);
        }
        ARouter.getInstance().build("/reader_su/reader_book").withString("bookUrl", "" + value.getBookId()).withString("chapter_id", "" + value.getId()).navigation(getActivity());
    }

    /**
     * Sends a toggle with history type 2 for the given comment. The success branches do nothing,
     * and onFail only shows the exception message; the local like count is not changed back.
     */
    public final void saveCommentLike(int id) {
        EasyHttp.post(this)
                .api(new BookCommentSaveAPi()
                        .setUserId(userId)
                        .setCommentId(id)
                        .setCommentHistoryType(2))
                .request(new HttpCallback<HttpData<List<BookCommentBean>>>() {
                    @Override
                    public void onSuccess(HttpData<List<BookCommentBean>> result) {
                        if (result.getCode() == 0) {
                        } else {
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toaster.show(e.getMessage());
                    }
                });
    }

    /**
     * Registers with the bookshelf observer before anything else; onDestroy unregisters it. The
     * view lookups must finish before loadData runs, because every callback writes into these
     * fields.
     */
    @Override
    public void initView() {
        BookshelfObserver.getInstance().register(this);
        bookId = getString("book_id");
        if (UserHelper.getInstance().getUserData() == null) {
            finish();
        }
        userId = UserHelper.getInstance().getUserId();
        scrollView = findViewById(R.id.scrollView);
        actionBar = findViewById(R.id.page_action_bar);
        addShelfView = findViewById(R.id.tv_right);
        coverView = findViewById(R.id.ivCover);
        bookNameView = findViewById(R.id.tvBookName);
        lastUpdateView = findViewById(R.id.tvLastUpdate);
        authorView = findViewById(R.id.tvAuthor);
        readTypeView = findViewById(R.id.tvReadType);
        userScoreView = findViewById(R.id.tvUserScore);
        readCountView = findViewById(R.id.tvReadCount);
        bookDescView = findViewById(R.id.tvBookDesc);
        scoreCountView = findViewById(R.id.tvScoreCount);
        ratingBar = findViewById(R.id.attitudeStar);
        bookListLayout = findViewById(R.id.bookList);
        commentList = findViewById(R.id.commentRlv);
        allCommentsView = findViewById(R.id.tvAllBookComment);
        copyRightView = findViewById(R.id.tvCopyRight);
        // Each star change goes to onRatingChange, which may open the login flow or the rating
        // dialog.
        ratingBar.setOnRatingChangeListener(f -> onRatingChange(f));
        commentAdapter = new BookCommentAdapter();
        commentAdapter.setOnCommentListener(new BookCommentAdapter.OnCommentListener() {
            @Override
            public void onShowReplies(int position) {
                // Opens a bottom fragment with the full comment and type 2; its result listener is
                // left empty.
                CommentReplyFragment replyFragment = new CommentReplyFragment();
                replyFragment.setOnResultListener(p -> {
                });
                Bundle b = new Bundle();
                b.putSerializable("body",commentAdapter.getItem(position));
                b.putInt("type",2);
                replyFragment.setArguments(b);
                replyFragment.show(getSupportFragmentManager(),"replyFragment");
            }

            @Override
            public void onReply(@NonNull CommentBody body, @NonNull String content, int position) {
                // Replies typed inline in the adapter take the threaded reply API, not
                // sendComment.
                sendCommentReply(content, body, position);
            }
        });
        // Only the views listed here send clicks to onCommentAction. userHead is registered, but
        // no branch there matches it, so it only goes through the login check.
        commentAdapter.addChildClickViewIds(R.id.tvContent, R.id.tvComment, R.id.tvLike, R.id.commentMore, R.id.userHead);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> onCommentAction(adapter, view, position));
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.setAdapter(commentAdapter);
        // The add-to-shelf button, the all-comments link and the chapter-list row all go to
        // onClick.
        setOnClickListener(addShelfView, allCommentsView, bookListLayout);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            updateTitleAlpha(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    private void dismissAndReload(BaseDialog dialog) {
        dialog.dismiss();
        loadComments();
    }

    /**
     * Opacity grows linearly over the first 300 px of scroll: scrollY 150 gives 0.5, a half-opaque
     * white bar, and from 300 on it is capped at 1. The back icon switches to the dark drawable
     * only at full opacity.
     */
    private void updateTitleAlpha(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float percent = (float) scrollY / 300;
        if (percent > 1) {
            percent = 1;
        }
        actionBar.setLeftView(percent != 1 ? R.drawable.ic_white_back : R.drawable.icon_left_go_back);
        actionBar.setBackgroundColor(ColorHelper.Companion.applyAlpha(ContextCompat.getColor(getApplication(), R.color.white), percent));
    }

    /**
     * For each chapter returned, it looks for the entry in chapters whose id, as a string, equals
     * that chapter's Y(), and copies d0() into its pay flag, stopping at the first match. The
     * method does nothing for a null or empty list.
     */
    private void updateChapterPay(List<BookChapter> bookChapters) {
        if (bookChapters == null || bookChapters.size() == 0) {
            return;
        }
        for (int i = 0; i < bookChapters.size(); i++) {
            for (int j = 0; j < chapters.size(); j++) {
                if (("" + chapters.get(j).getId()).equals(bookChapters.get(i).Y())) {
                    chapters.get(j).setPay(bookChapters.get(i).d0());
                    break;
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps bookshelf callbacks from reaching this page
        // once it is torn down.
        BookshelfObserver.getInstance().unregister(this);
        super.onDestroy();
        if (null != rewardAd) {
            rewardAd.destroy();
        }
        if (null != subscription) {
            subscription.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == addShelfView) {
            // openCommentPage adds the book to the shelf; it does not open a comment page.
            openCommentPage();
        } else if (v == allCommentsView) {
            ARouter.getInstance().build("/model_book_comment/comment_rating").withString("book_id", bookId).navigation(this);
        } else if (v == bookListLayout) {
            // The pay refresh is asynchronous and runs only when chapters are already loaded. The
            // dialog below opens right away with the current list, which can still be null.
            if (chapters != null && chapters.size() > 0) {
                ChapterHelper.Companion.loadChapters(bookId, bookChapters -> updateChapterPay(bookChapters));
            }
            new ChapterListDialog.Builder(this)
                    .setList(chapters)
                    .setListener((dialog, position, data) -> onChapterSelected(dialog, position, data))
                    .show();
        }
    }

    /**
     * The preview is reloaded each time the page returns to the foreground, for example after the
     * full comment page is closed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bookId == null && userId == 0) {
            return;
        }
        loadComments();
    }

    /**
     * The bookId parameter shadows the field, so the comparison uses this.bookId. A matching id
     * hides the button whatever isInShelf says.
     */
    @Override
    public void onBookshelfChanged(boolean isInShelf, String bookId) {
        if (bookId.equals(this.bookId)) {
            addShelfView.setVisibility(View.GONE);
        }
    }

    public final void openCommentPage() {
        // Sends the request under the application lifecycle instead of this activity, with an
        // empty string as the fourth argument; the result goes to onAddShelfResult.
        BookshelfRequests.addToBookshelf(AppLifecycle.getInstance(), bookId, userId, "", data -> onAddShelfResult(data));
    }

    /**
     * Posts a new comment or a reply at the given level under parent op_id, with a progress
     * handler on the top activity. Code 0 reloads the preview, and any other code shows a generic
     * failure toast.
     */
    public final void sendComment(int op_id, int level, String content, int position) {
        EasyHttp.post(this)
                .api(new BookRevuewsCommentApi()
                        .setUserId(userId)
                        .setBookId(bookId)
                        .setCommentContent(content)
                        .setLevel(level)
                        .setParentId(op_id)
                )
                .handler(new RequestProgressHandler(ActivityStack.getInstance().getTopActivity()))
                .request(new HttpCallback<HttpData<CommentBody>>() {
            @Override
            public void onSuccess(HttpData<CommentBody> result) {
                if (result.getCode() == 0) {
                    loadComments();
                } else {
                    Toaster.show("添加评论失败~~");
                }
            }

            @Override
            public void onFail(Exception e) {
                Toaster.show(e.getMessage());
            }
        });
    }


    /**
     * Threaded reply to body. When isSecondComment is 0, the comment's rootId and replyId fields
     * are sent as root and second id; otherwise its parentId becomes the root and its own id the
     * second id. The interaction type is the string "2", and the user id comes straight from
     * UserHelper, not from the field.
     */
    public final void sendCommentReply(String content, CommentBody body, int position) {
        EasyHttp.post(this)
                .api(new BookCommentReplyApi()
                        .setUserId(UserHelper.getInstance().getUserId())
                        .setParentId(body.getId())
                        .setParentUserId(body.getUserId())
                        .setInterType("2")
                        .setMessage(content)
                        .setRootId(body.isSecondComment == 0 ? body.rootId : body.getParentId())
                        .setSecondId(body.isSecondComment == 0 ? body.replyId : body.getId())
                )
                .handler(new RequestProgressHandler(ActivityStack.getInstance().getTopActivity()))
                .request(new HttpCallback<HttpData<CommentBody>>() {
            @Override
            public void onSuccess(HttpData<CommentBody> result) {
                if (result.getCode() == 0) {
                    loadComments();
                } else {
                    Toaster.show("添加评论失败~~");
                }
            }

            @Override
            public void onFail(Exception e) {
                Toaster.show(e.getMessage());
            }
        });
    }

    /**
     * A null or empty comment is sent as "", so the score can be submitted without text.
     */
    public final void submitRating(int score, String content) {
        BookScoreApi mapper = new BookScoreApi()
                .setUserId("" + userId)
                .setBookId("" + bookId)
                .setScore(score)
                .setCommentContent(TextUtils.isEmpty(content) ? "" : content);

        EasyHttp.post(this)
                .api(mapper)
                .handler(new RequestProgressHandler(ActivityStack.getInstance().getTopActivity()))
                .request(new HttpCallback<HttpData<Void>>() {
                    @Override
                    public void onSuccess(HttpData<Void> result) {
                        // On success the bar is locked and the header and comments are reloaded,
                        // so the new score and count appear. An AppEvent is then broadcast over
                        // EventBus, and the full rating page opens.
                        if (result.getCode() == 0) {
                            Toaster.show("评分成功");
                            ratingBar.setmClickable(false);
                            loadBookDetails(bookId);
                            EventBus.getDefault().post(AppEvent.create(9, true));
                            loadComments();
                            ARouter.getInstance().build("/model_book_comment/comment_rating").withString("book_id", bookId).navigation(BookCommentActivity.this);
                        } else {
                            // A non-zero code shows the server's own message.
                            Toaster.show(result.getMessage().toString());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Always asks for page 1 with a limit of 4, so this page shows only a short preview; the full
     * list is on the comment_rating route. A non-zero code leaves the current items in place.
     */
    public final void loadComments() {
        BookReviewsListApi mapper = new BookReviewsListApi()
                .setUserId(userId)
                .setBookId(bookId)
                .setPage(1)
                .setLimit(4);
        EasyHttp.post(this)
                .api(mapper).request(new HttpCallback<HttpData<List<CommentBody>>>() {
            @Override
            public void onSuccess(HttpData<List<CommentBody>> result) {
                if (result.getCode() == 0) {
                    if (commentAdapter != null) {
                        commentAdapter.setList(result.getData());
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

}
