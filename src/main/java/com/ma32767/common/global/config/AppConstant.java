package com.ma32767.common.global.config;

/**
 * Constants of the maker's apps.
 */
public class AppConstant {

    /** Folders under the app's external files folder. */
    public static class FilePath {
        /** Voice messages, recorded and downloaded. */
        public static final String VOICE_DIR = "voice";
        /** Files downloaded from chats and collections. */
        public static final String DOWNLOAD = "download";
    }
}
