/*
 * Binds a fixed layout of player controls, with no data variables, to typed view fields. A static
 * map gives each view ID a slot number. The public constructor fills a slot array from the view
 * tree and hands the views to the superclass in slot order. The dirty flags only track whether a
 * rebind is still pending. invalidateAll sets them, executeBindings clears them and
 * hasPendingBindings reports them.
 */
package com.welsalia.reproductor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.reproductor.R;

public class VideoPlayerExoControllersBindingImpl extends VideoPlayerExoControllersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root container, so the 24 mapped views take slots 1 to 24 and the
        // array passed to mapBindings needs 25 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardMini, 1);
        sViewsWithIds.put(R.id.minRepro, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.img_opciones, 4);
        sViewsWithIds.put(R.id.tvTitulo, 5);
        sViewsWithIds.put(R.id.card1, 6);
        sViewsWithIds.put(R.id.img_git, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.img_cren, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.exo_position, 11);
        sViewsWithIds.put(R.id.exo_progress, 12);
        sViewsWithIds.put(R.id.exo_duration, 13);
        sViewsWithIds.put(R.id.retroceder, 14);
        sViewsWithIds.put(R.id.adelantar, 15);
        sViewsWithIds.put(R.id.container_play, 16);
        sViewsWithIds.put(R.id.exo_play, 17);
        sViewsWithIds.put(R.id.exo_pause, 18);
        sViewsWithIds.put(R.id.container_fullscreen, 19);
        sViewsWithIds.put(R.id.exo_enter_fullscreen, 20);
        sViewsWithIds.put(R.id.exo_exit_fullscreen, 21);
        sViewsWithIds.put(R.id.guidelineR, 22);
        sViewsWithIds.put(R.id.guidelineL, 23);
        sViewsWithIds.put(R.id.guideline, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoPlayerExoControllersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and puts each view whose ID is in sViewsWithIds into its
        // slot, so the 25 here must stay one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VideoPlayerExoControllersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own field order, not slot order, so each cast
        // index must match the map: adelantar is slot 15, so bindings[15] comes first, as an
        // AppCompatImageButton.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // The constructor ends by invalidating, so a first rebind is always requested once the
        // views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction or invalidateAll until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any ID is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
}
