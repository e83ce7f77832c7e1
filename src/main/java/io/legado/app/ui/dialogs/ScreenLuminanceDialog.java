/*
 * Shows a bottom dialog for picking a screen-on duration from four fixed options and returns the
 * chosen label and duration string to a CallBack. The constructor fills a ScreenLuminanceAdapter
 * with the four labels, highlights the given position and derives time from it. Taps on an item's
 * tv_system_time view update mScreenName, time and the highlight together. Only the complete
 * button calls the callback, passing the current pair; cancel just dismisses.
 */
package io.legado.app.ui.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.lib.base.BaseDialog;

import io.legado.app.R;
import io.legado.app.ui.book.read.adapter.ScreenLuminanceAdapter;

import java.util.ArrayList;
import java.util.List;

import anim.AnimationStyles;

public final class ScreenLuminanceDialog {

    public interface CallBack {

        void setScreenLuminance(String name,String time);
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private ScreenLuminanceAdapter mAdapter;
        private final RecyclerView              mRecyclerView;
        private final TextView                  tvCancel;
        private final TextView                  tvComplete;
        private       Context                   context;
        private       String                    time         = "0"; //屏幕亮显时间
        private       String                    mScreenName        = "";
        private       int                       mPosition=0;

        /**
         * The position should match the screenName passed in. Until an item is tapped, complete
         * returns that name with the duration of the highlighted option.
         */
        public Builder(Context context,   String screenName,int position,ScreenLuminanceDialog.CallBack callBack) {
            super(context);
            this.context = context;
            mPosition=position;
            // This uses the same mapping as the click handler: position 1 gives "-1", 2 gives
            // "900" and 3 gives "1800". Position 0 or any other value gives "0"; for example,
            // position 2 yields "900".
            time = position == 1 ? "-1" : position == 2 ? "900" : position == 3 ? "1800" : "0";
            mScreenName = screenName;
            setContentView            (R.layout.reader_dialog_screen_luminance);
            setGravity                (Gravity.BOTTOM);
            setAnimStyle               (AnimationStyles.ANIM_DIALOG);
            tvCancel                 = findViewById(R.id.tvCancel);
            tvComplete               = findViewById(R.id.tv_complete);

            tvCancel.setOnClickListener(v -> dismiss());

            // The callback gets the values current at tap time. Selecting item 3 and then pressing
            // complete sends the read_su_thirty_minute label with "1800". callBack must not be
            // null.
            tvComplete.setOnClickListener(v -> {
                  callBack.setScreenLuminance(mScreenName,time);
                  dismiss();
             });

            mRecyclerView = findViewById(R.id.recycler_view);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            mAdapter = new ScreenLuminanceAdapter();

            mRecyclerView.setAdapter(mAdapter);
            setData();

            mAdapter.addChildClickViewIds(R.id.tv_system_time);
            // Only clicks on tv_system_time, registered just above, reach this listener. A
            // position outside 0 to 3 leaves name and time unchanged but still moves the
            // highlight.
            mAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
                if (mAdapter != null) {
                    switch (position1) {
                        case 0:
                            time = "0";
                            mScreenName = context.getString(R.string.read_su_system_time);
                            break;
                        case 1:
                            mScreenName = context.getString(R.string.read_su_forever);
                            time = "-1";
                            break;
                        case 2:
                            mScreenName = context.getString(R.string.read_su_fiftent_minute);
                            time = "900";
                            break;
                        case 3:
                            mScreenName = context.getString(R.string.read_su_thirty_minute);
                            time = "1800";
                            break;
                    }
                    mAdapter.setSelectPosition(position1);
                }
            });
        }
        /**
         * The order of these four labels must match the position cases in the constructor's switch
         * and time mapping, because positions index into this list.
         */
        private void setData(){
            List<String> arrayList = new ArrayList<>();
            arrayList.add(context.getString(R.string.read_su_system_time));
            arrayList.add(context.getString(R.string.read_su_forever));
            arrayList.add(context.getString(R.string.read_su_fiftent_minute));
            arrayList.add(context.getString(R.string.read_su_thirty_minute));
            mAdapter.addData(arrayList);
            mAdapter.setSelectPosition(mPosition);
        }

    }

}
