/*
 * Carries four settings from the Builder to ImageSelector.open, which reads the package-private
 * fields directly: the multi-select flag, the maximum count, the storage subfolder and the request
 * code. The Builder starts with multi-select on, up to 9 images, "/Pictures" and request code
 * 1000. Builder methods for options the system gallery handles itself ignore their argument and
 * return the builder.
 */
package com.ralravia.lntf.activity.choice_photo;

import java.util.ArrayList;

/**
 * 选择图片的配置，由 Builder 生成，交给 ImageSelector.open 使用。
 * 选图交给系统相册，所以只有单选/多选、最多几张、存放目录和 requestCode 起作用。
 */
public class ImageConfig {

    /**
     * Package-private so ImageSelector, in the same package, can read them without getters.
     */
    boolean mutiSelect;
    int maxSize;
    String filePath;
    int requestCode;

    private ImageConfig(Builder builder) {
        mutiSelect = builder.mutiSelect;
        maxSize = builder.maxSize;
        filePath = builder.filePath;
        requestCode = builder.requestCode;
    }

    /**
     * 多选时最多选几张
     */
    public void setMaxSize(int maxSize) {
        // Overrides the built value; it only matters if called before ImageSelector.open reads it.
        this.maxSize = maxSize;
    }

    public static class Builder {
        private boolean mutiSelect = true;
        private int maxSize = 9;
        private String filePath = "/Pictures";
        /**
         * Callers must check this same code in onActivityResult.
         */
        private int requestCode = 1000;

        /**
         * 系统相册自己显示缩略图，loader 用不到
         */
        public Builder(ImageLoader loader) {
        }

        // 以下四种颜色属于自绘选图页的标题栏；系统相册有自己的标题栏，所以不用
        public Builder steepToolBarColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            return this;
        }

        public Builder titleTextColor(int color) {
            return this;
        }

        public Builder singleSelect() {
            // With multi-select off, ImageSelectorActivity opens the single-pick gallery.
            mutiSelect = false;
            return this;
        }

        /**
         * 系统相册返回原图，不另做裁剪
         */
        public Builder crop() {
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            // A value of 1 or less also gives the single pick, even with multi-select on.
            this.maxSize = maxSize;
            return this;
        }

        /**
         * 已选图片：系统相册不能预先勾选，返回的只是这次新选的图片
         */
        public Builder pathList(ArrayList<String> pathList) {
            return this;
        }

        public Builder filePath(String filePath) {
            // Resolved as a subfolder of the app's files directory; for example "/Pictures"
            // becomes <files dir>/Pictures.
            this.filePath = filePath;
            return this;
        }

        /**
         * 系统相册里拍照与否由相册决定
         */
        public Builder showCamera(boolean showCamera) {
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
