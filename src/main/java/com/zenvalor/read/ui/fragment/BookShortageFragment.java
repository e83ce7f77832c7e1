/*
 * Shows a paged list of book lists fetched over HTTP in a pull-to-refresh RecyclerView, and
 * reports exposure and click events for its items. initView wires the views, adapter and
 * listeners, and initData shows the loading state and calls loadData, which posts a request for
 * the current page. The shared page counter decides whether results replace the list (page 1) or
 * are appended. Refresh paths reset it to 1, and loadMore increments it before loading. onEnd
 * infers from the list size whether more pages may exist, and the needRefresh flag defers a reload
 * until the fragment resumes visible.
 */
package com.zenvalor.read.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.HomeBaseFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookShortageBean;
import com.zenvalor.read.http.api.BookShortageApi;
import com.zenvalor.read.ui.activity.HomeActivity;
import com.zenvalor.read.ui.adapter.ShortageLabelAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import com.hjq.http.request.PostRequest;

import app.account.UserSession;

import status.BookCaseView;

import event.EventMessage;

import app.ui.listener.StatusAction;

import app.stats.event.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;

public final class BookShortageFragment extends HomeBaseFragment<HomeActivity>
                      implements BookCaseView, StatusAction {

    /**
     * Items requested per page, also used in onEnd to infer whether every page so far came back
     * full.
     */
    public static final int PAGE_SIZE=10;

    public RecyclerView recyclerView;
    public StatusLayout statusLayout;
    public SwipeRefreshLayout refreshLayout;
    public ShortageLabelAdapter adapter;
    /**
     * 1-based page number sent with the next request. Refresh paths set it to 1, loadMore
     * increments it, and onFail steps it back after a failed later page.
     */
    public int page = 1;

    /**
     * Adapter positions already reported as exposed. exposeItems starts from this list's size, so
     * it fills in order 0, 1, 2, and its size works as the count of reported items.
     */
    public List<Integer> exposedPositions = new ArrayList<>();

    /**
     * Set by onEvent while loading, consumed by onFragmentResume, and cleared at the start of
     * every loadData.
     */
    public boolean needRefresh;

    /**
     * The lambda parameter named adapter shadows the field, so items are read through this.adapter
     * by position. The item's detail URL opens in a web page, then a click event is reported with
     * the item id and title.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/model_web_comment/common_web").withString("url",
                        this.adapter.getData().get(position).getBookListDetailUrl())
                .withBoolean("isGone", true)
                .withTransition(R.anim.bs_right_in_activity,R.anim.bs_right_out_activity)
                .navigation(getAttachActivity());
        EventTracker.dispatch(getAttachActivity(),"clk_bookList_slyd",
                EventTracker.newBuilder().with("page_name","\u62ef\u6551\u4e66\u8352").with("item_id",""+this.adapter.getData().get(position).getId())
                        .with("item_name",this.adapter.getData().get(position).getListTitle())
                        .getParams());
    }

    public static BookShortageFragment newInstance() {
        // The arguments Bundle stays empty; no state is passed in.
        Bundle bundle = new Bundle();
        BookShortageFragment fragment = new BookShortageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pull-to-refresh handler. It closes and disables load-more before reloading page 1, so
     * load-more stays off until onEnd re-enables it.
     */
    private void refresh() {
        page = 1;
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        loadData();
    }

    /**
     * The page is advanced before the request, and onFail steps it back, so a retry asks for the
     * same page.
     */
    private void loadMore() {
        page++;
        loadData();
    }

    /**
     * Unlike refresh(), this also scrolls to the top and turns the spinner on itself because no
     * pull gesture started it; onEnd turns it off.
     */
    @Override
    public void onRefresh() {
        recyclerView.scrollToPosition(0);
        page = 1;
        refreshLayout.setRefreshing(true);
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        loadData();
    }

    @Override
    public void onVisibilityChanged(boolean menuVisible) {
        HomeFragment parentFragment =  (HomeFragment)getParentFragment();
        parentFragment.onVisibilityChanged(true);
    }

    @Override
    public void onIdleReturn() {
        // Returning after idle reloads from page 1 through onRefresh.
        onRefresh();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        // The loading state is later replaced with content, empty or error by loadData's
        // callbacks.
        showLoading();
        loadData();

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {

        recyclerView = findViewById(R.id.rl_book_shortage);
        statusLayout =findViewById(R.id.statusLayout);
        refreshLayout=findViewById(R.id.refreshLayout);

        adapter=new ShortageLabelAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter ,view,position));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A typed reference kept for the attach listener, which asks it for the last visible
        // position.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.color_4E6AF3);
        // Converts 10dp and 40dp to pixels for the spinner's start and end offsets; at density 2.0
        // these are 20 and 80 px.
        refreshLayout.setProgressViewOffset(true,  (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // When a row attaches, items are exposed up to the last visible position if fewer
                // than that index have been reported. With 3 reported and last visible 5,
                // exposeItems(5) reports positions 3, 4 and 5.
                int last = layoutManager.findLastVisibleItemPosition();
                if (exposedPositions.size() < last) {
                    exposeItems(last);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        refreshLayout.setOnRefreshListener(() -> refresh());
        // Load-more calls loadMore, and it only fires while onEnd has enabled it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage messageEvent) {
        // An event with this code does not reload at once. It only marks a pending refresh, and
        // only while isLoading() reports true.
        if (messageEvent.code == 23 && isLoading()) {
            needRefresh = true;
        }
    }

    @Override
    public void onFragmentResume(boolean hidden) {
        // Resuming visible with a pending refresh reloads from page 1 in place of the base resume
        // behaviour. In every other case the base class handles the resume.
        if (!hidden && needRefresh) {
            needRefresh = false;
            onRefresh();
        } else {
            super.onFragmentResume(hidden);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_shortage;
    }

    @Override
    public String pageName(){
        return getString(R.string.p_name_home_zjsh);
    }

    /**
     * 上报从已上报数量到最后可见位置之间的条目曝光
     */
    public synchronized void exposeItems(int lastVisiblePosition) {
        // Walks from the reported count through lastVisiblePosition inclusive. synchronized keeps
        // two calls from interleaving on the shared list.
        int start = exposedPositions.size();
        for(int i = start; i < lastVisiblePosition + 1; i++) {
            if (!exposedPositions.contains(i)) {
                // Positions beyond the loaded data have no item to report, so the walk stops
                // there.
                if (i >= adapter.getData().size()){
                    break;
                }
                EventTracker.dispatch(getAttachActivity(),"exp_bookList_slyd",
                        EventTracker.newBuilder().with("page_name","\u62ef\u6551\u4e66\u8352").with("item_id",""+adapter.getData().get(i).getId())
                                .with("item_name",adapter.getData().get(i).getListTitle())
                                .getParams());
                exposedPositions.add(i);
            }
        }
    }

    //------------------------------------------------------网络访问----------------------------------

    /**
     * 获取书荒书单数据
     */
    public final void loadData() {
        // This load supersedes any pending deferred refresh.
        needRefresh = false;

        // The user id, current page, PAGE_SIZE and the user's channel type are all read when the
        // call is made.
        PostRequest request = EasyHttp.post(this)
                .api(new BookShortageApi()
                          .setUserId(UserSession.getInstance().getUserId())
                        .setPage(page).setLimit(PAGE_SIZE)
                        .setReadType(UserSession.getInstance().getUserDetailsVo().getChannelType())
                );

        request.request(new HttpCallback<HttpData<List<BookShortageBean>>>() {
            @Override
            public void onSucceed(HttpData<List<BookShortageBean>> data) {
                // Only a non-null payload with code 0 changes the list: page 1 replaces it and
                // later pages append.
                if (data != null && data.getData() != null && data.getCode() == 0 && adapter!=null) {
                        if (page==1) {
                            adapter.setList(data.getData());
                        } else {
                            adapter.addData(data.getData());
                        }
                    }

                // The status view follows the list content, not this response, so a rejected later
                // page still shows the existing items.
                if (adapter!=null && adapter.getData().size()>0) {
                    showComplete();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                refreshLayout.setRefreshing(false);
                // If the loaded count reaches page*PAGE_SIZE, another page may exist. Page 2 with
                // 20 items enables load-more, while page 2 with 17 ends it.
                if (page * PAGE_SIZE <= adapter.getData().size()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    adapter.getLoadMoreModule().setEnableLoadMore(true);

                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                    adapter.getLoadMoreModule().setEnableLoadMore(false);

                }
            }

            @Override
            public void onFail(Exception e) {
                 // Undoes loadMore's increment; page 1 is never decremented.
                 if (page > 1) {
                     page--;
                 }

                 // Existing items stay on screen after a failure. With none, the error view's
                 // retry reruns initData, which shows loading and reloads.
                 if (adapter!=null && adapter.getData().size()>0) {
                        showComplete();
                 } else {
                         showError(layout->
                                 initData()
                                 );
                 }

            }
        });

    }

}
