/*
 * Downloads a file by address into a folder with one shared OkHttpClient, streaming the body to
 * disk on OkHttp's thread and reporting on the main thread through a Handler. A download may show
 * the static loading dialog, which its result or failure closes. Each call carries its context as
 * the request tag, and cancelTag searches the dispatcher's queued and running calls for that tag.
 * Failures, a non-success HTTP code among them, delete the partly written file and show a toast
 * unless the call was canceled.
 */
package com.ma32767.common.commonutils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ma32767.common.R;
import com.ma32767.common.commonwidget.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads files with OkHttp. Each download is tagged with the context that asked for it, so a
 * closing screen can cancel its own.
 */
public class MyOkHttpUtil {

    private static final MyOkHttpUtil instance = new MyOkHttpUtil();

    /**
     * One client shares its connection pool and threads among all downloads.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MyOkHttpUtil() {
    }

    public static MyOkHttpUtil getInstance() {
        return instance;
    }

    /** Downloads with the loading dialog shown meanwhile. */
    public void download(Context context, String url, String dirPath, String fileName, SuccessCallback callback) {
        download(context, url, dirPath, fileName, true, callback);
    }

    /**
     * Saves the file at the address as dirPath/fileName; the callback gets that path on the main
     * thread. A failed download leaves no file and is shown as a toast.
     */
    public void download(Context context, String url, String dirPath, String fileName, boolean showLoading,
                         SuccessCallback callback) {
        // LoadingDialog needs an Activity, so any other context, such as the application's,
        // downloads with no dialog.
        final boolean loading = showLoading && context instanceof Activity;
        if (loading) {
            LoadingDialog.show((Activity) context, context.getString(R.string.loading), true);
        }
        final File file = new File(dirPath, fileName);
        // The tag is the context object itself, so cancelTag must be given that same object to
        // find the call.
        Request request = new Request.Builder().url(url).tag(context).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A canceled call also ends here, so a partly written file is removed on every
                // failure.
                file.delete();
                mainHandler.post(() -> {
                    if (loading) {
                        LoadingDialog.cancel();
                    }
                    // Canceling is the screen's own doing, so only other failures show a toast.
                    if (!call.isCanceled()) {
                        ToastUitl.showShort(R.string.net_error);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // An error body is not the file, so a code such as 404 becomes an IOException
                    // and takes the failure path with no callback.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    save(response, file);
                    mainHandler.post(() -> {
                        if (loading) {
                            LoadingDialog.cancel();
                        }
                        callback.onSuccess(file.getAbsolutePath());
                    });
                } catch (IOException e) {
                    // Runs the same clean-up and toast as a network failure; onFailure posts to
                    // the main thread itself.
                    onFailure(call, e);
                } finally {
                    // Closing the response on every path frees its connection for the client's
                    // pool.
                    response.close();
                }
            }
        });
    }

    private static void save(Response response, File file) throws IOException {
        File dir = file.getParentFile();
        // The folder is made on demand; mkdirs returning false while no folder is there means it
        // could not be made.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // FileOutputStream overwrites a file already at the path; both streams close even when the
        // copy throws.
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** Cancels the downloads the tag (the context that started them) still has running. */
    public void cancelTag(Object tag) {
        // Both lists are searched because a call still waiting for a free slot is queued, not yet
        // running.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /** Gets the path of a finished download. */
    public abstract static class SuccessCallback {

        public abstract void onSuccess(String path);
    }
}
