/*
 * Maps the settings layout into nine slots and passes eight named views to the parent class. Slot
 * 0 is the ScrollView root and slots 1 to 8 are views found by id. The layout has no variables,
 * observable fields or includes, so after the constructor's first invalidateAll, each bind pass
 * only clears mDirtyFlags. That flag is guarded by this object's lock.
 */
package com.welsalia.reproductor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.reproductor.R;

public class FragmentConfigBindingImpl extends FragmentConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.swtTipo, 1);
        // The id map gives slots in layout order: switch, first container, list, second container,
        // label, radios, then the two buttons.
        sViewsWithIds.put(R.id.clPregunta2, 2);
        sViewsWithIds.put(R.id.rcTipoMapping, 3);
        sViewsWithIds.put(R.id.clPregunta3, 4);
        sViewsWithIds.put(R.id.tvResolucion, 5);
        sViewsWithIds.put(R.id.rgResolucion, 6);
        sViewsWithIds.put(R.id.btnCancelar, 7);
        // btnGuardar takes the last slot, 8.
        sViewsWithIds.put(R.id.btnGuardar, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This follows the parent's name order, so btnCancelar comes first from slot 7, and
        // swtTipo comes from slot 1 near the end.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The cast requires the layout's root to be a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag comes before setRootTag, which then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A new binding reports pending work until its first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
