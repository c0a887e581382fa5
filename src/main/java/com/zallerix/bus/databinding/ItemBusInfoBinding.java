/*
 * Implements ViewBinding over a RelativeLayout root; getRoot returns the public rootView field as
 * it stands when called.
 */
package com.zallerix.bus.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBusInfoBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
