package com.garnomex.crazy.instasquare.photo.editor;

/**
 * The manifest's version, as the feedback mail reports it.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0";
}
