/*
 * Checks that starting the loader registers the ztrolixlibs:nordelio_mods tab, that its title key
 * appears in the English lang file, and that its icon's item is registered as
 * ztrolixlibs:nordelio_libs_icon.
 */
package dev.nordelio.libs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1761;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ZtrolixlibsModTest {
	@Test
	void startFromFabricModJsonRegistersTheTabWithItsItemAsIcon() throws Exception {
		// Runs before the lookups below, which expect the tab and item to be registered already.
		StandInLoader.start();

		class_1761 tab = class_7923.field_44687.entries.get(new class_2960("ztrolixlibs", "nordelio_mods"));
		assertEquals("item_group.ztrolixlibs.nordelio_mods", tab.title().key());
		// The key is matched with its quotes, so a longer key that merely contains it does not
		// pass.
		assertTrue(new String(getClass().getResourceAsStream("/assets/ztrolixlibs/lang/en_us.json").readAllBytes()).contains("\"" + tab.title().key() + "\""));
		assertEquals(new class_2960("ztrolixlibs", "nordelio_libs_icon"), class_7923.field_41178.idOf(tab.icon().get().item()));
	}
}
