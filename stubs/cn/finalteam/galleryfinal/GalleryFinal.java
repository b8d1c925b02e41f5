// Replacement of GalleryFinal (not served): a(CoreConfig) = init, a(requestCode, [FunctionConfig,] callback) opens
// PhotoSelectActivity, which hands one picked photo back to the callback.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public class GalleryFinal {
    static CoreConfig coreConfig;
    static FunctionConfig functionConfig;
    static int requestCode;
    static OnHanlderResultCallback callback;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> list);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void a(CoreConfig config) {
        coreConfig = config;
    }

    public static void a(int requestCode, OnHanlderResultCallback callback) {
        a(requestCode, coreConfig == null ? null : coreConfig.functionConfig, callback);
    }

    public static void a(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        if (coreConfig == null) {
            callback.onHanlderFailure(requestCode, "Gallery is not initialised");
            return;
        }
        GalleryFinal.functionConfig = config;
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.callback = callback;
        Context context = coreConfig.context;
        Intent intent = new Intent(context, PhotoSelectActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
