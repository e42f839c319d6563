/*
 * Builds a class_5321 key from MODID and "nordelio_mods". load() passes it to
 * class_2378.method_39197 together with an item group from the Fabric builder that carries a
 * translation key and an icon supplier.
 */
package dev.nordelio.libs.init;

import dev.nordelio.libs.ZtrolixlibsMod;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ZtrolixlibsModTabs {
	public static class_5321<class_1761> TAB_NORDELIO_MODS = class_5321.method_29179(class_7924.field_44688,
			new class_2960(ZtrolixlibsMod.MODID, "nordelio_mods"));

	public static void load() {
		// The lambda reads NORDELIO_LIBS_ICON only when it is invoked, not during load(), which
		// runs before ZtrolixlibsModItems.load().
		class_2378.method_39197(class_7923.field_44687, TAB_NORDELIO_MODS,
				FabricItemGroup.builder().method_47321(class_2561.method_43471("item_group.ztrolixlibs.nordelio_mods"))
						.method_47320(() -> new class_1799(ZtrolixlibsModItems.NORDELIO_LIBS_ICON)).method_47324());
	}
}
