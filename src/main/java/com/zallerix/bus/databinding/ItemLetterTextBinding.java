/*
 * A ViewBinding whose whole root is one FakeBoldTextView, stored in a public mutable field that
 * getRoot returns as it is.
 */
package com.zallerix.bus.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyridor.yun.common.base.view.FakeBoldTextView;

public final class ItemLetterTextBinding implements ViewBinding {
  @NonNull
  public FakeBoldTextView rootView;

  @NonNull
  @Override
  public FakeBoldTextView getRoot() {
    return rootView;
  }
}
