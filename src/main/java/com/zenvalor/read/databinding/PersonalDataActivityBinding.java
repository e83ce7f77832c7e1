/*
 * Holds typed references to the eleven child views of the personal_data_activity layout, whose
 * root is a LinearLayout: the etDesic and etUserNmae edit fields, an AppCompatImageView, a page
 * action bar, a RoundTextView and six SettingBars. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or pass an already inflated tree straight
 * to bind. bind looks up each child by id in a fixed order and builds the object only once all
 * eleven are found, so a binding it returns has every field non-null.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.layout.SettingBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * it was built with even if the tree changes later.
 */
public final class PersonalDataActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etDesic;

  @NonNull
  public final EditText etUserNmae;

  @NonNull
  public final SettingBar flPersonDataAvatar;

  @NonNull
  public final AppCompatImageView ivPersonDataAvatar;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final SettingBar sbPersonDataAddress;

  @NonNull
  public final SettingBar sbPersonDataEtDesic;

  @NonNull
  public final SettingBar sbPersonDataGender;

  @NonNull
  public final SettingBar sbPersonDataId;

  @NonNull
  public final SettingBar sbPersonDataName;

  @NonNull
  public final RoundTextView tvHeadStatus;

  /**
   * bind calls this only after every lookup has succeeded, so each argument it passes is a view
   * found in the inflated tree.
   */
  public PersonalDataActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesic,
      @NonNull EditText etUserNmae, @NonNull SettingBar flPersonDataAvatar,
      @NonNull AppCompatImageView ivPersonDataAvatar, @NonNull PageActionBar pageActionBar,
      @NonNull SettingBar sbPersonDataAddress, @NonNull SettingBar sbPersonDataEtDesic,
      @NonNull SettingBar sbPersonDataGender, @NonNull SettingBar sbPersonDataId,
      @NonNull SettingBar sbPersonDataName, @NonNull RoundTextView tvHeadStatus) {
    this.rootView = rootView;
    this.etDesic = etDesic;
    this.etUserNmae = etUserNmae;
    this.flPersonDataAvatar = flPersonDataAvatar;
    this.ivPersonDataAvatar = ivPersonDataAvatar;
    this.pageActionBar = pageActionBar;
    this.sbPersonDataAddress = sbPersonDataAddress;
    this.sbPersonDataEtDesic = sbPersonDataEtDesic;
    this.sbPersonDataGender = sbPersonDataGender;
    this.sbPersonDataId = sbPersonDataId;
    this.sbPersonDataName = sbPersonDataName;
    this.tvHeadStatus = tvHeadStatus;
  }

  /**
   * Returns the LinearLayout that bind received, typed as its concrete class so callers need no
   * cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root; a non-null parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
    // Asking to attach requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several are missing; for example,
      // if both etDesic and tvHeadStatus are absent, the block is left at etDesic and tvHeadStatus
      // is never looked up.
      id = R.id.etDesic;
      EditText etDesic = ViewBindings.findChildViewById(rootView, id);
      if (etDesic == null) {
        break missingId;
      }

      id = R.id.etUserNmae;
      EditText etUserNmae = ViewBindings.findChildViewById(rootView, id);
      if (etUserNmae == null) {
        break missingId;
      }

      id = R.id.fl_person_data_avatar;
      SettingBar flPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.iv_person_data_avatar;
      AppCompatImageView ivPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.sb_person_data_address;
      SettingBar sbPersonDataAddress = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataAddress == null) {
        break missingId;
      }

      id = R.id.sb_person_data_etDesic;
      SettingBar sbPersonDataEtDesic = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataEtDesic == null) {
        break missingId;
      }

      id = R.id.sb_person_data_gender;
      SettingBar sbPersonDataGender = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataGender == null) {
        break missingId;
      }

      id = R.id.sb_person_data_id;
      SettingBar sbPersonDataId = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataId == null) {
        break missingId;
      }

      id = R.id.sb_person_data_name;
      SettingBar sbPersonDataName = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataName == null) {
        break missingId;
      }

      id = R.id.tvHeadStatus;
      RoundTextView tvHeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PersonalDataActivityBinding((LinearLayout) rootView, etDesic, etUserNmae,
          flPersonDataAvatar, ivPersonDataAvatar, pageActionBar, sbPersonDataAddress,
          sbPersonDataEtDesic, sbPersonDataGender, sbPersonDataId, sbPersonDataName, tvHeadStatus);
    }
    // Reached only through a break, so id holds the missing view's resource id; getResourceName
    // turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
