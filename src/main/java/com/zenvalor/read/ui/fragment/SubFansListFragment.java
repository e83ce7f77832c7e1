/*
 * Shows a pageable list of SubscriptionBean rows fetched through UserFansApi for the user id
 * passed in the fragment arguments. initView reads that id and wires up the list, its adapter and
 * the refresh layout. initData then shows the loading view and requests page 1. Pull-to-refresh
 * resets page to 1 and load-more increments it; both go through loadData, whose callback clears or
 * appends rows, picks the complete or empty view and decides whether load-more stays enabled.
 * EventBus messages with codes 11 and 12 set the follow flag on the matching row.
 */
package com.zenvalor.read.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.SubscriptionBean;
import com.zenvalor.read.http.api.UserFansApi;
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

public final class SubFansListFragment extends AppFragment<SubscriptionActivity>
    implements BookCaseView, OnRefreshLoadMoreListener {

  public SmartRefreshLayout refreshLayout;
  public RecyclerView recyclerView;
  public SubscriptionAdapter adapter;
  public StatusLayout statusLayout;

  /**
   * Sent as the request limit and used in onEnd to judge whether the last page came back full.
   */
  public static final int PAGE_SIZE = 20;
  public int userId = 0;
  /**
   * One-based page number shared by onRefresh, onLoadMore and the loadData callback, which reads
   * it when the response arrives.
   */
  public int page = 1;

  /**
   * Stores userId in the arguments Bundle under the key that initView reads back.
   */
  public static SubFansListFragment newInstance(int userId) {
    Bundle bundle = new Bundle();
    bundle.putInt("userId",userId);
    SubFansListFragment fragment = new SubFansListFragment();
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
    recyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
    // Only the tvFollowerFlag view in each row reports child clicks to onChildClick; taps
    // elsewhere on the row go to onItemClick.
    adapter.addChildClickViewIds(R.id.tvFollowerFlag);
    adapter.setOnItemChildClickListener(this::onChildClick);
    adapter.setOnItemClickListener(this::onItemClick);
    recyclerView.setAdapter(adapter);
    refreshLayout.setOnRefreshLoadMoreListener(this);
  }

  private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
    // When isInventedLogin is true, the user is sent to the login route instead of having follow
    // state toggled.
    if(UserSession.getInstance().isInventedLogin()) {
      ARouter.getInstance().build("/model_login/Login").navigation(getAttachActivity());
    }else{
      // This handler leaves the row unchanged; its flag only changes in onFollowed or
      // onUnfollowed.
      UserNavigator.toggleFollow(this.adapter.getItem(position).getFollowerUserId());
    }
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    ARouter.getInstance().build("/model_user_setting/interactive_comments").withInt("userId", this.adapter.getItem(position).getFollowerUserId()).navigation(getActivity());
  }

  /**
   * Runs on the main thread, so adapter updates are allowed here; codes other than 11 and 12 are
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
    return getString(R.string.p_name_fs);
  }

  /**
   * Sets the flag to 0 on the row whose follower id matches and redraws only that row; it does
   * nothing before initView has created the adapter.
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
   * Builds the request from the current userId, the session user's id, page and PAGE_SIZE, so
   * callers set page before calling.
   */
  public final void loadData() {
    EasyHttp.get(this).api(new UserFansApi()
            .setUserId(userId)
            .setMyUserId(UserSession.getInstance().getUserId())
            .setPage(page)
            .setLimit(PAGE_SIZE))
        .request(new HttpCallback<HttpData<List<SubscriptionBean>>>() {
          @Override
          public void onSucceed(HttpData<List<SubscriptionBean>> response) {
            if(response.getCode()==0){
              // On page 1 the old rows are dropped first, so a refresh replaces the list while
              // later pages append to it.
              if(page==1){adapter.getData().clear();adapter.notifyDataSetChanged();}
              if(null!=response.getData() && response.getData().size()>0 && null!=adapter) adapter.addData(response.getData());
            }
            // Also runs when the response code is non-zero, so the view matches whatever rows are
            // already present.
            if(adapter.getItemCount()>0){
              showComplete();
            }else{
              showEmpty();
            }
          }

          @Override
          public void onFail(Exception e) {
            // The error view appears only when no rows are shown, so a failed load-more leaves the
            // existing list visible.
            if (null!=adapter && adapter.getItemCount() == 0) showError(layout -> retry(layout));
          }

          // Example: on page 2 with PAGE_SIZE 20, 40 rows keep load-more enabled, while 35 rows
          // disable it.
          @Override
          public void onEnd(Call call) {
            // Stops both the refresh and the load-more indicators, whichever of them started this
            // request.
            RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
            // a full page means more items may follow
            refreshLayout.setEnableLoadMore(adapter.getItemCount() >= page* PAGE_SIZE);
          }

          // Shows the loading view again and restarts from page 1 through onRefresh.
          private void retry(StatusLayout layout){
            showLoading();
            onRefresh(refreshLayout);
          }
        });
  }
}
