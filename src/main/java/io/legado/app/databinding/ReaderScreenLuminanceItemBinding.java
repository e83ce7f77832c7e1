/*
 * Binds the screen-luminance list item layout, a RelativeLayout holding one RoundTextView found by
 * R.id.tv_system_time. inflate builds the tree and passes it to bind, which throws if that single
 * view is absent.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderScreenLuminanceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView tvSystemTime;

  /**
   * Called only from bind once the lookup has produced a non-null view.
   */
  private ReaderScreenLuminanceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView tvSystemTime) {
    this.rootView = rootView;
    this.tvSystemTime = tvSystemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderScreenLuminanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderScreenLuminanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated against parent but never attached by the inflater. It is attached below
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.reader_screen_luminance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderScreenLuminanceItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean tv_system_time is missing.
    missingId: {
      id = R.id.tv_system_time;
      RoundTextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }

      // The root element of the layout must be a RelativeLayout for this cast to succeed.
      return new ReaderScreenLuminanceItemBinding((RelativeLayout) rootView, tvSystemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
