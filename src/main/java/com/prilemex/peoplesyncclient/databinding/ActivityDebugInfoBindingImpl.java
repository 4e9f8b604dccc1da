/*
 * Keeps the debug-info screen's views in step with a ReportModel whose six LiveData properties
 * hold the local and remote resource strings, the log file, the zip-in-progress flag, the
 * debug-info file and a Throwable cause. Setting the model, or a change in one of those LiveData
 * values, records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the properties whose masks match, re-registers
 * their observers, and applies visibility, text and enabled state to the views. Bits 0x1 through
 * 0x20 stand for the six LiveData slots in onFieldChange order, 0x40 for the model and 0x80 for a
 * full invalidate.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilemex.peoplesyncclient.BR;
import com.prilemex.peoplesyncclient.R;

/**
 * Views that carry binding expressions come from slots 0 to 14 of the bindings array, found
 * through their layout tags. Views known only by id sit at slots 15 to 41.
 */
public class ActivityDebugInfoBindingImpl extends ActivityDebugInfoBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry fixes the bindings-array slot for a view that has an id but no expression.
        // The private constructor reads the same slot numbers, so a change on one side must be
        // made on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zipStart, 15);
        sViewsWithIds.put(R.id.zipEnd, 16);
        sViewsWithIds.put(R.id.zipIcon, 17);
        sViewsWithIds.put(R.id.zipCaption, 18);
        sViewsWithIds.put(R.id.zipSubtitle, 19);
        sViewsWithIds.put(R.id.zipText, 20);
        sViewsWithIds.put(R.id.causeStart, 21);
        sViewsWithIds.put(R.id.causeEnd, 22);
        sViewsWithIds.put(R.id.causeTheme, 23);
        sViewsWithIds.put(R.id.causeIcon, 24);
        sViewsWithIds.put(R.id.causeCaption, 25);
        sViewsWithIds.put(R.id.causeText, 26);
        sViewsWithIds.put(R.id.causeView, 27);
        sViewsWithIds.put(R.id.debugInfoStart, 28);
        sViewsWithIds.put(R.id.debugInfoEnd, 29);
        sViewsWithIds.put(R.id.debugInfoTheme, 30);
        sViewsWithIds.put(R.id.debugInfoIcon, 31);
        sViewsWithIds.put(R.id.debugInfoCaption, 32);
        sViewsWithIds.put(R.id.debugInfoSubtitle, 33);
        sViewsWithIds.put(R.id.debugInfoView, 34);
        sViewsWithIds.put(R.id.resIcon, 35);
        sViewsWithIds.put(R.id.resCaption, 36);
        sViewsWithIds.put(R.id.resSubtitle, 37);
        sViewsWithIds.put(R.id.logsIcon, 38);
        sViewsWithIds.put(R.id.logsCaption, 39);
        sViewsWithIds.put(R.id.logsSubtitle, 40);
        sViewsWithIds.put(R.id.logsView, 41);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views that take binding expressions but are not exposed by the base class are kept here. The
     * number in each name is the slot the view was read from.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView13;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView5;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView7;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView8;

    /**
     * Builds a bindings array of 42 slots, covering 0 to 41, where 41 is the highest slot in
     * sViewsWithIds. It fills the array from the inflated root and hands it to the private
     * constructor.
     */
    public ActivityDebugInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityDebugInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one observer slot per LiveData property, matching ids
        // 0 to 5 in onFieldChange and updateLiveDataRegistration. Each cast takes a view from the
        // slot the layout assigned it.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (com.prilemex.peoplesyncclient.ui.widget.CropImageView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (com.prilemex.peoplesyncclient.ui.widget.CropImageView) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags the layout used to mark views for binding, now that each view is held in
        // a field. This must come after the super call, because that call assigns fields such as
        // causeSubtitle and fab.
        this.causeSubtitle.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.google.android.material.card.MaterialCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.mboundView8.setTag(null);
        this.resLocal.setTag(null);
        this.resLocalTitle.setTag(null);
        this.resRemote.setTag(null);
        this.resRemoteTitle.setTag(null);
        this.zipProgress.setTag(null);
        this.zipShare.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // mDirtyFlags starts with every bit set. invalidateAll then replaces that with 0x80 and
        // requests the first rebind, so every bound view is written on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all earlier bits rather than adding to them. The 0x80
                // bit alone is enough because every field block's mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any non-zero bit, whether from
        // setModel, a LiveData change or invalidateAll, means executeBindings has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is handled here. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.prilemex.peoplesyncclient.ui.DebugInfoActivity.ReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prilemex.peoplesyncclient.ui.DebugInfoActivity.ReportModel Model) {
        // The model is stored before bit 0x40 is raised. Because every block mask in
        // executeBindings includes 0x40, a new model re-reads all six properties and moves all six
        // LiveData observers. A null model shows the progress bar in mboundView1, hides the other
        // cards and rows, and disables sharing.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells listeners on this binding that model changed. requestRebind
        // then defers the view work to executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot id to the handler for that property; the slot numbers are the ids
        // passed to updateLiveDataRegistration. A true result marks a change that needs a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLocalResource((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelLogFile((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
            case 2 :
                return onChangeModelZipProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelDebugInfo((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
            case 4 :
                return onChangeModelCause((androidx.lifecycle.MutableLiveData<java.lang.Throwable>) object, fieldId);
            case 5 :
                return onChangeModelRemoteResource((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which is the field id a LiveData change reports, and
     * sets one bit: 0x1 here, then 0x2, 0x4, 0x8, 0x10 and 0x20 in the handlers below. Other field
     * ids return false.
     */
    private boolean onChangeModelLocalResource(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLocalResource, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelLogFile(androidx.lifecycle.MutableLiveData<java.io.File> ModelLogFile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelZipProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelZipProgress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDebugInfo(androidx.lifecycle.MutableLiveData<java.io.File> ModelDebugInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 reaches the cause card and causeSubtitle. Through the 0xdc mask it also forces a
     * fresh read of debugInfo for debugInfoWithoutCause.
     */
    private boolean onChangeModelCause(androidx.lifecycle.MutableLiveData<java.lang.Throwable> ModelCause, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelRemoteResource(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRemoteResource, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Runs in three passes. The first reads each property whose bit matches its block mask and
        // derives visibilities. The second reads inputs that a combined value needs only in some
        // branches, tracked with the extra bits 0x200, 0x2000 and 0x10000 in the local copy. The
        // third writes to views, each guarded by the mask of its inputs.
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving while views are
        // being written sets fresh bits. The next pass handles those bits instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every property read in this pass uses the same model
        // reference.
        com.prilemex.peoplesyncclient.ui.DebugInfoActivity.ReportModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> modelLocalResource = null;
        java.lang.String modelLocalResourceGetValue = null;
        boolean modelLocalResourceGetValueNotNull = false;
        int modelLocalResourceVisibility = 0;
        androidx.lifecycle.LiveData<java.io.File> modelLogFile = null;
        java.io.File modelLogFileGetValue = null;
        boolean modelLogFileGetValueNull = false;
        int modelLogFileVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelZipProgress = null;
        java.lang.Boolean modelZipProgressGetValue = null;
        boolean modelZipProgressGetValueBoolean = false;
        int modelZipProgressVisibility = 0;
        androidx.lifecycle.LiveData<java.io.File> modelDebugInfo = null;
        java.io.File modelDebugInfoGetValue = null;
        boolean modelDebugInfoGetValueNull = false;
        boolean modelDebugInfoGetValueNotNull = false;
        int modelDebugInfoNullVisibility = 0;
        int modelDebugInfoVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Throwable> modelCause = null;
        java.lang.Throwable modelCauseGetValue = null;
        java.lang.String modelCauseLocalizedMessage = null;
        boolean modelCauseGetValueNull = false;
        int modelCauseVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> modelRemoteResource = null;
        java.lang.String modelRemoteResourceGetValue = null;
        boolean modelRemoteResourceGetValueNotNull = false;
        int modelRemoteResourceVisibility = 0;
        // zipNotInProgress stays false unless the 0x200 pass runs. shareEnabled reads it only when
        // debugInfo is non-null, which is exactly the case that sets 0x200.
        boolean zipNotInProgress = false;
        boolean shareEnabled = false;
        boolean debugInfoWithoutCause = false;
        int debugInfoWithoutCauseVisibility = 0;
        boolean anyResource = false;
        int anyResourceVisibility = 0;

        // 0xff covers the eight source bits. The higher bits tested later are only ever set inside
        // this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for local, remote, model or full changes (0x1, 0x20, 0x40, 0x80), because
            // anyResource below needs the local value whenever the remote one changes.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (model != null) {
                        // read model.localResource
                        modelLocalResource = model.getLocalResource();
                    }
                // Re-registering on each pass moves the slot-0 observer to the current model's
                // LiveData. A null argument drops the previous observer.
                updateLiveDataRegistration(0, modelLocalResource);


                if (modelLocalResource != null) {
                    // read model.localResource.getValue()
                    modelLocalResourceGetValue = modelLocalResource.getValue();
                }


                    // read model.localResource.getValue() != null
                    modelLocalResourceGetValueNotNull = (modelLocalResourceGetValue) != (null);
                if((dirtyFlags & 0xe1L) != 0) {
                    if(modelLocalResourceGetValueNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            // A null local value records 0x10000, so a later pass reads
                            // remoteResource for the anyResource fallback. A non-null local value
                            // makes anyResource true without that read.
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelLocalResourceGetValueNotNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read model.localResource.getValue() != null ? View.VISIBLE : View.GONE
                    modelLocalResourceVisibility = ((modelLocalResourceGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Log-file block: a null file hides the card in mboundView13, and any non-null file
            // shows it.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.logFile
                        modelLogFile = model.getLogFile();
                    }
                updateLiveDataRegistration(1, modelLogFile);


                if (modelLogFile != null) {
                    // read model.logFile.getValue()
                    modelLogFileGetValue = modelLogFile.getValue();
                }


                    // read model.logFile.getValue() == null
                    modelLogFileGetValueNull = (modelLogFileGetValue) == (null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelLogFileGetValueNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read model.logFile.getValue() == null ? View.GONE : View.VISIBLE
                    modelLogFileVisibility = ((modelLogFileGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a null Boolean into false, so an unset zipProgress hides the
            // progress bar and counts as not zipping.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.zipProgress
                        modelZipProgress = model.getZipProgress();
                    }
                updateLiveDataRegistration(2, modelZipProgress);


                if (modelZipProgress != null) {
                    // read model.zipProgress.getValue()
                    modelZipProgressGetValue = modelZipProgress.getValue();
                }


                    // read safeUnbox(model.zipProgress.getValue())
                    modelZipProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelZipProgressGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelZipProgressGetValueBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read safeUnbox(model.zipProgress.getValue()) ? View.VISIBLE : View.GONE
                    modelZipProgressVisibility = ((modelZipProgressGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for debugInfo, cause or zipProgress bits (0xdc = 0x80|0x40|0x10|0x08|0x04).
            // shareEnabled and debugInfoWithoutCause both need debugInfo's value even when only
            // their other input changed.
            if ((dirtyFlags & 0xdcL) != 0) {

                    if (model != null) {
                        // read model.debugInfo
                        modelDebugInfo = model.getDebugInfo();
                    }
                updateLiveDataRegistration(3, modelDebugInfo);


                if (modelDebugInfo != null) {
                    // read model.debugInfo.getValue()
                    modelDebugInfoGetValue = modelDebugInfo.getValue();
                }
                // The null-check visibility for mboundView1 is only needed when debugInfo itself,
                // the model or a full refresh is dirty (0xc8).
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read (model.debugInfo.getValue()) == null
                        modelDebugInfoGetValueNull = ((modelDebugInfoGetValue) == (null));
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(modelDebugInfoGetValueNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read ((model.debugInfo.getValue()) == null) ? View.VISIBLE : View.GONE
                        modelDebugInfoNullVisibility = ((modelDebugInfoGetValueNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                    // read (model.debugInfo.getValue()) != null
                    modelDebugInfoGetValueNotNull = (modelDebugInfoGetValue) != (null);
                if((dirtyFlags & 0xccL) != 0) {
                    if(modelDebugInfoGetValueNotNull) {
                            // Recording 0x200 means debugInfo has a value, so shareEnabled depends
                            // on zipProgress. The 0x200 block below reads zipProgress in that case even
                            // if its own block did not run.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xd8L) != 0) {
                    if(modelDebugInfoGetValueNotNull) {
                            // Recording 0x2000 means debugInfo has a value, so
                            // debugInfoWithoutCause depends on cause. The 0x2000 block below then
                            // reads cause.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modelDebugInfoGetValueNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read ((model.debugInfo.getValue()) != null) ? View.VISIBLE : View.GONE
                    modelDebugInfoVisibility = ((modelDebugInfoGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Cause block: a non-null Throwable shows mboundView5 and supplies its message. With a
            // null cause, modelCauseLocalizedMessage stays null and the card is hidden.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.cause
                        modelCause = model.getCause();
                    }
                updateLiveDataRegistration(4, modelCause);


                if (modelCause != null) {
                    // read model.cause.getValue()
                    modelCauseGetValue = modelCause.getValue();
                }
                // getLocalizedMessage can itself return null, and that null goes to setText
                // unchanged.
                if (modelCauseGetValue != null) {
                    // read model.cause.getValue().localizedMessage
                    modelCauseLocalizedMessage = modelCauseGetValue.getLocalizedMessage();
                }


                    // read (model.cause.getValue()) == null
                    modelCauseGetValueNull = ((modelCauseGetValue) == (null));
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelCauseGetValueNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read ((model.cause.getValue()) == null) ? View.GONE : View.VISIBLE
                    modelCauseVisibility = ((modelCauseGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs only on 0x20, 0x40 or 0x80. A local-only change reaches the remote value solely
            // through the 0x10000 pass below.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.remoteResource
                        modelRemoteResource = model.getRemoteResource();
                    }
                updateLiveDataRegistration(5, modelRemoteResource);


                if (modelRemoteResource != null) {
                    // read model.remoteResource.getValue()
                    modelRemoteResourceGetValue = modelRemoteResource.getValue();
                }


                    // read model.remoteResource.getValue() != null
                    modelRemoteResourceGetValueNotNull = (modelRemoteResourceGetValue) != (null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelRemoteResourceGetValueNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.remoteResource.getValue() != null ? View.VISIBLE : View.GONE
                    modelRemoteResourceVisibility = ((modelRemoteResourceGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // values only needed for some branches of the conditions above
        if ((dirtyFlags & 0x200L) != 0) {

                // Reached only when debugInfo is non-null in this pass. zipProgress is read again
                // here, so zipNotInProgress is set whether the dirty bit came from debugInfo or
                // from zipProgress.
                if (model != null) {
                    // read model.zipProgress
                    modelZipProgress = model.getZipProgress();
                }
            updateLiveDataRegistration(2, modelZipProgress);


            if (modelZipProgress != null) {
                // read model.zipProgress.getValue()
                modelZipProgressGetValue = modelZipProgress.getValue();
            }


                // read safeUnbox(model.zipProgress.getValue())
                modelZipProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelZipProgressGetValue);
            if((dirtyFlags & 0xc4L) != 0) {
                if(modelZipProgressGetValueBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read !safeUnbox(model.zipProgress.getValue())
                zipNotInProgress = !modelZipProgressGetValueBoolean;
        }
        // Example: only cause changes (0x10) while debugInfo is set. The 0xdc block reads
        // debugInfo and records 0x2000, and the 0xd0 block reads cause. This pass recomputes
        // modelCauseGetValueNull, then mboundView5, causeSubtitle and mboundView7 are updated.
        // Views under 0xc8 or 0xcc are left alone.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (model != null) {
                    // read model.cause
                    modelCause = model.getCause();
                }
            updateLiveDataRegistration(4, modelCause);


            if (modelCause != null) {
                // read model.cause.getValue()
                modelCauseGetValue = modelCause.getValue();
            }


                // read (model.cause.getValue()) == null
                modelCauseGetValueNull = ((modelCauseGetValue) == (null));
            if((dirtyFlags & 0xd0L) != 0) {
                if(modelCauseGetValueNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

        }
        // Reached only when the local value is null. It reads remote so anyResource can fall back
        // to it.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (model != null) {
                    // read model.remoteResource
                    modelRemoteResource = model.getRemoteResource();
                }
            updateLiveDataRegistration(5, modelRemoteResource);


            if (modelRemoteResource != null) {
                // read model.remoteResource.getValue()
                modelRemoteResourceGetValue = modelRemoteResource.getValue();
            }


                // read model.remoteResource.getValue() != null
                modelRemoteResourceGetValueNotNull = (modelRemoteResourceGetValue) != (null);
            if((dirtyFlags & 0xe0L) != 0) {
                if(modelRemoteResourceGetValueNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

        }
        // True only when debugInfo has a value and zipProgress is false or null. For example,
        // debugInfo set with zipProgress true gives false, which disables both fab and zipShare.
        if ((dirtyFlags & 0xccL) != 0) {

                // read (model.debugInfo.getValue() != null) ? !safeUnbox(model.zipProgress.getValue()) : false
                shareEnabled = ((modelDebugInfoGetValueNotNull) ? (zipNotInProgress) : (false));
        }
        // True only when debugInfo has a value and cause is null. When debugInfo is null, the
        // cause check is not consulted.
        if ((dirtyFlags & 0xd8L) != 0) {

                // read (model.debugInfo.getValue() != null) ? (model.cause.getValue() == null) : false
                debugInfoWithoutCause = ((modelDebugInfoGetValueNotNull) ? (modelCauseGetValueNull) : (false));
            if((dirtyFlags & 0xd8L) != 0) {
                if(debugInfoWithoutCause) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (...) ? View.VISIBLE : View.GONE
                debugInfoWithoutCauseVisibility = ((debugInfoWithoutCause) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Short-circuits on a non-null local value. Otherwise it takes the remote check, computed
        // either by the 0xe0 block or by the 0x10000 pass.
        if ((dirtyFlags & 0xe1L) != 0) {

                // read (model.localResource.getValue() != null) ? true : (model.remoteResource.getValue() != null)
                anyResource = ((modelLocalResourceGetValueNotNull) ? (true) : (modelRemoteResourceGetValueNotNull));
            if((dirtyFlags & 0xe1L) != 0) {
                if(anyResource) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read (...) ? View.VISIBLE : View.GONE
                anyResourceVisibility = ((anyResource) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view write is guarded by the mask of the inputs it depends on, so views whose
        // inputs did not change are not touched.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.causeSubtitle, modelCauseLocalizedMessage);
            this.mboundView5.setVisibility(modelCauseVisibility);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            this.fab.setEnabled(shareEnabled);
            this.zipShare.setEnabled(shareEnabled);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Exactly one of these two is VISIBLE: the progress bar while debugInfo is null, and
            // the card once it is set.
            this.mboundView1.setVisibility(modelDebugInfoNullVisibility);
            this.mboundView2.setVisibility(modelDebugInfoVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView13.setVisibility(modelLogFileVisibility);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            this.mboundView7.setVisibility(debugInfoWithoutCauseVisibility);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            this.mboundView8.setVisibility(anyResourceVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.resLocal.setVisibility(modelLocalResourceVisibility);
            // Text is written even when the row is GONE, in which case the text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resLocal, modelLocalResourceGetValue);
            this.resLocalTitle.setVisibility(modelLocalResourceVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.resRemote.setVisibility(modelRemoteResourceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resRemote, modelRemoteResourceGetValue);
            this.resRemoteTitle.setVisibility(modelRemoteResourceVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Follows zipProgress alone; the share buttons are driven through shareEnabled above.
            this.zipProgress.setVisibility(modelZipProgressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
