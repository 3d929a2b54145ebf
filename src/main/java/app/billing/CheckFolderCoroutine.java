package app.billing;

import android.os.Build;
import android.os.Environment;

import com.google.android.gms.internal.ads.kq0;

import java.io.File;

@ne.e_2(c = "com.telvonor.status.downloadvideo.sr.utils.UtilsKt$checkFolder$1", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class CheckFolderCoroutine extends ne.i_2 implements se.p {
    public final androidx.fragment.app.y_2 activity;
    public final int folderType;

    public CheckFolderCoroutine(int folderType, androidx.fragment.app.y_2 activity, le.d_2<? super CheckFolderCoroutine> continuation) {
        super(2, (le.d_2) continuation);
        this.folderType = folderType;
        this.activity = activity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        CheckFolderCoroutine checkFolderCoroutine = (CheckFolderCoroutine) (Object) a((cf.d0) obj, (le.d_2) obj2);
        je.k_2 unit = je.k_2.a;
        checkFolderCoroutine.o(unit);
        return unit;
    }

    @Override 
    public final le.d_2<je.k_2> a(Object obj, le.d_2<?> continuation) {
        return (le.d_2<je.k_2>) (le.d_2) new CheckFolderCoroutine(this.folderType, this.activity, (le.d_2) continuation);
    }

    @Override 
    public final Object o(Object obj) {
        kq0.d(obj);
        try {
            String relativeFolder = UtilsKt.getRelativeFolder(this.folderType);
            if (Build.VERSION.SDK_INT >= 30) {
                File[] externalMediaDirs = this.activity.getExternalMediaDirs();
                if (externalMediaDirs.length != 0) {
                    File file = new File(externalMediaDirs[0], relativeFolder);
                    Environment.getExternalStorageState(file);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }
            } else {
                File file2 = new File(UtilsKt.externalStoragePath + relativeFolder);
                if (!file2.exists()) {
                    file2.mkdirs();
                }
            }
        } catch (Exception ignored) {
        }
        return je.k_2.a;
    }
}
