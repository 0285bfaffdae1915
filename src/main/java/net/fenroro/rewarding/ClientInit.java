/*
 * Registers a client-only item tooltip callback that appends a styled "Shift+Rightclick to
 * withdraw XP" line to stacks matching class_1802.field_8469.
 */
package net.fenroro.rewarding;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ItemTooltipCallback.EVENT.register((stack, context, lines) -> {
			// Other stacks keep their lines unchanged; a matching stack gets the hint appended
			// after the lines already present.
			if (stack.method_31574(class_1802.field_8469)) {
				lines.add(class_2561.method_43470("Shift+Rightclick to withdraw XP").method_27692(class_124.field_1060));
			}
		});
	}
}
