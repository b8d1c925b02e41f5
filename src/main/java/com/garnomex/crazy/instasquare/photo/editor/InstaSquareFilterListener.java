/*
 * Runs once the interstitial finishes: opens FilterActivity for a result, passing the activity's
 * backPath as the "image" extra. The result comes back under request code 11, which the activity's
 * result handling must match.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;

class InstaSquareFilterListener implements InterstitialAdManager.AdCompletionListener {
    final InstaSquareOptionsListener holder;
    InstaSquareFilterListener(InstaSquareOptionsListener holder){this.holder=holder;}
    @Override
    public void onComplete() {
        Intent intent = new Intent(holder.activity.getApplicationContext(), FilterActivity.class);
        intent.putExtra("image", holder.activity.backPath);
        holder.activity.startActivityForResult(intent, 11);
    }
}
