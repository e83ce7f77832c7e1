/*
 * Binds a chapter-unlock layout with a close icon, a book image, a RoundTextView named mRTUnlock,
 * and hint and title labels under a RelativeLayout root. Inflation and direct binding both go
 * through bind, which tests the five children in declared order. It calls the private constructor
 * only when all five are present. A missing child aborts with a NullPointerException naming that
 * child's resource, so a layout edit that drops or renames an id shows up at bind time.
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

public final class ReaderUnlockChapterDiglogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivBookUnlock;

  @NonNull
  public final RoundTextView mRTUnlock;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes only views that bind has already checked, which is why every field can be final and
   * non-null.
   */
  private ReaderUnlockChapterDiglogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull ImageView ivBookUnlock,
      @NonNull RoundTextView mRTUnlock, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.ivBookUnlock = ivBookUnlock;
    this.mRTUnlock = mRTUnlock;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderUnlockChapterDiglogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderUnlockChapterDiglogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; attaching to parent, if requested, happens before bind looks
    // up the children.
    View root = inflater.inflate(R.layout.reader_unlock_chapter_diglog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderUnlockChapterDiglogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Example: with close and ivBookUnlock present but no mRTUnlock, the break leaves id at
    // R.id.mRTUnlock. The message ends with that resource name, and tvHint and tvTitle are never
    // checked.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivBookUnlock;
      ImageView ivBookUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBookUnlock == null) {
        break missingId;
      }

      id = R.id.mRTUnlock;
      RoundTextView mRTUnlock = ViewBindings.findChildViewById(rootView, id);
      if (mRTUnlock == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ReaderUnlockChapterDiglogBinding((RelativeLayout) rootView, close, ivBookUnlock,
          mRTUnlock, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
