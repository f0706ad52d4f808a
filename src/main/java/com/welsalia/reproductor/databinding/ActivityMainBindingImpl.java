/*
 * Builds the binding for the main activity's layout, which has three pieces: a DrawerLayout root,
 * a LinearLayout under it, and an included toolbar with its own binding. The public constructor
 * looks up these views into a three-slot array, then passes the drawer and the toolbar binding to
 * the parent class. The invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * methods each handle this object's state first and then pass the same call on to the toolbar
 * binding. mDirtyFlags is read and written only while holding this object's lock, and it records
 * whether a bind pass is due.
 */
package com.welsalia.reproductor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.reproductor.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the drawer root is slot 0, the tagged LinearLayout is slot 1, and
        // the toolbar binding is slot 2, which is where setIncludes below places item_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is bound only under the root or a view tagged "binding_N", so its parent
        // carries binding_1 in the layout.
        sIncludes.setIncludes(1, new String[] {"item_toolbar"},
            new int[] {2},
            new int[] {R.layout.item_toolbar});
        // No view is looked up by id, so every slot is filled from the layout's binding tags and
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 must match the IncludedLayouts size above, or the include's slot 2
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.welsalia.reproductor.databinding.ItemToolbarBinding) bindings[2]
            );
        // Clearing the tags on the drawer and the LinearLayout removes their binding_N markers
        // once they have been looked up.
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the toolbar as a contained binding lets this binding run the toolbar's bind
        // passes, as executeBindings does.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 means one full pass is pending; the toolbar is
                // invalidated next so that both bindings rebind together.
                mDirtyFlags = 0x1L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone is enough to return true.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same lifecycle owner, so both bindings follow one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar pass runs, so a change that
            // arrives during the pass sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
