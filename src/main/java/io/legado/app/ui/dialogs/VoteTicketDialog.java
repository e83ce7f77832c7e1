/*
 * Builds a bottom-anchored dialog that lets the user spend monthly tickets voting for a book. The
 * constructor binds the views and fills a three-column grid with fixed ticket options. It then
 * requests the user's remaining tickets and the book's vote and rank figures, which fill the
 * labels and enable grid items. Item taps set selectTicket, and the last item stands for all
 * remaining tickets. voteTicket checks the balance and the book id, posts the vote, reports the
 * result through the callback or a toast, and closes the dialog once the request ends, whether it
 * succeeded or failed.
 */
package io.legado.app.ui.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.lib.base.BaseAdapter;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.imgloader.ImageLoader;

import io.legado.app.R;
import io.legado.app.data.entities.Book;
import io.legado.app.easyhttp.ReadRequestModule;
import io.legado.app.easyhttp.apis.UserMonthlyTicketApi;
import io.legado.app.easyhttp.beans.BookVoteDetailsBean;
import io.legado.app.easyhttp.beans.VotePicketBean;
import io.legado.app.ui.book.read.adapter.VotePicketAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import com.hjq.http.request.PostRequest;

import app.api.WelfareUrls;


import app.refresh.util.ScreenUtils;
import app.refresh.util.UrlChecker;

import com.hjq.toast.Toaster;

import app.stats.event.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;

import anim.AnimationStyles;

public class VoteTicketDialog implements BaseAdapter.OnItemClickListener{

    /**
     * voteSuccess receives the number of tickets that were just cast, so the caller can update its
     * own counts.
     */
    public interface CallBack{
        void voteSuccess(int ticketNum);
    }

    /**
     * Grid selection is handled by the builder's child-click listener, and this method has no
     * body.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

    }

    public static final class Builder
            extends BaseDialog.Builder<Builder>{

        @NonNull
        private final ImageView ivClose;

        @NonNull
        private final TextView tvTitle;

        @NonNull
        private final TextView tvRecommendTicket;

        @NonNull
        private final TextView tvTickerRule;

        @NonNull
        private final TextView tvTotalTicker;

        @NonNull
        private final TextView tvRankingDesc;

        @NonNull
        private final TextView tvTotalTickerDesc;

        @NonNull
        private final TextView tvRankingList;

        @NonNull
        private final RecyclerView mRecyclerView;

        @NonNull
        private final TextView tvRanking;

        @NonNull
        private final TextView tvRankDesc;

        @NonNull
        private final TextView tvVote;

        @NonNull
        private final ImageView ivCover;

        @NonNull
        private final LinearLayout mVoteListLlt;

        /**
         * Starts at 1 to match the first option, which the ticket response selects when the user
         * has tickets.
         */
        private int selectTicket = 1;

        /**
         * Stays 0 until the ticket request succeeds, so voting earlier with selectTicket at 1
         * stops at the short-votes toast.
         */
        private int userTicket;
        private final CallBack callBack;
        /**
         * Stays null unless the book has a non-empty name, and is parsed as an int when the vote
         * is posted.
         */
        private String bookId;
        private VotePicketAdapter mAdapter;
        /**
         * Sent as the referer page name in the tracking event after a successful vote.
         */
        private String refererName;

        public Builder(@NonNull Context context, Book book, CallBack callBack, String refererName) {
            super(context);
            setContentView(R.layout.reader_recommend_ticket_dialog);// 设置布局
            // Uses the first element of the screen size as the width, and the context must be an
            // AppCompatActivity for the cast to succeed.
            setWidth(ScreenUtils.getScreenSize((AppCompatActivity) getContext())[0]);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM); // 设置动画
            setGravity(Gravity.BOTTOM);// 设置重力
            this.refererName = refererName;
            tvTitle = findViewById(R.id.tvTitle);
            tvTotalTicker = findViewById(R.id.tvTotalTicker);
            tvRankingDesc = findViewById(R.id.tvRankingDesc);
            tvTotalTickerDesc = findViewById(R.id.tvTotalTickerDesc);
            tvRankingList = findViewById(R.id.tvRankingList);
            tvRanking = findViewById(R.id.tvRanking);
            tvRankDesc = findViewById(R.id.tvRankDesc);
            ivCover = findViewById(R.id.iv_cover);
            tvVote = findViewById(R.id.tv_vote);
            tvTickerRule = findViewById(R.id.tvTickerRule);
            mVoteListLlt = findViewById(R.id.vote_list_llt);
            mRecyclerView = findViewById(R.id.recycler_view);
            // Three columns with six options give two rows of three.
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            mAdapter = new VotePicketAdapter();
            mAdapter.addChildClickViewIds(R.id.recommend_ticket);
            mRecyclerView.setAdapter(mAdapter);
            // Only taps on the recommend_ticket child view reach this listener. For example, with
            // userTicket 7, tapping index 3 selects 5 tickets, while tapping the last item, index
            // 5, selects all 7.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if(mAdapter !=null && mAdapter.getData().get(position).isEnable()){
                    // 最后一项表示投出全部剩余票数
                    selectTicket = position == (mAdapter.getItemCount() -1) ?
                            userTicket : mAdapter.getData().get(position).getPicket();
                    mAdapter.setSelectPosition(position);

                }else{
                    Toaster.show(getContext().getString(R.string.read_su_you_short_votes));
                }
            });
            tvRecommendTicket = findViewById(R.id.tvRecommendTicket);
            ivClose = findViewById(R.id.ivClose);
            ivClose.setOnClickListener(view -> {
                dismiss();
            });
            tvVote.setOnClickListener(view -> {
                voteTicket();
            });
            tvTickerRule.setOnClickListener(view ->{
                // Opens the shared web page route with the recommend-rules URL and a
                // slide-from-right transition.
                ARouter.getInstance().build("/model_web_comment/common_web")
                        .withString("url", WelfareUrls.RECOMMEND_RULES_URL)
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .navigation(getContext());
            });
            mVoteListLlt.setOnClickListener(view -> {
                // Without a book there is no channel type to pass, so the tap does nothing.
                if (book == null) return;
                ARouter.getInstance().build("/home/page_vote_list")
                        .withInt("channelType",book.getChannelType())
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .navigation(context);
            });
            setCanceledOnTouchOutside(false);
            this.callBack = callBack;
            // bookId is set only when the book has a non-empty name; otherwise it stays null and
            // voteTicket sends no request.
            if(book !=null && !UrlChecker.isEmptyOrNull(book.getBookName())){
                bookId = book.getId();
                // The cover is loaded only when its URL is non-empty, and otherwise the layout's
                // image stays.
                if(!UrlChecker.isEmptyOrNull(book.getCover())){
                    ImageLoader.getInstance().loadUrl(ivCover,book.getCover());
                }
                if(!TextUtils.isEmpty(book.getBookName())){
                    // Names longer than 10 characters are cut to their first 8 plus an ellipsis: a
                    // 12-character name shows 8 characters and "...", while a 10-character name is
                    // shown whole.
                    if(book.getBookName().length() > 10){
                        tvTitle.setText("为《"+ book.getBookName().substring(0,8)+"..."+"》投票");
                    }else{
                        tvTitle.setText("为《"+ book.getBookName()+"》投票");
                    }
                }
            }
            // setData fills the list first, so the position that the ticket response selects
            // refers to existing items.
            setData();
            getUserRecommendTicket();
        }

        /**
         * Posts the monthly-ticket request for bookId, which may still be null. On success it
         * stores userTicket, fills every stats label and tells the adapter the balance and the
         * default selection. Failures are ignored, and the labels keep their layout text.
         */
        private void  getUserRecommendTicket(){
            PostRequest request = EasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(new UserMonthlyTicketApi().setBookId(bookId));
            request.request(new HttpCallback<HttpData<BookVoteDetailsBean>>() {
                @Override
                public void onEnd(Call call) {
                    // Runs after success or failure and cancels the finished call.
                    call.cancel();
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onSucceed(HttpData<BookVoteDetailsBean> result) {
                    if(result !=null && result.isSuccess() && result.getData() !=null){
                        userTicket = result.getData().userVoteNum;
                        // Shows the remaining count in orange, between grey text on both sides.
                        tvRecommendTicket.setText(Html.fromHtml("<font color='#333333'>本月剩余票数 </font><font color='#FF5400'>"+userTicket+
                                "</font><font color='#333333'> 张</font>"));
                        // Concatenating with an empty string turns each value into text, so a null
                        // field is displayed as "null".
                        tvTotalTicker.setText(result.getData().bookVoteNum+"");
                        tvTotalTickerDesc.setText(result.getData().bookVoteDesc+"");
                        // The rank description is hidden when the rank equals the not-ranked
                        // marker string and shown for any other value.
                        tvRankDesc.setVisibility("未上榜".equals(result.getData().bookRank)?View.GONE:View.VISIBLE);
                        tvRanking.setText(result.getData().bookRank+"");
                        tvRankingList.setText(result.getData().rankDesc+"");
                        tvRankingDesc.setText(result.getData().voteDesc+"");
                        mAdapter.setTotalTicker(userTicket);
                        // With no tickets nothing is selected (-1), otherwise the first option is.
                        // selectTicket is not reset here, so it still holds its earlier value.
                        mAdapter.setSelectPosition(userTicket<=0?-1:0);
                    }
                }


                @Override
                public void onFail(Exception e) {

                }
            });
        }

        /**
         * Six options: 1, 2, 3, 5 and 10 tickets, then a final 0 entry. The click handler replaces
         * that last entry's count with userTicket, so its 0 is never sent. Every entry starts
         * disabled.
         */
        private void setData(){
            List<VotePicketBean> list = new ArrayList<>();
            list.add(new VotePicketBean(1,false));
            list.add(new VotePicketBean(2,false));
            list.add(new VotePicketBean(3,false));
            list.add(new VotePicketBean(5,false));
            list.add(new VotePicketBean(10,false));
            list.add(new VotePicketBean(0,false));
            mAdapter.setList(list);
        }
        private void voteTicket(){
            // For example, userTicket 3 with selectTicket 5 shows the short-votes toast and sends
            // nothing.
            if(userTicket < selectTicket){
                Toaster.show(getContext().getString(R.string.read_su_you_short_votes));
                return;
            }
            // Without a book id the tap does nothing, with no toast and no request.
            if (UrlChecker.isEmptyOrNull(bookId)) {
                return;
            }
            ReadRequestModule.voteTicket(ApplicationLifecycle.getInstance(),
                    selectTicket,
                    Integer.parseInt(bookId),
                    new HttpCallback<HttpData<String>>() {
                        // Runs after both success and failure, so the dialog closes once the
                        // request ends, whatever the outcome.
                        @Override
                        public void onEnd(@NonNull Call call) {
                            super.onEnd(call);
                            call.cancel();
                            Builder.this.dismiss();
                        }

                        @Override
                        public void onFail(Exception e) {
                            // A failed request shows the exception's message as a toast.
                            Toaster.show(e.getMessage());
                        }

                        @Override
                        public void onSucceed(HttpData<String> result) {
                            if(result ==null) return;
                            if (result.isSuccess()) {
                                // The tracking event is dispatched only for a successful vote and
                                // carries the referer name and the book id.
                                EventTracker.dispatch(Builder.this.getContext(),"vote_book_slyd",
                                        EventTracker.newBuilder()
                                        .with("referer_pageName", refererName)
                                        .with("item_id",bookId)
                                        .getParams());
                                // With a callback present, the caller is told the count and
                                // handles any message itself; otherwise a fixed success toast is
                                // shown.
                                if (callBack != null) {
                                    callBack.voteSuccess(selectTicket);
                                }else{
                                    Toaster.show("投票成功~");
                                }
                            } else {
                                // Shows the server's message when the response reports a failure.
                                Toaster.show(result.getMessage());
                            }
                        }

                    });

        }

    }

}
