/*
 * Checks the splash screen's font step: SplashActivity fetches each of the four font files through
 * DownloadFontService into a cache directory, then starts LoginActivity. The first test compares
 * each cached file byte for byte with the served copy and loads it through FontLoader. The second
 * points the app at a StubServer over an empty directory and still expects the login screen, with
 * no font file cached. tearDown stops that second server and restores the API URL system property.
 */
package com.telrorex.renewal.ui.splash;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.common.FontLoader;
import com.telrorex.renewal.data.services.DownloadFontService;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.stub.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The splash downloads the fonts that main/constant_data names through DownloadFontService and
 * goes on when the download completes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
// Legacy graphics makes a Typeface from any path, so checkFontExist would never see a missing font.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontDownloadTest {
    /**
     * The four names requested as /fonts/ plus the name, looked for in the cache directory and, in
     * the first test, compared with the files under stubs/backend/fonts.
     */
    private static final String[] FONTS = {"ja_bold.ttf", "ja_regular.ttf", "eng_bold.ttf", "eng_regular.ttf"};
    private StubServer stub;
    /**
     * Set only by the failing-download test; tearDown uses null to tell whether anything needs
     * undoing.
     */
    private StubServer fontless;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        stub.clearRequests();
    }

    @After
    public void tearDown() {
        if (fontless != null) {
            fontless.stop();
            // Points the app back at the shared stub after the failing test switched the property.
            System.setProperty("telrorex.api.url", stub.getBaseUrl());
        }
    }

    @Test
    public void splashDownloadsTheFontsThenGoesOn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        waitFor(() -> nextStarted(splash) != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        Context context = RuntimeEnvironment.getApplication();
        File fontDir = new File(context.getCacheDir(), DownloadFontService.FONT_DIRECTORY);
        for (String font : FONTS) {
            // Each font is fetched by its own GET.
            assertTrue(stub.requests().contains("GET /fonts/" + font));
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/fonts", font)),
                    Files.readAllBytes(new File(fontDir, font).toPath()));
            // FontLoader is given the name with a leading slash.
            assertNotNull(FontLoader.getInstance().getTypeface(context, "/" + font));
        }
    }

    @Test
    public void failedDownloadStillGoesOnWithoutFonts() throws Exception {
        // A second server over an empty temporary directory, so it has no font to serve.
        fontless = new StubServer(0, Files.createTempDirectory("no-fonts")).start();
        // Set before the splash is built, so the app sends its requests to this server.
        System.setProperty("telrorex.api.url", fontless.getBaseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        waitFor(() -> nextStarted(splash) != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // Only the first font's request is required here, not all four.
        assertTrue(fontless.requests().contains("GET /fonts/ja_bold.ttf"));
        File fontDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), DownloadFontService.FONT_DIRECTORY);
        for (String font : FONTS) {
            // No file is left in the cache for any of the four fonts.
            assertFalse(new File(fontDir, font).exists());
        }
    }
}
