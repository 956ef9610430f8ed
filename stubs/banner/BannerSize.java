// Stand-in for the ad SDK's banner size; plain; nothing leaves the machine.
package banner;

public class BannerSize {
    public static final BannerSize standardSize = new BannerSize(320, 50);
    public static final BannerSize invalidSize = new BannerSize(0, 0);

    private final int width;
    private final int height;
    public int adaptiveWidth;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
