/*
 * Static helpers that switch a BookCaseView's status panel between content, error, empty, loading
 * and network-failure states. Most methods get the StatusLayout from the controller, return
 * without effect when it is null, and then set the icon, hint and retry listener before choosing a
 * display mode. showNetworkError, showActionState and showLoadingView delegate instead to the
 * controller's own showLayout or showLoading, and showActionState resolves its resource ids first.
 */
package app.ui.listener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.zenvalor.base.widget.StatusLayout;
import status.BookCaseView;

import io.legado.app.R;

import app.refresh.util.AppContext;

/**
 * 展示状态面板的公共类，该面板有重试、空数据、网络错误等状态。
 */
public final class StatusLayoutUtils {
    /**
     * Resolves the icon and hint through the panel's own context, attaches the retry listener and
     * uses the error display.
     */
    public static void showRetryView(BookCaseView statusController, @DrawableRes int iconId , @StringRes int textId ,
                                     StatusLayout.OnRetryListener onRetryClickListener){
        StatusLayout statusLayout = statusController.getStatusLayout();
        if (statusLayout == null) return;
        Context context = statusLayout.getContext();
        statusLayout.setIcon(ContextCompat.getDrawable(context, iconId));
        statusLayout.setHint(context.getString(textId));
        statusLayout.setOnRetryListener(onRetryClickListener);
        statusLayout.showError();
    }
    public static void hideStatus(BookCaseView statusController){
        StatusLayout statusLayout = statusController.getStatusLayout();
        if (statusLayout == null) return;
        statusLayout.showContent();
    }
    /**
     * Uses a fixed empty icon and no-data text on the error display; no retry listener is set
     * here.
     */
    public static void showEmptyView(BookCaseView statusController){
        StatusLayout statusLayout = statusController.getStatusLayout();
        if (statusLayout == null) return;
        Context context = statusLayout.getContext();
        statusLayout.setIcon(ContextCompat.getDrawable(context, R.drawable.status_empty_ic));
        statusLayout.setHint(context.getString(R.string.status_layout_no_data));
        statusLayout.showError();
    }
    /**
     * Same setup as showRetryView, but it ends with showEmpty instead of showError.
     */
    public static void showRetryErrorView(BookCaseView statusController, @DrawableRes int iconId , @StringRes int textId ,
                                     StatusLayout.OnRetryListener onRetryClickListener){
        StatusLayout statusLayout = statusController.getStatusLayout();
        if (statusLayout == null) return;
        Context context = statusLayout.getContext();
        statusLayout.setIcon(ContextCompat.getDrawable(context, iconId));
        statusLayout.setHint(context.getString(textId));
        statusLayout.setOnRetryListener(onRetryClickListener);
        statusLayout.showEmpty();
    }
    /**
     * Chooses the message from connectivity. No active network, or one that is not connected,
     * gives the network-error text; a connected network, or no ConnectivityManager at all, gives
     * the request-error text. It reads connectivity through the application context and never
     * calls getStatusLayout itself.
     */
    public static void showNetworkError(BookCaseView statusController, StatusLayout.OnRetryListener onRetryClickListener){
        // 判断网络是否连接
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(AppContext.getInstance().getApplication(), ConnectivityManager.class);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                statusController.showLayout(R.drawable.status_nerwork_ic, R.string.status_layout_error_network, onRetryClickListener);
                return;
            }
        }
        statusController.showLayout(R.drawable.status_nerwork_ic, R.string.status_layout_error_request, onRetryClickListener);
    }

    /**
     * Takes a ready drawable and text, so no resource lookup is needed; otherwise it behaves like
     * showRetryView.
     */
    public static void showCustomState(BookCaseView statusController, Drawable icon, CharSequence message ,
                                                StatusLayout.OnRetryListener onRetryClickListener){
        StatusLayout statusLayout = statusController.getStatusLayout();
        if (statusLayout == null) return;
        statusLayout.setIcon(icon);
        statusLayout.setHint(message);
        statusLayout.setOnRetryListener(onRetryClickListener);
        statusLayout.showError();

    }

    /**
     * Uses the panel, typed as its FrameLayout base, only for a context. The ids are resolved
     * there and passed to the controller's showLayout overload that takes a drawable and text, and
     * a null panel stops the method before that resolution.
     */
    public static void showActionState(BookCaseView statusController, @DrawableRes int iconId ,@StringRes int strId ,
                   StatusLayout.OnRetryListener onRetryListener){
        FrameLayout statusFl = statusController.getStatusLayout();
        if (statusFl == null) return;
        Context context = statusFl.getContext();
        Drawable icon = ContextCompat.getDrawable(context, iconId);
        CharSequence message = context.getString(strId);
        statusController.showLayout(icon, message, onRetryListener);
    }

    /**
     * Always uses the loading_1 raw resource, whereas playLoadingAnimation accepts any raw
     * resource.
     */
    public static void showLoadingView(BookCaseView statusController) {
        statusController.showLoading(R.raw.loading_1);
    }

    /**
     * Acts only when the panel exists and isLayoutVisible reports true.
     */
    public static void playLoadingAnimation(BookCaseView statusController, @RawRes int rawResource) {
        StatusLayout statusLayout = statusController.getStatusLayout();
        if (null == statusLayout
                || !statusLayout.isLayoutVisible()) {
            return;
        }

        // Replaces any earlier hint, such as error text, before the animation starts.
        statusLayout.setHint("");
        statusLayout.setAnimResource(rawResource);
        statusLayout.showLoading();
    }
}
