/*
 * Binds a layout's root ConstraintLayout and ten id-tagged child views into the fields of
 * HuBiBinding. It has no variables or expressions to evaluate. The static id table tells
 * mapBindings which array slot each found view goes into, and the private constructor casts those
 * slots to the view types the superclass expects. A single dirty bit drives the rebind cycle:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package represent.ozonosphere.outrageous.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import represent.ozonosphere.outrageous.R;

public class HuBiBindingImpl extends HuBiBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and only sViewsWithIds
     * guides the lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the bindings array. Slot 0 is kept for the root, so the ten ids
        // take slots 1 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.povidlo, 1);
        sViewsWithIds.put(R.id.krizles, 2);
        sViewsWithIds.put(R.id.grabit, 3);
        sViewsWithIds.put(R.id.gotohell, 4);
        sViewsWithIds.put(R.id.dozd, 5);
        sViewsWithIds.put(R.id.nev, 6);
        sViewsWithIds.put(R.id.neVer, 7);
        sViewsWithIds.put(R.id.credo, 8);
        sViewsWithIds.put(R.id.sekP, 9);
        sViewsWithIds.put(R.id.sekT, 10);
    }

    public HuBiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root at slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HuBiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, not slot order. For example, the
        // third argument is slot 0, the root itself, and the first is slot 8 (credo).
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (VideoView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.droozb.setTag(null);
        setRootTag(root);
        // Marks the root bit dirty so the first frame schedules a binding pass.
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
            // This stays true from invalidateAll until executeBindings clears the flags.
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
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, running the bindings only clears the dirty bits, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
