/*
 * Builds the list screen's binding by filling seven slots and passing six named fields to the
 * parent class. Slot 0 is the root, slot 1 is the included row_grid binding, and slots 2 to 6 are
 * views found by id. The row binding is registered as a child binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their call on to it after
 * handling this object's own flag. mDirtyFlags is guarded by this object's lock.
 */
package com.welsalia.reproductor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.reproductor.R;

public class FragmentListaBindingImpl extends FragmentListaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are the root, the include, and five ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // row_grid is a direct child of the root, so the root (slot 0) is its parent slot.
        sIncludes.setIncludes(0, new String[] {"row_grid"},
            new int[] {1},
            new int[] {R.layout.row_grid});
        // The mapped ids start at 2 because slot 1 is taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMain, 2);
        sViewsWithIds.put(R.id.btnBuscar, 3);
        sViewsWithIds.put(R.id.swp, 4);
        sViewsWithIds.put(R.id.rcCarpetas, 5);
        sViewsWithIds.put(R.id.publicidad, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentListaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 covers the highest index, publicidad at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentListaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This follows the parent's name order: Ultimo is slot 1, btnBuscar is slot 3, publicidad
        // is slot 6, rcCarpetas is slot 5, swp is slot 4, and tvMain is slot 2.
        super(bindingComponent, root, 0
            , (com.welsalia.reproductor.databinding.RowGridBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the row as a contained binding lets executeBindings run its pass through
        // executeBindingsOn.
        setContainedBinding(this.Ultimo);
        setRootTag(root);
        // A new binding reports pending work until its first pass runs, counting the row's work as
        // well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and Ultimo is invalidated next so that both
                // bindings rebind together.
                mDirtyFlags = 0x1L;
        }
        Ultimo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the row alone is enough to return true.
        if (Ultimo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The row is given the same lifecycle owner, so both bindings follow one lifecycle.
        Ultimo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the row's pass runs, so a change that
            // arrives during the pass sets it again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(Ultimo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
