/*
 * Binds the reader-background list item layout to four child views under a LinearLayout root.
 * inflate builds the tree from R.layout.reader_select_reader_bg_item and passes it to bind. bind
 * resolves each id in order and constructs the binding only if none is missing; otherwise it
 * throws with the name of the first absent id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderSelectReaderBgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReaderBg;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final ImageView tvFree;

  @NonNull
  public final RoundTextView tvUse;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ReaderSelectReaderBgItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReaderBg, @NonNull TextView tvDescribe, @NonNull ImageView tvFree,
      @NonNull RoundTextView tvUse) {
    this.rootView = rootView;
    this.ivReaderBg = ivReaderBg;
    this.tvDescribe = tvDescribe;
    this.tvFree = tvFree;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderSelectReaderBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderSelectReaderBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The attach is done manually below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.reader_select_reader_bg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderSelectReaderBgItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure message names exactly the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.iv_reader_bg;
      ImageView ivReaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReaderBg == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // tvFree is looked up and stored as an ImageView, not a TextView. Callers must treat it as
      // an image, and a view of another class under this id throws ClassCastException.
      id = R.id.tv_free;
      ImageView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_use;
      RoundTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ReaderSelectReaderBgItemBinding((LinearLayout) rootView, ivReaderBg, tvDescribe,
          tvFree, tvUse);
    }
    // Example: if the first three views exist but tv_use does not, id is R.id.tv_use, and its
    // package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
