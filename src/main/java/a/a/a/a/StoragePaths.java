/*
 * Builds file paths rooted at the external storage directory.
 */
package a.a.a.a;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
    /**
     * Computed once at class load and ending with the separator, so callers append a bare name, as
     * UserAccountStore does with rlk.
     */
    public static final String baseDir = Environment.getExternalStorageDirectory() + File.separator;

    static {
        String appTimeDfile = baseDir + "appTimeData.txt";//app使用时长文件
        String appTimeNewApk = baseDir + "new.apk";
        String rlkDir = Environment.getExternalStorageDirectory() + File.separator + "rlk" + File.separator;
        String updatePatch = baseDir + "patch.patch";
        String updateOldApk = baseDir + "old.apk";
    }

}
