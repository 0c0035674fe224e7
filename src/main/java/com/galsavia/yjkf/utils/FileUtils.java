/*
 * Builds paths under the app's external-storage folder, saves bitmaps as JPEG, empties directory
 * trees and creates an install intent for an apk.
 */
package com.galsavia.yjkf.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /** 应用在外部存储中的目录（IConfig.WATCH_HOUSE_FILE）下的路径 */
    public static String getFilePath(String relative) {
        // No separator is inserted, so IConfig.WATCH_HOUSE_FILE and relative must supply their own
        // slashes.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + IConfig.WATCH_HOUSE_FILE + relative;
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saves at JPEG quality 100. false means the compression failed or the file could not
            // be opened or written.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** 删除目录下的所有文件 */
    public static void clearFile(String path) {
        // listFiles returns null for a path that is not a readable directory, which ends the call
        // quietly.
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subdirectories are emptied before delete, because a non-empty directory cannot be
            // removed. The directory at path itself is kept.
            if (file.isDirectory()) {
                clearFile(file.getAbsolutePath());
            }
            file.delete();
        }
    }

    /** 打开文件（安装apk）的Intent，文件不存在时为null */
    public static Intent openFile(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        // The authority is the package name plus ".FileProvider" and must match a declared
        // FileProvider, otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the installer open the content uri, and NEW_TASK allows starting it
        // from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }
}
