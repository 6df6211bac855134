package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The server stand-in's endpoints of one area (see StubServer): the public site's banners (table "banners") and
 * news (table "articles"), both bare JSON arrays with the site's PascalCase keys.
 */
class Home {

    /** Articles per page of /api/Article/{page}; pages start at 0. */
    static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        s.on("/api/Hero", r -> s.table("banners"));
        s.on("/api/Article/", r -> {
            JsonArray page = new JsonArray();
            int n;
            try {
                n = Integer.parseInt(r.path.substring("/api/Article/".length()));
            } catch (NumberFormatException e) {
                return page;
            }
            List<JsonElement> articles = new ArrayList<>();
            s.table("articles").forEach(articles::add);
            articles.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get("CTime").getAsString()).reversed());
            for (int i = n * PAGE_SIZE; n >= 0 && i < articles.size() && i < (n + 1) * PAGE_SIZE; i++) {
                page.add(articles.get(i));
            }
            return page;
        });
    }
}
