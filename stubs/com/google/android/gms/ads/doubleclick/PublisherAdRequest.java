/*
 * Stand-in for the ad SDK's publisher request (not served by any registry here): an empty request.
 */
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
