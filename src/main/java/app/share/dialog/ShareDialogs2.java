/*
 * Builds a bottom-sheet style share dialog that lists share platforms in a five-column grid and
 * sends content through a Umeng ShareAction. The chained setters each load media or text into the
 * ShareAction and then call refreshLinkItem. refreshLinkItem adds or removes an extra copy-link
 * entry according to the content's share type. Tapping a platform entry notifies the start
 * listener and hands the action and callback to ThirdPartyAuth.share. Tapping the link entry
 * copies the media URL to the clipboard, shows a toast and closes the dialog.
 */
package app.share.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.R;
import com.zenvalor.umeng.Platform;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMQQMini;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.util.ArrayList;
import java.util.List;

import com.hjq.toast.Toaster;

import app.push.ShareCallbacks;
import app.push.ThirdPartyAuth;
import app.util.ShareCallback;


/**
 * 分享弹窗工具
 */
public class ShareDialogs2 {
    /** 分享平台实体类 */
    public static class ShareItem {

        /** 图标 */
        public final Drawable icon;

        /** 名称 */
        public final String name;

        /** 平台值 */
        public final Platform platform;

        /**
         * A null platform marks the copy-link entry, and onItemClick branches on exactly that.
         */
        public ShareItem(Drawable icon, String name, Platform platform) {
            this.icon = icon;
            this.name = name;
            this.platform = platform;
        }
    }

    /** 分享平台适配器 */
    public static class ShareItemAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {

        public ShareItemAdapter() {
            super(R.layout.bs_share_item);
        }

        /**
         * Binds each grid cell's icon and label from the item; no click handling here, since the
         * dialog registers itself as the adapter's listener.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, ShareItem item) {
            helper.setImageDrawable(R.id.iv_share_image, item.icon);
            helper.setText(R.id.tv_share_text, item.name);
        }
    }

    /** 分享弹窗 */
    public static final class ShareDialog extends BaseDialog.Builder<ShareDialog>
            implements OnItemClickListener {

        /** 平台适配器 */
        public final ShareItemAdapter adapter;

        /** 平台列表 */
        public final RecyclerView recyclerView;

        /** 分享友盟 */
        public final ShareAction shareAction;

        /** 链接 item */
        public final ShareItem linkItem;
        /** 取消按钮 */
        public final TextView cancelView;

        /** 分享回调 */
        @Nullable
        public ShareCallbacks.OnShareListener callback;

        /**
         * Called with null just before a platform share starts; it is not called for the copy-link
         * entry.
         */
        public ShareCallback startListener;

        /**
         * The content view must be set before findViewById. The four platform items are always
         * listed, and linkItem is built here but only enters the list through refreshLinkItem.
         */
        public ShareDialog(Activity activity) {
            super(activity);

            setContentView(R.layout.bs_share_dialog);

            List<ShareItem> data = new ArrayList<>();
            data.add(new ShareItem(
                    getDrawable(R.drawable.bs_ic_share_wechat),
                    getString(R.string.share_platform_wechat),
                    Platform.WECHAT
            ));
            data.add(new ShareItem(
                    getDrawable(R.drawable.bs_ic_share_moment),
                    getString(R.string.share_platform_moment),
                    Platform.CIRCLE
            ));
            data.add(new ShareItem(
                    getDrawable(R.drawable.bs_ic_share_qq),
                    getString(R.string.share_platform_qq),
                    Platform.QQ
            ));
            data.add(new ShareItem(
                    getDrawable(R.drawable.bs_ic_share_qzone),
                    getString(R.string.share_platform_qzone),
                    Platform.QZONE
            ));
            linkItem = new ShareItem(
                    getDrawable(R.drawable.bs_ic_share_link),
                    getString(R.string.share_platform_link),
                    null
            );
            adapter = new ShareItemAdapter();
            adapter.setList(data);
            adapter.setOnItemClickListener(this);

            recyclerView = findViewById(R.id.rv_share_list);
            cancelView = findViewById(R.id.tv_cancel_share);
            cancelView.setOnClickListener(v ->dismiss());
            // Five columns fit the four platforms plus the optional link entry in one row.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
            recyclerView.setAdapter(adapter);

            // Created last, yet every setter and onItemClick depend on it, so no setter may run
            // before construction completes.
            shareAction = new ShareAction(activity);
        }

        /**
         * May stay null; it is forwarded unchanged to ThirdPartyAuth.share.
         */
        public ShareDialog setCallback(@Nullable ShareCallbacks.OnShareListener callback) {
            this.callback = callback;
            return this;
        }

        // 根据分享类型刷新链接 item，仅分享类型为 16 时显示
        public final void refreshLinkItem() {
            // The contains checks keep linkItem from being added twice or removed when absent. For
            // example, a setter producing type 16 grows the grid from 4 to 5 items, and a later
            // setter with another type shrinks it back to 4.
            if (shareAction.getShareContent().getShareType() != 16) {
                if (adapter.getData().contains(linkItem)) {
                    adapter.remove(linkItem);
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
                }
            } else {
                if (!adapter.getData().contains(linkItem)) {
                    adapter.addData(linkItem);
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
                }
            }
        }

        /**
         * Each media setter loads content into the shared ShareAction, then re-evaluates the link
         * entry against the resulting share type, and returns this for chaining.
         */
        public ShareDialog setEmoji(UMEmoji emoji) {
            shareAction.withMedia(emoji);
            refreshLinkItem();
            return this;
        }

        public ShareDialog setImage(UMImage image) {
            shareAction.withMedia(image);
            refreshLinkItem();
            return this;
        }

        public ShareDialog setWeb(UMWeb web) {
            shareAction.withMedia(web);
            refreshLinkItem();
            return this;
        }

        public ShareDialog setMin(UMMin min) {
            shareAction.withMedia(min);
            refreshLinkItem();
            return this;
        }

        public ShareDialog setQQMini(UMQQMini qqMini) {
            shareAction.withMedia(qqMini);
            refreshLinkItem();
            return this;
        }

        public ShareDialog setMusic(UMusic music) {
            shareAction.withMedia(music);
            refreshLinkItem();
            return this;
        }

        public ShareDialog setVideo(UMVideo video) {
            shareAction.withMedia(video);
            refreshLinkItem();
            return this;
        }

        /**
         * Text goes through withText rather than withMedia but still triggers the same link-entry
         * refresh.
         */
        public ShareDialog setText(String text) {
            shareAction.withText(text);
            refreshLinkItem();
            return this;
        }

        public ShareDialog setStartListener(ShareCallback listener){
            this.startListener = listener;
            return this;
        }

        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Reads from this dialog's own adapter field, which shadows the parameter of the same
            // name; the two are the same object because only this adapter registers the listener.
            ShareItem item = this.adapter.getItem(position);
            // A platform share leaves the dialog open; only the link branch dismisses it.
            if (item.platform != null) {
                if (startListener != null) {
                    startListener.onStart(null);
                }
                ThirdPartyAuth.share(getActivity(), item.platform, shareAction, callback);
            } else {
                // Share type is re-checked at tap time, and the URL comes from the current media's
                // toUrl under the clip label "url".
                if (shareAction.getShareContent().getShareType() == 16) {
                    ClipboardManager cm = getSystemService(ClipboardManager.class);
                    cm.setPrimaryClip(ClipData.newPlainText("url", shareAction.getShareContent().mMedia.toUrl()));
                    Toaster.show(R.string.share_platform_copy_hint);
                }
                // Dismisses even when nothing was copied.
                dismiss();
            }
        }
    }

}
