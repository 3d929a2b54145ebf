/*
 * A coroutine block that creates the folder for a folder type, along with any missing parents. The
 * relative path comes from UtilsKt.getRelativeFolder. On API 30 and above the folder goes under
 * the activity's first external media directory; below that, it goes under
 * UtilsKt.externalStoragePath. invoke builds a fresh copy through create and runs its
 * invokeSuspend. invokeSuspend has no suspension points and finishes in one call.
 */
package app.storage;

import android.os.Build;
import android.os.Environment;

import kotlin.ResultKt;

import java.io.File;

import app.util.UtilsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telvonor.status.downloadvideo.sr.utils.UtilsKt$checkFolder$1", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class CheckFolderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.fragment.app.FragmentActivity activity;
    public final int folderType;

    // Passes arity 2 to SuspendLambda, matching the scope and continuation that invoke receives.
    public CheckFolderCoroutine(int folderType, androidx.fragment.app.FragmentActivity activity, kotlin.coroutines.Continuation<? super CheckFolderCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.folderType = folderType;
        this.activity = activity;
    }

    /** A new block for launch; launch creates the running copy through create. */
    public CheckFolderCoroutine(int folderType, androidx.fragment.app.FragmentActivity activity) {
        this(folderType, activity, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CheckFolderCoroutine checkFolderCoroutine = (CheckFolderCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        checkFolderCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CheckFolderCoroutine(this.folderType, this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result, before any file work starts.
        ResultKt.throwOnFailure(obj);
        try {
            String relativeFolder = UtilsKt.getRelativeFolder(this.folderType);
            if (Build.VERSION.SDK_INT >= 30) {
                File[] externalMediaDirs = this.activity.getExternalMediaDirs();
                // An empty array means no external media directory is available, and no folder is
                // created.
                if (externalMediaDirs.length != 0) {
                    File file = new File(externalMediaDirs[0], relativeFolder);
                    Environment.getExternalStorageState(file);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }
            } else {
                // Plain concatenation joins the two parts, so any path separator must already be
                // in one of the strings.
                File file2 = new File(UtilsKt.externalStoragePath + relativeFolder);
                if (!file2.exists()) {
                    file2.mkdirs();
                }
            }
        } catch (Exception ignored) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
