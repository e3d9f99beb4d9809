/*
 * Stand-in for the home-ads server: serves this folder, stubs/ads (home_ads.txt, pairs of package and count, and a
 * "<package>.png" for each package it lists but the game's own), over HTTP on loopback, on a free port.
 */
package ads;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class AdServer {
	private static String sBaseUrl;

	/**
	 * Starts the server once and gives its base address, ending in "/".
	 */
	public static synchronized String start() throws IOException {
		if (sBaseUrl == null) {
			final Path folder = Paths.get("stubs", "ads").toAbsolutePath();
			final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", exchange -> {
				final Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
				if (file.startsWith(folder) && Files.isRegularFile(file)) {
					final byte[] body = Files.readAllBytes(file);
					exchange.sendResponseHeaders(200, body.length);
					try (OutputStream out = exchange.getResponseBody()) {
						out.write(body);
					}
				} else {
					exchange.sendResponseHeaders(404, -1);
				}
				exchange.close();
			});
			server.start();
			sBaseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
		}
		return sBaseUrl;
	}
}
