/*
 * Implements ViewBinding with a BLTextView as the entire root; getRoot returns the current value
 * of the public rootView field.
 */
package com.zallerix.bus.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;

public final class ItemHotCityItemBinding implements ViewBinding {
  @NonNull
  public BLTextView rootView;

  @NonNull
  @Override
  public BLTextView getRoot() {
    return rootView;
  }
}
