// Stand-in for TakePhoto's org.devio.takephoto.model.TakePhotoOptions.
package org.devio.takephoto.model;

/**
 * Holds only correctImage; the library's class also has withOwnGallery.
 */
public class TakePhotoOptions {

    private boolean correctImage;

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {

        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
