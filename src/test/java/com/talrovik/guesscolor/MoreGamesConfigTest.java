/*
 * Serves a temporary XML config from a local more-games server and points the JVM's HTTP proxy
 * port at it. It then runs MoreGamesInterface.init and waits for the stored target URL to leave
 * its default. An entry whose forApp matches the app's name in any letter case wins over the
 * common moreGamesUrl. Entries for other apps leave only the common URL, and with no server the
 * default stays.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;

import moregames.MoreGamesServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesConfigTest {

	private static final String DEFAULT_URL = "http://www.studio.example/moregames/html/index.html";
	private HttpServer server;

	/** Waits (in real time: the fetch runs on its own thread) until the stored URL changes. */
	static String awaitTargetUrlChange(Context pContext) throws InterruptedException {
		// Polls at most 200 times, 25 ms apart, about 5 seconds in all. If the URL never changes,
		// the default is returned and the caller's assertEquals fails showing it.
		for (int i = 0; i < 200 && DEFAULT_URL.equals(MoreGamesInterface.getMoreGamesTargetUrl(pContext)); i++)
			Thread.sleep(25);
		return MoreGamesInterface.getMoreGamesTargetUrl(pContext);
	}

	private String fetchWith(String pEntries) throws Exception {
		Path config = Files.createTempFile("index", ".xml");
		Files.writeString(config, "<root><moreGamesUrl value=\"http://common.example/games\"/>" + pEntries + "</root>");
		// Port 0 lets the system choose a free port, which is read back from the server's address
		// for the proxy setting.
		server = MoreGamesServer.start(0, config);
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		// Waits out any fetch still flagged as running, so that init below starts a new one
		// against this server.
		while (MoreGamesInterface.isAsynkTaskExecuting)
			Thread.sleep(10);
		MoreGamesInterface.init(RuntimeEnvironment.getApplication());
		return awaitTargetUrlChange(RuntimeEnvironment.getApplication());
	}

	@After
	public void stopServer() {
		if (server != null)
			server.stop(0);
	}

	@Test
	public void theAppsOwnEntryMatchesItsNameInAnyCase() throws Exception {
		assertEquals("http://specific.example/gc", fetchWith("<appSpecificMoreGamesUrl forApp=\"Other Game\" value=\"http://specific.example/other\"/>"
				+ "<appSpecificMoreGamesUrl forApp=\"GUESS color\" value=\"http://specific.example/gc\"/>"));
	}

	@Test
	public void entriesForOtherAppsOnlyGiveTheCommonUrl() throws Exception {
		assertEquals("http://common.example/games", fetchWith("<appSpecificMoreGamesUrl forApp=\"Other Game\" value=\"http://specific.example/other\"/>"));
	}

	@Test
	public void withNoServerTheDefaultUrlStays() throws Exception {
		MoreGamesInterface.init(RuntimeEnvironment.getApplication());
		// Success here is the URL not changing, so the test sleeps a fixed second instead of
		// polling for a change.
		Thread.sleep(1000);
		assertEquals(DEFAULT_URL, MoreGamesInterface.getMoreGamesTargetUrl(RuntimeEnvironment.getApplication()));
	}
}
