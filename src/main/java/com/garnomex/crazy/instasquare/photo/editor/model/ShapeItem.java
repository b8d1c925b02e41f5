package com.garnomex.crazy.instasquare.photo.editor.model;

/**
 * One tile of an item grid: the thumbnail it shows and the image a tap applies.
 */
public class ShapeItem {
    private String category;
    private boolean enabled;
    private int preview;
    private int resourceId;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }

    public int getPreview() {
        return preview;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public Integer getResourceId() {
        return resourceId;
    }
}
