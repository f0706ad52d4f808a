/*
 * Concrete binding for video_player. The constructor walks the view tree once, casts the twenty
 * id'd views into the fields of VideoPlayerBinding, and keeps the root ConstraintLayout in a
 * private field. A single long of dirty flags records whether a rebind is pending. The layout has
 * no variables and no observable fields, so a rebind only clears that flag.
 */
package com.welsalia.reproductor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.reproductor.R;

public class VideoPlayerBindingImpl extends VideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array mapBindings fills, numbered 1 through 20 in the
        // order of the put calls. Slot 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_opciones, 1);
        sViewsWithIds.put(R.id.tvTitulo, 2);
        sViewsWithIds.put(R.id.tvRelog, 3);
        sViewsWithIds.put(R.id.exo_position, 4);
        sViewsWithIds.put(R.id.exo_progress, 5);
        sViewsWithIds.put(R.id.exo_duration, 6);
        sViewsWithIds.put(R.id.container_play, 7);
        sViewsWithIds.put(R.id.exo_play, 8);
        sViewsWithIds.put(R.id.exo_pause, 9);
        sViewsWithIds.put(R.id.retroceder, 10);
        sViewsWithIds.put(R.id.adelantar, 11);
        sViewsWithIds.put(R.id.container_fullscreen, 12);
        sViewsWithIds.put(R.id.exo_enter_fullscreen, 13);
        sViewsWithIds.put(R.id.exo_exit_fullscreen, 14);
        sViewsWithIds.put(R.id.img_cren, 15);
        sViewsWithIds.put(R.id.img_cortar, 16);
        sViewsWithIds.put(R.id.img_compartir, 17);
        sViewsWithIds.put(R.id.img_git, 18);
        sViewsWithIds.put(R.id.minRepro, 19);
        sViewsWithIds.put(R.id.guideline2, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the indexes jump around. For
        // example, adelantar is the first argument but was put at slot 11, and tvTitulo is last
        // but sits in slot 2. A wrong index would cast a view to the wrong type and throw a
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root has no public field in VideoPlayerBinding, so this class keeps it here before
        // clearing its mapping tag.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Attaches this binding to the root so the library can retrieve it from the view.
        setRootTag(root);
        // Narrows the all-ones initial flags to 1 and requests the first rebind.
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
            // A nonzero value means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 as the field count, so no localFieldId has a case and every
        // change reports false, meaning not handled.
        switch (localFieldId) { 
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so the only work is marking the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
