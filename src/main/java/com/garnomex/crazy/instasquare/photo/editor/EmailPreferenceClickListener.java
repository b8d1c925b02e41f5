/*
 * Handles a tap on a settings preference by opening a chooser with a prefilled email. The email
 * goes to the address in the email string resource, and its subject is the app name plus the
 * suffix given at construction. The body lists the device name, SDK level and screen size in
 * pixels. Returning true marks the click as handled.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.os.Build;
import android.preference.Preference;
import android.util.DisplayMetrics;

class EmailPreferenceClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment fragment;
    final String subjectSuffix;
    EmailPreferenceClickListener(SettingsFragment nettingsFragment, String theSubjectSuffix){fragment = nettingsFragment;subjectSuffix = theSubjectSuffix;}
    @Override
    public boolean onPreferenceClick(Preference pref) {
        // Email Intent
        DisplayMetrics display = new DisplayMetrics();
        // The metrics come from the hosting activity's default display, so the fragment must be
        // attached when clicked, since getActivity() is dereferenced here.
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(display);
        int displayHieght = display.heightPixels;
        int displayWidth = display.widthPixels;

        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[] { fragment.getResources().getString(R.string.email) });
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, fragment.getResources().getString(R.string.app_name) + " "+subjectSuffix);
        // Each item goes on its own line, e.g. " Display Height  :1920px", followed by a request
        // to describe the problem.
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n"+" Device :"+ SettingsFragment.getDeviceName()+"\n"+" SystemVersion:"+Build.VERSION.SDK_INT+"\n Display Height  :"+displayHieght +
                "px"+"\n Display Width  :"+displayWidth +"px"+"\n\n Please write your problem to us we will try our best to solve it ..\n");

        fragment.startActivity(Intent.createChooser(emailIntent, "Send Email"));
        return true;
    }

}
