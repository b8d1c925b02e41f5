/*
 * Handles a tap on a settings preference by sharing a plain-text message that names the app and
 * includes a store link built from the running package name. The message opens through a chooser
 * titled with the app name. The send intent is stored in the fragment's shareIntent field before
 * it is wrapped, so the fragment keeps the last one built.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.preference.Preference;

class SharePreferenceClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;
    SharePreferenceClickListener(SettingsFragment nettingsFragment){fragment = nettingsFragment;}
    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.shareIntent = new Intent();
        fragment.shareIntent.setAction(Intent.ACTION_SEND);
        fragment.shareIntent.setType("text/plain");
        String message = "Check out " + fragment.getResources().getString(R.string.app_name) +
                ", the free app for create best photo. " +
                "https://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName();
        fragment.shareIntent.putExtra(Intent.EXTRA_TEXT, message);

        Intent shareIntentFinal = Intent.createChooser(fragment.shareIntent, "Share " + fragment.getResources().getString(R.string.app_name));
        fragment.startActivity(shareIntentFinal);
        return true;
    }
}
