/*
 * Shows a grid of share targets and runs one share per tap. A tap records the chosen form, then
 * either posts a share record to the server or asks the server for an H5 share entity; that entity
 * is turned into media on a single ShareAction and sent to the chosen platform or copied as a
 * link. The fields form, contentId, contentType and shareMode are shared state: contentId and
 * contentType must be set before a tap, and shareMode before the server reply arrives. Outcomes,
 * including platform callbacks, go to the optional listener.
 */
package app.share.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.R;
import com.zenvalor.lib.base.dialogs.ShareEntity;
import com.zenvalor.lib.base.dialogs.ShareForm;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.http.HttpApi;
import com.zenvalor.umeng.Platform;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMQQMini;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.util.Arrays;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.account.UserSession;

import com.hjq.http.listener.HttpCallback;

import com.hjq.toast.Toaster;

import app.push.ThirdPartyAuth;
import app.push.ShareCallbacks;

import app.util.ShareCallback;

@SuppressWarnings({"unused", "UnusedReturnValue", "UnnecessaryLocalVariable"})
public class ShareDialogs {

    // Content type codes for callers; setContentType stores one of these, and it is sent unchanged
    // to the server as the shareType or dynamicType parameter.
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_MUSIC = 5;
    public static final int TYPE_MIN = 8;
    public static final int TYPE_EMOJI = 6;
    public static final int TYPE_QQ_MINI = 9;
    public static final int TYPE_FILE = 10;
    public static final int TYPE_MINI_PROGRAM = 11;
    public static final int TYPE_LINK = 13;
    public static final int TYPE_CARD = 14;

    // Share modes read by handleEntity: the two image modes attach the thumbnail as an image, and
    // MODE_WEB attaches a link card.
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_IMAGE_PAIR = 3;
    public static final int MODE_IMAGE = 2;
    public static final int MODE_LINK_ALT = 4;
    public static final int MODE_WEB = 8;
    public static final int MODE_NONE = 0;
    // Single-bit flags; of these only FLAG_WEB appears in handleEntity. shareMode is matched by
    // switch equality, not as a bit set, so a combination such as FLAG_WEB | FLAG_DYNAMIC (16 + 32
    // = 48) matches no case and adds no media.
    public static final int FLAG_DYNAMIC = 1 << 5;
    public static final int FLAG_WEB = 1 << 4;
    public static final int FLAG_MINI = 1 << 6;
    public static final int FLAG_TEXT = 1 << 8;
    public static final int FLAG_FILE = 1 << 7;

    // Builder for the share sheet that is also the grid's click handler and the platform share
    // callback, so platform results come back to this object and are relayed to listener.
    public static final class ShareDialog
            extends BaseDialog.Builder<ShareDialog>
            implements OnItemClickListener, ShareCallbacks.OnShareListener {

        /**
         * Created once per dialog; the with... builders and handleEntity all add to this same
         * action, and both the platform share and the copy-link branch read from it.
         */
        public final ShareAction shareAction;
        public int contentType, shareMode;
        public String contentId;
        public final ShareFormAdapter formAdapter;
        public final RecyclerView formList;
        public final TextView cancelView;
        @Nullable
        public ShareCallback listener;
        /**
         * Target picked by the last grid tap. requestH5Share's callbacks and the platform
         * callbacks read this field when they fire, so a later tap changes what they report;
         * requestShare uses its own form argument instead.
         */
        public ShareForm form;

        public ShareDialog(Activity activity) {
            super(activity);
            setContentView(R.layout.bs_share_dialog);
            formAdapter = new ShareFormAdapter();
            formList = findViewById(R.id.rv_share_list);
            cancelView = findViewById(R.id.tv_cancel_share);
            cancelView.setOnClickListener(v -> dismiss());
            shareAction = new ShareAction(getActivity());
        }

        /**
         * Optional; every callback site checks it for null, so leaving it unset silently drops
         * results.
         */
        public ShareDialog setListener(ShareCallback listener) {
            this.listener = listener;
            return this;
        }

        public ShareDialog withEmoji(UMEmoji emoji) {
            shareAction.withMedia(emoji);
            return this;
        }

        public ShareDialog withQQMini(final UMQQMini mini) {
            shareAction.withMedia(mini);
            return this;
        }

        public ShareDialog withWeb(final UMWeb web) {
            shareAction.withMedia(web);
            return this;
        }


        public ShareDialog withImage(final UMImage image) {
            shareAction.withMedia(image);
            return this;
        }

        public ShareDialog withMin(UMMin min) {
            shareAction.withMedia(min);
            return this;
        }

        public ShareDialog withText(String text) {
            shareAction.withText(text);
            return this;
        }

        public ShareDialog withMusic(final UMusic music) {
            shareAction.withMedia(music);
            return this;
        }

        public ShareDialog withVideo(final UMVideo video) {
            shareAction.withMedia(video);
            return this;
        }


        /**
         * Replaces the grid contents with the given forms in order and lays them out four per row.
         * It also makes this dialog the item click handler, so taps only start a share after this
         * call; with no arguments the grid is empty.
         */
        public ShareDialog setForms(ShareForm... forms) {
            formAdapter.setList(Arrays.asList(forms));
            formAdapter.setOnItemClickListener(this);
            formList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            formList.setAdapter(formAdapter);
            return this;
        }

        /**
         * Read only in handleEntity once the server entity arrives, so a change made after a tap
         * but before the reply still takes effect.
         */
        public ShareDialog setShareMode(int shareMode) {
            this.shareMode = shareMode;
            return this;
        }

        public ShareDialog setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public ShareDialog setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * Turns the server entity into media according to shareMode, then dispatches on the tapped
         * form. A null entity reports an error and shares nothing. Copy link puts the attached
         * media's URL on the clipboard and shows a hint, the five platform forms start a platform
         * share with this object as callback, and any other form does nothing further.
         */
        public final void handleEntity(ShareEntity entity) {
            if (entity == null) {
                if (listener != null) {
                    listener.onError(form, new NullPointerException("分享失败"));
                }
                return;
            }
            // Image modes share the thumbnail; web mode shares an H5 link card
            switch (shareMode) {
                case MODE_IMAGE_PAIR:
                case MODE_IMAGE: {
                    final UMImage image = new UMImage(getContext(), entity.getThumbnailUrl());
                    withImage(image);
                    break;
                }
                // MODE_WEB (8) and FLAG_WEB (16, 1 << 4) both build the link card; every other
                // value falls to default and adds no media here.
                case MODE_WEB:
                case FLAG_WEB: {
                    final UMWeb web = new UMWeb(entity.getH5Url());
                    web.setTitle(entity.getTitle());
                    web.setThumb(new UMImage(getContext(), entity.getThumbnailUrl()));
                    web.setDescription(entity.getCount());
                    withWeb(web);
                    break;
                }
                default:
                    break;
            }
            // Copying reads the media attached by the switch above, so it relies on shareMode
            // having selected an image or web case.
            if (form == ShareForm.COPY_LINK) {
                final ClipboardManager manager = getSystemService(ClipboardManager.class);
                manager.setPrimaryClip(ClipData.newPlainText("url", shareAction.getShareContent().mMedia.toUrl()));
                Toaster.show(R.string.share_platform_copy_hint);
            } else if (form == ShareForm.WX) {
                ThirdPartyAuth.share(getActivity(), Platform.WECHAT, shareAction, this);
            } else if (form == ShareForm.WX_PYQ) {
                ThirdPartyAuth.share(getActivity(), Platform.CIRCLE, shareAction, this);
            } else if (form == ShareForm.QQ) {
                ThirdPartyAuth.share(getActivity(), Platform.QQ, shareAction, this);
            } else if (form == ShareForm.Q_ZONE) {
                ThirdPartyAuth.share(getActivity(), Platform.QZONE, shareAction, this);
            } else if (form == ShareForm.SINA) {
                ThirdPartyAuth.share(getActivity(), Platform.SINA, shareAction, this);
            }
        }

        /**
         * Posts the content id and type to the H5 share endpoint and feeds a successful entity
         * into handleEntity. A network failure reports an error and leaves the dialog open. A null
         * reply or a non-zero code reports an error, except codes 50004 and 90001, which only show
         * the server message; code 0 goes on to handleEntity.
         */
        public final void requestH5Share(final String contentId, final int contentType) {
            HttpApi.create("dynamic/shareH5").addParam("id", contentId).addParam("shareType", contentType)
                    .requestPost(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<ShareEntity>>() {
                        @Override
                        public void onFail(Exception e) {
                            if (listener != null) {
                                listener.onError(form, e);
                            }
                        }

                        @Override
                        public void onSucceed(HttpData<ShareEntity> data) {
                            // Dismissing before the reply is checked closes the sheet on every
                            // server answer, errors included.
                            dismiss();
                            if (data == null) {
                                if (listener != null) {
                                    listener.onError(form, new NullPointerException("分享失败"));
                                }
                                return;
                            }
                            // These two codes end the flow with only a toast, so the listener
                            // receives neither success nor error.
                            if (data.getCode() == 50004) {
                                Toaster.show(data.getMessage());
                                return;
                            }
                            if (data.getCode() == 90001) {
                                Toaster.show(data.getMessage());
                                return;
                            }
                            if (data.getCode() == 0) {
                                handleEntity(data.getData());
                            } else {
                                if (listener != null) {
                                    listener.onError(form, new NullPointerException(data.getMessage()));
                                }
                            }
                        }
                    });
        }

        /**
         * Records a share of the current content for the logged-in user without contacting any
         * platform. Reply codes are handled as in requestH5Share, except that code 0 reports
         * success straight to the listener.
         */
        public final void requestShare(final ShareForm form) {
            HttpApi.create("dynamic/share")
                    .addParam("userId", UserSession.getInstance().getUserId())
                    .addParam("id", contentId)
                    .addParam("dynamicType", contentType)
                    .requestPost(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<Void>>() {
                        @Override
                        public void onFail(Exception e) {
                            if (listener != null) {
                                listener.onError(form, e);
                            }
                        }

                        @Override
                        public void onSucceed(HttpData<Void> data) {
                            dismiss();
                            if (data == null) {
                                if (listener != null) {
                                    listener.onError(form, new NullPointerException("分享失败"));
                                }
                                return;
                            }
                            if (data.getCode() == 50004) {
                                Toaster.show(data.getMessage());
                                return;
                            }
                            if (data.getCode() == 90001) {
                                Toaster.show(data.getMessage());
                                return;
                            }
                            if (data.getCode() == 0) {
                                if (listener != null) {
                                    listener.onSucceed(form);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onError(form, new NullPointerException(data.getMessage()));
                                }
                            }
                        }
                    });
        }

        /**
         * Stores the tapped form, reports start, then picks the server call. Only the dynamic form
         * uses requestShare; every other form, copy link included, goes through requestH5Share
         * with the current contentId and contentType fields.
         */
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            form = formAdapter.getItem(position);
            if (listener != null) {
                listener.onStart(form);
            }
            //<editor-fold desc="服务器分享">
            if (form == ShareForm.DYNAMIC) {
                requestShare(form);
            } else {
                requestH5Share(contentId, contentType);
            }
            //</editor-fold>
        }

        /**
         * Platform callbacks ignore which platform answered and report the stored form instead.
         */
        @Override
        public void onShareSucceed(Platform platform) {
            if (listener != null) {
                listener.onSucceed(form);
            }
        }

        @Override
        public void onShareError(Platform platform, Throwable t) {
            if (listener != null) {
                listener.onError(form, t);
            }
        }

        @Override
        public void onShareCancel(Platform platform) {
            if (listener != null) {
                listener.onCancel(form);
            }
        }

        /**
         * For platform shares the listener gets onStart once on the tap and again here, followed
         * by onPlatformStart.
         */
        @Override
        public void onShareStart(Platform platform) {
            if (listener != null) {
                listener.onStart(form);
            }
            if (listener != null) {
                listener.onPlatformStart(form);
            }
        }

    }

    // Grid adapter that binds each form's icon and label into one item layout.
    public static class ShareFormAdapter extends BaseQuickAdapter<ShareForm, BaseViewHolder> {
        public ShareFormAdapter() {
            super(R.layout.bs_share_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, final ShareForm item) {
            holder.setImageDrawable(R.id.iv_share_image, item.getShareFromIcon());
            holder.setText(R.id.tv_share_text, item.getShareFrom());
        }
    }
}
