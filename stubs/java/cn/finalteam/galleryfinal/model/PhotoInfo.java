// Stand-in for GalleryFinal's PhotoInfo (cn.finalteam.galleryfinal.model), a class the project's copy of GalleryFinal lacks.
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

/** A picked photo, by its file path. */
public class PhotoInfo implements Serializable {
    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
