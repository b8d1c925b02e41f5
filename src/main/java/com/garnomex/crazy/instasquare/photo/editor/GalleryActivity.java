/*
 * Lists the files in the "Art and Square Photo Editor" folder on external storage and shows them
 * in a two-column grid through ArtGridAdapter, in descending path order. onCreate sets up the
 * toolbar and the grid. When a network is present it also adds an adaptive banner ad, then reads
 * the folder into the parallel arrays filePaths and fileNames. A tapped item is passed to
 * InterstitialAdManager with a GalleryPickAction. When a result with request code 1 and RESULT_OK
 * comes back, the returned position is removed from both arrays and a new adapter is built on what
 * is left.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.util.NetworkChecker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GalleryActivity extends AppCompatActivity implements ArtGridAdapter.GalleryItemListener{
	private LinearLayout bannerLayout;
	private TextView emptyText;
	/**
	 * Entries returned by listFiles for the save folder; they are used only to fill filePaths and
	 * fileNames.
	 */
	private File[] files;
	private Toolbar toolbar;
	private AdView adView;
	private ArtGridAdapter adapter;
	private RecyclerView recyclerView;
	private File folder;
	private ImageView backgroundBlurLayer;
	/**
	 * filePaths and fileNames are parallel: index i of each describes the same file. The adapter,
	 * the sort in onCreate and the removal in onActivityResult all depend on that pairing.
	 */
	String[] filePaths;
	String[] fileNames;
	/**
	 * Converts density-independent pixels to whole pixels for the current screen, rounding to the
	 * nearest int; for example, 10dp at density 2.0 gives 20px.
	 */
	private int dpToPx(int dp) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
	}

	// Adaptive banner sized to the screen width in dp
	private AdSize getBannerAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float density = outMetrics.density;
		float adWidthPixels = outMetrics.widthPixels;
		// Pixel width divided by density gives the width in dp, truncated; for example, 1080px at
		// density 2.625 gives 411dp.
		int adWidth = (int) (adWidthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
				adWidth);
	}

	/**
	 * Exceptions are printed and swallowed, so a missing view leaves its field null for the code
	 * that runs after it.
	 */
	private void initViews() {
		try {
			bannerLayout = (LinearLayout) findViewById(R.id.bannerAdLayout);
			recyclerView = (RecyclerView) findViewById(R.id.creationsRecyclerView);
			int mNoOfColumns = 2;
			GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
			recyclerView.setLayoutManager(layoutManager);
			// The column count given to the decoration matches the span count of 2 given to the
			// manager; change both together.
			recyclerView.addItemDecoration(new GridSpacingDecoration(mNoOfColumns, dpToPx(10), true));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Needs adView to exist already; it is called only from onCreate, after the network check has
	 * created the view and added it to bannerLayout.
	 */
	private void loadBannerAd() {
		try {
			AdRequest request = new AdRequest.Builder()
					.addTestDevice(getString(R.string.test_device))
					.build();
			AdSize adSize = getBannerAdSize();
			// The ad size is set before loadAd, because an AdView needs its size before it loads a
			// request.
			adView.setAdSize(adSize);
			adView.loadAd(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onItemPicked(int position) {
			// The position is not acted on here; it travels inside a GalleryPickAction handed to
			// InterstitialAdManager.
			InterstitialAdManager.showInterstitial(this, new GalleryPickAction(this, position), 3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is Activity.RESULT_OK, so a cancelled or failed result leaves both arrays unchanged.
		if (resultCode != -1) return;
		if (requestCode == 1) {
			if (resultCode == -1) {
				// Drop the returned position from both lists and rebuild the grid
				List<String> list = new ArrayList<String>(Arrays.asList(filePaths));
				List<String> list1 = new ArrayList<String>(Arrays.asList(fileNames));
				// pos defaults to 0 when the extra is absent. Removing the same index from both
				// lists keeps each name with its path; for example, paths [c, b, a] with pos 1
				// become [c, a].
				int pos = data.getIntExtra("pos", 0);
				list.remove(pos);
				list1.remove(pos);
				filePaths = list.toArray(new String[0]);
				fileNames = list1.toArray(new String[0]);
				if ((filePaths != null) && (fileNames != null)) {
					if (filePaths.length == 0)
						emptyText.setVisibility(View.VISIBLE);
					// A fresh adapter replaces the old one, so the listener has to be attached
					// again to the new instance.
					adapter = new ArtGridAdapter(getApplicationContext(), filePaths,
							fileNames);
					adapter.notifyDataSetChanged();
					recyclerView.setAdapter(adapter);
					adapter.setListener(this);
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is added, so this call and the
		// fullscreen flag come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		try {
			toolbar = (Toolbar) findViewById(R.id.tool_bar);
			// -1 is the int form of opaque white.
			toolbar.setTitleTextColor(-1);
			setSupportActionBar(toolbar);
			getSupportActionBar().setTitle("My Creations");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			initViews();
			// Without a network adView stays null, no banner view is added and loadBannerAd is
			// never called.
			if (NetworkChecker.isNetworkAvailable(this)) {
				adView = new AdView(this);
				adView.setAdUnitId(getResources().getString(R.string.ad_banner));
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				bannerLayout.addView(adView, params);
				loadBannerAd();
			}
			backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
			backgroundBlurLayer.setImageResource(EditorConstants.blurBackground);
			emptyText = (TextView) findViewById(R.id.empty);
			// "mounted" is the value of Environment.MEDIA_MOUNTED. folder is assigned only when
			// storage is mounted; otherwise it stays null, the listing is skipped and the grid
			// gets no adapter.
			if (!Environment.getExternalStorageState().equals("mounted")) {
				Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
			} else {
				try {
					folder = new File(Environment.getExternalStorageDirectory() + "/Art and Square Photo Editor");
					if (!folder.exists()) new File("/sdcard/Art and Square Photo Editor/").mkdirs();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (folder != null) {
				if (folder.isDirectory()) {
					// Every entry listFiles returns is included, subdirectories too, in
					// file-system order; the sort further down sets the order shown.
					files = folder.listFiles();
					filePaths = new String[files.length];
					fileNames = new String[files.length];
					for (int i = 0; i < files.length; i++) {
						filePaths[i] = files[i].getAbsolutePath();
						fileNames[i] = files[i].getName();
					}
					if (files.length == 0) {
						emptyText.setVisibility(View.VISIBLE);
					}
				}
			}
			if ((filePaths != null) && (fileNames != null)) {
				// Sorts paths in descending string order, so "b.jpg" comes before "a.jpg".
				// fileNames follows, so each name stays with its path.
				Arrays.sort(filePaths, Collections.<String>reverseOrder());
				for (int i = 0; i < filePaths.length; i++) {
					fileNames[i] = new File(filePaths[i]).getName();
				}
				adapter = new ArtGridAdapter(getApplicationContext(), filePaths, fileNames);
				recyclerView.setAdapter(adapter);
				adapter.setListener(this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No menu items are inflated; returning true still lets the options menu be displayed.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow closes the activity, and the item is still passed on to super.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		try {
			super.onResume();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
