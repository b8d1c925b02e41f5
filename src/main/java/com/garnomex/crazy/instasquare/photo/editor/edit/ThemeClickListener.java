/*
 * Handles a tap on the category grid: each of positions 0 to 7 picks the matching theme array and
 * fills the theme grid with that category's thumbnails, and then the view swaps from categories to
 * themes with the back button shown.
 */
package com.garnomex.crazy.instasquare.photo.editor.edit;

import android.view.View;

import com.garnomex.crazy.instasquare.photo.editor.EditorConstants;
import com.jess.ui.TwoWayAdapterView;

class ThemeClickListener implements TwoWayAdapterView.OnItemClickListener {
    /**
     * The activity whose selectedThemes, grids and back button this listener changes directly.
     */
    final FilterActivity activity;

    ThemeClickListener(FilterActivity themeEditor) {
        this.activity = themeEditor;
    }

    @Override
    public void onItemClick(TwoWayAdapterView parent, View view, int position, long id) {
        // Each branch sets selectedThemes and the adapter from the same index, e.g. tapping
        // position 3 gives themes3 with themeThumbs3, so the chosen themes and the thumbnails on
        // screen come from one category. A position above 7 changes neither, yet the grids still
        // swap below, showing whatever adapter the theme grid already had.
        if (position == 0) {
            this.activity.selectedThemes = EditorConstants.themes0;
            this.activity.themeGrid.setAdapter(new ThemeAdapter(this.activity, EditorConstants.themeThumbs0));
        } else if (position == 1) {
            this.activity.selectedThemes = EditorConstants.themes1;
            this.activity.themeGrid.setAdapter(new ThemeAdapter(this.activity, EditorConstants.themeThumbs1));
        } else if (position == 2) {
            this.activity.selectedThemes = EditorConstants.themes2;
            this.activity.themeGrid.setAdapter(new ThemeAdapter(this.activity, EditorConstants.themeThumbs2));
        } else if (position == 3) {
            this.activity.selectedThemes = EditorConstants.themes3;
            this.activity.themeGrid.setAdapter(new ThemeAdapter(this.activity, EditorConstants.themeThumbs3));
        } else if (position == 4) {
            this.activity.selectedThemes = EditorConstants.themes4;
            this.activity.themeGrid.setAdapter(new ThemeAdapter(this.activity, EditorConstants.themeThumbs4));
        } else if (position == 5) {
            this.activity.selectedThemes = EditorConstants.themes5;
            this.activity.themeGrid.setAdapter(new ThemeAdapter(this.activity, EditorConstants.themeThumbs5));
        } else if (position == 6) {
            this.activity.selectedThemes = EditorConstants.themes6;
            this.activity.themeGrid.setAdapter(new ThemeAdapter(this.activity, EditorConstants.themeThumbs6));
        } else if (position == 7) {
            this.activity.selectedThemes = EditorConstants.themes7;
            this.activity.themeGrid.setAdapter(new ThemeAdapter(this.activity, EditorConstants.themeThumbs7));
        }
        // The category grid hides while the theme grid and back button show.
        this.activity.categoryGrid.setVisibility(View.GONE);
        this.activity.themeGrid.setVisibility(View.VISIBLE);
        this.activity.backButton.setVisibility(View.VISIBLE);
    }
}
