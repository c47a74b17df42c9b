/*
 * Shows two station records on one screen: a base-station entity fills the upload section and a
 * measure-station entity fills the differential section. Each setter stores its value, ORs a bit
 * into mDirtyFlags under the object lock, and asks for a rebind. executeBindings later takes and
 * clears those bits, reads display strings from the entities using the root view's Context, and
 * writes text and visibility only for the sections whose bits are set. The constructor maps the
 * views once, then calls invalidateAll so the first pass fills both sections.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valledor.configrtk.R;

public class LayoutWorkModeBenchmarkDiffBindingImpl extends LayoutWorkModeBenchmarkDiffBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views found by id (slots 11–21); slot 0
     * is the root and slots 1–10 are the data-bound views, whose tags the constructor clears
     * afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_work_mode, 11);
        sViewsWithIds.put(R.id.tv_work_mode, 12);
        sViewsWithIds.put(R.id.tv_work_mode_child, 13);
        sViewsWithIds.put(R.id.ll_update_config, 14);
        sViewsWithIds.put(R.id.tv_work_mode_update, 15);
        sViewsWithIds.put(R.id.iv_work_mode_back, 16);
        sViewsWithIds.put(R.id.cl_diff, 17);
        sViewsWithIds.put(R.id.ll_diff_connect, 18);
        sViewsWithIds.put(R.id.tv_diff_title, 19);
        sViewsWithIds.put(R.id.ll_upload_connect, 20);
        sViewsWithIds.put(R.id.tv_upload_title, 21);
    }

    public LayoutWorkModeBenchmarkDiffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size, so it must stay one larger than the highest slot index,
        // 21, used in sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutWorkModeBenchmarkDiffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly; a slot
        // swapped here puts the wrong view, or the wrong view type, in a field. The 0 means no
        // observable fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Tags on the data-bound views are cleared once the views are mapped, so those tag values
        // do not stay on the views after lookup.
        this.clWorkModeBg.setTag(null);
        this.llDiffLora.setTag(null);
        this.llLora.setTag(null);
        this.tvDiffContent.setTag(null);
        this.tvDiffService.setTag(null);
        this.tvDiffServiceLoraFrequencyBand.setTag(null);
        this.tvDiffServiceLoraId.setTag(null);
        this.tvLoraFrequencyBand.setTag(null);
        this.tvLoraId.setTag(null);
        this.tvUploadContent.setTag(null);
        this.tvUploadService.setTag(null);
        // setRootTag ties this binding to the root view; it runs before invalidateAll so the first
        // rebind starts from a fully built object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone matches both section masks (0x4 & 0x5 and 0x4 & 0x6 are non-zero),
                // so one bit rebuilds both sections. Plain assignment replaces any pending bits
                // because a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException.
        if (BR.upload == variableId) {
            setUpload((com.valledor.configrtk.bean.BaseStationEntity) variable);
        }
        else if (BR.diff == variableId) {
            setDiff((com.valledor.configrtk.bean.MeasureStationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpload(@Nullable com.valledor.configrtk.bean.BaseStationEntity Upload) {
        // The field is written before the flag is set, so a pass started after the bit is set
        // always sees the new value. Several setter calls before the pass collapse into a single
        // rebind.
        this.mUpload = Upload;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.upload);
        super.requestRebind();
    }
    @Override
    public void setDiff(@Nullable com.valledor.configrtk.bean.MeasureStationEntity Diff) {
        // Same order as setUpload: store, mark bit 0x2, notify listeners of BR.diff, then request
        // a rebind.
        this.mDiff = Diff;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.diff);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared together under the lock, so a setter running during this pass
        // sets a new bit and schedules another pass rather than having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when an entity is null: every string stays null and each isLora flag
        // stays false, so the LoRa row is hidden and the server text is shown.
        int uploadIsLoraOfUploadViewGONEViewVISIBLE = 0;
        java.lang.String uploadGetUploadDiffServerStr = null;
        boolean uploadIsLoraOfUpload = false;
        java.lang.String uploadGetLoraChannelStrOfUpload = null;
        com.valledor.configrtk.bean.BaseStationEntity upload = mUpload;
        java.lang.String diffGetLocationDiffServerStr = null;
        com.valledor.configrtk.bean.MeasureStationEntity diff = mDiff;
        java.lang.String uploadGetUploadConnectStr = null;
        int uploadIsLoraOfUploadViewVISIBLEViewGONE = 0;
        int diffIsLoraViewGONEViewVISIBLE = 0;
        int diffIsLoraViewVISIBLEViewGONE = 0;
        boolean diffIsLora = false;
        java.lang.String diffGetLocationConnectStr = null;
        java.lang.String diffGetLoraSnStr = null;
        java.lang.String uploadGetLoraSnStrOfUpload = null;
        java.lang.String diffGetLoraChannelStr = null;

        // 0x5 selects the upload bit 0x1 or the full-rebind bit 0x4. For example, after only
        // setDiff the flags are 0x2, and 0x2 & 0x5 is 0, so the upload section is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            if (upload != null) {
                // read upload.getUploadDiffServerStr(getRoot().getContext())
                uploadGetUploadDiffServerStr = upload.getUploadDiffServerStr(getRoot().getContext());
                // read upload.isLoraOfUpload()
                uploadIsLoraOfUpload = upload.isLoraOfUpload();
                // read upload.getLoraChannelStrOfUpload(getRoot().getContext())
                uploadGetLoraChannelStrOfUpload = upload.getLoraChannelStrOfUpload(getRoot().getContext());
                // read upload.getUploadConnectStr(getRoot().getContext())
                uploadGetUploadConnectStr = upload.getUploadConnectStr(getRoot().getContext());
                // read upload.getLoraSnStrOfUpload(getRoot().getContext())
                uploadGetLoraSnStrOfUpload = upload.getLoraSnStrOfUpload(getRoot().getContext());
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(uploadIsLoraOfUpload) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


                // The two visibilities are always opposite: when isLoraOfUpload is true,
                // tvUploadService is GONE and llLora is VISIBLE; when it is false, the reverse.
                uploadIsLoraOfUploadViewGONEViewVISIBLE = ((uploadIsLoraOfUpload) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                uploadIsLoraOfUploadViewVISIBLEViewGONE = ((uploadIsLoraOfUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 selects the diff bit 0x2 or the full-rebind bit 0x4; after only setUpload the flags
        // are 0x1, and 0x1 & 0x6 is 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            if (diff != null) {
                // read diff.getLocationConnectStr(getRoot().getContext())
                diffGetLocationConnectStr = diff.getLocationConnectStr(getRoot().getContext());
                // read diff.getLoraChannelStr(getRoot().getContext())
                diffGetLoraChannelStr = diff.getLoraChannelStr(getRoot().getContext());
                // read diff.getLocationDiffServerStr(getRoot().getContext())
                diffGetLocationDiffServerStr = diff.getLocationDiffServerStr(getRoot().getContext());
                // read diff.getLoraSnStr(getRoot().getContext())
                diffGetLoraSnStr = diff.getLoraSnStr(getRoot().getContext());
                // read diff.isLora()
                diffIsLora = diff.isLora();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(diffIsLora) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }


                // LoRa diff: llDiffLora becomes VISIBLE and tvDiffService GONE; non-LoRa or a null
                // diff gives the reverse.
                diffIsLoraViewGONEViewVISIBLE = ((diffIsLora) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                diffIsLoraViewVISIBLEViewGONE = ((diffIsLora) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value is read, and only for dirty sections, so a pass
        // for one section leaves the other section's views as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llDiffLora.setVisibility(diffIsLoraViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDiffContent, diffGetLocationConnectStr);
            TextViewBindingAdapter.setText(this.tvDiffService, diffGetLocationDiffServerStr);
            this.tvDiffService.setVisibility(diffIsLoraViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvDiffServiceLoraFrequencyBand, diffGetLoraChannelStr);
            TextViewBindingAdapter.setText(this.tvDiffServiceLoraId, diffGetLoraSnStr);
        }
        // A null upload still reaches this block when its bit is set, clearing all four upload
        // texts to null and showing tvUploadService.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llLora.setVisibility(uploadIsLoraOfUploadViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvLoraFrequencyBand, uploadGetLoraChannelStrOfUpload);
            TextViewBindingAdapter.setText(this.tvLoraId, uploadGetLoraSnStrOfUpload);
            TextViewBindingAdapter.setText(this.tvUploadContent, uploadGetUploadConnectStr);
            TextViewBindingAdapter.setText(this.tvUploadService, uploadGetUploadDiffServerStr);
            this.tvUploadService.setVisibility(uploadIsLoraOfUploadViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 upload, 0x2 diff, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
