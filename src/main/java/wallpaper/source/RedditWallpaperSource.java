/*
 * Reads a subreddit's Atom feed over HTTP and turns its entries into image items for the wallpaper
 * loader. fetchItems picks the subreddit, readFeed streams the feed through a pull parser and
 * gathers each entry's title, author name and content, and toWallpaper keeps an entry only when
 * its content links an image file. A failed request or parse gives back whatever entries were
 * collected before the failure, possibly none, instead of throwing.
 */
package wallpaper.source;

import android.util.Xml;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import app.provider.ServiceProviderKt;
import media.ImageItem;
import media.ImageType;
import media.LoadOptions;
import sources.WallpaperProvider;

/**
 * Wallpapers from a subreddit (the provider's stored identifier, EarthPorn while none is set):
 * the image links of the subreddit's feed. Each post's link is the "[link]" anchor of its content;
 * its size, when the title gives one ("[3840x2160]"), is kept on the RedditWallpaper. Posts that
 * do not link an image file are skipped.
 */
public final class RedditWallpaperSource extends WallpaperProvider {
    /** The feed's path on the server that the setting wallpaper.reddit.server names (reddit's own by default). */
    private static final String FEED_PATH = "/r/%s/.rss";
    /**
     * Used for both the connect and the read timeout, so each phase may take up to 15 seconds.
     */
    private static final int TIMEOUT_MS = 15000;

    @Override
    public String getId() {
        return "eea7a685-d68f-4fb5-b46e-b4897af5413f";
    }

    @Override
    public String getTitle() {
        return PTApplication.getInstance().resolveString(R.string.support_reddit);
    }

    /** The feed is read again after an hour. */
    @Override
    public int getPriority() {
        // 60 × 60 × 1000 = 3,600,000 milliseconds.
        return 3600000;
    }

    @Override
    public String getRootUri() {
        return BackgroundSource.BG_SOURCE_REDDIT_EARTH.getKey();
    }

    @Override
    public List fetchItems(LoadOptions event) {
        // Trimming lets a name stored with spaces, such as " spaceporn ", still form a valid feed
        // path.
        String subreddit = getStoredValue().trim();
        if (subreddit.isEmpty()) {
            subreddit = getRootUri();
        }
        List<ImageItem> items = new ArrayList<>();
        for (RedditWallpaper wallpaper : readFeed(subreddit)) {
            items.add(new ImageItem(wallpaper.uri, ImageType.IMAGE.code, 0, wallpaper.title, wallpaper.author, null, null));
        }
        return items;
    }

    private static List<RedditWallpaper> readFeed(String subreddit) {
        List<RedditWallpaper> result = new ArrayList<>();
        HttpURLConnection connection = null;
        try {
            String url = System.getProperty("wallpaper.reddit.server", "https://www.reddit.com") + String.format(Locale.ROOT, FEED_PATH, URLEncoder.encode(subreddit, "UTF-8"));
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("User-Agent", "android:com.zaldatra.projengmenu (wallpapers)");
            // Any status other than 200 gives an empty list without reading the body; the finally
            // block still disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return result;
            }
            try (InputStream stream = connection.getInputStream()) {
                XmlPullParser parser = Xml.newPullParser();
                // A null encoding lets the parser take the encoding from the document itself.
                parser.setInput(stream, null);
                String title = null;
                String author = null;
                String content = null;
                boolean inEntry = false;
                boolean inAuthor = false;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    // getName is null for text events; the literal-first equals calls below never
                    // throw on that.
                    String name = parser.getName();
                    if (event == XmlPullParser.START_TAG) {
                        if ("entry".equals(name)) {
                            inEntry = true;
                            // Clearing at each entry start keeps a previous entry's values out of
                            // an entry that lacks a title, author or content.
                            title = author = content = null;
                        } else if (inEntry && "author".equals(name)) {
                            inAuthor = true;
                        } else if (inEntry && "title".equals(name)) {
                            // Requiring inEntry skips the feed's own title; nextText leaves the
                            // parser on the closing tag, which the loop then steps past.
                            title = parser.nextText();
                        } else if (inAuthor && "name".equals(name)) {
                            author = parser.nextText();
                        } else if (inEntry && "content".equals(name)) {
                            content = parser.nextText();
                        }
                    } else if (event == XmlPullParser.END_TAG) {
                        if ("author".equals(name)) {
                            inAuthor = false;
                        } else if ("entry".equals(name)) {
                            inEntry = false;
                            // An entry is judged only at its closing tag, once all its children
                            // are read, so their order inside the entry does not matter.
                            RedditWallpaper wallpaper = toWallpaper(title, author, content);
                            if (wallpaper != null) {
                                result.add(wallpaper);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Entries already added to result are kept and returned after the finally block.
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    private static RedditWallpaper toWallpaper(String title, String author, String content) {
        if (content == null) {
            return null;
        }
        Matcher link = ServiceProviderKt.get_REGEX_DOWNLOAD_LINKS().matcher(content);
        if (!link.find()) {
            return null;
        }
        // The feed escapes ampersands inside the HTML content, so "&amp;" in a link is turned back
        // into "&".
        String uri = link.group(1).replace("&amp;", "&");
        String path = uri.toLowerCase(Locale.ROOT);
        // The query is cut off only for the extension test; the stored uri keeps it, so
        // "a.JPG?width=640" is tested as "a.jpg" and accepted.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        if (!(path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".webp"))) {
            return null;
        }
        int width = 0;
        int height = 0;
        if (title != null) {
            Matcher size = ServiceProviderKt.get_REGEX_VIDEO_SIZE().matcher(title);
            if (size.find()) {
                try {
                    width = Integer.parseInt(size.group(1));
                    height = Integer.parseInt(size.group(2));
                } catch (NumberFormatException e) {
                    // A number too large for an int resets both values, so the size is left
                    // unknown rather than half set.
                    width = 0;
                    height = 0;
                }
            }
        }
        return new RedditWallpaper(width, height, uri, title, author);
    }
}
