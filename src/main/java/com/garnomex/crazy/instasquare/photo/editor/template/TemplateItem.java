package com.garnomex.crazy.instasquare.photo.editor.template;

/**
 * One tile of a category grid: its icon and its name (the index as a string).
 */
public class TemplateItem {
    private int imageRes;
    private Boolean checked;
    private String name;

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
