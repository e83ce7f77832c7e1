/*
 * Shows a full-width bottom-sheet dialog that previews one Ordinary skin item for the signed-in
 * user. The constructor inflates the layout, sets the user name and hint text, and then calls
 * bindOrdinary. bindOrdinary loads the skin icon, the background and the user's avatar, and sets
 * the state of the use button. Tapping that button passes the item to the SkinPreviewListener and
 * then dismisses the dialog. The outer class implements a list item-click callback whose body is
 * empty.
 */
package app.book.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.lib.base.BaseAdapter;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.bean.Ordinary;

import io.legado.app.R;

import app.account.UserSession;

import app.refresh.util.ScreenUtils;

import anim.AnimationStyles;

public class SkinPreviewDialogs implements BaseAdapter.OnItemClickListener {
    public interface SkinPreviewListener {
        void onPreviewSelected(Ordinary ordinary);
    }

    public static final class SkinPreviewDialog extends BaseDialog.Builder<SkinPreviewDialog> {
        public Ordinary ordinary;
        public final TextView useButton, nameView;
        public final TextView skinDescView, skinNameView;
        public final ImageView closeButton, headImage, skinIcon;

        public SkinPreviewDialog(Context context, Ordinary ordinary, SkinPreviewListener listener) {
            super(context);
            setContentView(R.layout.mine_dialog_preview_members);
            // The cast requires the context to be an AppCompatActivity. Index 0 of the returned
            // size is taken as the width, so the sheet spans the activity.
            setWidth(ScreenUtils.getActivityViewSize((AppCompatActivity) getContext())[0]);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            useButton = findViewById(R.id.tv_use_preview);
            nameView = findViewById(R.id.tv_name);
            skinNameView = findViewById(R.id.tv_skin_name);
            closeButton = findViewById(com.zenvalor.read.R.id.ivClose);
            headImage = findViewById(R.id.iv_head);
            skinIcon = findViewById(R.id.iv_skin_icon);
            skinDescView = findViewById(R.id.tv_skin_desc);
            // Requires UserSession to already hold a user info object; otherwise this call fails
            // before the dialog is built.
            nameView.setText(UserSession.getInstance().getUserInfoVo().getUserName());
            skinDescView.setText(context.getString(R.string.mine_preview_member_hint));
            this.ordinary = ordinary;
            // The constructor's ordinary and listener are bound here, so the buttons work as soon
            // as the dialog is shown.
            bindOrdinary(ordinary, listener);
        }

        private void onCloseClick(View v) {
            dismiss();
        }

        /**
         * Calling this again re-fills the views and replaces both click listeners. The argument
         * does not update the ordinary field.
         */
        public void bindOrdinary(Ordinary ordinary, SkinPreviewListener listener) {
            ImageLoader.getInstance().loadUrlSimple(skinIcon, ordinary.getIcon());
            ImageLoader.getInstance().loadBackground(skinDescView, ordinary.getBackgroundImageUrl());
            ImageLoader.getInstance().loadUrlRounded6dp(headImage, UserSession.getInstance().getUserDetailsVo().getHead());
            // A null or empty name leaves whatever text the layout or an earlier bind put there.
            if (!TextUtils.isEmpty(ordinary.getName())) {
                skinNameView.setText(ordinary.getName());
            }
            closeButton.setOnClickListener(view -> onCloseClick(view));

            // Only the value 1 gets the "used" label and the non-clickable state. Any other value
            // gets the "use now" label.
            if (ordinary.isUse() == 1) {
                useButton.setClickable(false);
                useButton.setText(getString(R.string.common_used));
            } else {
                useButton.setClickable(true);
                useButton.setText(getString(com.zenvalor.base.R.string.common_immediately_use));
            }
            useButton.setOnClickListener(view -> onUseClick(listener, ordinary, view));
        }

        /**
         * The listener is called without a null check, so callers must pass a non-null one. The
         * selected item is delivered before the dialog closes.
         */
        private void onUseClick(SkinPreviewListener listener, Ordinary ordinary, View v) {
            listener.onPreviewSelected(ordinary);
            dismiss();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

    }
}
