// A stand-in for the app's config server, which can't be had here: a small HTTP server on this
// machine that answers every GET with the first line of one config file (LarmClock reads only the
// first line). The file is read at each request, so it may change while the server runs; a missing
// file answers 404, which the app takes as no config.
// Run: java stubs/ConfigServer.java [port] [file]   (defaults: 8080 and stubs/config.json)
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public final class ConfigServer {
    private ConfigServer() {}

    /** Starts serving file on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = new byte[0];
            int status = 404;
            if (Files.isRegularFile(file)) {
                List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
                body = (lines.isEmpty() ? "" : lines.get(0)).getBytes(StandardCharsets.UTF_8);
                status = 200;
            }
            System.out.println("ConfigServer: " + exchange.getRequestURI() + " -> " + status);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/config.json");
        HttpServer server = start(port, file);
        System.out.println("ConfigServer: http://localhost:" + server.getAddress().getPort() + "/ serves " + file);
    }
}
