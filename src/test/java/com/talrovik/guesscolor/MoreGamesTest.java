/*
 * Runs the more-games path end to end. The config server serves stubs/moregames/index.xml through
 * the proxy port, and launching the game must store this app's own URL. A tap on the menu's
 * more-games item must then start exactly one ACTION_VIEW activity for that URL.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.talrovik.guesscolor.Managers.ResourcesManager;

import java.nio.file.Paths;

import moregames.MoreGamesServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {

	private HttpServer server;

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void moreGamesOpensThisAppsUrlFromTheConfigServer() throws Exception {
		server = MoreGamesServer.start(0, Paths.get("stubs/moregames/index.xml"));
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		GameDriver game = GameDriver.launch();
		String url = MoreGamesConfigTest.awaitTargetUrlChange(game.activity);
		assertEquals("http://www.studio.example/moregames/html/guesscolor.html", url);
		game.tap(GameDriver.find(MainMenuScene.menuChildScene, ResourcesManager.getInstance().moreGamesTextureRegion));
		Intent intent = game.nextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
		// A second call returning null checks that the tap started no further activity.
		assertNull(game.nextStartedActivity());
	}
}
