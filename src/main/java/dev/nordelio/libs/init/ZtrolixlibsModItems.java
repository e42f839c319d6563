/*
 * Registers one item with default settings in the item registry, under the mod's namespace and the
 * path nordelio_libs_icon.
 */
package dev.nordelio.libs.init;

import dev.nordelio.libs.ZtrolixlibsMod;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ZtrolixlibsModItems {
	public static class_1792 NORDELIO_LIBS_ICON;

	public static void load() {
		// The field stays null until load runs; registration returns the instance it stored, so
		// the field and the registry entry are the same object.
		NORDELIO_LIBS_ICON = class_2378.method_10230(class_7923.field_41178, new class_2960(ZtrolixlibsMod.MODID, "nordelio_libs_icon"),
				new class_1792(new class_1792.class_1793()));
	}
}
