/*
 * Binds the include_treasure_hunting resource, whose root is a RoundLinearLayout, to its typed
 * children, and exposes the root twice, as rootView and as ll_treasure_hunting. inflate produces
 * the tree and hands it to bind. bind checks the required children in order and throws, naming the
 * first id it cannot find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class IncludeTreasureHuntingBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  /**
   * Same instance as rootView. bind casts the root itself for this field instead of looking up a
   * child.
   */
  @NonNull
  public final RoundLinearLayout ll_treasure_hunting;

  @NonNull
  public final RoundTextView tvGoTreasure;

  @NonNull
  public final TextView tvTreasureNum;

  @NonNull
  public final ImageView viewTreasureOne;

  @NonNull
  public final ImageView viewTreasureTwo;

  /**
   * The parameter order differs from the field declaration order. The two treasure images come
   * right after rootView and llTreasureHunting is fourth, so callers must follow this signature,
   * not the field list.
   */
  public IncludeTreasureHuntingBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView viewTreasureOne, @NonNull ImageView viewTreasureTwo,
      @NonNull RoundLinearLayout llTreasureHunting, @NonNull RoundTextView tvGoTreasure,
      @NonNull TextView tvTreasureNum) {
    this.rootView = rootView;
    this.ll_treasure_hunting = llTreasureHunting;
    this.tvGoTreasure = tvGoTreasure;
    this.tvTreasureNum = tvTreasureNum;
    this.viewTreasureOne = viewTreasureOne;
    this.viewTreasureTwo = viewTreasureTwo;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTreasureHuntingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTreasureHuntingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_treasure_hunting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTreasureHuntingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view found by iv_snatch_treasure_one fills viewTreasureOne, and the view found by
      // iv_snatch_treasure_two fills viewTreasureTwo.
      id = R.id.iv_snatch_treasure_one;
      ImageView viewTreasureOne = ViewBindings.findChildViewById(rootView, id);
      if (viewTreasureOne == null) {
        break missingId;
      }

      id = R.id.iv_snatch_treasure_two;
      ImageView viewTreasureTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTreasureTwo == null) {
        break missingId;
      }

      // No id is assigned for this step because the root is used directly. A root that is not a
      // RoundLinearLayout throws ClassCastException here, after both images were found.
      RoundLinearLayout llTreasureHunting = (RoundLinearLayout) rootView;

      id = R.id.tv_go_treasure;
      RoundTextView tvGoTreasure = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTreasure == null) {
        break missingId;
      }

      id = R.id.tv_treasure_num;
      TextView tvTreasureNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureNum == null) {
        break missingId;
      }

      return new IncludeTreasureHuntingBinding((RoundLinearLayout) rootView, viewTreasureOne,
          viewTreasureTwo, llTreasureHunting, tvGoTreasure, tvTreasureNum);
    }
    // id is the last one assigned before the break. For example, if tv_go_treasure and
    // tv_treasure_num are both absent, it is R.id.tv_go_treasure, because the lookups stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
