/*
 * A ViewBinding whose root is a BLConstraintLayout; getRoot returns the public rootView field,
 * which stays open for reassignment by any code.
 */
package com.zallerix.bus.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;

public final class QDialogClearBinding implements ViewBinding {
  @NonNull
  public BLConstraintLayout rootView;

  @NonNull
  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }
}
