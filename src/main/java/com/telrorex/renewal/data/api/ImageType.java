/*
 * Picks an image type from a filename and gives each type a MIME string through toString and a
 * bare extension through getStringType.
 */
package com.telrorex.renewal.data.api;

public enum ImageType {
    PNG {
        @Override
        public String toString() {
            return "image/png";
        }
    },
    JPEG {
        @Override
        public String toString() {
            return "image/jpeg";
        }
    },
    JPG {
        @Override
        public String toString() {
            return "image/jpg";
        }
    },
    GIF {
        @Override
        public String toString() {
            return "image/gif";
        }
    };

    /**
     * JPG and null both fall through to jpg.
     */
    public static String getStringType(ImageType type) {
        if (type == PNG) {
            return "png";
        } else if (type == JPEG) {
            return "jpeg";
        } else if (type == GIF) {
            return "gif";
        }
        return "jpg";
    }

    /**
     * Substring checks run in the order PNG, JPEG, GIF, so photo.png.gif gives PNG; null gives
     * JPEG, and photo.jpg or a name with no extension falls back to JPG.
     */
    public static ImageType getType(String filename) {
        if (filename == null) {
            return JPEG;
        } else if (filename.toLowerCase().contains(".png")) {
            return PNG;
        } else if (filename.toLowerCase().contains(".jpeg")) {
            return JPEG;
        } else if (filename.toLowerCase().contains(".gif")) {
            return GIF;
        }
        return JPG;
    }
}
