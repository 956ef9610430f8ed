// Stand-in for the ad SDK's request options; plain; nothing leaves the machine.
package options;

public class RequestOptions {
    private final int type;

    public RequestOptions(int type) {
        this.type = type;
    }
}
