package net.minecraft.client.main;

import com.ralterio.RalteRioClient;
import com.ralterio.mixin.GameRendererMixin;
import com.ralterio.mixin.WorldRendererMixin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.class_310;
import net.minecraft.class_5498;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.joml.Matrix4f;

/**
 * Stand-in for the game and its loader: starts the mod, then draws a frame per argument: r the
 * player uses riptide, - it does not, n no player; 3 switches to third person.
 */
public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        new RalteRioClient().onInitializeClient();
        class_310 client = class_310.method_1551();
        for (String arg : args) {
            if (arg.equals("3")) {
                client.field_1690.perspective = class_5498.THIRD_PERSON;
                continue;
            }
            client.field_1724 = arg.equals("n") ? null : new class_746(arg.equals("r"));
            Matrix4f view = renderFrame(client);
            double turned = Math.toDegrees(Math.atan2(view.m01(), view.m00()));
            System.out.printf("%s: angle %.1f, view turned %.1f%n", arg, RalteRioClient.getRollAngle(), turned);
        }
    }

    /** Calls the mixins' handlers as Mixin injects them; returns the view matrix render was given. */
    public static Matrix4f renderFrame(class_310 client) throws ReflectiveOperationException {
        GameRendererMixin gameRenderer = new GameRendererMixin();
        Field field = GameRendererMixin.class.getDeclaredField("field_4015");
        field.setAccessible(true);
        field.set(gameRenderer, client);
        class_9779 tickCounter = ignoreFreeze -> 0.0f;
        inject(gameRenderer, "onRenderWorldHead", tickCounter, null);
        Matrix4f positionMatrix = new Matrix4f();
        inject(new WorldRendererMixin(), "onRenderHead", null, tickCounter, true, null, null, positionMatrix, null, null);
        return positionMatrix;
    }

    private static void inject(Object mixin, String handler, Object... args) throws ReflectiveOperationException {
        for (Method method : mixin.getClass().getDeclaredMethods()) {
            if (method.getName().equals(handler)) {
                method.setAccessible(true);
                method.invoke(mixin, args);
            }
        }
    }
}
