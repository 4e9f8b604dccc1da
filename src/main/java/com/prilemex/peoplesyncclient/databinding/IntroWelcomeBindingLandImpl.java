/*
 * Implements IntroWelcomeBinding for the layout variant that also carries a logoBackground view,
 * so all four base fields are filled. The constructor maps the root and four id'd views into a
 * bindings array and passes them to the base class in its parameter order. As the layout has no
 * variables or observed fields, the dirty flag only marks the first pass as pending and
 * executeBindings clears it.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilemex.peoplesyncclient.R;

public class IntroWelcomeBindingLandImpl extends IntroWelcomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots differ from IntroWelcomeBindingImpl: logoBackground takes 1, which shifts logo to 2,
    // yourDataYourChoice to 3 and takeControl to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logoBackground, 1);
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.yourDataYourChoice, 3);
    sViewsWithIds.put(R.id.takeControl, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public IntroWelcomeBindingLandImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 5 slots: the root at index 0 plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IntroWelcomeBindingLandImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // Arguments follow the base constructor order (logo, logoBackground, takeControl,
    // yourDataYourChoice), not slot order, hence indices 2, 1, 4, 3.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Returns true for any variable id; the layout declares none, so there is nothing to store.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No binding expressions exist, so a pass only clears the pending flag set by invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
