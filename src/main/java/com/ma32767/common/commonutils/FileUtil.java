/*
 * Checks for a file at a path, and moves a file to a new path, replacing what is there.
 */
package com.ma32767.common.commonutils;

import java.io.File;

/**
 * Files on the device.
 */
public class FileUtil {

    public static boolean checkFilePathExists(String path) {
        // A directory at the path gives false, as does a null path.
        return path != null && new File(path).isFile();
    }

    /** Moves the file at oldPath to newPath, replacing a file there; false if it could not. */
    public static boolean reNamePath(String oldPath, String newPath) {
        File target = new File(newPath);
        // renameTo is tried only once any old target is gone; a target that can't be deleted stops
        // here with false.
        if (target.exists() && !target.delete()) {
            return false;
        }
        return new File(oldPath).renameTo(target);
    }
}
