/*
 * Preference screen loaded from R.xml.setting. onCreate reads the app's own version name, attaches
 * a click listener to each of six preferences by key, and shows the version as the summary of the
 * Version entry. getDeviceName builds a readable device label from the Build fields.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.text.TextUtils;

public class SettingsFragment extends PreferenceFragment {

    /**
     * The comparison is case-sensitive. Example: manufacturer "maker" with model "maker m7" gives
     * "Maker M7", while model "m7" gives "Maker m7", because the model is left uncapitalized in
     * the second case.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return model.startsWith(manufacturer) ? capitalizeWords(model) : capitalizeWords(manufacturer) + " " + model;
    }

    /**
     * Upper-cases the first letter at the start and after each whitespace character. Non-letters
     * do not clear the pending flag, so "1st run" becomes "1St Run". Null or empty input is
     * returned as is.
     */
    private static String capitalizeWords(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] charArray = str.toCharArray();
        String capitalized = "";
        boolean capitalizeNext = true;
        for (char c : charArray) {
            if (capitalizeNext && Character.isLetter(c)) {
                capitalized = capitalized + Character.toUpperCase(c);
                capitalizeNext = false;
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                capitalized = capitalized + c;
            }
        }
        return capitalized;
    }

    Intent shareIntent;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The preferences must be loaded from XML before the findPreference lookups below can find
        // their keys.
        addPreferencesFromResource(R.xml.setting);
        PackageManager pm = getActivity().getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final String VERSION = pi.versionName;
        findPreference("Licence").setOnPreferenceClickListener(new PreferenceLicenseClickListener(this));
        findPreference("MoreApp").setOnPreferenceClickListener(new MoreAppPreferenceClickListener(this));
        findPreference("RateUs").setOnPreferenceClickListener(new RateUsPreferenceClickListener(this));
        findPreference("ShareApp").setOnPreferenceClickListener(new SharePreferenceClickListener(this));
        // The feedback listener also receives the version name read above.
        findPreference("FeedBack").setOnPreferenceClickListener(new EmailPreferenceClickListener(this, VERSION));
        findPreference("Update").setOnPreferenceClickListener(new UpdatePreferenceClickListener(this));
        findPreference("Version").setSummary(VERSION);
    }

}
