// Stand-in for the liveness SDK's LivenessParamterUtil: a random order of the motions to perform.
package com.welvarex.liveness.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LivenessParamterUtil {

    public static String getRandomSequence() {
        List<String> motions = new ArrayList<>(Arrays.asList("BLINK", "MOUTH", "NOD", "YAW"));
        Collections.shuffle(motions);
        StringBuilder sb = new StringBuilder();
        for (String motion : motions) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(motion);
        }
        return sb.toString();
    }
}
