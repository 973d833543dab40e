/*
 * Concrete binding for acivity_dc_check2 with no bound expressions of its own. The static tables
 * tell mapBindings where each view goes, and the constructor fills the parent's fields from that
 * array. Its dirty-flag handling tracks only the included toolbar binding, so invalidating,
 * checking for pending work and executing bindings all forward to reComonBar.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.BR;
import com.symeza.www.R;

public class AcivityDcCheck2BindingImpl extends AcivityDcCheck2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: index 0 is the root layout, 1 is the included toolbar, and 2 to 4 hold the views
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root, at index 0, includes common_toolbar_gray, and its binding lands in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar_gray"},
        new int[] {1},
        new int[] {R.layout.common_toolbar_gray});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.btn_customer, 3);
    sViewsWithIds.put(R.id.tv_back, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AcivityDcCheck2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the five-slot array that the private
    // constructor casts into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AcivityDcCheck2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (com.symeza.www.databinding.CommonToolbarGrayBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the toolbar as a contained binding lets its changes reach onFieldChange under
    // local field 0.
    setContainedBinding(this.reComonBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, which the flag mapping ties to no field, so hasPendingBindings reports
        // true until the next executeBindings clears all flags.
        mDirtyFlags = 0x2L;
    }
    reComonBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (reComonBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Nothing is stored, and every id is reported as set.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    reComonBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeReComonBar((com.symeza.www.databinding.CommonToolbarGrayBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReComonBar(com.symeza.www.databinding.CommonToolbarGrayBinding ReComonBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Only a change to the whole toolbar binding (BR._all) marks it dirty; a change to a
          // single property returns false and schedules nothing here.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the toolbar executes, so a change that arrives
      // during execution sets a fresh flag instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(reComonBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): reComonBar
      flag 1 (0x2L): null
    flag mapping end*/
}
