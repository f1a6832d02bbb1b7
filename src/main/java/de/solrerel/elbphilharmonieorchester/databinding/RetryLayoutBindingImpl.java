/*
 * Drives the visibility of the retryLayout TextView from the isVisible variable. setIsVisible
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits and, when 0x1 or 0x2 is set, makes the view VISIBLE or
 * INVISIBLE; with INVISIBLE the view keeps its space in the layout.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RetryLayoutBindingImpl extends RetryLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  public RetryLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root itself is the TextView, taken from bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RetryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are registered, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.retryLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 makes the first pass apply visibility even if setIsVisible is never called,
        // using the default false.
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
    // 26 is the id setIsVisible notifies. Casting a null variable to boolean throws
    // NullPointerException while unboxing.
    if (26 == variableId) {
      setIsVisible((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setIsVisible(boolean IsVisible) {
    this.mIsVisible = IsVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean javaLangBooleanIsVisible = mIsVisible;
    int isVisibleViewVISIBLEViewINVISIBLE = 0;

    // Example: after setIsVisible(false) dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and the value
    // becomes View.INVISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
        if (javaLangBooleanIsVisible) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }

        // read isVisible ? View.VISIBLE : View.INVISIBLE
        isVisibleViewVISIBLEViewINVISIBLE = ((javaLangBooleanIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.retryLayout.setVisibility(isVisibleViewVISIBLEViewINVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isVisible
      flag 1 (0x2L): null
      flag 2 (0x4L): isVisible ? View.VISIBLE : View.INVISIBLE
      flag 3 (0x8L): isVisible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
