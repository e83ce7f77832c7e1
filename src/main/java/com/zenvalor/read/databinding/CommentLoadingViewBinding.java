/*
 * Wraps the comment_loading_view layout: a LinearLayout root that holds a retry TextView, a
 * LottieAnimationView icon and a text label. inflate creates the layout and hands its root to
 * bind, which finds the three children by id and throws if any is missing. loadingContainer is not
 * looked up but is taken from the root itself.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvalor.read.R;

public final class CommentLoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final LottieAnimationView loadingIcon;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView loadingText;

  public CommentLoadingViewBinding(@NonNull LinearLayout rootView, @NonNull TextView retryButton,
      @NonNull LottieAnimationView loadingIcon, @NonNull LinearLayout loadingContainer,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.loadingIcon = loadingIcon;
    this.loadingContainer = loadingContainer;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root, which bind
    // needs. Attaching happens separately afterwards, and only when requested.
    View root = inflater.inflate(R.layout.comment_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLoadingViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first of btn_loading_retry,
    // ivLoadingIcon or tv_loading_ that was not found.
    int id;
    missingId: {
      id = R.id.btn_loading_retry;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.ivLoadingIcon;
      LottieAnimationView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      // The root view itself doubles as the loading container.
      LinearLayout loadingContainer = (LinearLayout) rootView;

      id = R.id.tv_loading_;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // rootView and loadingContainer receive the same object, so a change made through either
      // field, such as visibility, affects the whole layout.
      return new CommentLoadingViewBinding((LinearLayout) rootView, retryButton, loadingIcon,
          loadingContainer, loadingText);
    }
    // Converts the failing id to its resource name for the message. This line is reached only by a
    // break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
