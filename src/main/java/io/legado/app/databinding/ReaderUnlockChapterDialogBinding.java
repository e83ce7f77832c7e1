/*
 * Binds the chapter-unlock dialog layout, exposing its root RelativeLayout and nine children as
 * public final fields: an unlock button, two icons, two coin rows, three text labels and a
 * divider. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing tree to bind. Both paths end in bind, which checks every child before the private
 * constructor runs. An instance is created only after all nine lookups succeed, so no field is
 * ever null, and the binding holds no other state.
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

public final class ReaderUnlockChapterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView chapterUnlock;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlCoins;

  @NonNull
  public final RelativeLayout rlReceiveCoins;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the layout may use any widget class for this id without the lookup
   * failing.
   */
  @NonNull
  public final View vLine;

  private ReaderUnlockChapterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView chapterUnlock, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlCoins,
      @NonNull RelativeLayout rlReceiveCoins, @NonNull TextView tvCoins,
      @NonNull TextView tvCoinsNum, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.chapterUnlock = chapterUnlock;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.rlCoins = rlCoins;
    this.rlReceiveCoins = rlReceiveCoins;
    this.tvCoins = tvCoins;
    this.tvCoinsNum = tvCoinsNum;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderUnlockChapterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderUnlockChapterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_unlock_chapter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderUnlockChapterDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Trace: if chapterUnlock is found but ivArrow is not, id is R.id.ivArrow when the break jumps
    // past the return. The exception then names ivArrow, and the seven later children are never
    // looked up.
    missingId: {
      id = R.id.chapterUnlock;
      RoundTextView chapterUnlock = ViewBindings.findChildViewById(rootView, id);
      if (chapterUnlock == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlCoins;
      RelativeLayout rlCoins = ViewBindings.findChildViewById(rootView, id);
      if (rlCoins == null) {
        break missingId;
      }

      id = R.id.rlReceiveCoins;
      RelativeLayout rlReceiveCoins = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiveCoins == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvCoinsNum;
      TextView tvCoinsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the root cast requires a
      // RelativeLayout root.
      return new ReaderUnlockChapterDialogBinding((RelativeLayout) rootView, chapterUnlock, ivArrow,
          ivClose, rlCoins, rlReceiveCoins, tvCoins, tvCoinsNum, tvTitle, vLine);
    }
    // Each break follows an assignment to id, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
