/*
 * Adapter for payment channels: each row shows a channel icon, the channel name followed by 支付,
 * and, on the row whose index equals the stored check index, an orange border with a visible
 * select icon.
 */
package io.legado.app.ui.book.read.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;

import io.legado.app.R;
import io.legado.app.easyhttp.beans.VipPayTypeBean;

import com.zenvalor.lib.imgloader.ImageLoader;

/**
 * 阅读器 支付列表 适配器
 */
public final class ReadFreePayAdapter extends BaseQuickAdapter<VipPayTypeBean, BaseViewHolder> {

    /**
     * Stays -1 until setCheck is called, so no row is highlighted at first.
     */
    private int cPosition = -1;

    public ReadFreePayAdapter() {
        super(R.layout.reader_pay_type_item);
    }

    public int getPosition() {
        return cPosition;
    }

    /**
     * Does not refresh rows; the caller must notify the adapter for the new highlight to appear.
     */
    public void setCheck(int mPosition) {
        this.cPosition = mPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipPayTypeBean typeBean) {
        if (typeBean != null) {
            int payType = typeBean.getPayType();
            AppCompatImageView payTypeImage = helper.<ShapeableImageView>getView(R.id.pay_type_image);
            // Types 11 and 2 use bundled drawables; any other type loads its icon URL through
            // ImageLoader.
            if (payType == 11) {
                payTypeImage.setImageResource(R.drawable.reader_pay_wx);
            } else if (payType == 2) {
                payTypeImage.setImageResource(R.drawable.reader_pay_zfb);
            } else {
                ImageLoader.with(getContext()).load(typeBean.getIcon()).into(helper.getView(R.id.pay_type_image));
            }
        }
        //支付方式
        helper.setText(R.id.pay_type_tv, typeBean.getChannelName() + "支付");

        //item
        RoundRelativeLayout relativeLayout = helper.getView(R.id.read_pay_type_llt);
        ImageView icon = helper.<ShapeableImageView>getView(R.id.pay_type_select_icon);

        // Both branches set the stroke colour and icon visibility, so a recycled row cannot keep a
        // previous selection look.
        if (getItemPosition(typeBean) == cPosition) {
            relativeLayout.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_FDB567));
            icon.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_D6D6D6));
            icon.setVisibility(View.GONE);
        }
    }

}
