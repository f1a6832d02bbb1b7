/*
 * Shows or hides the searchEmptyState layout from the showEmptyState variable. The setter stores
 * the Boolean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits and, when either bit is set, unboxes the value with
 * safeUnbox and passes it to BindingConversions.convertBooleanToVisibility for the root view.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.bindings.BindingConversions;

public class SearchEmptyStateBindingImpl extends SearchEmptyStateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  public SearchEmptyStateBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the root RelativeLayout is the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SearchEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.searchEmptyState.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 makes the first pass apply visibility before any setShowEmptyState call,
        // with the unset value unboxed as false.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 42 is the id the setter notifies. A null variable is accepted; a non-Boolean makes the cast
    // throw ClassCastException.
    if (42 == variableId) {
      setShowEmptyState((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setShowEmptyState(@Nullable java.lang.Boolean ShowEmptyState) {
    this.mShowEmptyState = ShowEmptyState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed to super is 0), so there is nothing to
    // dispatch.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showEmptyState = mShowEmptyState;

    boolean showEmptyStateJavaLangBooleanValue = false;
    if ((dirtyFlags & 0x3L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(showEmptyState)
        showEmptyStateJavaLangBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(showEmptyState);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.searchEmptyState.setVisibility(BindingConversions.convertBooleanToVisibility(showEmptyStateJavaLangBooleanValue));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showEmptyState
      flag 1 (0x2L): null
    flag mapping end*/
}
