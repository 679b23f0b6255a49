/*
 * Part of the local stand-in for the shop backend (not the real platform): the app's version check
 * against the version the shop last published. The install package of a published
 * version is served from the stand-in's /static/ files.
 */
package standin.server;

import static standin.server.Json.obj;

import java.util.function.BiConsumer;

final class AppVersionApi {

    private AppVersionApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        on.accept(Api.T + "/v1/app_version/get_app_version", r -> {
            String running = Api.appVersion();
            if (shop.publishedVersion == null) {
                return obj("current_version", running, "lowest_version", running, "current_version_type", 0,
                        "current_version_content", "", "current_version_download_url", "");
            }
            String v = shop.publishedVersion;
            return obj("current_version", v, "lowest_version", shop.publishedForced ? v : running,
                    "current_version_type", shop.publishedForced ? 2 : 1,
                    "current_version_content", "<b>" + v + "</b> 新版本已发布",
                    "current_version_download_url", apk(base, v));
        });
        // The older check: the version the app sends against the published one.
        on.accept("/v5.0.8/index/main/update_version", r -> {
            String v = shop.publishedVersion;
            if (v == null || v.equals(r.get("app_version"))) return obj("update_type", "none", "message", "", "update_url", "");
            return obj("update_type", "update_app", "message", "<b>" + v + "</b> 新版本已发布", "update_url", apk(base, v));
        });
    }

    private static String apk(String base, String version) {
        return base + "/static/tapin-" + version + ".apk";
    }
}
