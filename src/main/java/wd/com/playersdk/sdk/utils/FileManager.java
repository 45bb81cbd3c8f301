/*
 * Static helpers for the player SDK's local file work: building directories and files level by
 * level, deleting trees, listing and sizing folders, and copying bytes between files, app-private
 * storage, raw resources, assets and zip entries. Each copy path opens buffered streams and hands
 * them to write, which pumps 100 KB chunks until end of stream. Both streams are then closed in
 * finally through closeInputStream and closeOutputStream, which skip null and only log close
 * failures. Most methods catch their own exceptions, log through MyLog and report failure as
 * false, null or an empty result; only write declares IOException. No state is kept between calls.
 */
package wd.com.playersdk.sdk.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.StatFs;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileManager {
    /**
     * 创建文件
     *
     * @param file 待创建的文件
     * @return true创新建文件成功，false创新建文件失败
     */
    private static boolean createFileQuietly(File file) {
        // createNewFile returns false when the path already exists, so false covers both an
        // existing entry and a logged I/O error; nothing is rethrown.
        boolean bCreateSuccess = false;
        try {
            bCreateSuccess = file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            MyLog.getLogger().e("file:" + file, e);
        }
        return bCreateSuccess;
    }

    /**
     * 分离各级目录
     *
     * @param sPathName 待分离的文件路径
     * @return 分离的各级目录
     */
    private static String[] splitPathPrefixes(String sPathName) {
        // Example "/sdcard/a/b.txt": the separator at index 0 adds nothing, the next two add
        // "/sdcard" and "/sdcard/a", and the whole path comes last, giving three prefixes from
        // outermost inward.
        ArrayList<String> pathPrefixes = new ArrayList<String>();
        int nLastIndex = 0;
        for (int i = 0; i < sPathName.length(); i++) {
            if (sPathName.charAt(i) == File.separatorChar) {
                if (i > 0) {
                    pathPrefixes.add(sPathName.substring(0, i));
                }
                nLastIndex = i;
            }
        }

        // nLastIndex never exceeds length minus one, so any non-empty path gets its full string
        // appended here, while an empty path yields an empty array.
        if (nLastIndex < sPathName.length()) {
            // 添加最后一个路径
            pathPrefixes.add(sPathName.substring(0, sPathName.length()));
        }
        return pathPrefixes.toArray(new String[pathPrefixes.size()]);
    }

    /**
     * 关闭输入字节流
     *
     * @param is 输入字节流
     */
    public static void closeInputStream(InputStream is) {
        // Null is accepted so finally blocks can call this even when opening the stream failed.
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                MyLog.getLogger().e("", e);
            }
        }
    }

    /**
     * 关闭输出字节流
     *
     * @param os 输出字节流
     */
    public static void closeOutputStream(OutputStream os) {
        // A failing close is only logged, so callers that must report write errors flush inside
        // their own try first.
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
                MyLog.getLogger().e("", e);
            }
        }
    }

    /**
     * 复制文件
     *
     * @param srcName     被复制文件名
     * @param destFilePath 目标文件名
     */

    public static void copyFile(Context context, String srcName, String destFilePath) {
        // srcName is opened through openFileInput, so it names a file in the app's private files
        // directory, while destFilePath is any filesystem path; errors are logged and the method
        // returns normally either way.
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            bis = new BufferedInputStream(context.openFileInput(srcName));
            bos = new BufferedOutputStream(new FileOutputStream(destFilePath));
            write(bis, bos);
        } catch (IOException e) {
            e.printStackTrace();
            MyLog.getLogger().e("srcName = " + srcName + ",destFilePath = " + destFilePath, e);
        } finally {
            closeInputStream(bis);
            closeOutputStream(bos);
        }
    }

    /**
     * 复制文件
     *
     * @param sSrcfile  待复制的文件
     * @param sDestFile 复制到的文件路径
     *                  其由目录和文件名组成
     */
    public static void copyFile(String sSrcfile, String sDestFile) {
        // Both arguments are filesystem paths; FileOutputStream creates or truncates the
        // destination, whose parent folder must already exist, and errors are only logged.
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(sSrcfile));
            bos = new BufferedOutputStream(new FileOutputStream(sDestFile));
            write(bis, bos);
        } catch (IOException e) {
            e.printStackTrace();
            MyLog.getLogger().e("src = " + sSrcfile + ",dest = " + sDestFile, e);
        } finally {
            closeInputStream(bis);
            closeOutputStream(bos);
        }
    }

    /**
     * Makes each missing level from outermost in and returns true only when the last level was
     * missing and every mkdir so far succeeded; an existing full path or an empty path returns
     * false. For "/x/y" with "/x" present, only "/x/y" is made and its mkdir result is returned.
     */
    public static boolean createDirector(String dirName) {
        // 得到路径中每一级目录
        String[] pathPrefixes = splitPathPrefixes(dirName);

        boolean createRet = true;
        for (int i = 0; i < pathPrefixes.length; i++) {
            File file = new File(pathPrefixes[i]);
            if (!file.exists()) {
                // &= keeps a failed parent mkdir in the flag, so a later success on the last level
                // still returns false.
                createRet &= file.mkdir();

                // 最后一级目录是新建的才返回创建结果，已存在则返回false
                if (i == pathPrefixes.length - 1) {
                    return createRet;
                }
            }
        }
        // Reached when the final level already existed or there were no levels at all.
        return false;
    }

    /**
     * Intermediate mkdir results are ignored; the result is the createNewFile outcome for the last
     * level, so it is false when that path is already a file, is a directory, or could not be
     * created.
     */
    public static boolean createFile(String fileName) {
        // 得到路径中每一级目录
        String[] pathPrefixes = splitPathPrefixes(fileName);

        boolean createRet = false;
        for (int i = 0; i < pathPrefixes.length; i++) {
            File file = new File(pathPrefixes[i]);

            // 最后一级为文件，不存在时创建
            if (i == pathPrefixes.length - 1) {
                if (!file.isFile()) {
                    createRet = createFileQuietly(file);
                }
            } else {
                // 该目录不存在就mkdir
                if (!file.exists()) {
                    file.mkdir();
                }
            }
        }
        return createRet;
    }

    /**
     * 删除所有文件目录
     *
     * @param dir
     * @return
     */
    public static boolean deleteDir(File dir) {
        // A plain file, or a path that does not exist, goes straight to delete and its result is
        // returned.
        if (!dir.isDirectory()) {
            return dir.delete();
        }

        // Starts true and ANDs in each child's result; the final non-short-circuit & still
        // attempts the directory's own delete after a child failed.
        boolean bSussess = true;
        // 删除目录下的所有文件
        File[] listFiles = dir.listFiles();
        // Children go first because File.delete removes only empty directories.
        for (File file : listFiles) {
            // The compound &= always evaluates the call, so the remaining siblings are still
            // deleted after one fails.
            bSussess &= deleteDir(file);
        }

        // 删除空目录
        return (bSussess & dir.delete());
    }

    /**
     * 删除文件
     *
     * @param filePathAndName
     */
    public static boolean deleteFile(String filePathAndName) {
        // Returns false both when nothing exists at the path and when delete fails.
        File file = new File(filePathAndName);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Same walk as deleteDir but no directory is ever deleted, so the tree keeps its folders with
     * their files removed; a non-directory argument is itself deleted.
     */
    public static boolean deleteFiles(File dir) {
        if (!dir.isDirectory()) {
            return dir.delete();
        }

        boolean bSussess = true;
        // 删除目录下的所有文件，保留目录本身
        File[] listFiles = dir.listFiles();
        for (File file : listFiles) {
            bSussess &= deleteFiles(file);
        }

        return (bSussess);
    }

    /**
     * 获取当前目录下的所有文件名称
     *
     * @param sDirPath 需要搜索的文件夹路径
     * @return 文件名称列表
     */
    public static String[] getAllFiles(String sDirPath) {
        File file = new File(sDirPath);
        // A missing path or a plain file gives an empty array instead of null.
        if (!file.isDirectory()) {
            return new String[0];
        }
        return file.list();
    }

    /**
     * 获取文件夹下以时间排序的所有文件名称
     *
     * @param folderPath 需要搜索的文件夹路径
     * @return 文件名称列表
     */
    public static List<String> getAllFilesByLastModifyTime(String folderPath) {
        List<String> filesName = new ArrayList<String>();
        File file = new File(folderPath);
        if (!file.isDirectory()) {
            return new ArrayList<String>();
        }
        File[] files = file.listFiles();
        // LastModifiedComparator orders every entry, then the loop keeps only regular files, so
        // subfolders drop out after sorting and the names keep the comparator's order.
        Arrays.sort(files, new LastModifiedComparator());
        for (File f : files) {
            if (f.getAbsoluteFile().isFile())
                filesName.add(f.getName());
        }

        return filesName;
    }

    /**
     * 查看文件夹下资源文件大小
     * @param dirPath
     * @return
     */
    public static long getDirTotalSize(String dirPath) {
        // Sums File.length of the direct entries only, without walking subfolders; when listFiles
        // gives null, as for a missing path, the total is 0.
        long totalSize = 0;
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                totalSize += file.length();
            }
        }
        return totalSize;
    }

    /**
     * 获取文件名
     *
     * @param sPathName 包含了路径的文件全名
     * @return 不包含路径和文件后缀的文件名
     */
    public static String getFileName(String sPathName) {
        String sFileName = null;
        if (sPathName != null) {
            // Example: "/sdcard/movie.mp4" gives nStart 8 and nPos 13, so "movie"; for
            // "/v1.0/clip" the only dot lies before nStart 6, nPos moves to the end and "clip" is
            // returned. A name such as "/a/.nomedia" yields an empty string.
            int nPos = sPathName.lastIndexOf(".");

            int nStart = sPathName.lastIndexOf(File.separator) + 1;
            if (nPos < nStart) {
                nPos = sPathName.length();
            }
            sFileName = sPathName.substring(nStart, nPos);
        }

        return sFileName;
    }

    /**
     * 获取给定目录下的文件列表
     *
     * @param sDirPath 需要搜索的文件夹路径
     * @param filter   FilenameFilter 指定的过滤器
     * @return 列表中的项目，如果给定路径不是目录则返回空数组
     */
    public static File[] getFiles(File sDirPath, java.io.FilenameFilter filter) {
        // listFiles applies the filter to direct entries, and a null filter accepts every entry.
        if (!sDirPath.isDirectory()) {
            return new File[0];
        }
        return sDirPath.listFiles(filter);
    }

    /**
     * 检测目录是否可用,根据路径获取文件系统，检测该路径是否可以读写，根据StatFs获得该路径上的可用空间
     *
     * @param sDirPath 需要检测的路径
     * @return 可读写返回true 否则返回false
     */
    public static boolean isDirectoryValid(String sDirPath) {
        File fDir = new File(sDirPath);
        // canWrite is false for a missing path and && stops there, so StatFs is only built for a
        // writable path and must report at least one available block.
        return fDir.canWrite() && new StatFs(fDir.getPath()).getAvailableBlocks() > 0;
    }

    /**
     * 检测文件是否存在
     *
     * @param sFileName 需要检测的文件路径（包含文件名）
     * @return 存在返回true 否则返回false
     */
    public static boolean isFileExist(String sFileName) {
        // Guards the File constructor, which rejects a null path.
        if (sFileName == null) {
            return false;
        }

        File file = new File(sFileName);
        return file.exists();
    }

    /**
     * 读取文件内容到字节数组中
     *
     * @param file 待读取的文件路径
     * @return 存放文件内容的字节数组
     */
    public static byte[] readFile(File file) {
        // Returns null for a null argument, a missing path, a directory or a read error; otherwise
        // the whole file goes through write into a buffer that starts at 100 KB and grows as
        // needed.
        byte[] data = null;
        if (file == null || !file.isFile()) {
            return data;
        }

        BufferedInputStream bis = null;
        ByteArrayOutputStream baos = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(file));
            baos = new ByteArrayOutputStream(1024 * 100);
            write(bis, baos);
            data = baos.toByteArray();
        } catch (IOException e) {
            MyLog.getLogger().e("file = " + file, e);
            e.printStackTrace();
        } finally {
            closeOutputStream(baos);
            closeInputStream(bis);
        }
        return data;
    }

    /**
     * 文件重命名
     *
     * @param oldname 旧文件路径
     * @param newname 新文件路径
     * @return 文件重命名成功与否的标志
     */
    public static boolean renameFile(String oldname, String newname) {
        // Returns false without touching the disk when both names are equal or the target already
        // exists, so an existing file is never replaced; otherwise renameTo decides.
        if (!oldname.equals(newname)) {
            File oldfile = new File(oldname);
            File newfile = new File(newname);
            if (!newfile.exists()) {
                return oldfile.renameTo(newfile);
            } else {
                MyLog.getLogger().e("newfile.exists() = true");
            }
        }
        return false;
    }

    public static ArrayList<String> searchFileToString(String filePath, String suffix) {

        // The separator is added so filePath plus a child's name forms a full path, e.g.
        // "/data/subs" and "a.srt" give "/data/subs/a.srt".
        if (!filePath.endsWith(File.separator)) {
            filePath += File.separator;
        }

        ArrayList<String> filePaths = new ArrayList<String>();

        File dir = new File(filePath);
        // 如果存在并且是个文件夹
        if (dir.exists() && dir.isDirectory()) {
            // 获取目录下所有文件
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Only regular files directly in the folder are matched; endsWith is
                // case-sensitive and an empty suffix matches every file.
                if (files[i].isFile()) {
                    if (files[i].getName().endsWith(suffix)) {
                        filePaths.add(filePath + files[i].getName());
                    }
                }
            }
        }
        return filePaths;
    }

    /**
     * 将输入流的内容写到输出流中
     *
     * @param is 输入字节流
     * @param os 输出字节流
     * @throws IOException
     */
    public static void write(InputStream is, OutputStream os) throws IOException {
        // Copies in 102,400-byte chunks until read returns -1; it neither flushes nor closes
        // either stream, so callers own both.
        byte[] buffer = new byte[1024 * 100];
        int nLength = -1;
        while ((nLength = is.read(buffer)) != -1) {
            os.write(buffer, 0, nLength);
        }
    }

    /**
     * 把raw资源写入应用私有文件，文件已存在时不写
     */
    public static void writeApkToPhone(Context context, String sApkName, int nResId) {
        BufferedInputStream is = null;
        BufferedOutputStream os = null;
        try {
            // 已存在文件
            if (context.getFileStreamPath(sApkName).exists()) {
                return;
            }

            createFile(sApkName);
            is = new BufferedInputStream(context.getResources().openRawResource(nResId));
            // MODE_PRIVATE truncates an existing private file of this name.
            os = new BufferedOutputStream(context.openFileOutput(sApkName, Context.MODE_PRIVATE));
            write(is, os);
        } catch (IOException e) {
            e.printStackTrace();
            MyLog.getLogger().e("fileName = " + sApkName, e);
        } finally {
            closeInputStream(is);
            closeOutputStream(os);
        }
    }

    /**
     * 把assets目录下的资源文件复制到目标目录下，目标目录非空时不复制
     *
     * @param context     应用程序上下文
     * @param sAssetDir   assets目录下的资源文件夹名
     * @param sDestFolder 目标目录
     */
    public static void writeAssetToPhone(Context context, String sAssetDir, String sDestFolder) {
        // Copying runs only when getAllFiles finds nothing, meaning the destination is empty,
        // missing or not a directory; a folder holding even one entry is left as it is.
        if (getAllFiles(sDestFolder).length == 0){
            AssetManager am = context.getAssets();
            // The result is ignored; if the folder cannot be made, each FileOutputStream below
            // fails and is logged.
            createDirector(sDestFolder);
            if (!sDestFolder.endsWith(File.separator)) {
                sDestFolder += File.separator;
            }

            String[] assets = null;
            try {
                // A listing failure aborts the whole copy before any file is written.
                assets = am.list(sAssetDir);
            } catch (IOException e) {
                MyLog.getLogger().e("assetPath = " + sAssetDir, e);
                e.printStackTrace();
                return;
            }

            // Each asset has its own try, so one failed copy is logged and the loop carries on
            // with the next name.
            for (String asset : assets) {
                String sSourceFilePathName = sAssetDir + File.separator + asset;

                BufferedInputStream is = null;
                BufferedOutputStream os = null;
                try {
                    is = new BufferedInputStream(am.open(sSourceFilePathName));
                    os = new BufferedOutputStream(new FileOutputStream(sDestFolder + asset));
                    write(is, os);
                } catch (IOException e) {
                    e.printStackTrace();
                    MyLog.getLogger().e("assetPath = " + sAssetDir, e);
                } finally {
                    closeInputStream(is);
                    closeOutputStream(os);
                }
            }
        }
    }

    /**
     * 把字节数组内容复制到文件路径中
     *
     * @param data 待复制的字节数组内容
     * @param file 复制到的文件路径
     *             其由目录和文件名组成
     * @return true文件写入成功，false文件写入失败
     */
    public static boolean writeFile(byte[] data, File file) {
        // The old file is deleted first because createFile returns false for a path that is
        // already a file, and that false would abort the write.
        if (data == null || file == null || file.isDirectory()) {
            return false;
        }

        // 删除原有文件,再创建新文件
        file.delete();
        if (!createFile(file.getAbsolutePath())) {
            return false;
        }

        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // Writing and flushing inside the try lets a write error return false, which a close
            // in finally would only log.
            os.write(data);
            os.flush();
            return true;
        } catch (IOException e) {
            MyLog.getLogger().e("file = " + file, e);
            e.printStackTrace();
            return false;
        } finally {
            closeOutputStream(os);
        }
    }

    /**
     * 把raw资源写入指定路径的文件，文件已存在时不写
     */
    public static void writeResToPhone(Context context, String sSoName, int nResId) {
        // Unlike writeApkToPhone, sSoName is a full filesystem path, checked with isFileExist and
        // written with FileOutputStream after createFile makes its parent folders and an empty
        // file.
        BufferedInputStream is = null;
        BufferedOutputStream os = null;
        try {
            // 若文件已经存在
            if (isFileExist(sSoName)) {
                return;
            }

            createFile(sSoName);
            is = new BufferedInputStream(context.getResources().openRawResource(nResId));
            os = new BufferedOutputStream(new FileOutputStream(sSoName));
            write(is, os);
        } catch (IOException e) {
            e.printStackTrace();
            MyLog.getLogger().e("fileName = " + sSoName, e);
        } finally {
            closeInputStream(is);
            closeOutputStream(os);
        }
    }

    /**
     * 把指定路径的文件复制到应用私有目录下
     *
     * @param sSourceFilePathName 源文件路径
     * @param sDestFileName       应用私有目录下的目标文件名
     * @param ctx                 应用程序上下文
     * @return true文件写入成功，false文件写入失败
     */
    public static boolean writeToAndroid(String sSourceFilePathName, String sDestFileName, Context ctx) {
        BufferedInputStream is = null;
        BufferedOutputStream os = null;
        try {
            is = new BufferedInputStream(new FileInputStream(sSourceFilePathName));
            // Returns true only after the copy and flush succeed; any exception, such as a missing
            // source file, is logged and gives false.
            os = new BufferedOutputStream(ctx.openFileOutput(sDestFileName, Context.MODE_PRIVATE));
            write(is, os);
            os.flush();
            return true;
        } catch (Exception e) {
            MyLog.getLogger().e("srcFilePath = " + sSourceFilePathName + ",destFileName = " + sDestFileName, e);
            e.printStackTrace();
            return false;
        } finally {
            closeInputStream(is);
            closeOutputStream(os);
        }
    }

    /**
     * 从zip包中解压指定文件
     *
     * @param zipfile zip包
     * @param entryName zip包内的文件名
     * @param soFile 要解压出来的文件
     * @return 成功返回true，出错返回false
     */
    public static boolean writeZipFile(ZipFile zipfile, String entryName, File soFile) {
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            // getEntry returns null for an unknown name; the following getSize then throws, which
            // the Exception catch turns into false.
            ZipEntry soEntry = zipfile.getEntry(entryName);
            // 文件存在且尺寸相同则不覆盖
            if (!soFile.exists() || soEntry.getSize() != soFile.length()) {
                bis = new BufferedInputStream(zipfile.getInputStream(soEntry));
                bos = new BufferedOutputStream(new FileOutputStream(soFile));
                write(bis, bos);
                bos.flush();
            }
            // Also true when the existing file was kept and nothing was written.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            MyLog.getLogger().e("zipfile = " + zipfile + ",entryName = " + entryName +
                    ",soFile = " + soFile, e);
            return false;
        } finally {
            closeInputStream(bis);
            closeOutputStream(bos);
        }
    }
}
