/*
 * Binds an already inflated view tree to 23 typed child fields plus the root. bind looks up each
 * child by id in a fixed order and throws with the resource name of the first one absent. Unlike
 * the other bindings it offers no inflate, so callers inflate the layout themselves and pass its
 * root to bind. The map view, list, title bar and tips bar are then reached through the final
 * fields.
 */
package com.zallerix.bus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.jbase.base.view.FakeStatusBar;
import com.jbase.base.view.textview.MarqueeTextView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.zallerix.bus.R;

import unnamed.StringDecoder;

public final class FragmentBusMapBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. clTitle is a separate, nested
   * ConstraintLayout found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout blTitle;

  @NonNull
  public final ImageView busIconAlert;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as BLTextView. The result of findViewById is cast to that type, so a view of another
   * class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final BLTextView edtSearch;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final BLImageView ivLocation;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llCity;

  /**
   * llEmpty and llRv are both BLLinearLayouts found separately, and bind treats neither as
   * optional.
   */
  @NonNull
  public final BLLinearLayout llEmpty;

  @NonNull
  public final BLLinearLayout llRv;

  @NonNull
  public final BLRelativeLayout llSearch;

  /**
   * The map view under id navi_view. This binding only stores the reference and never calls any of
   * its lifecycle methods.
   */
  @NonNull
  public final MapView naviView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLRelativeLayout rlTips;

  @NonNull
  public final BLTextView searchBus;

  @NonNull
  public final TextView tvBusStation;

  @NonNull
  public final BLTextView tvCity;

  @NonNull
  public final TextView tvErrorTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final BLTextView tvTipsBtn;

  @NonNull
  public final MarqueeTextView tvTipsText;

  /**
   * Takes all 24 views positionally, in the order bind passes them. Several parameters share a
   * type, such as the four ImageViews, so swapping two would still compile but bind views to the
   * wrong fields.
   */
  public FragmentBusMapBinding(@NonNull ConstraintLayout rootView, @NonNull BLLinearLayout blTitle,
      @NonNull ImageView busIconAlert, @NonNull ConstraintLayout clTitle,
      @NonNull BLTextView edtSearch, @NonNull FakeStatusBar fakeStatusBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivCurrent, @NonNull BLImageView ivLocation,
      @NonNull ImageView ivSearchIcon, @NonNull LinearLayout llCity,
      @NonNull BLLinearLayout llEmpty, @NonNull BLLinearLayout llRv,
      @NonNull BLRelativeLayout llSearch, @NonNull MapView naviView,
      @NonNull RecyclerView recyclerView, @NonNull BLRelativeLayout rlTips,
      @NonNull BLTextView searchBus, @NonNull TextView tvBusStation, @NonNull BLTextView tvCity,
      @NonNull TextView tvErrorTime, @NonNull TextView tvInfo, @NonNull BLTextView tvTipsBtn,
      @NonNull MarqueeTextView tvTipsText) {
    this.rootView = rootView;
    this.blTitle = blTitle;
    this.busIconAlert = busIconAlert;
    this.clTitle = clTitle;
    this.edtSearch = edtSearch;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.ivCurrent = ivCurrent;
    this.ivLocation = ivLocation;
    this.ivSearchIcon = ivSearchIcon;
    this.llCity = llCity;
    this.llEmpty = llEmpty;
    this.llRv = llRv;
    this.llSearch = llSearch;
    this.naviView = naviView;
    this.recyclerView = recyclerView;
    this.rlTips = rlTips;
    this.searchBus = searchBus;
    this.tvBusStation = tvBusStation;
    this.tvCity = tvCity;
    this.tvErrorTime = tvErrorTime;
    this.tvInfo = tvInfo;
    this.tvTipsBtn = tvTipsBtn;
    this.tvTipsText = tvTipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only factory here. The caller supplies the inflated root, and this method never inflates
   * or attaches anything itself.
   */
  @NonNull
  public static FragmentBusMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so a break carries the failing id out of the block. The 23
    // checks run top to bottom, and only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.bl_title;
      BLLinearLayout blTitle = rootView.findViewById(id);
      if (blTitle == null) {
        break missingId;
      }

      id = R.id.bus_icon_alert;
      ImageView busIconAlert = rootView.findViewById(id);
      if (busIconAlert == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      BLTextView edtSearch = rootView.findViewById(id);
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

      id = R.id.ivCurrent;
      ImageView ivCurrent = rootView.findViewById(id);
      if (ivCurrent == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      BLImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      BLLinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llRv;
      BLLinearLayout llRv = rootView.findViewById(id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.ll_search;
      BLRelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.navi_view;
      // If this lookup fails, every view checked before it was found, and the error names
      // navi_view.
      MapView naviView = rootView.findViewById(id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTips;
      BLRelativeLayout rlTips = rootView.findViewById(id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.searchBus;
      BLTextView searchBus = rootView.findViewById(id);
      if (searchBus == null) {
        break missingId;
      }

      id = R.id.tvBusStation;
      TextView tvBusStation = rootView.findViewById(id);
      if (tvBusStation == null) {
        break missingId;
      }

      id = R.id.tvCity;
      BLTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_error_time;
      TextView tvErrorTime = rootView.findViewById(id);
      if (tvErrorTime == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_tips_btn;
      BLTextView tvTipsBtn = rootView.findViewById(id);
      if (tvTipsBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      MarqueeTextView tvTipsText = rootView.findViewById(id);
      if (tvTipsText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentBusMapBinding((ConstraintLayout) rootView, blTitle, busIconAlert, clTitle,
          edtSearch, fakeStatusBar, ivBack, ivCurrent, ivLocation, ivSearchIcon, llCity, llEmpty,
          llRv, llSearch, naviView, recyclerView, rlTips, searchBus, tvBusStation, tvCity,
          tvErrorTime, tvInfo, tvTipsBtn, tvTipsText);
    }
    // Example: with bl_title through rlTips present but searchBus absent, id is R.id.searchBus
    // when the break happens. Its full resource name, in the package:type/entry form, then ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder's result joined with that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
