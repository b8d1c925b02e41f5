// Replacement of GalleryFinal's PhotoInfo (not served): c() is the picked photo's file path.
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {
    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String c() {
        return photoPath;
    }
}
