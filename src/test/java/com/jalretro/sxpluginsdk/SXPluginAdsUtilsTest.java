/*
 * Plain JUnit check of every position code's gravity and of the exception for the first code past
 * the range. It needs no Robolectric runner because Gravity's flags are compile-time constants.
 */
package com.jalretro.sxpluginsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;

import org.junit.Test;

public class SXPluginAdsUtilsTest
{
    @Test
    public void positionCodesMapToGravityAndUnknownCodesThrow()
    {
        // Indexed by position code, so entry i is the expected gravity for code i.
        int[] expected = {
                Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT,
                Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT, Gravity.CENTER };
        for (int code = 0; code < expected.length; code++) {
            assertEquals("code " + code, expected[code], SXPluginAdsUtils.getLayoutGravityForPositionCode(code));
        }
        // 7 is the first unmapped code, and the message must name it.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> SXPluginAdsUtils.getLayoutGravityForPositionCode(7));
        assertTrue(e.getMessage().contains("7"));
    }
}
