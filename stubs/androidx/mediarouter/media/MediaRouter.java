// Stands in for androidx.mediarouter's MediaRouter: a small layer over the platform's
// android.media.MediaRouter, for live audio routes, with the members this app calls.
package androidx.mediarouter.media;

import android.content.Context;

public final class MediaRouter {

  private final android.media.MediaRouter router;

  private MediaRouter(android.media.MediaRouter router) {
    this.router = router;
  }

  public static MediaRouter getInstance(Context context) {
    return new MediaRouter(
        (android.media.MediaRouter) context.getSystemService(Context.MEDIA_ROUTER_SERVICE));
  }

  public RouteInfo getSelectedRoute() {
    return new RouteInfo(router, router.getSelectedRoute(android.media.MediaRouter.ROUTE_TYPE_LIVE_AUDIO));
  }

  public void selectRoute(RouteInfo route) {
    router.selectRoute(android.media.MediaRouter.ROUTE_TYPE_LIVE_AUDIO, route.route);
  }

  /**
   * The androidx addCallback takes a MediaRouteSelector; this one takes none and hears only live
   * audio routes.
   */
  public void addCallback(final Callback callback) {
    router.addCallback(
        android.media.MediaRouter.ROUTE_TYPE_LIVE_AUDIO,
        new android.media.MediaRouter.SimpleCallback() {
          @Override
          public void onRouteSelected(android.media.MediaRouter r, int type, android.media.MediaRouter.RouteInfo info) {
            callback.onRouteSelected(MediaRouter.this, new RouteInfo(router, info));
          }

          @Override
          public void onRouteUnselected(android.media.MediaRouter r, int type, android.media.MediaRouter.RouteInfo info) {
            callback.onRouteUnselected(MediaRouter.this, new RouteInfo(router, info));
          }

          @Override
          public void onRouteChanged(android.media.MediaRouter r, android.media.MediaRouter.RouteInfo info) {
            callback.onRouteChanged(MediaRouter.this, new RouteInfo(router, info));
          }
        });
  }

  /**
   * These methods are abstract here, whereas the androidx Callback methods do nothing by default.
   */
  public abstract static class Callback {
    public abstract void onRouteSelected(MediaRouter router, RouteInfo route);

    public abstract void onRouteUnselected(MediaRouter router, RouteInfo route);

    public abstract void onRouteChanged(MediaRouter router, RouteInfo route);
  }

  public static final class RouteInfo {
    public static final int DEVICE_TYPE_BLUETOOTH = android.media.MediaRouter.RouteInfo.DEVICE_TYPE_BLUETOOTH;

    private final android.media.MediaRouter router;
    private final android.media.MediaRouter.RouteInfo route;

    RouteInfo(android.media.MediaRouter router, android.media.MediaRouter.RouteInfo route) {
      this.router = router;
      this.route = route;
    }

    public String getName() {
      return String.valueOf(route.getName());
    }

    public boolean isDefault() {
      return route == router.getDefaultRoute();
    }

    public int getDeviceType() {
      return route.getDeviceType();
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof RouteInfo && ((RouteInfo) other).route == route;
    }

    @Override
    public int hashCode() {
      return route.hashCode();
    }
  }
}
