package com.zenvalor.read.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.listener.HttpCallback;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.http.HttpApi;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.UserFlowListBean;
import com.zenvalor.read.ui.adapter.UserFlowListAdapter;

import java.util.List;

import app.account.UserSession;
import app.api.WelfareUrls;
import status.BookCaseView;

/**
 * One tab of the book-coupon flow (UserFlowListActivity): type 1 lists the coupons received, type 2
 * the coupons spent.
 */
public final class RecordFragment extends AppFragment<AppActivity> implements BookCaseView {

    private static final String KEY_TYPE = "type";

    private StatusLayout statusLayout;
    private UserFlowListAdapter adapter;

    public static RecordFragment newInstance(int type) {
        RecordFragment fragment = new RecordFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.userflowlist_fragment;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.statusLayout);
        RecyclerView recyclerView = findViewById(R.id.rl_item);
        adapter = new UserFlowListAdapter(getInt(KEY_TYPE));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        showLoading();
        HttpApi.create(WelfareUrls.USER_FLOW_LIST)
                .addParam("userId", UserSession.getInstance().getUserId())
                .addParam("flowType", getInt(KEY_TYPE))
                .requestPost(this, new HttpCallback<HttpData<List<UserFlowListBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<UserFlowListBean>> data) {
                        if (data.getCode() == 0 && data.getData() != null && !data.getData().isEmpty()) {
                            adapter.setList(data.getData());
                            showComplete();
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showEmpty();
                    }
                });
    }
}
