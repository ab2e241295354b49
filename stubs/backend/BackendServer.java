// Backend stand-in: the app's server, a small Jetty HTTP server on a free localhost port that keeps its
// accounts, files, uploads, sessions and chat messages in memory, with socket.io on /socket.io. Tests and the start run it; the app reaches it through the
// "server_url" setting.
package backend;

import com.raldelor.app.data.model.ApiResponse;
import com.raldelor.app.data.model.ChunkResponse;
import com.raldelor.app.data.model.FileInfo;
import com.raldelor.app.data.model.UploadComplete;
import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import javax.servlet.MultipartConfigElement;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;
import org.json.JSONObject;

public final class BackendServer {
    private final Server server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
    private final ServletContextHandler context = new ServletContextHandler();
    private final Map<Integer, StoredFile> files = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final EngineIoServer engineIo = new EngineIoServer();
    /** The chat messages kept, each with the event that sent it under "event". */
    public final List<JSONObject> messages = new CopyOnWriteArrayList<>();
    /** The session ids handed out, in order. */
    public final List<String> sessions = new CopyOnWriteArrayList<>();
    /** The session id that the last request carried, or null. */
    public volatile String lastSession;
    /** Each account's password, by name. */
    public final Map<String, String> accounts = new ConcurrentHashMap<>();
    /** Who signed in on each session. */
    public final Map<String, String> signedIn = new ConcurrentHashMap<>();
    /** The captcha's site key; null when registration asks for no captcha. */
    public volatile String captchaSiteKey;
    /** The most chunk bytes kept at once; a chunk past it is refused. */
    public volatile long capacity = Long.MAX_VALUE;

    private static final class StoredFile {
        final int id;
        final String name;
        final long size;
        final String uploadId;
        final String createdAt = Instant.now().toString();
        final TreeMap<Integer, byte[]> chunks = new TreeMap<>();
        byte[] data;

        StoredFile(int id, String name, long size, String uploadId) {
            this.id = id;
            this.name = name;
            this.size = size;
            this.uploadId = uploadId;
        }

        FileInfo info() {
            return new FileInfo(63, id, name, size, mimeType(name), data != null, createdAt);
        }
    }

    public BackendServer start() throws Exception {
        ServletHolder routes = new ServletHolder(new Routes());
        routes.getRegistration().setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
        context.addServlet(routes, "/*");
        SocketIoNamespace chat = new SocketIoServer(engineIo).namespace("/");
        chat.on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            socket.on("send_message", message -> message(chat, socket, "send_message", message));
            socket.on("send_file_message", message -> message(chat, socket, "send_file_message", message));
        });
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                engineIo.handleRequest(request, response);
            }
        }), "/socket.io/*");
        NativeWebSocketServletContainerInitializer.configure(context,
            (servletContext, config) -> config.addMapping("/socket.io/*", (request, response) -> new JettyWebSocketHandler(engineIo)));
        WebSocketUpgradeFilter.configure(context);
        server.setHandler(context);
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public void stop() throws Exception {
        engineIo.shutdown();
        server.stop();
    }

    /** Keeps a text message with content, or a file message naming a finished file, and sends it to every client as "new_message"; refuses others with "error". */
    private void message(SocketIoNamespace chat, SocketIoSocket socket, String event, Object[] args) {
        JSONObject message = args.length > 0 && args[0] instanceof JSONObject ? (JSONObject) args[0] : null;
        boolean valid = message != null && (event.equals("send_message")
            ? !message.optString("content").isBlank()
            : bytes(message.optInt("file_id", -1)) != null);
        if (!valid) {
            socket.send("error", "Refused " + event);
            return;
        }
        try {
            message.put("event", event);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        messages.add(message);
        chat.broadcast((String) null, "new_message", message);
    }

    /** Keeps a whole file, as a finished upload would; returns its id. */
    public int put(String name, byte[] data) {
        StoredFile file = new StoredFile(nextId.getAndIncrement(), name, data.length, null);
        file.data = data;
        files.put(file.id, file);
        return file.id;
    }

    /** The bytes of a finished file, or null. */
    public byte[] bytes(int id) {
        StoredFile file = files.get(id);
        return file == null ? null : file.data;
    }

    /** A password's score from 0 to 4: eight characters, twelve, letters with digits, and a symbol each add one. */
    static int strength(String password) {
        boolean letters = password.chars().anyMatch(Character::isLetter);
        boolean digits = password.chars().anyMatch(Character::isDigit);
        boolean symbol = password.chars().anyMatch(c -> !Character.isLetterOrDigit(c));
        return (password.length() >= 8 ? 1 : 0) + (password.length() >= 12 ? 1 : 0) + (letters && digits ? 1 : 0) + (symbol ? 1 : 0);
    }

    static String mimeType(String name) {
        String type = URLConnection.guessContentTypeFromName(name);
        return type == null ? "application/octet-stream" : type;
    }

    private long keptChunkBytes() {
        return files.values().stream().flatMap(f -> f.chunks.values().stream()).mapToLong(c -> c.length).sum();
    }

    private final class Routes extends HttpServlet {
        @Override
        protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
            String session = session(request, response);
            String path = request.getPathInfo() == null ? "" : request.getPathInfo();
            boolean post = "POST".equals(request.getMethod());
            if (!post && path.startsWith("/files/download/")) {
                download(path.substring("/files/download/".length()), response);
            } else if (post && path.equals("/files/upload/start")) {
                StoredFile file = new StoredFile(nextId.getAndIncrement(), request.getParameter("filename"),
                    Long.parseLong(request.getParameter("file_size")), request.getParameter("upload_id"));
                files.put(file.id, file);
                reply(response, 200, FileInfo.$serializer.INSTANCE, file.info());
            } else if (post && path.equals("/files/upload/chunk")) {
                chunk(request, response);
            } else if (post && path.equals("/files/upload/complete")) {
                complete(request, response);
            } else if (post && path.equals("/auth/settings")) {
                answer(response, 200, captchaSiteKey != null, captchaSiteKey);
            } else if (post && path.equals("/auth/strength")) {
                answer(response, 200, true, String.valueOf(strength(request.getParameter("password"))));
            } else if (post && path.equals("/auth/register")) {
                register(request, response);
            } else if (post && path.equals("/auth/login")) {
                String name = request.getParameter("username");
                boolean known = request.getParameter("password").equals(accounts.get(name));
                if (known) {
                    signedIn.put(session, name);
                }
                answer(response, known ? 200 : 401, known, known ? "Welcome back, " + name : "Wrong name or password");
            } else {
                response.sendError(404);
            }
        }

        private void register(HttpServletRequest request, HttpServletResponse response) throws IOException {
            String name = request.getParameter("username");
            String token = request.getParameter("captcha_token");
            if (token == null || token.isBlank() || (captchaSiteKey != null && token.equals("mobile-exempt"))) {
                answer(response, 400, false, "The captcha was not solved");
            } else if (name.length() < 3 || request.getParameter("password").length() < 8) {
                answer(response, 400, false, "The name or password is too short");
            } else if (accounts.putIfAbsent(name, request.getParameter("password")) != null) {
                answer(response, 409, false, "The name " + name + " is taken");
            } else {
                answer(response, 200, true, "Welcome, " + request.getParameter("display_name"));
            }
        }

        private String session(HttpServletRequest request, HttpServletResponse response) {
            String id = null;
            for (Cookie cookie : request.getCookies() == null ? new Cookie[0] : request.getCookies()) {
                if (cookie.getName().equals("sid")) {
                    id = cookie.getValue();
                }
            }
            lastSession = id;
            if (id == null || !sessions.contains(id)) {
                id = UUID.randomUUID().toString();
                sessions.add(id);
                Cookie cookie = new Cookie("sid", id);
                cookie.setPath("/");
                cookie.setHttpOnly(true);
                response.addCookie(cookie);
            }
            return id;
        }

        private void download(String id, HttpServletResponse response) throws IOException {
            StoredFile file = id.matches("\\d+") ? files.get(Integer.parseInt(id)) : null;
            if (file == null || file.data == null) {
                response.sendError(404);
                return;
            }
            response.setContentType(mimeType(file.name));
            response.setContentLengthLong(file.data.length);
            response.getOutputStream().write(file.data);
        }

        /** The unfinished upload that the request's file_id and upload_id name, or null. */
        private StoredFile openUpload(HttpServletRequest request) {
            StoredFile file = files.get(Integer.parseInt(request.getParameter("file_id")));
            return file == null || file.data != null || !file.uploadId.equals(request.getParameter("upload_id")) ? null : file;
        }

        private void chunk(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
            int index = Integer.parseInt(request.getParameter("chunk_index"));
            StoredFile file = openUpload(request);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            request.getPart("chunk").getInputStream().transferTo(bytes);
            String error = null;
            synchronized (files) {
                if (file == null) {
                    error = "Unknown upload";
                } else if (keptChunkBytes() + bytes.size() > capacity) {
                    error = "Storage full";
                } else {
                    file.chunks.put(index, bytes.toByteArray());
                }
            }
            long received = file == null ? 0 : file.chunks.values().stream().mapToLong(c -> c.length).sum();
            reply(response, error == null ? 200 : 400, ChunkResponse.$serializer.INSTANCE,
                new ChunkResponse(15, error == null, index, received, error));
        }

        private void complete(HttpServletRequest request, HttpServletResponse response) throws IOException {
            StoredFile file = openUpload(request);
            String error = null;
            ByteArrayOutputStream joined = new ByteArrayOutputStream();
            if (file == null) {
                error = "Unknown upload";
            } else {
                for (byte[] chunk : file.chunks.values()) {
                    joined.write(chunk);
                }
                if (joined.size() != file.size) {
                    error = "Expected " + file.size + " bytes, got " + joined.size();
                }
            }
            if (error != null) {
                reply(response, 400, UploadComplete.$serializer.INSTANCE, new UploadComplete(16, false, null, null, 0, error));
                return;
            }
            file.data = joined.toByteArray();
            file.chunks.clear();
            reply(response, 200, UploadComplete.$serializer.INSTANCE, new UploadComplete(15, true, file.id, file.name, file.size, null));
        }
    }

    static void answer(HttpServletResponse response, int status, boolean success, String message) throws IOException {
        reply(response, status, ApiResponse.Companion.serializer(), new ApiResponse(success, message));
    }

    static void reply(HttpServletResponse response, int status, SerializationStrategy serializer, Object value) throws IOException {
        response.setStatus(status);
        response.setContentType("application/json");
        response.getWriter().write(Json.Default.encodeToString(serializer, value));
    }
}
