/*
 * Tests the riptide roll mod by driving frames through Main.renderFrame, which calls the mixin
 * handlers, then checking the roll angle RalteRioClient reports and the view matrix given to
 * rendering. The angle is static state shared by all tests, so each test first spins it back to
 * zero and restores first person.
 */
package com.ralterio;

import net.minecraft.class_310;
import net.minecraft.class_5498;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

import org.joml.Matrix4f;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mod's jobs, through the stand-in game's frames. */
public class RiptideRollTest {
    private final class_310 client = class_310.method_1551();

    @Before
    public void finishEarlierSpin() {
        // Calls with riptide off move a leftover angle on until it reads zero; without this loop
        // an earlier test's angle would carry into the next one.
        while (RalteRioClient.updateAndGetRollAngle(false, 0.0f) != 0.0f) {
        }
        client.field_1690.perspective = class_5498.FIRST_PERSON;
    }

    @Test
    public void modFilesRegisterEntrypointAndMixins() throws Exception {
        String mod = read("/fabric.mod.json");
        String mixins = read("/riptide-roll.mixins.json");
        assertTrue(mod.contains("[\"com.ralterio.RalteRioClient\"]") && mod.contains("[\"riptide-roll.mixins.json\"]"));
        assertTrue(mixins.contains("\"com.ralterio.mixin\"") && mixins.contains("[\"GameRendererMixin\", \"WorldRendererMixin\"]"));
    }

    @Test
    public void riptideRollsViewWrapsAndRecoversToZero() throws Exception {
        client.field_1724 = new class_746(true);
        // After 39 riptide frames the angle reads exactly 30, and the view is rotated about Z by
        // 30 degrees.
        for (int frame = 1; frame < 39; frame++) {
            Main.renderFrame(client);
        }
        Matrix4f view = Main.renderFrame(client);
        assertEquals(30.0f, RalteRioClient.getRollAngle(), 0.0f);
        assertTrue(view.equals(new Matrix4f().rotateZ((float) Math.toRadians(30.0)), 1e-6f));

        client.field_1724 = new class_746(false);
        // With riptide off the angle keeps climbing by 30 a frame through 330; the next frame
        // wraps it to 0 and leaves the view unrotated.
        for (float angle = 60.0f; angle < 360.0f; angle += 30.0f) {
            Main.renderFrame(client);
            assertEquals(angle, RalteRioClient.getRollAngle(), 0.0f);
        }
        assertEquals(new Matrix4f(), Main.renderFrame(client));
        assertEquals(0.0f, RalteRioClient.getRollAngle(), 0.0f);
    }

    @Test
    public void thirdPersonLeavesViewAndMissingPlayerKeepsAngle() throws Exception {
        client.field_1690.perspective = class_5498.THIRD_PERSON;
        client.field_1724 = new class_746(true);
        // In third person the view stays identity, though the angle still moves to 10.
        assertEquals(new Matrix4f(), Main.renderFrame(client));
        assertEquals(10.0f, RalteRioClient.getRollAngle(), 0.0f);

        // A frame with no player leaves the angle where it was.
        client.field_1724 = null;
        Main.renderFrame(client);
        assertEquals(10.0f, RalteRioClient.getRollAngle(), 0.0f);
    }

    private String read(String name) throws Exception {
        return new String(getClass().getResourceAsStream(name).readAllBytes());
    }
}
