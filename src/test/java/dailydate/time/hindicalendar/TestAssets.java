/*
 * replace writes one text asset into a temporary zip under the assets/ folder and adds it as an
 * extra asset path, after first capturing the app's asset set. restore puts that captured set back
 * and clears it, so a later replace captures again. read parses an asset as one UTF-8 JSON object.
 */
package dailydate.time.hindicalendar;

import android.content.res.ApkAssets;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Puts a test's own asset over the app's, and the app's back afterwards. */
final class TestAssets {

    private static ApkAssets[] appAssets;

    static JSONObject read(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static void replace(String name, String text) throws Exception {
        File zip = File.createTempFile("assets", ".zip");
        zip.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("assets/" + name));
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Captured only on the first replace, so several replacements before restore still return
        // to the app's own assets.
        if (appAssets == null) {
            appAssets = assets.getApkAssets();
        }
        assets.addAssetPath(zip.getAbsolutePath());
    }

    static void restore() {
        if (appAssets != null) {
            RuntimeEnvironment.getApplication().getAssets().setApkAssets(appAssets, true);
            appAssets = null;
        }
    }
}
