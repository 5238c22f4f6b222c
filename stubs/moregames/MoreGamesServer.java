package moregames;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Replacement for the studio's more-games config server, which can't be had here: a plain HTTP
 * server on this machine's loopback that serves /moregames/html/index.xml from a config file
 * (stubs/moregames/index.xml unless another is given). The app reaches it through the JVM's proxy
 * settings (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so the URL in its code stays.
 * Start it on its own with: java stubs/moregames/MoreGamesServer.java PORT [CONFIG]
 */
public final class MoreGamesServer {

	public static final String CONFIG_PATH = "/moregames/html/index.xml";

	public static HttpServer start(int pPort, final Path pConfig) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), pPort), 0);
		server.createContext(CONFIG_PATH, exchange -> {
			byte[] body = Files.readAllBytes(pConfig);
			exchange.getResponseHeaders().set("Content-Type", "application/xml");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] pArgs) throws IOException {
		Path config = Paths.get(pArgs.length > 1 ? pArgs[1] : "stubs/moregames/index.xml");
		start(Integer.parseInt(pArgs[0]), config);
		System.out.println("More-games config server on 127.0.0.1:" + pArgs[0] + " serving " + config);
	}
}
