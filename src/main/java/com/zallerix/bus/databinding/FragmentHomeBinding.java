/*
 * Holds direct references to the child views of one inflated layout whose root is a
 * ConstraintLayout. The static bind method is the entry point: it takes an already inflated root,
 * resolves each child by resource id with findViewById, and hands them all to the constructor,
 * which stores them in final fields. Any lookup that returns null stops binding at once and
 * throws, so bind never returns a binding with a null view. Callers then read the public fields
 * directly, and getRoot returns the root view.
 */
package com.zallerix.bus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.FakeStatusBar;
import com.jbase.base.view.textview.MarqueeTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.zallerix.bus.R;

import unnamed.StringDecoder;

/**
 * Instances are immutable: every view reference is final and set once by the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class FragmentHomeBinding implements ViewBinding {
   /**
    * The same object bind received, narrowed to ConstraintLayout; getRoot returns it.
    */
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final BLConstraintLayout blSearch;

   @NonNull
   public final BLConstraintLayout blSubway;

   @NonNull
   public final ConstraintLayout clBusStation;

   @NonNull
   public final BLLinearLayout clCityBar;

   @NonNull
   public final BLLinearLayout clEmpty;

   @NonNull
   public final BLConstraintLayout clTop;

   @NonNull
   public final ConstraintLayout clView;

   /**
    * fakeStatusBar and fakeStatusBar0 are separate ids, each resolved and checked on its own in
    * bind.
    */
   @NonNull
   public final FakeStatusBar fakeStatusBar;

   @NonNull
   public final FakeStatusBar fakeStatusBar0;

   @NonNull
   public final ImageView iconZoom;

   @NonNull
   public final ImageView imageView2;

   @NonNull
   public final ImageView ivFeedback;

   @NonNull
   public final BLImageView ivLocation;

   /**
    * Declared as TextView, so the view carrying this id must be a TextView or subclass, or the
    * assignment in bind fails with a ClassCastException.
    */
   @NonNull
   public final TextView ivNearEmpty;

   @NonNull
   public final ImageView ivNoPermission;

   @NonNull
   public final ImageView ivSearchIcon;

   @NonNull
   public final ImageView ivSegmentIcon;

   @NonNull
   public final BLLinearLayout llSearch;

   /**
    * bind only finds this container view; it does not look up or create anything hosted inside it.
    */
   @NonNull
   public final FragmentContainerView mapFragment;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final BLRelativeLayout rlTips;

   @NonNull
   public final BLLinearLayout topView;

   @NonNull
   public final TextView tvAppName;

   @NonNull
   public final BLTextView tvCity;

   @NonNull
   public final TextView tvEmpty;

   @NonNull
   public final BLTextView tvSearch;

   @NonNull
   public final BLTextView tvTipsBtn;

   /**
    * Typed as MarqueeTextView, so the layout must use that class or a subclass for this id.
    */
   @NonNull
   public final MarqueeTextView tvTipsText;

   @NonNull
   public final TextView tvTopSearch;

   public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull BLConstraintLayout blSearch,
       @NonNull BLConstraintLayout blSubway, @NonNull ConstraintLayout clBusStation,
       @NonNull BLLinearLayout clCityBar, @NonNull BLLinearLayout clEmpty,
       @NonNull BLConstraintLayout clTop, @NonNull ConstraintLayout clView,
       @NonNull FakeStatusBar fakeStatusBar, @NonNull FakeStatusBar fakeStatusBar0,
       @NonNull ImageView iconZoom, @NonNull ImageView imageView2, @NonNull ImageView ivFeedback,
       @NonNull BLImageView ivLocation, @NonNull TextView ivNearEmpty,
       @NonNull ImageView ivNoPermission, @NonNull ImageView ivSearchIcon,
       @NonNull ImageView ivSegmentIcon, @NonNull BLLinearLayout llSearch,
       @NonNull FragmentContainerView mapFragment, @NonNull RecyclerView recyclerView,
       @NonNull BLRelativeLayout rlTips, @NonNull BLLinearLayout topView, @NonNull TextView tvAppName,
       @NonNull BLTextView tvCity, @NonNull TextView tvEmpty, @NonNull BLTextView tvSearch,
       @NonNull BLTextView tvTipsBtn, @NonNull MarqueeTextView tvTipsText,
       @NonNull TextView tvTopSearch) {
     this.rootView = rootView;
     this.blSearch = blSearch;
     this.blSubway = blSubway;
     this.clBusStation = clBusStation;
     this.clCityBar = clCityBar;
     this.clEmpty = clEmpty;
     this.clTop = clTop;
     this.clView = clView;
     this.fakeStatusBar = fakeStatusBar;
     this.fakeStatusBar0 = fakeStatusBar0;
     this.iconZoom = iconZoom;
     this.imageView2 = imageView2;
     this.ivFeedback = ivFeedback;
     this.ivLocation = ivLocation;
     this.ivNearEmpty = ivNearEmpty;
     this.ivNoPermission = ivNoPermission;
     this.ivSearchIcon = ivSearchIcon;
     this.ivSegmentIcon = ivSegmentIcon;
     this.llSearch = llSearch;
     this.mapFragment = mapFragment;
     this.recyclerView = recyclerView;
     this.rlTips = rlTips;
     this.topView = topView;
     this.tvAppName = tvAppName;
     this.tvCity = tvCity;
     this.tvEmpty = tvEmpty;
     this.tvSearch = tvSearch;
     this.tvTipsBtn = tvTipsBtn;
     this.tvTipsText = tvTipsText;
     this.tvTopSearch = tvTopSearch;
   }

   /**
    * Satisfies ViewBinding by returning the stored root; the ConstraintLayout return type lets
    * callers use it without a cast.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   // Looks up every child view; the first missing one ends the lookup with an exception naming its id.
   @NonNull
   public static FragmentHomeBinding bind(@NonNull View rootView) {
     // Holds the id of the lookup in progress; it is overwritten before each findViewById, so on
     // failure it names exactly the view that was not found.
     int id;
     // Labeled block: each break missingId skips the remaining lookups and the return and lands on
     // the throw below. The label and the later local String missingId may share a name because
     // Java keeps labels in a separate namespace.
     missingId: {
       // Lookups run in the same order as the fields, so when several views are missing only the
       // first in this order is reported.
       id = R.id.bl_search;
       // findViewById searches rootView itself and its descendants and yields null when no view
       // has this id; the result is cast to the variable's type at assignment.
       BLConstraintLayout blSearch = rootView.findViewById(id);
       if (blSearch == null) {
         break missingId;
       }

       id = R.id.blSubway;
       BLConstraintLayout blSubway = rootView.findViewById(id);
       if (blSubway == null) {
         break missingId;
       }

       id = R.id.clBusStation;
       ConstraintLayout clBusStation = rootView.findViewById(id);
       if (clBusStation == null) {
         break missingId;
       }

       id = R.id.clCityBar;
       BLLinearLayout clCityBar = rootView.findViewById(id);
       if (clCityBar == null) {
         break missingId;
       }

       id = R.id.clEmpty;
       BLLinearLayout clEmpty = rootView.findViewById(id);
       if (clEmpty == null) {
         break missingId;
       }

       id = R.id.clTop;
       BLConstraintLayout clTop = rootView.findViewById(id);
       if (clTop == null) {
         break missingId;
       }

       id = R.id.clView;
       ConstraintLayout clView = rootView.findViewById(id);
       if (clView == null) {
         break missingId;
       }

       id = R.id.fake_status_bar;
       FakeStatusBar fakeStatusBar = rootView.findViewById(id);
       if (fakeStatusBar == null) {
         break missingId;
       }

       id = R.id.fake_status_bar0;
       FakeStatusBar fakeStatusBar0 = rootView.findViewById(id);
       if (fakeStatusBar0 == null) {
         break missingId;
       }

       id = R.id.iconZoom;
       ImageView iconZoom = rootView.findViewById(id);
       if (iconZoom == null) {
         break missingId;
       }

       id = R.id.imageView2;
       ImageView imageView2 = rootView.findViewById(id);
       if (imageView2 == null) {
         break missingId;
       }

       id = R.id.ivFeedback;
       ImageView ivFeedback = rootView.findViewById(id);
       if (ivFeedback == null) {
         break missingId;
       }

       id = R.id.ivLocation;
       BLImageView ivLocation = rootView.findViewById(id);
       if (ivLocation == null) {
         break missingId;
       }

       id = R.id.iv_near_empty;
       TextView ivNearEmpty = rootView.findViewById(id);
       if (ivNearEmpty == null) {
         break missingId;
       }

       id = R.id.iv_no_permission;
       ImageView ivNoPermission = rootView.findViewById(id);
       if (ivNoPermission == null) {
         break missingId;
       }

       id = R.id.iv_search_icon;
       ImageView ivSearchIcon = rootView.findViewById(id);
       if (ivSearchIcon == null) {
         break missingId;
       }

       id = R.id.iv_segment_icon;
       ImageView ivSegmentIcon = rootView.findViewById(id);
       if (ivSegmentIcon == null) {
         break missingId;
       }

       id = R.id.ll_search;
       BLLinearLayout llSearch = rootView.findViewById(id);
       if (llSearch == null) {
         break missingId;
       }

       id = R.id.mapFragment;
       FragmentContainerView mapFragment = rootView.findViewById(id);
       if (mapFragment == null) {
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

       id = R.id.topView;
       BLLinearLayout topView = rootView.findViewById(id);
       if (topView == null) {
         break missingId;
       }

       id = R.id.tvAppName;
       TextView tvAppName = rootView.findViewById(id);
       if (tvAppName == null) {
         break missingId;
       }

       id = R.id.tvCity;
       BLTextView tvCity = rootView.findViewById(id);
       if (tvCity == null) {
         break missingId;
       }

       id = R.id.tvEmpty;
       TextView tvEmpty = rootView.findViewById(id);
       if (tvEmpty == null) {
         break missingId;
       }

       id = R.id.tv_search;
       BLTextView tvSearch = rootView.findViewById(id);
       if (tvSearch == null) {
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

       id = R.id.tv_top_search;
       TextView tvTopSearch = rootView.findViewById(id);
       if (tvTopSearch == null) {
         break missingId;
       }

       // Reached only after every lookup succeeded. The cast still throws ClassCastException if
       // the root passed in is not a ConstraintLayout, even though all children were found.
       return new FragmentHomeBinding((ConstraintLayout) rootView, blSearch, blSubway,
           clBusStation, clCityBar, clEmpty, clTop, clView, fakeStatusBar, fakeStatusBar0, iconZoom,
           imageView2, ivFeedback, ivLocation, ivNearEmpty, ivNoPermission, ivSearchIcon,
           ivSegmentIcon, llSearch, mapFragment, recyclerView, rlTips, topView, tvAppName, tvCity,
           tvEmpty, tvSearch, tvTipsBtn, tvTipsText, tvTopSearch);
     }
     // getResourceName returns the full package:type/entry form; for example, if clTop was absent,
     // id equals R.id.clTop and the name ends in id/clTop.
     String missingId = rootView.getResources().getResourceName(id);
     // Appends that name to the decoded prefix, so the exception message always ends with the
     // resource name of the missing view.
     throw new NullPointerException(StringDecoder.decode("").concat(missingId));
   }
}
