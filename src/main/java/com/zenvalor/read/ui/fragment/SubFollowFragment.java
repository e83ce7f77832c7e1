/*
 * Shows a pageable list of SubscriptionBean rows fetched through UserFollowerApi for the user id
 * given in the fragment arguments. initView wires up the refresh layout, the list and the adapter.
 * initData shows the loading view and loads page 1. onRefresh resets page and onLoadMore advances
 * it before each calls loadData. The response handler replaces the rows on page 1 and appends them
 * on later pages. With no rows, it shows a custom empty layout with its own icon and text.
 * EventBus codes 11 and 12 update the follow flag of the matching row.
 */
package com.zenvalor.read.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.SubscriptionBean;
import com.zenvalor.read.http.api.UserFollowerApi;
import com.zenvalor.read.ui.activity.SubscriptionActivity;
import com.zenvalor.read.ui.adapter.SubscriptionAdapter;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.account.UserSession;

import status.BookCaseView;

import event.EventMessage;

import app.book.UserNavigator;

import app.refresh.util.RefreshUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

public final class SubFollowFragment extends AppFragment<SubscriptionActivity>
        implements BookCaseView, OnRefreshLoadMoreListener {

  public SmartRefreshLayout refreshLayout;
  public RecyclerView recyclerView;
  public SubscriptionAdapter adapter;
  public StatusLayout statusLayout;


  /**
   * Request limit per page; onEnd also compares the row count with page times this value.
   */
  public static final int PAGE_SIZE = 20;
  public int userId = 0;
  /**
   * One-based page counter; it is read inside the response callback, so it must not change while a
   * request is in flight.
   */
  public int page = 1;

  /**
   * Puts userId into the arguments under the key that initView reads.
   */
  public static SubFollowFragment newInstance(int userId) {
    Bundle bundle = new Bundle();
    bundle.putInt("userId", userId);
    SubFollowFragment fragment = new SubFollowFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.subscription_fragment;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    page = 1;
    loadData();
  }

  @Override
  public StatusLayout getStatusLayout() {
    return statusLayout;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    page++;
    loadData();
  }

  @Override
  public void initData() {
    showLoading();
    loadData();
  }

  @Override
  public void initView() {
    userId = getInt("userId");
    statusLayout = findViewById(R.id.hl_status_hint);
    refreshLayout = findViewById(R.id.refreshLayout);
    recyclerView = findViewById(R.id.rlSub);
    adapter = new SubscriptionAdapter();
    refreshLayout.setOnRefreshLoadMoreListener(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Child clicks are reported only for tvFollowerFlag; the rest of the row triggers onItemClick.
    adapter.addChildClickViewIds(R.id.tvFollowerFlag);
    adapter.setOnItemChildClickListener(this::onChildClick);
    adapter.setOnItemClickListener(this::onItemClick);
    recyclerView.setAdapter(adapter);
  }

  private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
    // When isInventedLogin is true, the user goes to the login route and no follow toggle is sent.
    if(UserSession.getInstance().isInventedLogin()) {
      ARouter.getInstance().build("/model_login/Login").navigation(getAttachActivity());
    }else{
      // Passes the row's follower user id; the row's flag is updated only when onEvent later calls
      // onFollowed or onUnfollowed.
      UserNavigator.toggleFollow(this.adapter.getItem(position).getFollowerUserId());
    }
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Opens the interactive_comments route with the tapped row's follower user id as userId.
    ARouter.getInstance().build("/model_user_setting/interactive_comments").withInt("userId", this.adapter.getItem(position).getFollowerUserId()).navigation(getActivity());
  }

  /**
   * Delivered on the main thread so the adapter can be touched directly; any other code is
   * ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(EventMessage message){
    // 11: user followed, 12: user unfollowed
    switch (message.code){
      case 11:
        onFollowed(message.value);
        break;
      case 12:
        onUnfollowed(message.value);
        break;
    }
  }

  @Override
  public String pageName(){
    return getString(R.string.p_name_gz);
  }

  /**
   * Marks the matching row with flag 0 and redraws that one item; returns early if the adapter has
   * not been created yet.
   */
  public final void onUnfollowed(int userId) {
    if(null==adapter) return;
    int position = adapter.findPositionByFollowerId(userId);
    adapter.getItem(position).setFollowerFlag(0);
    adapter.notifyItemChanged(position);
  }

  public final void onFollowed(int userId) {
    if(null==adapter) return;
    int position = adapter.findPositionByFollowerId(userId);
    adapter.getItem(position).setFollowerFlag(1);
    adapter.notifyItemChanged(position);
  }

  /**
   * Reads userId, page and the session user id when called, so page must already hold the page
   * wanted.
   */
  public final void loadData() {
    EasyHttp.get(this).api(new UserFollowerApi()
            .setUserId(userId)
            .setPage(page)
            .setLimit(PAGE_SIZE)
            .setMyUserId(UserSession.getInstance().getUserId()))
        .request(new HttpCallback<HttpData<List<SubscriptionBean>>>() {
          @Override
          public void onSucceed(HttpData<List<SubscriptionBean>> response) {
            if(response.getCode()==0){
              // Clearing only on page 1 means a refresh replaces the list, while later pages are
              // appended.
              if(page==1){adapter.getData().clear();adapter.notifyDataSetChanged();}
              if(null!=response.getData() && response.getData().size()>0 && null!=adapter) adapter.addData(response.getData());
            }
            // Checked even for a non-zero response code, in which case rows already shown decide
            // the view.
            if(adapter.getItemCount()>0){
              showComplete();
            }else{
              // With no rows, shows the icon_book_empty drawable and the mine_no_attention text
              // instead of the default empty view.
              showLayout(ContextCompat.getDrawable(getActivity(),R.drawable.icon_book_empty),getString(R.string.mine_no_attention),null);
            }
          }

          @Override
          public void onFail(Exception e) {
            // An error view with retry is shown only for an empty list; a failed load-more keeps
            // the current rows.
            if (null!=adapter && adapter.getItemCount() == 0) showError(layout -> retry(layout));
          }

          // Example: on page 3 with PAGE_SIZE 20, 60 rows keep load-more on, while 52 rows turn it
          // off.
          @Override
          public void onEnd(Call call) {
            // Ends whichever refresh or load-more animation started this request.
            RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
            // a full page means more items may follow
            refreshLayout.setEnableLoadMore(adapter.getItemCount() >= page* PAGE_SIZE);
          }

          // Shows the loading view and restarts from page 1 by calling onRefresh.
          private void retry(StatusLayout layout){
            showLoading();
            onRefresh(refreshLayout);
          }
        });
  }
}
