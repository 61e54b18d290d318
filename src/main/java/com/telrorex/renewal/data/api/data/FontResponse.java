/*
 * Response body wrapping the FontInfo object found under the fonts key.
 */
package com.telrorex.renewal.data.api.data;

public class FontResponse extends BaseResponse {

    private FontInfo fonts;

    public FontInfo getFonts() {
        return fonts;
    }

    public void setFonts(final FontInfo fontInfo) {
        this.fonts = fontInfo;
    }
}
