// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the HTTP downloader, which opens the connection of a download.
package netclient;

import fetchcore.DownloadRequest;
import network.NetworkConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class NetworkClientFactory {
    public final NetworkConfig config;

    public NetworkClientFactory(NetworkConfig config) {
        this.config = config;
    }

    /** Opens a GET for the download with its headers; the caller reads and disconnects it. */
    public HttpURLConnection open(DownloadRequest download) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(download.url).openConnection();
        connection.setRequestMethod("GET");
        connection.setConnectTimeout(config.connectTimeoutMillis);
        connection.setReadTimeout(config.readTimeoutMillis);
        connection.setInstanceFollowRedirects(config.followRedirects);
        for (Map.Entry<String, String> header : download.headers.entrySet()) {
            connection.addRequestProperty(header.getKey(), header.getValue());
        }
        return connection;
    }
}
