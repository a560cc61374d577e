// Working replacement for the ImageSelector library (com.yancy.imageselector), written from the app's
// calls: what ImageSelector.open lets the user pick.
package com.yancy.imageselector;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageConfig implements Serializable {
    final ImageLoader loader;
    final boolean multiSelect;
    final int maxSize;
    final boolean showCamera;
    final ArrayList<String> pathList;
    final int requestCode;
    /** aspectX, aspectY, outputX, outputY; null = no cropping. */
    final int[] crop;

    private ImageConfig(Builder b) {
        loader = b.loader;
        multiSelect = b.multiSelect;
        maxSize = b.maxSize;
        showCamera = b.showCamera;
        pathList = b.pathList;
        requestCode = b.requestCode;
        crop = b.crop;
    }

    public static class Builder {
        private final ImageLoader loader;
        private boolean multiSelect = true;
        private int maxSize = 9;
        private boolean showCamera;
        private ArrayList<String> pathList = new ArrayList<>();
        private int requestCode = ImageSelector.IMAGE_REQUEST_CODE;
        private int[] crop;

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        /** Crops the picked image to aspectX:aspectY and scales it to outputX x outputY. */
        public Builder crop(int aspectX, int aspectY, int outputX, int outputY) {
            crop = new int[]{aspectX, aspectY, outputX, outputY};
            return this;
        }

        public Builder singleSelect() {
            multiSelect = false;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            multiSelect = true;
            this.maxSize = maxSize;
            return this;
        }

        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        /** Paths shown as already picked. */
        public Builder pathList(ArrayList<String> pathList) {
            this.pathList = pathList;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
