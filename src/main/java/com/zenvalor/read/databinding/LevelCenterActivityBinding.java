/*
 * Wraps the level_center_activity layout so callers reach its LinearLayout root and fourteen child
 * views through typed final fields instead of repeated id lookups. Both inflate methods create the
 * view tree and end in bind, and bind can also be called directly on a root that was inflated
 * elsewhere. bind looks up each child by id in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws an exception that names the first id it could not
 * find. The constructor sets each field once, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;
import com.youth.banner.Banner;

public final class LevelCenterActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; every other field holds a view found
   * beneath it by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout centerLlt;

  @NonNull
  public final LinearLayout leftLlt;

  @NonNull
  public final TextView leftTvV;

  @NonNull
  public final TextView levelCenterTv;

  @NonNull
  public final TextView levelLeftTv;

  @NonNull
  public final TextView levelRightTv;

  @NonNull
  public final ImageView levelScaleImg;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightLlt;

  @NonNull
  public final TextView rightTvV;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView welfareTv;

  /**
   * Stores the references exactly as passed, with no checks of its own; going through bind ensures
   * that none of them is null.
   */
  public LevelCenterActivityBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout centerLlt, @NonNull LinearLayout leftLlt, @NonNull TextView leftTvV,
      @NonNull TextView levelCenterTv, @NonNull TextView levelLeftTv,
      @NonNull TextView levelRightTv, @NonNull ImageView levelScaleImg,
      @NonNull PageActionBar pageActionBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rightLlt, @NonNull TextView rightTvV,
      @NonNull StatusLayout statusLayout, @NonNull TextView welfareTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.centerLlt = centerLlt;
    this.leftLlt = leftLlt;
    this.leftTvV = leftTvV;
    this.levelCenterTv = levelCenterTv;
    this.levelLeftTv = levelLeftTv;
    this.levelRightTv = levelRightTv;
    this.levelScaleImg = levelScaleImg;
    this.pageActionBar = pageActionBar;
    this.recyclerView = recyclerView;
    this.rightLlt = rightLlt;
    this.rightTvV = rightTvV;
    this.statusLayout = statusLayout;
    this.welfareTv = welfareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller has to add getRoot() to a
   * view tree itself.
   */
  @NonNull
  public static LevelCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets parent supply the root's layout
    // params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.level_center_activity, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw at the end, and id still
    // holds the id that failed. For example, if banner is found but center_llt is not, id is
    // R.id.center_llt when the break happens, and that id is the one reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView and returns null rather than throwing
      // when nothing matches, which is what the null checks rely on.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.center_llt;
      LinearLayout centerLlt = ViewBindings.findChildViewById(rootView, id);
      if (centerLlt == null) {
        break missingId;
      }

      id = R.id.left_llt;
      LinearLayout leftLlt = ViewBindings.findChildViewById(rootView, id);
      if (leftLlt == null) {
        break missingId;
      }

      id = R.id.left_tv_v;
      TextView leftTvV = ViewBindings.findChildViewById(rootView, id);
      if (leftTvV == null) {
        break missingId;
      }

      id = R.id.level_center_tv;
      TextView levelCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (levelCenterTv == null) {
        break missingId;
      }

      id = R.id.level_left_tv;
      TextView levelLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (levelLeftTv == null) {
        break missingId;
      }

      id = R.id.level_right_tv;
      TextView levelRightTv = ViewBindings.findChildViewById(rootView, id);
      if (levelRightTv == null) {
        break missingId;
      }

      id = R.id.level_scale_img;
      ImageView levelScaleImg = ViewBindings.findChildViewById(rootView, id);
      if (levelScaleImg == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_llt;
      LinearLayout rightLlt = ViewBindings.findChildViewById(rootView, id);
      if (rightLlt == null) {
        break missingId;
      }

      id = R.id.right_tv_v;
      TextView rightTvV = ViewBindings.findChildViewById(rootView, id);
      if (rightTvV == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.welfare_tv;
      TextView welfareTv = ViewBindings.findChildViewById(rootView, id);
      if (welfareTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException even after every lookup has succeeded.
      return new LevelCenterActivityBinding((LinearLayout) rootView, banner, centerLlt, leftLlt,
          leftTvV, levelCenterTv, levelLeftTv, levelRightTv, levelScaleImg, pageActionBar,
          recyclerView, rightLlt, rightTvV, statusLayout, welfareTv);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable view name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
