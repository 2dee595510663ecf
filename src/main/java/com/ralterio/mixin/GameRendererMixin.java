/*
 * Advances the shared roll angle once per world render: at the start of renderWorld it reads
 * whether the player is riptiding and passes that to RalteRioClient.updateAndGetRollAngle, which
 * steps or recovers the static angle.
 */
package com.ralterio.mixin;

import com.ralterio.RalteRioClient;

import net.minecraft.class_310;
import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public class GameRendererMixin {

    @Shadow
    @Final
    class_310 field_4015;

    @Inject(at = @At("HEAD"), method = "renderWorld")
    private void onRenderWorldHead(class_9779 tickCounter, CallbackInfo ci) {
        // When field_1724 is null the update is skipped, so the angle keeps its last value.
        if (field_4015.field_1724 != null) {
            boolean isRiptiding = field_4015.field_1724.method_6123();
            // Update the roll angle before rendering
            RalteRioClient.updateAndGetRollAngle(isRiptiding, tickCounter.method_60637(false));
        }
    }
}
