// Stand-in for the liveness SDK's XLReturnResult: the result LivenessActivity hands back.
package com.welvarex.liveness.util;

import com.welvarex.liveness.LFLivenessSDK;

import java.io.Serializable;

public class XLReturnResult implements Serializable {
    private LFLivenessSDK.LFLivenessImageResult[] imageResults;

    public LFLivenessSDK.LFLivenessImageResult[] getImageResults() {
        return imageResults;
    }

    public void setImageResults(LFLivenessSDK.LFLivenessImageResult[] imageResults) {
        this.imageResults = imageResults;
    }
}
