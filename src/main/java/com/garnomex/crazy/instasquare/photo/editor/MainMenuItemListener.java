/*
 * Handles navigation drawer picks for MainActivity. Each known item id starts one outside action:
 * a Facebook intent built by the activity, a share chooser carrying a store link, or the
 * activity's own rate or more-apps store helper. Each action runs inside its own try that only
 * prints failures. For every item, the drawer is closed afterwards.
 */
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
        // The item is checked before dispatch, so it shows as selected even when its action fails.
        menuItem.setChecked(true);
        switch (menuItem.getItemId()) {
            case R.id.facebook_like:
                try {
                    // The activity builds the intent from the package manager and its facebookUrl
                    // field. Any failure in building or starting it is only printed.
                    Intent facebookIntent = activity.buildFacebookIntent(this.activity.getPackageManager(), this.activity.facebookUrl);
                    this.activity.startActivity(facebookIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.share_app:
                try {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    // The shared text links to this app's own store page, built from the runtime
                    // package name.
                    shareIntent.putExtra("android.intent.extra.TEXT", "Check out " + activity.getResources().getString(R.string.app_name) + ", free app for creating best photo. https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    // Wrapping the intent in a chooser lets the user pick the target app each
                    // time, under a title made from the app name.
                    Intent chooser = Intent.createChooser(shareIntent, "Share " + activity.getResources().getString(R.string.app_name));
                    this.activity.startActivity(chooser);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rate_app:
                try {
                    this.activity.openAppStore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.more_app:
                try {
                    this.activity.openDeveloperStore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Unknown ids do nothing but still fall through to closing the drawer.
            default:
                break;
        }
        activity.drawerLayout.closeDrawers();
        // Returning true tells NavigationView the selection was handled and the item should be
        // displayed as selected.
        return true;
    }
}
