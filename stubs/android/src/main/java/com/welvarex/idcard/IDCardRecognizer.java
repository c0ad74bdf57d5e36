// Stand-in for the ID-card OCR SDK's IDCardRecognizer: only the side to scan.
package com.welvarex.idcard;

public class IDCardRecognizer {
    public enum Mode {
        FRONT, BACK
    }
}
