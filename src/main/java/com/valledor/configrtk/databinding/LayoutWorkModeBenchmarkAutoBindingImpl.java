/*
 * Concrete binding for the layout_work_mode_benchmark_auto layout. It locates each view once by
 * slot index, then keeps upload-driven views in step with the BaseStationEntity. setUpload and
 * invalidateAll only record a bit in mDirtyFlags (0x1 for a new upload, 0x2 for a full refresh)
 * and request a rebind. executeBindings later takes and clears those bits under the object lock.
 * If either bit is set, it reads five values from upload and pushes text and visibility onto six
 * views.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public class LayoutWorkModeBenchmarkAutoBindingImpl extends LayoutWorkModeBenchmarkAutoBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Only views the binding never writes are
        // listed (slots 6 to 13). Slots 0 to 5 hold the root and the five views whose content is
        // bound, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_work_mode, 6);
        sViewsWithIds.put(R.id.tv_work_mode, 7);
        sViewsWithIds.put(R.id.tv_work_mode_child, 8);
        sViewsWithIds.put(R.id.ll_update_config, 9);
        sViewsWithIds.put(R.id.tv_work_mode_update, 10);
        sViewsWithIds.put(R.id.iv_work_mode_back, 11);
        sViewsWithIds.put(R.id.ll_diff_location_connect, 12);
        sViewsWithIds.put(R.id.tv_diff_title, 13);
    }

    public LayoutWorkModeBenchmarkAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutWorkModeBenchmarkAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is ever registered and onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find the bound views, leaving each view's tag free
        // once the slots are resolved.
        this.clWorkModeBg.setTag(null);
        this.llLora.setTag(null);
        this.tvDiffContent.setTag(null);
        this.tvDiffService.setTag(null);
        this.tvDiffServiceLoraFrequencyBand.setTag(null);
        this.tvDiffServiceLoraId.setTag(null);
        // Attaches this binding to the root view so later lookups of the binding for that view
        // find this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if setUpload
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also replaces the all-ones initial value with the
                // single refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports whether the id matched, so callers setting variables generically can tell that
        // any id other than upload was ignored.
        boolean variableSet = true;
        // 12 is the generated binding id of the "upload" variable
        if (BR.upload == variableId) {
            setUpload((com.valledor.configrtk.bean.BaseStationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpload(@Nullable com.valledor.configrtk.bean.BaseStationEntity Upload) {
        // The field is written before the dirty bit is set. A rebind that sees 0x1 therefore also
        // sees the new upload.
        this.mUpload = Upload;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the upload property changed, in
        // addition to scheduling the view refresh.
        notifyPropertyChanged(BR.upload);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing in one locked step means a setUpload arriving mid-bind
        // sets 0x1 again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valledor.configrtk.bean.BaseStationEntity upload = mUpload;
        boolean uploadIsLoraOfUpload = false;
        java.lang.String uploadGetLoraChannelStrOfUpload = null;
        java.lang.String uploadGetUploadDiffServerStr = null;
        int uploadIsLoraOfUploadViewGONEViewVISIBLE = 0;
        java.lang.String uploadGetUploadConnectStr = null;
        int uploadIsLoraOfUploadViewVISIBLEViewGONE = 0;
        java.lang.String uploadGetLoraSnStrOfUpload = null;

        // 0x3 covers both the new-upload bit and the refresh bit, so either one recomputes every
        // bound value.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null upload all strings stay null and the LoRA flag stays false. The text
                // views are then cleared, llLora is hidden and tvDiffService is shown.
                if (upload != null) {
                    // read upload.getUploadDiffServerStr(context)
                    uploadGetUploadDiffServerStr = upload.getUploadDiffServerStr(getRoot().getContext());
                    // read upload.isLoraOfUpload()
                    uploadIsLoraOfUpload = upload.isLoraOfUpload();
                    // read upload.getLoraChannelStrOfUpload(context)
                    uploadGetLoraChannelStrOfUpload = upload.getLoraChannelStrOfUpload(getRoot().getContext());
                    // read upload.getUploadConnectStr(context)
                    uploadGetUploadConnectStr = upload.getUploadConnectStr(getRoot().getContext());
                    // read upload.getLoraSnStrOfUpload(context)
                    uploadGetLoraSnStrOfUpload = upload.getLoraSnStrOfUpload(getRoot().getContext());
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(uploadIsLoraOfUpload) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // The two visibilities are opposites (8 is View.GONE, 0 is View.VISIBLE). For
                // example, with isLoraOfUpload true, llLora gets 0 and shows while tvDiffService
                // gets 8 and hides; with false it is the reverse.
                if (uploadIsLoraOfUpload) {
                    uploadIsLoraOfUploadViewGONEViewVISIBLE = 8;
                } else {
                    uploadIsLoraOfUploadViewGONEViewVISIBLE = 0;
                }
                if (uploadIsLoraOfUpload) {
                    uploadIsLoraOfUploadViewVISIBLEViewGONE = 0;
                } else {
                    uploadIsLoraOfUploadViewVISIBLEViewGONE = 8;
                }
        }
        // Same 0x3 test as above, so views are only touched when a value was recomputed in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llLora.setVisibility(uploadIsLoraOfUploadViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffContent, uploadGetUploadConnectStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffService, uploadGetUploadDiffServerStr);
            this.tvDiffService.setVisibility(uploadIsLoraOfUploadViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffServiceLoraFrequencyBand, uploadGetLoraChannelStrOfUpload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffServiceLoraId, uploadGetLoraSnStrOfUpload);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
