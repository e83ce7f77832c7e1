/*
 * A centered dialog that lists VIP introduction tips in a vertical RecyclerView. The constructor
 * builds the list and its adapter. Callers then add tip entries with addVipTips. Only the cancel
 * text view is registered for clicks, and tapping it dismisses the dialog.
 */
package app.book.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.base.info.ConfigVipBean;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;
import com.zenvalor.read.ui.adapter.VipListAdapter;

import java.util.List;

import com.zenvalor.base.aop.SingleClick;

import anim.AnimationStyles;

public final class VipIntroductionDialogs {
    public static final class VipIntroductionDialog extends BaseDialog.Builder<VipIntroductionDialog> {
        public final TextView cancelView;
        public final RecyclerView introList;
        public final VipListAdapter adapter;


        public VipIntroductionDialog(Context context) {
            super(context);
            setAnimStyle(AnimationStyles.ANIM_CENTER);
            setContentView(R.layout.vip_introduction_dialog);
            cancelView = findViewById(R.id.vip_intro_cancletv);
            introList = findViewById(R.id.introduction_rlv);
            introList.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter is created empty. Rows appear only after addVipTips supplies data.
            adapter = new VipListAdapter();
            introList.setAdapter(adapter);
            setOnClickListener(cancelView);
        }

        /**
         * Appends rather than replaces, so calling it twice shows both batches.
         */
        public void addVipTips(List<ConfigVipBean.VipTipsBean> data) {
            // A null or empty list is ignored and leaves existing rows untouched.
            if (adapter == null || data == null || data.size() == 0) {
                return;
            }
            adapter.addData(data);
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Only the cancel view is registered with setOnClickListener, so this is the only
            // click handled.
            if (v == cancelView) {
                dismiss();
            }
        }
    }
}
