/*
 * Fabric calls onInitialize once as the mod's entry point. It logs a line and then loads tabs,
 * items, procedures, commands, menus and server key mappings in that order.
 */
package dev.nordelio.libs;

import dev.nordelio.libs.init.ZtrolixlibsModCommands;
import dev.nordelio.libs.init.ZtrolixlibsModItems;
import dev.nordelio.libs.init.ZtrolixlibsModKeyMappingsServer;
import dev.nordelio.libs.init.ZtrolixlibsModMenus;
import dev.nordelio.libs.init.ZtrolixlibsModProcedures;
import dev.nordelio.libs.init.ZtrolixlibsModTabs;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ZtrolixlibsMod implements ModInitializer {
	public static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Namespace of the tab key built in ZtrolixlibsModTabs.
	 */
	public static final String MODID = "ztrolixlibs";

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing ZtrolixlibsMod");

		// Tabs load before items; this works because the tab's icon supplier reads the item field
		// only when called.
		ZtrolixlibsModTabs.load();
		ZtrolixlibsModItems.load();
		ZtrolixlibsModProcedures.load();
		ZtrolixlibsModCommands.load();
		ZtrolixlibsModMenus.load();
		ZtrolixlibsModKeyMappingsServer.serverLoad();
	}
}
