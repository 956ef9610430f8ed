// Stand-in for the ad SDK's banner request; plain; nothing leaves the machine.
package banner;

import options.RequestOptions;

public class BannerRequest {
    private final RequestOptions options;

    public BannerRequest(RequestOptions options) {
        this.options = options;
    }
}
