/*
 * Static helpers for Android file work: creating, deleting, listing and measuring files and
 * directories, formatting byte counts, and building external-storage paths. They also read and
 * write streams and app-private files, and copy an image into the system gallery. The methods
 * share no state and call each other only for a few steps, such as createFile using
 * ensureDirectory and clearDirectory using listFilesRecursively. Most failures are caught and
 * reported through a return value (false, null, 0, -1 or an empty string) instead of being thrown,
 * so callers must check results. The exceptions are readStreamBytes and the SecurityManager
 * checks.
 */
package com.zenvalor.base.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.hjq.toast.Toaster;

public class FileUtil {

    public static final String TXT_EXTENSION = ".txt";
    public static final String PDF_EXTENSION = ".pdf";
    public static final String EPUB_EXTENSION = ".epub";
    public static final String NB_EXTENSION = ".nb";

    /**
     * Result of createDirectory. EXITS is returned when anything already exists at the path,
     * whether it is a file or a directory.
     */
    public enum PathStatus {
        SUCCESS,
        EXITS,
        ERROR
    }

    /**
     * 创建文件（包括上级目录），已存在则直接返回
     */
    public static synchronized File createFile(String path) {
        // The method is synchronized on the class, so concurrent calls cannot interleave between
        // the exists check and the creation. An IOException is swallowed and the File is returned
        // anyway, so callers should check exists() themselves.
        File file = new File(path);
        try {
            if (!file.exists()) {
                ensureDirectory(file.getParent());
                file.createNewFile();
            }
        } catch (IOException e) {
            // ignore
        }
        return file;
    }

    /**
     * 外部存储中指定路径是否存在
     */
    public static boolean existsInExternalStorage(String path) {

        boolean findFlag;

        // The path is appended to the storage root with no separator added, so a value such as
        // "/Download" is expected. An empty path gives false without touching the disk.
        if (!path.equals("")) {
            File fPath = Environment.getExternalStorageDirectory();
            File file = new File(fPath.toString() + path);
            findFlag = file.exists();
        } else {
            findFlag = false;
        }
        return findFlag;
    }


    public static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }


    /**
     * 获得外部存储根路径
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 清空指定文件夹
     */
    public static void clearDirectory(String path) {
        // listFilesRecursively returns only regular files from the whole tree, so this loop
        // deletes every file below the path while the directories themselves remain.
        List<File> files = listFilesRecursively(path);
        if (files.isEmpty()) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearDirectory(file.getAbsolutePath());
            } else {
                file.delete();
            }
        }
    }

    /**
     * 获取外置SD卡是否挂载
     *
     * @return boolean
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * 构建文件夹
     */
    public static boolean createExternalDir(String path) {

        if (!path.equals("")) {
            File fPath = Environment.getExternalStorageDirectory();
            File file = new File(fPath.toString() + path);
            // mkdir creates only the last path segment. The result is true whenever the path is
            // non-empty, regardless of what mkdir returned.
            file.mkdir();
            return true;
        }
        return false;
    }

    /**
     * 创建目录并返回其下的子文件
     */
    public static File getChildFile(String dir, String imgName) {
        // Parent directories are created as needed. The child itself is only a File object and is
        // not created on disk.
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }

        return new File(dir, imgName);
    }


    /**
     * 递归删除指定文件或文件夹
     */
    public static void deleteRecursively(File file) {
        // Deletion is depth-first, so each directory is already empty when its own delete runs
        // last; a missing path is a no-op.
        if (!file.exists()) {
            return;
        }

        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File files[] = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }
        }

        file.delete();
    }

    /**
     * 统计文件夹下的文件数量
     */
    public long countFilesRecursive(File file) {
        // Each subdirectory adds its own content count minus one, which removes the directory
        // entry itself. For example, a.txt plus sub/ holding b and c gives 2 + (2 - 1) = 3. An
        // empty subdirectory adds 0 - 1 and cancels its own entry.
        File[] subFileList = file.listFiles();
        long count = subFileList.length;
        for (File subFile : subFileList) {
            if (subFile.isDirectory()) {
                count += countFilesRecursive(subFile) - 1;
            }
        }
        return count;
    }


    public static PathStatus createDirectory(String path) {

        File file = new File(path);
        if (file.exists()) {
            return PathStatus.EXITS;
        }
        // mkdir does not create parents, so a missing parent directory yields ERROR.
        return file.mkdir() ? PathStatus.SUCCESS : PathStatus.ERROR;
    }


    /*
     * 删除指定目录
     * 0 删除成功
     * 1 为目录不存在或不能写入
     * 2 存在子目录
     * 3 其他原因导致失败
     */
    public static int deleteEmptyDir(String path) {

        // The checks run in order. A path that does not exist fails canWrite and returns 1, a
        // non-empty directory returns 2, and only an empty directory or a file reaches delete.
        File file = new File(path);
        if (!file.canWrite()) {
            return 1;
        } else if (file.list() != null && file.list().length > 0) {
            return 2;
        } else if (file.delete()) {
            return 0;
        } else {
            return 3;
        }
    }


    /**
     * 删除sd卡数据文件夹方法实现
     */
    public static boolean deleteExternalDir(String path) {
        boolean delFlag;
        // The SecurityManager check runs before the try block, so a SecurityException it raises
        // reaches the caller.
        SecurityManager checker = new SecurityManager();

        if (!path.equals("")) {

            File fPath = Environment.getExternalStorageDirectory();
            File file = new File(fPath.toString() + path);
            checker.checkDelete(file.toString());
            if (file.isDirectory()) {
                String[] fileList = file.list();
                try {
                    int i = 0;
                    int childNum = fileList.length;
                    while (i < childNum) {
                        // Only the direct children are deleted. A non-empty child directory makes
                        // its delete return false, and that result is ignored.
                        File childFile = new File(file + "/" + fileList[i]);
                        childFile.delete();
                        i++;
                    }
                    file.delete();
                    // The result is true once the loop completes, whatever the individual delete
                    // calls returned.
                    delFlag = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    delFlag = false;
                }
            } else {
                delFlag = false;
            }
        } else {
            delFlag = false;
        }
        return delFlag;
    }


    /**
     * 删除sd卡数据文件方法实现
     */
    public static boolean deleteExternalFile(String path) {
        boolean delFlag;
        SecurityManager checker = new SecurityManager();

        if (!path.equals("")) {
            File fPath = Environment.getExternalStorageDirectory();
            File file = new File(fPath.toString() + path);
            checker.checkDelete(file.toString());
            // The result is true when the path names an existing regular file; the delete result
            // itself is not consulted.
            if (file.isFile()) {
                try {
                    file.delete();
                    delFlag = true;
                } catch (SecurityException e) {
                    e.printStackTrace();
                    delFlag = false;
                }
            } else {
                delFlag = false;
            }
        } else {
            delFlag = false;
        }
        return delFlag;
    }

    /**
     * 删除指定文件
     */
    public static boolean deleteFile(String path) {

        SecurityManager checker = new SecurityManager();
        File file = new File(path);
        checker.checkDelete(path);
        // As above, true means a regular file existed, not that the deletion succeeded.
        if (file.isFile()) {
            file.delete();
            return true;
        }
        return false;
    }

    /**
     * 返回带单位的文件大小
     */
    public static String formatBytes(long size) {
        // Thresholds are 1024, 1024² and 1024³, with two decimals: 1536 gives "1.50KB",
        // 3221225472 gives "3.00G" and 0 gives "0.00B".
        DecimalFormat df = new DecimalFormat("0.00");
        String fileSizeString = "";

        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "G";
        }
        return fileSizeString;
    }

    /**
     * 取得缓存文件夹下的 path 子目录，不存在则创建
     */
    public static String getCacheSubDir(Context context, String path) {
        // The returned string ends with a slash, so "images" gives "<cacheDir>/images/" and a file
        // name can be appended directly.
        String dir = context.getCacheDir().getAbsolutePath() + "/" + path + "/";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    /**
     * 列出目录下所有非隐藏的子目录
     */
    public static List<String> listSubDirectories(String path) {
        List<String> paths = new ArrayList<String>();

        SecurityManager checker = new SecurityManager();
        File file = new File(path);
        checker.checkRead(path);
        // The listing is taken before the isDirectory check. Hidden entries are those whose names
        // start with a dot, and results are absolute paths.
        File[] files = file.listFiles();

        if (file.isDirectory()) {
            for (File subFile : files) {
                if (subFile.isDirectory() && !subFile.getName().startsWith(".")) {
                    paths.add(subFile.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    public static byte[] readFileBytes(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            // The file is read in 1000-byte chunks; null is returned when the file is missing or a
            // read fails.
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] buffer = new byte[1000];
            int b;
            while ((b = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, b);
            }
            fis.close();
            bos.close();

            return bos.toByteArray();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * A null argument, a non-directory or an unlistable directory counts as 0.
     */
    public static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        if (!file.isDirectory()) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return 0;
        }
        long size = 0;

        for (File subFile : files) {
            if (subFile.isFile()) {
                size += subFile.length();
            } else if (subFile.isDirectory()) {
                // A subdirectory contributes both its own entry length and the recursive size of
                // its contents.
                size += subFile.length();
                size += getFolderSize(subFile);
            }

        }

        return size;
    }

    public static String sanitizeFileName(String fileName) {
        // Removes backslash, slash, colon, asterisk, question mark, quote, angle brackets, pipe
        // and dot, so "ch.1/a" becomes "ch1a".
        String regex = "[\\\\/:*?\"<>|.]"; // characters not allowed in file names

        return fileName.replaceAll(regex, "");
    }

    @SuppressLint("DefaultLocale")
    public static String buildIndexedFileName(int order, String name) {
        // The order is zero-padded to five digits, so 7 and "ch.1" give "00007-ch1"; larger
        // numbers keep all their digits.
        return String.format("%05d-%s", order, sanitizeFileName(name));
    }


    public static boolean hasSecondaryStorage() {
        Map<String, String> envMap = System.getenv();
        // Reads the SECONDARY_STORAGE environment variable; getSecondaryStoragePath returns null
        // when it is absent.
        return envMap.containsKey("SECONDARY_STORAGE");
    }

    public static String getSecondaryStoragePath() {
        Map<String, String> envMap = System.getenv();
        return envMap.get("SECONDARY_STORAGE");
    }

    public static boolean renameFile(String src, String dest) {
        File srcFile = new File(src);
        File destFile = new File(dest);
        // Returns File.renameTo's result directly; false means nothing was moved.
        return srcFile.renameTo(destFile);
    }

    public static List<File> listFilesRecursively(String path) {
        List<File> paths = new ArrayList<File>();

        SecurityManager checker = new SecurityManager();
        File file = new File(path);
        checker.checkRead(path);
        // A path that is missing or cannot be listed yields an empty list.
        File[] files = file.listFiles();
        if (files == null) {
            return paths;
        }

        for (File subFile : files) {
            if (subFile.isFile()) {
                paths.add(subFile);
            } else {
                paths.addAll(listFilesRecursively(subFile.getAbsolutePath()));
            }
        }
        return paths;
    }

    public static String getExtension(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return "";
        }
        // Text after the last dot: "a.tar.gz" gives "gz". A name with no dot gives lastIndexOf -1,
        // so the whole string is returned.
        return filename.substring(filename.lastIndexOf('.') + 1);
    }

    /**
     * 得到不带 .后缀的文件名 如 xxx.txt --->xxx
     */
    public static String getFileNameWithoutExtension(String relPath) {
        if (TextUtils.isEmpty(relPath)) {
            return "";
        }
        // "dir/book.txt" gives lastPath 3 and lastDot 8, so the result is "book".
        int lastDot = relPath.lastIndexOf('.');
        int lastPath = relPath.lastIndexOf(File.separator);
        return relPath.substring(lastPath + 1, lastDot);
    }

    /**
     * 获取一个应用可以专用的目录，如果外部存储设备有效，则优先使用外部的
     */
    public static String getAppFilesPath(Context context) {
        boolean externalMediaMounted = isExternalMediaMounted();
        if (externalMediaMounted) {
            try {
                // getExternalFilesDir may fail or return null; either problem lands in the catch
                // block and falls through to internal storage.
                return context.getExternalFilesDir(null).getAbsolutePath();
            } catch (Exception e) {
                //use internal storage
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * 外部存储是否已挂载
     *
     * @return boolean
     */
    public static boolean isExternalMediaMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The value is divided by 1024 and labeled K, or divided twice and labeled M once the first
     * quotient reaches 1024. For example, 512 gives "0.5K" and 3145728 gives "3M". The "##.##"
     * pattern drops trailing zeros, and zero or a negative value gives "0" with no unit.
     */
    public static String formatKilobytes(long kbytes) {
        if (kbytes <= 0) {
            return "0";
        }
        DecimalFormat format = new DecimalFormat("##.##");
        float newKbytes = (float) kbytes / 1024;
        if (newKbytes >= 1024) {
            return format.format(newKbytes / 1024) + "M";
        }
        return format.format(newKbytes) + "K";
    }


    public static String getFileName(String relPath) {
        if (TextUtils.isEmpty(relPath)) {
            return "";
        }
        // With no separator, lastIndexOf is -1 and the whole string is returned.
        int lastPath = relPath.lastIndexOf(File.separator);
        return relPath.substring(lastPath + 1);
    }

    /*
     * 获取文件长度
     */
    public static long getFileLength(String path) {
        File file = new File(path);
        // A missing path reports 0, the same as an empty file.
        return file.exists() ? file.length() : 0;
    }

    /**
     * 确保目录存在，不存在则创建
     */
    public static File ensureDirectory(String file) {
        File dir = new File(file);
        if (!dir.exists()) {
            // The mkdirs result is ignored, so the returned File may still not exist.
            dir.mkdirs();
        }
        return dir;
    }


    /**
     * 获取SD卡可用容量
     */
    public static long getExternalAvailableSpace() {
        long availableSpace = -1;

        String state = Environment.getExternalStorageState();

        if (state.equals(Environment.MEDIA_MOUNTED)) {
            try {
                File sdcardDir = Environment.getExternalStorageDirectory();
                StatFs sf = new StatFs(sdcardDir.getPath());
                long blockSize = sf.getBlockSize();
                long availCount = sf.getAvailableBlocks();
                // The result is in kilobytes: 1000 available blocks of 4096 bytes give 4000. It is
                // -1 when storage is not mounted and 0 when StatFs fails.
                availableSpace = availCount * blockSize / 1024;   // kbyte单位
            } catch (Exception e) {
                e.printStackTrace();
                availableSpace = 0;
            }
        }

        return availableSpace;
    }

    //保存图片到系统图库
    public static void saveImageToGallery(Context context, File filePhoto) {
        try {

            String mimetype = FileUtil.getMimeType(filePhoto);
            // On API 29 and above, a MediaStore row is inserted under DCIM and the bytes are
            // copied into it. Below that, the file is indexed where it already is by the media
            // scanner, whose callback shows the toast.
            if (Build.VERSION.SDK_INT >= 29) {//分区存储
                String displayName = filePhoto.getName();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
                values.put(MediaStore.Images.Media.MIME_TYPE, mimetype);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

                ContentResolver cr = context.getContentResolver();
                Uri insertUri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (insertUri == null) {
                    // A null Uri means the MediaStore insert failed, so nothing is copied.
                    Toaster.show("图片保存失败");
                } else {
                    try {
                        OutputStream os = cr.openOutputStream(insertUri);
                        FileInputStream fis = new FileInputStream(filePhoto);
                        // android.os.FileUtils.copy is only available from API 29, and it is
                        // reached only inside that branch.
                        FileUtils.copy(fis, os);
                        fis.close();
                        os.close();
                        Toaster.show("图片保存成功");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                MediaScannerConnection.scanFile(context, new String[]{filePhoto.getPath()}, new String[]{mimetype},
                        (path, uri) -> FileUtil.onImageScanned(path, uri));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String getMimeType(File file) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        // The MIME type is derived from the file name's extension; an unknown extension gives
        // null.
        return fileNameMap.getContentTypeFor(file.getName());
    }

    public static String getSimpleFileName(String filename) {
        // Same result as getFileName, but without the empty-string guard.
        return filename.substring(filename.lastIndexOf(File.separator) + 1,filename.length());
    }


    //保存完成后回调
    public static void onImageScanned(String path, Uri uri) {
        Toaster.show("图片已成功保存到"+path);
    }

    public static String readInternalFile(Context context, String filename) {
        try {
            InputStream in = context.openFileInput(filename);
            // An app-private file is read by name; a missing file or any failure gives an empty
            // string.
            return readStreamToString(in);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String readStreamToString(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[512];
            int len;
            // Reading stops at end of stream. The input stream is closed here, so callers must not
            // reuse it.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }

            out.close();
            in.close();

            // The bytes are decoded with the platform default charset, matching getBytes() in
            // writeInternalFile. An IOException gives null.
            return out.toString();
        } catch (IOException e) {
            e.getMessage();
        }

        return null;
    }

    public static void writeInternalFile(Context context, String filename, String text) {
        if (text == null) {
            text = "";
        }

        try {
            // MODE_PRIVATE replaces any existing content, and null text produces an empty file.
            FileOutputStream out = context.openFileOutput(filename, Context.MODE_PRIVATE);
            out.write(text.getBytes());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将InputStream转换成byte[]
     *
     * @param inStream
     * @return
     * @throws IOException
     */
    public static byte[] readStreamBytes(InputStream inStream) throws IOException {
        // 创建一个Buffer
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        // 每次读取一个字节，为-1时代表全部读取完毕
        int len = -1;
        // Reads one byte per call. The caller keeps ownership of inStream, and any IOException
        // propagates.
        while ((len = inStream.read()) != -1) {
            // 把读到的字节写入buffer
            outStream.write(len);
        }
        // 取出outStream里的数据
        byte[] data = outStream.toByteArray();
        outStream.close();
        return data;

    }

    public static boolean writeBytesToExternal(byte[] data, String dir, String fileName) {
        boolean ok = false;

        String state = Environment.getExternalStorageState();
        String filePath = "";
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // The path is built only when storage is mounted; otherwise filePath stays an empty
            // string.
            filePath = Environment.getExternalStorageDirectory() + File.separator + dir + File.separator;
        }

        // 确保目录存在
        File dirFile = new File(filePath);
        // Parent directories are created as needed; if creation fails, the method returns false
        // before opening any stream.
        if (!dirFile.exists() && !dirFile.mkdirs()) {
            return false;
        }

        FileOutputStream os = null;
        try {
            // An existing file with the same name is overwritten.
            os = new FileOutputStream(new File(filePath + fileName));
            os.write(data);

            // The result is true only after the whole array has been written; the stream is closed
            // in finally either way.
            ok = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return ok;
    }
}
