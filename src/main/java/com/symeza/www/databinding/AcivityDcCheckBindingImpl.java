/*
 * Concrete binding for acivity_dc_check. Static tables describe the included toolbar and the eight
 * views found by id, mapBindings collects them into a ten-slot array, and the private constructor
 * hands them to the abstract parent in its parameter order. The item is accepted through
 * setVariable or setItem, but executeBindings runs only the toolbar's pending bindings, so the
 * numbered text views are not filled from the item here. Invalidation, pending checks and the
 * lifecycle owner all forward to reComonBar.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.BR;
import com.symeza.www.R;

public class AcivityDcCheckBindingImpl extends AcivityDcCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root, 1 the toolbar include, 2 the tip, 3 to 8 the six numbered views,
    // and 9 the share button.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar_gray"},
        new int[] {1},
        new int[] {R.layout.common_toolbar_gray});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.tv_n_1, 3);
    sViewsWithIds.put(R.id.tv_n_2, 4);
    sViewsWithIds.put(R.id.tv_n_3, 5);
    sViewsWithIds.put(R.id.tv_n_4, 6);
    sViewsWithIds.put(R.id.tv_n_5, 7);
    sViewsWithIds.put(R.id.tv_n_6, 8);
    sViewsWithIds.put(R.id.btn_share, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AcivityDcCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the ten slots in one pass over the inflated tree, using the include table
    // and the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AcivityDcCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field, the toolbar. Slots are reordered here to match the parent's
    // alphabetical parameters: for example, bindings[9] becomes btnShare first and bindings[2]
    // becomes tvTip last.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (com.symeza.www.databinding.CommonToolbarGrayBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.reComonBar);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies outside the mapped flags, so it only forces hasPendingBindings to report
        // true until execution clears everything.
        mDirtyFlags = 0x4L;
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
    // variable id of "item"
    if (5 == variableId) {
      setItem((com.symeza.www.ui.dccenter.bean.DCBean.ResultDTO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable com.symeza.www.ui.dccenter.bean.DCBean.ResultDTO Item) {
    // Only stores the reference: no dirty flag is set and no rebind is requested.
    this.mItem = Item;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same owner, so its LiveData observation follows the same
    // lifecycle.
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
          // Only a change to the whole toolbar binding (BR._all) sets flag 0x1.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are reset before the toolbar runs, so changes made during execution are not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(reComonBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): reComonBar
    flag mapping end*/
}
