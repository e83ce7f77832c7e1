/*
 * Binds the reader_view_chapter_receive_gold_coins layout, a LinearLayout root with two images, a
 * text view and a nested LinearLayout, to typed fields. The inflate overloads create the tree and
 * call bind, which looks up the four children in order and then treats the root itself as
 * showChapterReward. If any child is absent, bind throws before a binding is built.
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

import io.legado.app.R;

public final class ReaderViewChapterReceiveGoldCoinsBinding implements ViewBinding {
  /**
   * The LinearLayout root, held again as showChapterReward.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView chapterRed;

  @NonNull public final TextView chapterVip;

  @NonNull public final ImageView ivChapterVipArrow;

  @NonNull public final LinearLayout llVip;

  @NonNull public final LinearLayout showChapterReward;

  /**
   * Private; bind calls it only after all four children were found.
   */
  private ReaderViewChapterReceiveGoldCoinsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chapterRed, @NonNull TextView chapterVip,
      @NonNull ImageView ivChapterVipArrow, @NonNull LinearLayout llVip,
      @NonNull LinearLayout showChapterReward) {
    this.rootView = rootView;
    this.chapterRed = chapterRed;
    this.chapterVip = chapterVip;
    this.ivChapterVipArrow = ivChapterVipArrow;
    this.llVip = llVip;
    this.showChapterReward = showChapterReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderViewChapterReceiveGoldCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderViewChapterReceiveGoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_view_chapter_receive_gold_coins, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; that cast runs only after all four lookups succeed.
   */
  @NonNull
  public static ReaderViewChapterReceiveGoldCoinsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so on a break it identifies the missing child, and only
    // the first missing one is reported.
    missingId: {
      id = R.id.chapter_red;
      ImageView chapterRed = ViewBindings.findChildViewById(rootView, id);
      if (chapterRed == null) {
        break missingId;
      }

      id = R.id.chapterVip;
      TextView chapterVip = ViewBindings.findChildViewById(rootView, id);
      if (chapterVip == null) {
        break missingId;
      }

      id = R.id.ivChapterVipArrow;
      ImageView ivChapterVipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterVipArrow == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // The root itself serves as showChapterReward; it is the last field set and needs no lookup.
      LinearLayout showChapterReward = (LinearLayout) rootView;

      return new ReaderViewChapterReceiveGoldCoinsBinding((LinearLayout) rootView, chapterRed,
          chapterVip, ivChapterVipArrow, llVip, showChapterReward);
    }
    // For example, if llVip alone is missing, id is R.id.llVip here and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
