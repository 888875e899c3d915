package com.galvanex.zy.upload;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to the cloud storage with the upload token the app's server gives: a form upload
 * (the fields "token", "key" when given, and "file") to the storage's upload host, which answers
 * JSON with the key the file is kept under ("key") and its address ("url"). Listeners get the
 * address (the key when the answer has none), on the main thread.
 */
public class UploadManager {

    /** The storage's upload host. */
    private static final String UPLOAD_URL = "http://upload.app.example/";

    private static final UploadManager instance = new UploadManager();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Hears of one file's upload. */
    public interface SingleUploadListener {
        void onSuccess(String url);

        void onFailure(String message);
    }

    /** Hears of the upload of several files: all their addresses, in order, or the first failure. */
    public interface MultiUploadListener {
        void onSuccess(List<String> urls);

        void onFailure(String message);
    }

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return instance;
    }

    /** Uploads the files one after the other, each under the key the storage gives it. */
    public void uploadFiles(List<String> filesPath, String token, MultiUploadListener listener) {
        uploadNext(new ArrayList<>(filesPath), 0, token, new ArrayList<>(), listener);
    }

    private void uploadNext(List<String> paths, int index, String token, List<String> urls, MultiUploadListener listener) {
        if (index == paths.size()) {
            listener.onSuccess(urls);
            return;
        }
        uploadFile(paths.get(index), null, token, new SingleUploadListener() {
            @Override
            public void onSuccess(String url) {
                urls.add(url);
                uploadNext(paths, index + 1, token, urls, listener);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    /**
     * Uploads the file.
     *
     * @param key the name to keep it under, or null to let the storage name it
     */
    public void uploadFile(String imagePath, String key, String token, SingleUploadListener listener) {
        File file = new File(imagePath);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(UPLOAD_URL).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                response.close();
                String url = null;
                String error = "HTTP " + response.code();
                try {
                    JSONObject answer = new JSONObject(text);
                    String answeredKey = answer.optString("key", null);
                    url = response.isSuccessful() && answeredKey != null ? answer.optString("url", answeredKey) : null;
                    error = answer.optString("error", error);
                } catch (JSONException e) {
                    // Not the storage's answer: a failure.
                }
                String result = url;
                String message = error;
                mainHandler.post(() -> {
                    if (result != null) {
                        listener.onSuccess(result);
                    } else {
                        listener.onFailure(message);
                    }
                });
            }
        });
    }
}
