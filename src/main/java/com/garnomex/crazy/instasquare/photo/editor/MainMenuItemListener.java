package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

class MainMenuItemListener implements NavigationView.OnNavigationItemSelectedListener {

    final MainActivity activity;
    
    MainMenuItemListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The item is marked checked before its action runs.
        menuItem.setChecked(true);
        switch (menuItem.getItemId()) {
            case R.id.facebook_like:
                // Every action catches and logs its own failure, for example when no app can
                // handle the intent, so the drawer still closes below.
                try {
                    Intent localIntent = activity.buildFacebookIntent(this.activity.getPackageManager(), this.activity.facebookUrl);
                    this.activity.startActivity(localIntent);
                } catch (Exception localException4) {
                    localException4.printStackTrace();
                }
                break;
            case R.id.share_app:
                try {
                    Intent localIntent2 = new Intent();
                    localIntent2.setAction("android.intent.action.SEND");
                    localIntent2.setType("text/plain");
                    // The store link uses this app's own package name, so it matches whichever
                    // build is installed.
                    localIntent2.putExtra("android.intent.extra.TEXT", "Check out " + activity.getResources().getString(R.string.app_name) + ", free app for creating best photo. https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    Intent localIntent3 = Intent.createChooser(localIntent2, "Share " + activity.getResources().getString(R.string.app_name));
                    this.activity.startActivity(localIntent3);
                } catch (Exception localException3) {
                    localException3.printStackTrace();
                }
                break;
            case R.id.rate_app:
                try {
                    this.activity.openAppStore();
                } catch (Exception localException2) {
                    localException2.printStackTrace();
                }
                break;
            case R.id.more_app:
                try {
                    this.activity.openDeveloperStore();
                } catch (Exception localException1) {
                    localException1.printStackTrace();
                }
                break;
            // Unknown items are only checked, and then the drawer closes.
            default:
                break;
        }
        // Runs after every item, including unknown ones.
        activity.drawerLayout.closeDrawers();
        // Returning true shows the item as the selected one.
        return true;
    }
}
