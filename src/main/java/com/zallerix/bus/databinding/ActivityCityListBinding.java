/*
 * Binds the activity_city_list layout to typed fields. The inflate overloads create the view tree
 * and pass its root to bind, which looks up ten child views by id in a fixed order and stops at
 * the first one it cannot find. After that the instance only holds references: it never inflates
 * again or repeats a lookup, so the fields point into the one tree that was bound.
 */
package com.zallerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.FakeStatusBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLRelativeLayout;
import com.zallerix.bus.R;

import unnamed.StringDecoder;

public final class ActivityCityListBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind gets it by casting the view it is given, so it is the same object
   * the caller passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout blCitySearch;

  @NonNull
  public final BLEditText edtSearch;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final BLRelativeLayout llSearch;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final RecyclerView rvCitySearch;

  @NonNull
  public final TextView tv1;

  /**
   * Stores the views exactly as given, with no lookup or null check of its own, so bind is the
   * normal way to build an instance.
   */
  public ActivityCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout blCitySearch, @NonNull BLEditText edtSearch,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull ImageView ivBack, @NonNull ImageView ivCancel,
      @NonNull ImageView ivSearchIcon, @NonNull BLRelativeLayout llSearch,
      @NonNull RecyclerView rvCityList, @NonNull RecyclerView rvCitySearch,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.blCitySearch = blCitySearch;
    this.edtSearch = edtSearch;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearch = llSearch;
    this.rvCityList = rvCityList;
    this.rvCitySearch = rvCitySearch;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated for it. Attaching is
    // done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // missing. The checks run in the order shown, and only the first missing view is reported.
    missingId: {
      id = R.id.BLCitySearch;
      BLConstraintLayout blCitySearch = rootView.findViewById(id);
      if (blCitySearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      BLEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      BLRelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvCityList;
      RecyclerView rvCityList = rootView.findViewById(id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.rvCitySearch;
      RecyclerView rvCitySearch = rootView.findViewById(id);
      if (rvCitySearch == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new ActivityCityListBinding((ConstraintLayout) rootView, blCitySearch, edtSearch,
          fakeStatusBar, ivBack, ivCancel, ivSearchIcon, llSearch, rvCityList, rvCitySearch, tv1);
    }
    // Example: if every view up to ivBack is found but iv_cancel is absent, id still holds
    // R.id.iv_cancel. The message then ends with its full resource name in the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is StringDecoder's result for its argument joined with that resource
    // name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
