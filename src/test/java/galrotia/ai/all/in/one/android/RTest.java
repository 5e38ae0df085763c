/*
 * Compiles the resources with aapt into a symbol list, then checks that every public field of each
 * nested class of R appears there as an int entry.
 */
package galrotia.ai.all.in.one.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
    @Test
    public void everyConstantNamesACompiledResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", "target", "--output-text-symbols", "target").inheritIO().start();
        // A nonzero exit fails here, before the symbol file is read.
        assertEquals(0, aapt.waitFor());
        String symbols = Files.readString(Path.of("target/R.txt"));
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + " " + field.getName();
                // The trailing space stops prefix matches, so "drawable icon" cannot pass on
                // "drawable icon_large".
                assertTrue(name, symbols.contains("int " + name + " "));
            }
        }
    }
}
