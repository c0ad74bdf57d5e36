// Stand-in for the liveness-detection SDK's LFLivenessSDK: only its image-result type.
package com.welvarex.liveness;

import java.io.Serializable;

public class LFLivenessSDK {

    /** One picture taken during liveness detection, as JPEG bytes. */
    public static class LFLivenessImageResult implements Serializable {
        public byte[] image;

        public LFLivenessImageResult(byte[] image) {
            this.image = image;
        }
    }
}
