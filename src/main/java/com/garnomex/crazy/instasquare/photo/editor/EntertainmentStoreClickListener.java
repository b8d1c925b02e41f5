/*
 * Click handler that opens a fixed Play Store app page through an ACTION_VIEW intent started from
 * the held MainActivity. The target is the same whichever view was clicked.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class EntertainmentStoreClickListener implements View.OnClickListener {

    final MainActivity activity;
        
        EntertainmentStoreClickListener(MainActivity mainActivity) {
            this.activity = mainActivity;
        }

        public void onClick(View view) {
            // The store page is fixed in code and does not depend on the clicked view.
            Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.funapp");
            Intent intent = new Intent("android.intent.action.VIEW", storeUri);
            // ActivityNotFoundException is caught when no installed app opens the link, and a long
            // toast is shown instead.
            try {
                this.activity.startActivity(intent);
                // The return only ends the method after a successful start; the toast can only
                // come from the catch.
                return;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.activity, " unable to find market app", Toast.LENGTH_LONG).show();
            }

        }

    }
