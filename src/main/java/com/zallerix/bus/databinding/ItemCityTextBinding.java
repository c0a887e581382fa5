/*
 * Implements ViewBinding with a single TextView as the whole root; getRoot returns the public
 * rootView field unchanged.
 */
package com.zallerix.bus.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCityTextBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }
}
