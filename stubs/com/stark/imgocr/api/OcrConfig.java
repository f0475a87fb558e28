// Stand-in for the Stk OCR library's OcrConfig (an AAR for a cloud OCR service, not served).
package com.stark.imgocr.api;

public class OcrConfig {

    public final int type;
    /** The cloud service's credentials; the local tesseract replacement does not use them. */
    public final String appKey;
    public final String appSecret;

    public OcrConfig(int type, String appKey, String appSecret) {
        this.type = type;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
