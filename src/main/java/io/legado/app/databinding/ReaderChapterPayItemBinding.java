/*
 * Binds the reader_chapter_pay_item layout's four child views (llPlay, money, name, tvCorverMark)
 * to typed fields under a RelativeLayout root. inflate builds the tree and calls bind, which looks
 * each view up by id in that order. The binding is built only when all four are found; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import io.legado.app.R;

public final class ReaderChapterPayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeTextView tvCorverMark;

  private ReaderChapterPayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPlay, @NonNull TextView money, @NonNull TextView name,
      @NonNull ShapeTextView tvCorverMark) {
    this.rootView = rootView;
    this.llPlay = llPlay;
    this.money = money;
    this.name = name;
    this.tvCorverMark = tvCorverMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderChapterPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderChapterPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens on the next lines so bind
    // gets this layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reader_chapter_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderChapterPayItemBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, for the error message when it is missing.
    int id;
    missingId: {
      // The ids mix naming styles: ll_play maps to the field llPlay, while the other ids match
      // their field names as written.
      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvCorverMark;
      ShapeTextView tvCorverMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCorverMark == null) {
        break missingId;
      }

      return new ReaderChapterPayItemBinding((RelativeLayout) rootView, llPlay, money, name,
          tvCorverMark);
    }
    // id holds the lookup that failed. For example, if name is missing after ll_play and money
    // were found, the message names name, and tvCorverMark is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
