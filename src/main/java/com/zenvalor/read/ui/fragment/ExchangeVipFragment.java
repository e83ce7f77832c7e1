/*
 * Shows the membership offers a user can redeem and performs the redemption. initData calls
 * loadExchangeInfo, whose success handler onExchangeInfo stores exchangeMember, fills the header
 * and only then calls loadMemberConfig to fill the list. Because of that order, convertItem always
 * compares each offer against the value from the latest info response. A successful exchange calls
 * loadExchangeInfo again, which refreshes the balance and the list together.
 */
package com.zenvalor.read.ui.fragment;

import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.base.decoration.RecyclerViewItemDecoration;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.ExChangeInfoApi;
import com.zenvalor.read.http.api.WelfareExchangeLogApi;
import com.zenvalor.read.ui.activity.ActivityExchangeGold;
import com.zenvalor.read.ui.adapter.WelfareQuickAdapter;
import com.zenvalor.read.widget.CustomWelfareExchangeTopView;

import java.util.List;

import okhttp3.Call;

import app.account.UserSession;

import status.BookCaseView;

import app.cydero.BookApiRepository;

import com.hjq.toast.Toaster;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/welfare_/page_welfare_vip")
public class ExchangeVipFragment extends AppFragment<ActivityExchangeGold> implements BookCaseView {

    public CustomWelfareExchangeTopView topView;
    public RecyclerView recyclerView;
    public WelfareQuickAdapter<WelfareExchangeLogApi.VoWelfareExchangeLog> adapter;
    public StatusLayout statusLayout;
    /**
     * Member days the user can still redeem, taken from the info response. convertItem enables or
     * disables each row's button by comparing against it.
     */
    public int exchangeMember;

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        loadExchangeInfo();
    }

    @Override
    public void initView() {
        topView = findViewById(R.id.exchangeTopView);
        statusLayout = findViewById(R.id.statusLayout);
        findViewById(R.id.layoutBottomShowView).setVisibility(View.GONE);
        topView.setBtnText(getString(R.string.mine_all_dollars));
        topView.setTitle(getString(R.string.mine_exchange_members));
        topView.setLeftTopText(getString(R.string.mine_gold_coin_returns));
        topView.setBackClick(this::onBackClick);
        topView.setBtnGone(true);
        topView.setRightText(getString(R.string.mine_coin_for_record), this::onRecordClick);
        recyclerView = findViewById(R.id.recycleViewExchange);
        adapter = new WelfareQuickAdapter<>(R.layout.item_exchange_gold_view);
        // Every row binding is handed to convertItem, which reads exchangeMember at bind time.
        adapter.setListener((holder, log) -> convertItem(holder, log));
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(getAttachActivity())
                .setColor("#F3F3F3")
                .setThickness(1)
                .setLeftPadding((int) getResources().getDimension(R.dimen.dp_18))
                .setRightPadding((int) getResources().getDimension(R.dimen.dp_18))
                .build());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String pageName() {
        return getString(R.string.p_name_dhvip);
    }

    /**
     * 兑换商品
     */
    public final void exchangeProduct(String exchangeProductId) {
        // The user id is turned into a string by concatenation. The server reply goes to
        // onExchangeResult, which decides whether to reload or show an error.
        BookApiRepository.exchangeVipBook(exchangeProductId, "" + UserSession.getInstance().getUserId(), this, data -> onExchangeResult(data));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_view;
    }

    /**
     * 查询兑换配置
     */
    public void loadMemberConfig() {
        // The product type is fixed in the query string. Rows only replace the adapter contents on
        // success, and the status layout is chosen afterwards in onEnd.
        BookApiRepository.getWelfareExchangeLog("config/exchangeMemberConfig?productType=2", this, new IHttpListener<HttpData<List<WelfareExchangeLogApi.VoWelfareExchangeLog>>>() {
            @Override
            public void onStart(Call call) {
                IHttpListener.super.onStart(call);
            }

            @Override
            public void onSucceed(HttpData<List<WelfareExchangeLogApi.VoWelfareExchangeLog>> data) {
                // A null body or null list leaves the rows already shown unchanged.
                if (data != null && data.getData() != null)
                    adapter.setList(data.getData());
            }

            @Override
            public void onFail(Exception e) {
                IHttpListener.super.onFail(e);
            }

            @Override
            public void onEnd(Call call) {
                // The page state depends on whatever the adapter holds at this point. With no rows
                // the page shows empty; otherwise it shows complete, even if this request brought
                // nothing new.
                if (adapter.getItemCount() == 0)
                    showEmpty();
                else showComplete();
            }
        });
    }

    /**
     * 查询兑换详情
     */
    public void loadExchangeInfo() {
        BookApiRepository.getExChangeInfo("" + UserSession.getInstance().getUserId(), this, data -> onExchangeInfo(data));
    }

    void onExchangeResult(HttpData<?> data) {
        // A null reply is dropped silently, with no toast and no reload.
        if (data == null) {
            return;
        }
        if (data.getCode() == 0) {
            // Code 0 means success. Reloading info re-reads exchangeMember and then the config
            // list, so every button is re-evaluated against the new balance.
            loadExchangeInfo();
        } else {
            Toaster.show(data.getMessage());
        }
    }

    void onExchangeInfo(HttpData<ExChangeInfoApi.VoExChangeInfo> data) {
        // A null reply or a non-zero code leaves the header and list as they were, and the config
        // list is not requested.
        if (data != null && data.getCode() == 0) {
            exchangeMember = data.getData().exchangeMember;
            topView.setRightTopText(getString(R.string.mine_days_redeemable_membership) + exchangeMember
                    + getString(R.string.common_day));
            // The gold balance is shown through SystemUtil.formatCount rather than as a raw
            // number.
            topView.setLeftBottomText(SystemUtil.formatCount(data.getData().myGold, Boolean.FALSE));
            loadMemberConfig();
        }
    }

    private void convertItem(BaseViewHolder holder, WelfareExchangeLogApi.VoWelfareExchangeLog log) {
        holder.setText(R.id.tvTitle, log.getName());
        holder.setText(R.id.tvDesc, Html.fromHtml(log.explain));
        // The tips view is hidden and the exchange button shown on every bind, so recycled holders
        // never keep an older visibility.
        holder.setGone(R.id.tvTips, true);
        holder.setGone(R.id.tvChange, false);
        RoundTextView changeView = holder.getView(R.id.tvChange);
        // time is the offer's day count. With exchangeMember 30, an offer of 7 is enabled with the
        // orange background. Offers of 0 or 45 are disabled and greyed.
        int time = log.time;
        // only offers the member days can cover are exchangeable
        if (time != 0 && time <= exchangeMember) {
            changeView.setEnabled(true);
            changeView.setBackgroundColor(ContextCompat.getColor(getAttachActivity(), R.color.color_F98462));
        } else {
            changeView.setEnabled(false);
            changeView.setBackgroundColor(ContextCompat.getColor(getAttachActivity(), R.color.color_CECECE));
        }
        // The listener is set again on each bind so a recycled holder redeems the offer it
        // currently shows.
        holder.getView(R.id.tvChange).setOnClickListener(view -> onExchangeClick(log, view));
    }

    private void onBackClick(View view) {
        getAttachActivity().finish();
    }

    private void onExchangeClick(WelfareExchangeLogApi.VoWelfareExchangeLog voWelfareExchangeLog, View view) {
        // The offer id is sent as a string, and the result arrives in onExchangeResult.
        exchangeProduct("" + voWelfareExchangeLog.getId());
    }

    private void onRecordClick(View view) {
        // Opens the exchange log page through ARouter, passing type 2 and using the host activity
        // as the navigation context.
        ARouter.getInstance().build("/welfare_/page_welfare_log_ac").withInt("type", 2).navigation(getAttachActivity());
    }

}
