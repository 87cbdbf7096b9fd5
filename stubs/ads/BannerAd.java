// Stands in for the ad banner that screen states carry; no ad service is rebuilt here.
package ads;

/**
 * The one banner. Its single instance makes states holding it equal and hash alike.
 */
public final class BannerAd {
    public static final BannerAd INSTANCE = new BannerAd();

    private BannerAd() {
    }
}
