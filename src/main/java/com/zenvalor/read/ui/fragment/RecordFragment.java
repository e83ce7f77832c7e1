/*
 * Shows one list of coupon flow records for the current user, chosen by the "type" argument.
 * newInstance stores the type in the arguments. initView reads it back and hands it to the
 * adapter, and initData sends the same value as the flow type, so the list and its rows always
 * agree. The status layout from the view binding moves from loading to complete, empty or error,
 * and the list is loaded once without paging.
 */
package com.zenvalor.read.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.UserFlowListBean;
import com.zenvalor.read.databinding.UserflowlistFragmentBinding;
import com.zenvalor.read.http.api.UserFlowListApi;
import com.zenvalor.read.ui.activity.UserFlowListActivity;
import com.zenvalor.read.ui.adapter.UserFlowListAdapter;

import java.util.List;

import app.account.UserSession;
import status.BookCaseView;

/**
 * One tab of the coupon records: type 1 the coupons received (recharge records), 2 the coupons
 * spent (consumption records), newest first as the server lists them.
 */
public final class RecordFragment extends AppFragment<UserFlowListActivity> implements BookCaseView {

    private UserflowlistFragmentBinding binding;
    private UserFlowListAdapter adapter;
    private int type;

    public static RecordFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.userflowlist_fragment;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    public void initView() {
        type = getInt("type");
        // Binds to the view that the base class already inflated from getLayoutId. getStatusLayout
        // can return binding.statusLayout only after this line has run.
        binding = UserflowlistFragmentBinding.bind(getView());
        // The type is read before the adapter is built because the adapter takes it in its
        // constructor.
        adapter = new UserFlowListAdapter(type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        showLoading();
        EasyHttp.post(this)
                .api(new UserFlowListApi().setFlowType(type).setUserId(UserSession.getInstance().getUserId()))
                .request(new HttpCallback<HttpData<List<UserFlowListBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<UserFlowListBean>> result) {
                        // Only code 0 with a non-empty list counts as content. An error code and
                        // an empty or null list both show the empty state; only a failed request
                        // shows the error state.
                        if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                            adapter.setList(result.getData());
                            showComplete();
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showError(null);
                    }
                });
    }
}
