/*
 * Checks that the compiled R class matches what aapt generates: runs aapt package on the manifest
 * and resources to write target/R.java, then searches that text for each field's name and id.
 */
package com.calnolin.games.minetest5;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class RTest {
	@Test
	public void aaptGivesEveryResourceItsId() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
				"-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start();
		assertTrue(aapt.waitFor() == 0);
		String made = new String(Files.readAllBytes(Paths.get("target/R.java")), "UTF-8");
		for (Class<?> type : R.class.getClasses()) {
			if (type == R.styleable.class) continue;
			for (Field field : type.getFields()) {
				// %08x pads to eight hex digits, so a field icon holding 255 must appear as "
				// icon=0x000000ff;".
				String entry = String.format(" %s=0x%08x;", field.getName(), field.getInt(null));
				assertTrue(field.getName(), made.contains(entry));
			}
		}
	}
}
