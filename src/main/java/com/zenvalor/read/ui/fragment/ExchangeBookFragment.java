/*
 * Shows the user's redeemable coupon count and gold balance, lists items that can be exchanged for
 * coupons, and submits an exchange when an item's button is tapped. initData requests the balance
 * info, and a successful reply stores couponCount before the item list is requested, so every row
 * is bound against the current count. A successful exchange requests the info again, which
 * refreshes couponCount and reloads the list, so each button's state is evaluated again. When the
 * list request ends, the status layout shows either the empty or the complete state.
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

@Route(path = "/welfare_/page_welfare_book")
public class ExchangeBookFragment extends AppFragment<ActivityExchangeGold>
implements BookCaseView
{
    public RecyclerView recyclerView;
    public CustomWelfareExchangeTopView topView;

    public StatusLayout statusLayout;
    public WelfareQuickAdapter<WelfareExchangeLogApi.VoWelfareExchangeLog> adapter;

    /**
     * Coupons the user holds, as set by the latest successful info reply; convertItem compares
     * each item's coupon price against it.
     */
    public int couponCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_view;
    }

    @Override
    public String pageName() {
        return getString(R.string.p_name_dhsq);
    }

    @Override
    public void initView() {
        topView = findViewById(R.id.exchangeTopView);
        topView.setBtnGone(true);
        findViewById(R.id.layoutBottomShowView).setVisibility(View.GONE);
        statusLayout = findViewById(R.id.statusLayout);
        topView.setBtnText(getString(R.string.mine_all_dollars));
        topView.setTitle(getString(R.string.mine_cash_coupon));
        topView.setLeftTopText(getString(R.string.mine_gold_coin_returns));

        topView.setBackClick(view -> onBackClick(view));
        topView.setRightText(getString(R.string.mine_coin_for_record), view -> onExchangeLogClick(view));
        recyclerView = findViewById(R.id.recycleViewExchange);
        adapter = new WelfareQuickAdapter<>(R.layout.item_exchange_gold_view);
        // Row binding is delegated to convertItem, so the button state for each row is decided in
        // this fragment.
        adapter.setListener((holder, item) -> convertItem(holder, item));
        // Draws dividers of size 1 in #F3F3F3 between rows only, inset by dp_18 on both sides; the
        // lines before the first row and after the last row are turned off.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(getAttachActivity())
                .setColor("#F3F3F3")
                .size(1)
                .lastLineVisible(false)
                .firstLineVisible(false)
                .setLeftPadding((int) getResources().getDimension(R.dimen.dp_18))
                .setRightPadding((int) getResources().getDimension(R.dimen.dp_18))
                .build());
        recyclerView.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        getAttachActivity().finish();
    }

    private void onExchangeLogClick(View view) {
        // Opens the exchange log page with type 1, using the host activity as the navigation
        // context.
        ARouter.getInstance().build("/welfare_/page_welfare_log_ac").withInt("type", 1).navigation(getAttachActivity());
    }

    private void onExchangeClick(WelfareExchangeLogApi.VoWelfareExchangeLog item, View view) {
        // The id is concatenated with an empty string to turn it into the string the request
        // expects.
        submitExchange(item.getId() + "");
    }

    /**
     * Shows the coupon and gold balances, then loads the exchangeable items.
     */
    private void handleExchangeInfo(HttpData<ExChangeInfoApi.VoExChangeInfo> t) {
        if(t != null) {
            // A non-zero code ends handling quietly: couponCount and the labels keep their old
            // values, and the item list is not requested.
            if(t.getCode() != 0) {
                return;
            }
            couponCount = t.getData().exchangeCoupons;
            topView.setRightTopText(getString(R.string.mine_redeemable_book_coupons) + ": " + couponCount + getString(R.string.mine_sheet_of));
            topView.setLeftBottomText(SystemUtil.formatCount(t.getData().myGold, false));
            // Called only after couponCount has been updated, so rows bound from this load see the
            // new count.
            loadExchangeCoupons();
        }
    }

    void handleExchangeResult(HttpData<String> result) {
        if(result == null){
            return;
        }
        // On failure the server's message is shown; on success the info is reloaded, which reloads
        // the list so the buttons reflect the coupons just spent.
        if(result.getCode() != 0) {
            Toaster.show(result.getMessage());
        }else{
            Toaster.show(getString(R.string.str_exchange_success));
            loadExchangeInfo();
        }
    }

    @Override
    public void initData() {
        loadExchangeInfo();
    }

    public final void submitExchange(String productId) {
        // Sends the product id and the current user's id, both as strings, and routes the reply to
        // handleExchangeResult.
        BookApiRepository.exchangeVipBook(productId, UserSession.getInstance().getUserId() + "", ExchangeBookFragment.this,
                data -> handleExchangeResult(data));
    }

    public void loadExchangeCoupons() {
        // Requests the coupon exchange config for product type 2 through the exchange-log call,
        // and reuses that call's item type for the rows.
        BookApiRepository.getWelfareExchangeLog("/config/exchangeCouponsConfig?productType=2", ExchangeBookFragment.this,
                new IHttpListener<HttpData<List<WelfareExchangeLogApi.VoWelfareExchangeLog>>>(){
                    @Override
                    public void onEnd(Call call) {
                        // Decided by what the adapter holds once the request ends: with no rows
                        // the empty state is shown, and rows kept from an earlier load keep the
                        // page complete.
                        if (adapter.getItemCount() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<List<WelfareExchangeLogApi.VoWelfareExchangeLog>> data) {
                        // A null reply or a null payload leaves the current rows untouched instead
                        // of clearing them.
                        if(data != null  && data.getData() != null) {
                            adapter.setList(data.getData());
                        }
                    }
                });
    }

    public void loadExchangeInfo() {
        BookApiRepository.getExChangeInfo(UserSession.getInstance().getUserId() + "",
                this, data -> handleExchangeInfo(data));
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Binds an item; exchanging is only enabled when enough coupons are available.
     */
    private void convertItem(BaseViewHolder holder, WelfareExchangeLogApi.VoWelfareExchangeLog item) {
        holder.setText(R.id.tvTitle, item.getName());
        // The item's explain text is parsed as HTML before it is shown as the description.
        holder.setText(R.id.tvDesc, Html.fromHtml(item.explain));
        holder.setGone(R.id.tvTips, true);
        holder.setGone(R.id.tvChange, false);

        RoundTextView button = holder.getView(R.id.tvChange);
        // Example: with couponCount 3, an item costing 2 is enabled with color_F98462, an item
        // costing 5 is disabled with color_CECECE, and an item costing 0 is also disabled.
        if(item.coupons == 0 || item.coupons > couponCount) {
            button.setEnabled(false);
            button.setBackgroundColor(ContextCompat.getColor(getAttachActivity(), R.color.color_CECECE));
        }else {
            button.setEnabled(true);
            button.setBackgroundColor(ContextCompat.getColor(getAttachActivity(), R.color.color_F98462));
        }
        // A disabled view does not deliver clicks, so only rows the user can afford reach
        // onExchangeClick.
        holder.getView(R.id.tvChange).setOnClickListener(view -> onExchangeClick(item, view));
    }
}
