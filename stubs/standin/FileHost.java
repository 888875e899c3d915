// Stand-in for the app's cloud storage and served files.
package standin;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The upload tokens (api/qiniu/upload/token), the upload host that takes a form upload with one of
 * them (fields "token", "key" when given, "file") and keeps the file, and the files it serves by
 * path: the uploaded ones, the data folder's static/ files and the QR codes of cards and groups
 * (static/otcode/card_&lt;card id&gt;.png, group_&lt;group id&gt;.png), drawn from their web address.
 */
public class FileHost {

    /** Where the kept files are served. */
    private static final String FILE_URL = "http://file.app.example/";
    private static final Pattern CODE = Pattern.compile("static/otcode/(card|group)_(\\d+)\\.png");

    private final Store store;
    private final File dataDir;
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, byte[]> kept = new HashMap<>();

    public FileHost(Store store, File dataDir) {
        this.store = store;
        this.dataDir = dataDir;
    }

    /** QiNiuResult: a new upload token for a logged-in user. */
    public synchronized Map<String, Object> token(Request request) {
        if (store.userOfToken(request.query("token")) == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "Please log in again");
        }
        // Qiniu's own upload tokens join the access key, a signature and the encoded upload policy
        // with colons, and that policy carries a deadline. This stub instead gives a random hex
        // string that never expires while the host runs. It is checked only against the set of
        // tokens handed out here.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return Map.of("token", token);
    }

    /** Keeps the uploaded file: {"key", "url"}, or HTTP 401 {"error"} for a token it did not give. */
    public synchronized void upload(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        Map<String, String> fileNames = new HashMap<>();
        Map<String, byte[]> parts = parts(contentType.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), body, fileNames);
        byte[] token = parts.get("token");
        if (token == null || !tokens.contains(new String(token, StandardCharsets.UTF_8))) {
            send(exchange, 401, "application/json", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (parts.get("file") == null) {
            send(exchange, 400, "application/json", "{\"error\":\"no file\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = fileNames.getOrDefault("file", "");
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8)
                : UUID.randomUUID().toString().replace("-", "") + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        kept.put(key, parts.get("file"));
        String answer = "{\"key\":\"" + key + "\",\"url\":\"" + FILE_URL + key + "\"}";
        send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers the file at the path, or HTTP 404. */
    public void serve(HttpExchange exchange, String path) throws IOException {
        byte[] file;
        synchronized (this) {
            file = kept.get(path);
        }
        Matcher code = CODE.matcher(path);
        File staticFile = new File(dataDir, path).getCanonicalFile();
        if (file == null && code.matches() && ("group".equals(code.group(1)) || store.userOfCard(code.group(2)) != null)) {
            file = qrCode("http://h5.app.example/" + code.group(1) + "/" + code.group(2));
        } else if (file == null && staticFile.isFile() && staticFile.toPath().startsWith(new File(dataDir, "static").getCanonicalFile().toPath())) {
            file = Files.readAllBytes(staticFile.toPath());
        }
        if (file == null) {
            send(exchange, 404, "text/plain", ("No file " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            String type = URLConnection.guessContentTypeFromName(path);
            send(exchange, 200, type == null ? "application/octet-stream" : type, file);
        }
    }

    /** The fields of a multipart/form-data body; the file names of the file fields go in fileNames. */
    private static Map<String, byte[]> parts(String boundary, byte[] body, Map<String, String> fileNames) {
        Map<String, byte[]> parts = new HashMap<>();
        // One char a byte, so that the parts' bytes come back as they were.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0 && !text.startsWith("--", at + delimiter.length())) {
            int start = text.indexOf("\r\n", at) + 2;
            int end = text.indexOf("\r\n" + delimiter, start);
            int headersEnd = text.indexOf("\r\n\r\n", start);
            if (start < 2 || end < 0 || headersEnd < 0 || headersEnd > end) {
                break;
            }
            String headers = text.substring(start, headersEnd);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), text.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1));
                if (fileName.find()) {
                    fileNames.put(name.group(1), fileName.group(1));
                }
            }
            at = end + 2;
        }
        return parts;
    }

    /** A PNG of the QR code of the text, black on white. */
    private static byte[] qrCode(String text) throws IOException {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
