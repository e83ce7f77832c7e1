/*
 * Shows one user's comments of a single interaction type in a paged list and handles likes,
 * sharing, deletion and reporting on them. newInstance stores the type and the viewed user id in
 * the arguments, initView reads them back and wires the list, initData fetches page one through
 * getComment, and the load-more listener bumps page and fetches again. Each successful page turns
 * any talk groups in the response into synthetic rows placed ahead of the regular interaction
 * rows. Item taps open detail pages, and deletions decrement a count in the stored response before
 * passing it to the activity callback.
 */
package com.zenvalor.read.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.base.dialogs.ShareForm;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.base.widget.StatusLayout;
import status.BookCaseView;
import com.zenvalor.read.bean.InteractionCommentBean;
import com.zenvalor.read.http.api.InteractionCommentListAPi;
import com.zenvalor.read.http.api.TopicDeleteCommentApi;
import com.zenvalor.read.ui.activity.InteractiveCommentsActivity;
import com.zenvalor.read.ui.adapter.UserCommentsAdapter;
import com.zenvalor.read.ui.dialog.CommonDeleteManageDialog;

import io.legado.app.data.entities.BookCommentBean;
import io.legado.app.easyhttp.apis.BookCommentSaveAPi;
import io.legado.app.easyhttp.apis.TopicCommentSaveAPi;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;


import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.account.UserSession;

import event.EventMessage;


import app.refresh.util.BookNavigator;
import app.refresh.util.RefreshUtil;

import com.hjq.toast.Toaster;

import app.api2.ApiRequests;

import com.alibaba.android.arouter.launcher.ARouter;

import app.share.dialog.ShareDialogs;
import app.share.dialog.CommentReportDialog;

import anim.AnimationStyles;
import app.util.ShareCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.square.request.SquareHttpRequests;

/**
 * @Description 用户评论
 */
public final class UserCommentsFragment extends AppFragment<InteractiveCommentsActivity> implements OnItemClickListener,
BookCaseView{

    /**
     * Both keys are used by newInstance to write the arguments and by initView to read them back,
     * so the two sides must keep using the same key strings.
     */
    public static final String userIdKey="userId";
    public static String interactionTypeKey="interactionType";
    public SmartRefreshLayout refreshLayout;
    public UserCommentsAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * One-based page number sent with each list request; loadMore raises it before fetching, event
     * code 9 resets it to 1, and onEnd multiplies it by pageLimit to decide whether more pages may
     * exist.
     */
    public int page = 1;
    /**
     * Page size sent as the request limit and used in the load-more check in onEnd.
     */
    public final int pageLimit = 20;
    /**
     * Interaction type from the arguments; the delete and report branches treat 1 as topics, 2 as
     * book reviews, 3 as chapter comments and 4 as paragraph comments.
     */
    public int interactionType;
    /**
     * Receives the updated counts after a delete; it also gates whether getComment stores
     * commentData at all.
     */
    public InteractiveCommentsActivity.OnReviewCountListener activityCallback;
    /**
     * Last response body, kept so the delete handlers can decrement one of its counts in place and
     * hand the whole object to activityCallback.
     */
    public InteractionCommentBean commentData;
    /**
     * The user whose comments are listed; showMoreMenu compares it with the session user to offer
     * delete on one's own list and report on anyone else's.
     */
    public int viewUserId;
    public StatusLayout statusLayout;

    /**
     * Builds the fragment with its type and viewed user id in the arguments, so the values survive
     * fragment recreation and are read in initView.
     */
    public static UserCommentsFragment newInstance(int type,int userId) {
        Bundle args = new Bundle();
        args.putInt(interactionTypeKey, type);
        args.putInt(userIdKey,userId);
        UserCommentsFragment fragment = new UserCommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_comments_fragment;
    }

    @Override
    public void initView() {
        // The arguments are read here, before the adapter is built, because the adapter
        // constructor needs the type.
        interactionType = getInt(interactionTypeKey);
        viewUserId=getInt(userIdKey);
        recyclerView = findViewById(R.id.commentRlv);
        refreshLayout = findViewById(R.id.refreshLayout);
        statusLayout = findViewById(R.id.hl_status_hint);
        // The adapter is given the interaction type at construction and is not rebuilt later, so
        // the type is fixed for the fragment's lifetime.
        adapter = new UserCommentsAdapter(interactionType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Only load-more is bound; the first page and event-driven reloads go through getComment
        // directly.
        refreshLayout.setOnLoadMoreListener(this::loadMore);
        // Child clicks fire only for these registered ids; userHead has no case in onChildClick,
        // so a tap on it passes through the switch with no action.
        adapter.addChildClickViewIds(
                R.id.userHead,
                R.id.commentMore, R.id.tvShare, R.id.tvShareTopicGroup, R.id.tvLike,
                R.id.chapterInfo, R.id.rlBookInfo);
        adapter.setOnItemChildClickListener(this::onChildClick);

    }

    //条目子控件点击：跳转书籍详情、更多菜单、点赞、分享
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter shadows the field, so the method reads the field explicitly through
        // this.adapter throughout.
        if (this.adapter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.chapterInfo:
            case R.id.rlBookInfo:
                {
                    // A missing item ends the handler before its book data is read.
                    if (this.adapter.getItem(position) == null) {
                        return;
                    }
                    InteractionCommentBean.InteractionVOSDTO item = this.adapter.getItem(position);
                    InteractionCommentBean.InteractionVOSDTO.BookSlimVoDTO book = item.getBookSlimVo();
                    // The book id is passed as a string, along with a fixed source label for the
                    // detail page.
                    BookNavigator.openBookDetail(getActivity(), String.valueOf(book.getBookId()), "用户评论列表页", "");
                }
                break;
            case R.id.commentMore:
                showMoreMenu(position);
                break;
            case R.id.tvLike:
                // Topic items (type 1) use the topic like API; every other type goes through the
                // book and chapter comment like API.
                if (interactionType == 1) {
                    toggleTopicLike(position);
                } else {
                    toggleCommentLike(position);
                }
                break;
            case R.id.tvShareTopicGroup:
                // The topic group share always uses content type 9, whatever interactionType is.
                new ShareDialogs.ShareDialog(getActivity())
                        .setForms(
                                ShareForm.WX, ShareForm.WX_PYQ,
                                ShareForm.QQ, ShareForm.COPY_LINK)
                        .setShareMode(ShareDialogs.FLAG_WEB)
                        .setContentId(this.adapter.getItem(position).getTopicOrCommentsId() + "")
                        .setContentType(9)
                        .setListener(new ShareCallback() {
                            @Override
                            public void onSucceed(ShareForm form) {
                                Toaster.show(getString(R.string.str_share_success));
                                // After a successful share, event code 17 is posted with true.
                                EventBus.getDefault().post(EventMessage.create(17, true));
                            }


                            @Override
                            public void onCancel(ShareForm form) {
                                Toaster.show(getString(R.string.str_share_cancel));
                            }
                        })
                        .show();
                break;
            case R.id.tvShare:

                // Content type maps from interactionType: 1 gives 6, 2 gives 2, 3 gives 4 and any
                // other value gives 5, so a paragraph comment list (type 4) shares with content
                // type 5.
                new ShareDialogs.ShareDialog(getActivity())
                        .setForms(
                                ShareForm.WX, ShareForm.WX_PYQ,
                                ShareForm.QQ, ShareForm.COPY_LINK)
                        .setShareMode(ShareDialogs.FLAG_WEB)
                        .setContentId(this.adapter.getItem(position).getTopicOrCommentsId() + "")
                        .setContentType(interactionType == 1 ? 6 : interactionType == 2 ? 2 : interactionType == 3 ? 4 : 5)
                        .setListener(new ShareCallback() {
                            @Override
                            public void onSucceed(ShareForm form) {
                                Toaster.show(getString(R.string.str_share_success));
                                EventBus.getDefault().post(EventMessage.create(17, true));
                            }


                            @Override
                            public void onCancel(ShareForm form) {
                                Toaster.show(getString(R.string.str_share_cancel));
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void initData() {
        // The guard keeps a repeated initData from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The loading state stays up until the first callback picks content, empty or error.
        showLoading();
        getComment();
    }

    /** 分页查询 */
    private void loadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, so getComment asks for the next page and onEnd
        // measures against the new page number.
        page++;
        getComment();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void getComment() {
        // Both the session user id and the viewed user id are sent, with the type and the paging
        // values.
        EasyHttp.post(this)
                .api(new InteractionCommentListAPi()
                        .setUserId(UserSession.getInstance().getUserId())
                        .setViewUserId(viewUserId)
                        .setInteractionType(interactionType)
                        .setPage(page)
                        .setLimit(pageLimit))
                .request(new HttpCallback<HttpData<InteractionCommentBean>>() {
                    @Override
                    public void onSucceed(HttpData<InteractionCommentBean> data) {
                        // A null body is treated as an empty list and skips the onEnd-independent
                        // state choice below.
                        if (data == null) {
                            UserCommentsFragment.this.showEmpty();
                            return;
                        }
                        // Only code 0 changes the list; other codes leave it untouched and fall
                        // through to the content-or-empty choice.
                        if (data.getCode() == 0) {
                            // commentData is stored only when a callback is set, so
                            // setActivityCallback must run before the first page arrives for the
                            // delete handlers to find it.
                            if (data.getData() != null && activityCallback != null) {
                                commentData = data.getData(); // 保存评论数据，用于回调
                            }
                            // On the first page the list is scrolled to the top and cleared, so a
                            // reload replaces the rows instead of appending to them.
                            if (page == 1) {
                                recyclerView.scrollToPosition(0);
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }
                            InteractionCommentBean commentBean = data.getData();
                            if (commentBean != null && commentBean.getInteractionVOS() != null) {
                                if (adapter != null) {
                                    // Rows for this page are gathered here, group rows first, then
                                    // added to the adapter in one call.
                                    List<InteractionCommentBean.InteractionVOSDTO> list = new ArrayList<>();
                                    List<InteractionCommentBean.TalkItemGroupVOSBean> talkItemGroup = data.getData().getTalkItemGroupVOS();
                                    if (talkItemGroup != null) {
                                        // Inserting each group at index 0 reverses their order;
                                        // groups A, B, C arrive as rows C, B, A.
                                        for (int i = 0; i < talkItemGroup.size(); i++) {
                                            InteractionCommentBean.TalkItemGroupVOSBean talkGroup = talkItemGroup.get(i);
                                            if (talkGroup == null) {
                                                return;
                                            }

                                            // Group fields are copied into the comment row shape:
                                            // the group title becomes the content, talkItemCount
                                            // fills the reply count and readCount fills the like
                                            // count slot.
                                            InteractionCommentBean.InteractionVOSDTO dto = new InteractionCommentBean.InteractionVOSDTO();
                                            dto.setTopicOrCommentsId(talkGroup.getId());
                                            // topicType 1 marks these rows; onItemClick opens the
                                            // topic detail route for it and showMoreMenu deletes
                                            // it as a topic group.
                                            dto.setTopicType(1);
                                            dto.setTopicOrCommentsContent(talkGroup.getGroupTitle());
                                            dto.setUserId(talkGroup.getUserId());
                                            dto.setHardUrl(talkGroup.getHead());
                                            dto.setNickName(talkGroup.getUserName());
                                            dto.setIsVip(talkGroup.getIsVip());
                                            dto.setPublishTime(talkGroup.getCreateTime());
                                            dto.setReplyCount(talkGroup.getTalkItemCount());
                                            dto.setGiveALikeCount(talkGroup.getReadCount());
                                            dto.setLevel(talkGroup.getGrowthLevel());
                                            dto.setMedalUrl(talkGroup.getMedalUrl());

                                            list.add(0, dto);
                                        }
                                    }
                                    // Regular interaction rows follow the group rows, keeping the
                                    // server order.
                                    list.addAll(data.getData().getInteractionVOS());
                                    adapter.addData(list);
                                }
                            }

                        }
                        // The state is chosen from the adapter's total, so a later page that adds
                        // nothing still shows content when earlier rows exist.
                        if (adapter != null && adapter.getItemCount() > 0) {
                            UserCommentsFragment.this.showContent();
                        } else {
                            UserCommentsFragment.this.showEmpty();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure only shows the error view when nothing is listed; with rows
                        // already shown they stay visible.
                        if (adapter != null && adapter.getItemCount() == 0) {
                            UserCommentsFragment.this.showError(null);
                        }
                    }

                    @Override
                    public void onEnd(@NonNull Call call) {
                        // onEnd runs after both success and failure, so the refresh and load-more
                        // indicators always stop here.
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                        // Load-more stays on only while every page so far came back full; on page
                        // 2 with 40 items it stays on, while 35 items turn it off.
                        refreshLayout.setEnableLoadMore(adapter.getItemCount() >= page * pageLimit);
                    }
                });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Event code 9 resets the page to 1 and re-runs the query.
        // That rebuilds the list from the first page.
        if (message.code == 9){
            page = 1;
            getComment();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Topic lists route by row kind; all other types open the user comment page with the type
        // attached.
        if (interactionType == 1){
            // Rows with topicType 1, which include the group rows built in getComment, open the
            // topic detail route; other topic rows also pass the author's user id.
            if (this.adapter.getItem(position).getTopicType()==1){
                ARouter.getInstance()
                        .build("/square_/page_topicdetail")
                        .withInt("ID", this.adapter.getItem(position).getTopicOrCommentsId())
                        .withString("referer_pageName", pageName())
                        .navigation(getActivity());
            }else {
                ARouter.getInstance()
                        .build("/square_/page_topic_details")
                        .withInt("ID", this.adapter.getItem(position).getTopicOrCommentsId())//话题ID
                        .withInt("userId", this.adapter.getItem(position).getUserId())
                        .withString("referer_pageName", pageName())
                        .navigation(getActivity());
            }
        }else {
            // This route gets the interaction type, the item id and its author id, and navigates
            // from the attached activity.
            ARouter.getInstance()
                    .build("/comment_/page_user_comment")
                    .withInt("type", interactionType)
                    .withInt("ID", this.adapter.getItem(position).getTopicOrCommentsId())
                    .withInt("userId", this.adapter.getItem(position).getUserId())
                    .navigation(getAttachActivity());
        }


    }

    @Override
    public String pageName() {
        // The name depends only on interactionType; any value outside 1 to 3 uses the fourth
        // string, and the result is passed as referer_pageName in topic navigation.
        return switch (interactionType) {
            case 1 -> getString(R.string.p_name_hdpl_gc);
            case 2 -> getString(R.string.p_name_hdpl_sp);
            case 3 -> getString(R.string.p_name_hdpl_zp);
            default -> getString(R.string.p_name_hdpl_dp);
        };
    }

    /**
     * Setting the callback also lets getComment store commentData, which the delete handlers read.
     */
    public void setActivityCallback(InteractiveCommentsActivity.OnReviewCountListener callback) {
        this.activityCallback = callback;
    }

    //删除章节评论、段落评论
    @SuppressLint("NotifyDataSetChanged")
    public void deleteChapterReview(InteractionCommentBean.InteractionVOSDTO item) {
        // Deletes one chapter or paragraph comment by its id; on code 0 the item is removed by
        // identity and the matching count is lowered.
        ApiRequests.deleteChapterComment(this, item.getTopicOrCommentsId(),
                new HttpCallback<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        if (result.getCode() ==0) {
                            adapter.remove(item);
                            adapter.notifyDataSetChanged();
                            // The type picks which count to lower: 3 lowers the chapter count, 4
                            // the paragraph count, and any other type leaves both as they are.
                            if (interactionType == 3) {
                                commentData.setChapterReviewCount(commentData.getChapterReviewCount() - 1);
                            } else if (interactionType == 4) {
                                commentData.setFragmentReviewCount(commentData.getFragmentReviewCount() - 1);
                            }
                            // The activity gets the lowered counts; an empty list then switches to
                            // the empty view.
                            activityCallback.onReviewCountChanged(interactionType, commentData);
                            if (adapter.getItemCount() == 0) {
                                UserCommentsFragment.this.showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toaster.show(e.getMessage());
                    }
                });
    }

    //删除书评
    @SuppressLint("NotifyDataSetChanged")
    public void deleteBookReview(InteractionCommentBean.InteractionVOSDTO item) {
        // Deletes one book review by its id; on code 0 the item is removed and the book review
        // count drops by one.
        ApiRequests.deleteComment(this, item.getTopicOrCommentsId(),
                new HttpCallback<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> result) {

                        if (result.getCode() ==0) {
                            adapter.remove(item);
                            adapter.notifyDataSetChanged();
                            // The stored count is lowered locally rather than reloaded, e.g. 12
                            // becomes 11 after one delete.
                            commentData.setBookReviewCount(commentData.getBookReviewCount() - 1);
                            //更新详情数量
                            activityCallback.onReviewCountChanged(interactionType, commentData);
                            if (adapter.getItemCount() == 0) {
                                UserCommentsFragment.this.showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toaster.show(e.getMessage());
                    }
                });
    }


    //点赞话题评论
    public final void toggleTopicLike(int position) {
        // The item is read from the position at call time, and the callback later edits that same
        // object and refreshes that position.
        InteractionCommentBean.InteractionVOSDTO item = adapter.getData().get(position);
        // The status sent is the opposite of the current state: 0 when the item is already liked,
        // 1 when it is not.
        EasyHttp.post(this)
                .api(new TopicCommentSaveAPi()
                        .setUserId(UserSession.getInstance().getUserId())
                        .setTalkId(item.getTopicOrCommentsId())
                        .setStatus(item.getIsThumbUp()==1 ? 0 : 1))
                .request(new HttpCallback<HttpData<List<BookCommentBean>>>() {
                    @Override
                    public void onFail(Exception e) {
                        Toaster.show(e.getMessage());
                    }

                    @Override
                    public void onSucceed(HttpData<List<BookCommentBean>> result) {
                        if (result.getCode() ==0) {
                            // The local state flips only after code 0; a liked item with 5 likes
                            // becomes unliked with 4, an unliked one with 5 becomes liked with 6.
                            int count = item.getGiveALikeCount();
                            if (item.getIsThumbUp()==1) {
                                item.setIsThumbUp(0);
                                count -= 1;
                            } else {
                                item.setIsThumbUp(1);
                                count += 1;
                            }
                            item.setGiveALikeCount(count);
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    /**
     * 显示更多菜单
     * @param position item下标
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showMoreMenu(final int position) {
        // The item is captured now, so the chosen action works on this object even if the dialog
        // stays open while the list changes.
        InteractionCommentBean.InteractionVOSDTO item = this.adapter.getData().get(position);
        // The menu holds one entry: delete when the viewed user is the session user, report
        // otherwise.
        new CommonDeleteManageDialog.MenuDialog(getContext())
                .setItems(viewUserId==UserSession.getInstance().getUserId()?getActivity().getString(R.string.common_delete):getActivity().getString(R.string.common_report))
                .setListener(new CommonDeleteManageDialog.OnManageListener<String>() {
                    @Override
                    public void onSelected(@Nullable BaseDialog dialog, int itemPosition, String data) {
                        dialog.dismiss();
                        // The choice is told apart by comparing the entry text with the delete
                        // string; any other text goes to reporting.
                        if (data.equals(getActivity().getString(R.string.common_delete))){
                            // Deletion dispatches by type: 3 and 4 go to the chapter delete, 2 to
                            // the book review delete, 1 by topic kind; other types do nothing.
                            switch (interactionType){
                                case 3:
                                case 4:
                                    deleteChapterReview(item);
                                    break;
                                case 2:
                                    deleteBookReview(item);
                                    break;
                                case 1:
                                    // Rows with topicType 1 are deleted as topic groups by
                                    // position; other topic rows are deleted as topic comments by
                                    // item.
                                    if (item.getTopicType() == 1) {
                                        dispatchCommentAction(item.getTopicOrCommentsId(), position);
                                    } else {
                                        //删除话题评论
                                        deleteTopicComment(item);
                                    }
                                    break;

                            }
                        }else {
                            // The report type starts at 2 and is set to the interaction type for 1
                            // to 4, so any other type reports as 2.
                            int type = 2;
                            switch (interactionType) {
                                case 1 ->
                                        type = 1;// 举报动态
                                case 2 ->
                                        type = 2;// 举报书评
                                case 3 ->
                                        type = 3;// 举报章节评论
                                case 4 ->
                                        type = 4;// 举报段落评论
                            }
                            // The report dialog gets the report type, the session user id and the
                            // item id.
                            new CommentReportDialog.CommentReportBuilder(getAttachActivity())
                                    .setParams(type, UserSession.getInstance().getUserId(), item.getTopicOrCommentsId())
                                    .show();

                        }
                    }

                    @Override
                    public void onCancel(@Nullable BaseDialog dialog) {

                    }
                }).setGravity(Gravity.BOTTOM)
                .setAnimStyle(AnimationStyles.ANIM_BOTTOM).show();
    }

    //删除话题评论
    @SuppressLint("NotifyDataSetChanged")
    public void deleteTopicComment(InteractionCommentBean.InteractionVOSDTO item) {
        // Unlike the other requests, this one is tied to the activity, and it sends the item
        // author's user id, not the session user's.
        EasyHttp.post(getActivity())
                .api(new TopicDeleteCommentApi()
                        .setTopicId(item.getTopicOrCommentsId())
                        .setUserId(item.getUserId()))
                .request(new HttpCallback<HttpData<Void>>() {
                    @Override
                    public void onFail(Exception e) {
                        Toaster.show(e.getMessage());
                    }

                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        if (result.getCode() ==0) {
                            adapter.remove(item);
                            adapter.notifyDataSetChanged();
                            // A topic comment delete lowers the square count, the same count a
                            // group delete lowers.
                            commentData.setBookClubSquareCount(commentData.getBookClubSquareCount() - 1);
                            //更新详情数量
                            activityCallback.onReviewCountChanged(interactionType, commentData);
                            if (adapter.getItemCount() == 0) {
                                UserCommentsFragment.this.showEmpty();
                            }
                        }
                    }
                });
    }

    //删除话题组，成功后移除该条目并更新数量
    public final void dispatchCommentAction(int ID, int position) {
        // The result callback carries the position along, so the row removed later is the one at
        // the index chosen in the menu.
        SquareHttpRequests.INSTANCE.deleteTopicGroup(this, ID, data -> onTopicGroupDeleted(position, data));
    }

    /**
     * On code 0 the row at the saved position is removed, the square count is lowered and the
     * activity is told, and an empty list shows the empty view.
     */
    private void onTopicGroupDeleted(int position, HttpData data) {
        if (data.getCode() == 0) {
            // removeAt is used here instead of remove(item), so the removal goes by index rather
            // than by object.
            adapter.removeAt(position);
            commentData.setBookClubSquareCount(commentData.getBookClubSquareCount() - 1);
            activityCallback.onReviewCountChanged(interactionType, commentData);
            if (adapter.getItemCount() == 0) {
                showEmpty();
            }
        }
    }

    //点赞书籍、章节评论
    public final void toggleCommentLike(int position) {
        // The item is taken from the position at call time, and the same object is changed when
        // the request succeeds.
        InteractionCommentBean.InteractionVOSDTO item = adapter.getData().get(position);
        // Every type except 2 is sent as history type 1, so chapter and paragraph comments share
        // that value; no like status is sent in this request.
        EasyHttp.post(this)
                .api(new BookCommentSaveAPi()
                        .setUserId(UserSession.getInstance().getUserId())
                        .setCommentId(item.getTopicOrCommentsId())
                        //点赞的评论类型 1:章节评论 2:书籍评论
                        .setCommentHistoryType(interactionType != 2 ? 1 : 2)
                )
                .request(new HttpCallback<HttpData<List<BookCommentBean>>>() {
                    @Override
                    public void onFail(Exception e) {
                        Toaster.show(e.getMessage());
                    }

                    @Override
                    public void onSucceed(HttpData<List<BookCommentBean>> result) {
                        if (result.getCode() ==0) {
                            // The local state flips exactly as for topic likes; an unliked comment
                            // with 0 likes becomes liked with 1.
                            int count = item.getGiveALikeCount();
                            if (item.getIsThumbUp()==1) {
                                item.setIsThumbUp(0);
                                count -= 1;
                            } else {
                                item.setIsThumbUp(1);
                                count += 1;
                            }
                            item.setGiveALikeCount(count);
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
    }
}
