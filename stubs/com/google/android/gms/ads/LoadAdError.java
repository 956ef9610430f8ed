// Stand-in for Google Mobile Ads' LoadAdError; plain; nothing leaves the machine.
package com.google.android.gms.ads;

public class LoadAdError {
}
