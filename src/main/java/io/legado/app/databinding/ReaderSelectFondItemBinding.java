/*
 * Binds the font-selection list item layout to four views under a RelativeLayout root: two
 * ImageViews, a TextView and a RoundTextView. inflate builds the tree from
 * R.layout.reader_select_fond_item and always finishes in bind. bind checks the four ids in order
 * and either returns a fully populated binding or throws naming the first missing id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderSelectFondItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFontBg;

  @NonNull
  public final ImageView ivFontVip;

  @NonNull
  public final TextView tvFontBg;

  @NonNull
  public final RoundTextView tvUse;

  /**
   * Private, so the only way to obtain an instance is through bind, after every view has been
   * found.
   */
  private ReaderSelectFondItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFontBg, @NonNull ImageView ivFontVip, @NonNull TextView tvFontBg,
      @NonNull RoundTextView tvUse) {
    this.rootView = rootView;
    this.ivFontBg = ivFontBg;
    this.ivFontVip = ivFontVip;
    this.tvFontBg = tvFontBg;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderSelectFondItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent, whose layout parameters are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderSelectFondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. It is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reader_select_fond_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderSelectFondItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the exception below always reports the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.iv_font_bg;
      ImageView ivFontBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFontBg == null) {
        break missingId;
      }

      id = R.id.iv_font_vip;
      ImageView ivFontVip = ViewBindings.findChildViewById(rootView, id);
      if (ivFontVip == null) {
        break missingId;
      }

      id = R.id.tv_font_bg;
      TextView tvFontBg = ViewBindings.findChildViewById(rootView, id);
      if (tvFontBg == null) {
        break missingId;
      }

      // The field tvUse relies on this id resolving to a RoundTextView. A different view class
      // throws ClassCastException at this assignment.
      id = R.id.tv_use;
      RoundTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ReaderSelectFondItemBinding((RelativeLayout) rootView, ivFontBg, ivFontVip,
          tvFontBg, tvUse);
    }
    // Example: if iv_font_bg and iv_font_vip are found but tv_font_bg is not, the message ends
    // with the full resource name of R.id.tv_font_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
