// Picker screen of the GalleryFinal replacement (not served): a grid of the device's photos (MediaStore, newest
// first) shown through the CoreConfig's ImageLoader; a tap hands that photo back, leaving without one is a failure.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectActivity extends Activity implements AdapterView.OnItemClickListener {
    private static final int COLUMNS = 3;
    private final List<String> paths = new ArrayList<>();
    private final Drawable placeholder = new ColorDrawable(Color.LTGRAY);
    private CoreConfig config;
    private int cellSize;
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = GalleryFinal.coreConfig;
        if (config == null) {
            finish();
            return;
        }
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (cursor.getString(0) != null) {
                    paths.add(cursor.getString(0));
                }
            }
            cursor.close();
        }
        cellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;

        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new PhotoAdapter());
        grid.setOnItemClickListener(this);
        if (config.pauseOnScrollListener != null) {
            grid.setOnScrollListener(config.pauseOnScrollListener);
        }
        TextView empty = new TextView(this);
        empty.setText("No photos found");
        empty.setGravity(Gravity.CENTER);
        FrameLayout root = new FrameLayout(this);
        if (config.themeConfig != null && config.themeConfig.background != null) {
            root.setBackground(config.themeConfig.background);
        }
        root.addView(grid);
        root.addView(empty);
        grid.setEmptyView(empty);
        setContentView(root);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        answered = true;
        List<PhotoInfo> list = new ArrayList<>();
        list.add(new PhotoInfo(paths.get(position)));
        if (GalleryFinal.callback != null) {
            GalleryFinal.callback.onHanlderSuccess(GalleryFinal.requestCode, list);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    // Back, or any other way out without a tap, reports a failure.
    @Override
    public void finish() {
        if (!answered && GalleryFinal.callback != null) {
            answered = true;
            GalleryFinal.callback.onHanlderFailure(GalleryFinal.requestCode, "No photo selected");
        }
        super.finish();
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(PhotoSelectActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            }
            config.imageLoader.displayImage(PhotoSelectActivity.this, paths.get(position), imageView, placeholder, cellSize, cellSize);
            return imageView;
        }
    }
}
