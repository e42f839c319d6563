// Stand-in for Fabric Loader: runs fabric.mod.json's `main` entrypoints, prints what they registered.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_7923;

public class StandInLoader {
	public static void main(String[] args) throws Exception {
		System.setProperty("log4j2.level", "INFO");
		start();
		class_7923.field_44687.entries.forEach((id, group) -> System.out.println("item group " + id + ", title "
				+ group.title().key() + ", icon " + class_7923.field_41178.idOf(group.icon().get().item())));
		class_7923.field_41178.entries.keySet().forEach(id -> System.out.println("item " + id));
	}

	public static void start() throws Exception {
		try (Reader json = new InputStreamReader(StandInLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			// Only the main list is run, each entry taken as a class name with a public
			// no-argument constructor; Fabric Loader accepts more forms.
			for (JsonElement main : JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
				((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
	}
}
