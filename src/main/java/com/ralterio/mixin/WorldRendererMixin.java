/*
 * Rolls the view by the stored angle: at the start of render it reads the angle kept in
 * RalteRioClient and rotates the position matrix about Z, only in first person. It never changes
 * the angle; GameRendererMixin advances it.
 */
package com.ralterio.mixin;

import com.ralterio.RalteRioClient;

import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_757;
import net.minecraft.class_761;
import net.minecraft.class_9779;
import net.minecraft.class_9922;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public class WorldRendererMixin {

    @Inject(at = @At("HEAD"), method = "render")
    private void onRenderHead(class_9922 allocator, class_9779 tickCounter, boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer, Matrix4f positionMatrix, Matrix4f projectionMatrix, CallbackInfo ci) {
            class_310 client = class_310.method_1551();

            // Only roll the view in first person
            if (client.field_1690.method_31044().method_31034()) {
                float rollAngle = RalteRioClient.getRollAngle();

                if (rollAngle != 0.0f) {
                    // rotateLocalZ premultiplies, so the roll is applied after the transform
                    // already held in the matrix; for example, 90 degrees becomes about 1.571
                    // radians.
                    positionMatrix.rotateLocalZ((float) Math.toRadians(rollAngle));
                }
            }
    }
}
