package com.garnomex.crazy.instasquare.photo.editor;

/**
 * "Update" opens the same store page as "Rate us".
 */
class UpdatePreferenceClickListener extends RateUsPreferenceClickListener {

    UpdatePreferenceClickListener(SettingsFragment settingsFragment) {
        super(settingsFragment);
    }
}
