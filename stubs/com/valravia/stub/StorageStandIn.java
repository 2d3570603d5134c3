// Stand-in for the object storage (Amazon S3, where Cheerful_OSSUtils uploads with the AWS SDK's TransferUtility): a local HTTPS server keeping the objects.
package com.valravia.stub;

import com.amazonaws.regions.RegionUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Listens on a free port of this machine's loopback address, over HTTPS as the SDK always speaks to
 * S3 (a certificate for localhost made here with keytool, which HttpsURLConnection's default socket
 * factory, used by the SDK and the image loader, is told to trust). It points the SDK at itself by
 * the SDK's regions file setting "com.amazonaws.regions.RegionUtils.fileOverride": a regions file
 * whose region REGION has localhost:port as its S3 endpoint. The setting "cheerful.storageUrl" is
 * the address of its objects (https://localhost:port).
 * <p>
 * The upload config that the backend stand-in's data file answers (v.ms.upload) names REGION and a
 * bucket; a bucket whose name is no DNS name (e.g. with "_") keeps the SDK on path-style addresses,
 * /bucket/key. PUT stores the body (an aws-chunked one unchunked) and answers its MD5 as the ETag,
 * which the SDK checks, printing a line "== storage PUT path (n bytes)"; GET answers the object
 * stored at the path, else 404.
 */
public final class StorageStandIn implements Closeable {

    public static final String REGION = "cheerful-stand-in";
    public static final String REGIONS_SETTING = "com.amazonaws.regions.RegionUtils.fileOverride";
    public static final String URL_SETTING = "cheerful.storageUrl";

    private static SSLContext ssl;

    private final HttpsServer server;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private StorageStandIn() throws Exception {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl()));
        server.createContext("/", this::handle);
        server.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl().getSocketFactory());
        String host = "localhost:" + server.getAddress().getPort();
        File regions = File.createTempFile("regions", ".xml");
        regions.deleteOnExit();
        Files.write(regions.toPath(), ("<XmlFile><Regions><Region><Name>" + REGION + "</Name><Endpoint><ServiceName>s3"
                + "</ServiceName><Http>false</Http><Https>true</Https><Hostname>" + host
                + "</Hostname></Endpoint></Region></Regions></XmlFile>").getBytes(StandardCharsets.UTF_8));
        System.setProperty(REGIONS_SETTING, regions.getPath());
        System.setProperty(URL_SETTING, "https://" + host);
        RegionUtils.init();
    }

    /** Starts a stand-in and points the SDK's regions and the setting "cheerful.storageUrl" at it. */
    public static StorageStandIn start() throws Exception {
        return new StorageStandIn();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The TLS context of a key pair made once per process, its certificate the only one trusted. */
    private static synchronized SSLContext ssl() throws Exception {
        if (ssl != null) return ssl;
        File keyFile = File.createTempFile("storage", ".p12");
        keyFile.delete();
        keyFile.deleteOnExit();
        char[] secret = "secret".toCharArray();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "s3", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost", "-validity", "2", "-storetype", "PKCS12", "-keystore", keyFile.getPath(),
                "-storepass", "secret", "-keypass", "secret").redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyFile)) {
            keys.load(in, secret);
        }
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(keys, secret);
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tm.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        ssl = context;
        return ssl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("PUT".equals(exchange.getRequestMethod())) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
            if (sha != null && sha.startsWith("STREAMING")) body = unchunk(body);
            objects.put(path, body);
            System.out.println("== storage PUT " + path + " (" + body.length + " bytes)");
            StringBuilder md5 = new StringBuilder();
            try {
                for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02x", b));
            } catch (NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().add("ETag", "\"" + md5 + "\"");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        byte[] object = objects.get(path);
        if (object == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, object.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(object);
        }
    }

    /** The payload of an aws-chunked body ("size;chunk-signature=...\r\n data \r\n" ... "0;..."). */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < body.length) {
            int end = i;
            while (body[end] != '\r') end++;
            int size = Integer.parseInt(new String(body, i, end - i, StandardCharsets.US_ASCII).split(";")[0], 16);
            if (size == 0) break;
            out.write(body, end + 2, size);
            i = end + 2 + size + 2;
        }
        return out.toByteArray();
    }
}
