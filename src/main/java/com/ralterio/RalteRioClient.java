package com.ralterio;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RalteRioClient implements ClientModInitializer {
    public static final String MOD_ID = "riptide-roll";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static float rollAngle = 0.0f;
    private static boolean wasRiptiding = false;
    private static int riptideTicks = 0;

    // Roll speed: degrees added on each update while riptiding
    public static final float ROLL_SPEED = 10.0f;

    // How fast to recover when stopping
    public static final float RECOVERY_SPEED = 30.0f;

    @Override
    public void onInitializeClient() {
        LOGGER.info("Riptide Roll mod initialized!");
    }

    /**
     * Called once per rendered frame, so ROLL_SPEED and RECOVERY_SPEED are degrees per frame. The
     * angle always stays in the range 0 to just under 360.
     */
    public static float updateAndGetRollAngle(boolean isRiptiding, float tickDelta) {
        if (isRiptiding) {
            // Actively spinning - increment roll angle
            rollAngle += ROLL_SPEED;
            riptideTicks++;

            // Keep angle in reasonable bounds (wrap around after a full rotation)
            while (rollAngle >= 360.0f) {
                rollAngle -= 360.0f;
            }
        } else if (wasRiptiding || rollAngle != 0.0f) {
            // Recently stopped or recovering - finish the spin back to 0
            if (rollAngle > 0.1f) {
                // Complete the rotation or snap back
                rollAngle += RECOVERY_SPEED;

                // After the spin stops, the angle keeps turning forward until it passes 360
                // instead of turning back. For example, 200 goes 230, 260 … 350, then 380, which
                // snaps to 0 after six calls.
                if (rollAngle >= 360.0f) {
                    // Completed full rotation, snap to 0
                    rollAngle = 0.0f;
                }
            } else {
                rollAngle = 0.0f;
            }
            riptideTicks = 0;
        }

        // Stored after the update so the next call can tell that a spin has just ended.
        wasRiptiding = isRiptiding;
        return rollAngle;
    }

    public static float getRollAngle() {
        return rollAngle;
    }
}
