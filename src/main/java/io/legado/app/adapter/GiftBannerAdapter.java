/*
 * Shows gift options as banner pages, each page a four-column grid of gifts. For each page the
 * banner builds a bare RecyclerView holder, and binding puts a GiftAdapter over that page's
 * rewardGoldList. The plus and minus buttons keep a gift's count between 1 and 99, recompute its
 * total gold, refresh the row and report it to the listener. Tapping a gift reports the page
 * position, the item index and the page's list. The listener must be set before pages bind for
 * gift taps to be wired.
 */
package io.legado.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.adapter.BannerAdapter;

import io.legado.app.R;
import io.legado.app.easyhttp.beans.GiftBean;
import io.legado.app.easyhttp.beans.GiftData;
import io.legado.app.utils.ConvertExtensionsKt;

import java.util.List;

import com.hjq.toast.Toaster;

public class GiftBannerAdapter extends BannerAdapter<GiftBean, GiftBannerAdapter.BannerViewHolder> {
    private final Context mContext;
    /**
     * Optional; each use checks it for null, and the gift-tap handler is attached only if it is
     * set when a page binds.
     */
    private OnItemGiftClickListener mOnItemGiftClickListener;
    /**
     * Reassigned on every bind, so it refers to the most recently bound page only.
     */
    private GiftAdapter giftAdapter;

    public GiftBannerAdapter(Context mContext) {
        super(null);
        this.mContext = mContext;
    }

    public void setOnItemGiftClickLitener(OnItemGiftClickListener onItemGiftClickLitener) {
        this.mOnItemGiftClickListener = onItemGiftClickLitener;
    }

    public interface OnItemGiftClickListener {
        void onItemGiftClick(int position, int type, List<GiftData> mDataList);

        void onItem(int totalGold, GiftData giftBean);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(lp);
        // Bottom padding of 25 dp, converted to pixels, leaves room below the grid.
        recyclerView.setPadding(0, 0, 0, ConvertExtensionsKt.dpToPx(25));
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        return new BannerViewHolder(recyclerView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, GiftBean model, int position, int size) {
        // The grid's data is the page model's rewardGoldList.
        giftAdapter = new GiftAdapter(R.layout.reader_item_gift, model.rewardGoldList);
        // each banner page keeps its own adapter for its click handlers
        GiftAdapter pageAdapter = giftAdapter;
        holder.recyclerView.setAdapter(giftAdapter);
        if (giftAdapter != null) {
            giftAdapter.addChildClickViewIds(R.id.ivAdd, R.id.ivSubtraction);
            giftAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                if (view.getId() == R.id.ivAdd) {
                    // The count is capped at 99; a tap at the cap shows a hint and leaves count
                    // and total unchanged.
                    if (pageAdapter.getItem(i).numBer == 99) {
                        Toaster.show(mContext.getString(R.string.read_su_gift_max_hint));
                        return;
                    }
                    pageAdapter.getItem(i).numBer++;
                } else if (view.getId() == R.id.ivSubtraction) {
                    // The count is floored at 1 in the same way.
                    if (pageAdapter.getItem(i).numBer == 1) {
                        Toaster.show(mContext.getString(R.string.read_su_gift_min_hint));
                        return;
                    }
                    pageAdapter.getItem(i).numBer--;
                }
                // The total is unit gold times count, so gold 10 with count 3 gives 30.
                pageAdapter.getItem(i).totalGold = pageAdapter.getItem(i).gold * pageAdapter.getItem(i).numBer;
                pageAdapter.notifyItemChanged(i);

                if (mOnItemGiftClickListener != null) {
                    mOnItemGiftClickListener.onItem(pageAdapter.getItem(i).totalGold, pageAdapter.getItem(i));
                }
            });

            if (mOnItemGiftClickListener != null) {
                giftAdapter.setOnItemClickListener((adapter, view, i) -> {
                    // holder.getLayoutPosition() is the banner page, while i is the gift's index
                    // within that page.
                    mOnItemGiftClickListener.onItemGiftClick(holder.getLayoutPosition(), i, pageAdapter.getData());
                });
            }
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public BannerViewHolder(@NonNull RecyclerView view) {
            super(view);
            this.recyclerView = view;
        }
    }
}
