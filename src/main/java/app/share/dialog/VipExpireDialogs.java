/*
 * Shows a centered dialog with a title and a banner carousel of BookBean items, and reports a
 * tapped book to a BookSelectListener along with the dialog. The constructor wires views, the
 * banner adapter and the close button. show starts the banner, attaches a page listener and sends
 * a "pg_module_exp" tracking event. dismiss stops the banner and clears the context and listener
 * fields.
 */
package app.share.dialog;

import app.stats.event.EventTracker;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zenvalor.base.info.BookBean;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.R;
import com.zenvalor.lib.base.adapters.VipExpireBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import app.refresh.util.ScreenUtils;

import anim.AnimationStyles;

import app.stats.event.EventTracker;

public class VipExpireDialogs {

    /**
     * Receives the tapped book and the builder's underlying dialog, so an implementation can close
     * or inspect it.
     */
    public interface BookSelectListener{

        void onBookSelected(BookBean bookBean, BaseDialog dialog);
    }

    /** Vip 过期商品推荐弹窗 **/
    public static final class VipExpireDialog extends BaseDialog.Builder<VipExpireDialog> {
        public Context context;
        public ImageView closeButton;
        public Banner banner;
        public TextView titleView;
        public List<BookBean> books;
        public VipExpireBannerAdapter bannerAdapter;
        public BookSelectListener listener;

        /**
         * A null or empty books list still builds the dialog; only the banner is hidden.
         */
        public VipExpireDialog(Context context, List<BookBean> books,String title,BookSelectListener listener) {
            super(context);
            this.listener = listener;
            this.context = context;
            this.books =books;
            setContentView(R.layout.bs_vip_expire_dialog);
            // The context must be an AppCompatActivity for this cast, and the banner also needs it
            // to be a LifecycleOwner. Element 0 of the returned size is used as the dialog width.
            setWidth(ScreenUtils.getActivityViewSize((AppCompatActivity) getContext())[0]);
            setAnimStyle(AnimationStyles.ANIM_CENTER);
            setGravity(Gravity.CENTER);
            closeButton = findViewById(R.id.keep_dialog_close);
            titleView =  findViewById(R.id.tvTitle);
            titleView.setText(title);
            banner = findViewById(R.id.vip_banner);
            bannerAdapter = new VipExpireBannerAdapter();
            // The banner observes the context's lifecycle, which is why the context must be a
            // LifecycleOwner.
            banner.addBannerLifecycleObserver((LifecycleOwner) this.context).setAdapter(bannerAdapter).setIndicator(new CircleIndicator(getActivity()));
            setCanceledOnTouchOutside(true);
            // Example: 0 books gives GONE, and 1 or more gives VISIBLE.
            if (books != null && books.size() >0){
                banner.setVisibility(View.VISIBLE);
            }else{
                banner.setVisibility(View.GONE);
            }
            bannerAdapter.setDatas(books);

            closeButton.setOnClickListener(view ->  dismiss());

            //点击书籍
            bannerAdapter.setOnBannerListener((data, position) -> dispatchBookSelected(listener,books,data,position));
        }

        /**
         * Looks up the book by position in the list given at construction rather than using data.
         * The listener argument is the constructor parameter captured by the lambda, so clearing
         * the field in dismiss does not stop these calls.
         */
        private void dispatchBookSelected(BookSelectListener listener,List<BookBean> books,BookBean data,int position){
            if (listener!= null){
                listener.onBookSelected(books.get(position),getDialog());
            }
        }

        /**
         * Called from show, so each show registers one more page listener on the banner.
         */
        public void addPageListener(){
           banner.addOnPageChangeListener(new OnPageChangeListener() {
               @Override
               public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

               }

               @Override
               public void onPageSelected(int position) {
                   bannerAdapter.getData(position);
               }

               @Override
               public void onPageScrollStateChanged(int state) {

               }
           });

        }

        /**
         * The parent dismiss runs first, then references are cleared, and the banner is stopped
         * only if it was found.
         */
        @Override
        public void dismiss() {
            super.dismiss();
            context = null;
            listener = null;
            if (banner!= null){
                banner.stop();
                banner.addOnPageChangeListener(null);
            }
        }

        @Override
        public void show() {
            // Autoplay starts only after the dialog is shown, and the exposure event is sent again
            // on every show.
            super.show();
            if (banner != null){
                addPageListener();
                banner.start();
            }
            EventTracker.dispatch(getContext(), "pg_module_exp", EventTracker.newBuilder()
                    .with("module_type", "vip_content_keep_dialog")
                    .getParams());
        }
    }

}
