/*
 * Builds a centered reward pop-up, as wide as the activity, that shows a tip line and a gold
 * amount with a plus sign in front.
 */
package app.book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;

import app.refresh.util.ScreenUtils;

public final class RewardDialog {


    public static final class RewardDialogBuilder extends BaseDialog.Builder<RewardDialogBuilder> {

        public final TextView tipsView;
        public final TextView goldView;

        public RewardDialogBuilder(Context context) {
            super(context);

            setContentView(R.layout.diglog_new_people_welfare);
            setGravity(Gravity.CENTER);
            // The cast requires the builder's context to be an AppCompatActivity and throws
            // ClassCastException otherwise. Element 0 of the returned size array becomes the
            // dialog width.
            setWidth(ScreenUtils.getActivityViewSize((AppCompatActivity) getContext())[0]);

            tipsView = findViewById(R.id.tvTips);
            goldView = findViewById(R.id.tvGoldNum);
        }

        public RewardDialogBuilder setTips(String tips) {
            tipsView.setText(tips);
            return this;
        }

        public RewardDialogBuilder setGoldNum(String goldNum) {
            // The amount is shown as given with "+" in front, e.g. "50" appears as "+50". No
            // number parsing or check is done.
            goldView.setText("+" + goldNum);
            return this;
        }

    }

}
