/*
 * A ViewBinding over a LinearLayout root, returned by getRoot straight from the public rootView
 * field as it currently stands.
 */
package com.zallerix.bus.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class QItemCitySearchBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
