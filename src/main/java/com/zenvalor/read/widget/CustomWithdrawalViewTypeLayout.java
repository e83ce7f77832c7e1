/*
 * Shows one channel's cash amounts in a three-column grid, drawn from datas by the inner
 * AmountAdapter. The channel name comes from the withdrawalTypeName XML attribute. setMoney
 * supplies the balance string that isAffordable parses, both for the amount colour and for the tap
 * check. A tap goes to onItemClick: amounts the balance does not cover toast and stop, while
 * others become the only selected item through selectItem and are passed to the
 * WithdrawalCallback. Selection lives in each item's own select flag, so setDatas clears it and
 * every change redraws the whole grid.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.zenvalor.read.R;
import com.zenvalor.read.databinding.CustomWithdrawalViewBinding;
import com.zenvalor.read.databinding.ItemWithdrawalBinding;
import com.zenvalor.read.http.api.WithdrawalCashApi.VoWithdrawal;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.WithdrawalCallback;

/**
 * One withdrawal channel (WeChat or Alipay): its name and a grid of cash amounts. Tapping an amount
 * the balance covers selects it and hands it to the click callback; a larger amount is refused.
 */
public class CustomWithdrawalViewTypeLayout extends LinearLayout {

    public final CustomWithdrawalViewBinding binding;
    /**
     * This is the grid's data, and getDatas hands out this same list, so caller changes show on
     * the next redraw.
     */
    private final List<VoWithdrawal> datas = new ArrayList<>();
    private final AmountAdapter adapter = new AmountAdapter();
    private WithdrawalCallback click;
    /** The user's cash balance in yuan, as the page received it. */
    private String money;

    public CustomWithdrawalViewTypeLayout(Context context) {
        this(context, null);
    }

    public CustomWithdrawalViewTypeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWithdrawalViewTypeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = CustomWithdrawalViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The name is read once, at inflation, and the TypedArray is recycled only after that
        // read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomWithdrawalViewTypeLayout);
        binding.tvViewTypeName.setText(array.getString(R.styleable.CustomWithdrawalViewTypeLayout_withdrawalTypeName));
        array.recycle();
        binding.recycleViewType.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recycleViewType.setAdapter(adapter);
    }

    public void setMoney(String money) {
        // The balance is only stored; amounts already drawn keep their colour until the grid
        // redraws, for example through setDatas or a selection.
        this.money = money;
    }

    public void setClick(WithdrawalCallback click) {
        this.click = click;
    }

    public List<VoWithdrawal> getDatas() {
        return datas;
    }

    /** New amounts from the server; none is selected. */
    public void setDatas(List<VoWithdrawal> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        // -1 matches no index, so every item is unselected and the grid redraws.
        selectItem(-1);
    }

    /** Marks the amount at this position as the only selected one; -1 clears the selection. */
    public void selectItem(int position) {
        for (int i = 0; i < datas.size(); i++) {
            // Every flag is set, so at most one stays selected; position 2 of 4 gives false,
            // false, true, false.
            datas.get(i).setSelect(i == position);
        }
        // The whole grid is refreshed, since two items can change: the old selection and the new
        // one.
        adapter.notifyDataSetChanged();
    }

    /** Whether the balance covers this amount; an unreadable balance covers nothing. */
    public boolean isAffordable(VoWithdrawal item) {
        try {
            // The comparison is done as floats: a balance of "9.5" fails against 10, while "10"
            // passes; a null or non-numeric balance throws and counts as not covered.
            return Float.parseFloat(money) >= item.getMoney();
        } catch (Exception e) {
            return false;
        }
    }

    void onItemClick(int position) {
        // A holder no longer tied to an item, for example during an update, reports NO_POSITION
        // and is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        VoWithdrawal item = datas.get(position);
        if (!isAffordable(item)) {
            Toaster.show("余额不足");
            return;
        }
        // The item is selected before the callback runs, so the callback already sees it as
        // selected.
        selectItem(position);
        if (click != null) {
            click.call(item);
        }
    }

    private final class AmountAdapter extends RecyclerView.Adapter<AmountHolder> {

        @NonNull
        @Override
        public AmountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AmountHolder(ItemWithdrawalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AmountHolder holder, int position) {
            VoWithdrawal item = datas.get(position);
            holder.item.money.setText(item.getMoney() + "元");
            holder.item.ruleName.setText(item.getRuleName());
            // Amounts without a rule name hide that label.
            holder.item.ruleName.setVisibility(item.getRuleName().isEmpty() ? GONE : VISIBLE);
            holder.item.withdrawalBg.setSelected(item.isSelect());
            // The selected flag drives both the background's selected state and which of the two
            // stroke colours is used.
            holder.item.withdrawalBg.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(),
                    item.isSelect() ? R.color.color_6B63FF : R.color.color_F8F8F8));
            // The amount text turns grey when the balance does not cover it, with the same check a
            // tap uses.
            holder.item.money.setTextColor(ContextCompat.getColor(getContext(),
                    isAffordable(item) ? R.color.color_333333 : R.color.color_999999));
            // The position is read at click time rather than at bind time, so an item that has
            // moved still maps to the right entry.
            holder.itemView.setOnClickListener(v -> onItemClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }

    private static final class AmountHolder extends RecyclerView.ViewHolder {
        final ItemWithdrawalBinding item;

        AmountHolder(ItemWithdrawalBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
